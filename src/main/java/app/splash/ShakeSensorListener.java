/*
 * Sensor listener that runs onShake once when a reading is both strong enough and tilted enough.
 * The triggered flag is set after the first firing and is never cleared here, so later readings do
 * nothing.
 */
package app.splash;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeSensorListener implements SensorEventListener {
    public final int threshold;
    public final int angleThreshold;
    public final Function0 onShake;
    public boolean triggered;


    @Override
    public final void onSensorChanged(SensorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        float ax = event.values[0];
        float ay = event.values[1];
        float az = event.values[2];
        // Example: ax 0, ay 15, az 0 gives magnitude 15 and angle atan2(15, 0) = 90 degrees, so
        // with threshold 12 and angleThreshold 45 the shake fires. The angle ignores az and lies
        // in -180..180.
        double acceleration = Math.sqrt((ax * ax + ay * ay + az * az));
        float angleDegrees = (float) Math.toDegrees(Math.atan2(ay, ax));
        if (acceleration > this.threshold && Math.abs(angleDegrees) > this.angleThreshold && !this.triggered) {
            this.onShake.invoke();

            triggered = true;
        }

    }


    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public ShakeSensorListener(int threshold, int angleThreshold, SplashAction onShake) {
        this.threshold = threshold;
        this.angleThreshold = angleThreshold;
        this.onShake = onShake;
    }

}
