package com.garraro.android.core.model;

import java.lang.reflect.Field;

/**
 * Convenience class holding the density constants based on {@link android.util.DisplayMetrics}. Constants that
 * may be missing from older SDKs are looked up by reflection and fall back to their standard values, so that
 * {@link android.util.DisplayMetrics#densityDpi} values can be converted to known density categories.
 */
public class DisplayMetrics extends android.util.DisplayMetrics {

    public static final int DENSITY_DEFAULT = 160;

    public static final int DENSITY_LOW = 120;

    public static final int DENSITY_MEDIUM = 160;

    public static final int DENSITY_HIGH = 240;

    public static final int DENSITY_XHIGH;

    public static final int DENSITY_XXHIGH;

    public static final int DENSITY_NEXUS_6 = 560;

    /**
     * Standard quantized DPI for TV.
     * <p/>
     * Note that TV devices that use this standard density can take advantage of all standard
     * resources without the need for a dedicated 'ldpi-tv' configuration. However, custom
     * density resources may be necessary for bitmap assets.
     */
    public static final int DENSITY_TV;

    static {
        // The standard value is set before the lookup so any reflection failure leaves it in
        // place; getInt(null) reads a static field.
        int xhigh = 320;
        try {
            Class<?> clazz = android.util.DisplayMetrics.class;
            Field xhighModeField = clazz.getField("DENSITY_XHIGH");
            xhigh = xhighModeField.getInt(null);
        } catch (Exception e) {
            //Field not available on this SDK; keep the default value.
        }
        DENSITY_XHIGH = xhigh;

        int xxhigh = 480;
        try {
            Class<?> clazz = android.util.DisplayMetrics.class;
            Field xxhighModeField = clazz.getField("DENSITY_XXHIGH");
            xxhigh = xxhighModeField.getInt(null);
        } catch (Exception e) {
            //Field not available on this SDK; keep the default value.
        }
        DENSITY_XXHIGH = xxhigh;

        int dpMode = 213;
        try {
            Class<?> clazz = android.util.DisplayMetrics.class;
            Field densityModeField = clazz.getField("DENSITY_TV");
            dpMode = densityModeField.getInt(null);
        } catch (Exception e) {
            //Field not available on this SDK; keep the default value.
        }
        DENSITY_TV = dpMode;
    }

    /**
     * Converts the {@link android.util.DisplayMetrics#densityDpi}, which is returned by the system/user to the closest
     * accepted constant.
     *
     * @param densityDpi The main source of conversion. See
     *                   {@link android.util.DisplayMetrics#densityDpi}.
     *
     * @return The smallest density constant that is not below the given value, including {@link #DENSITY_NEXUS_6};
     * anything above that maps to 640.
     */
    public static int convertFromDensityDPI(final int densityDpi) {
        int densityBucket;
        // Buckets are tested in ascending order, and DENSITY_TV (213 by default) sits between
        // MEDIUM and HIGH, so reordering changes results: 200 maps to 213, 230 to 240. Values at
        // or below 160, including DENSITY_LOW, map to DENSITY_MEDIUM.
        if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            densityBucket = DisplayMetrics.DENSITY_MEDIUM;
        } else if (densityDpi <= DENSITY_TV) {
            densityBucket = DENSITY_TV;
        } else if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            densityBucket = DisplayMetrics.DENSITY_HIGH;
        } else if (densityDpi <= DENSITY_XHIGH) {
            densityBucket = DENSITY_XHIGH;
        } else if (densityDpi <= DENSITY_XXHIGH) {
            densityBucket = DENSITY_XXHIGH;
        } else if (densityDpi <= DENSITY_NEXUS_6) {
            densityBucket = DENSITY_NEXUS_6;
        } else {
            // Anything above 560 maps here, e.g. both 600 and 800 give 640.
            densityBucket = 640;
        }
        return densityBucket;
    }
}
