/*
 * Only a constructor: it passes client, listener and kind to TaggedHandler with a null fourth
 * argument, so all behaviour comes from TaggedHandler.
 */
package callback;

import app.camera.TaggedHandler;
import app.vision.ResultListener;

/**
 * Hands the text of an HTTP answer to a ResultListener through TaggedHandler's HTTP kind: a failed
 * call or a missing body is an error with code -1, an empty body reaches neither method.
 */
public final class ResponseCallback extends TaggedHandler {
    public ResponseCallback(Object client, ResultListener listener, int kind) {
        super(client, listener, kind, null);
    }
}
