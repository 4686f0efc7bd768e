/*
 * Summary produced by LevelMath.computeReportStats, with zeros for an empty record list.
 */
package com.norbelia.level.model

data class ReportStats(
    val totalCount: Int,
    val passCount: Int,
    val passRatePct: Double,
    val maxDeviationDeg: Double,
    val avgDeviationDeg: Double,
)
