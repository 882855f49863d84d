package com.garraro.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.garraro.android.core.activity.notifications.UpgradeAlertsActivity;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.FavoritesAlertSettings;
import com.garraro.android.core.model.SavedSearch;
import com.garraro.android.core.model.SavedSearchResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.task.LoadSaveSearchesTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides after login whether to open the alerts upgrade screen, and records that it was seen so
 * it is not offered again.
 */
@Singleton
public class AlertsEmailHelper {

    private final AppState appState;
    private final LoginManager loginManager;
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

    /*
     * Removes searches without a map viewport from the search history, then, for a logged-in user,
     * loads the saved searches to decide whether the alerts upgrade dialog should be shown
     */
    public void checkForSavedSearches(Context context, boolean forceShow) {

        /*
            Before we do anything, filter out any searches with no map viewports
         */
        Iterator<BrokerageSearchParameters> i = appState.getSearchHistory().iterator();
        // Removing through the iterator is the only way to drop entries mid-loop on the standard
        // collections without a ConcurrentModificationException.
        while (i.hasNext()) {
            BrokerageSearchParameters sp = i.next();
            if (sp.getMapViewport() == null) {
                // This search has no viewport, remove it from search history
                // and continue.
                i.remove();

            }
        }

        // User must be logged in to check for saved searches/emails
        if (loginManager.getCurrentLogin() != null) {

            // Only prompt for upgrade if we haven't already displayed ever
            if (forceShow || !pushNotificationManager.isNotificationUpgradeDialogSeen()) {
                Logger.v("redfin", "Checking to see if alerts & emails upgrade dialog should be displayed");
                // The request runs asynchronously; the show or skip decision is made only in the
                // callback.
                new LoadSaveSearchesTask(context,
                        getUpgradeSearchesCallback(context, forceShow),
                        true,
                        false,
                        true,
                        true)
                        .execute();
            }
        }
    }

    protected Callback<SavedSearchResult> getUpgradeSearchesCallback(final Context context, final boolean force) {
        return new Callback<SavedSearchResult>() {
            @Override
            public void handleCallback(SavedSearchResult savedSearchResult, Throwable exception) {
                // An exception takes precedence, and any result passed along with it is ignored.
                if (exception != null) {

                    Logger.exception("redfin", "Error checking to upgrade saved searches", exception);

                } else if (savedSearchResult == null) {

                    Logger.exception("redfin", "Null SavedSearchResult on upgrade recent/save search dialog! Why??");

                } else {
                    // Make sure we should still show this dialog
                    if (pushNotificationManager.isNotificationUpgradeDialogSeen() && !force) {
                        // Log error, but we shouldn't have even made request
                        Logger.w("redfin", "Shouldn't have made request for upgrading recent/saved searches");

                    } else {

                        // If the user already has mobile notifications enabled we shouldnt show the upgrade dialog
                        // check the status of their favorite mobile notifications
                        FavoritesAlertSettings favoritesAlertSettings = savedSearchResult.getFavoritesAlertSettings();
                        // Only the INSTANT frequency counts as enabled; any other frequency, or
                        // none, leaves this false.
                        boolean haveMobileNotifications = favoritesAlertSettings != null
                                && savedSearchResult.getFavoritesAlertSettings().getMobileFreq() != null
                                && savedSearchResult.getFavoritesAlertSettings().getMobileFreq() == AlertsFrequencyType.INSTANT;
                        // check to see if they have any active saved search mobile notifications
                        if (!haveMobileNotifications && savedSearchResult.getSavedSearches() != null) {
                            for (SavedSearch savedSearch : savedSearchResult.getSavedSearches()) {
                                // Each saved search is expected to carry non-null search params; a
                                // null one throws here.
                                if (savedSearch.getSavedSearchParams().getMobileFreq() != null
                                        && savedSearch.getSavedSearchParams().getMobileFreq() == AlertsFrequencyType.INSTANT) {
                                    haveMobileNotifications = true;
                                    break;
                                }
                            }
                        }

                        // Finding an instant mobile alert marks the dialog as seen, so later
                        // checks that are not forced never request again.
                        if (haveMobileNotifications) {
                            // If they have any mobile notifications enabled then dont show the ugrade dialog
                            Logger.d("redfin", "Not showing upgrade dialog, user already has mobile notifications enabled");
                            // The toast appears only on forced checks, so automatic checks stay
                            // silent.
                            if (force) {
                                String msg = "Not showing upgrade dialog, user already has mobile notifications enabled";
                                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                            }

                            // setting the alerts dialog seen to true because it has seen all it needs to
                            pushNotificationManager.setNotificationUpgradeDialogSeen();
                        } else {

                            // At least one saved search is required. With a null or empty list the
                            // seen flag stays unset, so the next call that is not forced sends the
                            // request again.
                            boolean shouldUpgrade = (savedSearchResult.getSavedSearches() != null && savedSearchResult.getSavedSearches().size() > 0);

                            if (shouldUpgrade) {
                                // Mark the dialog as seen so it isn't shown again
                                pushNotificationManager.setNotificationUpgradeDialogSeen();
                                // Show the upgrade screen
                                Intent intent = new Intent(context, UpgradeAlertsActivity.class);
                                // UpgradeAlertsActivity has to read the result back with this
                                // exact key.
                                sharedStorage.putExtraOnIntent(intent,
                                        "com.garraro.android.core.activity.UpgradeAlertsActivity.SAVED_SEARCH_RESULT",
                                        savedSearchResult);
                                context.startActivity(intent);
                            }
                            else {
                                Logger.d("redfin", "Not enough searches to upgrade");
                                if (force) {
                                    String msg = "Not enough searches to upgrade";
                                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                                }
                            }

                        }

                    }

                }
            }
        };
    }
}
