/*
 * Converts tilt angles into engineering units (slope percent, pitch per 12, drop in mm per metre)
 * and back, builds a right-triangle summary for a run, formats readouts and aggregates inspection
 * records. Every function is stateless and depends only on its arguments. The forward converters
 * take the absolute angle and cap near-vertical results at fixed ceilings. formatPrimaryReadout
 * picks the angle source by mode, then passes it through the same converters and formatters.
 */
package com.norbelia.level.model

import java.util.Locale
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.tan

/**
 * 纯函数：角度与工程单位的映射（可单元测试）。
 */
object LevelMath {

    /**
     * Returns tan(angle)×100; for example 1° gives about 1.75%. The 999.9 cap is reached near
     * 84.3°, and the 89° guard keeps tan away from its pole.
     */
    fun degToSlopePercent(tiltDeg: Double): Double {
        val a = abs(tiltDeg)
        if (a >= 89.0) return 999.9
        return min(999.9, tan(Math.toRadians(a)) * 100.0)
    }

    /**
     * Rise per 12 units of run; for example 45° gives 12.0. The result is capped at 99.9.
     */
    fun degToPitchPer12(tiltDeg: Double): Double {
        val a = abs(tiltDeg)
        if (a >= 89.0) return 99.9
        return min(99.9, tan(Math.toRadians(a)) * 12.0)
    }

    /**
     * For example 1° gives about 17.5 mm per metre. The result is capped at 9999.
     */
    fun degToDropMmPerM(tiltDeg: Double): Double {
        val a = abs(tiltDeg)
        if (a >= 89.0) return 9999.0
        return min(9999.0, tan(Math.toRadians(a)) * 1000.0)
    }

    /**
     * Inverse of degToSlopePercent: 100% gives 45°. Input above 500% (about 78.7°) is clamped
     * first.
     */
    fun slopePercentToDeg(slopePercent: Double): Double {
        val p = abs(slopePercent).coerceIn(0.0, 500.0)
        return Math.toDegrees(atan(p / 100.0))
    }

    /**
     * proof is clamped to 50..50 000 and the angle to 0..85°. The rise is v = run×tan and the
     * hypotenuse is l. For example, run 100 at 30° gives v≈57.7 and l≈115.5.
     */
    fun computeSlopeTriangle(proof: Int, tiltDeg: Double): SlopeTriangleResult {
        val cm = proof.coerceIn(50, 50_000)
        val a = abs(tiltDeg).coerceIn(0.0, 85.0)
        val h = Math.toRadians(a)
        val v = cm * kotlin.math.tan(h)
        val l = hypot(cm.toDouble(), v)
        return SlopeTriangleResult(
            cm,
            a,
            v,
            l,
            degToSlopePercent(a),
            degToDropMmPerM(a),
            degToPitchPer12(a)
        )
    }

    /**
     * Locale.US keeps '.' as the decimal separator whatever the device locale is.
     */
    fun formatFixed(v: Double, digits: Int = 1): String =
        String.format(Locale.US, "%.${digits}f", v)

    fun formatSignedDeg(v: Double, digits: Int = 1): String {
        // Values within ±0.05 snap to 0 so noise never shows as "-0.00". Only positive values get
        // an explicit "+", and negatives keep their own "-".
        val x = if (abs(v) < 0.05) 0.0 else v
        val sign = if (x > 0.0) "+" else ""
        return sign + String.format(Locale.US, "%.${digits}f", x)
    }

    /**
     * Only BAR in degrees keeps a sign. The other readouts show a magnitude, because the
     * converters apply abs themselves.
     */
    fun formatPrimaryReadout(
        reading: SensorReading,
        mode: LevelMode,
        unit: ReadoutUnit,
    ): String = when (mode) {
        LevelMode.BULLSEYE -> {
            when (unit) {
                ReadoutUnit.DEG -> formatFixed(abs(reading.totalTiltDeg), 2) + "°"
                ReadoutUnit.PERCENT -> formatFixed(degToSlopePercent(reading.totalTiltDeg), 1) + "%"
                ReadoutUnit.MM_PER_M -> formatFixed(degToDropMmPerM(reading.totalTiltDeg), 1) + " mm/m"
                ReadoutUnit.PITCH12 -> formatFixed(degToPitchPer12(reading.totalTiltDeg), 1) + ":12"
            }
        }
        LevelMode.BAR -> {
            val a = reading.barAngleDeg
            when (unit) {
                ReadoutUnit.DEG -> formatSignedDeg(a, 2) + "°"
                ReadoutUnit.PERCENT -> formatFixed(degToSlopePercent(a), 1) + "%"
                ReadoutUnit.MM_PER_M -> formatFixed(degToDropMmPerM(a), 1) + " mm/m"
                ReadoutUnit.PITCH12 -> formatFixed(degToPitchPer12(a), 1) + ":12"
            }
        }
        LevelMode.TARGET -> {
            val e = abs(reading.effectiveTiltDeg)
            when (unit) {
                ReadoutUnit.DEG -> formatFixed(e, 2) + "°"
                ReadoutUnit.PERCENT -> formatFixed(degToSlopePercent(reading.effectiveTiltDeg), 1) + "%"
                ReadoutUnit.MM_PER_M -> formatFixed(degToDropMmPerM(reading.effectiveTiltDeg), 1) + " mm/m"
                ReadoutUnit.PITCH12 -> formatFixed(degToPitchPer12(reading.effectiveTiltDeg), 1) + ":12"
            }
        }
    }

    /**
     * An empty list returns zeros, which avoids dividing by zero. Deviations use |deltaDeg|; for
     * example, deltas -0.2 and 0.4 with one pass give 50%, a max of 0.4 and an average of 0.3.
     */
    fun computeReportStats(records: List<InspectionRecord>): ReportStats {
        val n = records.size
        if (n == 0) return ReportStats(0, 0, 0.0, 0.0, 0.0)
        val pass = records.count { it.passed }
        val devs = records.map { abs(it.deltaDeg) }
        val maxDev = devs.fold(0.0) { acc, d -> if (d > acc) d else acc }
        val avgDev = devs.sum() / devs.size
        return ReportStats(
            totalCount = n,
            passCount = pass,
            passRatePct = pass * 100.0 / n,
            maxDeviationDeg = maxDev,
            avgDeviationDeg = avgDev,
        )
    }
}
