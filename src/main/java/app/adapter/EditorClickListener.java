/*
 * Handles clicks for several list adapters with one listener type: kind picks the branch and how
 * owner is cast, and index is the clicked position, used to pick an asset file name, an effect or
 * a list entry. Kinds 0 to 5 set a text font, show an effect, pick or load a background, load an
 * overlay, return a sticker through a static field, or open a saved creation, each through fields
 * of the activity held by the owner adapter. Any other kind clamps a month between two bounds on a
 * YearGridAdapter owner. The asset-loading branches swallow exceptions, so a failed load undoes
 * nothing done before it.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.View;

import com.renratix.renratix.blendermixer.activity.AddTextPageActivity;
import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;
import com.renratix.renratix.blendermixer.activity.GetAllStickerActivity;
import com.renratix.renratix.blendermixer.activity.MyCreationListPageActivity;
import com.renratix.renratix.blendermixer.activity.MyCreationViewPageActivity;
import com.renratix.renratix.blendermixer.activity.SecondEditPageActivity;
import datepicker.YearGridAdapter;
import datepicker.CalendarConstraints;
import datepicker.Month;

import app.editor.listeners.DelayedEditTask;

import java.io.InputStream;
import java.util.Objects;

public class EditorClickListener implements View.OnClickListener {

    /**
     * Branch selector read on every click. It must match the runtime type of owner, because each
     * branch casts owner without a check and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * The adapter that built this listener: FontListAdapter, EffectPreviewAdapter, OverlayAdapter,
     * StickerAdapter, MediaAdapter or YearGridAdapter, depending on kind. Branches reach their
     * activity through its fields.
     */
    public final Object owner;
    /**
     * Adapter position of the clicked item. An out-of-range value throws when it indexes an array
     * or list, and only the asset branches in kinds 2 to 4 catch that. Kind 1 ignores values
     * outside 0 to 16.
     */
    public final int index;

    /**
     * Parameters come in the order owner, index, kind, not the field order; StickerAdapter passes
     * (this, position, 4).
     */
    public EditorClickListener(Object owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any kind outside 0 to 5 lands in default, which needs a YearGridAdapter owner.
        switch (kind) {
            default: {
                YearGridAdapter yearOwner = (YearGridAdapter) this.owner;
                Month month = Month.j(index, yearOwner.a.B.h);
                CalendarConstraints constraints = yearOwner.a.A;
                Month start = constraints.b;
                // If i against start is negative, start replaces month. Otherwise, if i against
                // end is positive, end replaces it. So month leaves this block as start, as end or
                // unchanged.
                if (month.i(start) < 0) {
                    month = start;
                } else {
                    Month end = constraints.h;
                    if (month.i(end) > 0) {
                        month = end;
                    }
                }
                yearOwner.a.g(month);
                yearOwner.a.h(1);
                return;
            }
            case 0: {
                FontListAdapter fontDialog = (FontListAdapter) this.owner;
                AddTextPageActivity activity = (AddTextPageActivity) fontDialog.activity;
                // This runs before dismiss and outside the try, so an index past the end of
                // fontDirFiles throws and leaves the dialog open.
                String fontPath = fontDialog.fontDirFiles[index];
                // The dialog closes before the font loads, so it closes even on failure.
                // fontTypeface is assigned only when createFromAsset succeeds, so a bad file keeps
                // the previous typeface.
                activity.dialog.dismiss();
                try {
                    // Fonts are read from the fontstyle asset folder; a file named x.ttf is opened
                    // as fontstyle/x.ttf.
                    activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(),
                            "fontstyle/" + fontPath);
                    activity.textInput.setTypeface(activity.fontTypeface);
                } catch (Exception e) {
                }
                return;
            }
            case 1: {
                SecondEditPageActivity activity = (SecondEditPageActivity) ((EffectPreviewAdapter) this.owner).activity;
                // Throws NullPointerException at once if the adapter holds no activity, rather
                // than later inside a case.
                Objects.requireNonNull(activity);
                // Position 0 shows FirstEditPageActivity.originalBitmap unchanged. Positions 1 to
                // 16 apply applyEffectN to sourceBitmap. Other positions do nothing.
                switch (index) {
                    case 0:
                        // originalBitmap is a static field on FirstEditPageActivity, so this
                        // resets the view to that image rather than to sourceBitmap.
                        activity.mainImageView.setImageBitmap(FirstEditPageActivity.originalBitmap);
                        return;
                    case 1:
                        // Every effect call is given sourceBitmap, not the bitmap now on screen.
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect1(activity, activity.sourceBitmap));
                        return;
                    case 2:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect2(activity, activity.sourceBitmap));
                        return;
                    case 3:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect3(activity, activity.sourceBitmap));
                        return;
                    case 4:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect4(activity, activity.sourceBitmap));
                        return;
                    case 5:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect5(activity, activity.sourceBitmap));
                        return;
                    case 6:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect6(activity, activity.sourceBitmap));
                        return;
                    case 7:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect7(activity, activity.sourceBitmap));
                        return;
                    case 8:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect8(activity, activity.sourceBitmap));
                        return;
                    case 9:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect9(activity, activity.sourceBitmap));
                        return;
                    case 10:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect10(activity, activity.sourceBitmap));
                        return;
                    case 11:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect11(activity, activity.sourceBitmap));
                        return;
                    case 12:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect12(activity, activity.sourceBitmap));
                        return;
                    case 13:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect13(activity, activity.sourceBitmap));
                        return;
                    case 14:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect14(activity, activity.sourceBitmap));
                        return;
                    case 15:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect15(activity, activity.sourceBitmap));
                        return;
                    case 16:
                        activity.mainImageView.setImageBitmap(activity.effects.applyEffect16(activity, activity.sourceBitmap));
                        return;
                    default:
                        return;
                }
            }
            case 2: {
                FirstEditPageActivity firstEditPageActivity = (FirstEditPageActivity) ((EffectPreviewAdapter) this.owner).activity;
                Objects.requireNonNull(firstEditPageActivity);
                // Position 0 opens the gallery picker; higher positions load bundled background
                // assets.
                if (index == 0) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setTypeAndNormalize("Image/*");
                    // The picked image comes back to this activity's onActivityResult with request
                    // code 200.
                    firstEditPageActivity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 200);
                    return;
                }
                try {
                    // The task is posted before the asset is read, so it is queued even when the
                    // load below fails. It runs later on the UI thread, after this handler
                    // returns.
                    firstEditPageActivity.contentView.post(new DelayedEditTask(firstEditPageActivity, 0));
                    Bitmap bitmap;
                    // try-with-resources closes the stream before the bitmap is shown. An index
                    // past bagFileNames or a missing asset is caught below and ignored.
                    try (InputStream input = firstEditPageActivity.getAssets().open("All Bag/" + firstEditPageActivity.bagFileNames[index])) {
                        bitmap = BitmapFactory.decodeStream(input);
                    }
                    firstEditPageActivity.previewView.setImageBitmap(bitmap);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 3: {
                SecondEditPageActivity secondEditPageActivity = (SecondEditPageActivity) ((OverlayAdapter) this.owner).activity;
                Objects.requireNonNull(secondEditPageActivity);
                // Position 0 only removes the overlay; other positions replace it with an asset
                // from the All Over folder.
                if (index == 0) {
                    secondEditPageActivity.clearOverlay();
                    secondEditPageActivity.overlayView.setImageDrawable(null);
                    return;
                }
                try {
                    // clearOverlay runs before the load, so it takes effect even when the asset
                    // cannot be opened.
                    secondEditPageActivity.clearOverlay();
                    Bitmap bitmap;
                    try (InputStream input = secondEditPageActivity.getAssets().open("All Over/" + secondEditPageActivity.overlayArray[index])) {
                        bitmap = BitmapFactory.decodeStream(input);
                    }
                    secondEditPageActivity.overlayView.setImageBitmap(bitmap);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 4: {
                // The cast needs the StickerAdapter to have been built with a
                // GetAllStickerActivity as its context.
                GetAllStickerActivity getAllStickerActivity = (GetAllStickerActivity) ((StickerAdapter) this.owner).context;
                Objects.requireNonNull(getAllStickerActivity);
                try {
                    // The sticker goes back through the static
                    // SecondEditPageActivity.stickerBitmap, not the result Intent. If the load
                    // fails, the activity stays open with no result set.
                    try (InputStream input = getAllStickerActivity.getAssets().open("All Sticker/" + getAllStickerActivity.stickerFiles[index])) {
                        SecondEditPageActivity.stickerBitmap = BitmapFactory.decodeStream(input);
                    }
                    // Reached only after stickerBitmap is assigned. That field can still be null,
                    // because BitmapFactory.decodeStream returns null for data it cannot decode.
                    getAllStickerActivity.setResult(Activity.RESULT_OK);
                    getAllStickerActivity.finish();
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 5: {
                MyCreationListPageActivity myCreationListPageActivity = (MyCreationListPageActivity) ((MediaAdapter) this.owner).context;
                Objects.requireNonNull(myCreationListPageActivity);
                // Opens the viewer for one saved creation, passing its path under the extra key
                // "path".
                Intent intent = new Intent(myCreationListPageActivity.getApplicationContext(), MyCreationViewPageActivity.class);
                // creationList is a static raw list, so its entry is cast to String. An index past
                // its size throws, and nothing here catches it.
                intent.putExtra("path", (String) MyCreationListPageActivity.creationList.get(index));
                myCreationListPageActivity.startActivity(intent);
                return;
            }
        }
    }
}
