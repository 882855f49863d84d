/*
 * Holds shared string labels for A/B experiment variants and copy options, and pairs a Feature
 * with a category string in an immutable object. Each variant label comes in two spellings, mixed
 * case and all uppercase, so both forms can be compared against. The instance fields are final and
 * set only in the private constructor.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.model.bouncer.Feature;

public class ABTestExperiment {

    public static final String CHECK_TOUR_TIMES = "Check tour times";
    public static final String REQUEST_SHOWING = "Request showing";
    /**
     * Each variant name has an uppercase twin below it, for example "Control" and "CONTROL", so
     * either spelling can be matched.
     */
    public static final String CONTROL_VARIANT = "Control";
    public static final String CONTROL_VARIANT_UPPERCASE = "CONTROL";
    public static final String DEFAULT_VARIANT = "Variant";
    public static final String DEFAULT_VARIANT_UPPERCASE = "VARIANT";
    public static final String VARIANT_1 = "Variant_1";
    public static final String VARIANT_1_UPPERCASE = "VARIANT_1";
    public static final String VARIANT_2 = "Variant_2";
    public static final String VARIANT_2_UPPERCASE = "VARIANT_2";
    public static final String VARIANT_3 = "Variant_3";
    public static final String VARIANT_3_UPPERCASE = "VARIANT_3";
    public static final String VARIANT_4 = "Variant_4";
    public static final String VARIANT_4_UPPERCASE = "VARIANT_4";
    /**
     * These labels are already all uppercase and have no mixed-case twin.
     */
    public static final String DISCOVER_MORE = "DISCOVER_MORE";
    public static final String DONT_MISS_OUT = "DONT_MISS_OUT";
    public static final String WHEN_ARE_YOU_AVAILABLE = "WHEN_ARE_YOU_AVAILABLE";
    public static final String WITH_PAGINATION = "WITH_PAGINATION";
    public static final String PICK_A_DATE_AND_TIME = "PICK_A_DATE_AND_TIME";
    public static final String WHEN_WOULD_YOU_LIKE_TO_TOUR = "WHEN_WOULD_YOU_LIKE_TO_TOUR";
    public static final String DISMISSIBLE_BANNER = "DISMISSIBLE_BANNER";
    public static final String SUBDUED_BANNER = "SUBDUED_BANNER";
    public static final String PROMINENT_BANNER = "PROMINENT_BANNER";

    private final Feature feature;
    private final String category;

    /**
     * Private, so only code inside this class can create instances.
     */
    private ABTestExperiment(Feature feature, String category) {
        this.feature = feature;
        this.category = category;
    }

    public Feature getFeature() {
        return feature;
    }

    public String getCategory() {
        return category;
    }

}
