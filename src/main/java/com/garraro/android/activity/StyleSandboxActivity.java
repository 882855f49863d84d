/*
 * Hosts the style sandbox fragment and removes the action bar's shadow elevation whenever an
 * action bar is present.
 */
package com.garraro.android.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garraro.android.fragment.sandbox.StyleSandboxFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StyleSandboxActivity extends Hilt_StyleSandboxActivity {
    private static final String GA_NAME = "style_sandbox";

    @Override
    protected Fragment createFragment() {
        return StyleSandboxFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar can return null, for example when the theme has no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }
    }

    @Override
    public String getTrackingPageName() {
        return GA_NAME;
    }
}
