/*
 * Returns the absolute paths of the plain files directly inside a folder, sorted by File's natural
 * ordering. Subfolders are skipped and never entered.
 */
package app.scan;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the files of a folder by path.
 */
public class FileScanner {

    /**
     * The paths of the plain files in dir, sorted by name (the camera names its pictures by time,
     * so the newest comes last); an empty list when dir is missing or unreadable.
     */
    public ArrayList<String> listFilePaths(String dir) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        // listFiles returns null when the path is missing, is not a folder, or cannot be read.
        if (files == null) {
            return paths;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile()) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
