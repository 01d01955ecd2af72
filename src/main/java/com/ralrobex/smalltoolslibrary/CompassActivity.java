/*
 * Shows a full-screen compass with a square CompassView and feeds it sensor readings through two
 * CompassSensorListener instances. Each listener is given this activity and a mode number, 0 or 1.
 * The mode-1 listener gets orientation sensor readings at the fastest rate. It is registered in
 * onResume and removed in onPause, so it runs only while the screen is in the foreground.
 */
package com.ralrobex.smalltoolslibrary;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseToolActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import app.tools.CompassSensorListener;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.smalltoolslibrary.weight.CompassView;

/**
 * 罗盘界面
 */

public class CompassActivity extends BaseToolActivity {


    public String direction = "UNKNOWN";
    public TextView directionText;
    public CompassView compassView;
    public SensorManager sensorManager;

    /**
     * Eight compass point names in clockwise order, starting at north, one per 45-degree step.
     */
    public final String[] directions = new String[]{"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass_smart);
        ImmersionBar statusBarUtil = ImmersionBar.with(CompassActivity.this);
        statusBarUtil.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBarUtil.init();
        compassView = findViewById(R.id.compass);
        directionText = findViewById(R.id.direction);
        // Width and height are both the screen width in pixels, so the view is square: on a 1080
        // px wide screen it becomes 1080 x 1080. The params type is LinearLayout.LayoutParams,
        // which matches a LinearLayout parent.
        compassView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().widthPixels));

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);


        sensorEventListener = new CompassSensorListener(CompassActivity.this, 0);
        // This listener, mode 0, gets game rotation vector readings at the normal rate; it is
        // registered once, in onCreate, and unregistered in onDestroy.
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL); // 注册监听
    }

    public SensorEventListener sensorEventListener;
    public SensorManager sensorManager2;
    /**
     * Built once with the activity and made final, so the instance registered in onResume is the
     * same one onPause unregisters.
     */
    public final SensorEventListener sensorListener = new CompassSensorListener(CompassActivity.this, 1);

    @Override
    public void onResume() {
        super.onResume();
        sensorManager2 = (SensorManager) getSystemService(SENSOR_SERVICE);

        // getSystemService can return null; in that case no listener is registered.
        if (null != sensorManager2) {
            Sensor sensor = sensorManager2.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            // Registration happens on every resume and is undone on every pause, so the same
            // listener is never registered twice at once.
            sensorManager2.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager2.unregisterListener(sensorListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sensorManager.unregisterListener(sensorEventListener);
    }


}
