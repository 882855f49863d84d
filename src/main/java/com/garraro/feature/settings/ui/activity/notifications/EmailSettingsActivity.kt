/*
 * Shows the email notification settings as a vertical list of setting rows built from an
 * EmailSettingsSections value. That value is either passed in through the launching intent or
 * fetched again through reloadSettings, whose results reach setterFunction and then
 * initializeRecyclerView. initializeRecyclerView merges every section into one ordered row list
 * and installs a new EmailSettingsAdapter. Two view models send one-shot events that open bottom
 * sheets in the shared composeView or report how an update went. After recreation from saved state
 * the settings are fetched again instead of being read from the intent extra.
 */
package com.garraro.feature.settings.ui.activity.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity
import com.garraro.android.core.domain.AlertSettingsUseCase
import com.garraro.android.core.model.notifications.EmailSettingsSections
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.util.NotificationSettingsAdapter
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.RecommendationsSettingsViewModel
import com.garraro.android.core.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel
import com.garraro.android.domain.model.alertSettings.EmailSubscription
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.settings.ui.databinding.AlertSettingsV2Binding
import com.garraro.feature.settings.ui.util.EmailNotificationRiftController
import com.garraro.feature.settings.ui.util.EmailSettingsAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class EmailSettingsActivity : Hilt_EmailSettingsActivity() {
    companion object {
        const val EMAIL_SETTINGS_SECTIONS = "com.garraro.android.core.activity.EmailSettingsActivity.EMAIL_SETTINGS_SECTIONS"
        /**
         * Written as true on every save, so onCreate on a recreated activity takes the reload
         * branch instead of reusing the intent extra.
         */
        const val SHOULD_RELOAD_SETTINGS = "com.garraro.android.core.activity.EmailSettingsActivity.SHOULD_RELOAD_SETTINGS"

        /**
         * REORDER_TO_FRONT brings an existing instance of this screen forward instead of stacking
         * a second one. The sections travel as a Serializable extra that onCreate reads back under
         * the same key.
         */
        fun getIntent(context: Context, emailSettingsSections: EmailSettingsSections): Intent {
            return Intent(context, EmailSettingsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra(EMAIL_SETTINGS_SECTIONS, emailSettingsSections as Serializable)
            }
        }
    }

    /**
     * Nullable injected field; every use goes through a safe call, so a null value silently skips
     * the subscription update.
     */
    @JvmField
    @Inject
    var alertSettingsUseCase: AlertSettingsUseCase? = null

    @JvmField
    @Inject
    var emailNotificationRiftController: EmailNotificationRiftController? = null

    override val trackingPageName = "email_notifications"

    /**
     * Null until the first data arrives and replaced on every initializeRecyclerView, so
     * getSettingsAdapter can return null early on.
     */
    private var emailSettingsAdapter: EmailSettingsAdapter? = null

    private var binding: AlertSettingsV2Binding by nullOnDestroy()

    private var shouldReloadOnResume = false

    private val rentalSavedSearchSettingsViewModel: RentalSavedSearchSettingsViewModel by viewModels()
    private val recommendationsSettingsViewModel: RecommendationsSettingsViewModel by viewModels()

    /**
     * Callback handed to the inherited loader; the fourth argument is ignored, and the other four
     * are wrapped into sections and rendered.
     */
    private val setterFunction = AbstractNotificationSettingsActivity.SettingsDataSetterFunction { savedSearchResult, alertSettings, entries, _, rentalRecommendationsTypeSettings ->
        initializeRecyclerView(
            EmailSettingsSections(
                savedSearchResult,
                alertSettings,
                entries,
                rentalRecommendationsTypeSettings
            )
        )
    }

    override fun reloadSettings() {
        loadSavedSearchResults(
            setterFunction,
            "email"
        )
    }

    override fun getSettingsAdapter(): NotificationSettingsAdapter? {
        return emailSettingsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before setEdgeToEdge, which reads it to set up the list and
        // the insets.
        binding = AlertSettingsV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        setEdgeToEdge()

        val extras = intent.extras

        // && binds tighter than ||, so this reloads when saved state asks for it or when the
        // extras lack the key. A first launch from getIntent has no saved state and has the key,
        // so it renders the passed sections. If the extra holds some other type, nothing is
        // rendered.
        if (savedInstanceState != null && savedInstanceState.getBoolean(SHOULD_RELOAD_SETTINGS) ||
            extras == null || !extras.containsKey(EMAIL_SETTINGS_SECTIONS)
        ) {
            reloadSettings()
        } else {
            val section = extras[EMAIL_SETTINGS_SECTIONS]
            if (section is EmailSettingsSections) {
                initializeRecyclerView(section)
            }
        }

        observeRentalSettingsEvents()
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before reloading, so a single resume triggers at most one reload.
        if (shouldReloadOnResume) {
            shouldReloadOnResume = false
            reloadSettings()
        }
    }

    /**
     * Hiding the view and setting empty content drops the bottom sheet composition entirely. This
     * is the dismiss action for the rental saved search sheet.
     */
    fun onDismissComposeView() {
        binding.composeView.run {
            visibility = View.GONE
            setContent { }
        }
    }

    private fun observeRentalSettingsEvents() {
        // The consumed check stops LiveData from replaying an already handled event to a newly
        // registered observer, for example after recreation, which would reopen a sheet.
        rentalSavedSearchSettingsViewModel.event.observe(this) { event ->
            if (event.consumed) return@observe
            event.consume()
            when (event) {
                is RentalSavedSearchSettingsViewModel.Event.EditSetting -> binding.composeView.run {
                    visibility = View.VISIBLE
                    setContent {
                        EditRentalSavedSearchBottomSheet(
                            event, onDismiss = this@EmailSettingsActivity::onDismissComposeView
                        )
                    }
                }

                is RentalSavedSearchSettingsViewModel.Event.UpdateSuccess -> {
                    // Redraws the existing rows from the current adapter rather than building a
                    // new row list.
                    emailSettingsAdapter?.notifyDataSetChanged()
                    showSuccessMessage()
                }
            }
        }
        // The recommendation sheets use inline dismiss lambdas that do the same hiding and
        // clearing as onDismissComposeView.
        recommendationsSettingsViewModel.event.observe(this) { event ->
            if (event.consumed) return@observe
            event.consume()
            when (event) {
                is RecommendationsSettingsViewModel.Event.EditBrokerageRecommendationsSetting -> binding.composeView.run {
                    visibility = View.VISIBLE
                    setContent {
                        EditBrokerageRecommendationsBottomSheet(
                            bottomSheetEvent = event,
                            onDismiss = {
                                visibility = View.GONE
                                setContent { }
                            }
                        )
                    }
                }

                is RecommendationsSettingsViewModel.Event.EditRentalRecommendationsSetting -> binding.composeView.run {
                    visibility = View.VISIBLE
                    setContent {
                        EditRentalRecommendationsBottomSheet(
                            event = event,
                            onDismiss = {
                                visibility = View.GONE
                                setContent { }
                            }
                        )
                    }
                }

                is RecommendationsSettingsViewModel.Event.UpdateSuccess -> refreshNewRecommendationSettingsViews()

                is RecommendationsSettingsViewModel.Event.Error -> showFailureMessage()
            }
        }
    }

    /**
     * A fresh adapter is created on every call and wired to onDailyToursDigestChange for the
     * digest toggle. Assigning it replaces whatever list was shown before.
     */
    private fun initializeRecyclerView(emailSections: EmailSettingsSections) {
        val entities = getEntitiesWithRentalRecommendations(emailSections)

        emailSettingsAdapter = EmailSettingsAdapter(
            this,
            trackingController,
            ::onDailyToursDigestChange
        ).apply {
            setData(entities)
        }
        binding.settingsRecyclerView.adapter = emailSettingsAdapter
    }

    private fun refreshNewRecommendationSettingsViews() {
        // Starts a new fetch, then reassigns the current adapter so the RecyclerView rebinds all
        // rows.
        reloadSettings()
        binding.settingsRecyclerView.adapter = emailSettingsAdapter
        showSuccessMessage()
    }

    /**
     * Loops through all the email setting sections and returns
     * a list of [NotificationSettingRowEntity] to be rendered
     * in the main view.
     */
    private fun getEntitiesWithRentalRecommendations(emailSections: EmailSettingsSections): List<NotificationSettingRowEntity> {
        // Shared favorites take precedence. Plain favorites are only used when Util.isEmpty
        // reports the shared list empty, so the two never appear together.
        var favoriteEntities = generateSharedFavoriteEntities(emailSections.sharedFavoritesSection)

        if (Util.isEmpty(favoriteEntities)) {
            favoriteEntities = generateFavoriteEntities(emailSections.favoritesSection)
        }

        val savedSearchRowEntities =
            generateSavedSearchEntities(emailSections.savedSearchSection)

        // The !! makes a non-null rental saved search section a precondition; a null one throws
        // here. The same applies to the rental recommendation section below.
        val rentalRowEntities = rentalSavedSearchSettingsViewModel.getRowEntities(
            context = this,
            rentalSavedSearchSection = emailSections.rentalSavedSearchSection!!,
        )
        val brokerageRecommendationEntities = recommendationsSettingsViewModel.getRowEntities(
            context = this,
            recommendationsSettingSection = emailSections.recommendationSection,
            rentalRecommendationsSettingsSection = emailSections.rentalRecommendationSection!!,
        )

        val homeReportEntities = generateHomeReportEntities(emailSections.homeReportSection)

        val subscribeEntities = generateSubscribeEntities(emailSections.subscribeSection)

        val sellerUpdatesEntity = generateSellerUpdatesEntity(emailSections.sellerUpdatesSection)
        // The seller updates list must be non-null. The digest view is reported each time a
        // non-empty list is built, reloads included.
        if (sellerUpdatesEntity!!.isNotEmpty()) {
            emailNotificationRiftController?.onDailyToursDigestViewed()
        }

        // The order of the addAll calls is the on-screen order: recommendations, favorites, saved
        // searches, rental saved searches, seller updates, home report, then subscribe rows.
        val combinedEntities = ArrayList<NotificationSettingRowEntity>()

        combinedEntities.addAll(brokerageRecommendationEntities)

        combinedEntities.addAll(favoriteEntities!!)
        combinedEntities.addAll(savedSearchRowEntities!!)

        combinedEntities.addAll(rentalRowEntities)

        combinedEntities.addAll(sellerUpdatesEntity)

        combinedEntities.addAll(homeReportEntities!!)
        combinedEntities.addAll(subscribeEntities!!)

        return combinedEntities
    }

    /**
     * The click is reported before the update is sent. If the use case is null or returns no
     * stream, only the click is reported. Success shows a toast, and failure logs the error and
     * shows a dialog.
     */
    private fun onDailyToursDigestChange(isChecked: Boolean) {
        emailNotificationRiftController?.onDailyToursDigestClicked(isChecked)
        alertSettingsUseCase?.apply {
            // Results are moved to the main thread because both callbacks show UI. The
            // subscription is added to compositeDisposable so it is disposed together with the
            // activity's other subscriptions.
            updateEmailSubscription(EmailSubscription.DailyToursDigest, isChecked)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    showSuccessMessage()
                }, {
                    Logger.exception(it)
                    showFailureMessage()
                })?.apply {
                    compositeDisposable.add(this)
                }
        }
    }

    private fun showSuccessMessage() {
        Toast.makeText(
            this,
            getString(R.string.update_notification_settings_success),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showFailureMessage() {
        Util.showDialog(
            this,
            getString(R.string.sorry),
            getString(R.string.update_notification_settings_error)
        )
    }

    private fun setEdgeToEdge() {
        // With this set, content draws behind the system bars, and the insets listener below adds
        // the padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Transparent system bars below API 35
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        // Action bar divider fix for Edge-to-Edge
        if (binding != null) {
            binding.actionbarDividerComposeView.run {
                JavaActionBarGradientHelper.showCompose(this)
                visibility = View.VISIBLE
            }
        }

        // The layout manager is set here, before any adapter is attached in
        // initializeRecyclerView.
        binding.settingsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)


        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Top padding on the root keeps content below the status bar. Bottom padding on the
            // list keeps the last rows above the navigation bar.
            v.setPadding(0, systemInsets.top, 0, 0)

            binding.settingsRecyclerView.setPadding(
                0,
                0,
                0,
                systemInsets.bottom
            )

            // Returning CONSUMED stops child views from applying the same insets a second time.
            WindowInsetsCompat.CONSUMED
        }

        // light or dark navigation bar icons based on app theme, below API 35
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM){
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // Light icons are requested only when the app theme is not dark, so the icons keep
            // contrast on the transparent bar.
            windowInsetsController?.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The base class state is saved first, then the reload flag is added to the same bundle.
        super.onSaveInstanceState(outState)
        // Forces the settings to be reloaded when the activity is recreated.
        outState.putBoolean(SHOULD_RELOAD_SETTINGS, true)
    }
}
