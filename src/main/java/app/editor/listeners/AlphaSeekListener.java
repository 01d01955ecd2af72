package app.editor.listeners;

import android.widget.SeekBar;

import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;

import app.adapter.c_2;

public class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public AlphaSeekListener(FirstEditPageActivity activity, int mode) {
         this.mode=mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (mode) {
            case 0:
                if (FirstEditPageActivity.currentFadeView != null) {
                    ((c_2) FirstEditPageActivity.currentFadeView).setAlpha(((float) i) / 100.0f);
                    return;
                }
                break;
            default:
                if (FirstEditPageActivity.currentFadeView != null) {
                    c_2 fadingEdgeLayout = (c_2) FirstEditPageActivity.currentFadeView;
                    fadingEdgeLayout.a(true, true, true, true);
                    fadingEdgeLayout.b(i, i, i, i);
                    return;
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
