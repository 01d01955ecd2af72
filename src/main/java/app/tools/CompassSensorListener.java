/*
 * Receives sensor readings for the compass screen and branches on the mode fixed at construction.
 * Mode 0 turns a rotation vector into a remapped 4x4 rotation matrix and then into three
 * orientation angles. Other modes take the first value as a heading, turn the compass view to it,
 * and store and show the matching name from the activity's directions array.
 */
package app.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.ralrobex.smalltoolslibrary.CompassActivity;

import java.util.Objects;

/**
 * Mode 0 turns rotation vector events into angles in degrees; any other mode drives the compass
 * view from values[0].
 */
public class CompassSensorListener implements SensorEventListener {
    public final int mode;
    public final CompassActivity activity;

    public CompassSensorListener(CompassActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent sensorEvent) {
        switch (this.mode) {
            case 0: {
                // Sixteen entries ask getRotationMatrixFromVector for a 4x4 matrix, a size
                // getOrientation also accepts.
                float[] rotationMatrix = new float[16];
                SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);
                float[] remappedMatrix = new float[16];
                // Keeps X and maps Y to Z, so the angles fit a device held upright.
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedMatrix);
                float[] orientation = new float[3];
                SensorManager.getOrientation(remappedMatrix, orientation);
                for (int k = 0; k < 3; k++) {
                    // getOrientation reports radians, so each of the three angles is converted in
                    // place.
                    orientation[k] = (float) Math.toDegrees(orientation[k]);
                }
                float azimuth = orientation[0];
                float pitch = orientation[1];
                float roll = orientation[2];
                return;
            }
            default: {
                float angle = sensorEvent.values[0];
                this.activity.compassView.setDirectionAngle(angle);
                CompassActivity compassActivity = this.activity;
                // Eight compass sectors of 45 degrees each.
                String direction = compassActivity.directions[((int) (angle + 22.5f)) % 360 / 45];
                compassActivity.direction = direction;
                compassActivity.directionText.setText(direction);
                Objects.requireNonNull(this.activity);
                return;
            }
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
