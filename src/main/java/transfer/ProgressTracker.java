package transfer;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;
import upload.UploadBody;
import upload.UploadProgress;

public class ProgressTracker extends ForwardingSink {
    public final DelegatingSink source;
    public long totalBytes;
    public long bytesWritten;
    public long lastReported;

    public ProgressTracker(DelegatingSink source, Sink delegate) {
        super(delegate);
        this.lastReported = 0;
        this.source = source;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // The delegate is written first, so progress is never reported for bytes whose write
        // threw.
        delegate().write(source, byteCount);
        // Re-queried on every write for as long as contentLength() keeps returning 0.
        if (totalBytes == 0) { //First read for this tracker
            totalBytes = this.source.contentLength();
        }

        bytesWritten += byteCount; //Increase the bytes written
        // Zero-byte writes change nothing and are not published.
        if (lastReported < bytesWritten) {
            // Done only on an exact match: with a total of 1000, writes of 400 and 600 publish
            // (400, 1000, false) and then (1000, 1000, true).
            boolean done = totalBytes == bytesWritten;
            // The source must be an UploadBody, or this cast throws.
            UploadBody body = (UploadBody) this.source;
            switch (body.kind) {
                case 0:
                    UploadProgress.publish(body.owner, bytesWritten, totalBytes, done);
                    break;
                case 1:
                    UploadProgress.publish(body.owner, bytesWritten, totalBytes, done);
                    break;
                case 2:
                    UploadProgress.publish(body.owner, bytesWritten, totalBytes, done);
                    break;
                default:
                    UploadProgress.publish(body.owner, bytesWritten, totalBytes, done);
                    break;
            }
            lastReported = bytesWritten;
        }
    }
}
