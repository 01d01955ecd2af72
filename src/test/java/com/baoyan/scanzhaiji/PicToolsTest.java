/*
 * Tests the picture tools reached from ScanMenuActivity and holds the helpers PicFiltersTest
 * imports. open and card follow the intent that a tap records to build the next activity with that
 * same intent; welcome and home get past the consent screen; picture and solid write input files;
 * pick grants storage and answers the content picker; awaitSaved polls the media scanner. Before
 * each test, RxJava's io scheduler is swapped for the trampoline so io work runs on the calling
 * thread, and the hook is cleared afterwards. The helpers read Robolectric's recorded state
 * (latest dialog, latest toast, next started activity, scanned paths), so the order of taps and
 * reads within a test matters.
 */
package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrobex.pic_toolslibrary.PCCompressActivity;
import com.ralrobex.pic_toolslibrary.PicToolsMainActivity;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;
import com.ralrobex.pic_toolslibrary.PictureNineActivity;
import com.ralrobex.pic_toolslibrary.PicturePixelActivity;
import com.ralrobex.pic_toolslibrary.PictureTextActivity;
import com.ralrobex.pic_toolslibrary.PolicyToolsActivity;
import com.ralrobex.pic_toolslibrary.WelcomeActivity;
import com.ralterix.bc.accounts.ui.EditorTipsActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The picture tools, reached from the main menu as a user taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicToolsTest {

    /** The device's media store: every file it is asked about has the id of its slice number. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection and order and needs selection args with at least one
         * element. It returns a single row whose _data is args[0] and whose _id is the digits
         * between the last underscore and ".jpg", so ".../grid_9.jpg" gets id 9. A path that does
         * not match the pattern is left whole as its id.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data"});
            cursor.addRow(new Object[]{args[0].replaceAll(".*_(\\d+)\\.jpg", "$1"), args[0]});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void runBackgroundWorkInPlace() {
        // With the trampoline in place, work scheduled on Schedulers.io() runs at once on the
        // subscribing thread, so these tests read results without waiting on a worker thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Clears the hook so the trampoline does not carry over into tests that expect real
        // background workers.
        RxJavaPlugins.reset();
    }

    /**
     * Taps the view, asserts that the activity started next is page, and builds page from that
     * same intent so its extras arrive; getNextStartedActivity also consumes the record.
     */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> page) {
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    static WelcomeActivity welcome() {
        return open(Robolectric.buildActivity(ScanMenuActivity.class).setup().get(), R.id.tool_pic_tools, WelcomeActivity.class);
    }

    /** The picture tools' home, once the agreement is given. */
    static PicToolsMainActivity home() {
        WelcomeActivity welcome = welcome();
        // The consent fragment exists only until it has been agreed to, so on later launches this
        // lookup returns null and no tap happens.
        DialogFragment dialog = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("protocol");
        if (dialog != null) {
            dialog.requireView().findViewById(R.id.agreen).performClick();
        }
        // Advances the main looper by three seconds of clock time so that delayed navigation from
        // the welcome screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(welcome.isFinishing());
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(PicToolsMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PicToolsMainActivity.class, intent).setup().get();
    }

    /** A noisy picture, saved as a file in the app's files, as a gallery would hold it. */
    static File picture(String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The fixed seed makes every run produce the same pixels.
        Random random = new Random(7);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Red ramps with the column, green with the row and blue is random; for example, with
            // width 100, index 250 is column 50 and row 2, giving red 50 × 255 / 100 = 127 and
            // green 2 × 255 / height.
            pixels[i] = Color.rgb(i % width * 255 / width, i / width * 255 / height, random.nextInt(256));
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The format follows the extension; JPEG at quality 100 is still lossy, so exact pixel
            // checks use PNG names.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** A picture of one colour, saved as a PNG file in the app's files. */
    static File solid(String name, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the main menu's banner, the tool cards, and taps the card at position. */
    static <T extends Activity> T card(int position, Class<T> tool) {
        // The banner opens EditorTipsActivity, the list of tool cards, which is built from the
        // intent the banner tap records.
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(R.id.smart_scan_layout_banner).performClick();
        EditorTipsActivity cards = Robolectric.buildActivity(EditorTipsActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView list = cards.findViewById(R.id.tips_list);
        // The list gets no layout pass from a window here, so measuring and laying it out by hand
        // at 480 by 1600 is what makes it create its card views.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Exactly six cards must be laid out, so position runs from 0 to 5.
        assertEquals(6, list.getChildCount());
        list.getChildAt(position).findViewById(R.id.item_pic_parentLayout).performClick();
        Intent intent = shadowOf(cards).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    /** Taps the tool's pick button with the storage already allowed, and answers the picker. */
    static void pick(FragmentActivity tool, int buttonId, File file) {
        // Granting both storage permissions up front means the tap goes on to the consent check
        // and the picker without a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tool.findViewById(buttonId).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The latest recorded dialog may be an old one, so the consent is agreed to only if a
        // dialog is still showing.
        if (consent != null && consent.isShowing()) {
            consent.findViewById(R.id.protocol_agree).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The picker must have been started for a result with ACTION_GET_CONTENT.
        Intent picker = shadowOf(tool).getNextStartedActivityForResult().intent;
        // Also takes the next plain started-activity record, so a later getNextStartedActivity in
        // the test does not return the picker.
        shadowOf(tool).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Answers the picker as a gallery would, with the file's Uri as the result data.
        shadowOf(tool).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void firstLaunchAsksConsentThenOpensHomeAndLaterLaunchesGoStraightOn() {
        WelcomeActivity first = welcome();
        TextView content = ((DialogFragment) first.getSupportFragmentManager().findFragmentByTag("protocol"))
                .requireView().findViewById(R.id.contentTv);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent policy = shadowOf(first).getNextStartedActivity();
        assertEquals(PolicyToolsActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("用户协议", policy.getStringExtra("TITLE"));
        first.finish();
        PicToolsMainActivity home = home();
        assertTrue(home.findViewById(R.id.tools_compress).isShown());
        // Consent is now remembered, so a new launch shows no protocol fragment and moves on to
        // the home after the same three-second wait.
        WelcomeActivity again = welcome();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("protocol"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(PicToolsMainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedStorageConsentIsRememberedAndNoPickerOpens() {
        PCCompressActivity compress = open(home(), R.id.tools_compress, PCCompressActivity.class);
        compress.findViewById(R.id.pick_button).performClick();
        // Cancelling the consent must show the storage-permission toast and open no picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_cancel).performClick();
        assertEquals("请检查存储权限", ShadowToast.getTextOfLatestToast());
        // Clears the recorded dialog and toast so the next assertions see only what the second tap
        // produces.
        ShadowDialog.reset();
        ShadowToast.reset();
        compress.findViewById(R.id.pick_button).performClick();
        // The refusal is remembered: the second tap shows no dialog, only the toast again.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("请检查存储权限", ShadowToast.getTextOfLatestToast());
        compress.findViewById(R.id.action_button).performClick();
        assertEquals("温馨提示\n请先选择图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compressWritesASmallerJpegWhereTheGallerySeesIt() throws IOException {
        PCCompressActivity compress = open(home(), R.id.tools_compress, PCCompressActivity.class);
        File source = picture("photo.jpg", 300, 200);
        pick(compress, R.id.pick_button, source);
        ((SeekBar) compress.findViewById(R.id.quality_bar)).setProgress(10);
        compress.findViewById(R.id.action_button).performClick();
        // The output keeps the source's base name with a .jpeg extension in the compress folder on
        // external storage.
        File out = new File(Environment.getExternalStorageDirectory(), "toolsbox/compress/photo.jpeg");
        assertTrue(out.length() > 0 && out.length() < source.length());
        assertEquals(300, BitmapFactory.decodeFile(out.getPath()).getWidth());
        assertTrue(((TextView) compress.findViewById(R.id.size_text)).getText().toString().startsWith("Size : "));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(out.getAbsolutePath()));
        // The page stays open after saving, so the user can compress again.
        assertFalse(compress.isFinishing());
    }

    @Test
    public void nineGridWritesNineSlicesAndSharesThemToMoments() throws IOException {
        PictureNineActivity nine = open(Robolectric.buildActivity(ScanMenuActivity.class).setup().get(),
                R.id.tool_picture_nine, PictureNineActivity.class);
        // A 615 by 615 input must yield slices 200 pixels wide, as the next line checks on the
        // ninth slice.
        pick(nine, R.id.pick_button, picture("grid.png", 615, 615));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, ((android.graphics.drawable.BitmapDrawable) nine.sliceViews.get(8).getDrawable()).getBitmap().getWidth());
        nine.findViewById(R.id.action_button).performClick();
        // Idles so that the save work and the result text it posts have both run before the files
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        File folder = new File(Environment.getExternalStorageDirectory(), "九宫格切图");
        for (int i = 1; i <= 9; i++) {
            // Slices are saved as the input's base name plus _1 to _9 with a .jpg extension.
            assertEquals(200, BitmapFactory.decodeFile(new File(folder, "grid_" + i + ".jpg").getPath()).getHeight());
        }
        assertTrue(((TextView) nine.findViewById(R.id.nine_result_text)).getText().toString().contains(folder.getAbsolutePath()));

        // Registers the provider under the media authority, so the share step's media store
        // lookups reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        nine.findViewById(R.id.share_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(nine).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The share must go to one fixed external share component with all nine pictures attached.
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", share.getComponent().getClassName());
        ArrayList<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(9, uris.size());
        // The ninth slice, grid_9.jpg, gets id 9 from the provider, which gives this content Uri.
        assertEquals("content://media/external/images/media/9", uris.get(8).toString());
    }

    /** Waits for a picture tool's worker to save its picture and hand it to the media scanner. */
    static File awaitSaved(String folder) throws InterruptedException {
        // Tries up to 200 rounds of 50 ms, about ten seconds. Each round idles the main looper so
        // the tool's completion callbacks run, then returns the first path handed to the media
        // scanner that contains folder.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
                if (path.contains(folder)) {
                    return new File(path);
                }
            }
            Thread.sleep(50);
        }
        // Fails the test when nothing matching folder was ever scanned.
        throw new AssertionError("nothing saved under " + folder);
    }

    @Test
    public void pixelWritesAMosaicOfTheBarsBlockSize() throws Exception {
        PicturePixelActivity pixel = open(Robolectric.buildActivity(ScanMenuActivity.class).setup().get(),
                R.id.tool_picture_pixel, PicturePixelActivity.class);
        pick(pixel, R.id.pick_button, picture("pixel.png", 100, 60));
        ((SeekBar) pixel.findViewById(R.id.seek_bar)).setProgress(10);
        // Clears earlier toasts so that toasts from the pick do not remain as the latest one.
        ShadowToast.reset();
        pixel.findViewById(R.id.action_button).performClick();
        Bitmap mosaic = BitmapFactory.decodeFile(awaitSaved("像素图片").getPath());
        assertEquals(100, mosaic.getWidth());
        // (0, 0) and (9, 9) lie in the same 10 by 10 block, so they must share one colour.
        assertEquals(mosaic.getPixel(0, 0), mosaic.getPixel(9, 9));
        // The block covering x 10 to 19 and y 10 to 19 must take the colour at (15, 15) of the
        // picture the tool copied into its cache, that is, the block's start plus half its size.
        assertEquals(BitmapFactory.decodeFile(new File(pixel.getCacheDir(), "pixel.png").getPath()).getPixel(15, 15), mosaic.getPixel(10, 19));
    }

    @Test
    public void pictureTextNeedsTextThenDrawsItOnTheBackground() throws Exception {
        PictureTextActivity text = open(Robolectric.buildActivity(ScanMenuActivity.class).setup().get(),
                R.id.tool_picture_text, PictureTextActivity.class);
        // With no text the action must put the error on the text field before anything else is
        // checked.
        text.findViewById(R.id.action_button).performClick();
        assertEquals("请输入文字内容", ((TextInputLayout) text.findViewById(R.id.text_layout)).getError().toString());
        ((TextView) text.findViewById(R.id.text_input)).setText("图片");
        text.findViewById(R.id.action_button).performClick();
        assertEquals("温馨提示\n请先选择图片", ShadowToast.getTextOfLatestToast());
        pick(text, R.id.pick_button, picture("text.png", 120, 80));
        ShadowToast.reset();
        text.findViewById(R.id.action_button).performClick();
        Bitmap drawn = BitmapFactory.decodeFile(awaitSaved("文字图片").getPath());
        int background = 0;
        for (int x = 0; x < 120; x++) {
            // The noisy input holds no pure white pixels, so every white pixel on row 40 was drawn
            // by the tool.
            background += drawn.getPixel(x, 40) == Color.WHITE ? 1 : 0;
        }
        // More than 10 and fewer than 110 white pixels out of 120 means the drawing covers part of
        // the row but not all of it.
        assertTrue(background > 10 && background < 110);
    }

    @Test
    public void hideMixesAPictureSeenOnWhiteWithOneSeenOnBlack() throws Exception {
        PictureHideActivity hide = card(3, PictureHideActivity.class);
        // Both inputs are solid, so a single pixel of the output stands for the whole mix.
        pick(hide, R.id.hide_before, solid("light.png", Color.rgb(200, 200, 200)));
        pick(hide, R.id.hide_after, solid("dark.png", Color.rgb(100, 100, 100)));
        ShadowToast.reset();
        hide.findViewById(R.id.action_button).performClick();
        int mixed = BitmapFactory.decodeFile(awaitSaved("幻影坦克").getPath()).getPixel(5, 5);
        float alpha = Color.alpha(mixed) / 255f;
        // Over white it shows the light picture's level 200 / 2 + 128, over black the dark one's 100 / 2.
        assertEquals(228, Color.red(mixed) * alpha + 255 * (1 - alpha), 2);
        assertEquals(50, Color.red(mixed) * alpha, 2);
        // The progress bar must reach 100 once the mix has been saved.
        assertEquals(100, ((ContentLoadingProgressBar) hide.findViewById(R.id.progress_bar)).getProgress());
    }
}
