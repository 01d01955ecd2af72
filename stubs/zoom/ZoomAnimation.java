// Stand-in for uCrop's zoom-to-position runnable of CropImageView, which no registry serves under this name: the members MultiModeGestureListener calls.
package zoom;

import com.yalantis.ucrop.view.GestureCropImageView;

public final class ZoomAnimation implements Runnable {
    private final GestureCropImageView view;
    private final float oldScale;
    private final float deltaScale;
    private final float destX;
    private final float destY;

    public ZoomAnimation(GestureCropImageView view, long durationMs, float oldScale, float deltaScale, float destX, float destY) {
        this.view = view;
        this.oldScale = oldScale;
        this.deltaScale = deltaScale;
        this.destX = destX;
        this.destY = destY;
    }

    /**
     * Goes to the end scale in one step.
     */
    @Override
    public void run() {
        view.postScale((oldScale + deltaScale) / view.getCurrentScale(), destX, destY);
    }
}
