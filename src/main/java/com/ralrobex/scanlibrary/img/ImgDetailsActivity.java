/*
 * Reads the picture from the deatils_bean extra and the list position from the companion's key,
 * then loads the picture with Glide. The back, delete and save buttons go to ImgClickListener,
 * told apart by 0 to 2, and the style button opens PicStyleActivity directly. save(true) sends the
 * position back as RESULT_OK under that same key, and save(false) loads the picture as a bitmap
 * into ImageLoadTarget.
 */
package com.ralrobex.scanlibrary.img;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.baoyan.scanzhaiji.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.base.BaseToolActivity;
import app.gallery.DirectoryInfo;
import app.gallery.ImageLoadTarget;
import app.gallery.ImgClickListener;
import app.gallery.LocalMediaScanner;

/**
 * One scanned picture: deletes it, answering the gallery with its position, saves a copy to the
 * album or opens the style screen on it.
 */
public class ImgDetailsActivity extends BaseToolActivity {
    public static final LocalMediaScanner Companion = new LocalMediaScanner(null, 2);
    /** The pictures deleted here that the gallery has not yet taken off its list. */
    public static final ArrayList<DirectoryInfo> deletedPictures = new ArrayList<>();
    /** The picture shown; null when the screen was opened without one. */
    public ArrayList<DirectoryInfo> imageList;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_details);
        DirectoryInfo bean = (DirectoryInfo) getIntent().getSerializableExtra("deatils_bean");
        // Defaults to 0 when the extra is missing. The same key carries the position back in save.
        position = getIntent().getIntExtra(Companion.getExtraKey(), 0);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.gallery_pictures);
        findViewById(R.id.title_back_img).setOnClickListener(new ImgClickListener(this, 0));
        findViewById(R.id.details_delete).setOnClickListener(new ImgClickListener(this, 1));
        findViewById(R.id.details_save).setOnClickListener(new ImgClickListener(this, 2));
        if (bean != null) {
            // This listener is set only when a bean came in, so without one the style button has
            // no handler of its own.
            findViewById(R.id.details_style).setOnClickListener(view -> PicStyleActivity.Companion.start(this, bean.path));
            imageList = new ArrayList<>();
            imageList.add(bean);
            Glide.with(this).load(bean.path).into((ImageView) findViewById(R.id.details_image));
        }
    }

    /** True deletes the picture, false saves a copy of it to the album. */
    public void save(boolean delete) {
        DirectoryInfo bean = imageList.get(0);
        if (delete) {
            // The delete result is not checked. The bean is recorded and the result is set whether
            // or not the file was removed.
            new File(bean.path).delete();
            deletedPictures.add(bean);
            setResult(RESULT_OK, new Intent().putExtra(Companion.getExtraKey(), position));
            finish();
        } else {
            // The saved copy is handled by ImageLoadTarget, told apart by 1. This screen does not
            // finish after saving.
            Glide.with(this).asBitmap().load(bean.path).into(new ImageLoadTarget(this, 1));
        }
    }
}
