/*
 * One click handler shared by the add-text screen's buttons, with mode choosing the action. Mode 0
 * closes the screen; 1 renders the typed text into a bitmap and hands it to
 * SecondEditPageActivity; 2 opens a font chooser dialog; any other mode opens a colour picker
 * dialog. The handler reads and writes the activity's public fields directly, so textInput,
 * textSize, fontTypeface, textColor and the screen sizes must be set before clicks arrive. The
 * chosen colour comes back through ColorConfirmListener.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyan.scanzhaiji.R;
import com.renratix.renratix.blendermixer.activity.AddTextPageActivity;
import com.renratix.renratix.blendermixer.activity.SecondEditPageActivity;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;

import app.adapter.FontListAdapter;

public class AddTextClickListener implements View.OnClickListener {
    public final AddTextPageActivity activity;
    public final int mode;

    public AddTextClickListener(AddTextPageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Empty input shows a toast and leaves the screen open. Only non-empty text is
                // rendered, which matters because Bitmap.createBitmap rejects a zero width.
                if (!activity.textInput.getText().toString().equals("")) {
                    String text = activity.textInput.getText().toString();
                    float textSize = activity.textSize;
                    int currentTextColor = activity.textInput.getCurrentTextColor();
                    Typeface typeface = activity.fontTypeface;
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                    Paint paint = new Paint( 1);
                    paint.setTextSize(textSize);
                    paint.setColor(currentTextColor);
                    paint.setTypeface(typeface);
                    paint.setTextAlign(Paint.Align.LEFT);
                    // ascent() is negative, so baseline is the distance from the bitmap's top to
                    // the text baseline. Drawing at y = baseline keeps tall glyphs from being
                    // clipped.
                    float baseline = -paint.ascent();
                    // Both sides are rounded to the nearest pixel: the width is the measured text
                    // width and the height is ascent plus descent. For example, 120.4 by 30.6
                    // gives a 120 x 31 bitmap.
                    Bitmap textBitmap = Bitmap.createBitmap(
                            (int) (0.5f + paint.measureText(text)), (int) (0.5f + (paint.descent() + baseline)),
                            Bitmap.Config.ARGB_8888);
                    new Canvas(textBitmap).drawText(text, 0.0f, baseline, paint);
                    if (textBitmap != null) {
                        // The bitmap travels through a static field, and the screen then finishes
                        // with -1 (RESULT_OK).
                        SecondEditPageActivity.textBitmap=(textBitmap);
                        activity.setResult(-1);
                        activity.finish();
                        break;
                    }

                } else {
                    Toast.makeText(activity, R.string.Enter_Text, 0).show();
                    break;
                }
                break;
            case 2:
                activity.dialog = new Dialog(activity);
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView.
                activity.dialog.requestWindowFeature(1);
                // Colour 0 is fully transparent and replaces the white (-1) background set above.
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                activity.dialog.setContentView(R.layout.nagyrhaga_font_list);
                activity.listView = (ListView) activity.dialog.findViewById(R.id.myFontList);
                LinearLayout fontListLayout = (LinearLayout) activity.dialog.findViewById(R.id.demoforme);
                try {
                    // Font names are the file names in the fontstyle assets folder. A failure here
                    // is printed, not rethrown.
                    activity.fontNames = activity.getAssets().list("fontstyle");
                    FontListAdapter fontAdapter = activity.adapter = new FontListAdapter(activity, activity.fontNames);
                    activity.listView.setAdapter(fontAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new RelativeLayout.LayoutParams(
                        (activity.screenWidth * 914) / 1080, (activity.screenHeight * 1699) / 1920)
                        .addRule(13);
                activity.listView.setOnItemClickListener(new FontItemClickListener(activity));
                activity.adapter.notifyDataSetChanged();
                activity.dialog.show();
                break;
            default:
                // Colour dialog sizes scale from a 1080-pixel-wide design, both sides using
                // screenWidth. On a 720-pixel screen the panel is 850*720/1080 = 566 wide and
                // 1090*720/1080 = 726 tall.
                Dialog dialog = new Dialog(activity);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.nagyrhaga_pop_color);
                ((LinearLayout) dialog.findViewById(R.id.mainLay)).setLayoutParams(new RelativeLayout.LayoutParams(
                        (850 * activity.screenWidth) / 1080, (activity.screenWidth * 1090) / 1080));
                // A missing title view or a typeface failure is ignored, so the dialog still
                // opens.
                try {
                    ((TextView) dialog.findViewById(R.id.title)).setTypeface(activity.fontTypeface);
                } catch (Exception e) {
                    e.toString();
                }
                ImageView cancelView = (ImageView) dialog.findViewById(R.id.cancel);
                ImageView okView = (ImageView) dialog.findViewById(R.id.ok);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        (280 * activity.screenWidth) / 1080, (120 * activity.screenWidth) / 1080);
                // Rule 14 is RelativeLayout.CENTER_HORIZONTAL.
                layoutParams.addRule(14);
                cancelView.setLayoutParams(layoutParams);
                // Both buttons share one params object, so they get the same size and centering.
                okView.setLayoutParams(layoutParams);
                ColorPicker colorPicker = (ColorPicker) dialog.findViewById(R.id.picker);
                SVBar svBar = (SVBar) dialog.findViewById(R.id.svbar);
                OpacityBar opacityBar = (OpacityBar) dialog.findViewById(R.id.opacitybar);
                LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(
                        (activity.screenWidth * 500) / 1080, (activity.screenWidth * 500) / 1080);
                pickerParams.gravity = 17;
                colorPicker.setLayoutParams(pickerParams);
                // The picker and the bars are linked in both directions.
                colorPicker.addSVBar(svBar);
                svBar.setColorPicker(colorPicker);
                svBar.setColor(colorPicker.getColor());
                colorPicker.addOpacityBar(opacityBar);
                opacityBar.setColorPicker(colorPicker);
                opacityBar.setColor(colorPicker.getColor());
                // Seeding the old and current colour, and then both bars, with textColor makes the
                // dialog open on the colour already in use. Only OK commits a new colour.
                colorPicker.setOldCenterColor(activity.textColor);
                colorPicker.setColor(activity.textColor);
                svBar.setColor(activity.textColor);
                opacityBar.setColor(activity.textColor);
                cancelView.setOnClickListener(new androidx.appcompat.widget.DismissDialogListener(activity, dialog, 2));
                okView.setOnClickListener(new ColorConfirmListener(activity, colorPicker,
                        dialog));
                dialog.show();
                break;
        }

    }
}
