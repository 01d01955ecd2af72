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
                if (!activity.textInput.getText().toString().equals("")) {
                    AddTextPageActivity addTextPage = activity;
                    String text = addTextPage.textInput.getText().toString();
                    AddTextPageActivity addTextPage2 = activity;
                    float textSize = addTextPage2.textSize;
                    int currentTextColor = addTextPage2.textInput.getCurrentTextColor();
                    Typeface typeface2 = addTextPage.fontTypeface;
                    Paint paint = new Paint( 1);
                    paint.setTextSize(textSize);
                    paint.setColor(currentTextColor);
                    paint.setTypeface(typeface2);
                    paint.setTextAlign(Paint.Align.LEFT);
                    float baseline = -paint.ascent();
                    Bitmap createBitmap = Bitmap.createBitmap(
                            (int) (0.5f + paint.measureText(text)), (int) (0.5f + (paint.descent() + baseline)),
                            Bitmap.Config.ARGB_8888);
                    new Canvas(createBitmap).drawText(text, 0.0f, baseline, paint);
                    if (createBitmap != null) {
                        SecondEditPageActivity.textBitmap=(createBitmap);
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
                AddTextPageActivity addTextPage3 = activity;
                addTextPage3.dialog = new Dialog(activity);
                addTextPage3.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
                addTextPage3.dialog.requestWindowFeature(1);
                addTextPage3.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                addTextPage3.dialog.setContentView(R.layout.nagyrhaga_font_list);
                addTextPage3.listView = (ListView) addTextPage3.dialog.findViewById(R.id.myFontList);
                LinearLayout linearLayout = (LinearLayout) addTextPage3.dialog.findViewById(R.id.demoforme);
                try {
                    addTextPage3.fontNames = addTextPage3.getAssets().list("fontstyle");
                    FontListAdapter fontAdapter = addTextPage3.adapter = new FontListAdapter(addTextPage3, addTextPage3.fontNames);
                    addTextPage3.listView.setAdapter(fontAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new RelativeLayout.LayoutParams(
                        (addTextPage3.screenWidth * 914) / 1080, (addTextPage3.screenHeight * 1699) / 1920)
                        .addRule(13);
                addTextPage3.listView.setOnItemClickListener(new FontItemClickListener(activity));
                addTextPage3.adapter.notifyDataSetChanged();
                addTextPage3.dialog.show();
                break;
            default:
                AddTextPageActivity addTextPage4 = activity;
                Dialog dialog = new Dialog(activity);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.nagyrhaga_pop_color);
                ((LinearLayout) dialog.findViewById(R.id.mainLay)).setLayoutParams(new RelativeLayout.LayoutParams(
                        (850 * addTextPage4.screenWidth) / 1080, (addTextPage4.screenWidth * 1090) / 1080));
                try {
                    ((TextView) dialog.findViewById(R.id.title)).setTypeface(addTextPage4.fontTypeface);
                } catch (Exception e2) {
                    e2.toString();
                }
                ImageView imageView = (ImageView) dialog.findViewById(R.id.cancel);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.ok);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        (280 * addTextPage4.screenWidth) / 1080, (120 * addTextPage4.screenWidth) / 1080);
                layoutParams.addRule(14);
                imageView.setLayoutParams(layoutParams);
                imageView2.setLayoutParams(layoutParams);
                ColorPicker colorPicker = (ColorPicker) dialog.findViewById(R.id.picker);
                SVBar sVBar = (SVBar) dialog.findViewById(R.id.svbar);
                OpacityBar opacityBar = (OpacityBar) dialog.findViewById(R.id.opacitybar);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        (addTextPage4.screenWidth * 500) / 1080, (addTextPage4.screenWidth * 500) / 1080);
                layoutParams2.gravity = 17;
                colorPicker.setLayoutParams(layoutParams2);
                colorPicker.addSVBar(sVBar);
                sVBar.setColorPicker(colorPicker);
                sVBar.setColor(colorPicker.getColor());
                colorPicker.addOpacityBar(opacityBar);
                opacityBar.setColorPicker(colorPicker);
                opacityBar.setColor(colorPicker.getColor());
                colorPicker.setOldCenterColor(addTextPage4.textColor);
                colorPicker.setColor(addTextPage4.textColor);
                sVBar.setColor(addTextPage4.textColor);
                opacityBar.setColor(addTextPage4.textColor);
                imageView.setOnClickListener(new androidx.appcompat.widget.DismissDialogListener(addTextPage4, dialog, 2));
                imageView2.setOnClickListener(new ColorConfirmListener(activity, colorPicker,
                        dialog));
                dialog.show();
                break;
        }

    }
}
