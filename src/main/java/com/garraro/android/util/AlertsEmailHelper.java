/*
 * Decides whether to send a logged-in user to the alerts upgrade screen. checkForSavedSearches
 * first drops search-history entries with no map viewport. Unless the user is logged out, it then
 * loads saved searches when forced or when the push manager's upgrade-dialog-seen flag is unset.
 * The callback sets that flag and skips the screen when instant mobile alerts are already on for
 * favorites or any saved search; otherwise, with at least one saved search, it sets the flag and
 * opens UpgradeAlertsActivity with the result. Forced runs explain a skip with a toast, except
 * when the load fails or returns null.
 */
package com.garraro.android.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.garraro.android.activity.notifications.UpgradeAlertsActivity;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.AppState;
import com.garraro.android.model.SavedSearch;
import com.garraro.android.model.SavedSearchResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.task.LoadSaveSearchesTask;
import com.garraro.android.task.core.Callback;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlertsEmailHelper {

    private final LoginManager loginManager;
    private final AppState appState;
    private final SharedStorage sharedStorage;
    private final PushNotificationManager pushNotificationManager;

    @Inject
    public AlertsEmailHelper(AppState appState,
                             LoginManager loginManager,
                             SharedStorage sharedStorage,
                             PushNotificationManager pushNotificationManager) {
        this.appState = appState;
        this.sharedStorage = sharedStorage;
        this.loginManager = loginManager;
        this.pushNotificationManager = pushNotificationManager;
    }

    public void checkForSavedSearches(final Context context, final boolean forceShow) {
        // Check for searches that are no good
        Iterator<BrokerageSearchParameters> iter = appState.getSearchHistory().iterator();
        // Removing through the iterator edits the shared history list in place without a
        // ConcurrentModificationException. This pruning runs before the login check, so it also
        // happens for logged-out users.
        while (iter.hasNext()) {
            BrokerageSearchParameters searchParameters = iter.next();

            if (searchParameters.getMapViewport() == null) {
                iter.remove();
            }
        }


        if (loginManager.getCurrentLogin() == null) {
            return;
        }

        // With forceShow false, the load starts only while the seen flag is unset; each call
        // starts its own task.
        if (forceShow ||
                !pushNotificationManager.isNotificationUpgradeDialogSeen()) {
            Logger.v("redfin", "Checking to see if alerts & emails upgrade dialog should be displayed");
            new LoadSaveSearchesTask(
                    context,
                    getUpgradeSearchesCallback(context, forceShow),
                    true, false, true, true).execute();
        }
    }

    protected Callback<SavedSearchResult> getUpgradeSearchesCallback(final Context context, final boolean forceShow) {
        return new Callback<SavedSearchResult>() {
            @Override
            public void handleCallback(final SavedSearchResult savedSearchResult, Throwable error) {
                // Failures return before the seen flag is set, so a later check will load again.
                if (error != null) {
                    Logger.exception("redfin", "Error checking to upgrade saved searches", error);
                    return;
                }

                if (savedSearchResult == null) {
                    Logger.exception("redfin", "Null SavedSearchResult on upgrade recent/save search dialog! Why??");
                    return;
                }

                // For defense in depth, double check to make sure we don't accidentally show the dialog! (Obviously it will not happen if we are not supposed to see it)
                if (pushNotificationManager.isNotificationUpgradeDialogSeen() && !forceShow) {
                    // The flag can be set between request and response, e.g. when two overlapping
                    // calls both started loads and the first callback already set it. Forced runs
                    // ignore the flag.
                    Logger.w("redfin", "Shouldn't have made request for upgrading recent/saved searches");
                    return;
                }

                // Check to see if the user already has mobile alerts enabled for their favorites or alerts.
                // If they do, we don't need to ask them to upgrade
                boolean userAlreadyHasMobileNotificationsEnabled = false;
                // Only INSTANT counts. Missing settings, a null frequency or any other frequency
                // leaves the flag false.
                if (savedSearchResult.getFavoritesAlertSettings() != null && savedSearchResult.getFavoritesAlertSettings().getMobileFreq() != null) {
                    if (savedSearchResult.getFavoritesAlertSettings().getMobileFreq() == AlertsFrequencyType.INSTANT) {
                        userAlreadyHasMobileNotificationsEnabled = true;
                    }
                }

                if (!userAlreadyHasMobileNotificationsEnabled) {
                    if (savedSearchResult.getSavedSearches() != null) {
                        // We have to search through all the saved searches and find one using instant mobile notifications
                        for (SavedSearch savedSearch : savedSearchResult.getSavedSearches()) {
                            // Each saved search is expected to have non-null params; the loop
                            // stops at the first INSTANT one.
                            if (savedSearch.getSavedSearchParams().getMobileFreq() != null) {
                                if (savedSearch.getSavedSearchParams().getMobileFreq() == AlertsFrequencyType.INSTANT) {
                                    // We found a saved search with mobile notification enabled
                                    userAlreadyHasMobileNotificationsEnabled = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                if (userAlreadyHasMobileNotificationsEnabled) {
                    String message = "Not showing upgrade dialog, user already has mobile notifications enabled";
                    Logger.d("redfin", message);

                    // The toast appears only on forced runs; the flag below is set either way.
                    if (forceShow) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }

                    // Ensure we don't load saved searches anymore
                    pushNotificationManager.setNotificationUpgradeDialogSeen();
                    return;
                }

                boolean needToUpgrade = false;
                // True only for a non-null, non-empty list. With zero saved searches the flag is
                // not set, so the next unforced check loads again.
                if (savedSearchResult.getSavedSearches() != null &&
                        savedSearchResult.getSavedSearches().size() > 0) {
                    needToUpgrade = true;
                }

                if (needToUpgrade) {
                    // Ensure we don't load saved searches anymore
                    pushNotificationManager.setNotificationUpgradeDialogSeen();
                    // The flag is set before the screen opens, so later unforced checks skip the
                    // load.
                    Intent intent = new Intent(context, UpgradeAlertsActivity.class);

                    // The key is a literal string; whatever reads the result back must use the
                    // same text.
                    sharedStorage.putExtraOnIntent(intent,
                            "com.garraro.android.activity.UpgradeAlertsActivity.SAVED_SEARCH_RESULT", savedSearchResult);
                    // The context should be an Activity, since Android requires
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from other contexts and none is
                    // set here.
                    context.startActivity(intent);
                } else {
                    String message = "Not enough searches to upgrade";
                    Logger.d("redfin", message);
                    if (forceShow) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }
                }
            }
        };
    }
}
