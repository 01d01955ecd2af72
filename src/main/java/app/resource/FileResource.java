/*
 * Glide resource that wraps one non-null File. It reports the file's runtime class as its resource
 * class, counts as size 1, and has nothing to free on recycle.
 */
package app.resource;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        // A null file throws NullPointerException with this message.
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {

    }
}
