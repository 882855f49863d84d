/*
 * Preference screen for push notifications with three settings: an on/off checkbox, the alert
 * sound, and how many recent items to show. loadPreferences builds the screen from XML and sets
 * the summaries for the sound and the count. When the checkbox is turned on, the device registers
 * through PushNotificationManager. When it is turned off, InvalidatePushIDTask removes the device
 * token on the server. If that task fails, or a NOTIFICATION_ERROR broadcast arrives while the
 * screen is resumed, the checkbox is flipped back without raising another change and a network
 * error dialog is shown. Activity results with request code 9121 also go to the active Facebook
 * Session.
 */
package com.garraro.android.activity.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.RingtonePreference;
import android.util.Log;

import com.facebook.Session;
import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.RedfinApplication;
import com.garraro.android.activity.AbstractRedfinPreferencesActivity;
import com.garraro.android.guice.Callback;
import com.garraro.android.model.ResultMap;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.task.notifications.InvalidatePushIDTask;
import com.garraro.android.util.FBLoginUtil;
import com.garraro.android.util.SharedStorage;

import roboguice.util.Strings;

public class NotificationSettingsActivity extends AbstractRedfinPreferencesActivity implements SharedPreferences.OnSharedPreferenceChangeListener, 
    Preference.OnPreferenceChangeListener, Callback<ApiResponse<ResultMap>> {

    /**
     * Set in onResume and cleared in onPause, so unregisterReceiver only runs on a registered
     * receiver; Android throws IllegalArgumentException for one that is not registered.
     */
    private boolean receiversRegistered = false;
    private FBLoginUtil fbLoginUtil;
    private static final String MOBILE_GA_PAGE_NAME = "Notification_settings";
    
    @Inject
    private PushNotificationManager pushNotificationManager;
    @Inject
    private SharedStorage sharedStorage;
    
    /**
     * Takes the exception out of SharedStorage under the manager's key and runs the same revert
     * path as a failed invalidate task.
     */
    private BroadcastReceiver notificationErrorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Exception exception = (Exception)sharedStorage.remove(intent,
                    "com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_EXCEPTION");
            handleNotificationRegisterError(exception);
        }
    };

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        showSearchMenuOption = false;
        super.onCreate(savedInstanceState);
        // Built with the saved instance state so the Facebook login helper can restore its own
        // state.
        fbLoginUtil = new FBLoginUtil(this, appState, null, savedInstanceState);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Only request code 9121 is handled; its result goes to the active Facebook Session when
    	// one exists.
    	switch (requestCode) {
        case 9121:
            super.onActivityResult(requestCode, resultCode, data);
            if (Session.getActiveSession() != null)
                Session.getActiveSession().onActivityResult(this,
                        requestCode, resultCode, data);
            break;
    	}
    }
    
    @Override
    @SuppressWarnings("deprecation")
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so errors arriving while the screen is paused are not
        // handled here.
        registerReceiver(notificationErrorReceiver, 
            new IntentFilter("com.garraro.android.notifications.PushNotificationManager.NOTIFICATION_ERROR"));
        receiversRegistered = true;
    }
    

    @Override
    public void onPause() {
        super.onPause();
        if(receiversRegistered) {
            unregisterReceiver(notificationErrorReceiver);
            receiversRegistered = false;
        }
    }
    
    @Override
    @SuppressWarnings("deprecation")
    protected void loadPreferences() {
        addPreferencesFromResource(R.xml.notification_preferences);
        setContentView(R.layout.notification_settings);
        String key = getString(R.string.notification_sound_preference_key);
        // Uses the same key as above; a missing stored URI gives null, which updateRingtoneSummary
        // shows as "Silent".
        RingtonePreference ringtonePref = (RingtonePreference) findPreference(getString(R.string.notification_sound_preference_key));
        updateRingtoneSummary(ringtonePref, getPreferenceManager().getSharedPreferences().getString(key, null));
        // Lets onPreferenceChange refresh the summary when a new sound is picked.
        ringtonePref.setOnPreferenceChangeListener(this);
        
        ListPreference numToDisplay = (ListPreference)findPreference(getString(R.string.notification_num_to_display_preference_key));
        // Labels are built from the values. A value containing "-" gives "All Notifications", "5"
        // gives "5 Recent Items" and "1" gives "1 Recent Item"; any other non-numeric value would
        // make Integer.valueOf throw NumberFormatException.
        String[] entryValues = getResources().getStringArray(R.array.notification_num_to_display_value);
        String[] entries = new String[entryValues.length];
        for(int i=0; i < entryValues.length; i++) {
            if(entryValues[i].contains("-"))
                entries[i] = "All Notifications";
            else if(Integer.valueOf(entryValues[i]) > 1)
                entries[i] = entryValues[i] + " Recent Items";
            else
                entries[i] = entryValues[i] + " Recent Item";
        }
        numToDisplay.setEntries(entries);
        // The list must already have a value; Integer.valueOf on a null value throws
        // NumberFormatException.
        updateShowSummary(numToDisplay, Integer.valueOf(numToDisplay.getValue()));
    }

    // OnSharedPreferenceChangeListener
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Log.v("redfin", "Shared preference change: key = " + key);
        
        if(key.equals(getString(R.string.notification_enabled_preference_key))) {
            // A missing key counts as enabled.
            boolean isEnabled = sharedPreferences.getBoolean(key, true);
            if(isEnabled) {
                pushNotificationManager.registerForPushNotifications(this);
            }
            else {
                // They're disabling - Kill on server
                if(!Strings.isEmpty(pushNotificationManager.getDeviceToken(this))) {
                    // Runs only when a device token exists. The third argument is true only for a
                    // release build whose web server equals the default R.string.webserver value.
                    new InvalidatePushIDTask(this, pushNotificationManager.getDeviceToken(this),
                        ((RedfinApplication)getApplication()).isReleaseBuild() 
                            && appState.getWebserver().equals(getString(R.string.webserver)), this).execute();
                }
            }
        }
        else if(key.equals(getString(R.string.notification_num_to_display_preference_key))) {
            ListPreference numToDisplay = (ListPreference)findPreference(getString(R.string.notification_num_to_display_preference_key));
            // Defaults to "5" when the key is absent. A stored "-1" parses to -1, and
            // updateShowSummary shows that as "All notifications".
            String numToDisplayStr = sharedPreferences.getString(key, "5");
            updateShowSummary(numToDisplay, Integer.valueOf(numToDisplayStr));
        }
    }
    
    // OnPreferenceChangeListener
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning true lets the new sound URI be saved.
        updateRingtoneSummary((RingtonePreference)preference, (String)newValue);
        return true;
    }

    @SuppressWarnings("deprecation")
    protected void updateRingtoneSummary(RingtonePreference preference, String ringtoneUri) {
        // Null or empty means no sound; a URI that RingtoneManager cannot resolve is also shown as
        // "Silent".
        if(Strings.isEmpty(ringtoneUri)) {
            preference.setSummary("Silent");
        }
        else {
            Uri uri = Uri.parse(ringtoneUri);
            Ringtone ringtone = RingtoneManager.getRingtone(this, uri);
            if(ringtone != null)
                preference.setSummary(ringtone.getTitle(this));
            else
                preference.setSummary("Silent");
        }
    }
    
    /**
     * 1 gives "1 Recent Item", 10 gives "10 Recent Items", and 0 or any negative value gives "All
     * notifications".
     */
    protected void updateShowSummary(ListPreference numToDisplay, int showValue) {
        if(showValue == 1)
            numToDisplay.setSummary("1 Recent Item");
        else if(showValue > 0)
            numToDisplay.setSummary(showValue + " Recent Items");
        else
            numToDisplay.setSummary("All notifications");
    }
    
    @SuppressWarnings("deprecation")
    @Override
    public void handleCallback(ApiResponse<ResultMap> result, Exception exception) {
        // Failures of InvalidatePushIDTask take the same revert path as the error broadcast.
        if(exception != null) {
            handleNotificationRegisterError(exception);
        }
        else {
            Log.d("redfin-notification", "Disabled push notification token for device/login");
        }
    }
    
    @SuppressWarnings("deprecation")
    private void handleNotificationRegisterError(Exception exception) {
        Log.w("redfin-notification", "Error changing push notification enable/disable setting on server", exception);
        
        // Set notification preference back to original
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        // The change listener is detached around the flip, so setChecked does not call
        // onSharedPreferenceChanged and start another register or invalidate request.
        CheckBoxPreference notificationPreference = 
            (CheckBoxPreference)findPreference(getString(R.string.notification_enabled_preference_key));
        // The current state is inverted rather than reset to a stored value, which assumes the
        // failed change was the latest one.
        notificationPreference.setChecked(!notificationPreference.isChecked());
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        
        // ...and notify user
        showNetworkExceptionDialog(exception, false);
    }
    
    @Override
    public String getMobileGAPageName() {
        // Page name used for analytics tracking.
        return MOBILE_GA_PAGE_NAME;
    }
}
