/*
 * Builds a vertical list of six editor cards, each a PicEditorBean made of a drawable, a title
 * string and a description string, shown by ScanResultAdapter with mode 1. The back arrow goes to
 * ClickDispatcher code 16.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyan.scanzhaiji.R;
import com.ralterix.bc.accounts.bean.PicEditorBean;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapter2.ScanResultAdapter;
import app.base.BaseToolActivity;
import app.listeners.ClickDispatcher;

/**
 * The picture editing tools as cards, in the order their click listener opens them: sketch,
 * watermark, compress, hide, low-poly, grey.
 */
public class EditorTipsActivity extends BaseToolActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_tips);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.editor_tips);
        findViewById(R.id.title_back_img).setOnClickListener(new ClickDispatcher(this, 16));
        // Copied into an ArrayList because Arrays.asList alone gives a fixed-size list; the cards
        // keep the order they are written in.
        ArrayList<PicEditorBean> cards = new ArrayList<>(Arrays.asList(
                new PicEditorBean(R.drawable.card_sketch, getString(R.string.picture_sketch), getString(R.string.card_sketch)),
                new PicEditorBean(R.drawable.card_watermark, getString(R.string.tools_watermark), getString(R.string.card_watermark)),
                new PicEditorBean(R.drawable.card_compress, getString(R.string.tools_compress), getString(R.string.card_compress)),
                new PicEditorBean(R.drawable.card_hide, getString(R.string.picture_hide), getString(R.string.card_hide)),
                new PicEditorBean(R.drawable.card_low_poly, getString(R.string.picture_low_poly), getString(R.string.card_low_poly)),
                new PicEditorBean(R.drawable.card_grey, getString(R.string.picture_grey), getString(R.string.card_grey))));
        RecyclerView list = findViewById(R.id.tips_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this activity, the cards in order, and mode 1.
        list.setAdapter(new ScanResultAdapter(this, cards, 1));
    }
}
