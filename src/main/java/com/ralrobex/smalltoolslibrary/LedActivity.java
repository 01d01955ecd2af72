/*
 * Sets up the LED caption screen. It inflates a data-bound layout, configures the bars with
 * keyboard handling, and installs the toolbar. It then wires LedClickListener modes 0 to 3 to the
 * navigation icon, the background colour view, the text colour view and the show button. A
 * ToolbarToggleListener goes on the toggle group and a LedTextWatcher on the content input. The
 * two colour fields start as opaque black background and white text.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.LedTextWatcher;
import androidx.databinding.DataBindingUtil;

import app.base.BaseToolActivity;
import app.listeners.ToolbarToggleListener;
import tools.LedClickListener;

import databinding.ActivityLedBinding;

import com.baoyan.scanzhaiji.R;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

/**
 * LED电子发光字
 */
public class LedActivity extends BaseToolActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Colours are kept as "#AARRGGBB" strings, the format Color.parseColor reads in the caption
     * screens.
     */
    public String backgroundColor = "#FF000000";
    public String textColor = "#FFFFFFFF";

    public ActivityLedBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so its root can become the content view on the
        // next line. A null binding component uses the default one.
        binding = (ActivityLedBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_led, null, false, null);
        setContentView(binding.getRoot());
        ImmersionBar statusBarUtil = ImmersionBar.with(LedActivity.this);
        statusBarUtil.statusBarDarkFont(true);
        statusBarUtil.statusBarColor(R.color.appbarColor);
        statusBarUtil.navigationBarColor(R.color.backgroundColor);
        statusBarUtil.fitsSystemWindows(true);
        BarParams barParams = statusBarUtil.getBarParams();
        // Both keyboard settings go into the params before init, which applies them. The window
        // pans rather than resizes when the soft keyboard opens.
        barParams.keyboardEnable = true;
        // 软键盘弹出时平移窗口
        barParams.keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        statusBarUtil.init();

        binding.toolbar.setTitle("LED手机字幕");
        // The toolbar must be set as the support action bar before getSupportActionBar is called,
        // or that call returns null.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new LedClickListener(this, 0));
        binding.toggleGroup.addOnButtonCheckedListener(new ToolbarToggleListener(LedActivity.this, 1));
        binding.backgroundColorView.setOnClickListener(new LedClickListener(this, 1));
        binding.textColorView.setOnClickListener(new LedClickListener(this, 2));
        binding.showButton.setOnClickListener(new LedClickListener(this, 3));
        binding.contentInput.addTextChangedListener(new LedTextWatcher(this,3));
    }
}
