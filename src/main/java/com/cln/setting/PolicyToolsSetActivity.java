/*
 * Shows a title and loads a page, both read from the starting intent under the extra keys that
 * Companion supplies, so a caller must put both extras under those keys. A missing title extra
 * leaves the title empty. backKind is read only in onCreate, so a subclass may assign another kind
 * before onCreate runs.
 */
package com.cln.setting;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.SharedCompanion;

import com.baoyan.scanzhaiji.R;

import app.base.BaseToolActivity;
import app.listeners.ClickDispatcher;

/**
 * A policy page of the settings: TITLE is its title and CONTENT the address loaded in the page.
 */
public class PolicyToolsSetActivity extends BaseToolActivity {
    public static final SharedCompanion Companion = new SharedCompanion(null, 19);
    /** The ClickDispatcher kind that closes this page from its back button. */
    protected int backKind = 15;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra(Companion.titleExtra()));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra(Companion.contentExtra()));
        findViewById(R.id.title_back_img).setOnClickListener(new ClickDispatcher(this, backKind));
    }
}
