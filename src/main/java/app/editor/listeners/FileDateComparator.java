package app.editor.listeners;

import com.renratix.renratix.blendermixer.activity.MyCreationListPageActivity;

import java.io.File;
import java.util.Comparator;

public class FileDateComparator implements Comparator {
    public FileDateComparator(MyCreationListPageActivity fileOperation) {
    }

    // Newest files first
    @Override
    public int compare(Object o1, Object o2) {
        // Elements must be Files, or the cast throws. Equal timestamps compare as 0.
        File x1 = (File) o1;
        File x2 = (File) o2;
        if (x1.lastModified() > x2.lastModified()) {
            return -1;
        }
        return x1.lastModified() < x2.lastModified() ? 1 : 0;
    }
}
