/*
 * Extends the platform DisplayMetrics with density constants, reading the three newer ones by
 * reflection from the platform class with fixed fallbacks when a field cannot be read, and rounds
 * a raw density up to one of these buckets.
 */
package com.garraro.android.model;

public class DisplayMetrics extends android.util.DisplayMetrics {
    public static final int DENSITY_LOW 	= 120;
    public static final int DENSITY_MEDIUM 	= 160;
    public static final int DENSITY_HIGH 	= 240;
    public static final int DENSITY_XHIGH;
    public static final int DENSITY_XXHIGH;
    public static final int DENSITY_TV;
    public static final int DENSITY_DEFAULT = 160;
    public static final int DENSITY_NEXUS_6 = 560;

    // Read the platform values where available, falling back to known defaults
    static {
        int densityXHigh;
        try {
            // getInt(null) reads the static field; any failure, including a missing field, falls
            // back to the fixed value.
            densityXHigh = android.util.DisplayMetrics.class.getField("DENSITY_XHIGH").getInt(null);
        } catch (Exception ignored) {
            densityXHigh = 320;
        }
        DENSITY_XHIGH = densityXHigh;

        int densityXXHigh;
        try {
            densityXXHigh = android.util.DisplayMetrics.class.getField("DENSITY_XXHIGH").getInt(null);
        } catch (Exception ignored) {
            densityXXHigh = 480;
        }
        DENSITY_XXHIGH = densityXXHigh;

        int densityTV;
        try {
            densityTV = android.util.DisplayMetrics.class.getField("DENSITY_TV").getInt(null);
        } catch (Exception ignored) {
            densityTV = 213;
        }
        DENSITY_TV = densityTV;
    }

    // Rounds a density up to the nearest supported density bucket
    public static int convertFromDensityDPI(int density) {
        // Buckets are tested in ascending order with DENSITY_TV (213 by default) between medium
        // and high, so with the fallback values 200 gives 213, 250 gives 320 and 500 gives 560.
        if (density <= DENSITY_MEDIUM) {
            return DENSITY_MEDIUM;
        } else if (density <= DENSITY_TV) {
            return DENSITY_TV;
        } else if (density <= DENSITY_HIGH) {
            return DENSITY_HIGH;
        } else if (density <= DENSITY_XHIGH) {
            return DENSITY_XHIGH;
        } else if (density <= DENSITY_XXHIGH) {
            return DENSITY_XXHIGH;
        } else if(density <= DENSITY_NEXUS_6) {
            return DENSITY_NEXUS_6;
        } else {
            // Any density above DENSITY_NEXUS_6 maps to 640.
            return 360 + 280;
        }
    }
}
