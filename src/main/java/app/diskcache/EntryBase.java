/*
 * Holds a cache entry's readable flag, current editor and clean files.
 */
package app.diskcache;

import java.io.File;

public abstract class EntryBase {
    public boolean readable;
    public Editor currentEditor;
    public File []  cleanFiles;
}
