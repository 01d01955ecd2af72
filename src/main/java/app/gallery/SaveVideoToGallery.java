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

/**
 * Coroutine body that inserts the shown video into the shared video collection and announces the
 * new entry.
 */
public final class SaveVideoToGallery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoDetailsActivity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SaveVideoToGallery(activity,
                (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri insert;
        ResultKt.throwOnFailure(result);
        Object contentValues = activity.info == null ? null : ((DirectoryInfo) activity.info).path;
        // The activity must hold a DirectoryInfo with a path. Otherwise this throws before the try
        // block, so the catch below does not handle it.
        Intrinsics.checkNotNull(contentValues);
        String str = (String) contentValues;
        Context context = activity;
        try {
            contentValues = context.getContentResolver();
            ContentResolver contentResolver = (ContentResolver) contentValues;
            contentValues = activity.createContentValues(new File(str), System.currentTimeMillis());
            insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, (ContentValues) contentValues);
            // A null insert result throws here; the catch below prints it.
            Intrinsics.checkNotNull(insert);
            // Bytes are copied into the new entry only when both the device and the app's target
            // are API 29 or later. Below that, only the inserted values are written.
            if (Build.VERSION.SDK_INT >= 29 &&
                    context.getApplicationInfo().targetSdkVersion >= 29) {
                try {
                    OutputStream outputStream = context.getContentResolver().openOutputStream(insert);
                    Intrinsics.checkNotNull(outputStream);
                    activity.copyVideoTo(str, outputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", insert));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public SaveVideoToGallery(VideoDetailsActivity videoDetailsActivity,
                              Continuation continuation) {
        super(2, continuation);
        this.activity = videoDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveVideoToGallery(activity, continuation);
    }

}
