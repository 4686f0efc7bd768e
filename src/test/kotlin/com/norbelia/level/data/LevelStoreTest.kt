/*
 * Round-trips preferences, calibration profiles and inspection records through LevelStore, then
 * writes broken JSON into the same MMKV instance to check the fallbacks. Each test writes with a
 * save method and reads with the matching load method, so clamping, filtering and parse-error
 * handling are seen only in the load output. The first assertion expects an empty store when the
 * test begins.
 */
package com.norbelia.level.data

import org.robolectric.RuntimeEnvironment
import com.norbelia.level.model.CalibrationProfile
import com.norbelia.level.model.DampingLevel
import com.norbelia.level.model.InspectionRecord
import com.norbelia.level.model.LevelPreferences
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LevelStoreTest {

    /**
     * A getter, so each use opens the MMKV instance by this id. The tests write raw strings under
     * its keys to bypass LevelStore's encoding.
     */
    private val store get() = MMKV.mmkvWithID("jiuzhe_level_store_v1")

    @Test
    fun preferencesRoundTripWithClampsAndDefaults() {
        assertEquals(LevelPreferences(), LevelStore.loadPreferences())
        val saved = LevelPreferences(damping = DampingLevel.PRECISION, toleranceDeg = 9.0, offsetRollDeg = -20.0, projectTitle = "Hall")
        LevelStore.savePreferences(saved)
        // Out-of-range values come back clamped: tolerance 9.0 is stored as 5.0 and roll offset
        // -20.0 as -15.0, while damping and title keep their values.
        assertEquals(saved.copy(toleranceDeg = 5.0, offsetRollDeg = -15.0), LevelStore.loadPreferences())
        store.encode("level_prefs_json", "{not json")
        // Text that is not JSON makes the load fall back to default preferences instead of
        // throwing.
        assertEquals(LevelPreferences(), LevelStore.loadPreferences())
    }

    @Test
    fun profilesKeepTheLastTwelveWithAnId() {
        val profiles = listOf(CalibrationProfile(id = " ")) + (1..15).map { CalibrationProfile(id = "p$it", name = "P$it") }
        LevelStore.saveProfiles(profiles)
        // The blank-id profile is dropped, and of the 15 left only the last 12, p4 to p15, are
        // kept in their order.
        assertEquals((4..15).map { "p$it" }, LevelStore.loadProfiles().map { it.id })
        store.encode("level_profiles_json", "[{\"id\":\"\"},{\"id\":\"a\"}]")
        assertEquals(listOf("a"), LevelStore.loadProfiles().map { it.id })
        // Valid JSON that is not an array also yields an empty list.
        store.encode("level_profiles_json", "42")
        assertEquals(emptyList<CalibrationProfile>(), LevelStore.loadProfiles())
    }

    @Test
    fun recordsKeepTheLastHundredTwenty() {
        LevelStore.saveRecords((1..130).map { InspectionRecord(id = "r$it", spotName = "S$it", deltaDeg = it / 100.0) })
        val loaded = LevelStore.loadRecords()
        assertEquals(120, loaded.size)
        // Of 130 records the first 10 are dropped, so r11 leads; its deltaDeg is 11 / 100.0 =
        // 0.11.
        assertEquals(InspectionRecord(id = "r11", spotName = "S11", deltaDeg = 0.11), loaded.first())
        assertEquals(emptyList<InspectionRecord>(), run { store.encode("level_records_json", "oops"); LevelStore.loadRecords() })
    }

    @Test
    fun appStartOpensTheStore() {
        // MyApp (the manifest's application) ran AnGuo.init, so the store opens without a manual initialize.
        assertEquals("com.norbelia.level.MyApp", RuntimeEnvironment.getApplication().javaClass.name)
        // A key never written returns the given default, null, which shows the store opened.
        assertEquals(null, store.decodeString("missing", null))
    }
}
