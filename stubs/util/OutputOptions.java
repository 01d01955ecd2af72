// Stand-in for CameraX's ImageCapture.OutputFileOptions internals, which no registry serves under this name: the members DispatchTask calls.
package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

public class OutputOptions {
    public Uri collection;
    public ContentResolver resolver;
    public ContentValues values;
    public OutputStream stream;
    public File file;
}
