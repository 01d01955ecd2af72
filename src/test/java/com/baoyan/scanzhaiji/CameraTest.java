/*
 * Drives the camera screens under Robolectric: the magnifier, the spyglass and the album viewer,
 * each reached from the scan menu. After a screen is set up, its camera control is replaced with a
 * recording Zoom, so that zoom and focus calls can be checked without a real camera. grant() must
 * run before a screen opens so the camera and storage checks pass, and the refusal test leaves it
 * out on purpose. Captures and the album share the folder from folder(), so counts are taken
 * relative to what is already there. The main looper is idled after clicks and posted values,
 * because the screens deliver their results through it.
 */
package com.baoyan.scanzhaiji;

import static com.baoyan.scanzhaiji.SmallToolsTest.fromMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse;
import com.ralrobex.scanlibrary.camera.NewAlbumActivity;
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.dialog.ProtocolDialog;
import server.StubServer;

/** The camera consent, the magnifier, the spyglass and the album, from the main menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    /**
     * The refusal test hands these three permissions back with denied(3), one result for each.
     */
    static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /** The folder the cameras save to and the album shows. */
    static File folder() {
        // This is rebuilt on each call from the external storage root of the current test and is
        // not cached.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    }

    static void grant() {
        // Permissions are granted on the application shadow, so every activity built later in the
        // same test sees them as held.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    /** A camera control that remembers the last linear zoom and focus action it was given. */
    static final class Zoom implements CameraControl {
        /**
         * Starts at -1, which is outside the 0 to 1 range of linear zoom, so an assertion can tell
         * a call with 0 apart from no call at all.
         */
        float value = -1;
        /**
         * Stays null until a focus request arrives, and the tap check asserts that it is non-null.
         */
        FocusMeteringAction focus;

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            value = linearZoom;
            // The future is already complete, so the screen never waits on a camera.
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            focus = action;
            // Reports a successful focus at once, whatever the action asked for.
            return Futures.immediateFuture(FocusMeteringResult.create(true));
        }
    }

    @Test
    public void magnifierZoomsBrightensCapturesAndOpensTheAlbum() throws Exception {
        // Started before the screen opens, so any request made by the capture flow has a server to
        // reach.
        StubServer.start();
        grant();
        NewMtCameraMaginActivity magnifier = fromMenu(R.id.tool_magnifier, NewMtCameraMaginActivity.class);
        // Runs the work posted during setup before the recording control is put in place, so that
        // work cannot replace the control afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        Zoom zoom = new Zoom();
        magnifier.cameraControl = zoom;
        // The assertion expects the bar's progress divided by 100, so a progress of 40 gives 0.4.
        magnifier.linearZoomBar.setProgress(40);
        assertEquals(0.4f, zoom.value, 0.001f);
        // A progress of 255 is expected to give full window brightness 1.0, which means the
        // progress is divided by 255.
        magnifier.lightZoomBar.setProgress(255);
        assertEquals(1f, magnifier.getWindow().getAttributes().screenBrightness, 0.001f);

        // a tap on the preview, through the window as a finger gives it, focuses there
        int[] at = new int[2];
        // These are window coordinates, so the tap lands at offset (100, 120) inside the preview
        // wherever the layout puts it.
        magnifier.previewView.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View window = magnifier.getWindow().getDecorView();
        // The events go to the decor view and not to the preview, so they pass through the view
        // hierarchy as a finger's would; the up event comes 50 ms after the down.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 100, at[1] + 120, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 100, at[1] + 120, 0));
        // 400 ms of looper time lets delayed tap handling and the focus indicator run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNotNull(zoom.focus);
        assertEquals(View.VISIBLE, magnifier.focusImageView.getVisibility());

        // The folder may not exist yet, or may already hold pictures, so the count is taken
        // relative to what is there now.
        int before = folder().exists() ? folder().list().length : 0;
        magnifier.findViewById(R.id.camera_capture_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each capture must add exactly one file.
        assertEquals(before + 1, folder().list().length);
        assertTrue(new File(magnifier.path).isFile());
        // Polls until the loading dialog closes, idling the looper between tries.
        SmallToolsTest.await(() -> !magnifier.loadingDialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProtocolDialog);
        RecognitionTest.assertPicturesShow(ShadowDialog.getLatestDialog());

        // an answer that holds no picture is told as a failure
        magnifier.viewModel.denoiseResult.postValue(new Gson().fromJson("{\"media_info_list\":[]}", MtLandscapeResponse.class));
        // postValue delivers on the main looper, so the looper must be idled before the toast can
        // be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取信息失败", ShadowToast.getTextOfLatestToast());

        magnifier.photoViewButton.performClick();
        // Only the started intent is checked here; the album is not built.
        assertEquals(NewAlbumActivity.class.getName(), shadowOf(magnifier).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void spyglassScanModeZoomsOutAfterTwoSeconds() {
        grant();
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(R.id.tool_spyglass).performClick();
        // The extra is added to the menu's intent before the spyglass is built from it, and the
        // toast and the timed zoom reset checked below depend on it.
        Intent intent = shadowOf(menu).getNextStartedActivity().putExtra("scan_status", true);
        // Records in the preferences named after the package that camera permission was already
        // handled, so the spyglass opens without its consent step.
        RuntimeEnvironment.getApplication().getSharedPreferences(menu.getPackageName(), 0).edit().putBoolean("ISHASCAMERAPERMISS", true).commit();
        SpyglassToolsActivity spyglass = Robolectric.buildActivity(SpyglassToolsActivity.class, intent).setup().get();
        // The scan toast appears during setup, before any idling.
        assertEquals("请对准开始扫描中", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        Zoom zoom = new Zoom();
        spyglass.cameraControl = zoom;
        spyglass.zoomSeekBar.setProgress(80);
        assertEquals(0.8f, zoom.value, 0.001f);
        // After two seconds the zoom is set back to 0, and the bar follows, so both the control
        // and the bar are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0f, zoom.value, 0f);
        assertEquals(0, spyglass.zoomSeekBar.getProgress());

        spyglass.findViewById(R.id.camera_capture_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only checks that the folder is not empty, since earlier captures may already be in it.
        assertTrue(folder().list().length > 0);
    }

    /**
     * Sends a down, a move to the midpoint and an up straight to onTouchEvent, 20 ms apart at y =
     * 100; a fromX greater than toX is a leftward swipe, which moves to the next picture.
     */
    static void fling(Activity album, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        album.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        album.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        album.onTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void albumSwipesAndDeletesDownToTheLastPicture() throws Exception {
        grant();
        folder().mkdirs();
        for (String name : new String[]{"1.png", "2.png", "3.png"}) {
            // createNewFile returns false if the name already exists, so the assertion also
            // catches files left behind.
            assertTrue(new File(folder(), name).createNewFile());
        }
        NewMtCameraMaginActivity magnifier = fromMenu(R.id.tool_magnifier, NewMtCameraMaginActivity.class);
        magnifier.photoViewButton.performClick();
        ActivityController<NewAlbumActivity> viewer = Robolectric.buildActivity(NewAlbumActivity.class, shadowOf(magnifier).getNextStartedActivity()).setup();
        NewAlbumActivity album = viewer.get();
        // Two leftward swipes go from index 0 to 1 to 2, and a third at the last index stays at 2.
        fling(album, 300, 50);
        fling(album, 300, 50);
        assertEquals(2, album.currentIndex);
        fling(album, 300, 50);
        assertEquals(2, album.currentIndex);
        // the last picture deleted elsewhere while the viewer is away: it comes back on the new last
        assertTrue(new File(folder(), "3.png").delete());
        // Pausing and resuming makes the viewer read the folder again; with 3.png gone, the index
        // is clamped to the new last picture, 1.
        viewer.pause().resume();
        assertEquals(1, album.currentIndex);
        // A rightward swipe moves back from 1 to 0.
        fling(album, 50, 300);
        assertEquals(0, album.currentIndex);

        // Deleting at index 0 removes 1.png, and the index stays at 0, which now shows 2.png.
        album.deleteButton.performClick();
        assertFalse(new File(folder(), "1.png").exists());
        assertEquals(0, album.currentIndex);
        // Deleting the only picture left empties the folder, shows a toast and finishes the album.
        album.deleteButton.performClick();
        assertEquals(0, folder().list().length);
        assertEquals("没有照片了！", ShadowToast.getTextOfLatestToast());
        assertTrue(album.isFinishing());
    }

    @Test
    public void refusedCameraPermissionClosesTheCamerasAndTheSpyglassForGood() {
        // grant() is not called, so the permissions are not held here.
        NewMtCameraMaginActivity magnifier = fromMenu(R.id.tool_magnifier, NewMtCameraMaginActivity.class);
        // Request code 10 with every result set to -1 makes the magnifier show a toast and finish.
        magnifier.onRequestPermissionsResult(10, PERMISSIONS, denied(3));
        assertEquals("没有相机授权与本地存储权限授权，无法使用！", ShadowToast.getTextOfLatestToast());
        assertTrue(magnifier.isFinishing());

        SpyglassToolsActivity spyglass = fromMenu(R.id.tool_spyglass, SpyglassToolsActivity.class);
        // The spyglass first shows a consent dialog, and agreeing leads to the system permission
        // request.
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.protocol_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(spyglass).getLastRequestedPermission();
        // Answers with the same request code and permissions the spyglass asked for, each one
        // denied.
        spyglass.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied(request.requestedPermissions.length));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户拒绝权限申请，请到设置里打开相关权限", ShadowToast.getTextOfLatestToast());
        assertTrue(spyglass.isFinishing());

        // A new spyglass built from the same intent finishes during create alone, so the refusal
        // is remembered across instances.
        SpyglassToolsActivity again = Robolectric.buildActivity(SpyglassToolsActivity.class, spyglass.getIntent()).create().get();
        assertTrue(again.isFinishing());
    }

    static int[] denied(int count) {
        int[] results = new int[count];
        // -1 is PackageManager.PERMISSION_DENIED, one entry for each permission.
        java.util.Arrays.fill(results, -1);
        return results;
    }
}
