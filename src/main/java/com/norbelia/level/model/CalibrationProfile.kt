/*
 * A named calibration for one surface type, holding roll and pitch offsets in degrees; Gson reads
 * and writes it under the snake_case keys given.
 */
package com.norbelia.level.model

import com.google.gson.annotations.SerializedName

data class CalibrationProfile(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("surface") val surface: CalibrationSurface = CalibrationSurface.FLAT,
    @SerializedName("offset_roll") val offsetRollDeg: Double = 0.0,
    @SerializedName("offset_pitch") val offsetPitchDeg: Double = 0.0,
    @SerializedName("updated_at") val updatedAt: Long = 0L,
)
