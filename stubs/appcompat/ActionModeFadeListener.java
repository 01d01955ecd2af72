// Stand-in for appcompat's AppCompatDelegateImpl action-mode fade listener, which no registry serves under this name: the constructor app/base/PopupShowTask calls.
package appcompat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import app.base.PopupShowTask;

public class ActionModeFadeListener implements ViewPropertyAnimatorListener {
    public final PopupShowTask task;

    public ActionModeFadeListener(Object task, int unused) {
        this.task = (PopupShowTask) task;
    }

    @Override
    public void onAnimationStart(View view) {
        task.owner.T.setVisibility(View.VISIBLE);
    }

    /** The faded-in view stays opaque, and the fade is let go. */
    @Override
    public void onAnimationEnd(View view) {
        task.owner.T.setAlpha(1.0f);
        task.owner.W.e(view, null);
        task.owner.W = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
