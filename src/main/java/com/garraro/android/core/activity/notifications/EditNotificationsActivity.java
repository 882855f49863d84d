/*
 * Shows and edits the notification settings screen, built from a preference XML resource.
 * loadPreferences builds the screen and fills in the summaries for the notification sound and the
 * alert count. The two listener callbacks later keep those summaries in step with changes. The
 * count preference gets its entries and summary but is then taken off the screen.
 */
package com.garraro.android.core.activity.notifications;

import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.RingtonePreference;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinPreferencesActivity;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.logging.Logger;

public class EditNotificationsActivity extends AbstractRedfinPreferencesActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener,
        Preference.OnPreferenceChangeListener {

    /**
     * Returned by getTrackingPageName as this screen's tracking name.
     */
    private static final String MOBILE_GA_PAGE_NAME = "Notification_settings";

    private static final String LOG_TAG = "EditNotifications";

    /**
     * Count used for the count summary whenever the count preference key changes.
     */
    public static final int DEFAULT_ALERTS_COUNT = 25;

    /**
     * These field initializers resolve their dependencies when the activity object is constructed,
     * before onCreate runs.
     */
    PushNotificationManager pushNotificationManager = GenericEntryPointsKt.getDependency().getPushNotificationManager();
    
    SharedStorage sharedStorage = GenericEntryPointsKt.getDependency().getSharedStorage();

    /**
     * Handed back by getBouncer.
     */
    Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any read of this flag during the parent's setup sees
        // false.
        showSearchMenuOption = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
    @Override
    public Bouncer getBouncer() {
        return bouncer;
    }

    @Override
    protected void loadPreferences() {
        // Must run before any findPreference call; without the inflated hierarchy those lookups
        // return null and the casts and calls below fail.
        addPreferencesFromResource(R.xml.edit_notifications_preferences);
        setContentView(R.layout.activity_edit_notifications);

        String notificationSoundKey = getString(R.string.notification_sound_preference_key);
        // The cast requires the XML to declare this key as a RingtonePreference, otherwise it
        // throws ClassCastException.
        RingtonePreference ringtonePreference = (RingtonePreference) findPreference(getString(R.string.notification_sound_preference_key));
        SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
        // A null default means no stored sound, which updateRingtoneSummary shows as silent.
        String alertSoundUriString = sharedPreferences.getString(notificationSoundKey, null);
        updateRingtoneSummary(ringtonePreference, alertSoundUriString);
        // Only this ringtone preference uses this listener, which is why onPreferenceChange can
        // cast without checking.
        ringtonePreference.setOnPreferenceChangeListener(this);

        ListPreference notificationsCountPreference = (ListPreference) findPreference(getString(R.string.notification_num_to_display_preference_key));
        // A value containing "-" (i.e. a negative count) means "display all alerts".
        String[] valuesArray = getResources().getStringArray(R.array.edit_notifications_count_values);
        // Display labels run parallel to the stored values. For instance, values {"10", "-1"}
        // become the plural label for 10 and the "all" label.
        String[] displayValuesArray = new String[valuesArray.length];
        for (int i = 0; i < valuesArray.length; i++) {
            if (valuesArray[i].contains("-")) {
                displayValuesArray[i] = getResources().getString(R.string.edit_notifications_count_all);
            } else {
                // Any value without "-" must parse as an int, or Integer.valueOf throws
                // NumberFormatException.
                int count = Integer.valueOf(valuesArray[i]);
                displayValuesArray[i] = getResources().getQuantityString(R.plurals.edit_notifications_count_variable, count, count);
            }
        }
        notificationsCountPreference.setEntries(displayValuesArray);
        // Needs a current or default value, because Integer.valueOf on a null value throws.
        updateShowSummary(notificationsCountPreference, Integer.valueOf(notificationsCountPreference.getValue()));

        // Hide the number-to-display setting
        Preference numberToShow;
        numberToShow = findPreference(getString(R.string.notification_num_to_display_preference_key));
        PreferenceCategory preferenceCategory;
        preferenceCategory = (PreferenceCategory) findPreference(getString(R.string.notification_preference_category_key));
        // The entries and summary are still set up first, so the stored value stays usable even
        // though the row is no longer shown.
        preferenceCategory.removePreference(numberToShow);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Logger.v(LOG_TAG, "Shared preference change: key = " + key);

        // The key is compared with the resource string, so renaming the key resource keeps this
        // branch matching.
        if (key.equals(getString(R.string.notification_num_to_display_preference_key))) {
            ListPreference notificationsCountPreference = (ListPreference) findPreference(getString(R.string.notification_num_to_display_preference_key));
            // The summary is built from DEFAULT_ALERTS_COUNT, giving the plural label for 25.
            updateShowSummary(notificationsCountPreference, DEFAULT_ALERTS_COUNT);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The new value is expected to be a URI string; null or empty shows as silent.
        RingtonePreference ring = (RingtonePreference) preference;

        updateRingtoneSummary(ring, (String) newValue);

        // Returning true lets the preference persist the new value.
        return true;
    }

    /**
     * Sets one of three summaries: silent for a null or empty URI, the ringtone's title when one
     * resolves, and silent again when it does not.
     */
    private void updateRingtoneSummary(RingtonePreference ring, String alertSoundUriString) {
        if (StringUtil.isNullOrEmpty(alertSoundUriString)) {
            ring.setSummary(getResources().getString(R.string.edit_notifications_sound_silent));
        } else {
            // RingtoneManager.getRingtone() may return null; fall back to the silent summary in that case.

            Uri alertSoundUri = Uri.parse(alertSoundUriString);

            final Ringtone ringtone = RingtoneManager.getRingtone(this, alertSoundUri);

            if (null != ringtone) {
                ring.setSummary(ringtone.getTitle(this));
                return;
            }

            ring.setSummary(getResources().getString(R.string.edit_notifications_sound_silent));
        }
    }

    private void updateShowSummary(ListPreference listPreference, int alertsToShow) {
        String currentSummarySetting;

        // Any negative count, such as -1, means all alerts. Zero and above use the plural form, so
        // 1 and 25 pick different wordings.
        if (alertsToShow < 0) {
            currentSummarySetting = getResources().getString(R.string.edit_notifications_count_all);
        } else {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            currentSummarySetting = getResources().getQuantityString(R.plurals.edit_notifications_count_variable, alertsToShow, alertsToShow);
        }

        listPreference.setSummary(currentSummarySetting);
    }
}
