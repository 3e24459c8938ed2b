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
}
