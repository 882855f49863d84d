/*
 * Matches city links with a regex whose second capture group is the numeric id (city/123 gives
 * 123) and reports RegionType.PLACE; both values reach callers through the two protected
 * overrides.
 */
package com.garraro.android.core.activity.launch.deeplink;

import com.garraro.android.core.model.RegionType;

public class CityDeepLinkActivity extends Hilt_CityDeepLinkActivity {
    private final static String REGION_PATH_PATTERN = "(city/(\\d+)(?:|(?:/[a-zA-z]{2}/[^?#!/]+)(?:[^?#!/]+)))";
    private final static RegionType REGION_TYPE = RegionType.PLACE;

    @Override
    protected String getRegionPathPattern() {
        return REGION_PATH_PATTERN;
    }

    @Override
    protected RegionType getBaseRegionType() {
        return REGION_TYPE;
    }
}
