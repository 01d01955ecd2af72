/*
 * Runnable for an AppCompatDelegateImpl; mode picks one of two jobs. Mode 0 runs the panel work
 * flagged in owner.D0. Any other mode shows the owner's popup U anchored on T and then fades T in
 * or shows it at once.
 */
package app.base;

import android.view.View;

import corecompat.ViewAnimators;
import corecompat.ViewPropertyAnimatorCompat;

import appcompat.ActionModeFadeListener;
import appcompat.AppCompatDelegateImpl;

public class PopupShowTask implements Runnable {
    public final int mode;
    public final AppCompatDelegateImpl owner;


    public PopupShowTask(AppCompatDelegateImpl owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Bit 1 leads to x(0) and bit 0x1000 to x(108); with D0 = 0x1001 both run, in that
                // order.
                if ((owner.D0 & 1) != 0) {
                    owner.x(0);
                }
                if ((owner.D0 & 0x1000) != 0) {
                    owner.x(108);
                }
                // Both flags reset after the calls, so the next run starts with nothing pending.
                owner.C0 = false;
                owner.D0 = 0;
                break;
            default:
                owner.U.showAtLocation(owner.T, 55, 0, 0);
                owner.z();
                // When N() is true, T starts at alpha 0 and the animator toward 1 is kept in
                // owner.W.
                if (owner.N()) {
                    owner.T.setAlpha(0.0f);
                    ViewPropertyAnimatorCompat animator = ViewAnimators.b(owner.T);
                    animator.a(1.0f);
                    owner.W = animator;
                    ViewPropertyAnimatorCompat fadeIn = owner.W;
                    ActionModeFadeListener listener = new ActionModeFadeListener(this, 0);
                    // The fade listener is attached only while fadeIn.a still yields a view.
                    View view = (View) fadeIn.a.get();
                    if (view != null) {
                        fadeIn.e(view, listener);
                    }
                } else {
                    owner.T.setAlpha(1.0f);
                    owner.T.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
