/*
 * Configures region-search deep links for neighborhoods through two overrides that return
 * constants.
 */
package com.garraro.android.activity.launch.deeplink;

import com.garraro.android.model.RegionType;

public class NeighborhoodDeepLinkActivity extends Hilt_NeighborhoodDeepLinkActivity {

    /**
     * Group 2 captures the numeric id: both neighborhood/42 and neighborhood/42/ab/name/slug yield
     * 42.
     */
    private static final String REGION_PATH_PATTERN = "(neighborhood/(\\d+)(?:|(?:/[a-zA-z]{2}/[^?#!/]+/)(?:[^?#!/]+)))";
    private static final RegionType REGION_TYPE = RegionType.NEIGHBORHOOD;

    @Override
    protected RegionType getBaseRegionType() {
        return REGION_TYPE;
    }

    @Override
    protected String getRegionPathPattern() {
        return REGION_PATH_PATTERN;
    }

}
