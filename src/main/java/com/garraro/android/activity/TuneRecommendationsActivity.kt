/*
 * Hosts a screen where the user tunes place preferences and a price preference, shown as one
 * Groupie page inside a RecyclerView. Callers launch it with an intent from IntentBuilder.
 * onCreate inflates the binding, subscribes to the view model's LiveData, copies the intent extras
 * into the view model, then wires up the list and the buttons. Cancel and Save clicks go to the
 * view model. Its events finish the activity with RESULT_CANCELED, with RESULT_OK plus the saved
 * preferences, or with RESULT_TUNE_ERROR. Other view-model events go to a FeedActivityTracker for
 * analytics.
 */
package com.garraro.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.R
import com.garraro.android.analytics.feed.FeedActivityTracker
import com.garraro.android.databinding.TuneRecommendationsActivityBinding
import com.garraro.android.fragment.ErrorDialogFragment
import com.garraro.android.groupie.feed.tuning.TuneRecommendationsPage
import com.garraro.android.net.retrofit.PlacePreference
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * A custom result code above Activity.RESULT_FIRST_USER, so it cannot clash with RESULT_OK or
 * RESULT_CANCELED.
 */
const val RESULT_TUNE_ERROR: Int = Activity.RESULT_FIRST_USER + 2
const val HIDE_LOCATION_ERROR_FRAGMENT_TAG = "errorHideLocation"

@AndroidEntryPoint
class TuneRecommendationsActivity: AbstractRedfinActivity() {

    /**
     * Scoped to this activity, so the view model and its state survive configuration changes.
     */
    private val tuneRecommendationsViewModel: TuneRecommendationsViewModel by viewModels()

    override val trackingPageName: String = "new_homes_for_you"
    /**
     * Lazy, so the inherited trackingController is read only when the first event is tracked, not
     * while the activity is being constructed.
     */
    private val feedActivityTracker by lazy { FeedActivityTracker(trackingController) }
    /**
     * Assigned in onCreate before any other method reads it.
     */
    private var binding: TuneRecommendationsActivityBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TuneRecommendationsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are tied to this activity's lifecycle and deliver values only while it is at
        // least started.
        observeTuneRecommendationsViewModel()
        getIntentExtras()
        setUpRecyclerView()
        setUpButtonListeners()
    }

    private fun getIntentExtras() {
        val intent = intent
        // Read back as Serializable and cast without a check, which matches because build stores a
        // HashSet.
        val existingPlacePreferences = intent.getSerializableExtra(IntentBuilder.PLACE_PREFERENCES)
        existingPlacePreferences?.let {
            tuneRecommendationsViewModel.setCurrentActivePlaces(existingPlacePreferences as HashSet<PlacePreference>)
        }
        // Falls back to -1 when the extra is absent, or when build received a null region id.
        val currentRegionId = intent.getLongExtra(IntentBuilder.CURRENT_REGION_ID, -1)
        // The tag lookup keeps a second dialog from appearing when the fragment manager has
        // restored the first one after recreation; it must match the literal tag used in
        // showErrorDialog.
        if (currentRegionId == -1L &&
            supportFragmentManager.findFragmentByTag("HIDE_LOCATION_ERROR_FRAGMENT_TAG") == null
        ) {
            showErrorDialog()
        }
        // The region id is forwarded even when it is -1.
        tuneRecommendationsViewModel.setRegionId(currentRegionId)
        // build stores a HashMap, so this cast and the one for the location metadata match intents
        // built there.
        val priceRiftMetadata = intent.getSerializableExtra(IntentBuilder.PRICE_RIFT_METADATA)
        priceRiftMetadata?.let {
            tuneRecommendationsViewModel.setPriceRiftMetadata(priceRiftMetadata as HashMap<String, String>)
        }
        val locationRiftMetadata =
            intent.getSerializableExtra(IntentBuilder.LOCATIONS_RIFT_METADATA)
        locationRiftMetadata?.let {
            tuneRecommendationsViewModel.setLocationsRiftMetadata(locationRiftMetadata as HashMap<Long, MutableMap<String, String>>)
        }
    }

    /**
     * Shows a titled error dialog under the same string tag that getIntentExtras checks for.
     */
    private fun showErrorDialog() {
        val dialog =
            ErrorDialogFragment.newInstance(
                resources.getString(R.string.tune_recommendations_cannot_hide_location_title),
                resources.getString(R.string.tune_recommendations_cannot_hide_location_message)
            )
        dialog.show(supportFragmentManager, "HIDE_LOCATION_ERROR_FRAGMENT_TAG")
    }

    private fun observeTuneRecommendationsViewModel() {
        // Cancelling returns RESULT_CANCELED with no result data.
        tuneRecommendationsViewModel.cancelTuneRecommendations.observe(this) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        tuneRecommendationsViewModel.saveTuneRecommendationsEvent.observe(this) { event ->
            when (event) {
                is TuneRecommendationsViewModel.SavedTuneRecommendationsEvent.Success -> {
                    // The preferences are copied into a HashMap so putExtra stores a Serializable
                    // map.
                    val intent = Intent()
                    intent.putExtra(
                        IntentBuilder.EXISTING_PLACE_PREFERENCES,
                        HashMap(event.existingPreferences)
                    )
                    intent.putExtra(IntentBuilder.EXISTING_MAX_PRICE_PREFERENCE, event.maxPricePreference)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                is TuneRecommendationsViewModel.SavedTuneRecommendationsEvent.Error -> {
                    // A failed save returns RESULT_TUNE_ERROR with no data, so the caller can tell
                    // it apart from a cancel.
                    setResult(RESULT_TUNE_ERROR)
                    finish()
                }
            }
        }

        // The Save button's enabled flag mirrors the view model's latest saveButtonState.
        tuneRecommendationsViewModel.saveButtonState.observe(this) { state ->
            binding.tuneRecommendationsSaveButton.isEnabled = state.enabled
        }

        // Forwards the view model's tuning events to analytics; none of these branches changes the
        // UI.
        tuneRecommendationsViewModel.tuneRiftEvent.observe(this) { event ->
            when (event) {
                is TuneRecommendationsViewModel.TuneRiftEvent.ToggledLocation->  {
                    feedActivityTracker.trackLocationToggleClick(
                        event.regionId,
                        event.regionTypeId,
                        event.toggleOn,
                        false
                    )
                }

                is TuneRecommendationsViewModel.TuneRiftEvent.PriceSlider -> {
                    feedActivityTracker.trackPriceSliderClick(event.price, isOnboarding = false)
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

    private fun setUpButtonListeners() {
        // Each button both notifies the view model and records a tracking event; the view model's
        // LiveData then decides whether the activity finishes.
        binding.tuneRecommendationsCancelButton.setOnClickListener {
            tuneRecommendationsViewModel.onCancelTuneRecommendationsClicked()
            feedActivityTracker.trackCancelTuneRecommendationsClicked()
        }
        binding.tuneRecommendationsSaveButton.setOnClickListener {
            tuneRecommendationsViewModel.onSaveTuneRecommendationsClicked()
            feedActivityTracker.trackSaveButtonClick()
        }
    }

    /**
     * Lazy, so the page is first built in setUpRecyclerView, after the binding and view model are
     * available.
     */
    private val tunePage by lazy { TuneRecommendationsPage(tuneRecommendationsViewModel, this, resources) }

    private fun setUpRecyclerView() {
        // The adapter holds the single tuning page, and that page renders all the tuning rows.
        val adapter = GroupAdapter<GroupieViewHolder>()
        binding.tuneRecommendationsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.tuneRecommendationsRecyclerView.adapter = adapter
        adapter.add(tunePage)
    }

    /**
     * Holds the keys for the launch extras and for the extras returned in the RESULT_OK intent.
     */
    object IntentBuilder {
        const val PLACE_PREFERENCES: String = "placePreferences"
        const val CURRENT_REGION_ID: String = "currentRegionId"
        const val PRICE_RIFT_METADATA: String = "priceRiftMetadata"
        const val LOCATIONS_RIFT_METADATA: String = "locationsRiftMetadata"
        const val EXISTING_PLACE_PREFERENCES: String = "existingPreferences"
        const val EXISTING_MAX_PRICE_PREFERENCE: String = "existingMaxPricePreference"

        /**
         * Copies each collection into a HashSet or HashMap so the extras are Serializable and
         * match the casts in getIntentExtras.
         */
        fun build(
            context: Context,
            placePreferences: Set<PlacePreference>,
            currentRegionId: Long?,
            priceRiftMetadata: Map<String, String>,
            locationRiftMetadata: Map<Long, Map<String, String>>
        ): Intent {
            val intent =
                Intent(context, TuneRecommendationsActivity::class.java)
            intent.putExtra(PLACE_PREFERENCES, HashSet(placePreferences))
            // A null currentRegionId is stored as a null extra, which the activity reads as -1 and
            // answers with the error dialog.
            intent.putExtra(CURRENT_REGION_ID, currentRegionId)
            intent.putExtra(PRICE_RIFT_METADATA, HashMap(priceRiftMetadata))
            intent.putExtra(LOCATIONS_RIFT_METADATA, HashMap(locationRiftMetadata))
            return intent
        }
    }
}
