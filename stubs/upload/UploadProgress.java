// Stand-in for an upload library's progress listener, which no registry serves under this name: the member ProgressTracker calls.
package upload;

public interface UploadProgress {
    void onProgress(long bytesWritten, long totalBytes, boolean done);

    /** Tells the owner, an UploadProgress, how far its upload has come. */
    static void publish(Object owner, long bytesWritten, long totalBytes, boolean done) {
        ((UploadProgress) owner).onProgress(bytesWritten, totalBytes, done);
    }
}
