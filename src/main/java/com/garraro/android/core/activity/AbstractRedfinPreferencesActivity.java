package com.garraro.android.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.garraro.android.core.util.Bouncer;

/**
 * Base of the app's preference screens (EditNotificationsActivity). Subclasses inflate their
 * preferences in loadPreferences, which runs from onCreate. A subclass that implements
 * SharedPreferences.OnSharedPreferenceChangeListener is registered for preference writes while it
 * is resumed.
 */
@SuppressWarnings("deprecation")
public abstract class AbstractRedfinPreferencesActivity extends PreferenceActivity {

    /**
     * Whether the search menu option is offered; preference screens set it to false before
     * super.onCreate.
     */
    protected boolean showSearchMenuOption = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPreferences();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this instanceof SharedPreferences.OnSharedPreferenceChangeListener) {
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(
                    (SharedPreferences.OnSharedPreferenceChangeListener) this);
        }
    }

    @Override
    protected void onPause() {
        if (this instanceof SharedPreferences.OnSharedPreferenceChangeListener) {
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(
                    (SharedPreferences.OnSharedPreferenceChangeListener) this);
        }
        super.onPause();
    }

    /**
     * Inflates the screen's preferences and content view.
     */
    protected abstract void loadPreferences();

    public abstract String getTrackingPageName();

    public abstract Bouncer getBouncer();
}
