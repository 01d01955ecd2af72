/*
 * Bundles unrelated callbacks and helpers in one class whose behaviour is set by kind and by two
 * untyped slots, target and payload, that each constructor fills differently. Future results drive
 * a capture request queue or a runtime start-up completer; HTTP, barcode and Glide data callbacks
 * are passed on to the listener or loader in the slots. Other instances wrap a card view, a
 * binarizer with a cached matrix, a barcode prefix table, SQL argument binding, a value store with
 * take and restore, a permission dialog and a metering preview surface. Most methods cast the
 * slots without checking kind, so callers must match methods to constructors.
 */
package app.camera;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardViewPadding;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.Binarizer;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import async.ListenableResult;
import callbacks.ResourceReleaser;
import compat.CharacteristicsCompat;
import concurrent.Completer;
import convert.NumberConverter;
import core.CameraRuntime;
import core.CaptureRequest;
import core.CaptureRequestProcessor;
import core.ForwardingFrame;
import core.ImageCapturer;
import core.ImageFrame;
import core.ImmediateSurface;
import core.SingleCloseFrame;
import database.BoundProgram;
import glide.DataCacheKey;
import glide.SourceGenerator;
import futures.CallbackListener;
import futures.ResultHandler;
import impl.DeferredSurface;
import impl.SessionSettingsBuilder;
import json.Utf8JsonWriter;
import app.vision.ResultListener;
import app.option.Key;
import logging.Logger;
import glide.LoadData;
import query.QueryProgram;
import query.SqlQuery;
import state.PendingState;
import unnamed.Marker;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import helpers.CameraHelpers;
import values.SavedEntry;
import values.ValueStore;

public class TaggedHandler
        implements
        ResultHandler, SqlQuery,
        DataFetcher.DataCallback, Callback,
        BarcodeCallback
{
    /**
     * Read only by onFailure, onResult and toString; every other method assumes the slots hold the
     * types its constructor put there.
     */
    public int kind;
    public Object target;
    public Object payload;

    /**
     * Kind 11 leaves both slots null. Kind 13 gets two parallel lists for the prefix table. Every
     * other kind gets an AtomicReference in target and a PendingState in payload.
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        if (kind != 11) {
            if (kind != 13) {
                target = new AtomicReference<>();
                payload = new PendingState();
                return;
            }
            target = new ArrayList<>();
            payload = new ArrayList<>();
        }
    }

    // Decides by status code and cache headers whether a response may be stored.
    public static boolean isCacheable(Response response, Request request) {
        int code = response.code();
        // These codes qualify on status alone.
        boolean cacheable = code == 200
                || code == 410
                || code == 414
                || code == 501
                || code == 203
                || code == 204;
        if(!cacheable){
            // Redirects 302 and 307 qualify only with explicit freshness information: an Expires
            // header, a max-age, or a public or private directive. A 302 carrying only max-age=60
            // qualifies; a bare 302 does not.
            if (code == 307 || code == 302) {
                String exp = response.headers().get("Expires");
                if( (exp!=null) || (response.cacheControl().maxAgeSeconds()!=-1) || response.cacheControl().isPublic() || response.cacheControl().isPrivate()) cacheable = true;
            }else if(code == 404 || code == 405 || code==300 || code==301 || code == 308){
                cacheable = true;
            }
        }
        // no-store on either the request or the response overrides every rule above.
        if(cacheable) cacheable = !response.cacheControl().noStore() && !request.cacheControl().noStore();
        return cacheable;
    }

    // Encodes each name as a quoted JSON string and collects the encoded bytes.
    public static TaggedHandler optionsOf(String... names) {
        try {
            if (false) {
                throw (IOException) null;
            }
            ByteString[] byteStrings = new ByteString[names.length];
            // One buffer is reused for all names. Each iteration reads back everything it wrote,
            // so the buffer is empty again when the next name starts.
            Buffer buffer = new Buffer();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                String[] replacements = Utf8JsonWriter.REPLACEMENT_CHARS;
                buffer.writeByte(34);
                int length = name.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char c = name.charAt(j);
                    String replacement;
                    // ASCII characters are looked up in REPLACEMENT_CHARS, and a null entry means
                    // the character is kept. U+2028 and U+2029 are escaped explicitly; all other
                    // non-ASCII characters are kept.
                    if (c < '\u0080') {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (c != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // The unescaped run since the last replacement is flushed in one write before
                    // the replacement text.
                    if (last < j) {
                        buffer.writeUtf8(name, last, j);
                    }
                    buffer.writeUtf8(replacement);
                    last = j + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(name, last, length);
                }
                buffer.writeByte(34);
                // Drops the opening quote. For the name id, the buffer holds "id" and the stored
                // bytes are id followed by the closing quote.
                buffer.readByte();
                byteStrings[i] = buffer.readByteString();
            }
            // The names array is cloned and stored with the encoded options under kind 5.
            return new TaggedHandler((String[]) names.clone(), Options.of(byteStrings), 5);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Appends to the two parallel lists, so index i of target pairs with index i of payload. It
     * needs the lists created by the kind 13 constructor.
     */
    public void addCountryRange(int rangeStart[], String country) {
        ((List<int[]>) target).add(rangeStart);
        ((List<String>) payload).add(country);
    }

    @Override
    public String getCountryCode() {
        // Returns the string held in target, which the String constructor sets.
        return (String) target;
    }

    /**
     * Computes the black matrix once and keeps it in payload. If getBlackMatrix throws, nothing is
     * cached and the next call tries again.
     */
    public BitMatrix getCachedValue() throws NotFoundException {
        if (((BitMatrix) payload) == null) {
            payload = ((Binarizer) target).getBlackMatrix();
        }
        return ((BitMatrix) payload);
    }

    public boolean isCornerOverlapPrevented() {
        // Needs the CardView that the card-view constructor stores in payload.
        return ((CardView) payload).getPreventCornerOverlap();
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        CardViewPadding.setShadowPadding((CardView) this.payload, left, top, right, bottom);
    }

    @Override
    public void onFailure(Throwable e) {
        switch (kind){
            default:{
                // The default case runs everything under the processor's lock, so clearing the
                // current request and starting the next cannot interleave with another completion.
                CaptureRequestProcessor processor = (CaptureRequestProcessor) payload;
                synchronized (processor.lock) {

                    // A cancellation clears the slot without reporting an error. A null throwable
                    // is reported as Unknown error.
                    if (!(e instanceof CancellationException)) {
                        ((CaptureRequest) target).notifyError(ImageCapturer.errorCodeOf(e), e != null ? e.getMessage() : "Unknown error", e);
                    }
                    // The current request and future are cleared before processNextRequest, so the
                    // next request is not blocked by the finished one.
                    processor.currentRequest = null;
                    processor.currentFuture = null;
                    processor.processNextRequest();
                }
                break;
            }
            case 1: {
                Logger.warn("CameraX", "CameraX initialize() failed", e);
                synchronized (CameraRuntime.instanceLock) {
                    // The runtime is shut down only if the global instance is still the one this
                    // handler was made for, so a newer instance is left running.
                    if (CameraRuntime.instance == this.payload) {
                        CameraRuntime.shutdownLocked();
                    }
                }
                ((Completer) target).setException(e);
                break;
            }
        }
    }
    @Override
    public void onResult(Object result) {
        switch (kind){
            default:{
                // Each image is wrapped so the processor is registered as its close listener.
                ImageFrame imageProxy = (ImageFrame) result;
                CaptureRequestProcessor processor = (CaptureRequestProcessor) payload;
                synchronized (processor.lock) {
                    Objects.requireNonNull(imageProxy);
                    ForwardingFrame frame = new SingleCloseFrame(imageProxy);
                    frame.addCloseListener(processor);
                    // The outstanding count is raised before dispatch, so it already includes this
                    // frame when the request receives it.
                    processor.outstandingImages++;
                    ((CaptureRequest) target).dispatchImage(frame);
                    processor.currentRequest = null;
                    processor.currentFuture = null;
                    processor.processNextRequest();
                }
                break;
            }
            case 1: {
                ((Completer) target).set(null);
                break;
            }
        }
    }
    @Override
    public void barcodeResult(BarcodeResult result) {
        ((BarcodeCallback) target).barcodeResult(result);
    }

    @Override
    public void possibleResultPoints(List list) {
        // Each point is added to the view finder of the DecoratedBarcodeView in payload before the
        // whole list goes to the wrapped callback.
        for (ResultPoint point : (List<ResultPoint>) list) {
            ViewfinderView viewfinderView = ((DecoratedBarcodeView) payload).getViewFinder();
            // at most 20 possible points are kept for drawing
            viewfinderView.addPossibleResultPoint(point);
        }
        ((BarcodeCallback) target).possibleResultPoints(list);
    }

    public TaggedHandler(CardView cardView) {
        kind = 3;
        // Kind 3: payload is the card view used by the corner and padding methods.
        payload = cardView;
    }

    public TaggedHandler(ValueStore store) {
        kind = 15;
        // Kind 15: payload maps keys to the entries saved by takeObject and takeFloat, and target
        // is the store being changed.
        payload = new HashMap<>();
        target = store;
    }

    public TaggedHandler(PermissionBuilder manager, ChainTask activity) {
        // Kind 17: target shows the dialog and payload is the task passed to it.
        kind = 17;
        this.target = manager;
        this.payload = activity;
    }

    public TaggedHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same as the three-argument constructor with payload first. The marker only selects this
     * overload and is not kept.
     */
    public TaggedHandler(Object payload, Object target, int kind, Marker marker) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaggedHandler(String eventId) {
        // The id goes into target, payload stays null and kind is 4.
        this(eventId, null, 4);
    }

    public TaggedHandler(CharacteristicsCompat characteristics) {
        kind = 0;
        RepeatingUseCaseConfig config = new RepeatingUseCaseConfig();
        // The buffer size is set below, before a Surface is made from this texture.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size size;
        if (streamConfigurationMap == null) {
            Logger.error("MeteringRepeating", "Can not retrieve SCALER_STREAM_CONFIGURATION_MAP.", null);
            size = new Size(0, 0);
        } else {
            // The smallest PRIVATE size by SizeComparator is chosen, and 0x0 is used when the map or
            // the list is missing.
            Size[] outputSizes = streamConfigurationMap.getOutputSizes(ImageFormat.PRIVATE);
            if (outputSizes == null) {
                Logger.error("MeteringRepeating", "Can not get output size list.", null);
                size = new Size(0, 0);
            } else {
                size = Collections.min(Arrays.asList(outputSizes), SizeComparator.INSTANCE);
            }
        }
        Logger.debug("MeteringRepeating", "MerteringSession SurfaceTexture size: " + size, null);
        // Uses the chosen size, which is 0x0 when sizes could not be read.
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());

        Surface surface = new Surface(surfaceTexture);
        SessionSettingsBuilder builder = SessionSettingsBuilder.createFrom(config);
        // The session uses the preview template.
        builder.setTemplateType(CameraDevice.TEMPLATE_PREVIEW);
        DeferredSurface deferredSurface = new ImmediateSurface(surface);
        this.target = deferredSurface;

        // When the deferred surface terminates, a ResourceReleaser receives this handler, the
        // surface and the texture. It runs on the thread that completes the future, since the
        // executor is direct.
        ListenableResult terminationFuture = deferredSurface.getTerminationFuture();
        ResourceReleaser releaser = new ResourceReleaser(this, surface, surfaceTexture, 2);
        Executor executor = CameraHelpers.directExecutor();
        terminationFuture.addListener(new CallbackListener(terminationFuture, releaser), executor);

        // target must already hold the deferred surface here. After build, payload holds the
        // finished session settings.
        builder.addSurface((DeferredSurface) target);
        payload = builder.build();
    }

    @Override
    public String toString() {
        // Kind 12 prints the cached matrix, or an empty string when none is found. Every other
        // kind uses Object.toString.
        switch (kind) {
            default:
                return super.toString();
            case 12:
                try {
                    return getCachedValue().toString();
                } catch (NotFoundException unused) {
                    return "";
                }
        }
    }


    public TaggedHandler(Binarizer binarizer) {
        kind = 12;
        // payload starts null, which getCachedValue reads as not yet computed.
        if (binarizer != null) {
            target = binarizer;
            return;
        }
        throw new IllegalArgumentException("Binarizer must be non-null.");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // A missing body is reported as error -1 when a listener is set.
        if (body == null) {
            ResultListener listener = (ResultListener) target;
            if (listener != null) {
                listener.onError(-1, new Exception("response is null"));
            }
            return;
        }
        // Reading the body as a string consumes it, so it is read only once.
        String text = body.string();

        Log.d("HttpManager", "" + "onResponse: " + text);

        // An empty body produces no callback at all.
        if (!TextUtils.isEmpty(text)) {
            ((ResultListener) target).onSuccess(text);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ResultListener listener = (ResultListener) target;
        if (listener != null) {
            // Transport failures use the same -1 code as a missing body.
            listener.onError(-1, e);
        }
        Log.d("HttpManager", "" + "onFailure: " + e.toString());
    }

    @Override
    public void onLoadFailed(Exception e) {
        SourceGenerator request = (SourceGenerator) payload;
        LoadData loadData = (LoadData) target;
        LoadData current = request.loadData;
        // The failure is passed on only if the generator is still working on this handler's load.
        // A callback from an earlier load finds a different loadData and is ignored.
        if (current != null && current == loadData) {
            DataCacheKey key = request.originalKey;
            DataFetcher fetcher = loadData.fetcher;
            request.callback.onDataFetcherFailed(key, e, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public void onDataReady(Object obj) {
        SourceGenerator request = (SourceGenerator) payload;
        LoadData loadData = (LoadData) target;
        LoadData current = request.loadData;
        // The same current-load check as onLoadFailed applies here.
        if (current != null && current == loadData) {
            DiskCacheStrategy strategy = request.helper.diskCacheStrategy;
            // Non-null data whose source the strategy deems cacheable is kept in dataToCache and
            // the work is rescheduled. Otherwise, including when the data is null, it goes
            // straight to onDataFetcherReady with the source key.
            if (obj != null && strategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                request.dataToCache = obj;
                request.callback.reschedule();
            } else {
                Key sourceKey = loadData.sourceKey;
                DataFetcher fetcher = loadData.fetcher;
                request.callback.onDataFetcherReady(sourceKey, obj, fetcher, fetcher.getDataSource(), request.originalKey);
            }
        }
    }

    @Override
    public void bindStatementArgs(QueryProgram program) {
        // A null array binds nothing.
        Object[] objArr = (Object[]) this.payload;
        if (objArr != null) {
            // Statement indexes start at 1, so index i binds objArr[i - 1]. For {"a", 5, null},
            // the calls are bindString(1, "a"), bindLong(2, 5) and bindNull(3). Floats widen to
            // double, integral types to long, and Boolean binds as 1 or 0.
            for (int i = 1; i <= objArr.length; i++) {
                Object obj = objArr[i - 1];
                if (obj == null) {
                    ((BoundProgram) program).program.bindNull(i);
                } else if (obj instanceof byte[]) {
                    ((BoundProgram) program).program.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    ((BoundProgram) program).program.bindDouble(i, (double) ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    ((BoundProgram) program).program.bindDouble(i, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    ((BoundProgram) program).program.bindLong(i, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    ((BoundProgram) program).program.bindLong(i, (long) ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    ((BoundProgram) program).program.bindLong(i, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    ((BoundProgram) program).program.bindLong(i, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    ((BoundProgram) program).program.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    ((BoundProgram) program).program.bindLong(i, ((Boolean) obj).booleanValue() ? 1 : 0);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    public void requestPermissions(List permissions, String message, String positiveText, String negativeText) {
        ((PermissionBuilder) target).showHandlePermissionDialog(((ChainTask) payload), false, permissions, message, positiveText, negativeText);

    }

    // Puts back the value saved by takeObject or takeFloat, or removes it if there was none before.
    public void restore(int key) {
        // The entry is removed, so each take is undone at most once. A key with no saved entry
        // leaves the store unchanged.
        SavedEntry entry = (SavedEntry) ((HashMap) payload).remove(Integer.valueOf(key));
        if (entry != null) {
            // hadValue decides whether the value is written back or the key is deleted.
            if (entry.hadValue) {
                ((ValueStore) target).values.put(key, entry.value);
            } else {
                ((ValueStore) target).values.remove(Integer.valueOf(key));
            }
        }
    }


    public Object takeObject(int key){
        Object object = ((ValueStore) target).getValue(key);
        // Only a non-null value is saved and nulled out. The entry records whether values itself
        // held the key; if not, restore removes the key instead of writing the value back.
        if(object != null) {
            ((HashMap) payload).put(key,new SavedEntry(object,((ValueStore) target).values.containsKey(key)));
            ((ValueStore) target).values.put(key,null);
        }
        return object;
    }
    public Float takeFloat(int key){
        // Saves the converted Float, not the raw value, so restore writes back a Float. If
        // conversion yields null, nothing is saved or changed.
        Float object = NumberConverter.asFloat(((ValueStore) target).getValue(key));
        if(object != null) {
            ((HashMap) payload).put(key,new SavedEntry(object,((ValueStore) target).values.containsKey(key)));
            ((ValueStore) target).values.put(key,null);
        }
        return object;
    }

    // Fills the table of barcode prefix ranges and their country codes once.
    public synchronized void loadCountryRanges() {
        // Any existing entry stops the fill, so repeat calls add no duplicates. The method is
        // synchronized so two first calls cannot both fill the lists.
        if (!((List) target).isEmpty()) {
            return;
        }
        // Entries go in ascending prefix order. One-element arrays hold a single prefix, and
        // two-element arrays a start and an end. Gaps such as 20 to 29 get no entry.
        addCountryRange(new int[]{0, 19}, "US/CA");
        addCountryRange(new int[]{30, 39}, "US");
        addCountryRange(new int[]{60, 139}, "US/CA");
        addCountryRange(new int[]{300, 379}, "FR");
        addCountryRange(new int[]{380}, "BG");
        addCountryRange(new int[]{383}, "SI");
        addCountryRange(new int[]{385}, "HR");
        addCountryRange(new int[]{387}, "BA");
        addCountryRange(new int[]{400, 440}, "DE");
        addCountryRange(new int[]{450, 459}, "JP");
        addCountryRange(new int[]{460, 469}, "RU");
        addCountryRange(new int[]{471}, "TW");
        addCountryRange(new int[]{474}, "EE");
        addCountryRange(new int[]{475}, "LV");
        addCountryRange(new int[]{476}, "AZ");
        addCountryRange(new int[]{477}, "LT");
        addCountryRange(new int[]{478}, "UZ");
        addCountryRange(new int[]{479}, "LK");
        addCountryRange(new int[]{480}, "PH");
        addCountryRange(new int[]{481}, "BY");
        addCountryRange(new int[]{482}, "UA");
        addCountryRange(new int[]{484}, "MD");
        addCountryRange(new int[]{485}, "AM");
        addCountryRange(new int[]{486}, "GE");
        addCountryRange(new int[]{487}, "KZ");
        addCountryRange(new int[]{489}, "HK");
        // A code can own several separate ranges, as JP does here and US/CA, PE and AZ do
        // elsewhere.
        addCountryRange(new int[]{490, 499}, "JP");
        addCountryRange(new int[]{500, 509}, "GB");
        addCountryRange(new int[]{520}, "GR");
        addCountryRange(new int[]{528}, "LB");
        addCountryRange(new int[]{529}, "CY");
        addCountryRange(new int[]{531}, "MK");
        addCountryRange(new int[]{535}, "MT");
        addCountryRange(new int[]{539}, "IE");
        addCountryRange(new int[]{540, 549}, "BE/LU");
        addCountryRange(new int[]{560}, "PT");
        addCountryRange(new int[]{569}, "IS");
        addCountryRange(new int[]{570, 579}, "DK");
        addCountryRange(new int[]{590}, "PL");
        addCountryRange(new int[]{594}, "RO");
        addCountryRange(new int[]{599}, "HU");
        addCountryRange(new int[]{600, 601}, "ZA");
        addCountryRange(new int[]{603}, "GH");
        addCountryRange(new int[]{608}, "BH");
        addCountryRange(new int[]{609}, "MU");
        addCountryRange(new int[]{611}, "MA");
        addCountryRange(new int[]{613}, "DZ");
        addCountryRange(new int[]{616}, "KE");
        addCountryRange(new int[]{618}, "CI");
        addCountryRange(new int[]{619}, "TN");
        addCountryRange(new int[]{621}, "SY");
        addCountryRange(new int[]{622}, "EG");
        addCountryRange(new int[]{624}, "LY");
        addCountryRange(new int[]{625}, "JO");
        addCountryRange(new int[]{626}, "IR");
        addCountryRange(new int[]{627}, "KW");
        addCountryRange(new int[]{628}, "SA");
        addCountryRange(new int[]{629}, "AE");
        addCountryRange(new int[]{640, 649}, "FI");
        addCountryRange(new int[]{690, 695}, "CN");
        addCountryRange(new int[]{700, 709}, "NO");
        addCountryRange(new int[]{729}, "IL");
        addCountryRange(new int[]{730, 739}, "SE");
        addCountryRange(new int[]{740}, "GT");
        addCountryRange(new int[]{741}, "SV");
        addCountryRange(new int[]{742}, "HN");
        addCountryRange(new int[]{743}, "NI");
        addCountryRange(new int[]{744}, "CR");
        addCountryRange(new int[]{745}, "PA");
        addCountryRange(new int[]{746}, "DO");
        addCountryRange(new int[]{750}, "MX");
        addCountryRange(new int[]{754, 755}, "CA");
        addCountryRange(new int[]{759}, "VE");
        addCountryRange(new int[]{760, 769}, "CH");
        addCountryRange(new int[]{770}, "CO");
        addCountryRange(new int[]{773}, "UY");
        addCountryRange(new int[]{775}, "PE");
        addCountryRange(new int[]{777}, "BO");
        addCountryRange(new int[]{779}, "AR");
        addCountryRange(new int[]{780}, "CL");
        addCountryRange(new int[]{784}, "PY");
        addCountryRange(new int[]{785}, "PE");
        addCountryRange(new int[]{786}, "EC");
        addCountryRange(new int[]{789, 790}, "BR");
        addCountryRange(new int[]{800, 839}, "IT");
        addCountryRange(new int[]{840, 849}, "ES");
        addCountryRange(new int[]{850}, "CU");
        addCountryRange(new int[]{858}, "SK");
        addCountryRange(new int[]{859}, "CZ");
        addCountryRange(new int[]{860}, "YU");
        addCountryRange(new int[]{865}, "MN");
        addCountryRange(new int[]{867}, "KP");
        addCountryRange(new int[]{868, 869}, "TR");
        addCountryRange(new int[]{870, 879}, "NL");
        addCountryRange(new int[]{880}, "KR");
        addCountryRange(new int[]{885}, "TH");
        addCountryRange(new int[]{888}, "SG");
        addCountryRange(new int[]{890}, "IN");
        addCountryRange(new int[]{893}, "VN");
        addCountryRange(new int[]{896}, "PK");
        addCountryRange(new int[]{899}, "ID");
        addCountryRange(new int[]{900, 919}, "AT");
        addCountryRange(new int[]{930, 939}, "AU");
        addCountryRange(new int[]{940, 949}, "AZ");
        addCountryRange(new int[]{955}, "MY");
        // 958 is the highest prefix in the table.
        addCountryRange(new int[]{958}, "MO");
    }
}
