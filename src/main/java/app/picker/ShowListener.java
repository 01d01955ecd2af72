package app.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import app.pdftools.ToolDialogClickListener;
import com.ralrobex.smalltoolslibrary.DrawActivity;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The first constructor is used for kinds 0 and 1 with a Context and String; the second sets kind
 * 2 with a DrawActivity and seek bar.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
  public final int kind;
  public final Object context;
  public final AlertDialog dialog;
  public final Object payload;

  public ShowListener(AlertDialog dialog, Context context, String on, int kind) {
    this.kind = kind;
    this.dialog = dialog;
    this.context = context;
    this.payload = on;
  }

  public ShowListener(DrawActivity activity, AlertDialog d, DiscreteSeekBar seek) {
    this.kind = 2;
    this.context = activity;
    this.dialog = d;
    this.payload = seek;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // Any kind other than 0 and 1 is treated as the DrawActivity form, and its casts fail on the
    // other form.
    switch (kind) {
      case 0: {
        AlertDialog d = this.dialog;
        Context ctx = (Context) context;
        String on = (String) payload;
        // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        Button musbtn = d.getButton(-1);
        Button noobtn = d.getButton(-2);
        musbtn.setOnClickListener(new PositiveButtonListener(d, ctx, on, 0));
        noobtn.setOnClickListener(new NegativeButtonListener(d, 0));
        return;
      }
      case 1: {
        AlertDialog d = this.dialog;
        Context ctx = (Context) context;
        String on = (String) payload;
        Button musbtn = d.getButton(-1);
        Button noobtn = d.getButton(-2);
        // Differs from kind 0 only in the kinds passed on: 1 and 3 instead of 0 and 0.
        musbtn.setOnClickListener(new PositiveButtonListener(d, ctx, on, 1));
        noobtn.setOnClickListener(new NegativeButtonListener(d, 3));
        return;
      }
      default: {
        DrawActivity activity = (DrawActivity) context;
        AlertDialog d = this.dialog;
        DiscreteSeekBar seek = (DiscreteSeekBar) payload;
        // A null activity fails here before any button is wired.
        Objects.requireNonNull(activity);
        Button musbtn = d.getButton(-1);
        Button noobtn = d.getButton(-2);
        musbtn.setOnClickListener(new ToolDialogClickListener(activity, d, seek, 1));
        noobtn.setOnClickListener(new NegativeButtonListener(d, 2));
        return;
      }
    }
  }
}
