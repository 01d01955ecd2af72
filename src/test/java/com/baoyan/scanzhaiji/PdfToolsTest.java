/*
 * Drives the four PDF tools, each opened through the scan menu, on images and PDFs that the test
 * writes with the com.lowagie classes into the app's files folder. It then reads the outputs back
 * to check pages, images and encryption. The setup makes AsyncTask work run inline, so a click
 * followed by one looper idle leaves the result in place. Pickers are answered with pick, and
 * outputs are found in Documents/ALL IN ONE PDF by file-name prefix, except the encrypted copy,
 * which goes through the Downloads provider registered as the media authority. The last tests
 * cover missing input and refused storage permission.
 */
package com.baoyan.scanzhaiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfCompressActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** The PDF tools, each opened from its main-menu entry, on files the test makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToolsTest {
    /**
     * Inputs are written under the app's files dir, where file URIs can reach them.
     */
    private File dir;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // AsyncTask work runs on the calling thread, so a conversion finishes inside the click and
        // one idle delivers its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked");
        dir.mkdirs();
    }

    private static <T extends Activity> T fromMenu(int entry, Class<T> screen) {
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(entry).performClick();
        // Idles after the click so a posted launch takes place, then asserts that the intent names
        // the expected class before building the screen from it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Answers the picker that the click started with the given result. */
    private static void pick(Activity activity, Intent data) {
        // The click must have started an activity for result, and that same intent is answered
        // with RESULT_OK and the given data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File output(String prefix) {
        // listFiles returns null when the folder is missing, so the length check then throws.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF")
                .listFiles((d, name) -> name.startsWith(prefix));
        // Exactly one matching file is required, so an old output must be deleted before
        // converting again, as the image test does.
        assertEquals(1, files.length);
        return files[0];
    }

    private File image(String name, int width, int height, boolean noise) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Seeded by width, so an image of the same size gets the same noise on every run.
        Random random = new Random(width);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Noise is used where compression is tested, because it is hard to shrink;
                // otherwise the pixel is a gradient with red x % 256, green y % 256 and blue 128,
                // so pixel (300, 5) is rgb(44, 5, 128).
                bitmap.setPixel(x, y, noise ? random.nextInt() | 0xFF000000 : Color.rgb(x % 256, y % 256, 128));
            }
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The format follows the extension: .png is written losslessly, and any other name as
            // JPEG at quality 95.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private File pdf(String name, int pages, File jpeg) throws Exception {
        File file = new File(dir, name);
        Document document = new Document(PageSize.A4);
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int page = 0; page < pages; page++) {
            // A new page is started before every page except the first, so the page count comes
            // out exactly as asked.
            if (page > 0) {
                document.newPage();
            }
            document.add(new Paragraph("page " + page));
            if (jpeg != null) {
                // With jpeg null, the pages hold only text.
                document.add(Image.getInstance(jpeg.getPath()));
            }
        }
        // Closing the document writes the PDF out and closes the file stream.
        document.close();
        return file;
    }

    @Test
    public void imagesToPdfPutsEachImageOnItsOwnPage() throws Exception {
        ImageToPdfActivity activity = fromMenu(R.id.pdf_layout_2, ImageToPdfActivity.class);
        activity.findViewById(R.id.addimg1).performClick();
        Intent data = new Intent();
        // Two images arrive as ClipData, as a multi-select picker returns them: one wide and one
        // tall.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(image("wide.png", 300, 100, false)));
        clip.addItem(new ClipData.Item(Uri.fromFile(image("tall.png", 100, 300, false))));
        data.setClipData(clip);
        pick(activity, data);
        assertEquals(2, activity.imageAdapter.getCount());

        activity.findViewById(R.id.convertButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PDF已保存到Documents/ALL IN ONE PDF", ShadowToast.getTextOfLatestToast());
        PdfReader reader = new PdfReader(output("images_to_pdf_").getPath());
        assertEquals(2, reader.getNumberOfPages());
        for (int page = 1; page <= 2; page++) {
            // Each page's XObject resources must hold exactly one entry, that page's image.
            PdfDictionary images = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
            assertEquals(1, images.getKeys().size());
        }
        // An item that is no image fails the conversion, and no half-written PDF stays.
        output("images_to_pdf_").delete();
        File notes = new File(dir, "notes.txt");
        Files.write(notes.toPath(), "no image".getBytes());
        activity.findViewById(R.id.addimg1).performClick();
        pick(activity, new Intent().setData(Uri.fromFile(notes)));
        activity.findViewById(R.id.convertButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("转换失败: "));
        // The folder must be empty, so nothing partly written stays behind after the failure.
        assertEquals(0, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF").list().length);
    }

    @Test
    public void pdfToImagesZipsOnePngPerPage() throws Exception {
        PdfToImageActivity activity = fromMenu(R.id.pdf_layout_1, PdfToImageActivity.class);
        activity.findViewById(R.id.selectPdfButton).performClick();
        pick(activity, new Intent().setData(Uri.fromFile(pdf("three.pdf", 3, null))));
        assertEquals("选择的PDF: three.pdf", ((TextView) activity.findViewById(R.id.pdfNameTextView)).getText().toString());

        activity.findViewById(R.id.convertButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try (ZipFile zip = new ZipFile(output("pdf_images_"))) {
            assertEquals(3, zip.size());
            ZipEntry last = zip.getEntry("image_2.png");
            byte[] png = zip.getInputStream(last).readAllBytes();
            Bitmap page = BitmapFactory.decodeByteArray(png, 0, png.length);
            // A4 is 595 points wide at 72 points per inch, so the page renders at densityDpi * 595
            // / 72 pixels; at 160 dpi that is 1322.
            assertEquals(activity.getResources().getDisplayMetrics().densityDpi * 595 / 72, page.getWidth());
        }
        // Once the asked permission is granted, the conversion runs in the background too.
        boolean[] background = {false};
        // Replaces the inline executor with one that notes it was used and still runs the task
        // inline.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            background[0] = true;
            task.run();
        });
        // Granting request code 100 starts the conversion again, this time checked to pass through
        // the AsyncTask executor.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(background[0]);
    }

    @Test
    public void compressedPdfOpensWithSmallerValidImages() throws Exception {
        // A 400x300 noise JPEG compresses poorly, so the compressed copy has room to be smaller.
        File source = pdf("photo.pdf", 1, image("photo.jpg", 400, 300, true));
        PdfCompressActivity activity = fromMenu(R.id.pdf_layout_3, PdfCompressActivity.class);
        activity.findViewById(R.id.btn_add_pdf).performClick();
        pick(activity, new Intent().setData(Uri.fromFile(source)));

        activity.findViewById(R.id.btn_compress_pdf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("压缩成功", ShadowToast.getTextOfLatestToast());
        File compressed = output("compressed_pdf_");
        assertTrue(compressed.length() < source.length());
        PdfReader reader = new PdfReader(compressed.getPath());
        PdfDictionary images = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        // Takes the first image XObject on page 1 and reads its raw bytes, still encoded.
        PRStream stream = (PRStream) PdfReader.getPdfObject(images.get(images.getKeys().iterator().next()));
        byte[] jpeg = PdfReader.getStreamBytesRaw(stream);
        Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The decoded image and the PDF's Width entry must both be 200, and the filter must be
        // DCTDecode, so the image was written again as JPEG.
        assertEquals(200, decoded.getWidth());
        assertEquals(200, stream.getAsNumber(PdfName.WIDTH).intValue());
        assertEquals(PdfName.DCTDECODE, stream.get(PdfName.FILTER));
    }

    /** The MediaStore downloads that the password tool writes to, kept in files. */
    public static class Downloads extends ContentProvider {
        /**
         * Static so a test can read the last inserted file after the activity has written it;
         * every insert replaces it, and GalleryTest clears it before each test.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Creates a file in the cache dir named after _display_name, and the returned URI ends
            // in /1 whatever is inserted.
            file = new File(getContext().getCacheDir(), values.getAsString("_display_name"));
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens whatever file the last insert created, in the caller's mode, whatever the URI
            // says.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Query, type, delete and update have nothing behind them and return null or 0.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void passwordIsNeededToOpenTheEncryptedCopy() throws Exception {
        // Registers the provider so the encrypted copy lands in Downloads.file.
        Robolectric.setupContentProvider(Downloads.class, "media");
        AddPasswordToPdfActivity activity = fromMenu(R.id.pdf_layout_4, AddPasswordToPdfActivity.class);
        activity.findViewById(R.id.selectPdfButton).performClick();
        pick(activity, new Intent().setData(Uri.fromFile(pdf("secret.pdf", 2, null))));
        assertEquals("选择的PDF: secret.pdf", ((TextView) activity.findViewById(R.id.pdfNameTextView)).getText().toString());

        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(" s3cret ");
        activity.findViewById(R.id.encryptButton).performClick();
        assertEquals("PDF已被加密并保存到Documents", ShadowToast.getTextOfLatestToast());
        // The copy's name is the source name with encrypted_ in front.
        assertEquals("encrypted_secret.pdf", Downloads.file.getName());
        byte[] encrypted = Files.readAllBytes(Downloads.file.toPath());
        try {
            // Opening without a password must throw BadPasswordException.
            new PdfReader(encrypted);
            fail("opened without the password");
        } catch (BadPasswordException expected) {
        }
        assertEquals(2, new PdfReader(encrypted, "s3cret".getBytes()).getNumberOfPages());
    }

    @Test
    public void eachToolSaysWhatItLacks() {
        ImageToPdfActivity images = fromMenu(R.id.pdf_layout_2, ImageToPdfActivity.class);
        images.findViewById(R.id.convertButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        PdfCompressActivity compress = fromMenu(R.id.pdf_layout_3, PdfCompressActivity.class);
        compress.findViewById(R.id.btn_compress_pdf).performClick();
        assertEquals("请选择一个文件", ShadowToast.getTextOfLatestToast());
        AddPasswordToPdfActivity password = fromMenu(R.id.pdf_layout_4, AddPasswordToPdfActivity.class);
        ((EditText) password.findViewById(R.id.passwordEditText)).setText("  ");
        password.findViewById(R.id.encryptButton).performClick();
        assertEquals("请输入密码", ((TextInputLayout) password.findViewById(R.id.passwordTextInputLayout)).getError().toString());
        // list() returns null when the folder was never made, so none of the tools wrote any
        // output.
        assertNull(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF").list());
    }

    @Test
    public void refusedStoragePermissionIsToldAndNothingOpens() {
        // Both storage permissions are denied at the start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A storage permission group with an icon and a label is registered, so the permission
        // dialogs can look it up.
        PermissionGroupInfo storage = new PermissionGroupInfo();
        storage.name = "android.permission-group.STORAGE";
        storage.icon = android.R.drawable.ic_menu_save;
        storage.labelRes = android.R.string.untitled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(storage);
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class).setup().get();
        menu.findViewById(R.id.pdf_layout_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Why the permission is needed, then the system's request, refused.
        ((RationaleDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        // Both requested permissions come back denied.
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Refused for good: the way to the settings is offered and declined.
        ((RationaleDialog) ShadowDialog.getLatestDialog()).getNegativeButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("这些权限被拒绝: "));
        // Drains every started intent; none may name a component, so no tool screen was opened.
        for (Intent started; (started = shadowOf(menu).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }
}
