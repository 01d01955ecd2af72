/*
 * Shows a full-screen view that keeps the screen on and runs a ClockTickTask, given this activity,
 * once per second on a Timer. That task runs on the Timer's background thread, not the UI thread.
 * The timer is cancelled in onDestroy, and a cancelled Timer cannot be scheduled again. A tap
 * anywhere on the root layout goes to a ClickDispatcher built with this activity.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.BaseToolActivity;

import app.tools.ClockTickTask;

import com.baoyan.scanzhaiji.R;
import com.robinhood.ticker.TickerView;

import app.listeners.ClickDispatcher;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;

public class ClockActivity extends BaseToolActivity {
    public final Timer timer = new Timer();
    public CoordinatorLayout rootLayout;
    public TextView textView;
    public TickerView tickerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_clock);
        // Hides both the status bar and the navigation bar through ImmersionBar.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).barEnable(true).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        this.rootLayout = findViewById(R.id.root);
        this.tickerView = findViewById(R.id.tickerView);
        this.textView = findViewById(R.id.textView);

        tickerView.setAnimationInterpolator(new OvershootInterpolator());
        // Limits the rolling animation to the ten digits.
        tickerView.setCharacterLists("0123456789");

        // Timer 定时调度任务
        ClockTickTask tickerViewUpdateTask = new ClockTickTask(this);
        // The first run is immediate and later runs follow every 1000 ms, measured from the start
        // time. After a delayed run, the next runs come sooner to catch up.
        timer.scheduleAtFixedRate(tickerViewUpdateTask, 0, 1000);

        rootLayout.setOnClickListener(new ClickDispatcher(this, 10));
    }

    public boolean toggled = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticks stop with the screen.
        timer.cancel();
    }
}
