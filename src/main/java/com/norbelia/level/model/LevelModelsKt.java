/*
 * Keeps a fixed list of seven renovation presets. The list is built once at class load and
 * returned unchanged by getRENOVATION_PRESETS, in declaration order.
 */
package com.norbelia.level.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.norbelia.level.R;

public final class LevelModelsKt {

    /**
     * Each entry passes a string id, then title and description resource ids, three doubles, one
     * int and two more doubles. Across entries the int ranges from 600 to 4000, and in every entry
     * the last double is larger than the one before it. The first two entries have 0.0 in the
     * first, third and fourth double positions.
     */
    private static final List<RenovationPreset> RENOVATION_PRESETS = CollectionsKt.listOf(new RenovationPreset[]{new RenovationPreset("frame_tv", R.string.preset_frame_tv_title, R.string.preset_frame_tv_desc, 0.0d, 0.3d, 0.0d, 1200, 0.0d, 0.55d), new RenovationPreset("appliance", R.string.preset_appliance_title, R.string.preset_appliance_desc, 0.0d, 0.5d, 0.0d, 600, 0.0d, 0.9d), new RenovationPreset("bath_drain", R.string.preset_bath_drain_title, R.string.preset_bath_drain_desc, 1.15d, 0.4d, 2.0d, 1800, 1.5d, 2.8d), new RenovationPreset("balcony_drain", R.string.preset_balcony_drain_title, R.string.preset_balcony_drain_desc, 0.86d, 0.35d, 1.5d, 2400, 1.0d, 2.2d), new RenovationPreset("ramp_ada", R.string.preset_ramp_ada_title, R.string.preset_ramp_ada_desc, 4.76d, 0.5d, 8.33d, 3000, 4.0d, 8.5d), new RenovationPreset("stair_pitch", R.string.preset_stair_pitch_title, R.string.preset_stair_pitch_desc, 30.0d, 1.0d, 57.74d, 2800, 48.0d, 70.0d), new RenovationPreset("roof_solar", R.string.preset_roof_solar_title, R.string.preset_roof_solar_desc, 25.0d, 1.0d, 46.63d, 4000, 26.0d, 72.0d)});

    public static final List<RenovationPreset> getRENOVATION_PRESETS() {
        return RENOVATION_PRESETS;
    }
}
