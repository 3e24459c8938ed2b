package android.support.v4.media;

/**
 * Shared static helpers that the code calls under this merged name. Each member is the one its
 * callers need, written from those callers.
 */
public final class MediaBrowserCompatApi21$MediaItem {

    private MediaBrowserCompatApi21$MediaItem() {
    }

    /** Throws NullPointerException with the message when the reference is null; returns it otherwise. */
    public static <T> T checkNotNull5(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    // Media services: which mobile services (Google or Huawei) the app's implementations are picked for.

    /** The app takes the Google path until an initializer requires other services. */
    private static volatile pro.talriro.roomspector.mediaservices.util.MediaServices currentMediaServices =
            pro.talriro.roomspector.mediaservices.util.MediaServices.GMS;

    /** The mobile services the app's factories pick their implementations for. */
    public static pro.talriro.roomspector.mediaservices.util.MediaServices getCurrentMediaServices() {
        return currentMediaServices;
    }

    /** Records the services an initializer requires; implementations picked afterwards follow them. */
    public static void requireMediaServices(pro.talriro.roomspector.mediaservices.util.MediaServices mediaServices) {
        currentMediaServices = mediaServices;
    }
}
