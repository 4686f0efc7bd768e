/*
 * Immutable snapshot of one level reading: raw and processed roll and pitch, tilt, bar
 * orientation, mode flags and slope in three units.
 */
package com.norbelia.level.model

/**
 * Every field has a default, so a no-argument call gives a zero-tilt reading with sensorAvailable
 * true.
 */
data class SensorReading(
    val rawRollDeg: Double = 0.0,
    val rawPitchDeg: Double = 0.0,
    val rollDeg: Double = 0.0,
    val pitchDeg: Double = 0.0,
    val totalTiltDeg: Double = 0.0,
    val barAngleDeg: Double = 0.0,
    val barIsVertical: Boolean = false,
    val isWallMode: Boolean = false,
    val effectiveTiltDeg: Double = 0.0,
    val slopePercent: Double = 0.0,
    val dropMmPerM: Double = 0.0,
    val pitchPer12: Double = 0.0,
    val sensorAvailable: Boolean = true,
)
