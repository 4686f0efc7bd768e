/*
 * Keeps level preferences, calibration profiles and inspection records as JSON strings in one MMKV
 * store, each under its own key. Every load and save opens the store by ID and uses one shared
 * Gson instance. Failures are swallowed: loads fall back to defaults or an empty list, and saves
 * do nothing. Lists are capped both when written and when read, keeping the tail, so callers
 * should append new items at the end.
 */
package com.norbelia.level.data

import com.norbelia.level.model.CalibrationProfile
import com.norbelia.level.model.InspectionRecord
import com.norbelia.level.model.LevelConstants
import com.norbelia.level.model.LevelPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

internal object LevelStore {
    private const val STORE_ID = "jiuzhe_level_store_v1"
    private const val KEY_PREFS = "level_prefs_json"
    private const val KEY_PROFILES = "level_profiles_json"
    private const val KEY_RECORDS = "level_records_json"
    private const val MAX_PROFILE_COUNT = LevelConstants.MAX_PROFILES_COUNT
    private const val MAX_HISTORY_COUNT = LevelConstants.MAX_RECORDS_COUNT

    private val gson = Gson()

    private fun openStore(): MMKV = MMKV.mmkvWithID(STORE_ID)

    fun loadPreferences(): LevelPreferences {
        val store = openStore()
        // A missing key returns the defaults without calling Gson.
        val raw = store.decodeString(KEY_PREFS, null) ?: return LevelPreferences()
        return runCatching {
            val preferences = gson.fromJson(raw, LevelPreferences::class.java) ?: LevelPreferences()
            // Clamps the values read back, so stored JSON with a tolerance of 9.0 loads as 5.0 and
            // a roll offset of -20 loads as -15.
            preferences.copy(
                toleranceDeg = preferences.toleranceDeg.coerceIn(0.1, 5.0),
                offsetRollDeg = preferences.offsetRollDeg.coerceIn(-15.0, 15.0),
                offsetPitchDeg = preferences.offsetPitchDeg.coerceIn(-15.0, 15.0),
            )
        }.getOrElse { LevelPreferences() }
    }

    fun savePreferences(preferences: LevelPreferences) {
        runCatching {
            openStore().encode(KEY_PREFS, gson.toJson(preferences))
        }
    }

    fun loadProfiles(): List<CalibrationProfile> {
        val raw = openStore().decodeString(KEY_PROFILES, null) ?: return emptyList()
        return runCatching {
            val type = object : TypeToken<List<CalibrationProfile>>() {}.type
            // Entries with a blank id are dropped before the cap, so of 15 valid profiles only the
            // last 12 survive.
            gson.fromJson<List<CalibrationProfile>>(raw, type).orEmpty()
                .filter { it.id.isNotBlank() }
                .takeLast(MAX_PROFILE_COUNT)
        }.getOrDefault(emptyList())
    }

    fun saveProfiles(profiles: List<CalibrationProfile>) {
        runCatching {
            // Trimming here as well keeps the stored list at 12 entries or fewer.
            val trimmed = profiles.takeLast(MAX_PROFILE_COUNT)
            openStore().encode(KEY_PROFILES, gson.toJson(trimmed))
        }
    }

    fun loadRecords(): List<InspectionRecord> {
        val raw = openStore().decodeString(KEY_RECORDS, null) ?: return emptyList()
        return runCatching {
            val type = object : TypeToken<List<InspectionRecord>>() {}.type
            gson.fromJson<List<InspectionRecord>>(raw, type).orEmpty()
                .filter { it.id.isNotBlank() }
                .takeLast(MAX_HISTORY_COUNT)
        }.getOrDefault(emptyList())
    }

    fun saveRecords(records: List<InspectionRecord>) {
        runCatching {
            val trimmed = records.takeLast(MAX_HISTORY_COUNT)
            openStore().encode(KEY_RECORDS, gson.toJson(trimmed))
        }
    }
}
