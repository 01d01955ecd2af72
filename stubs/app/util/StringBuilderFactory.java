// Stand-in for a string-builder factory with kotlin-stdlib helpers and CameraX's completer failure, which no registry serves under this name: the members RequestHelper and ZoomRatioControl call.
package app.util;

import futures.ImageFrame;

public class StringBuilderFactory extends strings.StringBuilderFactory {
    public static String concat(String start, String middle, String end) {
        return start + middle + end;
    }

    public static String concatWithInt(String start, int middle, String end) {
        return start + middle + end;
    }

    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder newBuilder(String start) {
        return create(start);
    }

    public static void verify(Object value) {
        check(value);
    }

    /** Goes from start by the fraction of (end - from). */
    public static float lerp(float end, float from, float fraction, float start) {
        return (end - from) * fraction + start;
    }

    /** Fails the completer as cancelled: a newer operation or a closed camera took its place. */
    public static void reportError(String message, ImageFrame completer) {
        completer.setException(new java.util.concurrent.CancellationException(message));
    }
}
