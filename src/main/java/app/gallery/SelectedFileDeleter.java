/*
 * Coroutine body that deletes every selected file from storage and drops each one from the
 * fragment's item list. It works from GalleryFragment.selectedList and throws if that list is
 * null. Neither the adapter nor selectedList is touched here.
 */
package app.gallery;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedFileDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryFragment fragment;

    @Override
    public Object invoke(Object receiver, Object completion) {
        return new SelectedFileDeleter(fragment,
                (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList selected = fragment.selectedList;
        Intrinsics.checkNotNull(selected);
        for (DirectoryInfo info : (ArrayList<DirectoryInfo>) selected) {
            // The boolean result of delete is ignored, so a file that could not be removed still
            // leaves the list.
            new File(info.path).delete();
            // DirectoryInfo does not override equals, so remove matches by identity. Only the very
            // objects held in the selection are removed.
            fragment.items.remove(info);
        }
        return Unit.INSTANCE;
    }

    public SelectedFileDeleter(GalleryFragment fragment,
                               Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new SelectedFileDeleter(fragment, continuation);
    }
}
