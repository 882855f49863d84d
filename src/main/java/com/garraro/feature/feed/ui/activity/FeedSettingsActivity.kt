/*
 * Shows feed settings as a single FeedSettingsPage group in a RecyclerView built in code, with a
 * Compose snackbar host layered on top. onCreate loads place preferences and location metadata
 * from the intent into TuneRecommendationsViewModel, wires rift tracking, builds the views,
 * applies edge-to-edge insets, observes FeedSettingsViewModel and starts fetching recommendation
 * settings and saved searches. Page callbacks forward clicks to the view model and track them, and
 * view model events open editors, a delete dialog or other screens. On GoBack it finishes with
 * RESULT_OK and feed_settings_changed_extra true when either view model reports a change, which
 * FeedActivity reads to refresh its feed.
 */
package com.garraro.feature.feed.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.activity.FavoritesAndCommentsSearchResultsActivity
import com.garraro.android.core.activity.LoginGroupManagerActivity
import com.garraro.android.core.activity.SavedSearchEditActivity
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.viewmodel.Result
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.analytics.FeedActivityTracker
import com.garraro.feature.feed.ui.groupie.settings.FeedSettingsPage
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.feature.feed.ui.viewModel.FeedSettingsViewModel
import com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel
import com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel.TuneRiftEvent.PriceSlider
import com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel.TuneRiftEvent.SaveFeedback
import com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel.TuneRiftEvent.ToggledLocation
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject
import com.garraro.android.core.R as CoreR

private const val NEW_SEARCH_FLOW_SETTINGS_TRACKING_PAGE = "feed_new_search_flow_settings"
private const val RECOMMENDATIONS_TRACKING_SECTION = "recommendations"
private const val FAVORITES_TRACKING_SECTION = "favorites"
private const val SAVED_SEARCHES_TRACKING_SECTION = "saved_searches"
private const val SAVED_SEARCHES_DELETE_DIALOG_TRACKING_SECTION = "saved_searches_delete_dialog"
private const val UPDATE_SETTINGS_FAILURE_TOAST_SECTION = "unable_to_update_settings_toast"
private const val UPDATE_SETTINGS_TOAST_SECTIONS = "settings_updated_toast"
/**
 * The same key is written in setResultAndFinish and read by FeedActivity.onActivityResult.
 */
const val FEED_SETTINGS_CHANGED_EXTRA = "feed_settings_changed_extra"
private const val EDIT_SAVED_SEARCH_TRACKING_PAGE = "edit_saved_search"
private const val SAVED_SEARCH_NAME_TRACKING_SECTION = "saved_search_name"
private const val SAVED_SEARCH_NAME_TRACKING_TARGET = "saved_search_name_text_edited"
private const val SAVE_NEW_SEARCH_TRACKING_TARGET = "save_new_search"
private const val SAVED_SEARCH_ID_TRACKING_PARAM_KEY = "saved_search_id"
private const val SAVED_SEARCH_EDIT_REQUEST_CODE = 1

/**
 * The screen's inner classes and fields: two activity-scoped view models, a lazily built settings
 * page and a shared snackbar host state.
 */
@AndroidEntryPoint
class FeedSettingsActivity : Hilt_FeedSettingsActivity() {
    private val viewModel: FeedSettingsViewModel by viewModels()
    private val tuneRecommendationsViewModel: TuneRecommendationsViewModel by viewModels()
    /**
     * Created in setupView and made visible with the action bar gradient in setEdgeToEdge.
     */
    private var actionBarDivider: ComposeView? = null

    @Inject
    lateinit var experimentTracker: ExperimentTracker
    override val trackingPageName: String = "feed_settings"
    private val feedActivityTracker: FeedActivityTracker by lazy {
        FeedActivityTracker(trackingController)
    }
    /**
     * Shared by the Compose SnackbarHost in setupView and by showSettingsUpdatedSnackbar.
     */
    internal val snackbarHostState = SnackbarHostState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent extras go into the tune view model before setupView first builds feedSettingsPage
        // around it.
        getIntentExtras()
        observeTuneRecommendationsViewmodel()
        // setupView must run before setEdgeToEdge, which finds views by id and reads
        // actionBarDivider.
        setupView()
        setEdgeToEdge()
        observeViewModel()
        viewModel.fetchRecommendationsSettings()
        viewModel.fetchSavedSearches()
    }

    private fun getIntentExtras() {
        // An absent extra leaves the view model unchanged; a present one is cast to a HashSet,
        // which matches what IntentFactory writes.
        intent.getSerializableExtra(IntentFactory.PLACE_PREFERENCES)?.let {
            val placePreferences = it as HashSet<PlacePreference>
            tuneRecommendationsViewModel.setCurrentActivePlaces(placePreferences)
        }
        intent.getSerializableExtra(IntentFactory.LOCATIONS_RIFT_METADATA)?.let(fun(it: Serializable) {
            tuneRecommendationsViewModel.locationsRiftMetadata = it as HashMap<Long, Map<String, String>>
        })
    }

    private fun observeTuneRecommendationsViewmodel() {
        // Turns each rift event from the tune view model into the matching tracking call.
        tuneRecommendationsViewModel.tuneRiftEvent.observe(this) { event ->
            when (event) {
                is ToggledLocation -> {
                    feedActivityTracker.trackLocationToggleClick(event.regionId, event.regionTypeId, event.toggleOn, true)
                }

                is PriceSlider -> {
                    feedActivityTracker.trackPriceSliderClick(event.price, true)
                }

                is SaveFeedback -> {
                    feedActivityTracker.trackSaveFeedback(
                        event.priceRiftMetadata,
                        event.price,
                        event.locationRiftMetadata,
                        event.currentRegionId
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is used when launching the saved search editor
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A missing EXTRA_RESULT skips the view model update, but the snackbar and the
            // impression still follow.
            data?.getSerializableExtra("EXTRA_RESULT")?.let { result ->
                viewModel.handleSavedSearchEditResult(result)
            }
            val message = resources.getString(R.string.confirm_settings_updated_message)
            showSettingsUpdatedSnackbar(message)
            trackingController.trackImpression {
                page = "edit_saved_search"
                section = "settings_updated_toast"
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        // The up button runs the same view model back handling and tracking as the hardware back
        // button; the handler returns true to consume the item.
        item.itemId == android.R.id.home -> {
            viewModel.onBackClicked()
            trackingController.legacyTrackClick("header", "back_button")
            tuneRecommendationsViewModel.onSettingsBackClicked()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super is not called here, so the default back handling does not run from this method.
        viewModel.onBackClicked()
        tuneRecommendationsViewModel.onSettingsBackClicked()
        // TODO: why is this click?
        trackingController.legacyTrackClick {
            section("android_native_controls")
            target("back_button")
        }
    }

    private fun setupView() {
        // Child order matters: the RecyclerView is child 0, the divider child 1 and the snackbar
        // ComposeView child 2, and setEdgeToEdge looks up child 2.
        val rootLayout = FrameLayout(this).apply {
            // The ids let setEdgeToEdge find these views with findViewById.
            id = R.id.feed_settings_root
            setBackgroundColor(ContextCompat.getColor(context, CoreR.color.default_background))
        }

        actionBarDivider = ComposeView(this)

        val settingsRecyclerView = RecyclerView(this).apply {
            setBackgroundColor(ContextCompat.getColor(context, CoreR.color.default_background))
            layoutManager = LinearLayoutManager(context)
            id = R.id.feed_settings_recycler_view
        }

        setContentView(rootLayout)

        rootLayout.addView(settingsRecyclerView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        rootLayout.addView(actionBarDivider, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        // Add a ComposeView for the Snackbar and link it to the SnackbarHostState
        val composeView = ComposeView(this).apply {
            setContent {
                BPRedfinTheme {
                    SnackbarHost(hostState = this@FeedSettingsActivity.snackbarHostState)
                }
            }
        }
        rootLayout.addView(composeView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // The adapter holds only feedSettingsPage; the first read of that lazy here builds the
        // page.
        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        settingsRecyclerView.adapter = groupAdapter
        groupAdapter.add(feedSettingsPage)
    }

    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Below API 35, the status and navigation bars are made transparent so the content can
        // draw behind them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        supportActionBar?.elevation = resources.getDimensionPixelSize(CoreR.dimen.actionbar_elevation_size_edge_to_edge).toFloat()
        actionBarDivider?.let {
            JavaActionBarGradientHelper.showCompose(it)
            it.visibility = View.VISIBLE
        }
        // Apply insets (adjust padding for the system bars and navigation bar)
        val rootLayout = findViewById<FrameLayout>(R.id.feed_settings_root)
        val recyclerView = findViewById<RecyclerView>(R.id.feed_settings_recycler_view)
        // FIXME: this is fragile - figure out a better way to get the Compose snackbar view here
        val composeView = rootLayout.getChildAt(2) as? ComposeView
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { view, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The root takes the top inset, and the list and snackbar take the bottom inset, so
            // the last row and the snackbar sit above the navigation bar.
            view.setPadding(0, barInsets.top, 0, 0)
            actionBarDivider?.setPadding(0, 0, 0, 0)
            recyclerView.setPadding(0, 0, 0, barInsets.bottom)
            composeView?.setPadding(0, 0, 0, barInsets.bottom)
            // Insets are consumed, so child views do not apply them again.
            WindowInsetsCompat.CONSUMED
        }
        // Adjust navigation bar icon color based on theme
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    /**
     * Built on first read in setupView; the view model observers that call into it are registered
     * after that.
     */
    private val feedSettingsPage: FeedSettingsPage by lazy {
        FeedSettingsPage(
            resources = resources,
            tuneRecommendationsViewModel = tuneRecommendationsViewModel,
            lifecycleOwner = this,
            context = this,
            loginManager = loginManager,
            isAndroidSavedSearchTabsOnFeed = bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED),
            onRecommendationsSwitchToggled = ::onRecommendationsSwitchToggled,
            onEditSavedSearch = ::onEditSavedSearchButtonClicked,
            onDeleteSavedSearch = ::onDeleteSavedSearchButtonClicked,
            onSaveNewSearch = ::onSaveNewSearch,
            onFavoritesLinkClicked = ::onFavoritesLinkClicked,
            onGroupSettingsLinkClicked = ::onGroupSettingsLinkClicked,
        )
    }

    private fun observeViewModel() {
        // Loading and Error both disable the recommendations switch, and only Error also shows a
        // toast.
        viewModel.recommendationsAllowed.observe(this) {
            when (it) {
                is Result.Available -> feedSettingsPage.setAreRecommendationsAllowed(it.result)
                is Result.Loading -> feedSettingsPage.disableRecommendationsSwitch()
                is Result.Error -> {
                    feedSettingsPage.disableRecommendationsSwitch()
                    showToast(R.string.feed_settings_fetch_failed)
                }
            }
        }

        // An error shows the loading state for saved searches along with a toast, not an empty
        // list.
        viewModel.savedSearches.observe(this) {
            when (it) {
                is Result.Available -> feedSettingsPage.setSavedSearches(it.result)
                is Result.Loading -> feedSettingsPage.setLoadingSavedSearches()
                is Result.Error -> {
                    feedSettingsPage.setLoadingSavedSearches()
                    showToast(R.string.saved_search_retrieval_error)
                }
            }
        }

        // Each view model event maps to one screen action; GoBack ends the screen through
        // setResultAndFinish.
        viewModel.events.observe(this) { event ->
            when (event) {
                is FeedSettingsViewModel.Event.FeedSettingsUpdateFailed -> {
                    showToast(R.string.feed_settings_update_failed)
                    trackingController.trackImpression {
                        page = "edit_saved_search"
                        section = "unable_to_update_settings_toast"
                    }
                }

                is FeedSettingsViewModel.Event.EditSavedSearch -> {
                    editSavedSearch(event.savedSearchId)
                }

                is FeedSettingsViewModel.Event.ConfirmDeleteSavedSearch -> {
                    confirmDeleteSavedSearch(event.savedSearchId)
                }

                is FeedSettingsViewModel.Event.DeleteSavedSearch -> {
                    deleteSavedSearch(event.savedSearchId)
                }

                is FeedSettingsViewModel.Event.DeleteSavedSearchFailed -> {
                    showToast(CoreR.string.saved_search_delete_error)
                }

                is FeedSettingsViewModel.Event.OpenFavorites -> {
                    openFavoritesActivity()
                }

                is FeedSettingsViewModel.Event.OpenGroupSettings -> {
                    openGroupSettingsActivity()
                }

                is FeedSettingsViewModel.Event.GoBack -> {
                    setResultAndFinish(event.didChangeSettings)
                }
            }
        }
    }

    private fun showToast(stringRes: Int) {
        Toast.makeText(this, stringRes, Toast.LENGTH_LONG).show()
    }

    private fun editSavedSearch(savedSearchId: Long) {
        // Both editors use request code 1, so onActivityResult handles results from either one the
        // same way.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_MODERN_SAVED_SEARCH_SCREEN)) {
            // The modern editor is loaded by class name and gets the saved search id as an extra.
            val intent = Intent(
                this,
                Class.forName(
                    "com.garraro.android.feature.search.ui.filters.savedSearchEdit.activity.SavedSearchEditActivity",
                )
            ).putExtra("extra_brokerage_saved_search_id", savedSearchId)

            startActivityForResult(intent, 1)
        } else {
            startActivityForResult(
                SavedSearchEditActivity.IntentBuilder.forSearch(this, savedSearchId),
                1
            )
        }
    }

    private fun confirmDeleteSavedSearch(savedSearchId: Long) {
        trackingController.legacyTrackImpression("saved_searches_delete_dialog")
        // OK forwards the confirmation to the view model and tracks it; Cancel only tracks, and
        // the dialog closes either way.
        AlertDialog.Builder(this, CoreR.style.DialogTheme)
            .setTitle(CoreR.string.saved_search_delete_confirmation_title)
            .setMessage(CoreR.string.saved_search_delete_confirmation_message)
            .setPositiveButton(CoreR.string.ok) { _, _ ->
                viewModel.onDeleteSavedSearchConfirmed(savedSearchId)
                trackingController.legacyTrackClick {
                    section("saved_searches_delete_dialog")
                    target("confirm_delete")
                    params(mapOf("saved_search_id" to savedSearchId.toString()))
                }
            }
            .setNegativeButton(CoreR.string.cancel) { _, _ ->
                trackingController.legacyTrackClick {
                    section("saved_searches_delete_dialog")
                    target("cancel_delete")
                    params(mapOf("saved_search_id" to savedSearchId.toString()))
                }
            }
            .create()
            .show()
    }

    private fun deleteSavedSearch(savedSearchId: Long) {
        // Only removes the row from the page.
        feedSettingsPage.removeSavedSearch(savedSearchId)
    }

    private fun openFavoritesActivity() {
        startActivity(FavoritesAndCommentsSearchResultsActivity.intentForFavorites(this))
    }

    private fun openGroupSettingsActivity() {
        startActivity(LoginGroupManagerActivity.intentForGroupSettings(this))
    }

    private fun setResultAndFinish(didChangeSettings: Boolean) {
        // Either source of change gives RESULT_OK, e.g. unchanged settings but changed
        // recommendation preferences still return OK; with neither, RESULT_CANCELED is returned,
        // which FeedActivity ignores.
        val activityResultCode =
            if (didChangeSettings || tuneRecommendationsViewModel.recommendationsPreferencesHasChanged()) RESULT_OK else RESULT_CANCELED
        setResult(
            activityResultCode,
            Intent().putExtra(
                "feed_settings_changed_extra",
                activityResultCode == RESULT_OK
            )
        )
        finish()
    }

    internal fun onRecommendationsSwitchToggled(isChecked: Boolean) {
        viewModel.onRecommendationsSwitchToggled(isChecked)
        trackingController.legacyTrackClick {
            section("recommendations")
            target(if (isChecked) "recommended_toggle_on" else "recommended_toggle_off")
        }
    }

    internal fun onEditSavedSearchButtonClicked(savedSearch: SavedSearch) {
        viewModel.onEditSavedSearchClicked(savedSearch.id)
        trackingController.legacyTrackClick {
            section("saved_searches")
            target("saved_search_edit_link")
            params(mapOf("saved_search_id" to savedSearch.id.toString()))
        }
    }

    internal fun onDeleteSavedSearchButtonClicked(savedSearch: SavedSearch) {
        // With the search-tabs flag on, delete clicks do nothing.
        if (!bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED)) {
            viewModel.onDeleteSavedSearchClicked(savedSearch.id)
            trackingController.legacyTrackClick {
                section("saved_searches")
                target("saved_search_delete")
                params(mapOf("saved_search_id" to savedSearch.id.toString()))
            }
        }
    }

    internal fun onSaveNewSearch() {
        // Only tracks the click.
        trackingController.trackClick {
            section = "saved_searches"
            target = "save_new_search"
        }
    }

    internal fun onFavoritesLinkClicked() {
        viewModel.onFavoritesLinkClicked()
        trackingController.legacyTrackClick {
            section("favorites")
            target("favorites_link")
        }
    }

    internal fun onGroupSettingsLinkClicked() {
        viewModel.onGroupSettingsLinkClicked()
        trackingController.legacyTrackClick {
            section("favorites")
            target("group_settings_link")
        }
    }

    private fun showSettingsUpdatedSnackbar(message: String) {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in lifecycleScope and
        // is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Short
            )
        }
    }

    object IntentFactory {
        const val PLACE_PREFERENCES: String = "placePreferences"
        const val LOCATIONS_RIFT_METADATA: String = "locationsRiftMetadata"

        /**
         * A plain intent carries no extras, so getIntentExtras leaves the tune view model as it
         * is.
         */
        @JvmStatic
        fun feedSettingsIntent(context: Context) = Intent(context, FeedSettingsActivity::class.java)

        /**
         * Used by FeedActivity.startSettingsActivity to pass the current place preferences and
         * location metadata.
         */
        @JvmStatic
        fun feedSettingsIntentTuning(
            context: Context,
            placePreferences: Set<PlacePreference>,
            locationRiftMetadata: Map<Long, Map<String, String>?>
        ) = Intent(context, FeedSettingsActivity::class.java).apply {
            putExtra(
                PLACE_PREFERENCES,
                HashSet(placePreferences)
            ) // Wrap set in a HashSet because the interface is not Serializable
            putExtra(
                LOCATIONS_RIFT_METADATA,
                HashMap(locationRiftMetadata)
            ) // Wrap map in a HashMap because the interface is not Serializable
        }
    }
}
