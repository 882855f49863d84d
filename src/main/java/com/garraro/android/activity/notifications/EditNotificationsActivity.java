/*
 * Drives the notification settings screen: it inflates the preference list, labels the
 * notification sound with the chosen ringtone's title or a silent label, and builds readable
 * labels for the alert count list before removing that entry from its category. loadPreferences
 * does the setup. onPreferenceChange keeps the sound summary current as a new tone is picked, and
 * onSharedPreferenceChanged rewrites the count summary. All summary text comes from
 * updateRingtoneSummary and updateShowSummary, so setup and the change paths render a given value
 * the same way.
 */
package com.garraro.android.activity.notifications;

import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.RingtonePreference;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinPreferencesActivity;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.StringUtil;

public class EditNotificationsActivity extends AbstractRedfinPreferencesActivity implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceChangeListener {
    private static final String LOG_TAG = "EditNotifications";
    private static final String MOBILE_GA_PAGE_NAME = "Notification_settings";

    public static final int DEFAULT_ALERTS_COUNT = 25;

    /**
     * These are resolved from the dependency entry point in field initializers, so they exist as
     * soon as the activity object is constructed, before onCreate runs.
     */
    PushNotificationManager pushNotificationManager = GenericEntryPointsKt.getDependency().getPushNotificationManager();
    SharedStorage sharedStorage = GenericEntryPointsKt.getDependency().getSharedStorage();
    Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already reads false while the superclass's
        // onCreate runs.
        showSearchMenuOption = false;
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void loadPreferences()
    {
        // Must come before every findPreference call below; without it those lookups return null
        // and the casts and setters fail.
        addPreferencesFromResource(R.xml.edit_notifications_preferences);
        setContentView(R.layout.activity_edit_notifications);

        String notificationSoundKey = getString(R.string.notification_sound_preference_key);
        RingtonePreference notificationSoundPref = (RingtonePreference)findPreference(getString(R.string.notification_sound_preference_key));
        // A null default means no tone is stored yet, which updateRingtoneSummary shows as the
        // silent label.
        String soundUri = getPreferenceManager().getSharedPreferences().getString(notificationSoundKey, null);
        updateRingtoneSummary(notificationSoundPref, soundUri);
        // Only this preference uses the activity as its change listener, which keeps the cast in
        // onPreferenceChange valid.
        notificationSoundPref.setOnPreferenceChangeListener(this);

        // Set the alert count list entries and summary
        ListPreference alertCountPref = (ListPreference) findPreference(getString(R.string.notification_num_to_display_preference_key));
        String[] values = getResources().getStringArray(R.array.edit_notifications_count_values);
        String[] entries = new String[values.length];

        // Builds labels index for index, so entries[i] labels values[i]. A value containing a
        // minus sign gets the all label, and a value such as "10" gets the plural text for 10.
        for(int i = 0; i < values.length; i++) {
            String value = values[i];
            if (value.contains("-")) {
                entries[i] = getResources().getString(R.string.edit_notifications_count_all);
            } else {
                // Throws NumberFormatException for any other non-numeric value, so the array must
                // hold plain integers.
                int valueInt = Integer.valueOf(value);
                entries[i] = getResources().getQuantityString(R.plurals.edit_notifications_count_variable, valueInt, valueInt);
            }
        }

        alertCountPref.setEntries(entries);
        updateShowSummary(alertCountPref, Integer.valueOf(alertCountPref.getValue()));

        // Remove the number of alerts to show entry
        Preference alertCountEntry = findPreference(getString(R.string.notification_num_to_display_preference_key));
        PreferenceCategory notificationPreferencesCategory = (PreferenceCategory) findPreference(getString(R.string.notification_preference_category_key));
        // The entry is configured above and then taken out of its category, so the screen does not
        // show it.
        notificationPreferencesCategory.removePreference(alertCountEntry);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, final String key) {
        Logger.v(LOG_TAG, "Shared preference change: key = " + key);
        if (key.equals(getString(R.string.notification_num_to_display_preference_key))) {
            ListPreference pref = (ListPreference) findPreference(getString(R.string.notification_num_to_display_preference_key));
            // Uses DEFAULT_ALERTS_COUNT rather than the stored value, so after any change to this
            // key the summary is the plural text for 25.
            updateShowSummary(pref, DEFAULT_ALERTS_COUNT);
        }
    }

    @Override
    public boolean onPreferenceChange( Preference preference, Object newValue ) {
        String stringValue = (String) newValue;
        updateRingtoneSummary((RingtonePreference)preference, stringValue);
        // Returning true lets the preference store the chosen value.
        return true;
    }

    private void updateRingtoneSummary(RingtonePreference preference, String soundUri) {
        if(StringUtil.isNullOrEmpty(soundUri)) {
            preference.setSummary(getResources().getString(R.string.edit_notifications_sound_silent));
        }
        else {
            Ringtone ringtone = RingtoneManager.getRingtone(this, Uri.parse(soundUri));

            // getRingtone can return null when no tone can be built from the URI, and that case
            // also falls back to the silent label.
            if(ringtone != null) {
                preference.setSummary(ringtone.getTitle(this));
            }
            else {
                preference.setSummary(getResources().getString(R.string.edit_notifications_sound_silent));
            }
        }
    }

    private void updateShowSummary(ListPreference pref, int fallbackValue) {
        int val = fallbackValue;

        String entry;
        // Any negative count shows the all label, matching the minus-sign rule in loadPreferences.
        // Otherwise the number is both the plural quantity and the format argument, so 1 and 25
        // can pick different wordings.
        if (val < 0) {
            entry = getResources().getString(R.string.edit_notifications_count_all);
            pref.setSummary(entry);
        } else {
            entry = getResources().getQuantityString(R.plurals.edit_notifications_count_variable, val, val);
            pref.setSummary(entry);
        }
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
}
