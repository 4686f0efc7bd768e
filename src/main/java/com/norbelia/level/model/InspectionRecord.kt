/*
 * A saved level reading with its angles, target, tolerance and pass result, stored as JSON under
 * snake_case keys; LevelStore drops any record whose id is blank.
 */
package com.norbelia.level.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson fills keys
 * missing from stored JSON with these values, for example a tolerance of 0.3.
 */
data class InspectionRecord(
    @SerializedName("id") val id: String = "",
    @SerializedName("spot_name") val spotName: String = "",
    @SerializedName("note") val note: String = "",
    @SerializedName("mode") val mode: LevelMode = LevelMode.BULLSEYE,
    @SerializedName("roll_deg") val rollDeg: Double = 0.0,
    @SerializedName("pitch_deg") val pitchDeg: Double = 0.0,
    @SerializedName("total_tilt_deg") val totalTiltDeg: Double = 0.0,
    @SerializedName("target_deg") val targetDeg: Double = 0.0,
    @SerializedName("delta_deg") val deltaDeg: Double = 0.0,
    @SerializedName("tolerance_deg") val toleranceDeg: Double = 0.3,
    @SerializedName("slope_percent") val slopePercent: Double = 0.0,
    @SerializedName("drop_mm_per_m") val dropMmPerM: Double = 0.0,
    @SerializedName("passed") val passed: Boolean = true,
    @SerializedName("is_sample") val isSample: Boolean = false,
    @SerializedName("created_at") val createdAt: Long = 0L,
)
