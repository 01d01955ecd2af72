package com.ralrobex.smalltoolslibrary;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseToolActivity;

/**
 * Avatar maker: the members its save task, scan callback and picture picker use.
 */
public class AvatarMakeActivity extends BaseToolActivity {
    public static int K;

    public View avatarView;
    public ViewGroup rootView;
    public View panel;
    public Intent requestIntent;
    public Intent I;
}
