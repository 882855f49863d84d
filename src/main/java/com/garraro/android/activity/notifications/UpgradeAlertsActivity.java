/*
 * Upgrades the user's alert frequencies once when the screen opens, and shows which search was
 * affected. onCreate takes a SavedSearchResult handed over through SharedStorage and picks the
 * first saved search or, failing that, the first recent search that yields a save query. It sets
 * mobile alerts to instant and sends those settings, together with the favorites settings, in a
 * ChangeAlertSettingsTask. handleCallback only logs a failure, and the two buttons either close
 * the screen or open settings over the home screen.
 */
package com.garraro.android.activity.notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.TaskStackBuilder;

import com.garraro.android.R;
import com.garraro.android.activity.HomeSearchActivity;
import com.garraro.android.activity.SettingsActivity;
import com.garraro.android.databinding.UpgradeAlertsBinding;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.AppState;
import com.garraro.android.model.FavoritesAlertSettings;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.SavedSearch;
import com.garraro.android.model.SavedSearchAlertSetting;
import com.garraro.android.model.SavedSearchResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.SharedStorage;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class UpgradeAlertsActivity extends Hilt_UpgradeAlertsActivity implements View.OnClickListener, Callback<ResultMap> {

    public static final String SAVED_SEARCH_RESULT = "com.garraro.android.activity.UpgradeAlertsActivity.SAVED_SEARCH_RESULT";
    private static final String MOBILE_FA_PAGE_NAME = "Bulk_notification_settings";
    protected UpgradeAlertsBinding binding;
    /**
     * True when the result holds at least one saved search; in that case the first saved search is
     * updated, otherwise a recent search is used.
     */
    private boolean isUsingSavedSearches;
    /**
     * Removed from SharedStorage in onCreate and put back in onSaveInstanceState, so a recreated
     * activity can find it again.
     */
    private SavedSearchResult savedSearchResult;
    @Inject Bouncer bouncer;
    @Inject AppState appState;
    @Inject SharedStorage sharedStorage;
    @Inject NavigationHelper navigationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that any use of it during the base onCreate already sees
        // false.
        showSearchMenuOption = false;
        super.onCreate(savedInstanceState);
        binding = UpgradeAlertsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing value, for example when the activity is opened without this extra, stops the
        // screen with the NullPointerException below.
        savedSearchResult = (SavedSearchResult) sharedStorage.remove(getIntent(), SAVED_SEARCH_RESULT);
        if (savedSearchResult == null) {
            throw new NullPointerException("SavedSearchResult should be passed in with the intent");
        }

        binding.upgradeNotificationsConfirmButton.setOnClickListener(this);
        binding.upgradeNotificationsViewSettingsButton.setOnClickListener(this);

        SavedSearchAlertSetting setting = null;
        // A null list and an empty list both count as no saved searches.
        this.isUsingSavedSearches = savedSearchResult.getSavedSearches() != null && savedSearchResult.getSavedSearches().size() > 0;
        if (this.isUsingSavedSearches) {
            // Only bound to one search, the first in the list
            SavedSearch ss = savedSearchResult.getSavedSearches().get(0);
            // The shown name comes from that search, and its params object is changed in place
            // below.
            binding.upgradeNotificationsSearchOption.setText(ss.getName());

            // Make update to their SavedSearch object with new frequencies
            if (ss.getSavedSearchParams().getEmailFreq() != AlertsFrequencyType.INSTANT) {
                // Only a non-INSTANT email frequency is rewritten, so INSTANT stays INSTANT and
                // every other value ends up as DAILY.
                ss.getSavedSearchParams().setEmailFreq(AlertsFrequencyType.DAILY);
            }
            // Mobile alerts become INSTANT whatever they were before.
            ss.getSavedSearchParams().setMobileFreq(AlertsFrequencyType.INSTANT);

            // Built after the changes above, so it carries INSTANT for mobile and the adjusted
            // email frequency.
            setting = new SavedSearchAlertSetting(ss.getId(), ss.getSavedSearchParams().getMobileFreq(), ss.getSavedSearchParams().getEmailFreq());
        } else {
            binding.upgradeSearchText.setText(R.string.upgrade_notifications_recent_details);
            List<BrokerageSearchParameters> searchHistory = appState.getSearchHistory();
            if (searchHistory != null) {
                // Takes the first history entry whose toSaveSearchQuery gives a URI; entries that
                // give null are skipped, and the loop stops at the first match.
                for (BrokerageSearchParameters bsp : searchHistory) {
                    Uri uri = bsp.toSaveSearchQuery();
                    if (uri == null) {
                        continue;
                    }

                    String name = bsp.getDefaultSavedSearchName();

                    binding.upgradeNotificationsSearchOption.setText(bsp.getDefaultSavedSearchName());
                    // A new search built from the name and query, with mobile INSTANT and email
                    // DAILY, the same pair the saved-search branch produces for an email frequency
                    // that was not instant.
                    setting = new SavedSearchAlertSetting(name, uri.toString(), AlertsFrequencyType.INSTANT, AlertsFrequencyType.DAILY);
                    break;
                }
            }

            // Neither branch found a search (for example, the history is empty or every entry gave
            // a null URI), so the option is hidden and no search settings are sent.
            if (setting == null) {
                binding.upgradeNotificationsSearchOption.setVisibility(View.GONE);
            }
        }

        // Update Favorites alert settings
        FavoritesAlertSettings alertsSettings = new FavoritesAlertSettings(
                AlertsFrequencyType.INSTANT,
                savedSearchResult.getFavoritesAlertSettings().getEmailFreq() != AlertsFrequencyType.DAILY ?
                        AlertsFrequencyType.INSTANT : savedSearchResult.getFavoritesAlertSettings().getEmailFreq());

        // Update SavedSearchResult object with new frequencies and send it off
        savedSearchResult.setFavoritesAlertSettings(alertsSettings);
        // Favorites get mobile INSTANT, and their email stays DAILY when it was DAILY and
        // otherwise becomes INSTANT. The task receives a one-item list, or null when no search was
        // found, and it runs on every onCreate, including after recreation.
        ChangeAlertSettingsTask task = new ChangeAlertSettingsTask(this, this, alertsSettings, setting != null ? Arrays.asList(setting) : null, null, null);
        task.execute();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (savedSearchResult != null) {
            // Puts the object back in the place onCreate removes it from, so it survives
            // recreation.
            sharedStorage.putExtraOnIntent(getIntent(), SAVED_SEARCH_RESULT, savedSearchResult);
        }
    }

    @Override
    public void handleCallback(ResultMap result, Throwable exception) {
        // Failures are only logged; the screen stays as shown and no retry is made.
        if (exception != null) {
            Logger.exception("redfin", "Exception performing upgrade of saved/recent searches notification settings", exception);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closes only this screen.
        if (id == R.id.upgrade_notifications_confirm_button) {
            finish();
        } else if (id == R.id.upgrade_notifications_view_settings_button) {
            // Builds a back stack of HomeSearchActivity's declared parents, then the home screen
            // intent, with settings on top. Back from settings therefore leads to the home screen
            // rather than to this screen.
            TaskStackBuilder.create(this)
                    .addParentStack(HomeSearchActivity.class)
                    .addNextIntent(navigationHelper.getHomeScreenIntent())
                    .addNextIntent(new Intent(this, SettingsActivity.class))
                    .startActivities();
        }
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_FA_PAGE_NAME;
    }
}
