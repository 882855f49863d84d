/*
 * Debug activity that uses AppReviewDebugFragment.newInstance() as its content and reports
 * app_reviews_debug_options as its tracking page name.
 */
package com.garraro.android.activity.debug;

import androidx.fragment.app.Fragment;

import com.garraro.android.fragment.debug.AppReviewDebugFragment;

public class AppReviewDebugActivity extends Hilt_AppReviewDebugActivity {

    private static final String FRAGMENT_TAG = "appReviewsDebugFragment";

    @Override
    protected Fragment createFragment() {
        return AppReviewDebugFragment.newInstance();
    }

    @Override
    public String getTrackingPageName() {
        return "app_reviews_debug_options";
    }
}
