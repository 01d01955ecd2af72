package app.diskcache;

import java.io.File;

import pdf.core.a3_2;

public abstract class EntryBase {
    public boolean readable;
    public a3_2 currentEditor;
    public File []  cleanFiles;
}
