/*
 * Runs the screen where a user tunes their recommended homes and returns the outcome to the
 * launching screen as an activity result. Callers build the launch intent with IntentBuilder, and
 * onCreate copies its extras into TuneRecommendationsViewModel. A single TuneRecommendationsPage
 * group shows the controls, which share that view model. The activity observes the view model's
 * LiveData to close with a result, enable the save button and send tracking events. Taps on the
 * page's buttons and callbacks from the feedback dialog both go through the same view model and
 * tracker calls.
 */
package com.garraro.feature.feed.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.core.fragment.ErrorDialogFragment
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.fragment.dialog.feed.FeedTuneRecommendationsDialogFragment
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.analytics.FeedActivityTracker
import com.garraro.feature.feed.ui.databinding.TuneRecommendationsActivityBinding
import com.garraro.feature.feed.ui.groupie.tuning.TuneRecommendationsPage
import com.garraro.feature.feed.ui.model.FeedbackItem
import com.garraro.feature.feed.ui.model.FeedbackOption
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Result code for a failed save, kept apart from RESULT_OK (-1) and RESULT_CANCELED (0) so the
 * caller can tell all three outcomes apart.
 */
const val RESULT_TUNE_ERROR = 3
const val HIDE_LOCATION_ERROR_FRAGMENT_TAG = "errorHideLocation"

/**
 * Hilt injects this activity, and viewModels() supplies the view model, which lives across
 * configuration changes.
 */
@AndroidEntryPoint
class TuneRecommendationsActivity : Hilt_TuneRecommendationsActivity(),
    FeedTuneRecommendationsDialogFragment.EventListener {

    override val trackingPageName = "new_homes_for_you"
    private val tuneRecommendationsViewModel by viewModels<TuneRecommendationsViewModel>()

    private val feedActivityTracker by lazy { FeedActivityTracker(trackingController) }

    /**
     * Lazy so the page is built only when setUpRecyclerView adds it, once the view model and
     * resources are available; it observes with this activity as lifecycle owner.
     */
    private val tunePage by lazy {
        TuneRecommendationsPage(
            tuneRecommendationsViewModel = tuneRecommendationsViewModel,
            lifecycleOwner = this,
            resources = resources,
        )
    }

    /**
     * Assigned first thing in onCreate; every later step reads it, so the order in onCreate must
     * keep inflation before setEdgeToEdge and the setup calls.
     */
    private var binding by nullOnDestroy<TuneRecommendationsActivityBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TuneRecommendationsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdge()

        // Observers are registered before the intent extras are pushed into the view model.
        observeTuneRecommendationsViewModel()
        getIntentExtras()
        setUpRecyclerView()
        setUpButtonListeners()
    }

    private fun getIntentExtras() {
        // The unchecked casts below match the concrete HashSet and HashMap types that
        // IntentBuilder.build writes, and an absent extra leaves the view model unchanged.
        intent.getSerializableExtra(IntentBuilder.PLACE_PREFERENCES)?.let {
            tuneRecommendationsViewModel.setCurrentActivePlaces(it as HashSet<PlacePreference>)
        }
        // A missing extra, or a null currentRegionId given to build, reads as -1; that value shows
        // the cannot-hide-location dialog and is still passed to setRegionId.
        val currentRegionId = intent.getLongExtra(IntentBuilder.CURRENT_REGION_ID, -1L)
        // The lookup uses the same literal tag that showErrorDialog shows with, so a dialog the
        // fragment manager restores after recreation is not added a second time.
        if (currentRegionId == -1L &&
            supportFragmentManager.findFragmentByTag("HIDE_LOCATION_ERROR_FRAGMENT_TAG") == null
        ) showErrorDialog()
        tuneRecommendationsViewModel.setRegionId(currentRegionId)
        intent.getSerializableExtra(IntentBuilder.PRICE_RIFT_METADATA)?.let {
            tuneRecommendationsViewModel.priceRiftMetadata =
                it as HashMap<String, String>
        }
        intent.getSerializableExtra(IntentBuilder.LOCATIONS_RIFT_METADATA)?.let {
            tuneRecommendationsViewModel.locationsRiftMetadata =
                it as HashMap<Long, Map<String, String>>
        }
    }

    private fun showErrorDialog() {
        ErrorDialogFragment.newInstance(
            resources.getString(R.string.tune_recommendations_cannot_hide_location_title),
            resources.getString(R.string.tune_recommendations_cannot_hide_location_message),
        )
            .show(supportFragmentManager, "HIDE_LOCATION_ERROR_FRAGMENT_TAG")
    }

    private fun observeTuneRecommendationsViewModel() {
        tuneRecommendationsViewModel.cancelTuneRecommendations.observe(this) {
            setResult(RESULT_CANCELED)
            finish()
        }

        // A successful save returns the saved place preferences, copied into a HashMap so they can
        // go in the result intent, together with the max price; a failed save returns
        // RESULT_TUNE_ERROR with no data.
        tuneRecommendationsViewModel.saveTuneRecommendationsEvent.observe(this) { event ->
            when (event) {
                is TuneRecommendationsViewModel.SavedTuneRecommendationsEvent.Success -> {
                    val data = Intent().apply {
                        putExtra(
                            IntentBuilder.EXISTING_PLACE_PREFERENCES,
                            HashMap(event.existingPreferences),
                        )
                        putExtra(
                            IntentBuilder.EXISTING_MAX_PRICE_PREFERENCE,
                            event.maxPricePreference,
                        )
                    }
                    setResult(RESULT_OK, data)
                    finish()
                }

                is TuneRecommendationsViewModel.SavedTuneRecommendationsEvent.Error -> {
                    setResult(RESULT_TUNE_ERROR)
                    finish()
                }
            }
        }

        // The view model alone decides whether saving is allowed; the button only mirrors
        // state.enabled.
        tuneRecommendationsViewModel.saveButtonState.observe(this) { state ->
            binding.tuneRecommendationsSaveButton.isEnabled = state.enabled
        }

        // Rift events become analytics calls, all with isSettings = false to mark them as coming
        // from this screen and not from settings.
        tuneRecommendationsViewModel.tuneRiftEvent.observe(this) { event ->
            when (event) {
                is TuneRecommendationsViewModel.TuneRiftEvent.ToggledLocation -> {
                    feedActivityTracker.trackLocationToggleClick(
                        regionId = event.regionId,
                        regionTypeId = event.regionTypeId,
                        toggleOn = event.toggleOn,
                        isSettings = false,
                    )
                }

                is TuneRecommendationsViewModel.TuneRiftEvent.PriceSlider -> {
                    feedActivityTracker.trackPriceSliderClick(
                        price = event.price,
                        isSettings = false,
                    )
                }

                is TuneRecommendationsViewModel.TuneRiftEvent.SaveFeedback -> {
                    feedActivityTracker.trackSaveFeedback(
                        priceRiftMetadata = event.priceRiftMetadata,
                        price = event.price,
                        locationRiftMetadata = event.locationRiftMetadata,
                        currentRegionId = event.currentRegionId,
                    )
                }
            }
        }
    }

    /**
     * Each button calls the view model first and then records the click; closing the activity
     * happens later, through the observers above.
     */
    private fun setUpButtonListeners() = with(binding) {
        tuneRecommendationsCancelButton.setOnClickListener {
            tuneRecommendationsViewModel.onCancelTuneRecommendationsClicked()
            feedActivityTracker.trackCancelTuneRecommendationsClicked()
        }
        tuneRecommendationsSaveButton.setOnClickListener {
            tuneRecommendationsViewModel.onSaveTuneRecommendationsClicked()
            feedActivityTracker.trackSaveButtonClick()
        }
    }

    // The feedback dialog, when shown over this page, shares its view model and answers like the
    // page's own buttons.
    override fun onSaveTuneRecommendationsClicked(selectedFeedback: List<FeedbackItem>) {
        tuneRecommendationsViewModel.onSaveTuneRecommendationsClicked()
        // Unlike the page's own save button, this path also records the feedback items that were
        // selected.
        feedActivityTracker.trackSaveTuneRecommendationsClicked(selectedFeedback)
    }

    override fun onCancelTuneRecommendationsClicked() {
        tuneRecommendationsViewModel.onCancelTuneRecommendationsClicked()
        feedActivityTracker.trackCancelTuneRecommendationsClicked()
    }

    override fun onFeedbackItemSpinnerValueSelected(feedbackItem: FeedbackItem, selectedOption: FeedbackOption?) {
        // The row has already set the item's selectedOption; on a checked row a price option becomes
        // the max price.
        if (tuneRecommendationsViewModel.isFeedbackItemSelected(feedbackItem)) {
            // If the option is null or has no PRICE_OPTION_KEY entry, only tracking happens, and
            // an unchecked row never changes the price.
            selectedOption?.riftMetadata?.get(FeedbackItem.PRICE_OPTION_KEY)?.let(tuneRecommendationsViewModel::onEditorActionDone)
        }
        feedActivityTracker.trackFeedbackItemSpinnerValueSelected(feedbackItem)
    }

    override fun onFeedbackItemCheckChanged(feedbackItem: FeedbackItem, isChecked: Boolean) {
        // This updates the selection that isFeedbackItemSelected checks when a spinner value
        // arrives.
        tuneRecommendationsViewModel.onFeedbackItemCheckChanged(feedbackItem, isChecked)
        feedActivityTracker.trackFeedbackItemCheckChanged(feedbackItem, isChecked)
    }

    /**
     * Opening a spinner changes no state and is only recorded.
     */
    override fun onFeedbackItemSpinnerOpened(feedbackItem: FeedbackItem) {
        feedActivityTracker.trackFeedbackItemSpinnerOpened(feedbackItem)
    }

    /**
     * The list holds a single group, the lazily built tunePage, laid out vertically.
     */
    private fun setUpRecyclerView() = with(binding) {
        val adapter = GroupAdapter<GroupieViewHolder>()
        tuneRecommendationsRecyclerView.layoutManager = LinearLayoutManager(this@TuneRecommendationsActivity)
        tuneRecommendationsRecyclerView.adapter = adapter
        adapter.add(tunePage)
    }

    private fun setEdgeToEdge() {
        // Content is drawn behind the system bars; the insets listener below puts back the space
        // the bars cover.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Below API 35 the bar colours are made transparent by hand, and navigation bar icons are
        // made dark when the app is not in dark theme, so they stay readable.
        if (Build.VERSION.SDK_INT < 35) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT < 35) {
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // Dark mode handling
            windowInsetsController.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        // A fixed edge-to-edge elevation taken from core dimensions is applied to the action bar,
        // if there is one.
        supportActionBar?.elevation =
            resources.getDimensionPixelSize(com.garraro.android.core.R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        // The action bar divider is drawn through a Compose view and is made visible here.
        binding?.let {
            JavaActionBarGradientHelper.showCompose(binding.actionbarDividerComposeView)
            binding.actionbarDividerComposeView.visibility = View.VISIBLE
        }

        // The divider gets top padding equal to the status bar inset and the footer gets bottom
        // padding equal to the navigation bar inset; with a 24 px top inset the divider's top
        // padding is 24. Returning CONSUMED stops child views from padding themselves again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.actionbarDividerComposeView.setPadding(0, systemBars.top, 0, 0)
            binding.footer.updatePadding(bottom = systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Extra keys shared by the launch intent, getIntentExtras and the result intent built in the
     * save observer; the two EXISTING keys appear only in the result.
     */
    object IntentBuilder {
        const val PLACE_PREFERENCES = "placePreferences"
        const val CURRENT_REGION_ID = "currentRegionId"
        const val PRICE_RIFT_METADATA = "priceRiftMetadata"
        const val LOCATIONS_RIFT_METADATA = "locationsRiftMetadata"
        const val EXISTING_PLACE_PREFERENCES = "existingPreferences"
        const val EXISTING_MAX_PRICE_PREFERENCE = "existingMaxPricePreference"

        fun build(
            context: Context,
            placePreferences: Set<PlacePreference>,
            currentRegionId: Long?,
            priceRiftMetadata: Map<String, String>,
            locationRiftMetadata: Map<Long, Map<String, String>?>,
        ): Intent {
            // Set and Map interfaces are copied into HashSet and HashMap so the extras go in as
            // Serializable values, which are the types getIntentExtras casts back to;
            // currentRegionId is boxed, so a null value reads back as the -1 default.
            return Intent(context, TuneRecommendationsActivity::class.java)
                .putExtra(PLACE_PREFERENCES, HashSet(placePreferences))
                .putExtra(CURRENT_REGION_ID, currentRegionId)
                .putExtra(PRICE_RIFT_METADATA, HashMap(priceRiftMetadata))
                .putExtra(LOCATIONS_RIFT_METADATA, HashMap(locationRiftMetadata))
        }
    }
}
