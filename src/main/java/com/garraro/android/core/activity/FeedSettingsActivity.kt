package com.garraro.android.core.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.feed.FeedActivityTracker
import com.garraro.android.core.feature.feed.UpdatedSettingsSnackbarOverlay
import com.garraro.android.core.groupie.feed.settings.FeedSettingsPage
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.util.extensions.require
import com.garraro.android.core.viewmodel.FeedSettingsViewModel
import com.garraro.android.core.viewmodel.Result
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedSettingsActivity : Hilt_FeedSettingsActivity() {

    // region Variables

    @Inject lateinit var experimentTracker: ExperimentTracker
    
    override val trackingPageName = "feed_settings"

    private val feedActivityTracker by lazy {
        FeedActivityTracker(trackingController)
    }

    private val viewModel: FeedSettingsViewModel by viewModels()

    private val tuneRecommendationsViewModel: TuneRecommendationsViewModel by viewModels()

    /**
     * This is lazy so the page is built on first use in setupView, after super.onCreate, when
     * bouncer and loginManager are available.
     */
    private val feedSettingsPage by lazy {
        // The flag is read once, when the page is built. A later change does not rebuild the page.
        val isAddSearchTabToFeedOn: Boolean =
            bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED)

        FeedSettingsPage(
            resources,
            tuneRecommendationsViewModel,
            this,
            this,
            loginManager,
            isAddSearchTabToFeedOn,
            ::onRecommendationsSwitchToggled,
            ::onEditSavedSearchButtonClicked,
            ::onDeleteSavedSearchButtonClicked,
            ::onFavoritesLinkClicked,
            ::onGroupSettingsLinkClicked
        )
    }

    private val snackbarHostState = SnackbarHostState()
    // endregion

    // region Lifecycle Components
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Place preferences and metadata are pushed into the tuning view model before setupView
        // builds the page that receives that view model.
        getIntentExtras()
        observeTuneRecommendationsViewmodel()

        setupView()
        // Observers are registered after setupView because every branch calls into
        // feedSettingsPage. The fetches come last, once something is listening.
        observeViewModel()

        viewModel.fetchRecommendationsSettings()
        viewModel.fetchSavedSearches()
    }

    private fun getIntentExtras() {
        val intent = getIntent()
        // The extras are only present when the activity is started through
        // feedSettingsIntentTuning. With feedSettingsIntent both are null, and the view model is
        // left unset.
        val placePreferences: HashSet<PlacePreference>? =
            intent.getSerializableExtra(IntentFactory.PLACE_PREFERENCES) as HashSet<PlacePreference>?

        if (placePreferences != null) {
            tuneRecommendationsViewModel.setCurrentActivePlaces(placePreferences)
        }

        val locationsRiftMetaData: HashMap<Long, MutableMap<String, String>>? =
            intent.getSerializableExtra(IntentFactory.LOCATIONS_RIFT_METADATA)
                as HashMap<Long, MutableMap<String, String>>?
        locationsRiftMetaData?.let {
            tuneRecommendationsViewModel.locationsRiftMetadata = locationsRiftMetaData
        }
    }

    private fun observeTuneRecommendationsViewmodel() {
        // Each tuning event maps to exactly one tracking call. The true passed for location and
        // price marks the call as coming from the tuning view.
        tuneRecommendationsViewModel.tuneRiftEvent.observe(this, { event ->
            when (event) {
                is TuneRecommendationsViewModel.TuneRiftEvent.ToggledLocation ->
                    feedActivityTracker.trackLocationToggleClick(toggledRegionId = event.regionId, regionType = event.regionTypeId, regionOnOff = event.toggleOn, isTuneRecommendationView = true)
                is TuneRecommendationsViewModel.TuneRiftEvent.PriceSlider -> feedActivityTracker.trackPriceSliderClick(event.price, true)
                is TuneRecommendationsViewModel.TuneRiftEvent.SaveFeedback -> feedActivityTracker.trackSaveFeedback(event.priceRiftMetadata, event.price, event.locationRiftMetadata, event.currentRegionId)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 must match the code passed in editSavedSearch. The snackbar is shown on
        // any RESULT_OK, even when no result object came back.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val result = data?.getSerializableExtra("EXTRA_RESULT") as? SavedSearchEditActivity.Result
            if (result != null) {
                viewModel.handleSavedSearchEditActivityResult(result)
            }

            val snackbarText = resources.getString(R.string.confirm_settings_updated_message)
            showSettingsUpdatedSnackbar(snackbarText)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
    // endregion

    // region Navigation & Options Menu

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button follows the same path as back and consumes the event so the
        // default handling does not also run.
        if (item.itemId == android.R.id.home) {
            viewModel.onBackClicked()
            trackingController.legacyTrackClick("header", "back_button")
            tuneRecommendationsViewModel.onSettingsBackClicked()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called, so back does not close the screen here. finish() is only reached
     * through setResultAndFinish, which runs on the GoBack event.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
        tuneRecommendationsViewModel.onSettingsBackClicked()
        trackingController.legacyTrackClick {
            section("android_native_controls")
            target("back_button")
        }
    }
    // endregion

    // region Setup Methods

    private fun setupView() {
        val frameLayout = FrameLayout(this)
        frameLayout.id = R.id.feed_settings_root

        val recyclerView = RecyclerView(this).apply {
            setBackgroundColor(ContextCompat.getColor(this@FeedSettingsActivity, R.color.default_background))

            layoutManager = LinearLayoutManager(this@FeedSettingsActivity)

            id = R.id.feed_settings_recycler_view
        }

        setContentView(frameLayout)
        frameLayout.addView(recyclerView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        val composeView = ComposeView(this)
        composeView.setContent {
            UpdatedSettingsSnackbarOverlay(snackbarHostState)
        }
        // The overlay is added after the list, so it draws on top of it. WRAP_CONTENT keeps it to
        // the snackbar's height.
        frameLayout.addView(composeView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        val groupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
        recyclerView.adapter = groupAdapter
        groupAdapter.add(feedSettingsPage)
    }

    private fun observeViewModel() {
        viewModel.recommendationsAllowed.observe(this, { result ->
            when (result) {
                is Result.Loading -> feedSettingsPage.disableRecommendationsSwitch()
                is Result.Available -> feedSettingsPage.setAreRecommendationsAllowed(result.result)
                is Result.Error -> {
                    // On error the switch stays disabled, so the user cannot toggle a value that
                    // never loaded.
                    feedSettingsPage.disableRecommendationsSwitch()
                    showToast(R.string.feed_settings_fetch_failed)
                }
            }.require
        })

        viewModel.savedSearches.observe(this, { result ->
            when (result) {
                is Result.Loading -> feedSettingsPage.setLoadingSavedSearches()
                is Result.Available -> feedSettingsPage.savedSearches = result.result
                is Result.Error -> {
                    // A failed fetch leaves the section in its loading state. Only the toast tells
                    // the user.
                    feedSettingsPage.setLoadingSavedSearches()
                    showToast(R.string.saved_search_retrieval_error)
                }
            }.require
        })

        viewModel.events.observe(this, { event ->
            when (event) {
                is FeedSettingsViewModel.Event.FeedSettingsUpdateFailed ->
                    showToast(R.string.feed_settings_update_failed)
                is FeedSettingsViewModel.Event.EditSavedSearch -> editSavedSearch(event.savedSearchId)
                is FeedSettingsViewModel.Event.SavedSearchNameChanged -> updateSavedSearchName(event.savedSearchId, event.savedSearchName)
                is FeedSettingsViewModel.Event.ConfirmDeleteSavedSearch -> confirmDeleteSavedSearch(event.savedSearchId)
                is FeedSettingsViewModel.Event.DeleteSavedSearch -> deleteSavedSearch(event.savedSearchId)
                is FeedSettingsViewModel.Event.DeleteSavedSearchFailed ->
                    showToast(R.string.saved_search_delete_error)
                is FeedSettingsViewModel.Event.OpenFavorites -> openFavoritesActivity()
                is FeedSettingsViewModel.Event.OpenGroupSettings -> openGroupSettingsActivity()
                is FeedSettingsViewModel.Event.GoBack -> setResultAndFinish(event.didChangeSettings)
            }.require
        })
    }
    // endregion

    // region Private Methods

    private fun showToast(@StringRes stringRes: Int) {
        Toast.makeText(this, stringRes, Toast.LENGTH_LONG).show()
    }

    private fun editSavedSearch(savedSearchId: Long) {
        val intent = SavedSearchEditActivity.IntentBuilder.forSearch(this, savedSearchId)
        // The request code 1 is checked in onActivityResult. Change both together.
        startActivityForResult(intent, 1)
    }

    private fun updateSavedSearchName(savedSearchId: Long, savedSearchName: String) {
        feedSettingsPage.updateSavedSearchName(savedSearchId, savedSearchName)
    }

    private fun confirmDeleteSavedSearch(savedSearchId: Long) {
        trackingController.legacyTrackImpression("saved_searches_delete_dialog")

        AlertDialog.Builder(this)
            .setTitle(R.string.saved_search_delete_confirmation_title)
            .setMessage(R.string.saved_search_delete_confirmation_message)
            .setPositiveButton(R.string.ok, { _, _ ->
                viewModel.onDeleteSavedSearchConfirmed(savedSearchId)
                trackingController.legacyTrackClick {
                    section("saved_searches_delete_dialog")
                    target("confirm_delete")
                    params(mapOf("saved_search_id" to savedSearchId.toString()))
                }
            })
            .setNegativeButton(R.string.cancel, { _, _ ->
                trackingController.legacyTrackClick {
                    section("saved_searches_delete_dialog")
                    target("cancel_delete")
                    params(mapOf("saved_search_id" to savedSearchId.toString()))
                }
            })
            .create()
            .show()
    }

    private fun deleteSavedSearch(savedSearchId: Long) {
        // This only removes the row from the page. The delete request itself goes through
        // onDeleteSavedSearchConfirmed.
        feedSettingsPage.removeSavedSearch(savedSearchId)
    }

    private fun openFavoritesActivity() {
        val intent: Intent = FavoritesAndCommentsSearchResultsActivity.intentForFavorites(this)
        startActivity(intent)
    }

    private fun openGroupSettingsActivity() {
        val intent: Intent = LoginGroupManagerActivity.intentForGroupSettings(this)
        startActivity(intent)
    }

    private fun setResultAndFinish(didChangeSettings: Boolean) {
        // Changes are reported if either the settings view model or the tuning view model saw one.
        // The result code and the extra always carry the same value.
        val shouldReportChanged = didChangeSettings || tuneRecommendationsViewModel.recommendationsPreferencesHasChanged()

        val resultCode = if (shouldReportChanged) Activity.RESULT_OK else Activity.RESULT_CANCELED

        val intent = Intent()
        // Callers can read the change flag from either the result code or this extra.
        intent.putExtra("feed_settings_changed_extra", shouldReportChanged)
        setResult(resultCode, intent)
        finish()
    }
    // endregion

    // region Listener Methods

    private fun onRecommendationsSwitchToggled(isChecked: Boolean) {
        viewModel.onRecommendationsSwitchToggled(isChecked)
        trackingController.legacyTrackClick {
            section("recommendations")
            target(if (isChecked) "recommended_toggle_on" else "recommended_toggle_off")
        }
    }

    private fun onEditSavedSearchButtonClicked(savedSearch: SavedSearch) {
        viewModel.onEditSavedSearchClicked(savedSearch.id)
        trackingController.legacyTrackClick {
            section("saved_searches")
            target("saved_search_edit_link")
            params(mapOf("saved_search_id" to savedSearch.id.toString()))
        }
    }

    private fun onDeleteSavedSearchButtonClicked(savedSearch: SavedSearch) {
        // Unlike the page, this reads the flag again at click time. While the flag is on, delete
        // clicks are ignored here and nothing is tracked.
        val isAddSearchTabToFeedOn: Boolean = bouncer.isOnAndOfVariant(Feature.ANDROID_ADD_SEARCH_TABS_TO_FEED)
        if (!isAddSearchTabToFeedOn) {
            viewModel.onDeleteSavedSearchClicked(savedSearch.id)
            trackingController.legacyTrackClick {
                section("saved_searches")
                target("saved_search_delete")
                params(mapOf("saved_search_id" to savedSearch.id.toString()))
            }
        }
    }

    private fun onFavoritesLinkClicked() {
        viewModel.onFavoritesLinkClicked()
        trackingController.legacyTrackClick {
            section("favorites")
            target("favorites_link")
        }
    }

    private fun onGroupSettingsLinkClicked() {
        viewModel.onGroupSettingsLinkClicked()
        trackingController.legacyTrackClick {
            section("favorites")
            target("group_settings_link")
        }
    }
    // endregion

    // region Snackbar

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
    // endregion

    object IntentFactory {
        const val PLACE_PREFERENCES = "placePreferences"
        const val LOCATIONS_RIFT_METADATA = "locationsRiftMetadata"

        @JvmStatic
        fun feedSettingsIntent(context: Context): Intent {
            return Intent(context, FeedSettingsActivity::class.java)
        }

        @JvmStatic
        fun feedSettingsIntentTuning(context: Context, placePreferences: Set<PlacePreference>, locationRiftMetadata: Map<Long, Map<String, String>>): Intent {
            val intent = Intent(context, FeedSettingsActivity::class.java)
            // The set and map are copied into HashSet and HashMap because putExtra needs
            // Serializable values. getIntentExtras casts the extras back to exactly these types,
            // so both sides must change together.
            intent.putExtra(PLACE_PREFERENCES, HashSet(placePreferences))
            intent.putExtra(LOCATIONS_RIFT_METADATA, HashMap(locationRiftMetadata))
            return intent
        }
    }
}
