/*
 * Screen for changing how often favorites alerts arrive on mobile and by email. onCreate reads the
 * current FavoritesAlertSettings from SharedStorage using the launching intent and uses them to
 * fill AlertSettingsFragment. Pressing save shows a progress dialog, copies the fragment's choices
 * into inFlightSettings and runs ChangeAlertSettingsTask. handleCallback then closes the dialog.
 * On error it logs and shows an error dialog, and the screen stays open. On success it sends the
 * new settings in a local broadcast, shows a toast and finishes. inFlightSettings carries the
 * saved value from the click to the callback.
 */
package com.garraro.android.activity.notifications;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.AlertSettingsFragment;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.model.FavoritesAlertSettings;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;

import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;

public class FavoritesAlertSettingsActivity extends
        AbstractRedfinActivity implements OnClickListener,
        Callback<ResultMap> {

    /**
     * Key under which the caller stores the settings for this screen in SharedStorage;
     * onSaveInstanceState writes them back under the same key.
     */
    public static final String FAVORITES_ALERT_SETTINGS = 
            "com.garraro.android.activity.FavoritesAlertSettingsActivity.FAVORITES_ALERT_SETTINGS";
    
    /**
     * Page name returned by getTrackingPageName.
     */
    private static final String MOBILE_GA_PAGE_NAME = "Favorites_alert_settings";

    @InjectFragment(R.id.favorites_alert_settings_fragment)
    private AlertSettingsFragment alertSettingsFragment;
    @InjectView(R.id.favorites_alert_settings_save_button)
    private Button saveButton;

    @Inject
    private SharedStorage sharedStorage;
    
    /**
     * Settings the screen opened with; they fill the fragment and are written back on save of
     * instance state, but are not changed by a successful save.
     */
    private FavoritesAlertSettings favoritesAlertSettings;
    /**
     * Settings sent by the latest save, set in onClick, broadcast by handleCallback on success and
     * cleared on every callback.
     */
    private FavoritesAlertSettings inFlightSettings;
    
    /**
     * Created on the first click and reused for later saves; stays null until then.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showSearchMenuOption = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorites_alert_settings);
        
        // The intent must carry this entry; if it is missing, the cast yields null and the next
        // line throws NullPointerException.
        favoritesAlertSettings = (FavoritesAlertSettings)sharedStorage.remove(getIntent(), 
                FavoritesAlertSettingsActivity.FAVORITES_ALERT_SETTINGS);
        alertSettingsFragment.initializeFrequencySettings(favoritesAlertSettings.getMobileFreq(),
                favoritesAlertSettings.getEmailFreq(), null);

        saveButton.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(favoritesAlertSettings != null) {
            // onCreate reads the settings with remove, so they are put back on the intent here so
            // a recreated activity can read them again.
            sharedStorage.putExtraOnIntent(getIntent(), FAVORITES_ALERT_SETTINGS, 
                    favoritesAlertSettings);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when save was never pressed; dismissing here keeps the dialog window from outliving
        // the activity.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

    @Override
    public void onClick(View v) {
        if(progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Saving settings...");
            // Touches outside the dialog do not close it while the save runs.
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
        // The choices are copied before the task starts, so the broadcast sends exactly what was
        // sent to the server.
        inFlightSettings = new FavoritesAlertSettings(
                alertSettingsFragment.getMobileFrequency(),
                alertSettingsFragment.getEmailFrequency());
        // The activity is handed to the task and implements Callback<ResultMap>, so the outcome
        // comes back in handleCallback.
        new ChangeAlertSettingsTask(this, this, inFlightSettings, null, null, null).execute();
    }
    
    @Override
    public void handleCallback(ResultMap result, Throwable exception) {
        // Not null here, because onClick creates the dialog before it starts the task.
        progressDialog.dismiss();
        if(exception != null) {
            Log.e("redfin", "Error changing favorites alert settings", exception);
            // The screen stays open with the user's choices, so they can press save again.
            Util.showDialog(this, "Sorry!", "There was an error changing alert settings for your favorites. " +
                    "Please try again later and contact techsupport@company.example if this problem persists.");
        } else {
            // put updated settings on global bus
            Intent intent = new Intent("com.garraro.android.activity.AlertSettingsActivity.FAVORITES_SETTINGS_UPDATED");
            // Receivers get the settings from SharedStorage under this key, paired with the action
            // set on the intent above.
            sharedStorage.putExtraOnIntent(intent,
                    "com.garraro.android.activity.AlertSettingsActivity.FAVORITES_SETTINGS", inFlightSettings);
            // A local broadcast reaches only receivers inside this app.
            sendLocalBroadcast(intent);
            
            Toast.makeText(this, "Favorite settings changed successfully", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Cleared on both the error and success paths, so a stale value is never broadcast.
        inFlightSettings = null;
    }
}
