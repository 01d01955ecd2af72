// Stand-in for CameraX's PreviewView (camera-view), which no registry serves: the members the camera screens call; it shows a plain dark surface.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    // camera-view internals: the surface provider, the stream state
    // observer and the transformation that DispatchTask and TaskCallback reach
    public Object E;
    public final AtomicReference<PreviewStreamStateObserver> B = new AtomicReference<>();
    public final PreviewTransformation u = new PreviewTransformation();

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /**
     * Turns view coordinates into points of the preview, 0..1 across its width and height.
     */
    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory() {
            @Override
            protected PointF convertPoint(float x, float y) {
                // Divides by the view size only; CameraX's factory also maps through crop and
                // rotation.
                return new PointF(x / Math.max(1, getWidth()), y / Math.max(1, getHeight()));
            }
        };
    }

    /** Redraws the preview with the current transformation. */
    public void a() {
    }
}
