/*
 * Both timeouts are 20000 ms, or 20 seconds each, held as compile-time int constants.
 */
package app.util;

/**
 * Constants of the avatar download, which takes them as its read and connect timeouts in ms.
 */
public final class ImageConstants {
    public static final int READ_TIMEOUT = 20000;
    public static final int CONNECT_TIMEOUT = 20000;

    private ImageConstants() {
    }
}
