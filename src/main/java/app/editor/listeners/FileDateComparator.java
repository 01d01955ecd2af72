/*
 * Orders File objects by last-modified time, larger first; the activity given to the constructor
 * is not kept.
 */
package app.editor.listeners;

import com.renratix.renratix.blendermixer.activity.MyCreationListPageActivity;

import java.io.File;
import java.util.Comparator;

public class FileDateComparator implements Comparator {
    public FileDateComparator(MyCreationListPageActivity activity) {
    }

    // Newest files first
    @Override
    public int compare(Object o1, Object o2) {
        File first = (File) o1;
        File second = (File) o2;
        if (first.lastModified() > second.lastModified()) {
            return -1;
        }
        // An older first file gives 1 and equal times give 0, so a stable sort leaves same-time
        // files in their input order.
        return first.lastModified() < second.lastModified() ? 1 : 0;
    }
}
