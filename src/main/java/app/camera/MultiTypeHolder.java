/*
 * Packs five unrelated value kinds into one class whose generic fields are reinterpreted by kind:
 * camera session setup (0), a font provider request with authority, package, query and
 * certificates (1), a text view background style (2), a layout result (3) and a YUV-to-RGB image
 * converter (4). Each constructor fixes kind and fills the fields it needs, and each method casts
 * those same fields back, so a method must be called only on a holder of its own kind. toString
 * switches on kind; every other method serves a single kind.
 */
package app.camera;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.Image;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.Base64;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import property.PropertyValue;
import element.AreaBreak;
import layout.Area;
import session.ActivityResultCallbacks;

public class MultiTypeHolder {
    /**
     * Selects which layout the other fields follow; set once by each constructor and read by
     * toString.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;
    /**
     * Meaning depends on kind: session mode (0), zero (1), stroke width (2), layout status (3), or
     * the luma byte count that also marks where chroma starts (4).
     */
    public int index;
    public Object extras;

    public MultiTypeHolder(int status, Area area, PropertyValue propertyValue, PropertyValue propertyValue2) {
        this(status, area, propertyValue, propertyValue2, null);
    }

    public static MultiTypeHolder create2(Context context, int styleResId) {
        // A zero style resource throws IllegalArgumentException before any attribute is read.
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray attributes = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        // Attribute order is left 0, right 1, top 2, bottom 3, so the reads are reordered into
        // Rect argument order; missing attributes default to 0.
        int insetLeft = attributes.getDimensionPixelOffset(0, 0);
        int insetTop = attributes.getDimensionPixelOffset(2, 0);
        int insetRight = attributes.getDimensionPixelOffset(1, 0);
        int insetBottom = attributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, attributes, 4);
        ColorStateList textColor = MaterialResources.getColorStateList(context, attributes, 9);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, attributes, 7);
        int strokeWidth = attributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0)).build();
        // Every attribute is read before recycling, since a recycled TypedArray must not be used
        // again.
        attributes.recycle();
        return new MultiTypeHolder(backgroundColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, rect);
    }

    public void applyStyle(TextView textView) {
        // The mask shares the shape so the ripple is clipped to the same outline as the
        // background.
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable();
        backgroundDrawable.setShapeAppearanceModel((ShapeAppearanceModel) this.extra);
        maskDrawable.setShapeAppearanceModel((ShapeAppearanceModel) this.extra);
        backgroundDrawable.setFillColor((ColorStateList) this.tertiary);
        backgroundDrawable.setStroke(this.index, (ColorStateList) this.extras);
        textView.setTextColor((ColorStateList) this.secondary);
        // Ripple color is the text color at alpha 30 of 255, about 12 percent opacity.
        RippleDrawable contentDrawable = new RippleDrawable(((ColorStateList) this.secondary).withAlpha(30), backgroundDrawable, maskDrawable);
        Object insets = this.primary;
        // Inset values were checked non-negative in the kind 2 constructor.
        InsetDrawable insetDrawable = new InsetDrawable(contentDrawable, ((Rect) insets).left, ((Rect) insets).top, ((Rect) insets).right, ((Rect) insets).bottom);
        ViewCompat.setBackground(textView, insetDrawable);
    }

    @Override
    public String toString() {
        // Only kinds 1 and 3 have a custom text form; the others fall back to Object.toString.
        int kind = this.kind;
        if (kind == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append(new StringBuilder("FontRequest {mProviderAuthority: ").append((String) this.primary).append(", mProviderPackage: ").append((String) this.secondary).append(", mQuery: ").append((String) this.tertiary).append(", mCertificates:").toString());
            // Each certificate list is printed in brackets, each byte array as Base64 with DEFAULT
            // flags.
            for (int i = 0; i < ((List) this.extras).size(); i++) {
                sb.append(" [");
                List list = (List) ((List) this.extras).get(i);
                for (int j = 0; j < list.size(); j++) {
                    sb.append(" \"");
                    sb.append(Base64.encodeToString((byte[]) list.get(j), Base64.DEFAULT));
                    sb.append("\"");
                }
                sb.append(" ]");
            }
            sb.append("}");
            // No separator precedes this field, giving output such as "... ]}mCertificatesArray:
            // 0".
            sb.append("mCertificatesArray: " + this.index);
            return sb.toString();
        } else if (kind == 3) {
            int status = this.index;
            // Status 1 prints Full, 2 Partial, 3 Nothing and any other value None; the area break
            // comes from extras, which the kind 3 constructors leave unset, so it prints null
            // unless assigned afterwards.
            return new StringBuilder("LayoutResult{").append(status != 1 ? status != 2 ? status != 3 ? "None" : "Nothing" : "Partial" : "Full").append(", areaBreak=").append((AreaBreak) this.extras).append(", occupiedArea=").append((Area) this.primary).append('}').toString();
        } else {
            return super.toString();
        }
    }

    public MultiTypeHolder(int status, Area area, PropertyValue propertyValue, PropertyValue propertyValue2, PropertyValue propertyValue3) {
        this.kind = 3;
        this.index = status;
        this.primary = area;
        this.secondary = propertyValue;
        this.tertiary = propertyValue2;
        this.extra = propertyValue3;
    }

    /**
     * Creates the RenderScript context and a YUV-to-RGB intrinsic producing RGBA bytes (U8_4); the
     * byte buffer and both allocations stay null until the first convertToBitmap call, and index
     * stays -1 until then.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 4;
        RenderScript renderScript = RenderScript.create(context);
        this.primary = renderScript;
        this.secondary = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
        this.index = -1;
    }

    public MultiTypeHolder(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shapeAppearanceModel, Rect rect) {
        this.kind = 2;
        // A negative inset throws IllegalArgumentException before any field is set.
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        this.primary = rect;
        this.secondary = textColor;
        this.tertiary = backgroundColor;
        this.extras = strokeColor;
        this.index = strokeWidth;
        this.extra = shapeAppearanceModel;
    }

    public MultiTypeHolder(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 1;
        // Authority, package and certificates must be non-null; query may be null and then appears
        // as "null" in the joined id.
        Objects.requireNonNull(providerAuthority);
        this.primary = providerAuthority;
        Objects.requireNonNull(providerPackage);
        this.secondary = providerPackage;
        this.tertiary = query;
        Objects.requireNonNull(certificates);
        this.extras = certificates;
        // extra caches the joined id, e.g. authority "a", package "b" and query "q" give "a-b-q".
        this.index = 0;
        this.extra = concat(providerAuthority, providerPackage, query);
    }

    public MultiTypeHolder(Executor executor, ScheduledExecutorService scheduledExecutorService, Handler handler, CameraRegistry cameraRegistry, int mode) {
        this.kind = 0;
        // Holds tags; a non-empty set makes buildSession take the OutputOptions path.
        HashSet set = new HashSet<>();
        this.extra = set;
        this.primary = executor;
        this.secondary = scheduledExecutorService;
        this.tertiary = handler;
        this.extras = cameraRegistry;
        this.index = mode;
        // Only mode 2 adds tags and it adds both, so after construction the set is either empty or
        // holds exactly these two.
        if (mode == 2) {
            set.add("deferrableSurface_close");
        }
        if (this.index == 2) {
            ((Set) this.extra).add("wait_for_request");
        }
    }

    public ActivityResultCallbacks buildSession() {
        // The choice is made per call from the current tag set; both results are wrapped in
        // ActivityResultCallbacks the same way.
        if (((Set) this.extra).isEmpty()) {
            return new ActivityResultCallbacks(new ResourceHolder((CameraRegistry) this.extras, (Executor) this.primary, (ScheduledExecutorService) this.secondary, (Handler) this.tertiary), 7);
        }
        return new ActivityResultCallbacks(new OutputOptions((Set) this.extra, (CameraRegistry) this.extras, (Executor) this.primary, (ScheduledExecutorService) this.secondary, (Handler) this.tertiary), 7);
    }

    public String concat(String first, String second, String third) {
        return new StringBuilder(first).append("-").append(second).append("-").append(third).toString();
    }

    /**
     * Writes the cropped planes into out as NV21: luma rows packed first, then chroma bytes
     * alternating from offset index. out must hold at least 1.5 times index bytes, and index must
     * equal crop width times height, as convertToBitmap sets it.
     */
    public void copyYuvPlanes(Image image, byte[] out) {
        image.getFormat();
        Rect cropRect = image.getCropRect();
        int nextPlane = 0;
        for (Image.Plane plane : image.getPlanes()) {
            int planeIndex = nextPlane++;
            int outIndex;
            int outStride = 1;
            // Y goes first; the two chroma planes are interleaved behind it, V before U (NV21)
            if (planeIndex == 0) {
                outIndex = 0;
            } else if (planeIndex == 1) {
                // For a 640x480 crop, index is 307200, so plane 1 fills bytes 307201, 307203, ...
                // and plane 2 fills 307200, 307202, ...
                outIndex = this.index + 1;
                outStride = 2;
            } else if (planeIndex == 2) {
                outIndex = this.index;
                outStride = 2;
            } else {
                continue;
            }
            ByteBuffer buffer = plane.getBuffer();
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();
            // Chroma planes are half size on both axes, e.g. crop (0,0,640,480) becomes
            // (0,0,320,240).
            Rect planeCrop = planeIndex == 0 ? cropRect : new Rect(cropRect.left / 2, cropRect.top / 2, cropRect.right / 2, cropRect.bottom / 2);
            int width = planeCrop.width();
            int height = planeCrop.height();
            byte[] rowBuffer = new byte[plane.getRowStride()];
            int rowLength;
            if (pixelStride == 1 && outStride == 1) {
                rowLength = width;
            } else {
                // Reads only up to the last sample rather than a whole stride, so the final row
                // needs no trailing padding: width 320 with pixelStride 2 reads 639 bytes, not
                // 640.
                rowLength = ((width - 1) * pixelStride) + 1;
            }
            int row = 0;
            while (row < height) {
                int nextRow = row + 1;
                // Start of the row in the source buffer, e.g. plane crop left 10, top 5, rowStride
                // 704, pixelStride 2 at row 0 gives 5*704 + 10*2 = 3540.
                int rowStart = ((row + planeCrop.top) * rowStride) + (planeCrop.left * pixelStride);
                buffer.position(rowStart);
                // Strided data is picked out sample by sample; packed data with both strides 1 is
                // copied straight into out in one bulk get.
                if (pixelStride != 1 || outStride != 1) {
                    buffer.get(rowBuffer, 0, rowLength);
                    for (int col = 0; col < width; col++) {
                        out[outIndex] = rowBuffer[col * pixelStride];
                        outIndex += outStride;
                    }
                } else {
                    buffer.get(out, outIndex, rowLength);
                    outIndex += rowLength;
                }
                row = nextRow;
            }
        }
    }

    /**
     * Calls are serialized on this holder, so two threads do not fill the shared buffer and
     * allocations at once.
     */
    public synchronized void convertToBitmap(Image image, Bitmap bitmap) {
        // The buffer is sized from the first image, e.g. 640x480 gives 307200 luma pixels and 12 *
        // 307200 / 8 = 460800 bytes; later images reuse it and must have the same crop size.
        if (this.tertiary == null) {
            index = image.getCropRect().width() * image.getCropRect().height();
            this.tertiary = new byte[(ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) * index) / 8];
        }
        copyYuvPlanes(image, (byte[]) this.tertiary);
        // The input is typed as NV21 to match copyYuvPlanes' layout. Each call then copies
        // the bytes in, runs the intrinsic and copies the result into the bitmap, in that order.
        if (this.extras == null) {
            RenderScript renderScript = (RenderScript) this.primary;
            Type type = new Type.Builder(renderScript, Element.YUV(renderScript)).setYuvFormat(ImageFormat.NV21).create();
            this.extras = Allocation.createSized(renderScript, type.getElement(), ((byte[]) this.tertiary).length);
        }
        if (this.extra == null) {
            // The output allocation is bound to the first bitmap; later bitmaps must match its
            // size and config.
            this.extra = Allocation.createFromBitmap((RenderScript) this.primary, bitmap);
        }
        ((Allocation) this.extras).copyFrom((byte[]) this.tertiary);
        ((ScriptIntrinsicYuvToRGB) this.secondary).setInput((Allocation) this.extras);
        ((ScriptIntrinsicYuvToRGB) this.secondary).forEach((Allocation) this.extra);
        ((Allocation) this.extra).copyTo(bitmap);
    }
}
