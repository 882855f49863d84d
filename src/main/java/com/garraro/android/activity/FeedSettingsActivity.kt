/*
 * Runs the feed settings screen: one RecyclerView shows a single FeedSettingsPage group, and two
 * activity-scoped view models drive it. FeedSettingsViewModel owns the recommendations switch, the
 * saved-search list and a stream of one-shot events. TuneRecommendationsViewModel holds place and
 * price tuning and is seeded from intent extras before anything observes it. Page callbacks
 * forward user actions to the view models and log clicks; the view models answer through LiveData,
 * which the activity turns into page updates, toasts, a delete dialog or navigation. The screen
 * finishes only when FeedSettingsViewModel emits GoBack, and the result then reports whether
 * either view model saw a change.
 */
package com.garraro.android.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.feed.FeedActivityTracker
import com.garraro.android.groupie.feed.settings.FeedSettingsPage
import com.garraro.android.model.SavedSearch
import com.garraro.android.net.retrofit.PlacePreference
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression
import com.garraro.android.viewmodel.FeedSettingsViewModel
import com.garraro.android.viewmodel.Result
import com.garraro.android.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen for managing account feed settings. Allows the user to toggle whether or not they receive
 * listing recommendations in their feed, and lists all their currently active searches/alerts,
 * allowing them to edit or delete a given search/alert.
 */
@AndroidEntryPoint
class FeedSettingsActivity : Hilt_FeedSettingsActivity() {

    /**
     * Field-injected by Hilt during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var experimentTracker: ExperimentTracker

    override val trackingPageName = "feed_settings"

    /**
     * Lazy so the tracker is built from trackingController only on first use, which is the first
     * tuning event delivered by observeTuneRecommendationsViewmodel.
     */
    private val feedActivityTracker by lazy {
        FeedActivityTracker(trackingController)
    }

    /**
     * Both view models are scoped to this activity through viewModels(), so they and their loaded
     * data outlive configuration changes while the page is rebuilt.
     */
    private val viewModel: FeedSettingsViewModel by viewModels()
    private val tuneRecommendationsViewModel: TuneRecommendationsViewModel by viewModels()

    /**
     * Built lazily on first access, which is adapter.add in setupView. Every callback is a method
     * reference back into this activity, so all user actions on the page end up in the handlers at
     * the bottom of the class.
     */
    private val feedSettingsPage: FeedSettingsPage by lazy {
        FeedSettingsPage(
            resources = resources,
            tuneRecommendationsViewModel,
            lifecycleOwner = this,
            onRecommendationsSwitchToggled = this::onRecommendationsSwitchToggled,
            onEditSavedSearchButtonClicked = this::onEditSavedSearchButtonClicked,
            onDeleteSavedSearchButtonClicked = this::onDeleteSavedSearchButtonClicked,
            onFavoritesLinkClicked = this::onFavoritesLinkClicked,
            onGroupSettingsLinkClicked = this::onGroupSettingsLinkClicked
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read first so the tuning view model holds the caller's places and metadata
        // before the page is built and observes it. The fetch calls come last, after every
        // observer is attached.
        getIntentExtras()
        observeTuneRecommendationsViewmodel()
        setupView()
        observeViewModel()
        viewModel.fetchRecommendationsSettings()
        viewModel.fetchSavedSearches()
    }

    private fun getIntentExtras() {
        // Extra is null when the screen was opened through feedSettingsIntent, and the tuning view
        // model is then left unseeded. The cast matches the HashSet that feedSettingsIntentTuning
        // stores.
        intent.getSerializableExtra(IntentFactory.PLACE_PREFERENCES)?.let {
            @Suppress("UNCHECKED_CAST")
            tuneRecommendationsViewModel.setCurrentActivePlaces(it as HashSet<PlacePreference>)
        }
        // The cast relies on feedSettingsIntentTuning having stored a HashMap. Generic types are
        // erased at runtime, so only the outer map type is actually checked here.
        intent.getSerializableExtra(IntentFactory.LOCATIONS_RIFT_METADATA)?.let {
            @Suppress("UNCHECKED_CAST")
            tuneRecommendationsViewModel.setLocationsRiftMetadata(
                it as HashMap<Long, MutableMap<String, String>>
            )
        }
    }

    private fun observeTuneRecommendationsViewmodel() {
        // Each tuning event becomes exactly one tracking call. Toggle and slider events pass
        // fromSettingsPage = true so they can be told apart from the same actions elsewhere.
        tuneRecommendationsViewModel.tuneRiftEvent.observe(this) { event ->
            when (event) {
                is TuneRecommendationsViewModel.TuneRiftEvent.ToggledLocation -> {
                    feedActivityTracker.trackLocationToggleClick(
                        event.regionId,
                        event.regionTypeId,
                        event.toggleOn,
                        fromSettingsPage = true
                    )
                }
                is TuneRecommendationsViewModel.TuneRiftEvent.PriceSlider -> {
                    feedActivityTracker.trackPriceSliderClick(event.price, fromSettingsPage = true)
                }
                is TuneRecommendationsViewModel.TuneRiftEvent.SaveFeedback -> {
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
        // Request code 1 is the one editSavedSearch uses. A code-1 RESULT_OK whose extra is
        // missing or of another type is dropped without reaching super.
        if (requestCode == 1 &&
            resultCode == RESULT_OK
        ) {
            (data?.getSerializableExtra("EXTRA_RESULT") as? SavedSearchEditActivity.Result)
                ?.let(viewModel::handleSavedSearchEditActivityResult)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button takes the same path as system back. The only difference is that
        // the click is logged under the "header" section.
        if (item.itemId == android.R.id.home) {
            viewModel.onBackClicked()
            trackingController.legacyTrackClick(
                section = "header",
                target = "back_button"
            )
            tuneRecommendationsViewModel.onSettingsBackClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so system back never closes the screen by itself. Closing waits for the
     * view model to emit GoBack, which setResultAndFinish handles.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
        tuneRecommendationsViewModel.onSettingsBackClicked()
        trackingController.legacyTrackClick {
            section("android_native_controls")
            target("back_button")
        }
    }

    private fun setupView() {
        // The list is built in code instead of from a layout. Giving it an id below lets the
        // framework save and restore its state when the activity is recreated.
        val recyclerView = RecyclerView(this)
        val adapter = GroupAdapter<GroupieViewHolder>()

        setContentView(recyclerView)
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, com.garraro.android.R.color.default_background))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.id = com.garraro.android.R.id.feed_settings_recycler_view

        adapter.add(feedSettingsPage)
    }

    private fun observeViewModel() {
        // Loading and Error both leave the switch disabled, so the user cannot toggle a value that
        // was never loaded. Only Error also shows a toast.
        viewModel.recommendationsAllowed.observe(this, { result ->
            when (result) {
                is Result.Loading -> feedSettingsPage.disableRecommendationsSwitch()
                is Result.Available -> feedSettingsPage.setAreRecommendationsAllowed(result.result)
                is Result.Error -> {
                    feedSettingsPage.disableRecommendationsSwitch()
                    showToast(com.garraro.android.R.string.feed_settings_fetch_failed)
                }
            }
        })

        // On Error the page is put back into its loading state and not cleared, and a toast
        // explains the failure.
        viewModel.savedSearches.observe(this, { result ->
            when (result) {
                is Result.Loading -> feedSettingsPage.setLoadingSavedSearches()
                is Result.Available -> feedSettingsPage.setSavedSearches(result.result)
                is Result.Error -> {
                    feedSettingsPage.setLoadingSavedSearches()
                    showToast(com.garraro.android.R.string.saved_search_retrieval_error)
                }
            }
        })

        // Events that change what is on screen are applied only here. Actions such as delete or
        // edit first go through the view model, which answers with the matching event.
        viewModel.events.observe(this, { event ->
            when (event) {
                is FeedSettingsViewModel.Event.FeedSettingsUpdateFailed -> {
                    showToast(com.garraro.android.R.string.feed_settings_update_failed)
                }
                is FeedSettingsViewModel.Event.EditSavedSearch -> {
                    editSavedSearch(event.savedSearchId)
                }
                is FeedSettingsViewModel.Event.SavedSearchNameChanged -> {
                    updateSavedSearchName(event.savedSearchId, event.savedSearchName)
                }
                is FeedSettingsViewModel.Event.ConfirmDeleteSavedSearch -> {
                    confirmDeleteSavedSearch(event.savedSearchId)
                }
                is FeedSettingsViewModel.Event.DeleteSavedSearch -> {
                    deleteSavedSearch(event.savedSearchId)
                }
                is FeedSettingsViewModel.Event.DeleteSavedSearchFailed -> {
                    showToast(com.garraro.android.R.string.saved_search_delete_error)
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
        })
    }

    private fun showToast(stringRes: Int) {
        Toast.makeText(this, stringRes, Toast.LENGTH_LONG).show()
    }

    private fun editSavedSearch(savedSearchId: Long) {
        // The request code 1 must match the check in onActivityResult, or the edited result would
        // go to super and be lost.
        startActivityForResult(
            SavedSearchEditActivity.IntentBuilder.forSearch(
                this,
                savedSearchId
            ),
            1
        )
    }

    private fun updateSavedSearchName(savedSearchId: Long, savedSearchName: String) {
        feedSettingsPage.updateSavedSearchName(savedSearchId, savedSearchName)
    }

    private fun confirmDeleteSavedSearch(savedSearchId: Long) {
        // An impression is logged each time the dialog is shown. Pressing OK only tells the view
        // model; the row is removed later, when the DeleteSavedSearch event reaches
        // deleteSavedSearch. Cancel only logs a click.
        trackingController.legacyTrackImpression(
            section = "saved_searches_delete_dialog"
        )

        AlertDialog.Builder(this).apply {
            setTitle(com.garraro.android.R.string.saved_search_delete_confirmation_title)
            setMessage(com.garraro.android.R.string.saved_search_delete_confirmation_message)
            setPositiveButton(com.garraro.android.R.string.ok) { _, _ ->
                viewModel.onDeleteSavedSearchConfirmed(savedSearchId)
                trackingController.legacyTrackClick {
                    section("saved_searches_delete_dialog")
                    target("confirm_delete")
                    params(mapOf("saved_search_id" to savedSearchId.toString()))
                }
            }
            setNegativeButton(com.garraro.android.R.string.cancel) { _, _ ->
                trackingController.legacyTrackClick {
                    section("saved_searches_delete_dialog")
                    target("cancel_delete")
                    params(mapOf("saved_search_id" to savedSearchId.toString()))
                }
            }
        }.create().show()
    }

    private fun deleteSavedSearch(savedSearchId: Long) {
        // Reached only through the DeleteSavedSearch event, so the row leaves the list after the
        // view model has handled the confirmed delete.
        feedSettingsPage.removeSavedSearch(savedSearchId)
    }

    private fun openFavoritesActivity() {
        startActivity(FavoritesAndCommentsSearchResultsActivity.intentForFavorites(this))
    }

    private fun openGroupSettingsActivity() {
        startActivity(LoginGroupManagerActivity.intentForGroupSettings(this))
    }

    private fun setResultAndFinish(didChangeSettings: Boolean) {
        // The two flags are OR-ed together. For example, didChangeSettings false with changed
        // tuning preferences gives RESULT_OK and an extra of true, while both false gives
        // RESULT_CANCELED and an extra of false.
        val feedSettingsChanged = didChangeSettings ||
            tuneRecommendationsViewModel.recommendationsPreferencesHasChanged()
        val resultCode = if (feedSettingsChanged) RESULT_OK else RESULT_CANCELED
        val returnIntent = Intent()
        returnIntent.putExtra("feed_settings_changed_extra", feedSettingsChanged)
        setResult(resultCode, returnIntent)
        finish()
    }

    private fun onRecommendationsSwitchToggled(isChecked: Boolean) {
        // The new switch state goes to the view model first, then a click is logged whose target
        // names the new state.
        viewModel.onRecommendationsSwitchToggled(isChecked)
        trackingController.legacyTrackClick {
            section("recommendations")
            target(if (isChecked) "recommended_toggle_on" else "recommended_toggle_off")
        }
    }

    private fun onEditSavedSearchButtonClicked(savedSearch: SavedSearch) {
        // Only the id is handed over. The view model answers with EditSavedSearch, which opens the
        // edit screen.
        viewModel.onEditSavedSearchClicked(savedSearch.id)
        trackingController.legacyTrackClick {
            section("saved_searches")
            target("saved_search_edit_link")
            params(mapOf("saved_search_id" to savedSearch.id.toString()))
        }
    }

    private fun onDeleteSavedSearchButtonClicked(savedSearch: SavedSearch) {
        // This does not delete anything. The view model answers with ConfirmDeleteSavedSearch,
        // which shows the dialog.
        viewModel.onDeleteSavedSearchClicked(savedSearch.id)
        trackingController.legacyTrackClick {
            section("saved_searches")
            target("saved_search_delete")
            params(mapOf("saved_search_id" to savedSearch.id.toString()))
        }
    }

    private fun onFavoritesLinkClicked() {
        // Navigation is not started here. It happens when the view model emits OpenFavorites.
        viewModel.onFavoritesLinkClicked()
        trackingController.legacyTrackClick {
            section("favorites")
            target("favorites_link")
        }
    }

    private fun onGroupSettingsLinkClicked() {
        // Logged under the same "favorites" section as the favorites link, and opened through the
        // OpenGroupSettings event.
        viewModel.onGroupSettingsLinkClicked()
        trackingController.legacyTrackClick {
            section("favorites")
            target("group_settings_link")
        }
    }

    /**
     * There are two entry points. The plain intent leaves the tuning view model unseeded, and the
     * tuning intent fills the two extras that getIntentExtras reads with these same keys.
     */
    object IntentFactory {

        const val PLACE_PREFERENCES = "placePreferences"
        const val LOCATIONS_RIFT_METADATA = "locationsRiftMetadata"

        @JvmStatic
        fun feedSettingsIntent(context: Context): Intent =
            Intent(context, FeedSettingsActivity::class.java)

        @JvmStatic
        fun feedSettingsIntentTuning(
            context: Context,
            placePreferences: Set<PlacePreference>,
            locationRiftMetadata: Map<Long, Map<String, String>>,
        ): Intent {
            // The inputs are copied into HashSet and HashMap so they can travel as Serializable
            // extras and be cast back to exactly those types in getIntentExtras.
            return Intent(context, FeedSettingsActivity::class.java).apply {
                putExtra(PLACE_PREFERENCES, HashSet(placePreferences))
                putExtra(LOCATIONS_RIFT_METADATA, HashMap(locationRiftMetadata))
            }
        }
    }
}
