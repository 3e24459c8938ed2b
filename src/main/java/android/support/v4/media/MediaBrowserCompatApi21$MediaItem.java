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

    // --- baseui / smartrate (issue 6) ---

    /** Throws IllegalStateException when a component builder's required module was not set. */
    public static <T> void checkBuilderRequirement3(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
