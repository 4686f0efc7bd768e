/*
 * Holds one slope-triangle result: integer millimetre span, angle, drop, hypotenuse and slope in
 * three units.
 */
package com.norbelia.level.model

data class SlopeTriangleResult(
    val spanMm: Int,
    val angleDeg: Double,
    val dropMm: Double,
    val hypotenuseMm: Double,
    val slopePercent: Double,
    val dropMmPerM: Double,
    val pitchPer12: Double,
)
