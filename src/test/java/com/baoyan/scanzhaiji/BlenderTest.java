/*
 * Drives the photo blender end to end under Robolectric. It opens the blender from the scan menu,
 * feeds a solid red photo through the picker and crop screens, blends it over an asset background
 * and moves on to the second edit page. The shared blend helper keeps the first edit page in a
 * field because several tests later check its static bitmaps and whether it finished. From there
 * the tests branch into effects, overlays, text, stickers, saving, the creations list and a
 * refused storage permission. The main looper is idled between clicks that post work.
 */
package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;
import com.renratix.renratix.blendermixer.activity.AddTextPageActivity;
import com.renratix.renratix.blendermixer.activity.CropImagePageActivity;
import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;
import com.renratix.renratix.blendermixer.activity.GetAllStickerActivity;
import com.renratix.renratix.blendermixer.activity.MainActivityNew;
import com.renratix.renratix.blendermixer.activity.MyCreationListPageActivity;
import com.renratix.renratix.blendermixer.activity.MyCreationViewPageActivity;
import com.renratix.renratix.blendermixer.activity.SecondEditPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/** The photo blender, opened from its main-menu entry, on a photo the test makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlenderTest {
    /**
     * PHOTO is the fill of the generated photo; the centre of the blend must differ from both it
     * and BACKGROUND.
     */
    private static final int PHOTO = Color.RED, BACKGROUND = 0xFF2163EB;
    /**
     * Set by blend and by the permission test, so tests can still inspect the first edit page
     * after moving past it.
     */
    private FirstEditPageActivity first;

    @Before
    public void setUp() {
        // Storage is granted before every test so the picker opens directly; the permission test
        // denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void idle() {
        // Advances the main looper by 100 ms, which runs delayed posts as well as ready ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Checks that the intent targets the expected class before building it, so a wrong navigation
     * fails with a class-name mismatch instead of a later error.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static MainActivityNew home() {
        // A fresh menu activity is built on every call, so each caller starts from the menu entry.
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(R.id.tool_blender).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so it cannot be read
        // a second time.
        return open(shadowOf(menu).getNextStartedActivity(), MainActivityNew.class);
    }

    private static int centre(Bitmap bitmap) {
        // Integer halves pick the centre pixel; on a 300 × 200 bitmap that is (150, 100).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static Bitmap drawn(View view) {
        // The view must already have a non-zero size; draw renders it and its children into the
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A red photo picked and cropped, on the first background of the assets, half blended. */
    private SecondEditPageActivity blend() throws Exception {
        MainActivityNew home = home();
        home.findViewById(R.id.start).performClick();
        first = open(shadowOf(home).getNextStartedActivity(), FirstEditPageActivity.class);

        // A 300 × 200 solid red image is written to app storage so that it can be returned as a
        // file URI from the picker.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        File file = new File(first.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The click starts a picker for result, which the next statement answers with the file URI
        // as if a photo had been chosen.
        first.photoButton.performClick();
        idle();
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Receiving the photo makes the first page start the crop screen; that request is kept so
        // it can be answered later.
        ShadowActivity.IntentForResult crop = shadowOf(first).getNextStartedActivityForResult();
        CropImagePageActivity cropPage = open(crop.intent, CropImagePageActivity.class);
        // The crop image loads in the background, so this polls up to 200 times, 10 ms apart and
        // idling between, about two seconds at most, until a drawable appears.
        for (int i = 0; i < 200 && cropPage.cropImageView.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        cropPage.findViewById(R.id.saveImage).performClick();
        // The crop saved from the 300 × 200 photo must be 200 × 200 and is read from a static
        // field of the first page.
        assertEquals(200, FirstEditPageActivity.croppedBitmap.getWidth());
        assertEquals(200, FirstEditPageActivity.croppedBitmap.getHeight());
        // The kept crop request is answered with no intent data.
        shadowOf(first).receiveResult(crop.intent, Activity.RESULT_OK, null);
        idle();

        first.bagList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The background at list position 1 is picked, then blend mode is turned on and opacity is
        // set to 50, which gives the half blend checked later.
        first.blendButton.performClick();
        ((SeekBar) first.findViewById(R.id.opacityBar)).setProgress(50);
        idle();
        first.findViewById(R.id.next).performClick();
        idle();
        // Next opens the second edit page that every test then works on.
        return open(shadowOf(first).getNextStartedActivity(), SecondEditPageActivity.class);
    }

    @Test
    public void photoAndBackgroundBlendIntoANewPicture() throws Exception {
        blend();
        // The blend is read from a static field of the first page, not from the second page.
        Bitmap blended = FirstEditPageActivity.editBitmap;
        // The blend keeps the first page's screen width.
        assertEquals(first.screenWidth, blended.getWidth());
        int pixel = centre(blended);
        assertNotEquals(PHOTO, pixel);
        assertNotEquals(BACKGROUND, pixel);
        // BACKGROUND has red 33 and blue 235 and the photo has blue 0, so red over 100 proves the
        // photo still shows and blue over 100 proves the background does.
        assertTrue(Color.red(pixel) > 100 && Color.blue(pixel) > 100);
    }

    @Test
    public void effectChangesThePictureAndOverlayIsDrawn() throws Exception {
        SecondEditPageActivity second = blend();
        second.findViewById(R.id.effectTool).performClick();
        idle();
        // The effect tool must offer exactly 17 thumbnails.
        assertEquals(17, second.effectThumbnails.size());
        // Item 1 must change the centre pixel and make its three channels equal, which is a grey
        // result.
        second.effectRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        int grey = centre(((BitmapDrawable) second.mainImageView.getDrawable()).getBitmap());
        assertNotEquals(centre(second.sourceBitmap), grey);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));

        second.findViewById(R.id.overlayTool).performClick();
        idle();
        // plain is the composed container before any overlay; item 1 must change it and item 0
        // must restore it exactly.
        int plain = centre(drawn(second.editContainer));
        second.effectRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotEquals(plain, centre(drawn(second.editContainer)));
        second.effectRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(plain, centre(drawn(second.editContainer)));
    }

    @Test
    public void typedTextComesBackAsAPicture() throws Exception {
        SecondEditPageActivity second = blend();
        second.findViewById(R.id.textTool).performClick();
        ShadowActivity.IntentForResult request = shadowOf(second).getNextStartedActivityForResult();
        AddTextPageActivity text = open(request.intent, AddTextPageActivity.class);
        text.findViewById(R.id.saveImage).performClick();
        // Saving with no text must show this toast and keep the page open.
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        text.textInput.setText("Hi");
        text.findViewById(R.id.myFont).performClick();
        idle();
        // getView builds a fresh row for font 1, and clicking it must set the input's typeface to
        // the page's fontTypeface.
        text.adapter.getView(1, null, text.listView).performClick();
        assertEquals(text.fontTypeface, text.textInput.getTypeface());
        text.findViewById(R.id.myColor).performClick();
        // Confirms the colour dialog with its ok button, accepting whichever colour it offers.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        text.findViewById(R.id.saveImage).performClick();
        assertTrue(text.isFinishing());
        // The typed text comes back as a static bitmap, which must be wider than tall for "Hi".
        Bitmap written = SecondEditPageActivity.textBitmap;
        assertTrue(written.getWidth() > written.getHeight());

        // Delivering the result must place that same bitmap as the current overlay inside the edit
        // container.
        shadowOf(second).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertSame(written, second.currentOverlay.bitmap);
        assertSame(second.editContainer, second.currentOverlay.getParent());
    }

    @Test
    public void chosenStickerComesBack() throws Exception {
        SecondEditPageActivity second = blend();
        second.findViewById(R.id.stickerTool).performClick();
        ShadowActivity.IntentForResult request = shadowOf(second).getNextStartedActivityForResult();
        GetAllStickerActivity stickers = open(request.intent, GetAllStickerActivity.class);
        GridView grid = stickers.findViewById(R.id.StrickerGrid);
        // The grid must hold 4 stickers, and the first one's bitmap must have an rgb(220, 30, 40)
        // centre.
        assertEquals(4, grid.getCount());
        grid.getChildAt(0).findViewById(R.id.icon).performClick();
        assertTrue(stickers.isFinishing());
        assertEquals(Color.rgb(220, 30, 40), centre(SecondEditPageActivity.stickerBitmap));

        shadowOf(second).receiveResult(request.intent, Activity.RESULT_OK, null);
        // As with text, the static sticker bitmap becomes the current overlay once the result
        // arrives.
        assertSame(SecondEditPageActivity.stickerBitmap, second.currentOverlay.bitmap);
    }

    @Test
    public void aSaveThatCannotBeWrittenKeepsTheEdit() throws Exception {
        SecondEditPageActivity second = blend();
        // The creations folder is built from the app name, and a plain file with that name is
        // placed inside that path.
        String name = second.getString(R.string.app_name);
        // the folder for creations cannot be made: a file stands in its way
        new FileOutputStream(new File(second.getExternalFilesDir(name + "/My Creation"), name)).close();
        // Saving is given up to 3 seconds of looper time before the failure toast is read.
        second.findViewById(R.id.saveImage).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // A failed save must leave both edit pages open.
        assertFalse(first.isFinishing() || second.isFinishing());
    }

    @Test
    public void savedCreationIsListedOpensAndIsDeleted() throws Exception {
        SecondEditPageActivity second = blend();
        second.findViewById(R.id.saveImage).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A successful save starts a viewer that carries the saved file in its path extra, and it
        // finishes both edit pages.
        Intent shown = shadowOf(second).getNextStartedActivity();
        File saved = new File(shown.getStringExtra("path"));
        assertEquals(first.screenWidth, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertTrue(first.isFinishing() && second.isFinishing());
        // An older creation is listed after it; a temporary file is removed.
        File older = new File(saved.getParentFile(), "older.jpg");
        new FileOutputStream(older).close();
        // Dated a minute before the saved file, so it must be listed second when the list runs
        // newest first.
        older.setLastModified(saved.lastModified() - 60000);
        File temp = new File(saved.getParentFile(), "temp.jpg");
        new FileOutputStream(temp).close();

        MainActivityNew home = home();
        home.findViewById(R.id.MyCreation).performClick();
        MyCreationListPageActivity list = open(shadowOf(home).getNextStartedActivity(), MyCreationListPageActivity.class);
        // The list must hold the two paths newest first, and temp.jpg must be gone from disk.
        assertEquals(Arrays.asList(saved.getPath(), older.getPath()), MyCreationListPageActivity.creationList);
        assertFalse(temp.exists());
        // Each cell's image must end within the grid's width, so that no thumbnail runs off the
        // right edge.
        for (int i = 0; i < list.gridView.getChildCount(); i++) {
            View cell = list.gridView.getChildAt(i);
            assertTrue(cell.getLeft() + cell.findViewById(R.id.image).getRight() <= list.gridView.getWidth());
        }

        // The first cell is the newest creation, and the viewer must show it at the screen width.
        list.gridView.getChildAt(0).performClick();
        MyCreationViewPageActivity view = open(shadowOf(list).getNextStartedActivity(), MyCreationViewPageActivity.class);
        assertEquals(first.screenWidth, ((BitmapDrawable) view.creationImage.getDrawable()).getBitmap().getWidth());
        view.deleteButton.performClick();
        // Deleting needs confirmation in a dialog; after it the file is gone, a toast reports it
        // and the viewer finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertFalse(saved.exists());
        assertEquals("文件已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(view.isFinishing());
    }

    @Test
    public void refusedStoragePermissionIsAskedOnceAndNoPhotoIsPicked() {
        // Denies the storage permissions that setUp granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionGroupInfo storage = new PermissionGroupInfo();
        storage.name = "android.permission-group.STORAGE";
        storage.icon = android.R.drawable.ic_menu_save;
        storage.labelRes = android.R.string.untitled;
        // Registers a storage permission group, with an icon and a label, in the shadow package
        // manager before the home screen asks for permissions.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(storage);
        MainActivityNew home = home();
        // Home asks for storage when it starts; after two denials it must not ask again, so the
        // last request stays the same object.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(home).getLastRequestedPermission());

        home.findViewById(R.id.start).performClick();
        first = open(shadowOf(home).getNextStartedActivity(), FirstEditPageActivity.class);
        first.photoButton.performClick();
        // The photo button then shows a rationale dialog, and its positive button asks again; that
        // request is answered with another denial.
        idle();
        ((RationaleDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        ((RationaleDialog) ShadowDialog.getLatestDialog()).getNegativeButton().performClick();
        // The second rationale's negative button gives up and leaves a toast that names the
        // refused permissions.
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("这些权限被拒绝: "));
        // Drains every started activity and checks that none is a chooser, so no photo picker was
        // ever opened.
        for (Intent started; (started = shadowOf(first).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, started.getAction());
        }
    }
}
