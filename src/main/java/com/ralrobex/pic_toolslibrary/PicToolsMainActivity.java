/*
 * Lays out the tool home and gives each entry a ToolsMainClickListener whose number is the entry's
 * place in the array, so 0 is settings and 5 is compress.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.os.Bundle;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;
import app.listeners.ToolsMainClickListener;

/**
 * Home screen of the picture tools: settings, QR scan, the system display settings, watermark,
 * picture colour and compress.
 */
public class PicToolsMainActivity extends BaseToolActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_tools_main);
        // The order here is what ToolsMainClickListener receives. Moving an id changes which
        // number its row sends.
        int[] entries = {R.id.tools_setting, R.id.tools_scan, R.id.tools_display, R.id.tools_watermark,
                R.id.tools_pic_color, R.id.tools_compress};
        for (int i = 0; i < entries.length; i++) {
            findViewById(entries[i]).setOnClickListener(new ToolsMainClickListener(this, i));
        }
    }

    /** The QR scan that the home started hands back the decoded text. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All results are passed on unfiltered with their codes. Telling a scan result apart from
        // any other is left to showResult.
        CaptureScanActivity.showResult(this, requestCode, resultCode, data);
    }
}
