/*
 * Opens the gallery screen from the scan menu over files that the setup writes to external
 * storage. It then checks listing by tab, selection, deletion, saving into the MediaStore, the
 * picture and video details and the style screen. The Before method resets
 * GalleryFragment.instance and the Downloads provider's file, both static, registers
 * PdfToolsTest.Downloads as the media provider, and waits until the fragment lists both pictures.
 * Work that finishes off the main thread is polled with await, which sleeps and idles the main
 * looper between tries.
 */
package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scanlibrary.img.ImgDetailsActivity;
import com.ralrobex.scanlibrary.img.PicStyleActivity;
import com.ralrobex.scanlibrary.img.SDSourcesActivity;
import com.ralrobex.scanlibrary.img.VideoDetailsActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.function.BooleanSupplier;

import app.gallery.GalleryFragment;
import app.gallery.LocationScanViewModel;
import server.StubServer;

/** The gallery of the pictures and videos in shared storage, opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * These files are written again before every test: two noise pictures under DCIM/Camera and a
     * video of 2048 zero bytes under Movies.
     */
    File first;
    File second;
    File video;
    /**
     * Built in the Before method; pictures() looks up its fragment by tag.
     */
    SDSourcesActivity gallery;

    /** Noise, so that each picture is over the 10 KB below which files are not counted. */
    static File picture(String path, int seed) throws Exception {
        // 120x120 random pixels compress poorly as PNG, which keeps the file large; the seed makes
        // each picture's bytes repeatable and different from the others.
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        Random random = new Random(seed);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                // OR-ing 0xFF000000 forces full alpha, and nextInt(0xFFFFFF) gives the colour
                // bits.
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        // The path is relative to the external storage root, and its parent folders are created
        // first.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 tries 25 ms apart, about five seconds. The real sleep lets background threads
        // move on, and the idle delivers whatever they posted.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true.
        assertTrue(done.getAsBoolean());
    }

    GalleryFragment pictures() {
        // Returns null until a fragment is attached under this tag.
        return (GalleryFragment) gallery.getSupportFragmentManager().findFragmentByTag("GalleryFragment");
    }

    @Before
    public void openFromTheMenu() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers the test provider under the media authority, so MediaStore writes land in
        // Downloads.file.
        Robolectric.setupContentProvider(PdfToolsTest.Downloads.class, "media");
        // Clears the static instance so this gallery does not reuse a fragment from an earlier
        // test.
        GalleryFragment.instance = null;
        PdfToolsTest.Downloads.file = null;
        first = picture("DCIM/Camera/first.png", 1);
        second = picture("DCIM/Camera/second.png", 2);
        video = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(R.id.tool_gallery).performClick();
        gallery = Robolectric.buildActivity(SDSourcesActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Both pictures are over the size limit, and the video belongs to the other tab.
        await(() -> pictures().items.size() == 2);
    }

    @Test
    public void listsThePicturesAndTheVideosByTab() {
        // The count reads as selected over total.
        assertEquals("(0/2)", pictures().binding.countText.getText().toString());
        gallery.findViewById(R.id.video_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The video list is the container's first child.
        RecyclerView videos = (RecyclerView) ((ViewGroup) gallery.findViewById(R.id.fragment_container)).getChildAt(0);
        assertEquals(1, videos.getAdapter().getItemCount());
        // back on the pictures, a new batch is listed once, not once for each time the tab was shown
        gallery.findViewById(R.id.pic_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pictures().items.size());
        // Posting one item to the shared view model adds it once, 2 + 1 = 3, even though the
        // pictures tab was shown twice.
        new ViewModelProvider(gallery).get(LocationScanViewModel.class).imageResults.setValue(new ArrayList<>(pictures().items.subList(0, 1)));
        assertEquals(3, pictures().items.size());
    }

    @Test
    public void deletesTheSelectedPicturesAndAsksForOneWhenNoneIs() throws Exception {
        RecyclerView grid = pictures().binding.recyclerView;
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_icon).performClick();
        // One item selected, then select all, gives (2/2), and deselect all brings it back to
        // (0/2).
        pictures().binding.selectAllButton.performClick();
        assertEquals("(2/2)", pictures().binding.countText.getText().toString());
        pictures().binding.deselectAllButton.performClick();
        assertEquals("(0/2)", pictures().binding.countText.getText().toString());
        // With nothing selected, delete only shows a toast, and both files stay.
        pictures().binding.deleteButton.performClick();
        assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast());
        assertTrue(first.exists() && second.exists());
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_icon).performClick();
        assertEquals("(1/2)", pictures().binding.countText.getText().toString());
        pictures().binding.deleteButton.performClick();
        // The deletion finishes off the main thread, so its toast is awaited.
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, pictures().items.size());
        // Exactly one of the two files is gone; which one depends on the grid order, so the check
        // does not name it.
        assertFalse(first.exists() && second.exists());
    }

    @Test
    public void savesTheSelectedPictureIntoTheMediaStore() throws Exception {
        // Position 1 is selected; the saved copy is read back from the provider's file and must
        // keep the width of 120.
        pictures().binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_icon).performClick();
        pictures().binding.saveButton.performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Bitmap saved = BitmapFactory.decodeFile(PdfToolsTest.Downloads.file.getPath());
        assertEquals(120, saved.getWidth());
    }

    @Test
    public void deletingFromThePictureDetailsTakesItOffTheList() throws Exception {
        pictures().binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.details_view).performClick();
        // Started for result, so the details screen's result can be fed back to the gallery below.
        ShadowActivity.IntentForResult details = shadowOf(gallery).getNextStartedActivityForResult();
        ActivityController<ImgDetailsActivity> controller = Robolectric.buildActivity(ImgDetailsActivity.class, details.intent).setup();
        // The path is taken before the deletion so it can be compared afterwards.
        String path = ((app.gallery.DirectoryInfo) pictures().items.get(0)).path;
        controller.get().findViewById(R.id.details_delete).performClick();
        assertFalse(new File(path).exists());
        // Passes the details screen's result code and intent back to the gallery, which then drops
        // the item: 2 - 1 = 1.
        shadowOf(gallery).receiveResult(details.intent, shadowOf(controller.get()).getResultCode(),
                shadowOf(controller.get()).getResultIntent());
        assertEquals(1, pictures().items.size());
        assertFalse(path.equals(((app.gallery.DirectoryInfo) pictures().items.get(0)).path));
    }

    @Test
    public void showsTheVideoAndSavesACopy() throws Exception {
        gallery.findViewById(R.id.video_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView videos = (RecyclerView) ((ViewGroup) gallery.findViewById(R.id.fragment_container)).getChildAt(0);
        // Measuring and laying out at 480x800 creates view holders, so position 0 can be found.
        videos.measure(0, 0);
        videos.layout(0, 0, 480, 800);
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.details_view).performClick();
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(gallery).getNextStartedActivityForResult().intent).setup().get();
        VideoView view = details.findViewById(R.id.video_view);
        assertEquals(video.getPath(), shadowOf(view).getVideoPath());
        assertTrue(view.isPlaying());
        details.findViewById(R.id.details_save).performClick();
        // Waits until the copy holds all 2048 bytes, so it is complete before the name is checked.
        await(() -> PdfToolsTest.Downloads.file != null && PdfToolsTest.Downloads.file.length() == 2048);
        assertEquals("clip.mp4", PdfToolsTest.Downloads.file.getName());
    }

    /** Red less blue, averaged over the picture. */
    static int warmth(Bitmap bitmap) {
        // Each pixel adds red minus blue, a value from -255 to 255, and a long holds the total
        // with room to spare.
        long sum = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                sum += Color.red(bitmap.getPixel(x, y)) - Color.blue(bitmap.getPixel(x, y));
            }
        }
        // Integer division truncates toward zero, so a sum of -150 over 100 pixels gives -1.
        return (int) (sum / (bitmap.getWidth() * bitmap.getHeight()));
    }

    @Test
    public void showsThePictureInTheChosenStyleFromTheService() throws Exception {
        // Starts the stub server that the style screen reaches.
        StubServer.start();
        pictures().binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.details_view).performClick();
        ImgDetailsActivity details = Robolectric.buildActivity(ImgDetailsActivity.class,
                shadowOf(gallery).getNextStartedActivityForResult().intent).setup().get();
        details.findViewById(R.id.details_style).performClick();
        PicStyleActivity style = Robolectric.buildActivity(PicStyleActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // Waits until the token bean has arrived before a style is chosen.
        await(() -> style.discernTokenBean != null);
        style.findViewById(R.id.style_warm).performClick();
        await(() -> style.binding.resultImage.getDrawable() != null);
        // The noise source averages near zero, under 10 either way, while the shown result must be
        // above 40, so the warmth comes from the styled result and not from the input.
        assertTrue(Math.abs(warmth(BitmapFactory.decodeFile(style.imagePath))) < 10);
        assertTrue(warmth(((BitmapDrawable) style.binding.resultImage.getDrawable()).getBitmap()) > 40);
    }
}
