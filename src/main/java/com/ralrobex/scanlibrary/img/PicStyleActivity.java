/*
 * onCreate builds the binding after the layout is set, then loads the picture at imagePath into
 * binding.sourceImage. Each style button gets a StyleClickListener carrying the path and its index
 * in styleButtons. tokenResult and carResult are observed before the dialog is shown and the token
 * is requested, so neither answer can arrive without an observer.
 */
package com.ralrobex.scanlibrary.img;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;

import app.base.BaseToolActivity;
import app.dialog.LoadingDialog;
import app.gallery.LocalMediaScanner;
import app.gallery.ResultObserver;
import app.gallery.StyleClickListener;
import app.listeners.ClickDispatcher;
import app.vision.ImageRecognitionViewModel;
import databinding.ActivityPicStyleBinding;

/**
 * Picture style screen of the scanner: asks the recognition service for a token, then for the
 * picture at the extra "locationPath" in the chosen style, and shows the result beside it.
 */
public class PicStyleActivity extends BaseToolActivity {
    public static final LocalMediaScanner Companion = new LocalMediaScanner(null, 4);

    public ActivityPicStyleBinding binding;
    public LoadingDialog loadingDialog;
    public DiscernTokenBean discernTokenBean;
    public String imagePath;
    public ImageRecognitionViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_style);
        binding = new ActivityPicStyleBinding(this);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.gallery_style);
        findViewById(R.id.title_back_img).setOnClickListener(new ClickDispatcher(this, 8));
        imagePath = getIntent().getStringExtra("locationPath");
        Glide.with(this).load(imagePath).into(binding.sourceImage);
        for (int i = 0; i < binding.styleButtons.length; i++) {
            // The index tells the listener which style was pressed. For example, the third button
            // sends 2 along with imagePath.
            binding.styleButtons[i].setOnClickListener(new StyleClickListener(this, imagePath, i));
        }
        loadingDialog = new LoadingDialog(this, R.style.dialog);
        viewModel = new ViewModelProvider(this).get(ImageRecognitionViewModel.class);
        // Both observers share one class and are told apart by 0 and 1. Which of them ends the
        // loading dialog is decided inside that class.
        viewModel.tokenResult.observe(this, new ResultObserver(this, 0));
        viewModel.carResult.observe(this, new ResultObserver(this, 1));
        loadingDialog.show();
        viewModel.getAccessToken("YOUR_API_KEY", "YOUR_SECRET_KEY");
    }
}
