/*
 * Runs each recognition feature from its menu entry through a camera screen to the dialog or
 * screen that shows the answer, with responses served by StubServer. camera builds the camera
 * activity from the intent the menu started. capture waits for the camera's token, clicks capture
 * and overwrites the newest file in CameraTest's folder with a scene painted with java.awt. It
 * then pumps the main looper until loading ends. setUp starts the server and grants permissions
 * before each test, and every helper depends on it. Results are read from public fields of the
 * dialogs and activities.
 */
package com.baoyan.scanzhaiji;

import static com.baoyan.scanzhaiji.SmallToolsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scanlibrary.camera.BodyScanDetailsActivity;
import com.ralrobex.scanlibrary.camera.CardScanActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralterix.bc.accounts.ui.NMMenuActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.dialog.DiscernResultDialog;
import app.dialog.ProtocolDialog;
import server.StubServer;

/** From a menu entry through the recognition camera's capture to the answer shown, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognitionTest {

    @Before
    public void setUp() throws Exception {
        // The server is started and permissions are granted before any activity is built, so the
        // camera has a server to answer it from the start.
        StubServer.start();
        CameraTest.grant();
    }

    /** Opens the recognition camera that the menu started and waits for its token. */
    static NewCameraMagnifygActivity camera(Activity menu) {
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The assertion fails early, with the class name, if an entry opens a different screen;
        // the token wait its comment names is done in capture and by the tests, not here.
        assertEquals(NewCameraMagnifygActivity.class.getName(), intent.getComponent().getClassName());
        NewCameraMagnifygActivity camera = Robolectric.buildActivity(NewCameraMagnifygActivity.class, intent).setup().get();
        return camera;
    }

    /** Captures, with the scene in front of the camera painted by the test, and waits for the answer. */
    static Dialog capture(NewCameraMagnifygActivity camera, Color background, String... lines) throws Exception {
        // tokenBean must be set before the click, and await pumps the main looper so the callback
        // that sets it can run.
        await(() -> camera.tokenBean != null);
        camera.findViewById(R.id.camera_capture_button).performClick();
        // Collections.max orders File by pathname, so this takes the last name in the folder,
        // which is the newest only while names sort by capture time; an empty folder makes it
        // throw NoSuchElementException.
        File newest = java.util.Collections.max(java.util.Arrays.asList(CameraTest.folder().listFiles()));
        ImageIO.write(scene(background, lines), "png", newest);
        // Idling lets the main-thread work queued by the click run now that the file holds the
        // painted scene.
        shadowOf(Looper.getMainLooper()).idle();
        // Done means the loading dialog is hidden and either another dialog is now the latest or
        // the camera is finishing, which covers results that open another screen.
        await(() -> !camera.loadingDialog.isShowing() && (ShadowDialog.getLatestDialog() != camera.loadingDialog || camera.isFinishing()));
        return ShadowDialog.getLatestDialog();
    }

    /** What is in front of the camera: the lines in black on the background. */
    static BufferedImage scene(Color background, String... lines) {
        // The height is a 120-pixel base plus 70 per line; three lines give 640 by 330, and no
        // lines give a plain 640 by 120 fill for colour-only scenes.
        BufferedImage scene = new BufferedImage(640, 120 + 70 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = scene.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, scene.getWidth(), scene.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 40));
        for (int i = 0; i < lines.length; i++) {
            // Baselines start at y=90 and step by 70, so each 40-point line stays in its own band.
            g.drawString(lines[i], 30, 90 + 70 * i);
        }
        return scene;
    }

    /** The dialog at the 300dp its layout gives, not as narrow as its widest view. */
    static void assertReadable(Dialog dialog) {
        // Idling first lets the window lay out, so the decor view has a width to read.
        shadowOf(Looper.getMainLooper()).idle();
        float density = dialog.getContext().getResources().getDisplayMetrics().density;
        // The width is in pixels, so the 300dp bound is scaled by density; at density 2 the dialog
        // must be at least 600 pixels wide.
        assertTrue(dialog.getWindow().getDecorView().getWidth() >= 300 * density);
    }

    /** Both pictures of the before and after dialog loaded, in a dialog wide enough to see them. */
    static void assertPicturesShow(Dialog dialog) throws Exception {
        ImageView before = dialog.findViewById(R.id.old_image);
        ImageView after = dialog.findViewById(R.id.new_image);
        // The images load asynchronously, so await pumps the looper until both drawables are set.
        await(() -> before.getDrawable() != null && after.getDrawable() != null);
        assertReadable(dialog);
    }

    static ScanMenuActivity menu() {
        return Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
    }

    static NMMenuActivity recognitionMenu() {
        ScanMenuActivity menu = menu();
        // The recognition tab starts a second menu, which is built from the started intent so its
        // items can be clicked.
        menu.findViewById(R.id.tab_recognition).performClick();
        return Robolectric.buildActivity(NMMenuActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /**
     * Opens the camera for a main-menu entry that leads straight to it; the token is not awaited
     * here.
     */
    static NewCameraMagnifygActivity fromTool(int entry) {
        ScanMenuActivity menu = menu();
        menu.findViewById(entry).performClick();
        return camera(menu);
    }

    @Test
    public void textIsReadAndCopied() throws Exception {
        ScanMenuActivity menu = menu();
        menu.findViewById(R.id.center_nomal_layout_1).performClick();
        // Two lines of black text on white, both of which must appear somewhere in the recognised
        // words.
        DiscernResultDialog dialog = (DiscernResultDialog) capture(camera(menu), Color.WHITE, "HELLO WORLD", "SCAN 2026");
        String text = dialog.wordsTextView.getText().toString();
        assertTrue(text, text.contains("HELLO WORLD") && text.contains("SCAN 2026"));
        assertReadable(dialog);
        // The copy control must put exactly the shown text on the clipboard.
        dialog.copyTextView.performClick();
        ClipboardManager clipboard = (ClipboardManager) menu.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getText().toString());
    }

    @Test
    public void bankAndIdentityCardsAreRead() throws Exception {
        ScanMenuActivity menu = menu();
        menu.findViewById(R.id.center_nomal_layout_2).performClick();
        NewCameraMagnifygActivity bankCamera = camera(menu);
        DiscernResultDialog bank = (DiscernResultDialog) capture(bankCamera, Color.WHITE, "CHINA BANK", "6222 0212 3456 7890", "VALID 12/28");
        String text = bank.wordsTextView.getText().toString();
        // The dialog must label the card number and validity taken from the painted lines.
        assertTrue(text, text.contains("银行卡号：6222 0212 3456 7890") && text.contains("有效期：12/28"));
        // a card that the service answers with no result for is told as a failure
        bankCamera.detector.numbersResult.postValue(null);
        // postValue delivers the null to the observer only once the main looper runs, and the
        // observer must answer with a failure toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取信息失败", ShadowToast.getTextOfLatestToast());

        // The ID-card tool entry opens its own camera; the checks cover the number and the birth
        // and sex fields shown with it.
        DiscernResultDialog id = (DiscernResultDialog) capture(fromTool(R.id.tool_idcard), Color.WHITE, "ZHANG SAN", "11010519491231002X");
        String idText = id.wordsTextView.getText().toString();
        assertTrue(idText, idText.contains("公民身份证号：11010519491231002X") && idText.contains("出生：：19491231") && idText.contains("性别：女"));
    }

    @Test
    public void travelPermitIsRead() throws Exception {
        ScanMenuActivity menu = menu();
        menu.findViewById(R.id.tool_card_scan).performClick();
        // This tool has its own screen and uses the system image-capture intent instead of the
        // recognition camera.
        CardScanActivity scan = Robolectric.buildActivity(CardScanActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Waits for the token and for the loading dialog to close, so the camera button is clicked
        // only once the screen is ready.
        await(() -> scan.tokenBean != null && !scan.loadingDialog.isShowing());
        scan.findViewById(R.id.card_camera).performClick();
        // An agreement dialog comes first, and agreeing to it is what starts the capture intent
        // checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        ImageIO.write(scene(Color.WHITE, "CHAN TAIMAN", "H12345678", "2020.01.01-2030.01.01"), "png", png);
        Bitmap picture = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // The picture comes back in the data extra, as an image-capture intent returns it, decoded
        // here from the painted PNG.
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        scan.findViewById(R.id.card_recognize).performClick();
        TextView result = scan.findViewById(R.id.card_result);
        // The recognition answers off the main thread, so await pumps the looper until the result
        // text is set.
        await(() -> result.getText().length() > 0);
        // This is an exact match, so the field order, labels and line breaks are all fixed.
        assertEquals("姓名：CHAN TAIMAN\n证件号码：H12345678\n有效期：2020.01.01-2030.01.01", result.getText().toString());
    }

    @Test
    public void objectsAreListedWithTheirSimilarity() throws Exception {
        NMMenuActivity menu = recognitionMenu();
        menu.findViewById(R.id.item_1).performClick();
        // A plain green scene with no text is captured; only the first row of the answer list is
        // checked.
        DiscernResultDialog dialog = (DiscernResultDialog) capture(camera(menu), Color.GREEN);
        RecyclerView list = dialog.discernList;
        // Row 0 is created and bound by hand, so the adapter's output is read without waiting for
        // layout.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        TextView name = row.itemView.findViewById(R.id.discern_name);
        TextView similarity = row.itemView.findViewById(R.id.discern_similarity);
        assertEquals("相似物：绿色动物", name.getText().toString());
        // The similarity is shown as a percentage with one decimal place.
        assertEquals("相似度：100.0%", similarity.getText().toString());
    }

    @Test
    public void repairedPictureIsShownBesideTheCapture() throws Exception {
        // The contrast tool answers with a ProtocolDialog holding the before and after pictures,
        // not a DiscernResultDialog.
        Dialog dialog = capture(fromTool(R.id.tool_contrast), Color.GRAY, "TEXT");
        assertTrue(dialog instanceof ProtocolDialog);
        assertPicturesShow(dialog);
    }

    @Test
    public void bodyScanOpensTheDetails() throws Exception {
        NMMenuActivity menu = recognitionMenu();
        menu.findViewById(R.id.item_4).performClick();
        NewCameraMagnifygActivity camera = camera(menu);
        capture(camera, Color.BLUE);
        // capture returns once loading ends, and the details intent is then taken from the
        // camera's started activities.
        Intent details = shadowOf(camera).getNextStartedActivity();
        BodyScanDetailsActivity screen = Robolectric.buildActivity(BodyScanDetailsActivity.class, details).setup().get();
        String text = screen.getBinding().tvResult.getText().toString();
        assertTrue(text, text.contains("识别标签：物体-蓝色") && text.contains("识别物体：蓝色物体"));
    }

    @Test
    public void failedRequestClosesTheDialogAndSaysSo() throws Exception {
        ScanMenuActivity menu = menu();
        menu.findViewById(R.id.center_nomal_layout_1).performClick();
        NewCameraMagnifygActivity camera = camera(menu);
        // The token is fetched while the stub server is still in place; only after that is the
        // base URL moved to a local address at port 1, so only the recognition request goes there.
        await(() -> camera.tokenBean != null);
        String server = System.getProperty(StubServer.BASE_URL);
        System.setProperty(StubServer.BASE_URL, "http://127.0.0.1:1/");
        try {
            camera.findViewById(R.id.camera_capture_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            await(() -> !camera.loadingDialog.isShowing());
            assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
        } finally {
            // The old base URL is restored even when an assertion fails, because system properties
            // are shared by every test in the JVM.
            System.setProperty(StubServer.BASE_URL, server);
        }
    }
}
