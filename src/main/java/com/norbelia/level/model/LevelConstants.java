/*
 * Holds fixed lookup lists and numeric limits behind a singleton INSTANCE. The three lists are
 * built once in the static initialiser and can only be read through getters, while the int and
 * String constants are public fields.
 */
package com.norbelia.level.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LevelConstants {

    public static final int $stable = 0;

    public static final LevelConstants INSTANCE = new LevelConstants();

    /**
     * Holds seven values in ascending order, from 0.0 up to 90.0.
     */
    private static final List<Double> TARGET_ANGLE_CHIPS = CollectionsKt.listOf(new Double[]{Double.valueOf(0.0d), Double.valueOf(0.86d), Double.valueOf(1.15d), Double.valueOf(4.76d), Double.valueOf(30.0d), Double.valueOf(45.0d), Double.valueOf(90.0d)});

    /**
     * Holds six integer presets in ascending order, from 600 to 5000.
     */
    private static final List<Integer> SPAN_PRESET_MM = CollectionsKt.listOf(new Integer[]{600, 1200, 1800, 2400, 3000, 5000});

    /**
     * Holds four choices in ascending order, from 0.2 to 1.0.
     */
    private static final List<Double> TOLERANCE_CHOICES = CollectionsKt.listOf(new Double[]{Double.valueOf(0.2d), Double.valueOf(0.3d), Double.valueOf(0.5d), Double.valueOf(1.0d)});

    /**
     * These are compile-time int constants, so the compiler copies their values into calling code.
     */
    public static final int MAX_RECORDS_COUNT = 120;
    public static final int MAX_PROFILES_COUNT = 12;
    public static final int MAX_REPORT_IMAGE_ROWS = 30;
    public static final int CREDITS_REPORT_PNG = 500;
    public static final int CREDITS_CALIBRATION_PROFILE = 300;
    public static final int CREDITS_BATCH_LEDGER = 600;
    public static final int CREDITS_SLOPE_SPEC_COPY = 300;
    /**
     * These are three distinct fixed id strings.
     */
    public static final java.lang.String FACTORY_PROFILE_ID = "factory_zero";
    public static final java.lang.String TEMP_FLIP_PROFILE_ID = "temp_flip";
    public static final java.lang.String TEMP_ZERO_PROFILE_ID = "temp_zero";

    /**
     * The constructor is private, so INSTANCE stays the only instance.
     */
    private LevelConstants() {
    }

    public final List<Integer> getSPAN_PRESET_MM() {
        return SPAN_PRESET_MM;
    }

    public final List<Double> getTARGET_ANGLE_CHIPS() {
        return TARGET_ANGLE_CHIPS;
    }

    public final List<Double> getTOLERANCE_CHOICES() {
        return TOLERANCE_CHOICES;
    }
}
