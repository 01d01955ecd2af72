/*
 * Compresses a PDF on a background thread by re-encoding its images. onPreExecute shows a progress
 * dialog. doInBackground copies the PDF from its Uri to a timestamped file in a folder under
 * public Documents, turning each decodable indirect image into a half-size JPEG. onPostExecute
 * closes the dialog, then passes the file's Uri to the activity or reports failure. AsyncTask
 * calls onPreExecute first, so progressDialog is set before it is dismissed.
 */
package app.pdftools;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.pdf.PdfCompressActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Set;

import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

public class PdfCompressTask extends AsyncTask<Uri, Void, File> {
    public ProgressDialog progressDialog;
    public final PdfCompressActivity activity;
    public Context context;

    @Override
    public File doInBackground(Uri[] uris) {
        // Only the first Uri is used, so execute needs at least one.
        Uri uri = uris[0];
        // The millisecond timestamp keeps successive runs from overwriting each other.
        String str = new StringBuilder("compressed_pdf_").append(System.currentTimeMillis()).append(".pdf").toString();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, str);
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = Files.newOutputStream(file2.toPath())) {
            PdfReader reader = new PdfReader(input);
            // The stamper writes the rewritten document to output when it is closed.
            PdfStamper stamper = new PdfStamper(reader, output);
            // Pages are numbered from 1: with 3 pages, i is 4 and the loop visits 1, 2 and 3.
            int i = reader.getNumberOfPages() + 1;
            for (int i2 = 1; i2 < i; i2++) {
                PdfDictionary xObjectsDict = reader.getPageN(i2).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
                if (xObjectsDict != null) {
                    for (PdfName name : (Set<PdfName>) xObjectsDict.getKeys()) {
                        PdfObject entry = xObjectsDict.get(name);
                        if (entry.isIndirect()) {
                            PdfDictionary xObject = (PdfDictionary) PdfReader.getPdfObject(entry);
                            if (xObject != null && PdfName.IMAGE.equals(xObject.get(PdfName.SUBTYPE))) {
                                // Re-encode embedded images at half size as JPEG
                                PRStream imageStream = (PRStream) xObject;
                                byte[] imageBytes = PdfReader.getStreamBytesRaw(imageStream);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = false;
                                // The raw bytes are still in the stream's own encoding.
                                // decodeByteArray returns null for data it cannot read, such as
                                // compressed raw pixels, and such an image is left as it is.
                                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
                                if (decodeByteArray != null) {
                                    // Each side is halved and truncated: 1001 by 750 becomes 500
                                    // by 375.
                                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeByteArray, (int) (((float) decodeByteArray.getWidth()) * 0.5f), (int) (((float) decodeByteArray.getHeight()) * 0.5f), true);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, (int) (0.5f * 100.0f), byteArrayOutputStream);
                                    // The stream now holds a JPEG of the new size: say so in its dictionary.
                                    imageStream.setData(byteArrayOutputStream.toByteArray(), false);
                                    // DCTDecode marks the data as JPEG; the old DecodeParms
                                    // belonged to the previous filter, so they are dropped.
                                    imageStream.put(PdfName.FILTER, PdfName.DCTDECODE);
                                    imageStream.remove(PdfName.DECODEPARMS);
                                    // Width and height must match the scaled bitmap, or readers
                                    // lay out the pixels wrongly.
                                    imageStream.put(PdfName.WIDTH, new PdfNumber(createScaledBitmap.getWidth()));
                                    imageStream.put(PdfName.HEIGHT, new PdfNumber(createScaledBitmap.getHeight()));
                                    // 8 bits per component in DeviceRGB matches the colour JPEG
                                    // that compress produced.
                                    imageStream.put(PdfName.BITSPERCOMPONENT, new PdfNumber(8));
                                    imageStream.put(PdfName.COLORSPACE, PdfName.DEVICERGB);
                                }
                            }
                        }
                    }
                }
            }
            // Closing the stamper writes the output, so it must happen before try-with-resources
            // closes the streams.
            stamper.close();
            try {
                reader.getSafeFile().close();
            } catch (IOException e) {
                throw new ExceptionConverter(e);
            }
        } catch (IOException | DocumentException e2) {
            e2.printStackTrace();
            Log.e("PdfCompressorTask", "Error compressing PDF: ", e2);
            return null;
        }
        return file2;
    }

    @Override
    public void onPostExecute(File file) {
        File file2 = file;
        super.onPostExecute(file2);
        // The dialog created in onPreExecute is closed whatever the outcome.
        progressDialog.dismiss();
        if (file2 != null) {
            PdfCompressActivity pdfCompressActivity = this.activity;
            Uri fromFile = Uri.fromFile(file2);
            int i = PdfCompressActivity.DEFAULT_FLAG_VALUE;
            pdfCompressActivity.compressPdf(fromFile);
            Toast.makeText(context, "\u538b\u7f29\u6210\u529f", 0).show();
            return;
        }
        Toast.makeText(context, "\u538b\u7f29\u5931\u8d25", 0).show();
    }

    public PdfCompressTask(PdfCompressActivity pdfCompressActivity, Context context2) {
        this.activity = pdfCompressActivity;
        this.context = context2;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        ProgressDialog progressDialog2 = new ProgressDialog(context);
        this.progressDialog = progressDialog2;
        progressDialog2.setMessage("Compressing PDF...");
        // The dialog is not cancelable, so the user cannot close it while the work runs;
        // onPostExecute dismisses it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}
