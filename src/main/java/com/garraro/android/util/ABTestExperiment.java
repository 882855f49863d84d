/*
 * Holds string constants naming experiment variants, plus a small value type that pairs a Feature
 * flag with an experiment category. The constants are plain literals for use elsewhere. An
 * instance is just two final references, set once and read through getters.
 */
package com.garraro.android.util;

import com.garraro.android.model.bouncer.Feature;

public class ABTestExperiment {
    /**
     * Different features have different control/variant string values.
     */
    public static final String CONTROL_VARIANT = "Control";
    /**
     * Same word as CONTROL_VARIANT in capitals. The two spellings are distinct strings, so code
     * matching a feature's value must use the spelling that feature uses.
     */
    public static final String CONTROL_VARIANT_UPPERCASE = "CONTROL";

    public static final String DEFAULT_VARIANT = "Variant";
    public static final String DEFAULT_VARIANT_UPPERCASE = "VARIANT";

    public static final String VARIANT_1 = "Variant_1";
    public static final String VARIANT_2_UPPERCASE = "VARIANT_2";
    public static final String VARIANT_2 = "Variant_2";

    // Post reg push prompt variants
    public static final String ANDROID_POST_REG_PUSH_PROMPT_VARIANT_POST_LOGIN_TURN_ON = "POST_LOGIN_TURN_ON";
    public static final String ANDROID_POST_REG_PUSH_PROMPT_VARIANT_POST_LOGIN_CONTINUE = "POST_LOGIN_CONTINUE";

    // Banner variants
    public static final String SUBDUED_BANNER = "SUBDUED_BANNER";
    public static final String PROMINENT_BANNER = "PROMINENT_BANNER";
    public static final String DISMISSIBLE_BANNER = "DISMISSIBLE_BANNER";

    // Unified Registration feature possible variants
    public static final String UNIFIED_REG_VARIANT = "EMAIL_ROUTER_AND_REMOVE_NAME";

    /**
     * Both references are final and set only by the constructor, so an instance never switches to
     * another feature or category.
     */
    private final Feature feature;
    private final String category;

    public static final String WHEN_WOULD_YOU_LIKE_TO_TOUR = "WHEN_WOULD_YOU_LIKE_TO_TOUR";
    public static final String WHEN_ARE_YOU_AVAILABLE = "WHEN_ARE_YOU_AVAILABLE";
    public static final String PICK_A_DATE_AND_TIME = "PICK_A_DATE_AND_TIME";

    // Dont miss out feature possible variants
    public static final String DONT_MISS_OUT = "DONT_MISS_OUT";

    // Discover more feature possible variants
    public static final String DISCOVER_MORE = "DISCOVER_MORE";

    /**
     * Unlike most constants here, these two are sentence-case labels with spaces rather than
     * upper-case identifiers.
     */
    public static final String CHECK_TOUR_TIMES = "Check tour times";
    public static final String REQUEST_SHOWING = "Request showing";

    public static final String WITH_PAGINATION = "WITH_PAGINATION";

    /**
     * @param feature Feature flag
     * @param category Experiment category
     */
    private ABTestExperiment(final Feature feature, final String category) {
        // The constructor is private, so instances can only be created from code inside this
        // class.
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
