/*
 * Shows the estimate-info fragment for a property, building or updating it from the launching
 * intent's extras.
 */
package com.garraro.android.activity;

import androidx.fragment.app.Fragment;

import com.garraro.android.fragment.RedfinEstimateInfoFragment;

public class RedfinEstimateInfoActivity extends Hilt_RedfinEstimateInfoActivity {

    @Override
    protected Fragment createFragment() {
        String propertyUrl = getIntent().getStringExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYURL");
        // Missing extras fall back to -1 for the id and false for the status, while a missing URL
        // stays null; the boxed id and status are never null here.
        Long propertyId = getIntent().getLongExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYID", -1L);
        Boolean propertyStatus = getIntent().getBooleanExtra("com.garraro.android.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS", false);
        RedfinEstimateInfoFragment fragment = (RedfinEstimateInfoFragment) getSupportFragmentManager().findFragmentByTag("redfinEstimateInfoFragment");
        // A fragment the manager already holds under this tag is reused and given the current
        // extras instead of being replaced with a new one.
        if (fragment == null) {
            fragment = RedfinEstimateInfoFragment.newInstance(propertyUrl, propertyId, propertyStatus);
        } else {
            fragment.setPropertyArgs(propertyUrl, propertyId, propertyStatus);
        }
        return fragment;
    }
    @Override
    public String getTrackingPageName() {
        return "about_redfin_estimate";
    }
}
