/*
 * Routes many small library and app callbacks through one type, keyed by kind and target. Each
 * constructor prepares one role: a GifHeaderParser pool, emoji helpers for a TextView, a byte
 * reader, a document part, or platform input content. The (Object, int) constructor sets any pair
 * directly. Only c, onSuccess and toString look at kind, so every other method relies on target
 * already having the right type. Only recycle is synchronized.
 */
package callback;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.ObjectsCompat;
import androidx.core.util.Pools;
import androidx.core.util.Preconditions;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputContentInfoCompatImpl;
import androidx.emoji2.viewsintegration.EmojiNumberTextViewHelper;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.viewpager2.widget.PageMover;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.util.pool.FactoryPools;
import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.LastInsets;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.CollapsedSize;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;
import java.util.WeakHashMap;

import glide.DecodeJob;
import glide.DecodeJobFactory;
import glide.DiskCacheProvider;
import glide.GifHeaderParser;
import glide.ResourceTranscoder;
import glide.Util;

import camerax.BlendColor;
import camerax.Camera2Config;
import camerax.ConfigProvider;
import camerax.ConfigRequest;
import camerax.FutureChain;

import concurrent.CallbackCompleter;
import concurrent.CallbackResolver;

import app.permission.PermissionResultCallback;

import document.DocumentPart;
import document.PartProvider;

import corecompat.ViewAnimators;

import unnamed.AppcompatMarker;
import unnamed.MarkerInterface;
import unnamed.RegisterCallback;

import material.ExtendedFabSize;

import strings.StringBuilderFactory;

/**
 * One class serves many interfaces; each constructor sets kind and stores in target the object
 * that role's methods cast to. Calling a method meant for another role fails with
 * ClassCastException.
 */
public class MultiRoleHolder
        implements
        AppcompatMarker,
        RegisterCallback,
        ConfigProvider,
        CallbackResolver,
        InputContentInfoCompatImpl,
        AccessibilityViewCommand,
        PermissionResultCallback,
        ByteArrayLoader.Converter,
        ResourceTranscoder,
        FactoryPools.Factory,
        OnApplyWindowInsetsListener,
        ExtendedFabSize,
        MarkerInterface {
    /**
     * Constructors set 22, 12, 28, 21, 6 or 11; other codes, such as 25 and 23, come only through
     * the (Object, int) constructor.
     */
    public int kind;
    /**
     * Its runtime type decides which methods work. recycle needs a Queue and the reads need a
     * ByteBuffer. e, f, g, i and getDescription need an InputContentInfo, and the size methods an
     * ExtendedFloatingActionButton. The insets need an AppBarLayout, perform a PageMover, x a
     * FutureChain and create a DecodeJobFactory.
     */
    public Object target;

    /**
     * ArrayDeque(0) still accepts offers and grows as recycled parsers arrive.
     */
    public MultiRoleHolder() {
        kind = 22;
        // reading the static field makes sure Util is initialized
        char[] chars = Util.HEX_CHAR_ARRAY;
        // This queue is the pool that recycle fills.
        target = new ArrayDeque<>(0);
    }

    /**
     * Neither value is checked, so a mismatched pair fails only later, at the first method that
     * casts target.
     */
    public MultiRoleHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A null view fails at checkNotNull with a NullPointerException carrying that message, before
     * any helper is built. number picks the number helper.
     */
    public MultiRoleHolder(TextView view, boolean number) {
        kind = 12;
        Preconditions.checkNotNull(view, "textView cannot be null");
        target = !number ?
                new EmojiTextViewHelper(view) :
                new EmojiNumberTextViewHelper(view);
    }

    public MultiRoleHolder(MaterialButtonToggleGroup materialButtonToggleGroup, BlendColor blendColor) {
        kind = 28;
        target = materialButtonToggleGroup;
    }

    /**
     * wrap shares bytes rather than copying them, so later changes to the array show up in reads.
     * The position starts at 0 and the order is big-endian, so bytes 0x01, 0x02 read as the short
     * 258.
     */
    public MultiRoleHolder(byte[] bytes, int limit) {
        kind = 21;
        // The cast to Buffer binds limit to Buffer's own method, so the call also links on
        // runtimes where ByteBuffer has no covariant limit. The limit must not exceed bytes.length, or
        // limit throws IllegalArgumentException.
        target = (ByteBuffer)
                ((Buffer) ByteBuffer.wrap(bytes)
                        .order(ByteOrder.BIG_ENDIAN))
                        .limit(limit);
    }

    /**
     * e is asked for a DocumentPart by class. target briefly holds that part until its field a
     * replaces it, and a result of another type fails the cast.
     */
    public MultiRoleHolder(PartProvider doc) {
        kind = 6;
        // Falls back to null when doc yields no DocumentPart.
        target = (target = (DocumentPart) doc.e(DocumentPart.class)) == null ?
                null :
                ((DocumentPart) target).a;
    }

    /**
     * A contentInfo that is not an InputContentInfo fails here with ClassCastException.
     */
    public MultiRoleHolder(Object contentInfo) {
        kind = 11;
        target = (InputContentInfo) contentInfo;
    }

    @Override
    public void c() {
        // Kind 25 does nothing; every other kind expects a QRCodeActivity target.
        switch (kind) {
            case 25:
                //nop
                break;
            default:
                // The toast asks the user to check the storage permission.
                Toast.makeText((QRCodeActivity) target, "请您检查您的存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each call builds a new DecodeJob from the factory's c and d fields.
     */
    @Override
    public Object create() {
        return new DecodeJob((DiskCacheProvider) ((DecodeJobFactory) target).c, (Pools.Pool) ((DecodeJobFactory) target).d);
    }

    /**
     * Before the button's first measure its measured width is 0, so with the same paddings the
     * result is 0 - 32 + 16 = -16.
     */
    @Override
    public int getWidth() {
        // For example, measured width 200, collapsed padding 16, start and end padding 8 give
        // 200 - 32 + 16 = 184.
        return ((ExtendedFloatingActionButton) target).getMeasuredWidth() - CollapsedSize.padding((ExtendedFloatingActionButton) target) * 2 +
                (((ExtendedFloatingActionButton) target).getPaddingStart() + ((ExtendedFloatingActionButton) target).getPaddingEnd());
    }

    /**
     * ByteArrayInputStream reads the given array in place; getDataClass reports InputStream to
     * match.
     */
    @Override
    public Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe. Clearing b and c first keeps pooled
     * items from holding those references.
     */
    public synchronized void recycle(GifHeaderParser item) {
        item.b = null;
        item.c = null;
        ((Queue) target).offer(item);
    }

    /**
     * The result comes back to that activity's onActivityResult with request code 101.
     */
    @Override
    public void onSuccess() {
        // Both branches use request code 101; kind 25 expects an AvatarMakeActivity target, any
        // other a QRCodeActivity.
        switch (kind) {
            case 25:
                ((AvatarMakeActivity) target).startActivityForResult(((AvatarMakeActivity) target).albumIntent, 101);
                break;
            default:
                ((QRCodeActivity) target).startActivityForResult(((QRCodeActivity) target).pickIntent, 101);
        }
    }

    /**
     * p and r report the end and start paddings, the same ones getWidth adds back.
     */
    @Override
    public int p() {
        return ((ExtendedFloatingActionButton) target).getPaddingEnd();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat inset) {
        // target must be the AppBarLayout itself; a null target stops at requireNonNull with a
        // NullPointerException.
        AppBarLayout abl = (AppBarLayout) target;
        Objects.requireNonNull(abl);
        WeakHashMap map = ViewAnimators.a;
        WindowInsetsCompat topSystemWindowInsets;
        // When this check on abl fails, the stored insets are cleared to null.
        if (ViewCompat.getFitsSystemWindows(abl)) {
            topSystemWindowInsets = inset;
        } else {
            topSystemWindowInsets = null;
        }
        // Layout is redone only when the stored value changes, so repeated equal insets cause no
        // extra layout pass.
        if (!ObjectsCompat.equals(LastInsets.get(abl), topSystemWindowInsets)) {
            LastInsets.set(abl, topSystemWindowInsets);
            abl.requestLayout();
        }
        // The insets are returned as received, not consumed.
        return inset;
    }

    @Override
    public int r() {
        return ((ExtendedFloatingActionButton) target).getPaddingStart();
    }

    /**
     * Only kind 23 adds the fragment to the default Object text, and target must then be a
     * RequestManagerFragment.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 23:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) target) + "}";
        }
        return super.toString();
    }

    /**
     * Each call returns a new wrap-content params object, so a caller may change it without
     * affecting others.
     */
    @Override
    public ViewGroup.LayoutParams D() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void b(int holdingRegister) {

    }

    @Override
    public Camera2Config d(ConfigRequest k1Request) {
        return null;
    }

    /**
     * Hands out the stored platform InputContentInfo. f, g, getDescription and i forward to it,
     * and g asks the system for temporary read permission on the content URI.
     */
    @Override
    public Object e() {
        return (InputContentInfo) target;
    }

    @Override
    public Uri f() {
        return ((InputContentInfo) target).getContentUri();
    }

    @Override
    public void g() {
        ((InputContentInfo) target).requestPermission();
    }

    @Override
    public ClipDescription getDescription() {
        return ((InputContentInfo) target).getDescription();
    }

    /**
     * Unlike getWidth, the measured height is returned with no padding adjustment.
     */
    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) target).getMeasuredHeight();
    }

    @Override
    public Uri i() {
        return ((InputContentInfo) target).getLinkUri();
    }

    @Override
    public void j(int startingRegister) {

    }

    /**
     * A stored 0xFFFF also reads as -1, so a caller cannot tell it apart from an out-of-range
     * index. With limit 10, index 8 reads and index 9 gives -1.
     */
    public short readShort(int index) {
        // Absolute reads leave the position at 0; fewer than 2 bytes past index gives -1.
        return canRead(index, 2) ? ((ByteBuffer) target).getShort(index) : (short) -1;
    }

    /**
     * Needs 4 bytes: with limit 10, index 6 reads and index 7 gives -1.
     */
    public int readInt(int index) {
        return canRead(index, 4) ? ((ByteBuffer) target).getInt(index) : -1;
    }

    /**
     * view must be a ViewPager2. The command asks target's J for the page before the current one
     * and always reports the action as handled.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 viewPager = (ViewPager2) view;
        ((PageMover) target).J(viewPager.getCurrentItem() - 1);
        return true;
    }

    public boolean canRead(int offset, int byteSize) {
        // With position 0, remaining() equals the limit: for limit 10 and offset 8, a 2-byte read
        // passes and a 4-byte read does not.
        return ((ByteBuffer) target).remaining() - offset >= byteSize;
    }

    @Override
    public Object x(CallbackCompleter r) {
        // h may be set only once; this guard stops a second result.
        Preconditions.checkState(((FutureChain) target).h == null, "The result can only set once!");
        ((FutureChain) target).h = r;

        // A second call throws IllegalStateException before h changes; the returned string is only
        // a label.
        return StringBuilderFactory.create("FutureChain[").append(((FutureChain) target)).append("]").toString();
    }
}
