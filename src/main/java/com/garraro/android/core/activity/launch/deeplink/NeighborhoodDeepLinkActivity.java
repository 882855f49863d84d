/*
 * Overrides two hooks to supply the neighborhood region type and the URL path pattern for this
 * deep-link activity.
 */
package com.garraro.android.core.activity.launch.deeplink;

import com.garraro.android.core.model.RegionType;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NeighborhoodDeepLinkActivity extends Hilt_NeighborhoodDeepLinkActivity {

    /**
     * Group 2 captures the numeric id. For example, neighborhood/42 and
     * neighborhood/42/WA/city/name both match, with group 2 equal to 42.
     */
    private static final String REGION_PATH_PATTERN = "(neighborhood/(\\d+)(?:|(?:/[a-zA-z]{2}/[^?#!/]+/)(?:[^?#!/]+)))";
    private static final RegionType REGION_TYPE = RegionType.NEIGHBORHOOD;

    @Override
    protected String getRegionPathPattern() {
        return REGION_PATH_PATTERN;
    }

    @Override
    protected RegionType getBaseRegionType() {
        return REGION_TYPE;
    }
}
