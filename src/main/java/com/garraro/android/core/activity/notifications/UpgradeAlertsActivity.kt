/*
 * Shows a screen that upgrades a user's alert settings as soon as it opens. onCreate takes a
 * SavedSearchResult out of shared storage through the intent, then picks one search to upgrade:
 * the first saved search, or else the first entry of the search history. It also raises the
 * favorites alerts to instant and sends both changes in one ChangeAlertSettingsTask, whose outcome
 * comes back to handleCallback. setEdgeToEdge runs once the binding exists and lays the content
 * out under the system bars. onSaveInstanceState puts the result back in storage so that a
 * recreated activity can read it again.
 */
package com.garraro.android.core.activity.notifications

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.TaskStackBuilder
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.garraro.android.core.R
import com.garraro.android.core.databinding.UpgradeAlertsBinding
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.FavoritesAlertSettings
import com.garraro.android.core.model.ResultMap
import com.garraro.android.core.model.SavedSearchAlertSetting
import com.garraro.android.core.model.SavedSearchResult
import com.garraro.android.core.modules.settings.SettingsActivityIntents
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpgradeAlertsActivity : Hilt_UpgradeAlertsActivity(), View.OnClickListener, Callback<ResultMap?> {

    /**
     * Page name reported by the base class for tracking this screen.
     */
    override val trackingPageName = MOBILE_FA_PAGE_NAME

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var sharedStorage: SharedStorage

    /**
     * Set once in onCreate; onCreate throws if no result was stored, so the later `!!` uses rely
     * on that.
     */
    private var savedSearchResult: SavedSearchResult? = null

    private lateinit var binding: UpgradeAlertsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place for the base class during
        // creation.
        showSearchMenuOption = false
        super.onCreate(savedInstanceState)
        binding = UpgradeAlertsBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Must follow setContentView, because setEdgeToEdge uses the binding's views.
        setEdgeToEdge()

        // onCreate calls remove for this key, which is why onSaveInstanceState stores the result
        // again. A missing or null value stops the screen with IllegalArgumentException.
        savedSearchResult = sharedStorage.remove(intent,
            SAVED_SEARCH_RESULT
        ) as SavedSearchResult? ?: throw IllegalArgumentException(
            "SavedSearchResult should be passed in with the intent"
        )

        binding.upgradeNotificationsConfirmButton.setOnClickListener(this)
        binding.upgradeNotificationsViewSettingsButton.setOnClickListener(this)

        // If there are saved searches, display the first saved search and upgrade to
        // instant notifications for this saved search.  Otherwise, take the first search
        // from the search history and upgrade to instant notifications for it.
        val savedSearchAlertSetting: SavedSearchAlertSetting?
        val savedSearches = savedSearchResult!!.savedSearches
        // A null list and an empty list both take the recent-search branch.
        if (savedSearches != null && savedSearches.isNotEmpty()) {
            val savedSearch = savedSearches[0]
            binding.upgradeNotificationsSearchOption.text = savedSearch.getName()
            val alertSettings = savedSearch.savedSearchParams
            savedSearchAlertSetting =
                if (alertSettings != null) {
                    // if current email setting is not instant, set to daily
                    if (alertSettings.emailFreq != AlertsFrequencyType.INSTANT) {
                        // Example: email NONE becomes DAILY, while INSTANT is kept; DAILY stays
                        // DAILY.
                        alertSettings.emailFreq = AlertsFrequencyType.DAILY
                    }
                    // set mobile to instant
                    alertSettings.mobileFreq = AlertsFrequencyType.INSTANT
                    // Built from the updated frequencies and the saved search's id, so this is a
                    // change to an existing search.
                    SavedSearchAlertSetting(
                        savedSearch.id,
                        alertSettings.mobileFreq,
                        alertSettings.emailFreq
                    )
                } else {
                    // With no params the name is still shown, but no saved search setting goes to
                    // the task.
                    null
                }
        } else { // There are no saved searches to display, so we fall back to instant notifications for recent searches
            // Find the search name to display when notifying the user of settings change
            binding.upgradeSearchText.setText(R.string.upgrade_notifications_recent_details)
            var recentSavedSearchName: String? = null

            var saveSearchQuery: Uri? = null
            var defaultSavedSearchName: String? = null
            val history = appState.searchHistory
            if (history != null) {
                // Only the first history entry is read; the loop breaks at once. An empty or null
                // history leaves the query null.
                for (p in history) {
                    saveSearchQuery = p.toSaveSearchQuery()
                    defaultSavedSearchName = p.defaultSavedSearchName
                    break
                }
            }
            savedSearchAlertSetting = if (saveSearchQuery != null) {
                recentSavedSearchName = defaultSavedSearchName
                binding.upgradeNotificationsSearchOption.text = recentSavedSearchName
                // Unlike the saved-search case, this setting is built from a name and query
                // string, always with mobile INSTANT and email DAILY.
                SavedSearchAlertSetting(
                    recentSavedSearchName, saveSearchQuery.toString(), AlertsFrequencyType.INSTANT,
                    AlertsFrequencyType.DAILY
                )
            } else {
                null
            }

            // If there is no recent search to show, set that view's visibility to gone
            if (savedSearchAlertSetting == null) {
                // Hides the name view when there is nothing to upgrade; the favorites change is
                // still sent.
                binding.upgradeNotificationsSearchOption.visibility = View.GONE
            }
        }

        // Set up the favorites settings
        val currentFavoritesSettings = savedSearchResult!!.favoritesAlertSettings
        // 'None' -> 'Instant'
        // 'Daily' -> 'Daily'
        // 'Instant' -> 'Instant'
        val newEmailFreq =
            if (currentFavoritesSettings.getEmailFreq() != AlertsFrequencyType.DAILY) AlertsFrequencyType.INSTANT else currentFavoritesSettings.getEmailFreq()
        // Mobile is always INSTANT. Email NONE becomes INSTANT, DAILY stays DAILY.
        val updatedFavoritesSettings = FavoritesAlertSettings(
            AlertsFrequencyType.INSTANT,
            newEmailFreq
        )
        // Stored on the result so that a later save of instance state carries the upgraded
        // favorites.
        savedSearchResult!!.setFavoritesAlertSettings(updatedFavoritesSettings)

        // Runs on every onCreate, including recreations. The activity is passed in as the
        // Callback, so failures reach handleCallback. The search list is null when no search was
        // chosen.
        ChangeAlertSettingsTask(
            this,
            this,
            updatedFavoritesSettings,
            if (savedSearchAlertSetting == null) null else listOf(savedSearchAlertSetting),
            null,
            null
        ).execute()
    }

    private fun setEdgeToEdge() {
        // Lets the window draw under the system bars; the insets listener below then adds the
        // padding back.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)

        window.setBackgroundDrawableResource(R.color.default_background)

        // Update theme of action bar
        getSupportActionBar()?.setElevation(
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
                .toFloat()
        )
        // A Compose view draws a vertical gradient, from black at 10% alpha to transparent, under
        // the action bar.
        binding.actionBarGradient.let {
            it.visibility = View.VISIBLE
            it.setViewCompositionStrategy(ViewCompositionStrategy.Default)
            it.setContent {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Black.copy(alpha = 0.1f), Color.Transparent)
                            )
                        )
                )
            }
        }

        // Listen for inset changes
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding the root by the bar sizes keeps the content clear of the status and
            // navigation bars.
            view.updatePadding(
                top = bars.top,
                bottom = bars.bottom
            )
            // Returning CONSUMED stops the insets from reaching child views, so they do not pad a
            // second time.
            WindowInsetsCompat.CONSUMED
        }

        //need to do this part to actually change the navbar color
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Only runs below API 35, where the navigation bar icon style has to be set here.
            val controller = WindowInsetsControllerCompat(this.window, window.decorView)

            val appInDarkTheme = ThemeManager(this).isAppDarkThemeForNonComposable()
            // A light app theme gets dark navigation bar icons, and a dark theme gets light ones.
            controller.isAppearanceLightNavigationBars = !appInDarkTheme
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Hold on to this
        savedSearchResult?.let {
            // Nothing is stored if the result is null.
            sharedStorage.putExtraOnIntent(
                intent,
                SAVED_SEARCH_RESULT,
                it
            )
        }
    }

    /**
     * Task completion callback; logs the error if the task failed.
     */
    override fun handleCallback(result: ResultMap?, throwable: Throwable?) {
        // The task result is ignored; the only action is to log a failure.
        if (throwable != null) {
            Logger.exception(
                "redfin",
                "Exception performing upgrade of saved/recent searches notification settings", throwable
            )
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        // Confirm only closes the screen, because the settings were already sent in onCreate.
        if (id == R.id.upgrade_notifications_confirm_button) {
            finish()
        } else if (id == R.id.upgrade_notifications_view_settings_button) {
            try {
                // Builds a back stack from the search activity's parents, then the home screen,
                // then settings, so Back from settings goes through those screens.
                TaskStackBuilder.create(this)
                    .addParentStack(
                        Class.forName("com.garraro.android.feature.search.ui.activity.SearchActivity")
                    )
                    .addNextIntent(navigationHelper.homeScreenIntent)
                    .addNextIntent(SettingsActivityIntents.newSettingsIntent(this))
                    .startActivities()
            } catch (e: ClassNotFoundException) {
                // Reached when the search activity class cannot be loaded by name; no activity is
                // started and the screen stays open.
                Logger.exception("UpgradeAlertsActivity", "Error with Activity Name: \$SETTINGS_ACTIVITY", e)
            }
        }
    }

    companion object {
        private const val MOBILE_FA_PAGE_NAME = "Bulk_notification_settings"

        /**
         * Storage key shared by the sender and by onCreate and onSaveInstanceState.
         */
        const val SAVED_SEARCH_RESULT: String = "com.garraro.android.core.activity.UpgradeAlertsActivity.SAVED_SEARCH_RESULT"
    }
}
