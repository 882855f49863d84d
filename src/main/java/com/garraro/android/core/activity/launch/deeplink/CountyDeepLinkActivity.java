/*
 * Matches county links with a regex whose second capture group is the numeric id (county/45 gives
 * 45) and reports RegionType.COUNTY; both values reach callers through the two protected
 * overrides.
 */
package com.garraro.android.core.activity.launch.deeplink;

import com.garraro.android.core.model.RegionType;

public class CountyDeepLinkActivity extends Hilt_CountyDeepLinkActivity {
    private final static String REGION_PATH_PATTERN = "(county/(\\d+)(?:|(?:/[a-zA-z]{2}/[^?#!/]+)(?:[^?#!/]+)))";
    private final static RegionType REGION_TYPE = RegionType.COUNTY;

    @Override
    protected String getRegionPathPattern() {
        return REGION_PATH_PATTERN;
    }

    @Override
    protected RegionType getBaseRegionType() {
        return REGION_TYPE;
    }
}
