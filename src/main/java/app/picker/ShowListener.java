/*
 * Installs click handlers on an AlertDialog's positive and negative buttons once the dialog is
 * shown. Kinds 0 and 1 come from the first constructor, with a context and a text, and choose
 * which variants of PositiveButtonListener and NegativeButtonListener are used. The second
 * constructor sets kind 2 for a DrawActivity and a seek bar and hands the positive button to
 * ToolDialogClickListener.
 */
package app.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import app.pdftools.ToolDialogClickListener;
import com.ralrobex.smalltoolslibrary.DrawActivity;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ShowListener implements DialogInterface.OnShowListener {
  public final int kind;
  public final Object context;
  public final AlertDialog dialog;
  public final Object payload;

  public ShowListener(AlertDialog dialog, Context context, String text, int kind) {
    this.kind = kind;
    this.dialog = dialog;
    this.context = context;
    this.payload = text;
  }

  public ShowListener(DrawActivity activity, AlertDialog dialog, DiscreteSeekBar seek) {
    this.kind = 2;
    this.context = activity;
    this.dialog = dialog;
    this.payload = seek;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // Done in onShow because getButton can return null before the dialog is shown. Setting a
    // Button's listener directly replaces the dialog's own handling, which would otherwise dismiss
    // the dialog on every click, so closing the dialog is left to the new listeners.
    switch (kind) {
      case 0: {
        AlertDialog dialog = this.dialog;
        Context context = (Context) this.context;
        String text = (String) payload;
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(new PositiveButtonListener(dialog, context, text, 0));
        negativeButton.setOnClickListener(new NegativeButtonListener(dialog, 0));
        return;
      }
      case 1: {
        AlertDialog dialog = this.dialog;
        Context context = (Context) this.context;
        String text = (String) payload;
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(new PositiveButtonListener(dialog, context, text, 1));
        negativeButton.setOnClickListener(new NegativeButtonListener(dialog, 3));
        return;
      }
      // Any kind other than 0 or 1 ends up here and casts the stored objects to DrawActivity and
      // DiscreteSeekBar, so the first constructor must only be given kind 0 or 1.
      default: {
        DrawActivity activity = (DrawActivity) this.context;
        AlertDialog dialog = this.dialog;
        DiscreteSeekBar seek = (DiscreteSeekBar) payload;
        Objects.requireNonNull(activity);
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(new ToolDialogClickListener(activity, dialog, seek, 1));
        negativeButton.setOnClickListener(new NegativeButtonListener(dialog, 2));
        return;
      }
    }
  }
}
