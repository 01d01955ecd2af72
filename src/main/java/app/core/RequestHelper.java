/*
 * Serves as a multi-purpose helper whose role depends on the constructor used: a
 * runtime-permission request builder, a camera digital-zoom controller, an action-mode callback
 * adapter, a ticker layout animator, an emoji metadata index, a Gson object constructor, a
 * dependency-graph sorter and a set of RenderScript image filters. Every role shares the four
 * untyped fields owner, context, items and store, and each method casts them to the types its own
 * role expects. A method called on an instance built for another role can therefore fail with
 * ClassCastException. Permissions are collected first and then sent with requestPermissions, and
 * zoom changes flow from setZoomRatio through setSessionConfig to onCaptureResult.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.Matrix4f;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicColorMatrix;
import android.renderscript.ScriptIntrinsicConvolve3x3;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Pools;
import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.MetadataRepoNode;
import androidx.fragment.app.SpecialEffectsInfo;

import app.camera.CameraFutures;
import app.camera.ItemSource;
import app.camera.ZoomControl;
import compat.CharacteristicsCompat;
import transfer.Checks;
import app.event.EventKey;
import app.factory.RequestFactory;
import app.font.FontConfig;
import app.font.FontLoader;
import app.frame.ImageFrame;
import app.future.ListenableFutureHandle;
import app.handler.HandlerCallback;
import app.image.ImageResource;
import app.metadata.MetadataProvider;
import app.permission.PermissionCallback;
import app.permission.PermissionDispatcher;
import app.permission.PermissionNames;
import app.permission.PermissionRequester;
import app.permission.PermissionUtils;
import app.reflect.FallbackCreator;
import app.reflect.ObjectInputCreator;
import app.reflect.ObjectStreamCreator;
import app.reflect.UnsafeCreator;
import app.request.RequestBuilder;
import app.response.ResponseSource;
import app.result.ResultHandler;
import app.state.ResponseState;
import app.util.CancellationWrapper;
import app.ticker.CharLayout;
import app.tracking.Tracker;
import app.util.StringBuilderFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import org.xmlpull.v1.XmlPullParserException;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

public class RequestHelper implements MediaFileInfo, ZoomControl, ResultHandler, CancellationSignal.OnCancelListener, ObjectConstructor {

    public static RequestHelper instance;
    /**
     * One requester shared by every instance. requestPermissions creates it on first use, only
     * when an instance has no requester of its own in items.
     */
    public static PermissionRequester factory;
    /**
     * Debug flag computed once from the application flags and then reused by every later
     * requestPermissions call in the process. While it stays null the flags have not been read
     * yet.
     */
    public static Boolean debuggable;

    /**
     * The four fields below change meaning per constructor. For example, the permission builder
     * keeps its permission list in owner, its Context in context, its requester in items and its
     * Boolean debug flag in store. The zoom role keeps characteristics in owner, the current crop
     * in context, the pending frame in items and the expected crop in store.
     */
    public Object owner;
    public Object context;
    public Object items;
    public Object store;

    /**
     * Delegates to initForKind, which picks which containers each field gets from the kind number.
     */
    public RequestHelper(int kind) {
        initForKind(kind);
    }

    /**
     * Starts the settings page for the listed permissions with request code 1025, so the result
     * reaches the activity's onActivityResult under that code.
     */
    public static void startPermissionPage(Activity activity, List list) {
        activity.startActivityForResult(PermissionPage.settingsIntent(activity, list), 1025);
    }

    /**
     * Each raw menu is wrapped once and the wrapper is cached in the store map, so repeated
     * prepare and create callbacks for the same menu get the same MenuWrapperICS. getOrDefault
     * returning null means no wrapper exists yet. Needs the (Context, ActionMode.Callback)
     * constructor, which creates the map.
     */
    public Menu wrapMenu(Menu menu) {
        Menu result = (Menu) ((SimpleArrayMap) store).getOrDefault(menu, null);
        if (result == null) {
            result = new MenuWrapperICS((Context) this.context, (SupportMenu) menu);
            ((SimpleArrayMap) this.store).put(menu, result);
        }
        return result;
    }

    /**
     * Reads the sensor's active pixel area from the characteristics in owner. requireNonNull
     * throws NullPointerException when the device does not report it, so zoom math never runs on a
     * null rectangle.
     */
    public Rect getActiveArraySize() {
        Rect activeArraySize = (Rect) ((CharacteristicsCompat) this.owner).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Objects.requireNonNull(activeArraySize);
        return activeArraySize;
    }

    /**
     * Settles every CharLayout in items and then records its settled currentLeft as maxWidth.
     * Settling must come first so maxWidth takes the final value. An empty list does nothing.
     */
    public void finishAnimations() {
        int size = ((ArrayList) this.items).size();
        for (int i = 0; i < size; i++) {
            CharLayout charLayout = (CharLayout) ((ArrayList) this.items).get(i);
            charLayout.settle();
            charLayout.maxWidth = charLayout.currentLeft;
        }
    }

    /**
     * Each group goes through PermissionUtils.a and is appended to one flat list, which
     * addAllPermissions then merges into owner while skipping names already there. With no groups
     * the list is empty and owner stays unchanged. Returns this so calls can be chained.
     */
    public RequestHelper addPermissionGroups(String[]... permissionGroups) {
        ArrayList group = new ArrayList();
        if (permissionGroups.length != 0) {
            for (String[] p : permissionGroups) {
                group.addAll(PermissionUtils.a(p));
            }
        }
        addAllPermissions(group);
        return this;
    }

    /**
     * Checks, in this order, the context, the activity state, the permission list, then (debug
     * builds only) target SDK and manifest rules. It then adds companion permissions and finally
     * either reports a grant at once or hands the request to PermissionDispatcher. In non-debug
     * builds each failed check returns silently instead of throwing.
     */
    public void requestPermissions(PermissionCallback callback) {
        // With no Context nothing is requested and the callback is never called.
        if ((Context) this.context == null) {
            return;
        }
        // Falls back to the shared static requester, built once as RequestFactory(3), when no
        // requester was stored in items.
        if ((PermissionRequester) this.items == null) {
            if (factory == null) {
                factory = new RequestFactory(3);
            }
            this.items = factory;
        }
        // Works on a copy, so the companion permissions added further down never change the
        // builder's own list in owner. With no permissions added, the copy starts empty and the
        // empty check below rejects it.
        ArrayList<String> permissions = this.owner == null ? new ArrayList<>() : new ArrayList<>((List<String>) this.owner);
        if ((Boolean) this.store == null) {
            if (debuggable == null) {
                // The Boolean goes into store and decides whether every later check throws or just
                // returns.
                debuggable = (((Context) this.context).getApplicationInfo().flags & 2) != 0;
            }
            this.store = debuggable;
        }
        // Unwrap context wrappers until an activity is found
        Context context = (Context) this.context;
        Activity activity;
        while (true) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            // A ContextWrapper whose base context is null ends the search with no activity, just
            // like a plain non-activity Context.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                if (context != null) {
                    continue;
                }
            }
            activity = null;
            break;
        }
        boolean activityUsable;
        // Finishing and destroyed activities are rejected like a missing one. Debug builds throw
        // and other builds return without calling back.
        if (activity == null) {
            if ((Boolean) this.store) {
                throw new IllegalArgumentException("The instance of the context must be an activity object");
            }
            activityUsable = false;
        } else if (activity.isFinishing()) {
            if ((Boolean) this.store) {
                throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
            }
            activityUsable = false;
        } else if (!activity.isDestroyed()) {
            activityUsable = true;
        } else {
            if ((Boolean) this.store) {
                throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
            }
            activityUsable = false;
        }
        if (!activityUsable) {
            return;
        }
        boolean permissionsValid;
        // An empty list throws in debug builds. In other builds it simply stops the request.
        if (permissions.isEmpty()) {
            if ((Boolean) this.store) {
                throw new IllegalArgumentException("The requested permission cannot be empty");
            }
            permissionsValid = false;
        } else {
            // In debug builds the allowed names are gathered by reflection from the String
            // constants of PermissionNames, read as static fields with a null receiver. Any
            // requested name not among them throws. If the class declares no fields, this check is
            // skipped.
            if ((Boolean) this.store) {
                ArrayList dangerousAndSpecialPermissions = new ArrayList();
                Field[] declaredFields = PermissionNames.class.getDeclaredFields();
                if (declaredFields.length != 0) {
                    for (Field field : declaredFields) {
                        // Only String fields count. A constant that cannot be read is printed and
                        // left out of the allowed list.
                        if (String.class.equals(field.getType())) {
                            try {
                                dangerousAndSpecialPermissions.add((String) field.get(null));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    for (String permission : permissions) {
                        if (!dangerousAndSpecialPermissions.contains(permission)) {
                            throw new IllegalArgumentException(StringBuilderFactory.concat("The ", permission, " is not a dangerous permission or special permission, please do not apply dynamically"));
                        }
                    }
                }
            }
            permissionsValid = true;
        }
        if (!permissionsValid) {
            return;
        }
        // The checks in this block compare the request with the app's targetSdkVersion and
        // manifest. They run only in debug builds.
        if ((Boolean) this.store) {
            Context context2 = (Context) this.context;
            // The storage rules apply only when at least one of the three storage permissions is
            // requested.
            boolean requestsStorage = permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") || permissions.contains("android.permission.READ_EXTERNAL_STORAGE") || permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE");
            if (requestsStorage) {
                boolean manageGroup;
                try {
                    // Reads the ScopedStorage meta-data value as text and parses it as a boolean.
                    // A missing bundle, a missing key or a missing package all give false.
                    Bundle bundle = context2.getPackageManager().getApplicationInfo(context2.getPackageName(), PackageManager.GET_META_DATA).metaData;
                    if (bundle != null && bundle.containsKey("ScopedStorage")) {
                        manageGroup = Boolean.parseBoolean(String.valueOf(bundle.get("ScopedStorage")));
                    } else {
                        manageGroup = false;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    manageGroup = false;
                }
                // A null result from PermissionUtils.L skips the manifest scan, so neither storage
                // rule below can throw.
                XmlResourceParser manifestParser = PermissionUtils.L(context2);
                if (manifestParser != null) {
                    try {
                        // Walks parser events until the first start tag named application, or
                        // until the end of the document.
                        do {
                            if (manifestParser.getEventType() == 2 && "application".equals(manifestParser.getName())) {
                                int targetSdkVersion = context2.getApplicationInfo().targetSdkVersion;
                                boolean attributeBooleanValue = manifestParser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "requestLegacyExternalStorage", false);
                                // Example: targetSdk 29, no requestLegacyExternalStorage attribute
                                // and ScopedStorage false gives !false && true, so it throws. If
                                // ScopedStorage is true and MANAGE_EXTERNAL_STORAGE is absent, the
                                // same app passes.
                                if (targetSdkVersion >= 29 && !attributeBooleanValue && (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") || !manageGroup)) {
                                    throw new IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version");
                                }
                                // Example: targetSdk 30 with the legacy attribute true passes the
                                // check above. It still throws here when neither
                                // MANAGE_EXTERNAL_STORAGE nor ScopedStorage=true is present.
                                if (targetSdkVersion >= 30 && !permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") && !manageGroup) {
                                    throw new IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use MANAGE_EXTERNAL_STORAGE to apply for permission");
                                }
                                // Only the first application tag is checked. The finally block
                                // closes the parser on every path, including the throws above.
                                break;
                            }
                        } while (manifestParser.next() != 1);
                    } catch (IOException | XmlPullParserException e2) {
                        e2.printStackTrace();
                    } finally {
                        manifestParser.close();
                    }
                }
            }
            // For target 31 or higher, fine location is rejected unless coarse location is in the
            // same request.
            if (((Context) this.context).getApplicationInfo().targetSdkVersion >= 31 && permissions.contains("android.permission.ACCESS_FINE_LOCATION") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                throw new IllegalArgumentException("If your app targets Android 12 or higher and requests the ACCESS_FINE_LOCATION runtime permission, you must also request the ACCESS_COARSE_LOCATION permission. You must include both permissions in a single runtime request.");
            }
            // A background-location request must carry fine location whenever it carries coarse
            // location, and it may contain only the three location permissions.
            if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                if (permissions.contains("android.permission.ACCESS_COARSE_LOCATION") && !permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                    throw new IllegalArgumentException("The application for background location permissions must include precise location permissions");
                }
                for (String permission : permissions) {
                    if (!"android.permission.ACCESS_FINE_LOCATION".equals(permission) && !"android.permission.ACCESS_COARSE_LOCATION".equals(permission) && !"android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                        throw new IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location");
                    }
                }
            }
            Context context3 = (Context) this.context;
            // The first matching group sets the minimum target: Bluetooth 31, manage storage 30,
            // handover 28, background location, activity recognition or media location 29, install
            // packages, answer calls or phone numbers 26, otherwise 23. Example: BLUETOOTH_CONNECT
            // with CAMERA gives 31, and CAMERA alone gives 23.
            int requiredTargetSdk = permissions.contains("android.permission.BLUETOOTH_SCAN") || permissions.contains("android.permission.BLUETOOTH_CONNECT") || permissions.contains("android.permission.BLUETOOTH_ADVERTISE") ? 31 : permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") ? 30 : permissions.contains("android.permission.ACCEPT_HANDOVER") ? 28 : (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION") || permissions.contains("android.permission.ACTIVITY_RECOGNITION") || permissions.contains("android.permission.ACCESS_MEDIA_LOCATION")) ? 29 : (permissions.contains("android.permission.REQUEST_INSTALL_PACKAGES") || permissions.contains("android.permission.ANSWER_PHONE_CALLS") || permissions.contains("android.permission.READ_PHONE_NUMBERS")) ? 26 : 23;
            if (context3.getApplicationInfo().targetSdkVersion < requiredTargetSdk) {
                throw new RuntimeException(StringBuilderFactory.concatWithInt("The targetSdkVersion SDK must be ", requiredTargetSdk, " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permissions"));
            }
        }
        // In debug builds, builds a map from each permission registered in the manifest to its
        // maxSdkVersion, then checks every requested permission against that map.
        if ((Boolean) this.store) {
            Context context4 = (Context) this.context;
            // Keys are android:name values. Values are maxSdkVersion, or Integer.MAX_VALUE when
            // the attribute is absent, which means no upper limit.
            HashMap<String, Integer> registeredPermission = new HashMap<>();
            XmlResourceParser manifestParser = PermissionUtils.L(context4);
            if (manifestParser != null) {
                try {
                    int eventType;
                    do {
                        try {
                            // Every uses-permission start tag is recorded. If a name appears
                            // twice, the later entry overwrites the earlier one.
                            if (manifestParser.getEventType() == 2 && "uses-permission".equals(manifestParser.getName())) {
                                registeredPermission.put(manifestParser.getAttributeValue("http://schemas.android.com/apk/res/android", "name"), manifestParser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxSdkVersion", Integer.MAX_VALUE));
                            }
                            eventType = manifestParser.next();
                        } catch (IOException | XmlPullParserException e3) {
                            // A read error stops the scan and keeps whatever entries were
                            // collected before it.
                            e3.printStackTrace();
                            break;
                        }
                    } while (eventType != 1);
                } finally {
                    manifestParser.close();
                }
            }
            // If the manifest gave nothing, falls back to the package's requested permissions from
            // PackageManager, each with no upper limit.
            if (registeredPermission.isEmpty()) {
                try {
                    String[] requestedPermissions = context4.getPackageManager().getPackageInfo(context4.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                    if (requestedPermissions != null) {
                        for (String requestedPermission : requestedPermissions) {
                            registeredPermission.put(requestedPermission, Integer.MAX_VALUE);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e4) {
                    e4.printStackTrace();
                }
            }
            // With neither source giving any permission, the request cannot be checked, so it
            // throws.
            if (registeredPermission.isEmpty()) {
                throw new IllegalStateException("No permissions are registered in the AndroidManifest.xml file");
            }
            // minSdkVersion decides which older permissions must also be registered for devices
            // below each newer API level.
            int minSdkVersion = context4.getApplicationInfo().minSdkVersion;
            for (String permission : permissions) {
                // NOTIFICATION_SERVICE is skipped entirely, including the final check of its own
                // registration.
                if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
                    continue;
                }
                // For apps that can run below API 31, each new Bluetooth permission also needs its
                // older equivalents. Each is passed to PermissionUtils.checkManifestPermission
                // together with API level 30.
                if (minSdkVersion < 31) {
                    if ("android.permission.BLUETOOTH_SCAN".equals(permission)) {
                        PermissionUtils.checkManifestPermission(registeredPermission, "android.permission.BLUETOOTH_ADMIN", 30);
                        PermissionUtils.checkManifestPermission(registeredPermission, "android.permission.ACCESS_COARSE_LOCATION", 30);
                    }
                    if ("android.permission.BLUETOOTH_CONNECT".equals(permission)) {
                        PermissionUtils.checkManifestPermission(registeredPermission, "android.permission.BLUETOOTH", 30);
                    }
                    if ("android.permission.BLUETOOTH_ADVERTISE".equals(permission)) {
                        PermissionUtils.checkManifestPermission(registeredPermission, "android.permission.BLUETOOTH_ADMIN", 30);
                    }
                }
                // Apps installable below API 30 that request MANAGE_EXTERNAL_STORAGE also need
                // both legacy storage permissions checked against level 29.
                if (minSdkVersion < 30 && "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                    PermissionUtils.checkManifestPermission(registeredPermission, "android.permission.READ_EXTERNAL_STORAGE", 29);
                    PermissionUtils.checkManifestPermission(registeredPermission, "android.permission.WRITE_EXTERNAL_STORAGE", 29);
                }
                // ACTIVITY_RECOGNITION on apps below API 29 also checks BODY_SENSORS at level 26,
                // and READ_PHONE_NUMBERS below API 26 also checks READ_PHONE_STATE at level 25.
                if (minSdkVersion < 29 && "android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                    PermissionUtils.checkManifestPermission(registeredPermission, "android.permission.BODY_SENSORS", 26);
                }
                if (minSdkVersion < 26 && "android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                    PermissionUtils.checkManifestPermission(registeredPermission, "android.permission.READ_PHONE_STATE", 25);
                }
                // Every requested permission is itself checked with no upper API limit.
                PermissionUtils.checkManifestPermission(registeredPermission, permission, Integer.MAX_VALUE);
            }
        }
        // From here on the adjustments run in all builds and change only the local copy. When
        // PermissionUtils.A() is false, BLUETOOTH_SCAN brings in ACCESS_COARSE_LOCATION.
        if (!PermissionUtils.A() && permissions.contains("android.permission.BLUETOOTH_SCAN") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
            permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        if (!PermissionUtils.A() && permissions.contains("android.permission.BLUETOOTH_SCAN") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
            permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        // MANAGE_EXTERNAL_STORAGE together with READ or WRITE storage throws in every build, not
        // only debug. Otherwise, when PermissionUtils.z() is false, both legacy storage
        // permissions are added.
        if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (permissions.contains("android.permission.READ_EXTERNAL_STORAGE") || permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
            } else if (!PermissionUtils.z()) {
                // Example: a request of [MANAGE_EXTERNAL_STORAGE] with z() false becomes
                // [MANAGE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE].
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
        // When PermissionUtils.y() is false, ACTIVITY_RECOGNITION brings in BODY_SENSORS unless it
        // is already listed.
        if (!PermissionUtils.y() && permissions.contains("android.permission.ACTIVITY_RECOGNITION") && !permissions.contains("android.permission.BODY_SENSORS")) {
            permissions.add("android.permission.BODY_SENSORS");
        }
        // When PermissionUtils.E reports true for the final list, the requester's onGranted is
        // called at once. The same list is passed as both the requested and the granted list, with
        // true, and no dispatch happens.
        if (PermissionUtils.E((Context) this.context, permissions)) {
            ((PermissionRequester) this.items).onGranted(activity, permissions, permissions, true, callback);
            return;
        }
        // The dispatcher gets a fresh copy, so later changes to the local list cannot reach it.
        PermissionDispatcher.dispatch(activity, new ArrayList(permissions), (PermissionRequester) this.items, callback);
    }

    /**
     * Positions every CharLayout in items for an animation fraction, where 0 is the start and 1 is
     * the end. Callers step the fraction upward, and the call at 1 also commits toChar as the new
     * fromChar.
     */
    public void applyProgress(float fraction) {
        int size = ((ArrayList) this.items).size();
        for (int i = 0; i < size; i++) {
            CharLayout charLayout = (CharLayout) ((ArrayList) this.items).get(i);
            // The layout is reset before the offsets are computed. At fraction 1 rows is a whole
            // number and the previousOffset term is multiplied by 0, so leftEdge ends at 0.
            if (fraction == 1.0f) {
                charLayout.fromChar = charLayout.toChar;
                charLayout.currentOffset = 0.0f;
                charLayout.previousOffset = 0.0f;
            }
            float charHeight = charLayout.measurer.charHeight;
            // The char height multiplies and then divides out, so this is |endIndex - startIndex|
            // * fraction. For start 2, end 7 and fraction 0.5, rows is 2.5, wholeRows is 2 and the
            // fractional 0.5 row goes into leftEdge. A char height of 0 gives 0/0, which is NaN.
            float rows = ((Math.abs(charLayout.endIndex - charLayout.startIndex) * charHeight) * fraction) / charHeight;
            int wholeRows = (int) rows;
            // Example: startIndex 2, endIndex 7, fraction 0.5, charHeight 10, direction 1,
            // previousOffset 4 gives rows 2.5 and wholeRows 2. leftEdge is then 0.5 * 10 * 1 + 0.5
            // * 4 = 7.
            charLayout.leftEdge = (rows - wholeRows) * charHeight * charLayout.direction + (1.0f - fraction) * charLayout.previousOffset;
            // Continuing the example, startOffset is 2 * 1 + 2 = 4, so the visible row moves two
            // steps from the start index in the layout's direction.
            charLayout.startOffset = (wholeRows * charLayout.direction) + charLayout.startIndex;
            charLayout.rightEdge = charHeight;

            float previousLeft = charLayout.previousLeft;
            // currentLeft comes from StringBuilderFactory.lerp with charWidth, previousLeft and
            // this fraction. previousLeft is read once and passed twice.
            charLayout.currentLeft = StringBuilderFactory.lerp(charLayout.charWidth, previousLeft, fraction, previousLeft);
        }
    }

    /**
     * Builds a crop centred in the active array whose sides are the array's sides divided by the
     * ratio. Example: a 4000x3000 array at ratio 2 gives a 2000x1500 crop with left 1000 and top
     * 750, that is Rect(1000, 750, 3000, 2250).
     */
    @Override
    public void setZoomRatio(float zoomRatio, ImageFrame imageFrame) {
        Rect activeArraySize = getActiveArraySize();
        float width = ((activeArraySize.width() / zoomRatio));
        float height = ((activeArraySize.height() / zoomRatio));
        float left = ((activeArraySize.width() - width) / 2.0f);
        float top = ((activeArraySize.height() - height) / 2.0f);
        // The crop is kept in context, where getCropRegion and setSessionConfig read it. The float
        // bounds are truncated to whole pixels.
        context = new Rect((int) left, (int) top, (int) (left + width), (int) (top + height));
        ImageFrame previous = (ImageFrame) this.items;
        // A frame still waiting from an earlier ratio is passed to
        // StringBuilderFactory.reportError with the new-ratio message before it is replaced.
        if (previous != null) {
            StringBuilderFactory.reportError("There is a new zoomRatio being set", previous);
        }
        // store holds the crop that onCaptureResult must see before it completes the new frame
        // held in items.
        this.store = (Rect) this.context;
        this.items = imageFrame;
    }

    /**
     * Registers a graph node with a null dependency list. A key that is already present keeps its
     * list, so calling this twice changes nothing.
     */
    public void registerKey(Object key) {
        if (((SimpleArrayMap) this.store).indexOfKey(key) < 0) {
            ((SimpleArrayMap) this.store).put(key, null);
        }
    }

    /**
     * Moves the source, its data and the entries list into responseState, then clears both fields
     * here. A second call returns false until a new source is set. With no source, responseState
     * is left untouched.
     */
    public boolean copyStateTo(ResponseState responseState) {
        ResponseSource source = (ResponseSource) this.context;
        if (source != null) {
            responseState.source = source;
            responseState.sourceData = source.data;
            responseState.entries = (List) this.store;
            this.context = null;
            this.store = null;
            return true;
        }
        return false;
    }

    /**
     * Indexes every metadata entry. The code point from d() is written as UTF-16 into the char
     * array in context at offset 2 * i, and each entry is then added to the root node in items.
     */
    public void buildIndex(MetadataProvider metadataProvider) {
        int count = metadataProvider.size();
        for (int i = 0; i < count; i++) {
            EmojiMetadata codepoint = new EmojiMetadata(this, i);
            // Each entry owns two chars, matching the size * 2 array from the constructor. A
            // supplementary code point fills both chars, and a BMP one fills only the first.
            Character.toChars(codepoint.d(), (char[]) this.context, i * 2);
            // A metadata length of 0 would make the end index below -1, so it is rejected before
            // the node call.
            Checks.check(codepoint.b() > 0, "invalid metadata codepoint length");
            ((MetadataRepoNode) this.items).a(codepoint, 0, codepoint.b() - 1);
        }
    }

    /**
     * Depth-first post-order walk over the dependency map in store. finished receives nodes after
     * all their dependencies, and onPath holds the nodes on the current recursion chain. Example:
     * A→[B], B→[C] visited from A appends C, B, A. With A→[B], B→[A], reaching A again while it is
     * on the path throws.
     */
    public void topologicalVisit(Object node, ArrayList finished, HashSet onPath) {
        if (finished.contains(node)) {
            return;
        }
        if (onPath.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        onPath.add(node);
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.store).getOrDefault(node, null);
        // A node with no entry or a null list counts as a leaf. Recursion depth grows with the
        // longest dependency chain.
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                topologicalVisit(dependencies.get(i), finished, onPath);
            }
        }
        // The node leaves onPath before it is marked finished, so a node reached again by another
        // route later returns early instead of being reported as a cycle.
        onPath.remove(node);
        finished.add(node);
    }

    /**
     * Cancellation fails the frame in context with a CancellationWrapper whose message is items
     * plus " cancelled.", for example "Capture" gives "Capture cancelled.". Any other failure
     * completes the frame with null instead of failing it.
     */
    @Override
    public void onFailure(Throwable throwable) {
        if (throwable instanceof CancellationException) {
            ImageFrame frame = (ImageFrame) this.context;
            String message = StringBuilderFactory.append(new StringBuilder(), (String) this.items, " cancelled.");
            CancellationWrapper cancellationWrapper = new CancellationWrapper(message, throwable);
            Checks.addCallback(frame.fail(cancellationWrapper), null);
            return;
        }
        ((ImageFrame) this.context).complete(null);
    }

    /**
     * On success the future held in owner is propagated into the frame in context through
     * CameraFutures.propagate. The value is cast to Surface, so a non-Surface value throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object obj) {
        Surface surface = (Surface) obj;
        ListenableFutureHandle listenableFutureHandle = (ListenableFutureHandle) this.owner;
        CameraFutures.propagate(listenableFutureHandle, (ImageFrame) this.context);
    }

    /**
     * Settles each CharLayout and adds up their settled currentLeft values. An empty list returns
     * 0. Example: layouts settled at 12 and 8.5 give 20.5.
     */
    public float sumProgress() {
        int size = ((ArrayList) this.items).size();
        float currentLeft = 0.0f;
        for (int i = 0; i < size; i++) {
            CharLayout charLayout = (CharLayout) ((ArrayList) this.items).get(i);
            charLayout.settle();
            currentLeft += charLayout.currentLeft;
        }
        return currentLeft;
    }

    /**
     * The arguments fill the fields in the order store, owner, context, items, which differs from
     * the order the fields are declared in.
     */
    public RequestHelper(Object store, Object owner, Object context, Object items) {
        this.store = store;
        this.owner = owner;
        this.context = context;
        this.items = items;
    }

    /**
     * Tries four ways to allocate instances without running a constructor and keeps the first that
     * works in owner, where construct uses it. context holds the class to build and items the Type
     * used in error messages. The typeRegistry goes into store.
     */
    public RequestHelper(ConstructorConstructor typeRegistry, Class cls, Type type) {
        store = typeRegistry;
        this.context = cls;
        this.items = type;
        // Use the first available way to allocate an instance without running a constructor
        UnsafeAllocator creator;
        try {
            // First choice: the singleton sun.misc.Unsafe, read from its private static theUnsafe
            // field, and its allocateInstance(Class) method.
            Class<?> unsafe = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafe.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafeInstance = theUnsafe.get(null);
            Method allocateInstance = unsafe.getMethod("allocateInstance", Class.class);
            creator = new UnsafeCreator(allocateInstance, unsafeInstance);
        } catch (Exception e) {
            try {
                // Second choice: ObjectStreamClass's hidden getConstructorId and newInstance
                // methods. The id computed for Object.class is kept and passed on each allocation.
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                int intValue = (Integer) declaredMethod.invoke(null, Object.class);
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstanceMethod.setAccessible(true);
                creator = new ObjectStreamCreator(newInstanceMethod, intValue);
            } catch (Exception e2) {
                try {
                    // Third choice: ObjectInputStream's hidden newInstance(Class, Class) method.
                    Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstanceMethod.setAccessible(true);
                    creator = new ObjectInputCreator(newInstanceMethod);
                } catch (Exception e3) {
                    // When all three lookups throw, FallbackCreator is used. Because each failure
                    // is caught, this constructor itself never throws from these lookups.
                    creator = new FallbackCreator();
                }
            }
        }
        this.owner = creator;
    }

    // Each kind prepares the fields for a different use of this class
    private void initForKind(int kind) {
        // The nested checks work like a switch. 4 sets up the graph helpers, 7 maps and caches, 9
        // a lock object and main-thread Handler, 15 nothing, 12 a default FontConfig, and 13
        // clears items and store. Any other number gets the pool setup below.
        if (kind != 4) {
            if (kind != 7) {
                if (kind != 9) {
                    if (kind != 15) {
                        if (kind != 12) {
                            if (kind != 13) {
                                // The default setup uses three pools of up to 256 objects each and
                                // an array of 32 SolverVariable slots.
                                this.owner = new Pools.SimplePool(256);
                                this.context = new Pools.SimplePool(256);
                                this.items = new Pools.SimplePool(256);
                                this.store = new SolverVariable[32];
                                return;
                            }
                            this.items = null;
                            this.store = null;
                            return;
                        }
                        // Kind 12 runs the same setup as the FontConfig constructor, using a new
                        // default config.
                        initWithConfig(new FontConfig());
                        return;
                    }
                    return;
                }
                // The Handler runs on the main looper and routes its messages to HandlerCallback
                // with this instance and 1.
                this.owner = new Object();
                this.context = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 1));
                return;
            }
            // Kind 7 sets up two SimpleArrayMaps, a SparseArray and an LruCache that holds at most
            // 10 entries.
            this.owner = new SimpleArrayMap();
            this.context = new SparseArray();
            this.items = new LruCache(10);
            this.store = new SimpleArrayMap();
            return;
        }
        // Kind 4 uses a pool of up to 10 lists for getCachedList and replaceList. store is the
        // node-to-dependencies map used by registerKey and topologicalVisit, next to an empty list
        // and set.
        this.owner = new Pools.SimplePool(10);
        this.store = new SimpleArrayMap();
        this.items = new ArrayList();
        this.context = new HashSet();
    }

    /**
     * owner must be set before the FontLoader is built from it. items starts as the family name
     * "Helvetica" and store starts as an empty HashMap.
     */
    private void initWithConfig(FontConfig fontConfig) {
        this.owner = fontConfig;
        this.store = new HashMap();
        this.context = new FontLoader((FontConfig) this.owner);
        this.items = "Helvetica";
    }

    /**
     * Starting point of the permission builder. Only the Context is set, so requestPermissions
     * fills in the requester and debug flag later and the add methods create the permission list.
     */
    public RequestHelper(Context context) {
        this.context = context;
    }

    /**
     * buildIndex runs last because it writes into the char array and the 1024-sized root node
     * created just before it.
     */
    public RequestHelper(Typeface typeface, MetadataProvider metadataProvider) {
        this.store = typeface;
        this.owner = metadataProvider;
        this.items = new MetadataRepoNode(1024);
        this.context = new char[((MetadataProvider) this.owner).size() * 2];
        buildIndex((MetadataProvider) this.owner);
    }

    /**
     * Zoom role: with no crop and nothing pending, getCropRegion returns the full active array
     * until setZoomRatio is called.
     */
    public RequestHelper(CharacteristicsCompat characteristics) {
        this.context = null;
        this.store = null;
        this.owner = characteristics;
    }

    /**
     * Action-mode role: the callback in owner gets wrappers kept in the items list by
     * obtainActionMode and in the store map by wrapMenu.
     */
    public RequestHelper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.owner = callback;
        this.items = new ArrayList();
        this.store = new SimpleArrayMap();
    }

    public RequestHelper(ImageResource imageResource, ImageResource imageResource2, Tracker tracker, Tracker tracker2) {
        this.owner = imageResource;
        this.context = imageResource2;
        this.items = tracker;
        this.store = tracker2;
    }

    /**
     * The item source goes into owner, next to an empty list in items.
     */
    public RequestHelper(ItemSource itemSource) {
        this.items = new ArrayList();
        this.owner = itemSource;
    }

    public RequestHelper(FontConfig fontConfig) {
        initWithConfig(fontConfig);
    }

    /**
     * Reuses a list from the pool in owner, or makes a new one when the pool is empty.
     */
    public ArrayList getCachedList() {
        ArrayList list = (ArrayList) ((Pools.Pool) owner).acquire();
        if (list == null) {
            list = new ArrayList();
        }
        return list;
    }

    /**
     * Passes items to StringBuilderFactory.verify and always returns false.
     */
    public boolean handleResult(EventKey eventKey) {
        StringBuilderFactory.verify(this.items);
        return false;
    }

    /**
     * Clears the list before returning it to the pool, so getCachedList always hands out empty
     * lists. A list that is already pooled makes SimplePool.release throw, and a full pool drops
     * the list.
     */
    public void replaceList(ArrayList list) {
        list.clear();
        ((Pools.Pool) owner).release(list);
    }

    /**
     * Each filter method overwrites all four fields with its RenderScript, output bitmap and two
     * allocations, then destroys the RenderScript and returns the bitmap that stays in store. A
     * second call on the same instance replaces the first call's references.
     */
    public Bitmap applyBlur(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);
        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Create AllocationClass for each Bitmap and define the input and output
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        // The output allocation copies the input's type, so both match the source bitmap's size
        // and element.
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());

        //Assign a value to the filter coefficient
        float coefficients[] = { 0.2f, 0.3f, 0.2f,
                0.1f, 0.1f, 0.1f,
                0.2f, 0.3f, 0.2f};

        //Create a new ScriptIntrinsic obj that executes the blur conversion
        ScriptIntrinsicConvolve3x3 convolve = ScriptIntrinsicConvolve3x3.create((RenderScript) owner, Element.U8_4((RenderScript) owner));

        //Specify indata and assign a value to the convolve
        convolve.setInput((Allocation) this.context);
        // The nine weights sum to 1.7, so a flat area of value 100 comes out as 170 in each
        // channel, not 100.
        convolve.setCoefficients(coefficients);

        //Execute conversion
        convolve.forEach((Allocation) this.items);

        //Store the blurred bitmap in a blurryBitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * The 3x3 weights sum to 1, so flat areas keep their value and only pixels with differing
     * neighbours change.
     */
    public Bitmap applyEdgeDetect(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) this.context).getType());

        //Assign a value to the filter coefficient
        float coefficients[] = { -2, -1, 0,
                -1, 1, 1,
                0, 1, 2  };

        //Create a new ScriptIntrinsic obj that executes the convolution
        ScriptIntrinsicConvolve3x3 convolve = ScriptIntrinsicConvolve3x3.create((RenderScript) owner, Element.U8_4((RenderScript) owner));

        //Specify indata and assign a value to the convolve
        convolve.setInput((Allocation) this.context);
        convolve.setCoefficients(coefficients);

        //Execute conversion
        convolve.forEach((Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Applies the fixed 4x4 colour table to every pixel through ScriptIntrinsicColorMatrix. The
     * script is created for U8_4 elements, so the bitmap needs four 8-bit channels.
     */
    public Bitmap applyEmboss(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());

        //The following matrix is coefficients that change the image to emboss
        float table[] = {-2, -1, 1, -2,
                0, -2, 0, 1,
                0,  0,-1, 1,
                0,  0, 0, 1};

        //Create a new ScriptIntrinsic obj that executes the emboss conversion
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion

        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * The table is diagonal with 0, 0.78, 1 and 1, so red becomes 0, green is scaled and blue and
     * alpha are kept. Example: pixel (200, 100, 50) becomes (0, 78, 50).
     */
    public Bitmap applyMonochrome(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());


        //The following matrix is a coefficient that changes the image to monochrome
        float table[] = {0, 0, 0, 0,
                0, 0.78f, 0 , 0,
                0, 0, 1, 0,
                0, 0, 0, 1   };

        //Create a new ScriptIntrinsic obj that executes the monochrome conversion
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Mixes the colour channels with the fixed table, keeping alpha through the final 1.
     */
    public Bitmap applyVintage(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());

        //The following matrix is a coefficient that changes the image to sepia
        float table[] = {0.309f, 0.409f, 0.309f, 0,
                0.609f, 0.309f, 0.409f, 0,
                0.420f, 0.420f, 0.200f, 0 ,
                0, 0, 0, 1   };
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4(((RenderScript) owner)));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Applies the colour table, whose weights include negative values, so some channel mixes can
     * fall below 0 before they are stored as bytes.
     */
    public Bitmap applyColorShift(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());


        float table[] = {1.2f, 0.1f, 0.2f, 0.7f,
                0.7f, 1,      0,      -0.5f,
                -0.7f, 0.2f, 0.5f,  1.3f,
                0,   -0.10f, 0,      0.9f };

        //Create a new ScriptIntrinsic obj
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Applies the table: the diagonal keeps red and green and scales blue by 1.3, and the
     * off-diagonal terms mix channels.
     */
    public Bitmap applyWarmth(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());


        float table[] = { 1,   0, 0.1f, -0.1f,
                0,   1, 0.2f,   0,
                0,   0, 1.3f,   0,
                0,   0,    0,   1 };

        //Create a new ScriptIntrinsic obj
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Applies the sepia weights, where each row's sum exceeds 1 for the first two rows, so bright
     * pixels reach the top of the byte range.
     */
    public Bitmap applySepia(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());

        //The following matrix is a coefficient that changes the image to sepia
        float table[] = {0.393f, 0.349f, 0.272f, 0f,
                0.769f, 0.686f, 0.534f, 0f,
                0.189f, 0.168f, 0.131f, 0f,
                0f, 0f, 0f, 1f};

        //Create a new ScriptIntrinsic obj that executes the sepia conversion
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Applies the fixed table, in which every entry of the last row and column is 1, in one
     * colour-matrix pass.
     */
    public Bitmap applyGreyscale(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());

        float table[] = {-0.33f, -0.33f, -0.33f, 1,
                -0.59f, -0.59f, -0.59f, 1,
                -0.11f, -0.11f, -0.11f, 1,
                1f, 1f, 1f, 1f,};

        //Create a new ScriptIntrinsic obj that applies the color matrix
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Applies the fixed cool-tone table. Alpha passes through unchanged because of the final 1.
     */
    public Bitmap applyCoolTone(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());

        float table[] = {  1.2748853f,    -0.22851132f,    0.44108868f,  0,
                0.32366425f,   0.9551408f,   -0.7059358f,    0,
                -0.6985495f,  0.17337048f,    1.164847f,      0,
                0f,           0f,             0f,             1f };

        //Create a new ScriptIntrinsic obj that applies the color matrix
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Unlike the other matrix filters, the weights come from setGreyscale instead of a table, and
     * the matrix must be set before forEach runs.
     */
    public Bitmap applyDesaturate(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());


        //Create a new ScriptIntrinsic obj that executes the greyscale conversion
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));

        //Execute conversion
        matrix.setGreyscale();
        matrix.forEach((Allocation) this.context, (Allocation) this.items);
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Applies the contrast table, whose diagonal values of about 1.7 to 2.1 stretch channel
     * differences.
     */
    public Bitmap applyContrast(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());

        float table[] = {  2.1027913f,    -0.29821262f,    0.42128146f,  0,
                0.22289757f,   1.687012f,     -0.8834213f,   0,
                -0.7656889f,  0.17120072f,     2.0221398f,   0,
                0f,           0f,              0f,           1f };

        //Create a new ScriptIntrinsic obj that applies the color matrix
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Applies the fixed table, which has a negative last diagonal weight. Alpha is kept by the
     * final 1.
     */
    public Bitmap applyCoolFilter(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());

        float table[] = {  -0.3597053f,   0.37725273f,  0.66384166f,  0,
                1.5668082f,   0.4566682f,  1.1261392f,   0,
                -0.14710288f,   0.22607906f,  -0.7299808f,   0,
                0f,                       0f,  0f,           1f };

        //Create a new ScriptIntrinsic obj that applies the color matrix
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * The diagonal scales red by 0.3, green by 0.65 and blue by 0.49. Example: (200, 200, 200)
     * becomes (60, 130, 98).
     */
    public Bitmap applyDarken(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());


        float table[] = {0.3f, 0, 0, 0,
                0, 0.65f, 0 , 0,
                0, 0, 0.49f, 0,
                0, 0, 0, 1   };

        //Create a new ScriptIntrinsic obj that applies the color matrix
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Every colour channel is scaled by 1.44. Example: 100 becomes 144, while channels above about
     * 177 reach the top of the 8-bit range.
     */
    public Bitmap applyBrightness(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());


        float table[] = {1.44f, 0, 0, 0,
                0, 1.44f, 0 , 0,
                0, 0, 1.44f, 0,
                0, 0, 0, 1   };

        //Create a new ScriptIntrinsic obj that applies the color matrix
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion
        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    /**
     * Applies the cross-process table with alpha kept. The large diagonal and negative
     * off-diagonal values shift hues.
     */
    public Bitmap applyCrossProcess(Context androidContext, Bitmap source) {
        owner = RenderScript.create(androidContext);

        //Create an empty bitmap
        store = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());

        //Sets the input and output for each Bitmap
        context = Allocation.createFromBitmap((RenderScript) owner, source);
        items = Allocation.createTyped((RenderScript) owner, ((Allocation) context).getType());


        float table[] = {1.728147f,    -0.412105f ,  0.541145f, 0f,
                0.28937826f,   1.1883553f, -1.1763717f, 0f,
                -1.0175253f,  0.22374965f, 1.6352267f,  0f,
                0f,           0f,          0f,          1f      };

        //Create a new ScriptIntrinsic obj that applies the color matrix
        ScriptIntrinsicColorMatrix matrix = ScriptIntrinsicColorMatrix.create((RenderScript) owner, Element.U8_4((RenderScript) owner));
        Matrix4f m = new Matrix4f(table);
        matrix.setColorMatrix(m);

        //Execute conversion

        matrix.forEach((Allocation) this.context, (Allocation) this.items);

        //Copy the result into the output bitmap
        ((Allocation) this.items).copyTo((Bitmap) this.store);

        ((RenderScript) owner).destroy();
        return (Bitmap) this.store;
    }

    //    ActionMode
    public ActionMode obtainActionMode(ActionModeKey key) {
        int size = ((ArrayList) items).size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) items).get(i);
            if (wrapper != null && wrapper.wrapped == key) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) this.context, key);
        ((ArrayList) items).add(wrapper);
        return wrapper;
    }

    /**
     * Forwards to the platform callback with the shared mode wrapper and the cached menu wrapper
     * from wrapMenu.
     */
    @Override
    public boolean onPrepareActionMode2(ActionModeKey actionModeKey, Menu item) {
        return ((ActionMode.Callback) this.owner).onPrepareActionMode(obtainActionMode(actionModeKey), wrapMenu(item));
    }

    @Override
    public boolean onCreateActionMode2(ActionModeKey actionModeKey, Menu item) {
        return ((ActionMode.Callback) this.owner).onCreateActionMode(obtainActionMode(actionModeKey), wrapMenu(item));
    }

    /**
     * Click events get a new MenuItemWrapperICS on each call, unlike menus, which are cached.
     */
    @Override
    public boolean onActionItemClicked2(ActionModeKey actionModeKey, MenuItem item) {
        return ((ActionMode.Callback) this.owner).onActionItemClicked(obtainActionMode(actionModeKey), new MenuItemWrapperICS((Context) this.context, (SupportMenuItem) item));
    }

    /**
     * A wrapper is created here even if the mode was never seen before, so the platform callback
     * always gets a non-null mode.
     */
    @Override
    public void onDestroyActionMode2(ActionModeKey actionModeKey) {
        ((ActionMode.Callback) this.owner).onDestroyActionMode(obtainActionMode(actionModeKey));
    }

    /**
     * Completes the pending zoom frame only once a capture ran with the crop that setZoomRatio
     * stored in store. Results from requests built with older crops are ignored.
     */
    @Override
    public void onCaptureResult(TotalCaptureResult captureResult) {
        if ((ImageFrame) items == null) {
            return;
        }
        // A missing request or a missing crop key gives null, which leaves the frame pending.
        Rect rect = captureResult.getRequest() == null ? null : captureResult.getRequest().get(CaptureRequest.SCALER_CROP_REGION);
        if (rect == null || !rect.equals((Rect) store)) {
            return;
        }
        ((ImageFrame) items).complete(null);
        // Clearing both fields means later results with the same crop do not complete anything
        // again.
        items = null;
        store = null;
    }

    //    zoom
    @Override
    public Rect getCropRegion() {
        // Returns the last crop set by setZoomRatio, or the full active array when none is set or
        // after reset.
        Rect rect = (Rect) context;
        if (rect != null) {
            return rect;
        }
        return getActiveArraySize();
    }

    @Override
    public float getMaxZoom() {
        // A device that reports no maximum digital zoom gets 1.0, the same as getMinZoom, so the
        // allowed zoom range shrinks to one value.
        Float maxZoom = (Float) ((CharacteristicsCompat) owner).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            maxZoom = 1.0f;
        }
        return maxZoom.floatValue();
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    /**
     * Only adds a crop to the request after a zoom was set. Otherwise the builder keeps its own
     * crop.
     */
    @Override
    public void setSessionConfig(RequestBuilder requestBuilder) {
        Rect rect = (Rect) context;
        if (rect != null) {
            requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, rect);
        }
    }

    /**
     * Drops the current and expected crop. A pending frame is passed to
     * StringBuilderFactory.reportError with the inactive-camera message and forgotten.
     */
    @Override
    public void reset() {
        store = null;
        context = null;
        ImageFrame pending = (ImageFrame) items;
        if (pending != null) {
            StringBuilderFactory.reportError("Camera is not active.", pending);
            items = null;
        }
    }

    //    Permissions
    public RequestHelper addAllPermissions(List list) {
        // The first non-empty list is copied as given, so repeats inside it stay. Later lists add
        // only names not yet present. Example: owner [CAMERA] plus [CAMERA, RECORD_AUDIO] gives
        // [CAMERA, RECORD_AUDIO]. An empty list changes nothing.
        if (!list.isEmpty()) {
            if (owner == null) {
                owner = new ArrayList(list);
            } else {
                for (String permission : (List<String>) list) {
                    if (!((List) owner).contains(permission)) {
                        ((List) owner).add(permission);
                    }
                }
            }
        }
        return this;
    }

    /**
     * Turns the varargs into a list with PermissionUtils.a and merges it like addAllPermissions.
     */
    public RequestHelper addPermissions(String... permissions) {
        addAllPermissions(PermissionUtils.a(permissions));
        return this;
    }

    /**
     * Allocates the class in context with the allocator chosen by the constructor. Any failure is
     * rethrown as RuntimeException, naming the Type in items and keeping the cause.
     */
    @Override
    public Object construct() {
        try {
            return ((UnsafeAllocator) owner).newInstance((Class) context);
        } catch (Exception e) {
            throw new RuntimeException(StringBuilderFactory.newBuilder("Unable to invoke no-args constructor for ").append((Type) this.items).append(". Registering an InstanceCreator with Gson for this type may fix this problem.").toString(), e);
        }
    }

    /**
     * Stops the view's animation before ending its transition in the parent group in context, then
     * calls d() on the effects info in items.
     */
    @Override
    public void onCancel() {
        ((View) owner).clearAnimation();
        ((ViewGroup) context).endViewTransition((View) owner);
        ((SpecialEffectsInfo) items).d();
    }
}
