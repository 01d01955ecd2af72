package com.ralrobex.smalltoolslibrary;

import android.view.View;

import com.ralrobex.smalltoolslibrary.weight.DrawView;

import app.base.BaseToolActivity;

/**
 * Simple drawing board: the members its colour and pen-size dialogs, save task and scan callback
 * use.
 */
public class DrawActivity extends BaseToolActivity {
    public static int DEFAULT_MODE;

    public View drawingView;
    public DrawView drawView;
    public String penColorText;
    public int penSize;
}
