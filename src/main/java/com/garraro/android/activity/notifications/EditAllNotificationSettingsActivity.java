/*
 * Screen that applies one email and one mobile alert frequency at once to favorites,
 * recommendations, and either all saved searches or all recent searches. onCreate takes the
 * SavedSearchResult out of SharedStorage, picks saved-search or recent-search mode, and presets
 * the AlertSettingsFragment choices. Pressing save builds the setting objects from the fragment's
 * choice, keeps them in fields, and starts ChangeAlertSettingsTask with this activity as its
 * callback. handleCallback then reuses those same fields to send local broadcasts describing the
 * new settings and closes the screen, or shows an error dialog and stays open.
 */
package com.garraro.android.activity.notifications;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.garraro.android.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.AlertSettingsFragment;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.FavoritesAlertSettings;
import com.garraro.android.core.model.RecommendationsAlertSettings;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SavedSearch;
import com.garraro.android.core.model.SavedSearchAlertSetting;
import com.garraro.android.core.model.SavedSearchResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;

public class EditAllNotificationSettingsActivity extends AbstractRedfinActivity implements View.OnClickListener,
        com.garraro.android.core.task.core.Callback<ResultMap> {
    
    private static final String MOBILE_GA_PAGE_NAME = "Edit_all_notifications";

    /**
     * Intent key under which the caller stores the SavedSearchResult in SharedStorage; onCreate
     * expects it to be present and reads it without a null check.
     */
    public static final String SAVED_SEARCH_RESULT = "com.garraro.android.activity.notifications."
            + "EditAllNotificationSettingsActivity.SAVED_SEARCH_RESULT";

    @Inject private SharedStorage sharedStorage;
    @Inject private AppState appState;

    @InjectFragment(R.id.edit_all_alert_settings) private AlertSettingsFragment alertSettings;
    
    @InjectView(R.id.edit_all_alert_settings_button) private Button saveButton;
    @InjectView(R.id.edit_all_search_option) private TextView searchOption;
    
    private SavedSearchResult savedSearchResult;
    /**
     * These three are built in onClick and read again in handleCallback, so the broadcasts carry
     * exactly what was sent to the task.
     */
    private List<SavedSearchAlertSetting> savedSearchSettings;
    private FavoritesAlertSettings favoriteSettings;
    private RecommendationsAlertSettings recommendationSettings;
    private ProgressDialog progressDialog;
    /**
     * True only when the result holds at least one saved search; it decides both the label text
     * and which list onClick builds.
     */
    private boolean isUsingSavedSearches = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        showSearchMenuOption = false;
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.edit_all_notifications);
        
        saveButton.setOnClickListener(this);
        // Removed from sharedStorage; onSaveInstanceState puts it back for a recreated activity.
        savedSearchResult = (SavedSearchResult) sharedStorage.remove(getIntent(), SAVED_SEARCH_RESULT);
        
        // A null or empty saved-search list leaves the flag false, so the screen falls back to
        // recent searches.
        if (savedSearchResult.getSavedSearches() != null && savedSearchResult.getSavedSearches().size() > 0) {
            isUsingSavedSearches = true;
        }
        
        // Figure out what options (if any) may be displayed next to the header
        // "Choose when to receive alerts"
        if (isUsingSavedSearches) {
            searchOption.setText("All Saved Searches");
        } else if (appState.getSearchHistory().size() > 0) {
            searchOption.setText("All Recent Searches");
        } else {
            searchOption.setVisibility(View.GONE);
        }
        
        // Set the radio buttons to the appropriate state. If all saved searches
        // share the favorites settings, use those; otherwise default to
        // instant + daily.
        if (isUsingSavedSearches) {
            boolean allSettingsSame = true;
            // The favorites frequencies are the reference; for example, favorites at DAILY email
            // and one saved search at WEEKLY email stops the loop with allSettingsSame false, so
            // the defaults are shown instead.
            AlertsFrequencyType emailFreq = savedSearchResult.getFavoritesAlertSettings().getEmailFreq();
            AlertsFrequencyType mobileFreq = savedSearchResult.getFavoritesAlertSettings().getMobileFreq();
            
            for (SavedSearch ss: savedSearchResult.getSavedSearches()) {
                if (emailFreq != ss.getSavedSearchParams().getEmailFreq() || 
                    mobileFreq != ss.getSavedSearchParams().getMobileFreq()) {
                    allSettingsSame = false;
                    break;
                }
            }
            
            if (allSettingsSame) {
                // initializeFrequencySettings takes mobile first, then email; every call in these
                // files passes null as the third argument.
                alertSettings.initializeFrequencySettings(mobileFreq, emailFreq, null);
            } else {
                alertSettings.initializeFrequencySettings(AlertsFrequencyType.INSTANT, AlertsFrequencyType.DAILY, null);
            }
        } else {
            alertSettings.initializeFrequencySettings(AlertsFrequencyType.INSTANT, AlertsFrequencyType.DAILY, null);
        }
        
        // cut out the padding and decrease the height
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Only on versions before Honeycomb is the vertical padding removed and the height
            // fixed.
            saveButton.setPadding(saveButton.getPaddingLeft(), 0, saveButton.getPaddingRight(), 0);
            ViewGroup.LayoutParams lp = saveButton.getLayoutParams();
            
            // 45 is in scaled pixels, converted to pixels with the display metrics and truncated
            // by the cast; with a scaled density of 2.0 the height becomes 90 pixels.
            int buttonHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 45, getResources()
                    .getDisplayMetrics()));
            
            // lp is the button's own LayoutParams object, so changing height here takes effect
            // when the view is laid out.
            lp.height = buttonHeight;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate removed the result from sharedStorage, so it is stored again on the intent that
        // a recreated activity is given.
        sharedStorage.putExtraOnIntent(getIntent(), SAVED_SEARCH_RESULT, savedSearchResult);
    }

    @Override
    public void onClick(View v) {
        // Reads the user's choice once so every setting built below uses the same pair.
        AlertsFrequencyType emailFreq = alertSettings.getEmailFrequency();
        AlertsFrequencyType mobileFreq = alertSettings.getMobileFrequency();
        
        // A fresh list on each press, so a retry after an error does not send duplicates.
        savedSearchSettings = new ArrayList<SavedSearchAlertSetting>();
        
        if (isUsingSavedSearches) {
            // update the emailFreq and mobileFreq for each of the current
            // saved searches
            for (SavedSearch ss : savedSearchResult.getSavedSearches()) {
                // Existing saved searches are identified by id only.
                savedSearchSettings.add(new SavedSearchAlertSetting(ss.getId(), mobileFreq, emailFreq));
            }
        } else {
            // persist the SavedSearches
            List<BrokerageSearchParameters> searchHistory = appState.getSearchHistory();
            
            // A null history sends no search settings; favorites and recommendations are still
            // saved.
            if (searchHistory != null) {
                for (BrokerageSearchParameters sp : searchHistory) {
                    // Recent searches have no id, so each is described by its default name and
                    // encoded query string instead.
                    savedSearchSettings.add(new SavedSearchAlertSetting(sp
                            .getDefaultSavedSearchName(), sp
                            .toSaveSearchQuery()
                            .getEncodedQuery(), mobileFreq, emailFreq));
                }
            }
        }
        
        favoriteSettings = new FavoritesAlertSettings(mobileFreq, emailFreq);

        // recommendation emails are weekly, unless email alerts were set to "never"
        recommendationSettings = new RecommendationsAlertSettings(mobileFreq,
                emailFreq.equals(AlertsFrequencyType.NEVER) ? AlertsFrequencyType.NEVER : AlertsFrequencyType.WEEKLY);

        // The dialog is created once and reused on later presses; touches outside it do not
        // dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Saving settings...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        
        progressDialog.show();
        
        // The task reports back through handleCallback because this activity is passed as its
        // second argument.
        new ChangeAlertSettingsTask(this, this, favoriteSettings, savedSearchSettings, recommendationSettings, null).execute();
    }

    @Override
    public void handleCallback(ResultMap result, Throwable exception) {
        Intent intent;
        
        // The check keeps handleCallback from failing if it runs before onClick has created the
        // dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // If error when attempting to save udpated bulk settings
        if (exception != null) {
            // show alert dialog
            Log.e("redfin", "Error changing bulk notification settings", exception);
            // On failure the activity stays open with the user's selection intact, so save can be
            // pressed again.
            Util.showDialog(this, "Sorry!", "There was an error saving your alert settings. Please contact "
                    + "support@help-desk.example if the problem persists.");
        } else { // No errors, broadcast message to update UI
            // Broadcast message for saved search settings...
            if (isUsingSavedSearches) {
                // Saved-search mode broadcasts the per-id list that was submitted; recent-search
                // mode broadcasts only the action, with no extras.
                intent = new Intent("com.garraro.android.activity.AlertSettingsActivity.SAVED_SEARCH_SETTINGS_UPDATED");
                
                sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.AlertSettingsActivity.SAVED_SEARCH_SETTINGS",
                        savedSearchSettings);
            } else {
                // Broadcast recent searches upgraded
                intent = new Intent("com.garraro.android.activity.AlertSettingsActivity.RECENT_SEARCH_UPGRADED");
            }
            
            // Three local broadcasts follow, one per group of settings, all sent before the screen
            // closes.
            Toast.makeText(this, "Favorites and Saved Search settings changed successfully", Toast.LENGTH_SHORT).show();
            sendLocalBroadcast(intent);

            // Broadcast message for favorites settings
            intent = new Intent("com.garraro.android.activity.AlertSettingsActivity.FAVORITES_SETTINGS_UPDATED");
            // Favorites go through SharedStorage keyed on the intent, while the recommendation
            // settings below are put directly on the intent as an extra.
            sharedStorage.putExtraOnIntent(intent, "com.garraro.android.activity.AlertSettingsActivity.FAVORITES_SETTINGS", favoriteSettings);
            sendLocalBroadcast(intent);

            // Broadcast recommended for you settings changed
            intent = new Intent("com.garraro.android.activity.AlertSettingsActivity.RECOMMENDATION_SETTINGS_UPDATED");
            intent.putExtra("com.garraro.android.activity.AlertSettingsActivity.RECOMMENDATION_SETTINGS", recommendationSettings);
            sendLocalBroadcast(intent);

            // The screen closes only on success.
            finish();
        }
    }

    @Override
    public String getTrackingPageName() {
        // Fixed page name for tracking this screen.
        return MOBILE_GA_PAGE_NAME;
    }
}
