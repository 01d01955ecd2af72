/*
 * Coroutine body that copies the video shown in VideoDetailsActivity into the device's shared
 * video collection. It inserts a MediaStore row built from the file and the current time. On API
 * 29 and up, when the app also targets 29 or higher, it streams the file's bytes into that row.
 * Finally it broadcasts a media-scan intent for the new URI. Failures inside the try are printed
 * and swallowed, so the body still returns Unit.
 */
package app.gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ralrobex.scanlibrary.img.VideoDetailsActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveVideoToGallery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoDetailsActivity activity;

    @Override
    public Object invoke(Object receiver, Object completion) {
        return new SaveVideoToGallery(activity,
                (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri uri;
        ResultKt.throwOnFailure(result);
        // A null info makes checkNotNull throw here. This is outside the try, so the exception
        // leaves the coroutine.
        String path = activity.info == null ? null : ((DirectoryInfo) activity.info).path;
        Intrinsics.checkNotNull(path);
        Context context = activity;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues values = activity.createContentValues(new File(path), System.currentTimeMillis());
            uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // A null insert result throws inside the try and is swallowed by the outer catch. No
            // broadcast is sent in that case.
            Intrinsics.checkNotNull(uri);
            // On older devices or older targets, only the row is inserted and no bytes are copied.
            if (Build.VERSION.SDK_INT >= 29 &&
                    context.getApplicationInfo().targetSdkVersion >= 29) {
                try {
                    OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                    Intrinsics.checkNotNull(outputStream);
                    activity.copyVideoTo(path, outputStream);
                } catch (IOException e) {
                    // A failed copy is only printed, and the scan broadcast below is still sent.
                    e.printStackTrace();
                }
            }
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public SaveVideoToGallery(VideoDetailsActivity activity,
                              Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new SaveVideoToGallery(activity, continuation);
    }

}
