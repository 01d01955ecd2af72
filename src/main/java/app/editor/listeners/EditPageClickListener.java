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

/**
 * Handles the second edit page controls. Mode 0 saves, 1 deselects the overlay, 2 goes back, 3
 * opens tool "1", 4 opens effects, 5 adds text and 6 adds a sticker.
 */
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
                // The Handler is bound to the looper of the thread handling the click. The 2000 ms
                // delay gives the progress dialog a chance to appear before the save runs on that
                // thread. DelayedEditTask mode 2 requires this listener as its target.
                new Handler().postDelayed(new DelayedEditTask(this, 2), 2000);
                break;
            case 1:
                // Taking the current overlay out of edit mode is a no-op when there is none.
                OverlayEditor my_Image = this.activity.currentOverlay;
                if (my_Image != null) {
                    my_Image.setInEdit(false);
                    break;
                }
                break;
            case 2:
                this.activity.onBackPressed();
                break;
            case 3:
                // Resets the edit tools, switches to mode "0" and highlights tool "1".
                this.activity.resetEditTools();
                this.activity.currentMode = "0";
                this.activity.selectMode("0");
                SecondEditPageActivity secondEditPageActivity = this.activity;
                Objects.requireNonNull(secondEditPageActivity);
                secondEditPageActivity.highlightTool("1");
                break;
            case 4:
                // Build effect previews from a scaled-down copy of the source image
                SecondEditPageActivity secondEditPageActivity2 = this.activity;
                Bitmap bitmap = FirstEditPageActivity.sourceBitmap;
                int i = secondEditPageActivity2.screenWidth;
                // The thumbnail is square whatever the source aspect ratio: 200×200 at a 1080 px
                // width, or 133×133 at 720. The static source bitmap must already be set.
                Bitmap bitmapThumb = Bitmap.createScaledBitmap(bitmap, (i * 200) / 1080, (i * 200) / 1080, true);
                // The list is cleared so that repeated taps do not pile up previews. Index 0 is
                // the unfiltered thumbnail, followed by effects 1 to 16 in order.
                secondEditPageActivity2.effectThumbnails.clear();
                secondEditPageActivity2.effectThumbnails.add(bitmapThumb);
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect1(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect2(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect3(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect4(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect5(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect6(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect7(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect8(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect9(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect10(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect11(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect12(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect13(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect14(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect15(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectThumbnails.add(secondEditPageActivity2.effects.applyEffect16(secondEditPageActivity2, bitmapThumb));
                secondEditPageActivity2.effectRecyclerView.setAdapter(new EffectPreviewAdapter(secondEditPageActivity2, secondEditPageActivity2.effectThumbnails, 0));
                secondEditPageActivity2.effectRecyclerView.setLayoutManager(new LinearLayoutManager(secondEditPageActivity2, 0, false));
                // The effect mode and tool highlight are set only after the previews are built.
                this.activity.currentMode = "1";
                this.activity.selectMode("1");
                SecondEditPageActivity secondEditPageActivity3 = this.activity;
                Objects.requireNonNull(secondEditPageActivity3);
                secondEditPageActivity3.highlightTool("2");
                break;
            case 5:
                // The result comes back to the activity under addTextRequestCode.
                this.activity.startActivityForResult(new Intent(this.activity, AddTextPageActivity.class), this.activity.addTextRequestCode);
                SecondEditPageActivity secondEditPageActivity4 = this.activity;
                Objects.requireNonNull(secondEditPageActivity4);
                secondEditPageActivity4.highlightTool("3");
                break;
            case 6:
                // The result comes back to the activity under stickerRequestCode.
                this.activity.startActivityForResult(new Intent(this.activity, GetAllStickerActivity.class), this.activity.stickerRequestCode);
                SecondEditPageActivity secondEditPageActivity5 = this.activity;
                Objects.requireNonNull(secondEditPageActivity5);
                secondEditPageActivity5.highlightTool("4");
                break;
        }
    }
}
