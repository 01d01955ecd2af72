// Stand-in for CameraX's ImageCapture.ImageCaptureRequestProcessor, which no registry serves under this name: the members TaggedHandler uses. The stand-in camera takes no pictures, so no request waits for one.
package core;

public class CaptureRequestProcessor implements ForwardingFrame.CloseListener {
    public final Object lock = new Object();
    public CaptureRequest currentRequest;
    public Object currentFuture;
    public int outstandingImages;

    public void processNextRequest() {
    }

    @Override
    public void onImageClose(ImageFrame image) {
        synchronized (lock) {
            outstandingImages--;
            processNextRequest();
        }
    }
}
