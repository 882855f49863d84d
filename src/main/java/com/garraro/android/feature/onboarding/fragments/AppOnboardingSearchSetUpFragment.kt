/*
 * Drives the onboarding search set-up screen, where the user picks a location, a price range and
 * beds/baths counts in three sections that expand and collapse. Clicks and slider moves go to the
 * fragment-scoped view models; their events come back through the observers at the bottom, which
 * toggle section visibility and elevation and refresh the collapsed summary texts held in Compose
 * MutableState fields. Search parameters come from the activity-scoped search view model, and a
 * location arriving there auto-advances to the price section and enables Next. Next, Back and Skip
 * come from the activity flow view model. That observer decides whether to exit the flow, open the
 * notification screen, or block Next until a location is chosen.
 */
package com.garraro.android.feature.onboarding.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.slider.RangeSlider
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.feature.onboarding.AppOnboardingTracker
import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.feature.onboarding.compose.OnboardingBedsBathsFilterSection
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivitySearchViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBedsBathsFilterSectionViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPriceSectionViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingSearchSetUpViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.feature.onboarding.databinding.AppOnboardingSearchSetUpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class AppOnboardingSearchSetUpFragment : Hilt_AppOnboardingSearchSetUpFragment() {

    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    @Inject
    lateinit var appState: AppState

    /**
     * Assigned in onCreateView and read by every handler below, so those handlers only touch views
     * created for the current view lifecycle.
     */
    private var binding: AppOnboardingSearchSetUpBinding by nullOnDestroy()
    /**
     * The viewModels() instances are scoped to this fragment. The activityViewModels() instances
     * are shared with the hosting activity, so search parameters and flow events outlive this
     * screen.
     */
    private val fragmentVm: AppOnboardingSearchSetUpViewModel by viewModels()
    private val priceSectionVm: AppOnboardingPriceSectionViewModel by viewModels()
    private val bedsBathsFilterSectionVm: AppOnboardingBedsBathsFilterSectionViewModel by viewModels()
    private val activitySearchVm: AppOnboardingActivitySearchViewModel by activityViewModels()
    private val activityFlowVm: AppOnboardingActivityFlowViewModel by activityViewModels()
    private val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()

    // Store the user's collapsed section text
    internal val collapsedPriceSectionText: MutableState<String> by lazy {
        mutableStateOf(getString(com.garraro.android.core.R.string.search_title_any))
    }
    /**
     * Starts empty, and the Next handler treats a blank value as "no location chosen yet". It also
     * serves as the last applied location, so repeated parameters do not re-trigger the
     * auto-advance.
     */
    internal val collapsedLocationText = mutableStateOf("")
    internal val collapsedBedsText: MutableState<String> by lazy {
        mutableStateOf(getString(com.garraro.android.core.R.string.search_title_any))
    }
    internal val collapsedBathsText: MutableState<String> by lazy {
        mutableStateOf(getString(com.garraro.android.core.R.string.search_title_any))
    }

    /**
     * Constant page name for this screen.
     */
    override val trackingPageName: String get() = "onboarding_flow"

    /**
     * Null when the host is not an AppOnboardingActivity, in which case every tracking call below
     * is skipped through the safe call.
     */
    internal val appOnboardingTracker: AppOnboardingTracker? by lazy {
        (activity as? AppOnboardingActivity)?.appOnboardingTracker
    }

    // Elevation of an expanded section: 3dp in pixels
    private val expandedElevation: Float by lazy {
        // Converts 3dp to pixels for the current screen density, e.g. 6px at density 2.0. It is
        // lazy because resources requires an attached fragment.
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            resources.displayMetrics
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back returns to the intent screen
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateSafe(
                    AppOnboardingSearchSetUpFragmentDirections.toAppOnboardingIntentFragment()
                )
            }
        }

        // Registered with this fragment as lifecycle owner, so the dispatcher only routes Back
        // here while the fragment is started and drops the callback when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Passed to fragmentVm.onSectionClick to pick the section to expand; the resulting
     * UiStateUpdated event drives the visibility changes.
     */
    enum class Section {
        LOCATION,
        PRICE,
        BEDS_BATHS
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = AppOnboardingSearchSetUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Records the location impression before any views are wired, then marks SearchSetUp as
        // the current screen in the shared flow view model.
        appOnboardingTracker?.trackLocationImpression()

        activityFlowVm.updateScreen(
            AppOnboardingActivityFlowViewModel.AppOnboardingScreen.SearchSetUp
        )

        // Setup location expanded view
        binding.onbLocationSearchBar.apply {
            addSearchBarCallbackListener(activitySearchVm)
            setTextStyle()
            listToggleButton.isVisible = false
            backbutton?.isVisible = false
            clearButton.isVisible = false
            // Because the field cannot take focus, the first tap fires the click listener instead
            // of opening the keyboard. That tap leads to the SearchBarClick event and the location
            // list screen.
            editText.isFocusable = false // Prevent focus for click event.
            editText.setOnClickListener {
                appOnboardingTracker?.trackSearchBoxClick()
                fragmentVm.onSearchBarClick()
            }
        }
        binding.onbCurrentLocation.setOnClickListener {
            appOnboardingTracker?.trackDeviceLocationClick()
            activitySearchVm.currentLocationClick()
        }

        // configure price section
        binding.onbPriceExpanded.let {
            it.setPriceFilterViewModel(priceSectionVm)
            // The slider works in index space, from 0 to sliderMaxValue in steps of 1, and
            // indexToPrice maps indices to prices. The minimum separation of 1 keeps the two
            // thumbs at least one index apart.
            it.appOnboardingPriceRangeSlider.valueFrom = 0f
            it.appOnboardingPriceRangeSlider.stepSize = 1f
            it.appOnboardingPriceRangeSlider.valueTo = priceSectionVm.sliderMaxValue.toFloat()
            it.appOnboardingPriceRangeSlider.setMinSeparationValue(1f)
            it.appOnboardingPriceRangeSlider.addOnChangeListener { slider, _, fromUser ->
                // don't emit an event unless it came from the user action
                if (!fromUser) return@addOnChangeListener
                // Thumbs at 2.4 and 5.0 round to indices 2 and 5, which indexToPrice turns into
                // the prices sent to onRangeChange.
                val start = priceSectionVm.indexToPrice(slider.values[0].roundToInt())
                val end = priceSectionVm.indexToPrice(slider.values[1].roundToInt())
                priceSectionVm.onRangeChange(start, end)
            }
            it.appOnboardingPriceRangeSlider.addOnSliderTouchListener(object :
                RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) {}
                // Tracks the final range only once the finger lifts, so one drag produces one
                // tracking event rather than one per step.
                override fun onStopTrackingTouch(slider: RangeSlider) {
                    val start = priceSectionVm.indexToPrice(slider.values[0].roundToInt())
                    val end = priceSectionVm.indexToPrice(slider.values[1].roundToInt())
                    appOnboardingTracker?.trackPriceSliderClick("$start $end")
                }
            })
            it.appOnboardingPriceContinueBtn.setOnClickListener {
                appOnboardingTracker?.trackPriceContinueClick()
                // Continue closes the price section by expanding beds/baths.
                fragmentVm.onSectionClick(Section.BEDS_BATHS)
            }
        }

        // Setup Price Collapsed View
        binding.onbPriceCollapsed.apply {
            setContent {
                BPRedfinTheme {
                    // Reading collapsedPriceSectionText.value inside setContent makes this Text
                    // recompose whenever the event handlers assign a new summary.
                    Text(
                        modifier = Modifier.testTag("OnbPriceCollapsedText"),
                        text = collapsedPriceSectionText.value,
                        style = bpFontBodyBase()
                    )
                }
            }
        }

        // Setup Location Collapsed View
        binding.onbLocationCollapsed.apply {
            setContent {
                BPRedfinTheme {
                    Text(
                        modifier = Modifier.testTag("OnbLocationCollapsedText"),
                        text = collapsedLocationText.value,
                        style = bpFontBodyBase()
                    )
                }
            }
        }

        // Setup Beds Baths Collapsed View
        binding.onbBedsBathsCollapsed.apply {
            setContent {
                BPRedfinTheme {
                    Text(
                        modifier = Modifier.testTag("OnbBedsBathsCollapsedText"),
                        text = "${collapsedBedsText.value}, ${collapsedBathsText.value}",
                        style = bpFontBodyBase()
                    )
                }
            }
        }

        // Configure Beds Baths Filter
        binding.onbBedsBathsExpanded.let {
            it.setContent {
                // collectAsState recomposes on each new state, and nothing is drawn while the
                // state is null. Bed and bath choices go straight to the view model; the collapsed
                // text is refreshed later in onBedBathSectionViewModelEvent.
                val viewState by bedsBathsFilterSectionVm.state.collectAsState()
                BPRedfinTheme {
                    viewState?.let { state ->
                        OnboardingBedsBathsFilterSection(state, bedsBathsFilterSectionVm::onBedsFilterChange, bedsBathsFilterSectionVm::onBathsFilterChange)
                    }
                }
            }
        }

        // Tapping a section container asks fragmentVm to expand that section. Price and beds/baths
        // also track the expand tap.
        binding.onbLocationSectionContainer.setOnClickListener {
            fragmentVm.onSectionClick(Section.LOCATION)
        }
        binding.onbPriceSectionContainer.setOnClickListener {
            fragmentVm.onSectionClick(Section.PRICE)
            appOnboardingTracker?.trackPriceSectionExpandClick()
        }
        binding.onbBedsBathsSectionContainer.setOnClickListener {
            fragmentVm.onSectionClick(Section.BEDS_BATHS)
            appOnboardingTracker?.trackBedsSectionExpandClick()
        }

        // Observers are registered after all views are configured, so an event delivered on
        // registration finds the bindings ready.
        fragmentVm.events.observe(viewLifecycleOwner, ::fragmentVmEventObserver)
        priceSectionVm.events.observe(viewLifecycleOwner, ::onPriceSectionViewModelEvent)
        bedsBathsFilterSectionVm.events.observe(
            viewLifecycleOwner,
            ::onBedBathSectionViewModelEvent
        )
        activitySearchVm.paramState.observe(viewLifecycleOwner, ::activityVmStateObserver)
        activityFlowVm.event.observe(viewLifecycleOwner, ::activityProgressEventObserver)

        // Send the section impressions
        appOnboardingTracker?.trackPriceImpression()
        appOnboardingTracker?.trackBedsBathsImpression()
        appOnboardingTracker?.trackSearchSetupImpression()
    }

    private fun onPriceSectionViewModelEvent(event: AppOnboardingPriceSectionViewModel.Event) {
        when (event) {
            is AppOnboardingPriceSectionViewModel.Event.UpdateFilterValue -> {
                binding.onbPriceExpanded.let { priceSection ->
                    priceSection.appOnboardingPriceRangeFilter.onChanged(event.searchParams)

                    // Update the slider
                    val (startIndex, endIndex) = priceSectionVm.getSliderRange()
                    val slider = priceSection.appOnboardingPriceRangeSlider
                    // setValues runs only when the slider does not already hold both indices. This
                    // avoids resetting the thumbs to the same positions, for example right after a
                    // drag produced this very update.
                    if (!slider.values.containsAll(listOf(startIndex, endIndex)))
                        slider.setValues(startIndex, endIndex)

                    // Update the collapsed view
                    collapsedPriceSectionText.value =
                        priceSection.appOnboardingPriceRangeFilter.collapsedViewText
                }
            }
        }
    }

    // Handle search set up UI events
    private fun fragmentVmEventObserver(event: AppOnboardingSearchSetUpViewModel.Event) {
        when (event) {
            // Reached from the search bar tap; opens the location list screen.
            AppOnboardingSearchSetUpViewModel.Event.SearchBarClick -> {
                findNavController().navigateSafe(
                    AppOnboardingSearchSetUpFragmentDirections.toAppOnboardingLocationListFragment()
                )
            }

            is AppOnboardingSearchSetUpViewModel.Event.UiStateUpdated -> {
                // Elevate the expanded sections
                binding.onbLocationSectionContainer.elevation =
                    if (event.uiState.isLocationSectionExpanded) {
                        expandedElevation
                    } else 0f

                binding.onbLocationExpanded.visibility =
                    if (event.uiState.isLocationSectionExpanded) VISIBLE else GONE
                binding.onbLocationCollapsed.visibility =
                    if (!event.uiState.isLocationSectionExpanded) VISIBLE else GONE

                binding.onbPriceSectionContainer.elevation =
                    if (event.uiState.isPriceSectionExpanded) {
                        expandedElevation
                    } else 0f

                binding.onbPriceExpanded.root.visibility =
                    if (event.uiState.isPriceSectionExpanded) VISIBLE else GONE
                binding.onbPriceCollapsed.visibility =
                    if (!event.uiState.isPriceSectionExpanded) VISIBLE else GONE

                binding.onbBedsBathsSectionContainer.elevation =
                    if (event.uiState.isBedsBathsSectionExpanded) {
                        expandedElevation
                    } else 0f

                binding.onbBedsBathsExpanded.visibility =
                    if (event.uiState.isBedsBathsSectionExpanded) VISIBLE else GONE
                binding.onbBedsBathsCollapsed.visibility =
                    if (event.uiState.isBedsBathsSectionExpanded) GONE else VISIBLE
            }

            AppOnboardingSearchSetUpViewModel.Event.ShowLocationNeededError -> {
                // Stays visible until a location arrives in activityVmStateObserver, which sets it
                // back to GONE.
                binding.onbLocationError.visibility = VISIBLE
            }
        }
    }

    // Handle the new location and update collapsed view
    internal fun activityVmStateObserver(state: AppOnboardingActivitySearchViewModel.SearchParamState) {
        when (state) {
            // No search parameters yet, so the views keep their initial text.
            AppOnboardingActivitySearchViewModel.SearchParamState.Init -> {
                // Nothing to update before search parameters arrive.
            }

            is AppOnboardingActivitySearchViewModel.SearchParamState.SearchParams -> {
                // A location counts as chosen when the current location is used or at least one
                // region is set. With neither, Next is disabled, while the lines below re-enable
                // it when a location is found.
                val hasLocation = state.searchParameters.useCurrentLocation ||
                    !state.searchParameters.regions.isNullOrEmpty()

                if (!hasLocation) activityFlowVm.enableNextButtonClick(false)

                // Set the search location summary display for the edit text.
                binding.onbLocationSearchBar.setSearchLocationSummaryDisplay(
                    state.searchParameters,
                    false
                )
                // Writes the state's display text after the summary display is set, so this text
                // is what the field finally shows.
                binding.onbLocationSearchBar.editText.setText(state.text) // Set display text

                // Grab new location name to save into view model for Collapsed View
                state.searchParameters.regions?.let {
                    // Joins region names into one summary, e.g. regions "A" and "B" give "A, B". A
                    // null region list skips this block entirely.
                    it.joinToString(", ") { region ->
                        region.name.toString()
                    }.let { newName ->
                        // Check if the name has changed
                        if (newName.isNotBlank() && newName != collapsedLocationText.value) {
                            // Reveal and save the region name
                            collapsedLocationText.value = newName
                            fragmentVm.updateLocationText(newName)

                            // Remove error
                            binding.onbLocationError.visibility = GONE

                            // Auto advance the user to next section.
                            fragmentVm.onSectionClick(Section.PRICE)
                        }
                        // Enabled for any non-blank name, even when the name is unchanged.
                        if (newName.isNotBlank()) activityFlowVm.enableNextButtonClick(true)
                    }
                }

                val currentLocation = getString(com.garraro.android.core.R.string.current_location)
                // Runs after the region block. When both regions and useCurrentLocation are set,
                // the collapsed text ends up as the localized current-location string.
                if (state.searchParameters.useCurrentLocation &&
                    currentLocation != collapsedLocationText.value
                ) {
                    collapsedLocationText.value = currentLocation
                    fragmentVm.updateLocationText(currentLocation)

                    // Remove error
                    binding.onbLocationError.visibility = GONE

                    // Auto advance the user to next section.
                    fragmentVm.onSectionClick(Section.PRICE)
                    // Next is enabled here too, since the current location alone is enough to
                    // continue.
                    activityFlowVm.enableNextButtonClick(true)
                }
            }
        }
    }

    private fun activityProgressEventObserver(event: AppOnboardingActivityFlowViewModel.Event) {
        when (event) {
            AppOnboardingActivityFlowViewModel.Event.Skip -> {
                // Set a default location for the user
                activitySearchVm.setDefaultLocation()

                // Count this skip
                appNotificationsUseCase.incrementAppOnboardingSkipNotificationCount()

                // Exit flow
                activityFlowVm.exit(AppOnboardingActivityFlowViewModel.ExitType.ABANDONED)
            }
            AppOnboardingActivityFlowViewModel.Event.Back -> {
                // Back from the activity's progress controls goes to the intent screen, the same
                // destination as the system Back callback.
                findNavController().navigateSafe(
                    AppOnboardingSearchSetUpFragmentDirections.toAppOnboardingIntentFragment()
                )
            }
            // Next only proceeds when a location summary exists; otherwise the else branch at the
            // end disables Next and shows the location error.
            AppOnboardingActivityFlowViewModel.Event.Next -> if (
                collapsedLocationText.value.isNotBlank()
            ) {
                when {
                    // When bouncer.isOnAndOfVariant returns true for this feature, the flow
                    // finishes at once, with no login check and no notification screen.
                    bouncer.isOnAndOfVariant(Feature.ANDROID_ONBOARDING_SS_CONFIRMATION_HALF_SHEET) -> {
                        activityFlowVm.exit(AppOnboardingActivityFlowViewModel.ExitType.FINISHED)
                    }
                    else -> {
                        // Logged-in users go on to the notification screen; everyone else finishes
                        // the flow here.
                        when (activityLoginVm.isLoggedIn()) {
                            // App Onboarding Push Notif
                            true -> {
                                findNavController().navigateSafe(
                                    AppOnboardingSearchSetUpFragmentDirections.toAppOnboardingNotificationFragment()
                                )
                            }
                            else -> {
                                activityFlowVm.exit(AppOnboardingActivityFlowViewModel.ExitType.FINISHED)
                            }
                        }
                    }
                }
            } else {

                // Disable the Next button while there is no location input.
                activityFlowVm.enableNextButtonClick(false)

                // Requiring user to at least pick a location
                binding.onbLocationError.visibility = VISIBLE
            }
            else -> {}
        }
    }

    private fun onBedBathSectionViewModelEvent(
        event: AppOnboardingBedsBathsFilterSectionViewModel.Event
    ) {
        when (event) {
            is AppOnboardingBedsBathsFilterSectionViewModel.Event.UpdateBedBathFilterValue -> {
                binding.onbBedsBathsCollapsed.let {
                    val state = bedsBathsFilterSectionVm.state.value
                    // Clamps the selected indices into the value lists before reading them, e.g.
                    // index 7 with 5 bed values reads entry 4. getOrNull still falls back to an
                    // empty string.
                    val bedsSelectedIndex = state.bedsSelectedIndex
                        .coerceIn(0, state.bedsFilterValues.size - 1)
                    val bathsSelectedIndex = state.bathsSelectedIndex
                        .coerceIn(0, state.bathsFilterValues.size - 1)

                    // Set the collapsed view text
                    collapsedBedsText.value = state.bedsFilterValues.getOrNull(bedsSelectedIndex) ?: ""
                    collapsedBathsText.value = state.bathsFilterValues.getOrNull(bathsSelectedIndex) ?: ""
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val onbLocationSearchBar = binding.onbLocationSearchBar
        // post defers the focus request until the queued layout work has run, so focus lands on
        // the search bar container rather than the non-focusable edit text.
        onbLocationSearchBar.post { onbLocationSearchBar.requestFocus() }
    }
}
