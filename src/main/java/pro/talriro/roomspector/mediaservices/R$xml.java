package pro.talriro.roomspector.mediaservices;

public final class R$xml {
    public static final int app_gallery_remote_config_defaults = 2132017152;
    /**
     * This field is set in the static block, so it is read at run time and is not a compile-time
     * constant. app_gallery_remote_config_defaults is a constant.
     */
    public static final int firebase_remote_config_defaults;

    static {
        firebase_remote_config_defaults = 2132017155;
    }
}
