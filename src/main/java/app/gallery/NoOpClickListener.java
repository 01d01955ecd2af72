/*
 * Shared stateless click listener for views that must accept clicks but do nothing; reuse
 * INSTANCE.
 */
package app.gallery;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Intentionally does nothing
    }
}
