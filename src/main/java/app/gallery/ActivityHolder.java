/*
 * Immutable holder that keeps one SDSourcesActivity reference, fixed at construction time.
 */
package app.gallery;

import com.ralrobex.scanlibrary.img.SDSourcesActivity;

public final class ActivityHolder {
    public final SDSourcesActivity activity;

    public ActivityHolder(SDSourcesActivity activity) {
        this.activity = activity;
    }
}
