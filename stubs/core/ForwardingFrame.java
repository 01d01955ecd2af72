// Stand-in for CameraX's ForwardingImageProxy, which no registry serves under this name: the member TaggedHandler calls; it tells its close listeners when the image is closed.
package core;

import android.media.Image;

import androidx.camera.core.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ForwardingFrame implements ImageFrame {
    public final ImageFrame image;
    public final List<CloseListener> closeListeners = new ArrayList<>();

    public ForwardingFrame(ImageFrame image) {
        this.image = image;
    }

    public void addCloseListener(CloseListener listener) {
        closeListeners.add(listener);
    }

    @Override
    public void close() {
        image.close();
        for (CloseListener listener : closeListeners) {
            listener.onImageClose(this);
        }
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public ImageInfo getImageInfo() {
        return image.getImageInfo();
    }

    @Override
    public Image getImage() {
        return image.getImage();
    }

    public interface CloseListener {
        void onImageClose(ImageFrame image);
    }
}
