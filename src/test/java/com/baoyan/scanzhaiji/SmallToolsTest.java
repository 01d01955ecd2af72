/*
 * Opens each small tool from its main-menu entry and drives it as a user would: typing, picking
 * colours in dialogs, sending sensor events, touching a canvas and saving files. fromMenu builds
 * the menu, clicks the entry, checks which screen was started and builds it from the intent. await
 * is the shared wait, also used by RecognitionTest, and it pumps the main looper while other
 * threads finish. find and pickColour reach views in dialogs by searching the view tree for the
 * first view of a type. Tools that use the network start StubServer themselves, since there is no
 * shared setup.
 */
package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.ralrobex.smalltoolslibrary.ClockActivity;
import com.ralrobex.smalltoolslibrary.CompassActivity;
import com.ralrobex.smalltoolslibrary.DrawActivity;
import com.ralrobex.smalltoolslibrary.HistoryActivity;
import com.ralrobex.smalltoolslibrary.Led1Activity;
import com.ralrobex.smalltoolslibrary.Led2Activity;
import com.ralrobex.smalltoolslibrary.LedActivity;
import com.ralrobex.smalltoolslibrary.ScreenActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import server.StubServer;

/** The small tools, each opened from its main-menu entry. */
@RunWith(RobolectricTestRunner.class)
public class SmallToolsTest {

    static <T extends Activity> T fromMenu(int entry, Class<T> screen) {
        // Each call builds a new menu, so every tool starts from a fresh menu with an empty queue
        // of started activities.
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(entry).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of a 10 ms sleep and a looper idle, about five seconds; the final
        // assertion fails the test if the condition never holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling runs what other threads have posted so far, so callbacks that update views
            // land between checks.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The first view of the given type in the tree. */
    static <V extends View> V find(View view, Class<V> type) {
        // Searches depth first, checking the view itself and then its children in index order; it
        // returns null when nothing matches, so a caller that uses the result then fails with a
        // NullPointerException.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AlertDialog latestDialog() {
        // Idling lets a dialog shown through a posted call appear first; the cast fails if the
        // latest dialog is not an androidx AlertDialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks the colour in the colour dialog that the click opened, by typing it into its editor. */
    static void pickColour(View button, String colour) {
        button.performClick();
        AlertDialog dialog = latestDialog();
        // The colour editor is the first EditText in the dialog; the #AARRGGBB text goes there
        // before the positive button applies it.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(colour);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ledDisplaysGetTheTypedTextAndColours() {
        LedActivity led = fromMenu(R.id.tool_led, LedActivity.class);
        led.binding.contentInput.setText("欢迎光临");
        // Typing updates the preview straight away, with no button press.
        assertEquals("欢迎光临", led.binding.preview.getText().toString());
        pickColour(led.binding.backgroundColorView, "#FF0000FF");
        pickColour(led.binding.textColorView, "#FFFFFF00");
        led.binding.sizeBar.setProgress(80);
        led.binding.showButton.performClick();
        Led1Activity scrolling = Robolectric.buildActivity(Led1Activity.class, shadowOf(led).getNextStartedActivity()).setup().get();
        assertEquals("欢迎光临", scrolling.marqueeView.content);
        assertEquals(12, scrolling.marqueeView.textSpeed);
        assertEquals(0xFF0000FF, ((ColorDrawable) scrolling.marqueeView.getBackground()).getColor());

        // b1 switches to the still mode and hides the settings panel, and the same show button
        // then opens the still display.
        led.findViewById(R.id.b1).performClick();
        assertEquals(View.GONE, led.binding.settingsPanel.getVisibility());
        led.binding.showButton.performClick();
        Led2Activity still = Robolectric.buildActivity(Led2Activity.class, shadowOf(led).getNextStartedActivity()).setup().get();
        assertEquals("欢迎光临", still.textView.getText().toString());
        assertEquals(0xFFFFFF00, still.textView.getCurrentTextColor());
        assertEquals(0xFF0000FF, ((ColorDrawable) still.textView.getBackground()).getColor());
        // Progress 80 becomes an 80sp text size: 80 pixels at scaledDensity 1 or 160 at 2, within
        // 0.1.
        assertEquals(80 * still.getResources().getDisplayMetrics().scaledDensity, still.textView.getTextSize(), 0.1f);
    }

    @Test
    public void clockTicksAndATapSwapsNightAndDay() throws Exception {
        ClockActivity clock = fromMenu(R.id.tool_clock, ClockActivity.class);
        // The ticker is filled by posted work after start, so the test waits before reading it.
        await(() -> clock.tickerView.getText().length() > 0);
        assertTrue(clock.tickerView.getText().matches("\\d\\d:\\d\\d:\\d\\d"));
        // The date line must match today's date formatted with this pattern.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), clock.textView.getText().toString());

        clock.rootLayout.performClick();
        // Idling for a second lets delayed or animated changes finish before the colours are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One tap gives a white background with black date text; a second tap brings back black
        // with white ticker text.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) clock.rootLayout.getBackground()).getColor());
        assertEquals(0xFF000000, clock.textView.getCurrentTextColor());
        clock.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0xFF000000, ((ColorDrawable) clock.rootLayout.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, clock.tickerView.getTextColor());
    }

    @Test
    public void compassTurnsTheDialAndNamesTheDirection() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The orientation sensor is added before the screen is built, so the screen finds it when
        // it registers.
        shadowOf(sensors).addSensor(orientation);
        CompassActivity compass = fromMenu(R.id.tool_compass, CompassActivity.class);
        // values[0] is the azimuth in degrees measured from north, so 100 lies just past east.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[]{100f, 0f, 0f}).build(), orientation);
        assertEquals(100f, compass.compassView.directionAngle, 0f);
        assertEquals("东", compass.directionText.getText().toString());
        // 350 is just short of a full turn, which must be named north.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[]{350f, 0f, 0f}).build(), orientation);
        assertEquals("北", compass.directionText.getText().toString());
        // leaving the screen lets go of the sensors
        CompassActivity left = Robolectric.buildActivity(CompassActivity.class, compass.getIntent()).setup().pause().stop().destroy().get();
        assertFalse(shadowOf(sensors).hasListener(left.sensorEventListener));
    }

    @Test
    public void screenTestStepsThroughItsColoursThenCloses() {
        ScreenActivity screen = fromMenu(R.id.tool_screen, ScreenActivity.class);
        // Each tap moves to the next colour in this order, and one more tap after the last closes
        // the screen.
        int[] colours = {0xFF00FF01, 0xFF0000FE, 0xFFFFFFFF};
        for (int colour : colours) {
            screen.screenView.performClick();
            assertEquals(colour, ((ColorDrawable) screen.screenView.getBackground()).getColor());
        }
        assertFalse(screen.isFinishing());
        screen.screenView.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawingIsSavedInThePickedPen() {
        DrawActivity draw = fromMenu(R.id.tool_draw, DrawActivity.class);
        pickColour(draw.findViewById(R.id.pen_color), "#FF0000FF");
        // The pen colour is kept as lower-case hex text.
        assertEquals("#ff0000ff", draw.penColorText);
        draw.findViewById(R.id.pen_size).performClick();
        AlertDialog size = latestDialog();
        // The size dialog holds a single SeekBar, and its progress of 20 becomes the pen size.
        find(size.getWindow().getDecorView(), SeekBar.class).setProgress(20);
        size.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(20f, draw.drawView.penSize, 0f);

        // A down at (10,10) and a move to (100,100) draw a diagonal; (50,50) lies on it and
        // (50,10) does not, which the pixel checks below use.
        draw.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        draw.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 100, 0));
        draw.findViewById(R.id.save).performClick();
        // The folder is listed right after the click with no wait, so the save has to finish on
        // the main thread; exactly one file is expected.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "tools/工具箱/简易画板").listFiles();
        assertEquals(1, saved.length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(0xFF0000FF, picture.getPixel(50, 50));
        // Unpainted areas must save as opaque white, not transparent.
        assertEquals(0xFFFFFFFF, picture.getPixel(50, 10));
    }

    @Test
    public void historyListsTheDaysEventsFromTheServerAndAnotherDateReloads() throws Exception {
        StubServer.start();
        String today = new SimpleDateFormat("MMdd").format(new Date());
        // Today's events are counted from the stub file by lines starting with today's MMdd, so
        // the expected count follows the calendar; the path is relative to the working directory.
        long events = Files.readAllLines(Paths.get("stubs/server/histoday.txt")).stream().filter(line -> line.startsWith(today)).count();
        HistoryActivity history = fromMenu(R.id.tool_history, HistoryActivity.class);
        await(() -> history.recyclerView.getAdapter() != null);
        assertEquals(events, history.recyclerView.getAdapter().getItemCount());

        // performIdentifierAction fires the change-date item as if it had been tapped.
        history.toolbar.getMenu().performIdentifierAction(R.id.change_date, 0);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so the month argument is one less than
        // everyday numbering.
        picker.updateDate(2020, 9, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Waits until the adapter holds two events and both rows are laid out, so getChildAt(0)
        // reads a bound row.
        await(() -> history.recyclerView.getAdapter().getItemCount() == 2 && history.recyclerView.getChildCount() == 2);
        View card = history.recyclerView.getChildAt(0);
        assertEquals("1949年", ((TextView) card.findViewById(R.id.time)).getText().toString());
        assertEquals("中华人民共和国成立", ((TextView) card.findViewById(R.id.song)).getText().toString());

        // Tapping a card opens a dialog whose positive button copies the event's full text to the
        // clipboard.
        card.findViewById(R.id.cardview1).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ClipboardManager clipboard = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("开国大典在北京天安门广场举行，中华人民共和国中央人民政府成立。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarDownloadedUnderATypedNameIsSavedFromTheGrid() throws Exception {
        StubServer.start();
        AvatarMakeActivity avatar = fromMenu(R.id.tool_avatar, AvatarMakeActivity.class);
        avatar.binding.downloadButton.performClick();
        AlertDialog dialog = latestDialog();
        TextInputLayout name = dialog.findViewById(R.id.name_layout);
        // Starting with an empty name sets an error on the name field and leaves the dialog open.
        dialog.findViewById(R.id.download_start).performClick();
        assertEquals("请输入文件名称", name.getError().toString());
        name.getEditText().setText("avatar.png");
        // Typing a name clears the error state without another click.
        assertFalse(name.isErrorEnabled());
        dialog.findViewById(R.id.download_start).performClick();
        // One downloaded image must land in images, and the dialog must have closed by then.
        await(() -> avatar.images.size() == 1);
        assertFalse(dialog.isShowing());

        await(() -> avatar.binding.grid.getChildCount() == 1);
        avatar.binding.grid.getChildAt(0).performClick();
        // Tapping the grid cell shows the panel from which the save is made.
        assertEquals(View.VISIBLE, avatar.panel.getVisibility());
        avatar.binding.saveButton.performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), AvatarMakeActivity.DIR);
        await(() -> ShadowMediaScannerConnection.getSavedPaths().size() == 1);
        Bitmap picture = BitmapFactory.decodeFile(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        // Exactly one file whose name starts with Image- must be in DIR under external storage,
        // and it must decode as a bitmap.
        assertTrue(picture != null && folder.list((dir, file) -> file.startsWith("Image-")).length == 1);
        assertEquals(0xFFFFFFFF, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        // The centre must stay white, while the pixel at (2,2) must carry this fixed ARGB colour.
        assertEquals(0xFF2F6FED, picture.getPixel(2, 2));
    }
}
