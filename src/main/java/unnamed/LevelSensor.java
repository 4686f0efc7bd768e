/*
 * Turns accelerometer samples into SensorReading values and passes each one to the callback. start
 * registers this listener on the default accelerometer when AnGuo.INSTANCE.isAgreePrivacyPolicy()
 * is true, and stop unregisters it. onSensorChanged low-pass filters the three axes, sends at most
 * one reading per 33 ms, normalizes by the measured magnitude, rotates by the user offsets and
 * derives roll, pitch, total tilt and a folded roll for steep poses. reportTilt and the failure
 * paths of start build a reading from given angles with the offsets subtracted instead.
 * checkAndVibrate gives one short pulse each time the tilt enters a threshold.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.norbelia.level.model.DampingLevel;
import com.norbelia.level.model.LevelMath;
import com.norbelia.level.model.SensorReading;
import com.norbelia.total.AnGuo;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class LevelSensor implements SensorEventListener {
    private final Context context;
    private final Function1 callback;
    private SensorManager sensorManager;
    private Sensor sensor;
    private boolean registered;
    /**
     * Volatile so that a write from setOffset on one thread is seen by onSensorChanged on another.
     */
    private volatile double offsetX;
    private volatile double offsetY;
    private double filteredX;
    private double filteredY;
    private double filteredZ;
    private boolean hasReference;
    private long lastSampleTime;
    private volatile float smoothingAlpha;
    private boolean vibrated;
    private long lastVibrateTime;

    public LevelSensor(Context context, Function1 callback) {
        super();
        this.context = context;
        this.callback = callback;
        smoothingAlpha = DampingLevel.BALANCED.getAlpha();
        filteredZ = 9.81;
    }

    private SensorReading buildReading(double leftRightDeg, double frontBackDeg, boolean shouldVibrate) {
        // Offsets are subtracted here, not rotated: left-right 10 and front-back 5 with offsets 4
        // and -3 give 6 and 8, so the total is hypot 10.
        double offsetLeftRight = RangesKt.coerceIn(leftRightDeg - offsetX, -90.0, 90.0);
        double offsetFrontBack = RangesKt.coerceIn(frontBackDeg - offsetY, -90.0, 90.0);

        double absoluteDegrees = RangesKt.coerceIn(Math.hypot(offsetLeftRight, offsetFrontBack), 0.0, 90.0);
        double compatTilt = RangesKt.coerceIn(offsetLeftRight, -45.0, 45.0);

        return new SensorReading(
                leftRightDeg,
                frontBackDeg,
                offsetLeftRight,
                offsetFrontBack,
                absoluteDegrees,
                compatTilt,
                false,
                false,
                absoluteDegrees,
                LevelMath.INSTANCE.degToSlopePercent(absoluteDegrees),
                LevelMath.INSTANCE.degToDropMmPerM(absoluteDegrees),
                LevelMath.INSTANCE.degToPitchPer12(absoluteDegrees),
                shouldVibrate
        );
    }

    private void vibrate(long durationMs) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Vibrator vibrator = null;

            // From API 31 the vibrator comes from VibratorManager; older releases read the
            // vibrator service directly.
            if (sdkInt >= 31) {
                Object manager = context.getSystemService("vibrator_manager");
                VibratorManager vm = manager instanceof VibratorManager
                        ? (VibratorManager) manager
                        : null;
                vibrator = vm != null ? vm.getDefaultVibrator() : null;
            } else {
                Object deprecated = context.getSystemService("vibrator");
                if (deprecated instanceof Vibrator) {
                    vibrator = (Vibrator) deprecated;
                }
            }

            if (vibrator == null || !vibrator.hasVibrator()) return;

            // Duration is held to 10..60 ms; -1 below is VibrationEffect.DEFAULT_AMPLITUDE.
            long safeDuration = RangesKt.coerceIn(durationMs, 10L, 60L);
            if (sdkInt >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(safeDuration, -1));
            } else {
                vibrator.vibrate(safeDuration);
            }
        } catch (Throwable ignored) {
            // vibration failures are ignored
        }
    }

    public final boolean start() {
        if (!AnGuo.INSTANCE.isAgreePrivacyPolicy()) {
            return false;
        }

        // When already registered, this returns true at once and sends no reading.
        if (registered) {
            return true;
        }

        SensorManager mgr = sensorManager;
        if (mgr == null) {
            Object svc = context.getSystemService("sensor");
            mgr = svc instanceof SensorManager ? (SensorManager) svc : null;
            sensorManager = mgr;
        }

        Sensor current = sensor;
        if (current == null) {
            // Type 1 is Sensor.TYPE_ACCELEROMETER; manager and sensor are cached for later calls.
            current = mgr != null ? mgr.getDefaultSensor(1) : null;
            sensor = current;
        }

        if (mgr == null || current == null) {
            // A zero reading is still sent, so the callback gets a value even when nothing can be
            // measured.
            callback.invoke(buildReading(0.0, 0.0, false));
            return false;
        }

        try {
            // Rate 1 is SensorManager.SENSOR_DELAY_GAME.
            registered = mgr.registerListener(this, current, 1);
            if (!registered) {
                callback.invoke(buildReading(0.0, 0.0, false));
            }
            return registered;
        } catch (Throwable ignored) {
            registered = false;
            callback.invoke(buildReading(0.0, 0.0, false));
            return false;
        }
    }

    public final void stop() {
        if (!registered) return;
        try {
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        } catch (Throwable ignored) {
            // no-op
        }
        // Cleared even if unregistering threw, so the next start registers again.
        registered = false;
    }

    public final void vibrateIf(long durationMs, boolean enabled) {
        if (!enabled) return;
        vibrate(durationMs);
    }

    public final void checkAndVibrate(double degrees, double threshold, boolean enabled) {
        if (!enabled) {
            // Disabling re-arms the trigger, so re-enabling inside the threshold can vibrate at
            // once, subject to the 700 ms gap.
            vibrated = false;
            return;
        }

        long now = System.currentTimeMillis();
        // With threshold 0.5, an angle of 0.4 pulses if the last pulse was over 700 ms ago; from
        // 0.5 to 1.3 the state holds, and 1.3 or more re-arms it.
        if (degrees <= threshold) {
            // 进入阈值以内
            if (!vibrated && (now - lastVibrateTime) > 700L) {
                vibrated = true;
                lastVibrateTime = now;
                vibrate(26L);
            }
        } else if (degrees >= threshold + 0.8) {
            // 明显脱离阈值后才允许下一次触发
            vibrated = false;
        }
    }

    public final void reportTilt(double leftRightDeg, double frontBackDeg) {
        // Inputs are clamped to ±45 before buildReading subtracts the offsets.
        double clampedLeftRight = RangesKt.coerceIn(leftRightDeg, -45.0, 45.0);
        double clampedFrontBack = RangesKt.coerceIn(frontBackDeg, -45.0, 45.0);
        callback.invoke(buildReading(clampedLeftRight, clampedFrontBack, false));
    }

    public final void setOffset(double leftRightDeg, double frontBackDeg) {
        // Offsets are limited to ±15 degrees.
        offsetX = RangesKt.coerceIn(leftRightDeg, -15.0, 15.0);
        offsetY = RangesKt.coerceIn(frontBackDeg, -15.0, 15.0);
    }

    public final void setDamping(DampingLevel level) {
        // Takes effect on the next filtered sample.
        smoothingAlpha = level.getAlpha();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // no-op
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) return;

        float[] values = event.values;
        if (values == null || values.length < 3) return;

        double rawX = values[0];
        double rawY = values[1];
        double rawZ = values[2];

        // also rejects NaN readings
        if (!(Math.abs(rawX) <= Double.MAX_VALUE &&
                Math.abs(rawY) <= Double.MAX_VALUE &&
                Math.abs(rawZ) <= Double.MAX_VALUE)) {
            return;
        }

        // The first sample seeds the filter, so the output does not ramp up from the initial field
        // values.
        if (!hasReference) {
            filteredX = rawX;
            filteredY = rawY;
            filteredZ = rawZ;
            hasReference = true;
        } else {
            // Exponential low-pass where alpha weights the new sample: with alpha 0.2, filtered 0
            // and raw 1 give 0.2.
            double alpha = smoothingAlpha;
            double compAlpha = 1.0 - alpha;
            filteredX = (filteredX * compAlpha) + (rawX * alpha);
            filteredY = (filteredY * compAlpha) + (rawY * alpha);
            filteredZ = (filteredZ * compAlpha) + (rawZ * alpha);
        }

        long now = System.currentTimeMillis();
        // The filter runs on every event, but readings go out at most once per 33 ms;
        // lastSampleTime starts at 0, so the first one passes.
        if ((now - lastSampleTime) < 33L) return;
        lastSampleTime = now;

        double magnitude = Math.sqrt((filteredX * filteredX) + (filteredY * filteredY) + (filteredZ * filteredZ));
        // A magnitude of 0.2 or less falls back to 9.81, so the division never uses a near-zero
        // length.
        double gravity = magnitude > 0.2 ? magnitude : 9.81;

        double normalizedX = (filteredX / gravity);
        double normalizedY = (filteredY / gravity);
        double normalizedZ = (filteredZ / gravity);

        // Roll and pitch of the vector before offsets: x 0.5, y 0, z 0.866 gives roll 30 and pitch
        // 0.
        double baseRollDegrees = Math.toDegrees(Math.atan2(normalizedX, Math.sqrt((normalizedY * normalizedY) + (normalizedZ * normalizedZ))));
        double basePitchDegrees = Math.toDegrees(Math.atan2(normalizedY, Math.sqrt((normalizedX * normalizedX) + (normalizedZ * normalizedZ))));

        double offsetYRadians = Math.toRadians(offsetY);
        double cosY = Math.cos(offsetYRadians);
        double sinY = Math.sin(offsetYRadians);
        // Rotates about the x axis by offsetY first, then about the y axis by offsetX using the
        // rotated z; swapping the two rotations changes the result.
        double yRotatedY = (normalizedY * cosY) - (normalizedZ * sinY);
        double yRotatedZ = (normalizedY * sinY) + (normalizedZ * cosY);

        double offsetXRadians = Math.toRadians(offsetX);
        double cosX = Math.cos(offsetXRadians);
        double sinX = Math.sin(offsetXRadians);
        double correctedX = (normalizedX * cosX) - (yRotatedZ * sinX);
        double correctedZ = (normalizedX * sinX) + (yRotatedZ * cosX);

        // Angle from the z axis; abs(z) makes face-down read like face-up and keeps the value
        // within 0..90.
        double absoluteDegrees = RangesKt.coerceIn(
                Math.toDegrees(Math.atan2(Math.hypot(correctedX, yRotatedY), Math.abs(correctedZ))),
                0.0, 90.0);

        double correctedRollDegrees = RangesKt.coerceIn(
                Math.toDegrees(Math.atan2(correctedX, Math.sqrt((yRotatedY * yRotatedY) + (correctedZ * correctedZ)))),
                -90.0, 90.0);
        double correctedPitchDegrees = RangesKt.coerceIn(
                Math.toDegrees(Math.atan2(yRotatedY, Math.sqrt((correctedX * correctedX) + (correctedZ * correctedZ)))),
                -90.0, 90.0);

        // An |z| below 0.52 puts the vector more than about 58.7 degrees from the z axis; there,
        // roll is taken from x against y instead.
        boolean deadlockWarning = Math.abs(correctedZ) < 0.52;
        double wrappedRoll;
        boolean showWrapIndicator = false;

        if (deadlockWarning) {
            // Folds the angle into ±90 by adding or subtracting 180.
            double rollCandidate = Math.toDegrees(Math.atan2(correctedX, yRotatedY));
            if (rollCandidate > 90.0) {
                rollCandidate -= 180.0;
            } else if (rollCandidate < -90.0) {
                rollCandidate += 180.0;
            }

            // Beyond 45 the angle is reflected toward 90 and flagged: x 0.866, y 0.5 gives 60,
            // shown as 30 with the flag set, and -70 becomes -20.
            if (Math.abs(rollCandidate) > 45.0) {
                wrappedRoll = rollCandidate >= 0.0 ? (90.0 - rollCandidate) : (-90.0 - rollCandidate);
                showWrapIndicator = true;
            } else {
                wrappedRoll = rollCandidate;
            }
        } else {
            wrappedRoll = correctedRollDegrees;
        }

        wrappedRoll = RangesKt.coerceIn(wrappedRoll, -45.0, 45.0);

        callback.invoke(new SensorReading(
                baseRollDegrees,
                basePitchDegrees,
                correctedRollDegrees,
                correctedPitchDegrees,
                absoluteDegrees,
                wrappedRoll,
                showWrapIndicator,
                deadlockWarning,
                absoluteDegrees,
                LevelMath.INSTANCE.degToSlopePercent(absoluteDegrees),
                LevelMath.INSTANCE.degToDropMmPerM(absoluteDegrees),
                LevelMath.INSTANCE.degToPitchPer12(absoluteDegrees),
                true
        ));
    }
}
