/*
 * Shows the push notification settings screen as one scrolling list of setting rows grouped by
 * section. On creation it either uses the PushSettingsSections passed in the launch intent or asks
 * the base class to load them again, with setterFunction receiving the results. Both paths end in
 * initializeRecyclerView, which turns the sections into rows and hands them to a single adapter
 * that is created once and then reused. The view models must be assigned before either path runs,
 * because row building reads them, and setEdgeToEdge sets the list's layout manager before any
 * adapter is attached.
 */
package com.garraro.feature.settings.ui.activity.notifications

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase
import com.garraro.android.core.model.notifications.PushSettingsSections
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.util.NotificationSettingsAdapter
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.RecommendationsSettingsViewModel
import com.garraro.android.core.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.settings.ui.databinding.AlertSettingsV2Binding
import com.garraro.feature.settings.ui.util.PushSettingsWithRentalRecsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class PushSettingsActivity : Hilt_PushSettingsActivity() {

    companion object {
        private const val MOBILE_GA_PAGE_NAME = "app_notifications"
        /**
         * Intent extra key under which getIntent stores the sections that onCreate reads back.
         */
        const val PUSH_SETTINGS_SECTIONS = "com.garraro.android.core.activity.PushSettingsActivity.PUSH_SETTINGS_SECTIONS"
        /**
         * Saved-state key that onSaveInstanceState always sets to true, so a recreated screen
         * loads fresh settings instead of reusing the launch extras.
         */
        const val SHOULD_RELOAD_SETTINGS = "com.garraro.android.core.activity.PushSettingsActivity.SHOULD_RELOAD_SETTINGS"

        /**
         * Builds the launch intent; FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of
         * this screen forward rather than stacking a second one, and the Serializable cast throws
         * at runtime if PushSettingsSections does not implement Serializable.
         */
        @JvmStatic
        fun getIntent(fromActivity: FragmentActivity, pushSettingsSections: PushSettingsSections): Intent {
            val intent = Intent(fromActivity, PushSettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra(PUSH_SETTINGS_SECTIONS, pushSettingsSections as Serializable)
            return intent
        }
    }

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var rentalRecommendationsSettingsUseCase: RentalRecommendationsSettingsUseCase

    @Inject
    lateinit var rentalSavedSearchSettingsUseCase: RentalSavedSearchSettingsUseCase

    private lateinit var rentalSavedSearchSettingsViewModel: RentalSavedSearchSettingsViewModel

    private lateinit var recommendationsSettingsViewModel: RecommendationsSettingsViewModel

    private var pushSettingsWithRentalRecsAdapter: PushSettingsWithRentalRecsAdapter? = null

    protected var binding: AlertSettingsV2Binding? = null

    override val trackingPageName: String
        get() = MOBILE_GA_PAGE_NAME

    /**
     * Asks the base class loader for fresh data with the "push" argument; the results come back
     * through setterFunction, which rebuilds the list.
     */
    override fun reloadSettings() {
        loadSavedSearchResults(setterFunction, "push")
    }

    override fun getSettingsAdapter(): NotificationSettingsAdapter? {
        return pushSettingsWithRentalRecsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertSettingsV2Binding.inflate(layoutInflater)
        setContentView(binding!!.root)

        setEdgeToEdge()

        // Both view models are assigned before reloadSettings or initializeRecyclerView can run,
        // since getEntitiesWithRentalRecs reads them and an unassigned lateinit would throw.
        rentalSavedSearchSettingsViewModel =
            ViewModelProvider(this)[RentalSavedSearchSettingsViewModel::class.java]

        recommendationsSettingsViewModel =
            ViewModelProvider(this)[RecommendationsSettingsViewModel::class.java]

        // True only when the saved state carries the flag, which onSaveInstanceState always
        // writes, so any recreation from saved state counts as a reload.
        val didReload = savedInstanceState != null &&
                savedInstanceState.getBoolean(SHOULD_RELOAD_SETTINGS)

        val extras = intent.extras
        // Loads again when recreated, when started with no extras, or when the sections extra is
        // absent; only a fresh start that carries the extra skips the load and draws directly.
        if (didReload || extras == null || !extras.containsKey(PUSH_SETTINGS_SECTIONS)) {
            reloadSettings()
        } else {
            val settings = extras.get(PUSH_SETTINGS_SECTIONS) as PushSettingsSections
            initializeRecyclerView(settings)
        }
    }

    /**
     * A property initializer, so it is set during construction, before onCreate calls
     * reloadSettings. The second and third callback arguments are ignored, and the !! checks throw
     * if any of the three used results arrives null.
     */
    private val setterFunction: AbstractNotificationSettingsActivity.SettingsDataSetterFunction =
        AbstractNotificationSettingsActivity.SettingsDataSetterFunction { savedSearchResult, _, _, rentalSavedSearches, rentalRecommendationsSettings ->
            val isSubscribedToMarketingNotifications =
                pushNotificationManager.isMarketingSubscribed() == true
            val isSubscribedToChatReplies =
                pushNotificationManager.isChatRepliesEnabled() == true
            val pushSettingsSections = PushSettingsSections(
                savedSearchResult!!,
                rentalSavedSearches!!,
                rentalRecommendationsSettings!!,
                isSubscribedToMarketingNotifications,
                isSubscribedToChatReplies,
            )

            // Writes the subscribe section's state back to the manager, so it matches what the
            // rows are about to show.
            pushNotificationManager.updatePushSubscribeSettings(
                pushSettingsSections.subscribeSection.isSubscribed()
            )

            initializeRecyclerView(pushSettingsSections)
        }

    private fun initializeRecyclerView(pushSettingsSections: PushSettingsSections) {
        val entities = getEntitiesWithRentalRecs(pushSettingsSections)
        // The adapter is built only once; later reloads just replace its data through setData.
        if (pushSettingsWithRentalRecsAdapter == null) {
            pushSettingsWithRentalRecsAdapter = PushSettingsWithRentalRecsAdapter(
                this,
                this.trackingController,
                notificationsTracker,
                pushNotificationManager,
                rentalSavedSearchSettingsUseCase,
                rentalRecommendationsSettingsUseCase,
            )
        }
        pushSettingsWithRentalRecsAdapter?.setData(entities)
        binding?.settingsRecyclerView?.adapter = pushSettingsWithRentalRecsAdapter
    }

    private fun getEntitiesWithRentalRecs(settings: PushSettingsSections): List<NotificationSettingRowEntity> {
        // When Util.isEmpty reports no shared-favorite rows, plain favorite rows take their place;
        // for example, zero shared rows and three favorite rows gives three favorite rows in that
        // slot.
        var sharedFavoritesEntities = generateSharedFavoriteEntities(settings.sharedFavoritesSection)
        if (Util.isEmpty(sharedFavoritesEntities)) {
            sharedFavoritesEntities = generateFavoriteEntities(settings.favoritesSection)
        }

        val savedSearchEntities: MutableList<NotificationSettingRowEntity> =
            generateSavedSearchEntities(settings.savedSearchSection)

        val rentalSavedSearchEntities: List<NotificationSettingRowEntity> =
            rentalSavedSearchSettingsViewModel.getRowEntities(
                this,
                settings.rentalSavedSearchSection
            )

        val recommendationEntities: List<NotificationSettingRowEntity> =
            recommendationsSettingsViewModel.getRowEntities(
                this,
                settings.recommendationSection,
                settings.rentalRecommendationSection
            )

        // This order sets the on-screen order: favorites, saved searches, rental saved searches,
        // recommendations, then the tour, marketing and subscribe rows.
        return buildList {
            addAll(sharedFavoritesEntities)
            addAll(savedSearchEntities)
            addAll(rentalSavedSearchEntities)
            addAll(recommendationEntities)
            addAll(getGenericEntities(settings))
        }
    }

    private fun getGenericEntities(settings: PushSettingsSections): List<NotificationSettingRowEntity> {
        val tourEntities: MutableList<NotificationSettingRowEntity> =
            generateTourEntities(settings.tourSection)

        val marketingEntities: MutableList<NotificationSettingRowEntity> =
            generateMarketingEntities(settings.marketingSection)

        val subscribeEntities: MutableList<NotificationSettingRowEntity> =
            generateSubscribeEntities(settings.subscribeSection)

        return buildList {
            addAll(tourEntities)
            addAll(marketingEntities)
            addAll(subscribeEntities)
        }
    }

    /**
     * Does nothing if the binding is null; otherwise draws the layout behind the system bars and
     * pads the views by hand.
     */
    private fun setEdgeToEdge() {
        binding?.let { bindingSafe ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // VANILLA_ICE_CREAM is API 35, so the bar colors are set to transparent only on older
            // versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window.statusBarColor = Color.TRANSPARENT
                window.navigationBarColor = Color.TRANSPARENT
            }
            supportActionBar?.elevation =
                resources.getDimensionPixelSize(com.garraro.android.core.R.dimen.actionbar_elevation_size_edge_to_edge)
                    .toFloat()
            JavaActionBarGradientHelper.showCompose(bindingSafe.actionbarDividerComposeView)
            bindingSafe.actionbarDividerComposeView.visibility = View.VISIBLE
            // The list gets its vertical layout manager here, which is why this runs before any
            // adapter is attached.
            bindingSafe.settingsRecyclerView.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            // With a top system-bar inset of 63 px and a bottom inset of 48 px, the root gets 63
            // px of top padding and the list gets 48 px of bottom padding. The last row can then
            // scroll clear of the navigation bar, while the list itself still draws behind it.
            ViewCompat.setOnApplyWindowInsetsListener(bindingSafe.root) { ve, insets ->
                val top = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                ve.updatePadding(
                    left = 0,
                    top = top.top,
                    right = 0,
                    bottom = 0
                )
                bindingSafe.settingsRecyclerView.updatePadding(
                    left = 0,
                    top = 0,
                    right = 0,
                    bottom = top.bottom
                )
                // Returning CONSUMED stops these insets from reaching child views, so they do not
                // add padding a second time.
                WindowInsetsCompat.CONSUMED
            }
            // Light navigation bar appearance is requested only below API 35, matching the earlier
            // transparent-color branch.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                val windowInsetsControllerCompat =
                    WindowInsetsControllerCompat(window, window.getDecorView())
                windowInsetsControllerCompat.isAppearanceLightNavigationBars = true
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written on every save, so recreation always reloads rather than showing the sections
        // from the original intent.
        outState.putBoolean(SHOULD_RELOAD_SETTINGS, true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(com.garraro.android.core.R.menu.alerts_menu_options, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The edit item opens the system notification settings for this app's package; any other
        // item is passed to the base class.
        if (item.itemId == com.garraro.android.core.R.id.edit_notifications) {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
