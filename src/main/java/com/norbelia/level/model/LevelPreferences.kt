/*
 * Holds the user's level settings as an immutable value stored through Gson. Each JSON key is
 * fixed by SerializedName, so renaming a Kotlin property keeps saved data readable. The
 * constructor defaults give balanced damping, a 0.3° tolerance, degrees, screen on, haptics on and
 * zero offsets.
 */
package com.norbelia.level.model

import com.google.gson.annotations.SerializedName

data class LevelPreferences(
    @SerializedName("damping")
    val damping: DampingLevel = DampingLevel.BALANCED,
    @SerializedName("tolerance_deg")
    val toleranceDeg: Double = 0.3,
    @SerializedName("primary_unit")
    val primaryUnit: ReadoutUnit = ReadoutUnit.DEG,
    @SerializedName("keep_screen_on")
    val keepScreenOn: Boolean = true,
    @SerializedName("haptic_enabled")
    val hapticEnabled: Boolean = true,
    /** 当前启用的修正档 */
    @SerializedName("active_profile_id")
    val activeProfileId: String = LevelConstants.FACTORY_PROFILE_ID,
    @SerializedName("offset_roll_deg")
    val offsetRollDeg: Double = 0.0,
    @SerializedName("offset_pitch_deg")
    val offsetPitchDeg: Double = 0.0,
    /** 工程标题；对应 JSON `project_title`。 */
    @SerializedName("project_title")
    val projectTitle: String = "",
)
