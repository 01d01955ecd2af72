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

/**
 * Each field's meaning depends on kind, which only the constructor sets. Kind 0 builds sessions, 1
 * describes a font request, 2 styles a calendar item, 3 is a layout result and 4 converts camera
 * images. Methods cast the fields for one kind, so calling one on another kind throws
 * ClassCastException.
 */
public class MultiTypeHolder {
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;
    public int index;
    public Object extras;

    /**
     * Layout result with no third property value.
     */
    public MultiTypeHolder(int i2, Area area, PropertyValue propertyValue, PropertyValue propertyValue2) {
        this(i2, area, propertyValue, propertyValue2, null);
    }

    /**
     * Resource id 0 is rejected before any attribute is read, and missing dimensions fall back to
     * 0. Attribute 0 is the left inset, 2 top, 1 right and 3 bottom, so attribute order is not
     * Rect order.
     */
    public static MultiTypeHolder create2(Context context, int i2) {
        Preconditions.checkArgument(i2 != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i2, R.styleable.MaterialCalendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList resolveColorStateList = MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        ColorStateList resolveColorStateList2 = MaterialResources.getColorStateList(context, obtainStyledAttributes, 9);
        ColorStateList resolveColorStateList3 = MaterialResources.getColorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel m = ShapeAppearanceModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // Recycled only after every read, since a recycled TypedArray must not be read again.
        obtainStyledAttributes.recycle();
        // Colors 4, 9 and 7 become the fill (tertiary), text (secondary) and stroke (extras)
        // colors, and dimension 8 the stroke width.
        return new MultiTypeHolder(resolveColorStateList, resolveColorStateList2, resolveColorStateList3, dimensionPixelSize, m, rect);
    }

    public void applyStyle(TextView textView) {
        // Both drawables share the shape, but only the first gets fill and stroke. The second is
        // the ripple mask, so it only bounds the ripple.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable();
        ((MaterialShapeDrawable) materialShapeDrawable).setShapeAppearanceModel((ShapeAppearanceModel) this.extra);
        ((MaterialShapeDrawable) materialShapeDrawable2).setShapeAppearanceModel((ShapeAppearanceModel) this.extra);
        ((MaterialShapeDrawable) materialShapeDrawable).setFillColor((ColorStateList) this.tertiary);
        ((MaterialShapeDrawable) materialShapeDrawable).setStroke(this.index, (ColorStateList) this.extras);
        textView.setTextColor((ColorStateList) this.secondary);
        // Ripple uses the text color at alpha 30 of 255.
        RippleDrawable contentDrawable = new RippleDrawable(((ColorStateList) this.secondary).withAlpha(30), materialShapeDrawable, materialShapeDrawable2);
        Object obj = this.primary;
        InsetDrawable insetDrawable = new InsetDrawable(contentDrawable, ((Rect) obj).left, ((Rect) obj).top, ((Rect) obj).right, ((Rect) obj).bottom);
        ViewCompat.setBackground(textView, insetDrawable);
    }

    @Override
    public String toString() {
        // Only kinds 1 and 3 get a custom string; other kinds use Object's default.
        int i2 = this.kind;
        if (i2 == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append(new StringBuilder("FontRequest {mProviderAuthority: ").append((String) this.primary).append(", mProviderPackage: ").append((String) this.secondary).append(", mQuery: ").append((String) this.tertiary).append(", mCertificates:").toString());
            // Each certificate list is printed in brackets, each byte array as Base64 with DEFAULT
            // flags (0).
            for (int i3 = 0; i3 < ((List) this.extras).size(); i3++) {
                sb.append(" [");
                List list = (List) ((List) this.extras).get(i3);
                for (int i4 = 0; i4 < list.size(); i4++) {
                    sb.append(" \"");
                    sb.append(Base64.encodeToString((byte[]) list.get(i4), 0));
                    sb.append("\"");
                }
                sb.append(" ]");
            }
            sb.append("}");
            // For kind 1 index is always 0 in the shown constructor.
            sb.append("mCertificatesArray: " + this.index);
            return sb.toString();
        } else if (i2 == 3) {
            int i5 = this.index;
            // Index 1 prints Full, 2 Partial, 3 Nothing, and any other value None.
            return new StringBuilder("LayoutResult{").append(i5 != 1 ? i5 != 2 ? i5 != 3 ? "None" : "Nothing" : "Partial" : "Full").append(", areaBreak=").append((AreaBreak) this.extras).append(", occupiedArea=").append((Area) this.primary).append('}').toString();
        } else {
            return super.toString();
        }
    }

    /**
     * Kind 3 never sets extras, so areaBreak always prints as null.
     */
    public MultiTypeHolder(int i2, Area area, PropertyValue propertyValue, PropertyValue propertyValue2, PropertyValue propertyValue3) {
        this.kind = 3;
        this.index = i2;
        this.primary = area;
        this.secondary = propertyValue;
        this.tertiary = propertyValue2;
        this.extra = propertyValue3;
    }

    /**
     * Kind 4 outputs RGBA with one byte per channel. Index -1 means the Y size is not known yet;
     * the byte buffer and both allocations are created on the first convertToBitmap call.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 4;
        RenderScript renderScript = RenderScript.create(context);
        this.primary = renderScript;
        this.secondary = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
        this.index = -1;
    }

    /**
     * Each inset is checked to be non-negative before it is stored.
     */
    public MultiTypeHolder(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i2, ShapeAppearanceModel shapeAppearanceModel, Rect rect) {
        this.kind = 2;
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        this.primary = rect;
        this.secondary = colorStateList2;
        this.tertiary = colorStateList;
        this.extras = colorStateList3;
        this.index = i2;
        this.extra = shapeAppearanceModel;
    }

    /**
     * Authority, package and certificates must be non-null, but the query may be null. extra holds
     * the joined id, for example "a", "b", "c" gives "a-b-c", and a null query gives "a-b-null".
     */
    public MultiTypeHolder(String str, String str2, String str3, List list) {
        this.kind = 1;
        Objects.requireNonNull(str);
        this.primary = str;
        Objects.requireNonNull(str2);
        this.secondary = str2;
        this.tertiary = str3;
        Objects.requireNonNull(list);
        this.extras = list;
        this.index = 0;
        this.extra = concat(str, str2, str3);
    }

    /**
     * Index is a mode. Only mode 2 adds tags, and any tag makes buildSession choose OutputOptions.
     */
    public MultiTypeHolder(Executor executor, ScheduledExecutorService scheduledExecutorService, Handler handler, CameraRegistry cameraRegistry, int i2) {
        this.kind = 0;
        HashSet set = new HashSet<>();
        this.extra = set;
        this.primary = executor;
        this.secondary = scheduledExecutorService;
        this.tertiary = handler;
        this.extras = cameraRegistry;
        this.index = i2;
        if (i2 == 2) {
            set.add("deferrableSurface_close");
        }
        if (this.index == 2) {
            ((Set) this.extra).add("wait_for_request");
        }
    }

    public ActivityResultCallbacks buildSession() {
        // No tags means ResourceHolder; otherwise the tags go to OutputOptions.
        if (((Set) this.extra).isEmpty()) {
            return new ActivityResultCallbacks(new ResourceHolder((CameraRegistry) this.extras, (Executor) this.primary, (ScheduledExecutorService) this.secondary, (Handler) this.tertiary), 7);
        }
        return new ActivityResultCallbacks(new OutputOptions((Set) this.extra, (CameraRegistry) this.extras, (Executor) this.primary, (ScheduledExecutorService) this.secondary, (Handler) this.tertiary), 7);
    }

    public String concat(String str, String str2, String str3) {
        return new StringBuilder(str).append("-").append(str2).append("-").append(str3).toString();
    }

    /**
     * Writes NV21: the full Y crop, then V and U interleaved. Index must already hold the Y byte
     * count. For a 4x2 crop index is 8, so Y fills 0..7, V goes to 8 and 10, U to 9 and 11. Planes
     * past the third are skipped.
     */
    public void copyYuvPlanes(Image image, byte[] bArr) {
        image.getFormat();
        Rect cropRect = image.getCropRect();
        int i2 = 0;
        for (Image.Plane plane : image.getPlanes()) {
            int planeIndex = i2++;
            int i3;
            int i4 = 1;
            // Y goes first; the two chroma planes are interleaved behind it, V before U (NV21)
            if (planeIndex == 0) {
                i3 = 0;
            } else if (planeIndex == 1) {
                i3 = this.index + 1;
                i4 = 2;
            } else if (planeIndex == 2) {
                i3 = this.index;
                i4 = 2;
            } else {
                continue;
            }
            ByteBuffer buffer = plane.getBuffer();
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();
            // Chroma is subsampled by two both ways, so its crop is halved: 4x2 becomes 2x1.
            Rect cropRect2 = planeIndex == 0 ? cropRect : new Rect(cropRect.left / 2, cropRect.top / 2, cropRect.right / 2, cropRect.bottom / 2);
            int width = cropRect2.width();
            int height = cropRect2.height();
            // One row of the plane, as rowStride bytes.
            byte[] bArr2 = new byte[plane.getRowStride()];
            int i6;
            if (pixelStride == 1 && i4 == 1) {
                i6 = width;
            } else {
                // The last sample needs one byte, not a full pixel stride. Width 4 with stride 2
                // reads 7 bytes, so the final row never reads past the buffer end.
                i6 = ((width - 1) * pixelStride) + 1;
            }
            int i7 = 0;
            while (i7 < height) {
                int i8 = i7 + 1;
                // Row start: (row + top) * rowStride + left * pixelStride.
                int i9 = ((i7 + cropRect2.top) * rowStride) + (cropRect2.left * pixelStride);
                buffer.position(i9);
                if (pixelStride != 1 || i4 != 1) {
                    buffer.get(bArr2, 0, i6);
                    for (int i10 = 0; i10 < width; i10++) {
                        bArr[i3] = bArr2[i10 * pixelStride];
                        i3 += i4;
                    }
                } else {
                    // Packed single-byte samples are copied straight into the output.
                    buffer.get(bArr, i3, i6);
                    i3 += i6;
                }
                i7 = i8;
            }
        }
    }

    /**
     * Synchronized because the scratch buffer and allocations are shared between calls. They are
     * sized from the first image and bitmap and reused, so later calls must match those sizes.
     */
    public synchronized void convertToBitmap(Image image, Bitmap bitmap) {
        if ((byte[]) this.tertiary == null) {
            // Index becomes the crop's pixel count, the Y size that copyYuvPlanes uses as the
            // chroma offset. A 640x480 crop gives 307200 and a buffer of 307200 * 12 / 8 = 460800
            // bytes.
            index = image.getCropRect().width() * image.getCropRect().height();
            this.tertiary = new byte[(ImageFormat.getBitsPerPixel(35) * index) / 8];
        }
        copyYuvPlanes(image, (byte[]) this.tertiary);
        // The input is typed as NV21 (17) to match copyYuvPlanes' layout. Each call then copies
        // the bytes in, runs the intrinsic and copies the result into the bitmap, in that order.
        if ((Allocation) this.extras == null) {
            RenderScript renderScript = (RenderScript) this.primary;
            Type type = new Type.Builder(renderScript, Element.YUV(renderScript)).setYuvFormat(17).create();
            this.extras = Allocation.createSized(renderScript, type.getElement(), ((byte[]) this.tertiary).length);
        }
        if ((Allocation) this.extra == null) {
            this.extra = Allocation.createFromBitmap((RenderScript) this.primary, bitmap);
        }
        ((Allocation) this.extras).copyFrom((byte[]) this.tertiary);
        ((ScriptIntrinsicYuvToRGB) this.secondary).setInput((Allocation) this.extras);
        ((ScriptIntrinsicYuvToRGB) this.secondary).forEach((Allocation) this.extra);
        ((Allocation) this.extra).copyTo(bitmap);
    }
}
