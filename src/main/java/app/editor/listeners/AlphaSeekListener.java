/*
 * Seek bar listener that edits the FadingEdgeLayout stored in
 * FirstEditPageActivity.currentFadeView. Mode 0 maps progress to the view's alpha; any other mode
 * applies progress as the fade size on all four edges. Nothing happens while no view is set.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;

import app.adapter.FadingEdgeLayout;

public class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public AlphaSeekListener(FirstEditPageActivity activity, int mode) {
         this.mode=mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                if (FirstEditPageActivity.currentFadeView != null) {
                    ((FadingEdgeLayout) FirstEditPageActivity.currentFadeView).setAlpha(((float) progress) / 100.0f);
                    return;
                }
                break;
            default:
                if (FirstEditPageActivity.currentFadeView != null) {
                    FadingEdgeLayout fadingEdgeLayout = (FadingEdgeLayout) FirstEditPageActivity.currentFadeView;
                    // Fading is enabled on every edge before the sizes are set, so one value
                    // drives all four.
                    fadingEdgeLayout.setFadeEdges(true, true, true, true);
                    fadingEdgeLayout.setFadeSizes(progress, progress, progress, progress);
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
