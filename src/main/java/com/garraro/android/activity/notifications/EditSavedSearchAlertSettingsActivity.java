/*
 * Screen that edits the email and mobile alert frequencies of a single item: a saved search, a
 * recent search, or the recommendations settings. onCreate takes one of these out of
 * SharedStorage, trying them in that order, and presets the AlertSettingsFragment. Pressing save
 * builds inFlightSetting from the fragment's choice and hands it to ChangeAlertSettingsTask.
 * handleCallback reads that setting back to send a local broadcast that matches the item type,
 * then finishes. onSaveInstanceState stores the loaded item again on the intent so a recreated
 * activity can find it.
 */
package com.garraro.android.activity.notifications;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.AlertSettingsFragment;
import com.garraro.android.core.model.AlertSetting;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.RecommendationsAlertSettings;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SavedSearch;
import com.garraro.android.core.model.SavedSearchAlertSetting;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;

import java.util.Arrays;

import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;

/**
 * Activity to allow the user to edit alert settings for a particular
 * saved search, recent search or "Recommended For You" search.
 * 
 */
public class EditSavedSearchAlertSettingsActivity extends AbstractRedfinActivity implements View.OnClickListener,
        com.garraro.android.core.task.core.Callback<ResultMap> {
    
    private static final String MOBILE_GA_PAGE_NAME = "Edit_saved_search_alert_settings";

    /**
     * The caller stores one of these three items in SharedStorage under its key on the launching
     * intent; onCreate stops at the first one it finds.
     */
    public static final String SAVED_SEARCH = "com.garraro.android.activity.EditSavedSearchAlertSettingsActivity." +
    		"SAVED_SEARCH";
    
    public static final String RECENT_SEARCH = "com.garraro.android.activity.EditSavedSearchAlertSettingsActivity." +
            "RECENT_SEARCH";

    public static final String RECOMMENDATIONS = "com.garraro.android.activity.EditSavedSearchAlertSettingsActivity." +
            "RECOMMENDATIONS";
    
    @Inject private SharedStorage sharedStorage;
    
    @InjectFragment(R.id.edit_saved_search_alert_settings_fragment) private AlertSettingsFragment alertSettings;
    
    @InjectView(R.id.edit_saved_search_settings_save_button) private Button saveButton;
    @InjectView(R.id.saved_search_alert_settings_details) private TextView savedSearchDetails;
    @InjectView(R.id.saved_search_alert_settings_title) private TextView savedSearchTitle;
    
    /**
     * After onCreate returns, exactly one of these three fields is non-null, since each later
     * lookup runs only when the earlier ones found nothing; onClick and handleCallback choose
     * their branch from this.
     */
    private SavedSearch savedSearch;
    private BrokerageSearchParameters recentSearch;
    private RecommendationsAlertSettings recommendationsAlertSettings;
    /**
     * The setting last submitted by onClick; handleCallback reads its frequencies so the broadcast
     * matches what was sent, and casts it back to its concrete type.
     */
    private AlertSetting inFlightSetting;
    private ProgressDialog progressDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        showSearchMenuOption = false;
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_search_alert_settings);
        
        saveButton.setOnClickListener(this);

        // When a saved search is found, the other two keys are never read or removed.
        savedSearch = (SavedSearch) sharedStorage.remove(getIntent(), SAVED_SEARCH);
        
        if (savedSearch != null) {
            setTitle(savedSearch.getName());
            alertSettings.initializeFrequencySettings(savedSearch.getSavedSearchParams()
                    .getMobileFreq(), savedSearch.getSavedSearchParams().getEmailFreq(), null);
        } else {
            recentSearch = (BrokerageSearchParameters) sharedStorage.remove(getIntent(), RECENT_SEARCH);

            if (recentSearch != null) {
                setTitle(recentSearch.getDefaultSavedSearchName());
                // A recent search has no stored frequencies, so it starts at instant mobile and
                // daily email.
                alertSettings.initializeFrequencySettings(AlertsFrequencyType.INSTANT, AlertsFrequencyType.DAILY, null);
            } else {
                recommendationsAlertSettings = (RecommendationsAlertSettings) sharedStorage.remove(getIntent(), RECOMMENDATIONS);

                if (recommendationsAlertSettings == null) {
                    // With none of the three keys present, onCreate throws and the activity cannot
                    // start.
                    throw new NullPointerException("Activity must have a saved search, recent search or " +
                    		"recommendation settings to do its thing");
                } else {
                    setTitle("Recommended for You");
                    // Only the recommendations case replaces the layout's title and detail texts.
                    savedSearchTitle.setText(R.string.recommendations_alert_settings_title);
                    savedSearchDetails.setText(R.string.recommendations_alert_settings_details);
                            alertSettings.initializeFrequencySettings(recommendationsAlertSettings.getMobileFreq(),
                            recommendationsAlertSettings.getEmailFreq(), null);
                }
            }
        }
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // Writes back the item onCreate removed from SharedStorage; the null checks skip the two
        // that were never loaded.
        if (recentSearch != null) {
            sharedStorage.putExtraOnIntent(getIntent(), RECENT_SEARCH, recentSearch);
        }
        
        if (savedSearch != null) {
            sharedStorage.putExtraOnIntent(getIntent(), SAVED_SEARCH, savedSearch);
        }
        
        if (recommendationsAlertSettings != null) {
            sharedStorage.putExtraOnIntent(getIntent(), RECOMMENDATIONS, recommendationsAlertSettings);
        }
    }

    @Override
    public void onClick(View v) {
        // Created once and reused; setCancelable(false) stops the back button from dismissing it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Saving changes...");
            progressDialog.setCancelable(false);
        }
        
        progressDialog.show();
        
        // Recommendations are checked first here and the saved search first in handleCallback; the
        // order does not matter because only one of the fields is set.
        if (recommendationsAlertSettings != null) {
            // recommendations
            inFlightSetting = new RecommendationsAlertSettings(alertSettings.getMobileFrequency(), alertSettings.getEmailFrequency());
            new ChangeAlertSettingsTask(this, this, null, null, (RecommendationsAlertSettings) inFlightSetting, null).execute();
        } else {
            // saved / recent search
            if (savedSearch != null) {
                // An existing saved search is sent by id only.
                inFlightSetting = new SavedSearchAlertSetting(savedSearch.getId(), alertSettings.getMobileFrequency(),
                        alertSettings.getEmailFrequency());
            } else {
                // A recent search has no id, so it is sent by its default name and encoded query,
                // which the success toast reports as a newly created saved search.
                String ssQuery = recentSearch.toSaveSearchQuery().getEncodedQuery();
                inFlightSetting = new SavedSearchAlertSetting(recentSearch.getDefaultSavedSearchName(), ssQuery,
                        alertSettings.getMobileFrequency(), alertSettings.getEmailFrequency());
            }
    
            // Both search cases send a one-element list, with null for favorites and
            // recommendations.
            new ChangeAlertSettingsTask(this, this, null, Arrays.asList((SavedSearchAlertSetting) inFlightSetting), null, null)
                    .execute();
        }
    }

    @Override
    public void handleCallback(ResultMap result, Throwable exception) {
        // onClick always creates the dialog before starting the task, so it is never null here.
        progressDialog.dismiss();

        if (exception != null) {
            Log.e("redfin", "Error updating saved search alert settings", exception);

            // On error the screen stays open so the user can try again.
            Util.showDialog(this, "Sorry!", "There was an error updating your saved search alert settings. " +
            		"If this problem persists, please contact support@help-desk.example.");
            
        } else if (savedSearch != null) {
            Intent intent = new Intent("com.garraro.android.activity.AlertSettingsActivity.SAVED_SEARCH_SETTINGS_UPDATED");
            // A new setting with the saved search's id is built from inFlightSetting's frequencies
            // and wrapped in a one-element list.
            sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.AlertSettingsActivity.SAVED_SEARCH_SETTINGS", Arrays
                    .asList(new SavedSearchAlertSetting(savedSearch.getId(),
                            inFlightSetting.getMobileFreq(), inFlightSetting.getEmailFreq())));
            
            sendLocalBroadcast(intent);

            Toast.makeText(this, "Saved search settings changed successfully", Toast.LENGTH_SHORT).show();
            
            finish();
        } else if (recommendationsAlertSettings != null) {
            // send notification screen broadcast about recommendations settings changing
            Intent intent = new Intent("com.garraro.android.activity.AlertSettingsActivity.RECOMMENDATION_SETTINGS_UPDATED");
            // Sent as a plain intent extra, unlike the saved-search list, which goes through
            // SharedStorage.
            intent.putExtra("com.garraro.android.activity.AlertSettingsActivity.RECOMMENDATION_SETTINGS",
                    new RecommendationsAlertSettings(inFlightSetting.getMobileFreq(), inFlightSetting.getEmailFreq()));

            sendLocalBroadcast(intent);

            Toast.makeText(this, "Recommended for You settings changed successfully", Toast.LENGTH_SHORT).show();

            finish();
        } else { // assume it was a recent search
            // Reached only when neither savedSearch nor recommendationsAlertSettings is set, which
            // means onCreate loaded a recent search; this broadcast carries no extras.
            Intent intent = new Intent("com.garraro.android.activity.AlertSettingsActivity.RECENT_SEARCH_UPGRADED");
            sendLocalBroadcast(intent);
            // The cast holds because onClick built a SavedSearchAlertSetting for the recent-search
            // case; its name is the search's default saved-search name.
            SavedSearchAlertSetting savedSearchAlertSetting = (SavedSearchAlertSetting) inFlightSetting;
            Toast.makeText(this, "Saved search created for \"" + savedSearchAlertSetting.getName()
                    + "\"", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public String getTrackingPageName() {
        // Fixed page name for tracking this screen.
        return MOBILE_GA_PAGE_NAME;
    }
}
