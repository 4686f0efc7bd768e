/*
 * Checks LevelMath's angle-to-slope conversions, slope triangle, readout formatting and report
 * statistics against worked values, plus the damping cycle and the preset lists. Each assertion
 * pins an exact number or string, so a change of rounding, sign handling or caps shows up here.
 */
package com.norbelia.level.model

import org.junit.Assert.assertEquals
import org.junit.Test

class LevelMathTest {

    @Test
    fun convertsAnglesAndCapsNearVertical() {
        // tan 45° times 100 gives 100%. A negative angle still gives 12:12 for pitch, so the sign
        // is dropped. tan 1° times 1000 is about 17.455 mm/m.
        assertEquals(100.0, LevelMath.degToSlopePercent(45.0), 1e-9)
        assertEquals(12.0, LevelMath.degToPitchPer12(-45.0), 1e-9)
        assertEquals(17.455, LevelMath.degToDropMmPerM(1.0), 1e-3)
        // Near vertical the tangent grows without bound, so results are capped: 85° would be about
        // 1143% and reads 999.9, 89° pitch would be about 687:12 and reads 99.9, and 90° drop
        // reads 9999.
        assertEquals(999.9, LevelMath.degToSlopePercent(89.5), 0.0)
        assertEquals(999.9, LevelMath.degToSlopePercent(85.0), 0.0)
        assertEquals(99.9, LevelMath.degToPitchPer12(89.0), 0.0)
        assertEquals(9999.0, LevelMath.degToDropMmPerM(90.0), 0.0)
        assertEquals(45.0, LevelMath.slopePercentToDeg(-100.0), 1e-9)
        // 500% and 800% give the same angle, so the percent input is capped at or below 500 before
        // conversion.
        assertEquals(LevelMath.slopePercentToDeg(500.0), LevelMath.slopePercentToDeg(800.0), 0.0)
    }

    @Test
    fun slopeTriangleClampsRunAndAngle() {
        val t = LevelMath.computeSlopeTriangle(100, 30.0)
        // With span 100 and 30°, drop is 100·tan 30° ≈ 57.735 and hypotenuse is 100 / cos 30° ≈
        // 115.470. Percent equals drop over span times 100.
        assertEquals(57.735, t.dropMm, 1e-3)
        assertEquals(115.470, t.hypotenuseMm, 1e-3)
        assertEquals(57.735, t.slopePercent, 1e-3)
        val clamped = LevelMath.computeSlopeTriangle(10, -95.0)
        // A 10 mm span is raised to 50, and -95° is taken as 95 and then capped at 85.
        assertEquals(50, clamped.spanMm)
        assertEquals(85.0, clamped.angleDeg, 0.0)
    }

    @Test
    fun formatsReadoutsPerModeAndUnit() {
        val reading = SensorReading(totalTiltDeg = -1.0, barAngleDeg = -2.0, effectiveTiltDeg = 45.0)
        // Bullseye shows total tilt without its sign, and bar shows its angle signed. Bar in
        // percent is tan 2° ≈ 3.49, rounded to 3.5, so the sign is dropped there. Target converts
        // 45° to 1000 mm/m and to 12:12.
        assertEquals("1.00°", LevelMath.formatPrimaryReadout(reading, LevelMode.BULLSEYE, ReadoutUnit.DEG))
        assertEquals("-2.00°", LevelMath.formatPrimaryReadout(reading, LevelMode.BAR, ReadoutUnit.DEG))
        assertEquals("3.5%", LevelMath.formatPrimaryReadout(reading, LevelMode.BAR, ReadoutUnit.PERCENT))
        assertEquals("1000.0 mm/m", LevelMath.formatPrimaryReadout(reading, LevelMode.TARGET, ReadoutUnit.MM_PER_M))
        assertEquals("12.0:12", LevelMath.formatPrimaryReadout(reading, LevelMode.TARGET, ReadoutUnit.PITCH12))
        // -0.04 rounds to 0.0 at the default one decimal and gets no sign; positive values get a
        // leading plus.
        assertEquals("0.0", LevelMath.formatSignedDeg(-0.04))
        assertEquals("+1.23", LevelMath.formatSignedDeg(1.234, 2))
    }

    @Test
    fun reportStatsOverRecordsAndEmptyList() {
        val stats = LevelMath.computeReportStats(
            listOf(InspectionRecord(deltaDeg = -0.2, passed = true), InspectionRecord(deltaDeg = 0.4, passed = false)),
        )
        // Two records give one passed, 50%, a largest |delta| of 0.4 and a mean |delta| of (0.2 +
        // 0.4) / 2, which in doubles is 0.30000000000000004.
        assertEquals(ReportStats(2, 1, 50.0, 0.4, 0.30000000000000004), stats)
        // An empty list gives all zeros rather than dividing by zero.
        assertEquals(ReportStats(0, 0, 0.0, 0.0, 0.0), LevelMath.computeReportStats(emptyList()))
    }

    @Test
    fun dampingCyclesAndPresetsAndConstantsHoldTheirLists() {
        // Three next() steps return to FAST.
        assertEquals(DampingLevel.FAST, DampingLevel.FAST.next().next().next())
        assertEquals(listOf(0.2, 0.3, 0.5, 1.0), LevelConstants.INSTANCE.getTOLERANCE_CHOICES())
        val presets = LevelModelsKt.getRENOVATION_PRESETS()
        assertEquals("frame_tv", presets.first().id)
        assertEquals(7, presets.size)
    }
}
