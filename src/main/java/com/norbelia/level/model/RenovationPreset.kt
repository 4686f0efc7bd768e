package com.norbelia.level.model

import androidx.annotation.StringRes

/**
 * 装修常见参考档：目标角度/坡度、容差、默认跨度与安全坡度范围。
 */
data class RenovationPreset(
    val id: String,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
    val targetDeg: Double,
    val toleranceDeg: Double,
    val targetSlopePct: Double,
    val defaultSpanMm: Int,
    val minSafePct: Double,
    val maxSafePct: Double,
)
