/*
 * Each accelerometer reading is turned into a force in g, and the shake count and time of the last
 * strong reading carry over from one reading to the next. start() clears the count and registers
 * for readings, and stop() unregisters. Without a listener every reading is ignored. onStop is
 * raised only when a later reading arrives, strong or weak, so a shake that simply ends is dropped
 * on the next sensor event.
 */
package com.app.tootoo.faster.activities.commons.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * 摇一摇监听: listens to the accelerometer while started. Every reading above 2 g is a shake
 * movement (onProgress); three movements, each within 500 ms of the last, complete a shake
 * (onComplete). A pause of more than a second before completion drops the shake (onStop).
 */
public class ShakeListener implements SensorEventListener {

    public interface OnShakeListener {
        void onStop();

        void onProgress();

        void onComplete();
    }

    private static final float SHAKE_G = 2.0f;
    private static final int SHAKES_TO_COMPLETE = 3;
    private static final long MAX_GAP_MS = 500;
    private static final long STOP_GAP_MS = 1000;

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private int shakeCount;
    private long lastShakeTime;

    public ShakeListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeCompleteListener(OnShakeListener listener) {
        this.onShakeListener = listener;
    }

    public void start() {
        shakeCount = 0;
        if (sensorManager != null) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings with fewer than three axes cannot give a force and are skipped.
        if (onShakeListener == null || event.values == null || event.values.length < 3) {
            return;
        }
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // The vector length divided by Earth gravity is the force in g: a phone at rest reads
        // about 9.8, so 1 g; a reading of (15, 15, 5) gives 21.8 / 9.81, about 2.2 g, which counts
        // as a movement.
        double g = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        long now = SystemClock.uptimeMillis();
        // This runs before the strength test, so a calm reading still ends a stalled shake.
        if (shakeCount > 0 && now - lastShakeTime > STOP_GAP_MS) {
            shakeCount = 0;
            onShakeListener.onStop();
        }
        if (g < SHAKE_G) {
            return;
        }
        // A gap of 500 to 1000 ms restarts the count without onStop. Movements at 0, 300 and 900
        // ms leave the count at 1, not 3.
        if (shakeCount > 0 && now - lastShakeTime > MAX_GAP_MS) {
            shakeCount = 0;
        }
        shakeCount++;
        lastShakeTime = now;
        onShakeListener.onProgress();
        // The count is reset after completion, so the next shake needs three new movements.
        if (shakeCount >= SHAKES_TO_COMPLETE) {
            shakeCount = 0;
            onShakeListener.onComplete();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
