/*
 * Answers the two region hooks it overrides with a city path regex and RegionType.PLACE.
 */
package com.garraro.android.activity.launch.deeplink;

import com.garraro.android.model.RegionType;

public class CityDeepLinkActivity extends Hilt_CityDeepLinkActivity {
    /**
     * Group 2 captures the numeric id: "city/123" matches through the empty alternative, and
     * "city/123/ca/springfield" matches the longer one.
     */
    private static final String REGION_PATH_PATTERN = "(city/(\\d+)(?:|(?:/[a-zA-z]{2}/[^?#!/]+)(?:[^?#!/]+)))";
    private static final RegionType REGION_TYPE = RegionType.PLACE;

    @Override
    protected RegionType getBaseRegionType() {
        return REGION_TYPE;
    }

    @Override
    protected String getRegionPathPattern() {
        return REGION_PATH_PATTERN;
    }
}
