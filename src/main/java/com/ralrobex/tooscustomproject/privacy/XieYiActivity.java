/*
 * Reads both extras once in onCreate and gives the back arrow AgreementClickListener code 2.
 */
package com.ralrobex.tooscustomproject.privacy;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.baoyan.scanzhaiji.R;

import app.agreement.AgreementClickListener;
import app.base.BaseToolActivity;

/**
 * Shows one agreement page: TITLE is its title and CONTENT the address loaded in the page.
 */
public class XieYiActivity extends BaseToolActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain title_tv, web_view and title_back_img, which are looked up right
        // after it is set.
        setContentView(R.layout.activity_web_page);
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("TITLE"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("CONTENT"));
        findViewById(R.id.title_back_img).setOnClickListener(new AgreementClickListener(this, 2));
    }
}
