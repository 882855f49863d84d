/*
 * Shows the settings screen by adding a settings fragment to the window's content view under the
 * tag "SettingsFragment". When the activity is recreated from saved state, a restored fragment
 * with that tag is removed first, so only the newly created fragment remains. Without that step,
 * the restored fragment and the new one would both sit in the same container.
 */
package com.garraro.android.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;
import com.garraro.android.core.fragment.SettingsFragment;
import com.garraro.android.core.util.Bouncer;

import javax.inject.Inject;

public class SettingsActivity extends Hilt_SettingsActivity {

    private final String TRACKING_PAGE_NAME = "settings";

    @Inject
    Bouncer bouncer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a recreated activity can already hold a fragment under that tag, because the
        // fragment manager restores its fragments from saved state. The isAdded check skips a
        // restored fragment that is not attached.
        if (savedInstanceState != null) {
            final Fragment fragment =
                    getSupportFragmentManager().findFragmentByTag("SettingsFragment");
            if (fragment != null && fragment.isAdded()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commit();
            }
        }

        getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, createSettingsFragment(), "SettingsFragment")
                .commit();
    }

    private AbstractRedfinFragment createSettingsFragment() {
        return SettingsFragment.Factory.newInstance();
    }

    @Override
    public String getTrackingPageName() {
        return TRACKING_PAGE_NAME;
    }
}
