// Stand-in for androidx.core's ViewPropertyAnimatorCompat, whose view and listener setter androidx.core keeps private: the members app/base's PopupShowTask and AppCompatDelegateImpl use.
package corecompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {
    public final WeakReference<View> a;

    public ViewPropertyAnimatorCompat(View view) {
        a = new WeakReference<>(view);
    }

    /** Animates the view's alpha to value. */
    public ViewPropertyAnimatorCompat a(float value) {
        View view = a.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    /** Cancels the animation. */
    public void b() {
        View view = a.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /** Reports the view's animation to listener; null removes the listener. */
    public void e(View view, ViewPropertyAnimatorListener listener) {
        if (listener == null) {
            view.animate().setListener(null);
            return;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
    }
}
