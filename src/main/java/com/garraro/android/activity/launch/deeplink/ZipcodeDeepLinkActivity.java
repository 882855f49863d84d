/*
 * Provides ZIP_CODE as the region type and a path pattern for "zipcode/" followed by exactly five
 * digits. The outer group captures the whole segment and the inner group captures the digits.
 */
package com.garraro.android.activity.launch.deeplink;

import com.garraro.android.model.RegionType;

public class ZipcodeDeepLinkActivity extends Hilt_ZipcodeDeepLinkActivity {
    private static final RegionType REGION_TYPE = RegionType.ZIP_CODE;
    private static final String REGION_PATH_PATTERN = "(zipcode/(\\d{5}))";

    @Override
    protected RegionType getBaseRegionType() {
        return REGION_TYPE;
    }

    @Override
    protected String getRegionPathPattern() {
        return REGION_PATH_PATTERN;
    }
}
