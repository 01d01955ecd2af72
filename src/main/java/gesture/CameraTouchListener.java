/*
 * Feeds every touch on a camera preview into a GestureDetector. Its listener receives this object
 * as its ToolHolder, so taps reach the camera logic through that listener.
 */
package gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.camera2.MultiModeGestureListener;
import tools.ToolHolder;

/**
 * Touch listener of a camera preview: its gestures go to a MultiModeGestureListener (mode 1), which
 * focuses the camera of the screen that tool names where the preview was tapped.
 */
public final class CameraTouchListener extends ToolHolder implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CameraTouchListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new MultiModeGestureListener(this, 1));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector answers false on down in mode 1, yet the tap is confirmed only from the
        // rest of the gesture, so the preview keeps it.
        gestureDetector.onTouchEvent(event);
        // Claiming ACTION_DOWN is what makes the later events of the gesture arrive here;
        // returning false would end the stream after its first event.
        return true;
    }
}
