/*
 * Runs an onboarding screen where the user picks a location, a price range and bed and bath
 * counts, each shown as a section with an expanded form and a collapsed summary. Section clicks go
 * to the fragment's own view model, which answers with UiStateUpdated events that switch
 * visibility and elevation for each pair. The price and beds/baths view models emit events that
 * refresh the collapsed texts, which are held in mutableStateOf fields read by the Compose content
 * classes. Location comes from the activity-scoped search view model shared with other onboarding
 * screens. The activity flow view model's Next, Skip and Back events decide whether to navigate or
 * exit.
 */
package com.garraro.android.feature.onboarding.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.slider.RangeSlider
import com.garraro.android.core.R
import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.util.navigateSafe
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.feature.onboarding.AppOnboardingBpTracker
import com.garraro.android.feature.onboarding.activities.AppOnboardingBpActivity
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBedsBathsFilterSectionViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivitySearchViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPriceSectionViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingSearchSetUpBpViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingSearchSetUpBpViewModel.Event
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.onboarding.databinding.AppOnboardingSearchSetUpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppOnboardingSearchSetUpBpFragment : Hilt_AppOnboardingSearchSetUpBpFragment() {

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var autocompleteHelper: AutocompleteLegacyHelper

    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    /**
     * Set in onCreateView and read only from view callbacks and observers tied to
     * viewLifecycleOwner, so every read happens while a view exists.
     */
    private var binding by nullOnDestroy<AppOnboardingSearchSetUpBinding>(this)
    /**
     * These three are activity-scoped, so the same instances are shared with the other fragments
     * of the hosting activity.
     */
    private val activitySearchVm: AppOnboardingBpActivitySearchViewModel by activityViewModels()
    private val activityFlowVm: AppOnboardingBpActivityFlowViewModel by activityViewModels()
    private val activityLoginVm: AppOnboardingActivityLoginViewModel by activityViewModels()
    /**
     * These are scoped to this fragment; the beds/baths one is internal so section content classes
     * built with this fragment can read its state.
     */
    private val fragmentVm: AppOnboardingSearchSetUpBpViewModel by viewModels()
    private val priceSectionVm: AppOnboardingPriceSectionViewModel by viewModels()
    internal val bedsBathsFilterSectionVm: AppOnboardingBedsBathsFilterSectionViewModel by viewModels()

    /**
     * Lazy because getString needs an attached context; the value is created on first read, which
     * happens in the Compose sections or the price event handler.
     */
    internal val collapsedPriceSectionText by lazy {
        mutableStateOf(getString(R.string.search_title_any))
    }
    /**
     * An empty or blank value means no location has been chosen yet, and the Next handler checks
     * for this before letting the user continue.
     */
    internal val collapsedLocationText = mutableStateOf("")
    internal val collapsedBedsText by lazy {
        mutableStateOf(getString(R.string.search_title_any))
    }
    internal val collapsedBathsText by lazy {
        mutableStateOf(getString(R.string.search_title_any))
    }

    /**
     * Null when the host is not AppOnboardingBpActivity; every tracking call uses ?. so tracking
     * then does nothing.
     */
    internal val appOnboardingTracker: AppOnboardingBpTracker? by lazy {
        (activity as? AppOnboardingBpActivity)?.run {
            this.appOnboardingTracker
        }
    }

    /**
     * Converts 3dp to pixels for the current display, for example 6f on a display with density
     * 2.0; used as the elevation of whichever section is expanded.
     */
    private val expandedElevation: Float by lazy {
        val value = 3f // dp
        val displayMetrics = resources.displayMetrics
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value,
            displayMetrics
        )
    }

    override val trackingPageName: String
        get() = "onboarding_flow"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start and registered with this fragment as lifecycle owner, so while
        // the fragment is at least started, system back goes to the intent screen instead of
        // popping the back stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateSafe(
                    AppOnboardingSearchSetUpBpFragmentDirections.toBpAppOnboardingIntentFragment()
                )
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = AppOnboardingSearchSetUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appOnboardingTracker?.trackLocationImpression()

        // Reports this screen to the activity flow view model so the shared flow state knows which
        // step is showing.
        activityFlowVm.updateScreen(AppOnboardingBpActivityFlowViewModel.AppOnboardingScreen.SearchSetUp)

        // The search bar is used only as a button: its extra controls are hidden and the edit text
        // can't take focus, so a tap fires the click listener without opening the keyboard. The
        // click goes through fragmentVm, whose SearchBarClick event opens the location list.
        binding.onbLocationSearchBar.run {
            addSearchBarCallbackListener(activitySearchVm)

            setTextStyle()
            listToggleButton.visibility = View.GONE
            backbutton?.visibility = View.GONE
            clearButton.visibility = View.GONE
            editText.isFocusable = false

            editText.setOnClickListener {
                appOnboardingTracker?.trackSearchBoxClick()
                fragmentVm.onSearchBarClick()
            }
        }
        binding.onbCurrentLocation.setOnClickListener {
            appOnboardingTracker?.trackDeviceLocationClick()
            activitySearchVm.currentLocationClick()
        }

        binding.onbPriceExpanded.run {
            priceFilterViewModel = priceSectionVm

            // The slider works on price indices from 0 to sliderMaxValue, not on prices. A minimum
            // separation of 1 keeps the two thumbs on different indices.
            appOnboardingPriceRangeSlider.run {
                valueFrom = 0f
                valueTo = priceSectionVm.sliderMaxValue.toFloat()
                setMinSeparationValue(1f)
                addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {
                        /* no-op */
                    }

                    // Converts on release only, so tracking and onRangeChange run once per drag.
                    // For values [2.0, 5.0], the range becomes indexToPrice(2) to indexToPrice(5).
                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        val minPrice = priceSectionVm.indexToPrice(slider.values[0].toInt())
                        val maxPrice = priceSectionVm.indexToPrice(slider.values[1].toInt())
                        appOnboardingTracker?.trackPriceSliderClick("$minPrice $maxPrice")
                        priceSectionVm.onRangeChange(minPrice, maxPrice)
                    }
                })
            }

            appOnboardingPriceContinueBtn.run {
                setOnClickListener {
                    appOnboardingTracker?.trackPriceContinueClick()
                    // Continue moves on by asking the view model to open the beds/baths section.
                    fragmentVm.onSectionClick(Section.BEDS_BATHS)
                }
            }
        }
        priceCollapsedComposeSection()

        locationCollapsedComposeSection()

        bedsBathCollapsedComposeSection()

        bedsBathsExpandedComposeSection()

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

        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are
        // registered again for a recreated view. LiveData then delivers its latest value, which
        // restores the sections and the location.
        fragmentVm.events.observe(viewLifecycleOwner, ::fragmentVmEventObserver)
        priceSectionVm.events.observe(
            viewLifecycleOwner,
            ::onPriceSectionViewModelEvent
        )
        bedsBathsFilterSectionVm.events.observe(
            viewLifecycleOwner,
            ::onBedBathSectionViewModelEvent
        )
        activitySearchVm.paramState.observe(viewLifecycleOwner, ::activityVmStateObserver)
        activityFlowVm.event.observe(viewLifecycleOwner, ::activityProgressEventObserver)

        // Tracking
        appOnboardingTracker?.trackPriceImpression()
        appOnboardingTracker?.trackBedsBathsImpression()
        appOnboardingTracker?.trackSearchSetupImpression()
    }

    /**
     * Each content class gets the fragment so it can read the collapsed text states; changing
     * those values recomposes the summaries.
     */
    private fun priceCollapsedComposeSection() {
        binding.onbPriceCollapsed.setContent {
            BPRedfinTheme {
                PriceSectionContent(
                    this@AppOnboardingSearchSetUpBpFragment
                ).Content()
            }
        }
    }

    private fun locationCollapsedComposeSection() {
        binding.onbLocationCollapsed.setContent {
            BPRedfinTheme {
                LocationSectionContent(
                    this@AppOnboardingSearchSetUpBpFragment
                ).Content()
            }
        }
    }

    private fun bedsBathCollapsedComposeSection() {
        binding.onbBedsBathsCollapsed.setContent {
            BPRedfinTheme {
                BedsBathsSectionContent(this@AppOnboardingSearchSetUpBpFragment).Content()
            }
        }
    }

    private fun bedsBathsExpandedComposeSection() {
        binding.onbBedsBathsExpanded.setContent {
            // collectAsState recomposes the expanded beds/baths content whenever the view model's
            // state flow emits.
            val uiState by bedsBathsFilterSectionVm.state.collectAsState()
            BPRedfinTheme {
                BedsBathsFilterContent(uiState, this@AppOnboardingSearchSetUpBpFragment).Content()
            }
        }
    }

    /**
     * Handles the fragment view model's events.
     */
    private fun fragmentVmEventObserver(event: Event) {
        when (event) {
            Event.SearchBarClick -> findNavController().navigateSafe(
                AppOnboardingSearchSetUpBpFragmentDirections.toBpAppOnboardingLocationListFragment()
            )

            is Event.UiStateUpdated -> {
                // In each section, the expanded view is shown and raised while the collapsed view
                // is hidden, or the reverse, so exactly one view of each pair is visible.
                binding.onbLocationSectionContainer.elevation = if (event.uiState.isLocationSectionExpanded) expandedElevation else 0f
                binding.onbLocationExpanded.isVisible = event.uiState.isLocationSectionExpanded
                binding.onbLocationCollapsed.isVisible = !event.uiState.isLocationSectionExpanded

                binding.onbPriceSectionContainer.elevation = if (event.uiState.isPriceSectionExpanded) expandedElevation else 0f
                binding.onbPriceExpanded.root.isVisible = event.uiState.isPriceSectionExpanded
                binding.onbPriceCollapsed.isVisible = !event.uiState.isPriceSectionExpanded

                binding.onbBedsBathsSectionContainer.elevation = if (event.uiState.isBedsBathsSectionExpanded) expandedElevation else 0f
                binding.onbBedsBathsExpanded.isVisible = event.uiState.isBedsBathsSectionExpanded
                binding.onbBedsBathsCollapsed.isVisible = !event.uiState.isBedsBathsSectionExpanded
            }

            // Once shown, the error stays visible until a location is selected in
            // activityVmStateObserver.
            Event.ShowLocationNeededError ->
                binding.onbLocationError.isVisible = true
        }
    }

    /**
     * Updates the price filter view from the new search params.
     */
    private fun onPriceSectionViewModelEvent(event: AppOnboardingPriceSectionViewModel.Event) {
        when (event) {
            is AppOnboardingPriceSectionViewModel.Event.UpdateFilterValue -> {
                binding.onbPriceExpanded.run {
                    appOnboardingPriceRangeFilter.onChanged(event.searchParams)
                    // Moves the thumbs only when they don't already match the range. If the slider
                    // is at [2, 5] and the range is (2, 5), setValues is skipped, so a change that
                    // came from the slider doesn't reset it again.
                    priceSectionVm.getSliderRange().let {
                        if (!appOnboardingPriceRangeSlider.values.containsAll(listOf(it.first, it.second))) {
                            appOnboardingPriceRangeSlider.setValues(it.first, it.second)
                        }
                    }
                }
                // The collapsed summary is taken from the filter view after it has taken the new
                // params.
                collapsedPriceSectionText.value = binding.onbPriceExpanded.appOnboardingPriceRangeFilter.collapsedViewText
            }
        }
    }

    /**
     * Observes [AppOnboardingBedsBathsFilterSectionViewModel] events and updates
     * the collapsed beds and baths text with the selected values
     */
    private fun onBedBathSectionViewModelEvent(event: AppOnboardingBedsBathsFilterSectionViewModel.Event) {
        // The labels come from the current state value, not the event: each selected index picks
        // its entry from the matching label list.
        when (event) {
            is AppOnboardingBedsBathsFilterSectionViewModel.Event.UpdateBedBathFilterValue -> {
                binding.onbBedsBathsCollapsed.run {
                    collapsedBedsText.value =
                        (bedsBathsFilterSectionVm.state.value).bedsFilterValues[(bedsBathsFilterSectionVm.state.value).bedsSelectedIndex]
                    collapsedBathsText.value =
                        (bedsBathsFilterSectionVm.state.value).bathsFilterValues[(bedsBathsFilterSectionVm.state.value).bathsSelectedIndex]
                }
            }
        }
    }

    /**
     * Keeps the location section, the search bar and the Next button in sync with the shared
     * search parameters.
     */
    internal fun activityVmStateObserver(state: AppOnboardingBpActivitySearchViewModel.SearchParamState) {
        when (state) {
            is AppOnboardingBpActivitySearchViewModel.SearchParamState.SearchParams -> {
                val useCurrentLocation = state.searchParameters.useCurrentLocation
                val isRegionEmpty = state.searchParameters.regions.isNullOrEmpty()
                // With neither current location nor any region, Next is disabled. It is enabled
                // again only by the region or current-location branches below.
                if (useCurrentLocation.not() && isRegionEmpty) {
                    activityFlowVm.enableNextButtonClick(false)
                }

                binding.onbLocationSearchBar.run {
                    setSearchLocationSummaryDisplay(state.searchParameters, false)
                    editText.setText(state.text)
                }

                // Region names are joined with ", ", so regions named A and B give "A, B". A null
                // region list skips this block.
                state.searchParameters.regions?.map {
                    it.name
                }?.joinToString(", ")?.let { regionText ->
                    if (regionText.isNotBlank() && regionText != collapsedLocationText.value) {
                        collapsedLocationText.value = regionText
                        fragmentVm.updateLocationText(regionText)

                        // hide the error view after selecting a place
                        binding.onbLocationError.isVisible = false
                        fragmentVm.onSectionClick(Section.PRICE)
                    }
                    // Enabled whenever any region text exists, even if it matches the current
                    // summary.
                    if (regionText.isNotBlank()) {
                        activityFlowVm.enableNextButtonClick(true)
                    }
                }

                // Compared with the localized label. If regions and current location are both set,
                // this block runs second and its label wins.
                val currentLocationText = getString(R.string.current_location)
                if (state.searchParameters.useCurrentLocation &&
                    currentLocationText != collapsedLocationText.value
                ) {
                    collapsedLocationText.value = currentLocationText
                    fragmentVm.updateLocationText(currentLocationText)

                    // hide the error view after selecting a place
                    binding.onbLocationError.isVisible = false
                    fragmentVm.onSectionClick(Section.PRICE)
                    activityFlowVm.enableNextButtonClick(true)
                }
            }
            is AppOnboardingBpActivitySearchViewModel.SearchParamState.Init -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reacts to the bottom-bar actions shared through the activity flow view model.
     */
    private fun activityProgressEventObserver(event: AppOnboardingBpActivityFlowViewModel.Event) {
        when (event) {
            // Skip sets the default location and counts the skip for notifications before leaving
            // the flow as ABANDONED.
            AppOnboardingBpActivityFlowViewModel.Event.Skip -> {
                activitySearchVm.setDefaultLocation()
                appNotificationsUseCase.incrementAppOnboardingSkipNotificationCount()
                activityFlowVm.exit(AppOnboardingBpActivityFlowViewModel.ExitType.ABANDONED)
            }
            // Next needs a non-blank location. Logged-in users go on to the notification screen,
            // and everyone else finishes the flow here.
            AppOnboardingBpActivityFlowViewModel.Event.Next -> if (collapsedLocationText.value.isNotBlank()) {
                if (activityLoginVm.isLoggedIn()) {
                    findNavController().navigateSafe(
                        AppOnboardingSearchSetUpBpFragmentDirections
                            .toBpAppOnboardingNotificationFragment()
                    )
                } else {
                    activityFlowVm.exit(AppOnboardingBpActivityFlowViewModel.ExitType.FINISHED)
                }
            } else {
                // Without a location, Next is disabled and the error is shown until a location is
                // picked.
                activityFlowVm.enableNextButtonClick(false)
                binding.onbLocationError.isVisible = true
            }
            // Matches the system back callback from onCreate, so both back paths lead to the
            // intent screen.
            AppOnboardingBpActivityFlowViewModel.Event.Back ->
                findNavController().navigateSafe(
                    AppOnboardingSearchSetUpBpFragmentDirections.toBpAppOnboardingIntentFragment()
                )
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()

        val onbLocationSearchBar = binding.onbLocationSearchBar
        // post delays the focus request until the view's pending layout and attach work has run on
        // the main thread.
        onbLocationSearchBar.post {
            onbLocationSearchBar.requestFocus()
        }
    }

    /**
     * Passed to fragmentVm.onSectionClick to say which section the user asked to open.
     */
    enum class Section {
        LOCATION, PRICE, BEDS_BATHS
    }
}
