package app.editor.listeners;

import android.content.Context;
import android.view.View;

/**
 * A text or sticker overlay on the second edit page. While in edit mode it shows its frame; it
 * leaves edit mode before the page is saved.
 */
public class OverlayEditor extends View {
    public boolean inEdit;

    public OverlayEditor(Context context) {
        super(context);
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }
}
