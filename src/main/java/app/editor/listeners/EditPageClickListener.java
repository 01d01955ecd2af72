/*
 * Dispatches the second edit page's toolbar buttons by a mode fixed at construction. Mode 0 shows
 * progress and posts DelayedEditTask mode 2 with this listener as target, which saves the result;
 * 1 clears the current overlay's edit state; 2 goes back. Modes 3 through 6 switch tools,
 * highlighting tools 1 to 4 in turn, with 5 and 6 opening the text and sticker pickers for a
 * result. Modes outside 0 to 6 do nothing.
 */
package app.editor.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.EffectPreviewAdapter;

import com.renratix.renratix.blendermixer.activity.AddTextPageActivity;
import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;
import com.renratix.renratix.blendermixer.activity.GetAllStickerActivity;
import com.renratix.renratix.blendermixer.activity.SecondEditPageActivity;

import java.util.Objects;

public class EditPageClickListener implements View.OnClickListener {
    public final int mode;

    public final SecondEditPageActivity activity;

    public EditPageClickListener(SecondEditPageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Show progress, then save after a short delay
                this.activity.progressDialog.show();
                // The Handler posts to the looper of the clicking thread; after 2000 ms the task
                // reaches the page through this listener's activity field.
                new Handler().postDelayed(new DelayedEditTask(this, 2), 2000);
                break;
            case 1:
                OverlayEditor overlay = this.activity.currentOverlay;
                // With no overlay there is nothing to clear, and the click has no effect.
                if (overlay != null) {
                    overlay.setInEdit(false);
                    break;
                }
                break;
            case 2:
                this.activity.onBackPressed();
                break;
            case 3:
                this.activity.resetEditTools();
                this.activity.currentMode = "0";
                this.activity.selectMode("0");
                SecondEditPageActivity secondEditPageActivity = this.activity;
                // Throws a NullPointerException if the listener was built without an activity.
                Objects.requireNonNull(secondEditPageActivity);
                secondEditPageActivity.highlightTool("1");
                break;
            case 4:
                // Build effect previews from a scaled-down copy of the source image
                SecondEditPageActivity page = this.activity;
                // Previews come from the first page's static source bitmap, which must already be
                // set.
                Bitmap bitmap = FirstEditPageActivity.sourceBitmap;
                int screenWidth = page.screenWidth;
                // The preview is square whatever the source's shape: width 1080 gives 200 by 200,
                // width 720 gives 133 by 133.
                Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, (screenWidth * 200) / 1080, (screenWidth * 200) / 1080, true);
                // Clearing first keeps the list at 17 entries on repeat clicks: the plain
                // thumbnail at index 0, then effects 1 to 16 in order.
                page.effectThumbnails.clear();
                page.effectThumbnails.add(thumbnail);
                page.effectThumbnails.add(page.effects.applyEffect1(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect2(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect3(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect4(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect5(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect6(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect7(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect8(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect9(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect10(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect11(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect12(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect13(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect14(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect15(page, thumbnail));
                page.effectThumbnails.add(page.effects.applyEffect16(page, thumbnail));
                page.effectRecyclerView.setAdapter(new EffectPreviewAdapter(page, page.effectThumbnails, 0));
                // The adapter gets the same list object, and orientation 0 makes the strip scroll
                // horizontally.
                page.effectRecyclerView.setLayoutManager(new LinearLayoutManager(page, 0, false));
                this.activity.currentMode = "1";
                this.activity.selectMode("1");
                SecondEditPageActivity secondEditPageActivity3 = this.activity;
                Objects.requireNonNull(secondEditPageActivity3);
                secondEditPageActivity3.highlightTool("2");
                break;
            case 5:
                // The result comes back to the page under addTextRequestCode; this listener
                // handles none of it.
                this.activity.startActivityForResult(new Intent(this.activity, AddTextPageActivity.class), this.activity.addTextRequestCode);
                SecondEditPageActivity secondEditPageActivity4 = this.activity;
                Objects.requireNonNull(secondEditPageActivity4);
                secondEditPageActivity4.highlightTool("3");
                break;
            case 6:
                // Sticker choices return to the page under stickerRequestCode.
                this.activity.startActivityForResult(new Intent(this.activity, GetAllStickerActivity.class), this.activity.stickerRequestCode);
                SecondEditPageActivity secondEditPageActivity5 = this.activity;
                Objects.requireNonNull(secondEditPageActivity5);
                secondEditPageActivity5.highlightTool("4");
                break;
        }
    }
}
