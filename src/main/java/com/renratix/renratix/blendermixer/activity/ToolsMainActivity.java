package com.renratix.renratix.blendermixer.activity;

import app.base.BaseToolActivity;

/**
 * The blender's tools screen, which DelayedEditTask's default mode closes after opening the
 * creation list.
 */
public class ToolsMainActivity extends BaseToolActivity {
}
