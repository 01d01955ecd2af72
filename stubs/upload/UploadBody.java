// Stand-in for an upload library's progress-reporting request body, which no registry serves under this name: the members ProgressTracker reads.
package upload;

import okhttp3.RequestBody;
import transfer.DelegatingSink;

public class UploadBody extends DelegatingSink {
    public final int kind;
    /** Hears the progress of this body's upload (an UploadProgress). */
    public final Object owner;

    public UploadBody(RequestBody delegate, Object owner, int kind) {
        super(delegate);
        this.owner = owner;
        this.kind = kind;
    }
}
