/*
 * Routes clicks from many screens through one listener: mode picks the branch, and target is cast
 * to the activity or fragment that branch expects. The pair given to the constructor must
 * therefore match, or the cast throws ClassCastException. Most branches finish the target or call
 * onBackPressed. Others open a PDF or image picker, delete the current album photo, switch a clock
 * screen between two colour schemes, step a screen through colours, or open the edit page. Any
 * mode outside 0 to 16 falls to the fragment branch.
 */
package app.listeners;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrobex.pic_toolslibrary.PictureNineActivity;
import com.ralrobex.pic_toolslibrary.PolicyToolsActivity;
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;
import com.ralrobex.scanlibrary.camera.BodyScanDetailsActivity;
import com.ralrobex.scanlibrary.camera.NewAlbumActivity;
import com.ralrobex.scanlibrary.img.ImageSourceActivity;
import com.ralrobex.scanlibrary.img.PeoplePicActivity;
import com.ralrobex.scanlibrary.img.PicStyleActivity;
import com.ralrobex.scanlibrary.img.SDSourcesActivity;
import com.ralrobex.smalltoolslibrary.ClockActivity;
import com.ralrobex.smalltoolslibrary.HistoryActivity;
import com.ralrobex.smalltoolslibrary.MetalDetectionActivity;
import com.ralrobex.smalltoolslibrary.ScreenActivity;
import com.ralrobex.smalltoolslibrary.SmallLevelActivity;
import com.cln.setting.PolicyToolsSetActivity;
import com.ralterix.bc.accounts.ui.EditorTipsActivity;

import app.ui.EditEntryFragment;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * This is cast inside onClick according to mode, so its runtime type has to match the branch
     * that mode selects.
     */
    public final Object target;
    public final int mode;

    public ClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its work, so no case falls through into the next.
        switch (this.mode) {
            case 0:
                PictureNineActivity nineActivity = (PictureNineActivity) this.target;
                nineActivity.onBackPressed();
                return;
            case 1:
                PolicyToolsActivity policyActivity = (PolicyToolsActivity) this.target;
                policyActivity.finish();
                return;
            case 2:
                AddPasswordToPdfActivity pdfActivity = (AddPasswordToPdfActivity) this.target;
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to PDF files that
                // can be opened as a stream. The pick comes back through the activity's
                // activityResultLauncher, and null passes no launch options.
                pdfActivity.activityResultLauncher.launch(intent, null);
                return;
            case 3:
                ImageToPdfActivity imageToPdfActivity = (ImageToPdfActivity) this.target;
                intent = new Intent();
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent.setAction("android.intent.action.GET_CONTENT");
                // ALLOW_MULTIPLE lets the picker return several images at once; the activity's
                // onActivityResult receives them under request code 1.
                imageToPdfActivity.startActivityForResult(Intent.createChooser(intent, "Select Images"), 1);
                return;
            case 4:
                BodyScanDetailsActivity bodyScanActivity = (BodyScanDetailsActivity) this.target;
                bodyScanActivity.finish();
                return;
            case 5:
                // The file at currentIndex is deleted from storage first. Its path is then read
                // again at the same index to learn which list entry to drop.
                NewAlbumActivity album = (NewAlbumActivity) this.target;
                (new File((String) album.imageList.get(album.currentIndex))).delete();
                List images = album.imageList;
                Object deleted = images.get(album.currentIndex);

                // drop the first entry equal to the deleted path
                ArrayList remaining = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                // The list is sized from images through collectionSizeOrDefault. Objects.equals
                // also matches a null entry, and the checked flag keeps any later duplicates of
                // the same path in the list.
                Iterator iterator = images.iterator();
                boolean checked = false;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    boolean keep;
                    if (!checked && Objects.equals(element, deleted)) {
                        checked = true;
                        keep = false;
                    } else {
                        keep = true;
                    }

                    if (keep) {
                        remaining.add(element);
                    }
                }

                // The rebuilt list replaces imageList instead of changing the old list object.
                album.imageList = remaining;
                // When no photos are left, a short toast is shown and the screen closes instead of
                // loading an image.
                if (remaining.isEmpty()) {
                    Toast.makeText(album, "没有照片了！", 0).show();
                    album.finish();
                } else {
                    // Steps back to the previous photo, clamped at 0. With three photos, deleting
                    // index 2 shows the new index 1, and deleting index 0 gives -1 and so shows
                    // the new first photo.
                    --album.currentIndex;
                    if (album.currentIndex < 0) {
                        album.currentIndex = 0;
                    }

                    RequestBuilder<Drawable> request =
                            Glide.with(album).load((String) album.imageList.get(album.currentIndex));
                    ImageView imageView = album.imageView;
                    // Throws NullPointerException before Glide is asked to load if the activity
                    // has no image view set.
                    Objects.requireNonNull(imageView);
                    request.into(imageView);
                }
                return;
            case 6:
                ImageSourceActivity imageSourceActivity = (ImageSourceActivity) this.target;
                imageSourceActivity.finish();
                return;
            case 7:
                PeoplePicActivity peoplePicActivity = (PeoplePicActivity) this.target;
                peoplePicActivity.finish();
                return;
            case 8:
                PicStyleActivity picStyleActivity = (PicStyleActivity) this.target;
                picStyleActivity.finish();
                return;
            case 9:
                SDSourcesActivity sdSourcesActivity = (SDSourcesActivity) this.target;
                sdSourcesActivity.finish();
                return;

            case 10:
                ClockActivity clockActivity = (ClockActivity) this.target;
                // Each tap flips toggled (night mode) and animates the background and both text views over
                // 800 ms. Each branch uses the colour values in reverse order from the other, so
                // text and background swap.
                if (clockActivity.toggled) {
                    clockActivity.toggled = false;
                    // ObjectAnimator finds the setter from the property name: setBackgroundColor
                    // here, and setTextColor for the two text views.
                    ObjectAnimator animator = ObjectAnimator
                            .ofInt(clockActivity.rootLayout, "BackgroundColor", -1, -16777216);
                    animator.setDuration(800L);
                    // ArgbEvaluator blends each colour channel separately; interpolating the
                    // packed int directly would pass through unrelated colours in between.
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.start();
                    animator = ObjectAnimator.ofInt(clockActivity.textView, "TextColor", -16777216, -1);
                    animator.setDuration(800L);
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.start();
                    animator = ObjectAnimator.ofInt(clockActivity.tickerView, "TextColor", -16777216, -1);
                    animator.setDuration(800L);
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.start();
                } else {
                    // toggled changes before the animations start, so a tap during the 800 ms
                    // already sees the new state and runs the other branch.
                    clockActivity.toggled = true;
                    ObjectAnimator animator = ObjectAnimator
                            .ofInt(clockActivity.rootLayout, "BackgroundColor", -16777216, -1);
                    animator.setDuration(800L);
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.start();
                    animator = ObjectAnimator.ofInt(clockActivity.textView, "TextColor", -1, -16777216);
                    animator.setDuration(800L);
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.start();
                    animator = ObjectAnimator.ofInt(clockActivity.tickerView, "TextColor", -1, -16777216);
                    animator.setDuration(800L);
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.start();
                }

                return;
            case 11:
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                historyActivity.onBackPressed();
                return;
            case 12:
                MetalDetectionActivity metalActivity = (MetalDetectionActivity) this.target;
                metalActivity.onBackPressed();
                return;
            case 13:
                ScreenActivity screenActivity = (ScreenActivity) this.target;
                // The checks run from 3 down to 0 so that each tap moves step forward by exactly
                // one. At step 0 only the last block runs, and it leaves step at 1, which the
                // earlier checks have already passed.
                if (screenActivity.step == 3) {
                    // At step 3 the activity finishes and step stays 3, since none of the blocks
                    // below match it.
                    screenActivity.finish();
                }

                if (screenActivity.step == 2) {
                    screenActivity.screenView.setBackgroundColor(Color.WHITE);
                    ++screenActivity.step;
                }

                if (screenActivity.step == 1) {
                    screenActivity.screenView.setBackgroundColor(-16776962);
                    ++screenActivity.step;
                }

                if (screenActivity.step == 0) {
                    screenActivity.screenView.setBackgroundColor(-16711935);
                    ++screenActivity.step;
                }

                return;
            case 14:
                SmallLevelActivity levelActivity = (SmallLevelActivity) this.target;
                levelActivity.onBackPressed();
                return;
            case 15:
                PolicyToolsSetActivity policySetActivity = (PolicyToolsSetActivity) this.target;
                policySetActivity.finish();
                return;
            case 16:
                EditorTipsActivity tipsActivity = (EditorTipsActivity) this.target;
                tipsActivity.finish();
                return;
            default:
                EditEntryFragment fragment = (EditEntryFragment) this.target;
                // The edit page is started from the fragment's host activity; requireActivity
                // throws IllegalStateException if the fragment is not attached.
                fragment.startActivity(new Intent(fragment.requireActivity(), FirstEditPageActivity.class));
        }
    }
}
