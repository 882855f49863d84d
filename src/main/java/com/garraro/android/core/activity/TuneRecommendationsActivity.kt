/*
 * Hosts a screen where the user tunes which places and what maximum price shape their
 * recommendations, then hands the outcome back to the launching screen as an activity result. A
 * caller builds the launch intent with IntentBuilder, and onCreate copies its extras into
 * TuneRecommendationsViewModel, which holds the editing state shared with the single
 * TuneRecommendationsPage in the list. Button clicks go to the view model and the tracker. The
 * activity itself only reacts to the view model's LiveData: it finishes with RESULT_OK plus the
 * saved preferences, RESULT_CANCELED or RESULT_TUNE_ERROR, and forwards edit events to
 * FeedActivityTracker.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.core.R
import com.garraro.android.core.analytics.feed.FeedActivityTracker
import com.garraro.android.core.databinding.TuneRecommendationsActivityBinding
import com.garraro.android.core.fragment.ErrorDialogFragment
import com.garraro.android.core.groupie.feed.tuning.TuneRecommendationsPage
import com.garraro.android.core.net.retrofit.PlacePreference
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel.SavedTuneRecommendationsEvent.Error
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel.SavedTuneRecommendationsEvent.Success
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel.TuneRiftEvent.PriceSlider
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel.TuneRiftEvent.SaveFeedback
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel.TuneRiftEvent.ToggledLocation
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TuneRecommendationsActivity :
    BaseActivity() {
    /**
     * viewModels() scopes this instance to the activity, so it outlives configuration changes, and
     * tunePage is given this same instance.
     */
    private val tuneRecommendationsViewModel: TuneRecommendationsViewModel by viewModels()

    override val trackingPageName = "new_homes_for_you"

    /**
     * Built on first use, which only happens in click listeners and observers, after onCreate has
     * run.
     */
    private val feedActivityTracker by lazy { FeedActivityTracker(trackingController) }

    /**
     * First accessed in setUpRecyclerView, so the page is created once the view model and
     * resources are available.
     */
    private val tunePage by lazy {
        TuneRecommendationsPage(
            tuneRecommendationsViewModel,
            this,
            resources
        )
    }
    /**
     * Assigned at the start of onCreate; every later use of binding runs after that assignment.
     */
    private var binding by nullOnDestroy<TuneRecommendationsActivityBinding>()

    /**
     * Keys for the extras passed in at launch and for those passed back in the result intent.
     */
    object IntentBuilder {
        const val PLACE_PREFERENCES = "placePreferences"
        // This key and EXISTING_MAX_PRICE_PREFERENCE are written only into the result intent sent
        // back on a successful save.
        const val EXISTING_PLACE_PREFERENCES = "existingPreferences"
        const val EXISTING_MAX_PRICE_PREFERENCE = "existingMaxPricePreference"
        const val CURRENT_REGION_ID = "currentRegionId"
        const val PRICE_RIFT_METADATA = "priceRiftMetadata"
        const val LOCATIONS_RIFT_METADATA = "locationsRiftMetadata"

        fun build(
            context: Context,
            placePreferences: Set<PlacePreference>,
            currentRegionId: Long?,
            priceRiftMetadata: Map<String, String?>,
            locationRiftMetadata: Map<Long, MutableMap<String, String>>
        ): Intent {
            val intent = Intent(context, TuneRecommendationsActivity::class.java)
            // The Set interface is not Serializable, so it is copied into a HashSet to reach the
            // Serializable putExtra overload; getIntentExtras casts it back to HashSet.
            intent.putExtra(PLACE_PREFERENCES, HashSet(placePreferences))
            intent.putExtra(CURRENT_REGION_ID, currentRegionId)
            // The maps are copied into HashMaps for the same reason, and they are read back with
            // matching casts.
            intent.putExtra(PRICE_RIFT_METADATA, HashMap(priceRiftMetadata))
            intent.putExtra(LOCATIONS_RIFT_METADATA, HashMap(locationRiftMetadata))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the setup calls below, which all
        // read it.
        binding = TuneRecommendationsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are attached before the extras are pushed into the view model and before any
        // button can be clicked.
        observeTuneRecommendationsViewModel()
        getIntentExtras()
        setUpRecyclerView()
        setUpButtonListeners()
    }

    private fun getIntentExtras() {
        val intent = intent
        var placePreferences = intent.getSerializableExtra(IntentBuilder.PLACE_PREFERENCES)
        if (placePreferences != null) {
            // Unchecked cast; when the extra is absent, the view model keeps whatever value it
            // already holds.
            tuneRecommendationsViewModel.currentActivePlaces =
                placePreferences as HashSet<PlacePreference>
        }
        // A missing extra yields -1, the value that triggers the error dialog; the view model
        // still receives -1 as its region id.
        val currentRegionId = intent.getLongExtra(IntentBuilder.CURRENT_REGION_ID, -1)
        // Because the fragment manager restores a showing dialog under its tag, this lookup stops
        // a second copy from being stacked when the activity is recreated.
        if (currentRegionId == -1L &&
            supportFragmentManager.findFragmentByTag("HIDE_LOCATION_ERROR_FRAGMENT_TAG") == null
        )
            showErrorDialog()
        tuneRecommendationsViewModel.regionId = currentRegionId
        val priceRiftMetadata = intent.getSerializableExtra(IntentBuilder.PRICE_RIFT_METADATA)
        if (priceRiftMetadata != null) {
            tuneRecommendationsViewModel.priceRiftMetadata =
                priceRiftMetadata as HashMap<String, String>
        }
        val locationsRiftMetadata =
            intent.getSerializableExtra(IntentBuilder.LOCATIONS_RIFT_METADATA)
        if (locationsRiftMetadata != null) {
            tuneRecommendationsViewModel.locationsRiftMetadata =
                locationsRiftMetadata as HashMap<Long, MutableMap<String, String>>
        }
    }

    private fun showErrorDialog() {
        ErrorDialogFragment.newInstance(
            resources.getString(R.string.tune_recommendations_cannot_hide_location_title),
            resources.getString(R.string.tune_recommendations_cannot_hide_location_message)
        ).show(supportFragmentManager, "HIDE_LOCATION_ERROR_FRAGMENT_TAG")
    }

    private fun observeTuneRecommendationsViewModel() {
        // Observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        tuneRecommendationsViewModel.cancelTuneRecommendations.observe(this, {
            setResult(
                RESULT_CANCELED
            )
            finish()
        })

        tuneRecommendationsViewModel.saveTuneRecommendationsEvent.observe(this, { event ->
            when (event) {
                is Success -> {
                    // The saved preferences are copied into a HashMap so the result extra is
                    // Serializable, and the maximum price goes alongside them.
                    Intent().apply {
                        putExtra(
                            IntentBuilder.EXISTING_PLACE_PREFERENCES,
                            HashMap(event.existingPreferences)
                        )
                        putExtra(
                            IntentBuilder.EXISTING_MAX_PRICE_PREFERENCE,
                            event.maxPricePreference
                        )
                    }.also { intent ->
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
                is Error -> {
                    setResult(RESULT_TUNE_ERROR)
                    finish()
                }
            }
        })

        // The view model alone decides when saving is allowed; the button only mirrors its state.
        tuneRecommendationsViewModel.saveButtonState.observe(this, { state ->
            binding.tuneRecommendationsSaveButton.isEnabled = state.enabled
        })
        /*
            This attaches the same seen observer to all changes related to the tune recs page
         */
        tuneRecommendationsViewModel.tuneRiftEvent.observe(this, { event ->
            when (event) {
                is ToggledLocation -> feedActivityTracker.trackLocationToggleClick(
                    event.regionId,
                    event.regionTypeId,
                    event.toggleOn,
                    false
                )
                is PriceSlider -> feedActivityTracker.trackPriceSliderClick(event.price, false)
                is SaveFeedback -> feedActivityTracker.trackSaveFeedback(
                    event.priceRiftMetadata,
                    event.price,
                    event.locationRiftMetadata,
                    event.currentRegionId
                )
            }
        })
    }

    private fun setUpButtonListeners() {
        // The click only notifies the view model; the activity finishes through the
        // cancelTuneRecommendations observer.
        binding.tuneRecommendationsCancelButton.setOnClickListener {
            tuneRecommendationsViewModel.onCancelTuneRecommendationsClicked()
            feedActivityTracker.trackCancelTuneRecommendationsClicked()
        }

        binding.tuneRecommendationsSaveButton.setOnClickListener {
            // Closing after a save happens only when saveTuneRecommendationsEvent emits Success or
            // Error.
            tuneRecommendationsViewModel.onSaveTuneRecommendationsClicked()
            feedActivityTracker.trackSaveButtonClick()
        }
    }

    private fun setUpRecyclerView() {
        val adapter = GroupAdapter<GroupieViewHolder>()
        binding.tuneRecommendationsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.tuneRecommendationsRecyclerView.adapter = adapter
        // The whole tuning page is one Groupie group, so the list holds a single top-level item.
        adapter.apply { add(tunePage) }
    }
}

/**
 * 3 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a failed save
 * apart from a cancel.
 */
const val RESULT_TUNE_ERROR = 3
const val HIDE_LOCATION_ERROR_FRAGMENT_TAG = "errorHideLocation"
