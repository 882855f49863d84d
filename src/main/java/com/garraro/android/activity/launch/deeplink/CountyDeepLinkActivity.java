/*
 * Answers the two region hooks it overrides with a county path regex and RegionType.COUNTY.
 */
package com.garraro.android.activity.launch.deeplink;

import com.garraro.android.model.RegionType;

public class CountyDeepLinkActivity extends Hilt_CountyDeepLinkActivity {
    /**
     * Group 2 holds the county id, as in "county/42" or "county/42/tx/travis".
     */
    private static final String REGION_PATH_PATTERN = "(county/(\\d+)(?:|(?:/[a-zA-z]{2}/[^?#!/]+)(?:[^?#!/]+)))";
    private static final RegionType REGION_TYPE = RegionType.COUNTY;

    @Override
    protected RegionType getBaseRegionType() {
        return REGION_TYPE;
    }

    @Override
    protected String getRegionPathPattern() {
        return REGION_PATH_PATTERN;
    }
}
