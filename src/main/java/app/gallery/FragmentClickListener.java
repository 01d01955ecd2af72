/*
 * Handles the four gallery buttons through one listener class and picks the action by the id given
 * at construction. GalleryFragment wires 0 to delete, 1 to save, 2 to select all and any other
 * value to deselect all.
 */
package app.gallery;

import android.view.View;
import android.widget.Toast;

public final class FragmentClickListener implements View.OnClickListener {
    public final int id;
    public final GalleryFragment fragment;

    public FragmentClickListener(GalleryFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // Deleting needs a non-null, non-empty selection. Otherwise a short toast asks the
                // user to pick at least one file and nothing else happens.
                if (this.fragment.selectedList != null && fragment.selectedList.size() > 0) {
                    this.fragment.saveSelected(true);
                } else {
                    Toast.makeText(this.fragment.requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                // Saving uses the same guard as delete, then calls saveSelected(false) to export
                // the selected images.
                if (this.fragment.selectedList != null && fragment.selectedList.size() > 0) {
                    this.fragment.saveSelected(false);
                } else {
                    Toast.makeText(this.fragment.requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                this.fragment.selectAll(true);
                break;
            }
            default: {
                this.fragment.selectAll(false);
                break;
            }
        }
    }

}
