/*
 * Supplies the zip-code region type and its path pattern to the class it extends.
 */
package com.garraro.android.core.activity.launch.deeplink;

import com.garraro.android.core.model.RegionType;

public class ZipcodeDeepLinkActivity extends Hilt_ZipcodeDeepLinkActivity {
    /**
     * Group 2 holds exactly five digits, so a path like zipcode/1234 cannot match.
     */
    private static final String REGION_PATH_PATTERN = "(zipcode/(\\d{5}))";
    private static final RegionType REGION_TYPE = RegionType.ZIP_CODE;

    @Override
    protected String getRegionPathPattern() {
        return REGION_PATH_PATTERN;
    }

    @Override
    protected RegionType getBaseRegionType() {
        return REGION_TYPE;
    }
}
