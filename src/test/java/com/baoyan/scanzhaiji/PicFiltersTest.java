/*
 * Drives each picture filter the way a user would: it opens the tool from the scan menu, a tool
 * card or the tools' home, picks a generated picture through PicToolsTest's helpers, taps the
 * action button and then decodes the file the tool handed to the media scanner to check its
 * pixels. The helpers here build a two-tone input, search a view tree by type, drive the colour
 * dialog and count white and blue pixels. This class installs no RxJava scheduler hook, so the
 * tools' workers run off the test thread, and every test waits for the saved file through
 * awaitSaved's polling. Native graphics mode is what makes the Bitmap pixel reads and writes
 * return real values.
 */
package com.baoyan.scanzhaiji;

import static com.baoyan.scanzhaiji.PicToolsTest.awaitSaved;
import static com.baoyan.scanzhaiji.PicToolsTest.card;
import static com.baoyan.scanzhaiji.PicToolsTest.open;
import static com.baoyan.scanzhaiji.PicToolsTest.pick;
import static com.baoyan.scanzhaiji.PicToolsTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrobex.pic_toolslibrary.ColorPictureActivity;
import com.ralrobex.pic_toolslibrary.PICColorActivity;
import com.ralrobex.pic_toolslibrary.PictureBlurActivity;
import com.ralrobex.pic_toolslibrary.PictureGreyActivity;
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity;
import com.ralrobex.pic_toolslibrary.PictureSketchActivity;
import com.ralrobex.pic_toolslibrary.WaterMarkActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import app.picker.ColorPickerView;

/** The picture filters, each picked, shown and saved as its folder names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicFiltersTest {

    /** A picture whose left half has one grey level and right half another. */
    static File halves(int left, int right) throws IOException {
        // The picture is 80 by 40, so the left square of 40 by 40 is exactly one half and x 40 is
        // the first column of the right half.
        Bitmap bitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(right, right, right));
        bitmap.setPixels(new int[40 * 40], 0, 40, 0, 0, 40, 40);
        // Paints every pixel of columns 0 to 39 in all 40 rows, so the edge lies between x 39 and
        // x 40.
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                bitmap.setPixel(x, y, Color.rgb(left, left, left));
            }
        }
        // Every call writes the same file name, so each call replaces the previous picture.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the decoded file keeps the exact grey levels the
            // tests compare against.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void blurSoftensTheEdgeAndSavesUnderItsFolder() throws Exception {
        PictureBlurActivity blur = open(Robolectric.buildActivity(ScanMenuActivity.class).setup().get(),
                R.id.tool_picture_blur, PictureBlurActivity.class);
        pick(blur, R.id.pick_button, halves(0, 255));
        blur.findViewById(R.id.action_button).performClick();
        // awaitSaved matches on a substring of the scanned path, so this prefix only needs to
        // appear somewhere inside the saved path.
        File saved = awaitSaved("/示例/毛玻璃图片/Image-");
        Bitmap blurred = BitmapFactory.decodeFile(saved.getPath());
        // Columns 0 and 79 lie 40 pixels from the edge, and the test expects the blur to leave
        // them pure black and pure white.
        assertEquals(Color.BLACK, blurred.getPixel(0, 20));
        assertEquals(Color.WHITE, blurred.getPixel(79, 20));
        // Column 40 is the first white column, so a red level strictly between 0 and 255 shows
        // that the dark half was mixed across the edge.
        int edge = Color.red(blurred.getPixel(40, 20));
        assertTrue(edge > 0 && edge < 255);
    }

    @Test
    public void greySavesEqualRedGreenAndBlueAndNeedsAPicture() throws Exception {
        PictureGreyActivity grey = card(5, PictureGreyActivity.class);
        // Tapping the action before any picture is picked must only show the warning toast.
        grey.findViewById(R.id.action_button).performClick();
        assertEquals("温馨提示\n请先选择图片", ShadowToast.getTextOfLatestToast());
        pick(grey, R.id.pick_button, picture("colour.png", 60, 40));
        grey.findViewById(R.id.action_button).performClick();
        Bitmap saved = BitmapFactory.decodeFile(awaitSaved("/sample/图片转黑白/").getPath());
        Set<Integer> levels = new HashSet<>();
        // Samples x 0, 7, …, 56, which is nine points, and y = x % 40 keeps y inside the 40-pixel
        // height; for example, x 42 reads row 2.
        for (int x = 0; x < 60; x += 7) {
            int c = saved.getPixel(x, x % 40);
            assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
            levels.add(Color.red(c));
        }
        // The input's red and green ramps give different brightnesses, so more than three distinct
        // levels shows the filter maps brightness to grey rather than to a few fixed levels.
        assertTrue(levels.size() > 3);
    }

    @Test
    public void sketchWhitensFlatAreasAndDrawsTheEdge() throws Exception {
        PictureSketchActivity sketch = card(0, PictureSketchActivity.class);
        pick(sketch, R.id.pick_button, halves(100, 200));
        sketch.findViewById(R.id.action_button).performClick();
        Bitmap saved = BitmapFactory.decodeFile(awaitSaved("/示例工具箱/图片转素描图/").getPath());
        // x 5 and x 75 sit inside the flat halves (levels 100 and 200), which the sketch must turn
        // near white; x 39 is the last dark column at the edge.
        assertTrue(Color.red(saved.getPixel(5, 20)) > 245);
        assertTrue(Color.red(saved.getPixel(75, 20)) > 245);
        assertTrue(Color.red(saved.getPixel(39, 20)) < 230);
    }

    @Test
    public void lowPolyGeneratesOnceInFlatTrianglesAndSaves() throws Exception {
        PictureLowPolyActivity lowPoly = card(4, PictureLowPolyActivity.class);
        pick(lowPoly, R.id.pick_button, picture("poly.png", 100, 100));
        lowPoly.findViewById(R.id.generate_button).performClick();
        // Waits up to 100 rounds of 50 ms for the image view to show a bitmap other than the
        // picked one, which is how the test detects that generation has finished.
        for (int i = 0; i < 100 && lowPoly.binding.imageView.getDrawable() != null
                && ((android.graphics.drawable.BitmapDrawable) lowPoly.binding.imageView.getDrawable()).getBitmap() == lowPoly.selectedImage; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A second generate tap on the same picture must be refused with the reselect toast rather
        // than run again.
        lowPoly.findViewById(R.id.generate_button).performClick();
        assertEquals("温馨提示\n请重新选择图片", ShadowToast.getTextOfLatestToast());
        lowPoly.findViewById(R.id.action_button).performClick();
        Bitmap saved = BitmapFactory.decodeFile(awaitSaved("/样例/LowPoly图片/").getPath());
        Set<Integer> colours = new HashSet<>();
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                colours.add(saved.getPixel(x, y));
            }
        }
        // Flat-coloured triangles keep the count of distinct colours at or below 2 × 20 × 20 = 800
        // across the 10 000 pixels, far fewer than the noisy input has.
        assertTrue(colours.size() <= 2 * 20 * 20);
    }

    /**
     * Depth-first search: it returns view itself if it has the wanted type, otherwise the first
     * match among the children in order, and null when the tree holds none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test sits in the loop condition, so a plain View is never cast and simply
        // yields no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the colour dialog by tapping view, chooses colour and confirms. */
    static void chooseColour(View view, int colour) {
        view.performClick();
        // Relies on the tap having shown an AlertDialog and on that dialog being the latest one
        // the shadow has recorded.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Sets the colour straight on the picker view inside the dialog instead of dragging, then
        // confirms with the positive button.
        find(dialog.getWindow().getDecorView(), ColorPickerView.class).setColor(colour);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so any work the confirm button posts has run before the caller
        // reads the chosen colour.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void solidColourPictureHasTheChosenColourAndSize() throws Exception {
        ColorPictureActivity solid = open(Robolectric.buildActivity(ScanMenuActivity.class).setup().get(),
                R.id.tool_color_picture, ColorPictureActivity.class);
        chooseColour(solid.findViewById(R.id.color_card), Color.GREEN);
        // the smallest picture is 1 pixel wide
        ((SeekBar) solid.findViewById(R.id.width_bar)).setProgress(0);
        // setProgress(0) reads back as 1, so the bar keeps its value at 1 or more.
        assertEquals(1, ((SeekBar) solid.findViewById(R.id.width_bar)).getProgress());
        ((SeekBar) solid.findViewById(R.id.width_bar)).setProgress(120);
        ((SeekBar) solid.findViewById(R.id.height_bar)).setProgress(90);
        solid.findViewById(R.id.action_button).performClick();
        Bitmap saved = BitmapFactory.decodeFile(awaitSaved("/纯色图制作/Image-").getPath());
        assertEquals(120, saved.getWidth());
        assertEquals(90, saved.getHeight());
        // (60, 45) is the centre of the 120 by 90 picture.
        assertEquals(Color.GREEN, saved.getPixel(60, 45));
    }

    @Test
    public void picColourShowsTheTappedPixelsColour() throws Exception {
        PICColorActivity picker = open(PicToolsTest.home(), R.id.tools_pic_color, PICColorActivity.class);
        pick(picker, R.id.pick_button, halves(0, 255));
        View picture = picker.findViewById(R.id.select_view);
        // Nine tenths of the way across the view lies on the white right half of the two-tone
        // picture.
        float x = picture.getWidth() * 0.9f;
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; a single
        // ACTION_DOWN is enough for the view to pick the colour.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        // The crosshair's x must equal the touch x exactly, hence the zero tolerance.
        assertEquals(x, picker.selectView.get_x(), 0);
        assertEquals(Color.WHITE, picker.selectView.color);
        assertTrue(((TextView) picker.findViewById(R.id.color_text)).getText().toString().startsWith("#FFFFFF"));
        // x 1 falls on the black left half.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 10, 0));
        assertEquals(Color.BLACK, picker.selectView.color);
        // the picture itself shows under the crosshair
        View area = (View) picture.getParent();
        Bitmap seen = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(seen));
        assertEquals(Color.BLACK, seen.getPixel(area.getWidth() / 4, area.getHeight() / 2));
        assertEquals(Color.WHITE, seen.getPixel(area.getWidth() * 3 / 4, area.getHeight() / 2));
    }

    /** How many pixels are white, and how many mostly blue. */
    static int[] whiteAndBlue(Bitmap bitmap) {
        int[] found = new int[2];
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                // Counts only exact opaque white, so any blending with the mark removes a pixel
                // from this count.
                found[0] += c == Color.WHITE ? 1 : 0;
                // Green is ignored; a pixel counts as blue when its blue is above 200 and its red
                // is below 100.
                found[1] += Color.blue(c) > 200 && Color.red(c) < 100 ? 1 : 0;
            }
        }
        return found;
    }

    @Test
    public void watermarkTilesTheTextInTheChosenColourAndSaves() throws Exception {
        WaterMarkActivity mark = open(PicToolsTest.home(), R.id.tools_watermark, WaterMarkActivity.class);
        SeekBar size = mark.findViewById(R.id.size_bar);
        // Moving the size bar while the text is empty has to put the error on the text field.
        size.setProgress(10);
        assertEquals("请输入水印文字", ((TextInputLayout) mark.findViewById(R.id.text_layout)).getError().toString());
        ((TextView) mark.findViewById(R.id.text_input)).setText("Mark");
        // text and a bar moved before a picture is picked draw nothing
        ((SeekBar) mark.findViewById(R.id.alpha_bar)).setProgress(255);
        // The white input is 120 by 80, which is 9 600 pixels.
        pick(mark, R.id.pick_button, PicToolsTest.solid("white.png", Color.WHITE));
        ((SeekBar) mark.findViewById(R.id.rotation_bar)).setProgress(0);
        chooseColour(mark.findViewById(R.id.color_card), Color.BLUE);
        // After the b3 tap, the test expects the stored text to be the typed text followed by two
        // line breaks.
        mark.findViewById(R.id.b3).performClick();
        assertEquals("Mark\n\n", mark.watermarkText);
        mark.findViewById(R.id.action_button).performClick();
        Bitmap saved = BitmapFactory.decodeFile(awaitSaved("/tools/picwater/Image-").getPath());
        int[] whiteAndBlue = whiteAndBlue(saved);
        // More than 1 000 white pixels shows the tiles leave most of the picture uncovered, and
        // more than 20 blue pixels shows the mark was drawn in the chosen colour.
        assertTrue(whiteAndBlue[0] > 1000 && whiteAndBlue[1] > 20);
    }
}
