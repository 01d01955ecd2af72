/*
 * One object serves many callback interfaces. Each constructor fixes an int code in type and, in
 * target, the object the calls act on. Each interface method casts target to the class it needs,
 * so calling a method on a holder built for another target class fails with ClassCastException.
 * Only onSuccess, create, s and toString branch on type. ToolbarWindowCallback.ensureMenu builds
 * one with code 0 and itself as target, and passes it to the toolbar as a menu callback.
 */
package app.base;

import android.content.ClipData;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import app.keyboard.KeypadHost;
import appcompat.ActionMenuPresenter;
import appcompat.ToolbarWidgetWrapper;
import androidx.core.util.Pools;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.util.pool.FactoryPools;
import com.ralrobex.pic_toolslibrary.PictureNineActivity;
import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.google.android.material.behavior.SwipeDirection;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.CollapsedSize;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import appcompat.MenuItemClickListener;

import corecompat.BuilderCompat;
import corecompat.BuilderImpl20;
import corecompat.BuilderImpl29;
import corecompat.BuilderImpl30;
import corecompat.BuilderImpl;
import corecompat.CompatWrapper;
import corecompat.ContentInfoCompat;

import glide.EngineJob;
import glide.EngineJobListener;
import glide.LazyBitmapDrawableResource;
import glide.PoolableDigestContainer;
import glide.ResourceListener;
import glide.ResourceTranscoder;

import fragment.FragmentHolder;

import camerax.Camera2Config;
import camerax.Camera2ConfigProvider;
import camerax.Camera2Defaults;
import camerax.Camera2Marker;
import camerax.CaptureSession;
import camerax.FutureCallback;
import camerax.ListFuture;
import camerax.Logger;
import camerax.SessionStates;

import concurrent.CallbackCompleter;
import concurrent.CallbackResolver;

import app.permission.PermissionResultCallback;

import material.ExtendedFabSize;

import unnamed.CallbackInterface;
import unnamed.MarkerInterface;

/**
 * Shared implementation of several small callbacks; {@code type} selects the behaviour and
 * {@code target} holds the object it works on.
 */
public class DispatchHolder implements
		MenuBuilder.Callback,
		MenuPresenter.Callback,
		CallbackInterface,
		FutureCallback,
		Camera2ConfigProvider,
		Camera2Marker,
		CallbackResolver,
		BuilderCompat,
		PermissionResultCallback,
		Encoder,
		ExtendedFabSize,
		ResourceTranscoder,
		FactoryPools.Factory,
		AccessibilityViewCommand,
		MarkerInterface {

	/**
	 * Codes tested below are 3 (onSuccess does nothing), 5 (s returns target), 16 (create builds
	 * an EngineJob) and 21 (toString shows the target); the int constructor also reads 9, 11, 12
	 * and 24.
	 */
	public int type;
	/**
	 * The int and ClipData constructors create this object; the other constructors store the
	 * object they are given.
	 */
	public Object target;

	public DispatchHolder(int type) {
		this.type = type;
		// For SDK 30 and up this is BuilderImpl30, for 29 BuilderImpl29, and for anything lower,
		// such as 28, BuilderImpl20; build() later casts it to BuilderImpl.
		if (type == 9) {
			int sdk = Build.VERSION.SDK_INT;
			target = sdk >= 30 ? new BuilderImpl30() : sdk >= 29 ? new BuilderImpl29() : new BuilderImpl20();
		} else if (type == 24) {
			target = new Paint(Paint.ANTI_ALIAS_FLAG);
		} else if (type == 11 || type == 12) {
			// collectRange reads this map as step tables keyed by position, so it starts empty.
			target = new HashMap<>();
		} else {
			// Any other code, 0 included, gets a MenuItemClickListener built with this holder and
			// code 7 as its target.
			target = new MenuItemClickListener(this, 7);
		}
	}

	public DispatchHolder(AccessibilityViewCommand.CommandArguments source) {
		// The arguments are not read; the result matches new DispatchHolder(24).
		this(24);
	}

    public DispatchHolder(ClipData clipData, int source) {
		// ContentInfo exists only from API 31. The BuilderCompat methods n, E, q and B cast target
		// back to this builder.
		type =8;
		target = new ContentInfo.Builder(clipData, source);
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
		return false;
	}
	public DispatchHolder(Object holder, int type) {
		// Stores any target under any code; callers must only invoke the methods whose casts match
		// the target's class.
		this.type =type;
		this.target =holder;
	}
	@Override
	public ContentInfoCompat n() {
		// Builds from whatever E, q and B set before this call.
		return new ContentInfoCompat(new CompatWrapper(((ContentInfo.Builder) target).build()));
	}
	@Override
	public void c() {
	}

	@Override
	public void E(int flags) {
		((ContentInfo.Builder) target).setFlags(flags);

	}

	@Override
	public void q(Bundle bundle) {
		((ContentInfo.Builder) target).setExtras(bundle);

	}

	@Override
	public void B(Uri uri) {
		((ContentInfo.Builder) target).setLinkUri(uri);

	}




	public DispatchHolder(Resources resources) {
		type =20;
		this.target =resources;
	}

	public WindowInsetsCompat build() {
		// Valid only for type 9 holders.
		return ((BuilderImpl) target).b();
	}

	public DispatchHolder withColor(int color) {
		((Paint) target).setColor(color);
		return this;
	}

	public DispatchHolder withStrokeWidth(float width) {
		((Paint) target).setStrokeWidth(width);
		return this;
	}

	public DispatchHolder withStyle(Paint.Style style) {
		((Paint) target).setStyle(style);
		return this;
	}

	public DispatchHolder withXfermode(PorterDuff.Mode mode) {
		((Paint) target).setXfermode(new PorterDuffXfermode(mode));
		return this;
	}

	/** Decodes a base64 {@code data:image} URL into a stream of its bytes. */
	public Object decodeDataUrl(String dataUrl) {
		// Checks run in order. For data:image/png;base64,<payload> the part before the first comma
		// ends in ;base64, so the rest is decoded. For data:image/png,<payload> the first two
		// checks pass and the third throws.
		if (!dataUrl.startsWith("data:image")) {
			throw new IllegalArgumentException("Not a valid image data URL.");
		}
		int commaIndex = dataUrl.indexOf(',');
		if (commaIndex == -1) {
			throw new IllegalArgumentException("Missing comma in data URL.");
		}
		if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
			throw new IllegalArgumentException("Not a base64 image data URL.");
		}
		byte[] bytes = Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT);
		return new ByteArrayInputStream(bytes);
	}

	@Override
	public void onSuccess() {


		// For any type except 3, target must be an AvatarMakeActivity; its fileIntent starts with
		// request code 102, and the result returns to that activity's onActivityResult under 102.
		switch (type) {
			case 3:return;
			default:
				AvatarMakeActivity avatarMakeActivity =(AvatarMakeActivity)target;
				avatarMakeActivity.startActivityForResult(avatarMakeActivity.fileIntent, 102);

		}
	}

	@Override
	public boolean encode(Object data, File file, Options options) {
		InputStream input = (InputStream) data;
		// Borrows a 65536-byte buffer from the ArrayPool target; the finally block returns it on
		// both success and failure.
		byte[] buffer = (byte[]) ((ArrayPool) target).get(65536, byte[].class);
		boolean success = false;
		OutputStream os = null;
		try {
			os = new FileOutputStream(file);

			int len;
			// Each write uses only the len bytes just read, so a short read never writes stale
			// bytes from an earlier chunk.
			while ((len = input.read(buffer)) != -1) {
				os.write(buffer, 0, len);
			}
			os.close();
			// success turns true only after every chunk is written and close succeeds. An
			// IOException leaves it false and is logged only when debug logging is on for the
			// StreamEncoder tag.
			success = true;
		} catch (IOException e) {
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
			}
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					// Do nothing.
				}
			}
			((ArrayPool) target).put(buffer);
		}

		return success;
	}

	@Override
	public ViewGroup.LayoutParams D() {
		// The collapsed button is square: both sides come from CollapsedSize.size. p and r return
		// the same padding.
		return new ViewGroup.LayoutParams(CollapsedSize.size((ExtendedFloatingActionButton)target),CollapsedSize.size((ExtendedFloatingActionButton)target));
	}
	@Override
	public int getHeight() {
		return CollapsedSize.size((ExtendedFloatingActionButton)target);
	}

	@Override
	public int getWidth() {
		return CollapsedSize.size((ExtendedFloatingActionButton)target);
	}

	@Override
	public int p() {
		return CollapsedSize.padding((ExtendedFloatingActionButton)target);
	}

	@Override
	public int r() {
		return CollapsedSize.padding((ExtendedFloatingActionButton)target);
	}
	@Override
	public Object create() {
		// Type 16 builds an EngineJob from a KeypadHost. Any other type gets a new
		// PoolableDigestContainer with its own SHA-256 digest on each call.
		switch (type) {
			case 16: {
				KeypadHost parts = (KeypadHost) target;
				// Type 16 requires a KeypadHost target whose fields b to h carry the cast types in this
				// order.
				return new EngineJob((GlideExecutor) parts.b, (GlideExecutor) parts.c, (GlideExecutor) parts.d, (GlideExecutor) parts.e,
						(EngineJobListener) parts.f, (ResourceListener) parts.g, (Pools.Pool) parts.h);
			}
			default:
				MessageDigest messageDigest;
		try {
			messageDigest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
			return new PoolableDigestContainer(messageDigest);
		}

	}

	/**
	 * Walks the step maps stored in {@code target} from {@code current} towards {@code end},
	 * adding one entry per step; returns null when no step leads further.
	 */
	public List collectRange(List result, boolean upward, int current, int end) {
		// Example, upward from 1 to 5 with target {1: {2: x, 3: y, 7: z}, 3: {5: w}}: at 1 the
		// keys run 7, 3, 2, so 7 is skipped for passing 5 and 3 adds y; at 3, key 5 adds w, and
		// the loop stops at 5. If current already meets end, result is returned untouched.
		while (upward ? current < end : current > end) {
			TreeMap steps = (TreeMap) ((HashMap) target).get(current);
			// A position with no table, or a table with no key in range, gives null even when
			// result already holds entries.
			if (steps == null) return null;
			// Upward walks go largest key first and downward walks smallest first, so each step
			// jumps as close to end as the table allows without passing it.
			Iterator it = (upward ? steps.descendingKeySet() : steps.keySet()).iterator();
			boolean found = false;
			while (it.hasNext()) {
				int key = (Integer) it.next();
				if (upward ? key <= end && key > current : key >= end && key < current) {
					result.add(steps.get(key));
					current = key;
					found = true;
					break;
				}
			}
			if (!found)
			{
				return null;
			}
		}
		return result;
	}
	@Override
	public Camera2Config s() {
		switch (type) {
			case 5:
				// Only type 5 returns its own target; every other type returns the shared
				// Camera2Defaults.u_3.
				return (Camera2Config) target;
			default:
				return Camera2Defaults.u_3;
		}
	}
	@Override
	public String toString() {
		switch (type) {
			case 21:
				return super.toString() + "{fragment=" + ((FragmentHolder) this.target )+ "}";
		}
		return super.toString();
	}



	@Override
	public Resource k(Resource resource, Options options) {
		return LazyBitmapDrawableResource.obtain((Resources)target, resource);
	}

	@Override
	public void v(Throwable e) {
		((CaptureSession)target).e.G();
		synchronized (((CaptureSession)target).a) {
			int state = SessionStates.g(((CaptureSession)target).l);
			// Only states 3, 5 and 6 react, and a CancellationException is ignored. Any other
			// error is logged with the state name from SessionStates.i and followed by b().
			if (state == 3 || state == 5 || state == 6) {
				if (!(e instanceof CancellationException)) {
					Logger.X("CaptureSession", "Opening session with fail " + SessionStates.i(((CaptureSession)target).l), e);

					((CaptureSession)target).b();
				}
			}
		}
	}
	@Override
	public void w(Object value) {
		Void result = (Void) value;
		// A non-null value fails the Void cast; otherwise this matches onSuccess, including the
		// type 3 no-op.
		onSuccess();

	}

	@Override
	public Object x(CallbackCompleter completer) {
		// A second call finds C already set, so checkState throws IllegalStateException.
		Preconditions.checkState(((ListFuture)target).C == null, "The result can only set once!");
		((ListFuture)target).C = completer;
		return "ListFuture[" + this + "]";
	}

	public void hideNineViews() {
		((PictureNineActivity) this.target).nineView.setVisibility(View.GONE);
		((PictureNineActivity) this.target).nineOptions.setVisibility(View.GONE);

	}

	@Override
	public void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
		// Closing a submenu also closes its root menu without the close-all flag. Then callback B,
		// if set, gets the original arguments.
		if (menuBuilder instanceof SubMenuBuilder) {
			menuBuilder.getRootMenu().close(false);
		}
		MenuPresenter.Callback callback = ((ActionMenuPresenter)target).B;
		if (callback !=null)
		callback.onCloseMenu(menuBuilder, closeAll);
	}

	@Override
	public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
		ActionMenuPresenter presenter = (ActionMenuPresenter) target;
		boolean handled = false;
		// The presenter's own root menu is not reported. Only other menus are cast to SubMenuBuilder and
		// forwarded.
		if (menuBuilder == presenter.u) {
			return false;
		}
		// With no callback B the result is false, though W is still updated.
		presenter.W = ((SubMenuBuilder) menuBuilder).getItem().getItemId();
		MenuPresenter.Callback callback = presenter.B;
		if (callback != null) {
			handled = callback.onOpenSubMenu(menuBuilder);
		}
		return handled;
	}

	@Override
	public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
		int offset;
		boolean slideLeft = false;
		// The view is left untouched when the behaviour refuses to dismiss it.
		if (!((SwipeDismissBehavior)target).canSwipeDismissView(view)) {
			return false;
		}
		boolean isLayoutRtl = ViewCompat.getLayoutDirection(view) == 1;
		int direction = SwipeDirection.of((SwipeDismissBehavior)target);
		// Direction 0 slides left only in RTL, and direction 1 only in LTR; all other cases slide
		// right. Example: width 300, direction 1, LTR gives offset -300.
		if ((direction == 0 && isLayoutRtl) || (direction == 1 && !isLayoutRtl)) {
			slideLeft = true;
		}
		int width = view.getWidth();
		if (slideLeft) {
			offset = -width;
		} else {
			offset = width;
		}
		// The view moves one full width sideways and turns fully transparent at once; nothing here
		// animates it.
		view.offsetLeftAndRight(offset);
		view.setAlpha(0.0f);
		Objects.requireNonNull((SwipeDismissBehavior)target);
		return true;

	}

	@Override
	public void onMenuModeChange(MenuBuilder menuBuilder) {
		// Target is the ToolbarWindowCallback that installs this holder in ensureMenu. When the overflow menu
		// is showing, the panel is closed. Otherwise it opens only if onPreparePanel agrees; both
		// paths use feature id 108.
		if (((ToolbarWidgetWrapper)((ToolbarWindowCallback)target).toolbarWrapper).a.isOverflowMenuShowing()) {
			((ToolbarWindowCallback)target).windowCallback.onPanelClosed(108, menuBuilder);
		}  else if (((ToolbarWindowCallback)target).windowCallback.onPreparePanel(0, null, menuBuilder)) {
			((ToolbarWindowCallback)target).windowCallback.onMenuOpened(108, menuBuilder);
		}

	}
}
