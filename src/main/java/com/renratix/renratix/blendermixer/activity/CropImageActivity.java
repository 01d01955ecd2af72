/*
 * Only inflates the crop image layout on top of BaseToolActivity; it wires no views or listeners.
 */
package com.renratix.renratix.blendermixer.activity;

import android.os.Bundle;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;

public class CropImageActivity extends BaseToolActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_crop_image);
    }
}
