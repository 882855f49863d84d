/*
 * Hosts a vertical form of search filter controls bound to a BrokerageSearchFilterFormViewModel,
 * plus a lower section of extra filters that is inflated only on request. The first non-null
 * assignment to searchParameters creates the view model, which attaches observers that swap the
 * sold and for-sale sections, wire the price and monthly payment filter, and forward filter
 * changes through filtersChangeEvent. inflateBelowTheFoldFilters must run before any lower-section
 * control, tooltip or school-detail logic takes effect, because those steps do nothing while
 * belowTheFoldBinding is null. School details expand or collapse from the rating, type and unrated
 * parameters, and a parking change can clear the outdoor parking parameter.
 */
package com.garraro.android.core.view.search

import android.content.Context
import android.graphics.Rect
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.databinding.SearchFilterFormBelowTheFoldBinding
import com.garraro.android.core.databinding.SearchFilterFormBinding
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.util.RegionVisibilityHelper
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.view.search.filters.PriceAndMonthlyPaymentView
import com.garraro.android.core.view.search.filters.SwitchSearchFilterView
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.widget.TextView

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
@AndroidEntryPoint
class BrokerageSearchFilterFormView(context: Context, attrs: AttributeSet) :
    Hilt_BrokerageSearchFilterFormView(context, attrs) {
    /**
     * Read by the Days On Market check in init and by isSchoolsFilterEnabled, which uses its last
     * searched country code.
     */
    @Inject
    lateinit var appState: AppState

    /**
     * Used only by the Days On Market visibility check in init.
     */
    @Inject
    lateinit var getSearchMarketInfo: GetSearchMarketInfo

    /**
     * Used only by the Days On Market visibility check in init.
     */
    @Inject
    lateinit var loginManager: LoginManager

    /**
     * Builds the view model the first time a non-null searchParameters is assigned.
     */
    @Inject
    lateinit var factory: BrokerageSearchFilterFormViewModel.Factory

    /**
     * Stays null until searchParameters is first set, so every viewModel?. call before that is a
     * no-op.
     */
    private var viewModel: BrokerageSearchFilterFormViewModel? = null
    /**
     * Assigned in init, before any other member reads it.
     */
    private val binding: SearchFilterFormBinding
    /**
     * Null until inflateBelowTheFoldFilters binds the inflated stub, and each lower-section step
     * checks it first.
     */
    private var belowTheFoldBinding: SearchFilterFormBelowTheFoldBinding? = null

    /**
     * Backed by the data binding variable, so the layout and this view share one controller. Every
     * tracking call here is skipped while it is null.
     */
    var trackingController: TrackingController?
        get() = binding.trackingController
        set(trackingController) {
            binding.setTrackingController(trackingController)
        }

    /**
     * Set by the host. While it is false, flyout requests from the view model are ignored and
     * onShowMonthlyPaymentFlyoutShown is not called.
     */
    var isForSaleSelected = true

    /**
     * Private emitter; observers subscribe through filtersChangeEvent, which re-posts every change
     * from the view model.
     */
    private val _filtersChangeEvent = LiveEventProcessor<BrokerageSearchParameters>()
    val filtersChangeEvent: LiveEvent<BrokerageSearchParameters> = _filtersChangeEvent.asLiveEvent()

    /**
     * Posted when a newly set school rating expands the school details.
     */
    private val _schoolsFilterExpandedEvent = LiveEventProcessor<Unit>()
    val schoolsFilterExpandedEvent: LiveEvent<Unit> = _schoolsFilterExpandedEvent.asLiveEvent()

    /**
     * Binds the view model to the layout and attaches its observers. The setter below calls it
     * only once, because later parameter sets reuse the existing view model.
     */
    private fun setViewModel(viewModel: BrokerageSearchFilterFormViewModel) {
        this.viewModel = viewModel
        binding.filterViewModel = viewModel
        observeViewModel()
    }

    /**
     * Reads and writes the parameters held by the view model; the getter returns null until a view
     * model exists.
     */
    var searchParameters: BrokerageSearchParameters?
        get() {
            val vm = viewModel
            return vm?.brokerageSearchParams
        }
        set(brokerageSearchParameters) {
            // A null assignment is ignored, so the current parameters and view model stay in
            // place.
            if (brokerageSearchParameters == null) return
            if (viewModel != null) {
                viewModel!!.brokerageSearchParams = brokerageSearchParameters
                // Invalidating both bindings makes data binding re-read the new parameters. The
                // lower binding is skipped if it is not inflated yet.
                binding.invalidateAll()
                belowTheFoldBinding?.invalidateAll()
                configureSchoolsFilterDetails()
            } else {
                // First assignment: the factory seeds the view model with these parameters, and
                // setViewModel then wires the bindings and observers.
                setViewModel(factory.create(brokerageSearchParameters))
            }
        }

    /**
     * Gives the combined price and monthly payment view the shared view model, then configures
     * each sub-control in turn.
     */
    private fun configurePriceAndMonthlyPaymentFilter(viewModel: BrokerageSearchFilterFormViewModel) {
        val pamFilterView: PriceAndMonthlyPaymentView = binding.priceAndMonthlyPayment
        pamFilterView.viewModel = viewModel
        pamFilterView.configureInterestRate()
        pamFilterView.configureHomeownerInsurance()
        pamFilterView.configureDownPayment()
        pamFilterView.configureLoanType()
        pamFilterView.configureDetailsParagraph()
    }

    /**
     * True when a monthly payment range has a min or a max, or when an interest rate is set. For
     * example, a range with min null and max 3000 gives true, and a range with both ends null and
     * no interest rate gives false. It is passed to getFilterDefaults.
     */
    private val isMonthlyPaymentParameterSet: Boolean
        get() {
            val monthlyPaymentRange = searchParameters?.get(SearchQueryParam.monthlyPaymentRange)
            val isMonthlyPaymentRangeSet = monthlyPaymentRange != null &&
                (monthlyPaymentRange.min != null || monthlyPaymentRange.max != null)
            val isInterestRateSet = searchParameters?.get(SearchQueryParam.interestRate) != null
            return isMonthlyPaymentRangeSet || isInterestRateSet
        }

    fun inflateBelowTheFoldFilters() {
        // Inflating only once keeps the lower binding and its listeners from being created twice.
        if (binding.belowTheFoldFiltersStub.isInflated) {
            return
        }

        // If the stub proxy has no ViewStub left, nothing is inflated and belowTheFoldBinding
        // stays null.
        binding.belowTheFoldFiltersStub.viewStub?.inflate()?.let { inflatedView ->
            belowTheFoldBinding = DataBindingUtil.bind(inflatedView)

            // Show schools on map switch if school filtering is enabled
            if (viewModel?.isSchoolFilteringEnabled() == true) {
                // Attaches the checked listener here, so later programmatic changes to this switch
                // also reach the view model.
                initSchoolsOnMapSwitch()
            } else {
                belowTheFoldBinding?.schoolsOnMapSwitch?.visibility = View.GONE
            }

            // Setup schools expansion logic which apply only to below the fold view
            configureSchoolsFilter()
            // Runs after configureSchoolsFilter, so the details step works with the section that
            // remains visible for the region.
            configureSchoolsFilterDetails()
            // Each configure call below attaches a tooltip or tracking to a control that exists
            // only in the lower section.
            configureExcludeShortSalesFilter()
            configureExcludeLandLeasesFilter()
            configureAirConditioningFilter()
            configurePetsAllowedFilter()
            configureGreenHomeFilter()
            configureAccessibleHomeFilter()
            configureIncludeOutdoorParkingFilter()
            configureVirtualTourFilter()
            configureWalkScoreHeaderWithTooltip()
            configureFilterNewPillVisibilityBelowTheFold()
        }
    }

    /**
     * Sets the initial checked state before adding the listener, so restoring the saved value does
     * not count as a user toggle.
     */
    private fun initSchoolsOnMapSwitch() {
        belowTheFoldBinding?.schoolsOnMapSwitch?.let { schoolsOnMapSwitch ->
            schoolsOnMapSwitch.visibility = View.VISIBLE
            // Falls back to unchecked when there is no view model.
            schoolsOnMapSwitch.isChecked = viewModel?.getInitialSchoolsOnMapSwitchValue() ?: false
            schoolsOnMapSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel?.onSchoolsOnMapToggled(isChecked)
                trackSchoolsOnMapFilterToggle(isChecked)
            }
        }
    }

    /**
     * Logs the toggle with old_value as the negation of the new state. For example, turning the
     * switch on sends old_value false and new_value true.
     */
    private fun trackSchoolsOnMapFilterToggle(isChecked: Boolean) {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("schools")
                .target("schools_switch")
                .params(
                    mapOf(
                        "old_value" to (!isChecked).toString(),
                        "new_value" to isChecked.toString()
                    )
                ).build()
        )
    }

    /**
     * Does nothing while viewModel is null, which is why the call in init has no effect and
     * setViewModel calls this method again.
     */
    private fun observeViewModel() {
        viewModel?.let { viewModel ->
            viewModel.onSearch.observeForever { configureSchoolsFilterDetails() }
            // On a reset, the school details are re-evaluated and the combined price view receives
            // the reset value together with the current monthly payment defaults.
            viewModel.onSearchParamsReset.observeForever {
                configureSchoolsFilterDetails()
                binding.priceAndMonthlyPayment.onSearchParamsReset(
                    it,
                    viewModel.monthlyPaymentDefaultsState
                )
            }
            setUpMonthlyPaymentFilter()
            // Null values are skipped. A sold search hides the for-sale section and shows the sold
            // section, and an unsold search does the reverse.
            viewModel.isSoldSearch.observeForever { isSoldSearch ->
                isSoldSearch?.let {
                    // Log RIFT event
                    trackSoldSearchToggle(isSoldSearch)
                    // Hide (or show) sections based on whether this is a sold search
                    binding.forSaleFilterSection.visibility =
                        if (isSoldSearch) View.GONE else View.VISIBLE
                    binding.soldFilterSection.visibility =
                        if (isSoldSearch) View.VISIBLE else View.GONE
                    // The open house and listing type sections are switched only if the lower
                    // section is already inflated.
                    belowTheFoldBinding?.let { bf ->
                        bf.openHouseTourSection.visibility =
                            if (isSoldSearch) View.GONE else View.VISIBLE
                        bf.listingTypeSection.visibility =
                            if (isSoldSearch) View.GONE else View.VISIBLE
                    }
                }
            }
            // Every change is forwarded first. The parking logic that follows runs only when the
            // parking spots range differs from the last one seen.
            viewModel.filtersChangeEvent.observeForever { brokerageSearchParams ->
                _filtersChangeEvent.postEvent(brokerageSearchParams)

                // Only react when the parking spots range has changed
                val parkingSpotsFilter =
                    brokerageSearchParams.get(SearchQueryParam.numParkingSpots)
                // lastNumParkingSpots starts as null, so a first change that has no parking range
                // does not trigger the reset.
                if (parkingSpotsFilter != lastNumParkingSpots) {
                    lastNumParkingSpots = parkingSpotsFilter
                    // Make sure the below the fold filters exist so the outdoor parking filter can be reset
                    if (belowTheFoldBinding == null) {
                        // Inflates the lower section on demand so the outdoor parking control
                        // exists before it is reset.
                        inflateBelowTheFoldFilters()
                    }
                    val includeOutdoorParkingFilter =
                        belowTheFoldBinding?.includeOutdoorParkingFilter
                    includeOutdoorParkingFilter?.reset()
                    // Reset the include outdoor parking filter if parking spots set to 0
                    val includeOutdoorParking =
                        brokerageSearchParams.get(SearchQueryParam.includeOutdoorParking)
                    // A missing range or a missing min counts as 0. For example, going from min 2
                    // to min 0 while includeOutdoorParking is true clears that parameter and
                    // resets the control a second time.
                    if ((parkingSpotsFilter?.min ?: 0L) == 0L && includeOutdoorParking == true) {
                        this.viewModel?.setSearchParam(SearchQueryParam.includeOutdoorParking, null)
                        includeOutdoorParkingFilter?.reset()
                    }
                }
            }

            // Runs whether or not the monthly payment feature is active, after the observers above
            // are attached.
            configurePriceAndMonthlyPaymentFilter(viewModel)
        }
    }

    /**
     * With the feature off, only the plain price filter is shown and no monthly payment observers
     * are added.
     */
    private fun setUpMonthlyPaymentFilter() {
        val monthlyPaymentIsActive = viewModel?.isMonthlyPaymentFilterFeatureActive == true
        if (!monthlyPaymentIsActive) {
            binding.priceFilter.visibility = View.VISIBLE
            return
        }

        viewModel?.let {
            binding.priceAndMonthlyPayment.viewModel = it
            // Each defaults state is applied to the combined view as it arrives.
            it.monthlyPaymentDefaultsState.observeForever { state ->
                onMonthlyPaymentStateChanged(state)
            }
            // The flyout is shown only while for sale is selected, and only then is the view model
            // told that it was shown.
            it.showMonthlyPaymentFlyout.observeForever { event ->
                if (isForSaleSelected) {
                    binding.priceAndMonthlyPayment.showMonthlyPaymentFlyout(event.isTablet)
                    it.onShowMonthlyPaymentFlyoutShown()
                }
            }
            // Requests defaults after the observers above are attached, so the resulting state
            // reaches onMonthlyPaymentStateChanged.
            it.getFilterDefaults(isMonthlyPaymentParameterSet)
        }
    }

    /**
     * Loading and Error leave the current views as they are.
     */
    private fun onMonthlyPaymentStateChanged(state: BrokerageSearchFilterFormViewModel.MonthlyPaymentState) {
        when (state) {
            is BrokerageSearchFilterFormViewModel.MonthlyPaymentState.Loading -> { return }
            is BrokerageSearchFilterFormViewModel.MonthlyPaymentState.Error -> { return }
            is BrokerageSearchFilterFormViewModel.MonthlyPaymentState.Ready -> {
                // A sold search uses the plain price filter. Otherwise the combined view shows
                // either the monthly payment inputs filled from the state, or list price.
                binding.priceFilter.visibility =
                    if (state.isSoldSearch) View.VISIBLE else View.GONE
                binding.priceAndMonthlyPayment.visibility =
                    if (state.isSoldSearch) View.GONE else View.VISIBLE
                binding.priceAndMonthlyPayment.setDefaultFilter(state.isMonthlyPaymentSelected)
                if (state.isMonthlyPaymentSelected) {
                    binding.priceAndMonthlyPayment.setValues(state.monthlyPaymentData)
                    binding.priceAndMonthlyPayment.displayMonthlyPaymentView(state)
                } else {
                    binding.priceAndMonthlyPayment.displayListPrice()
                }
            }
        }
    }

    init {
        // Stacks the inflated form vertically. The LinearLayout orientation is set before the
        // layout is attached to this view.
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated form as a child of this view.
        binding = SearchFilterFormBinding.inflate(inflater, this, true)

        // viewModel is still null at this point, so this call attaches nothing.
        observeViewModel()

        // Don't show Days On Market filter where the current region doesn't allow it
        if (!VisibilityHelper.canShowDaysOnMarketInCurrentRegion(
                appState,
                loginManager,
                getSearchMarketInfo
            )
        ) {
            // That filter is hidden when the helper reports that the current region does not allow
            // Days On Market.
            binding.timeOnRedfinFilter.visibility = View.GONE
        }

        // This filter is always shown.
        binding.bedsFilter.visibility = View.VISIBLE
    }

    /**
     * Each getter below hands a section to the host, which can then position or scroll to it.
     */
    fun getForSaleFilterSection(): View {
        return binding.forSaleFilterSection
    }

    fun getSoldFilterSection(): View {
        return binding.soldFilterSection
    }

    fun getListingStatusHeader(): View {
        return binding.listingStatusSectionHeader
    }

    fun getListingStatusHorizontalDivider(): View {
        return binding.listingStatusDivider
    }

    fun getOpenHouseToursSection(): View {
        // This works only after inflateBelowTheFoldFilters has bound the lower section, because
        // the cast of a null binding field to View throws.
        return this.belowTheFoldBinding?.openHouseTourSection as View
    }

    fun getListingTypeSection(): View {
        // This has the same precondition as getOpenHouseToursSection.
        return this.belowTheFoldBinding?.listingTypeSection as View
    }

    fun onResetFilters() {
        // Hands the reset to the view model with true, and the resulting reset event reaches the
        // observer set up in observeViewModel.
        viewModel?.onBrokerageSearchParamsChanged(true)
    }

    /**
     * Has an effect only when the monthly payment feature is active. It then swaps the plain and
     * combined price views to match the sold state.
     */
    fun onBrokerageStateChanged(isSold: Boolean, isForRent: Boolean) {
        val monthlyPaymentIsActive = viewModel?.isMonthlyPaymentFilterFeatureActive == true
        if (monthlyPaymentIsActive) {
            binding.priceFilter.visibility =
                if (isSold) View.VISIBLE else View.GONE
            binding.priceAndMonthlyPayment.visibility =
                if (isSold) View.GONE else View.VISIBLE
            if (isSold) {
                // Moving to sold removes the monthly payment parameters from the combined view.
                binding.priceAndMonthlyPayment.removeParams()
            } else {
                // Moving back to an unsold state reapplies the latest defaults state, if the view
                // model has one.
                viewModel?.monthlyPaymentDefaultsState?.value?.also {
                    onMonthlyPaymentStateChanged(it)
                }
            }

            if (isSold || isForRent) {
                // The flyout is hidden for both sold and rental searches before the view model
                // decides whether to show it again.
                binding.priceAndMonthlyPayment.hideFlyout()
            }
            viewModel?.showMonthlyPaymentFlyoutIfNecessary()
        }
    }

    /**
     * Shows the switch's info button and opens a dialog with the given title and message when the
     * button is tapped.
     */
    private fun setupTooltip(
        switchView: SwitchSearchFilterView<*, *>,
        nameRes: Int,
        messageRes: Int
    ) {
        // Disabled switches get no tooltip, except the include outdoor parking switch, whose name
        // is compared case-sensitively with its label string.
        if (!switchView.isEnabled &&
            !switchView.name.equals(
                resources.getString(R.string.include_outdoor_parking_switch),
                false
            )
        ) {
            return
        }
        switchView.filterInfoButton.visibility = View.VISIBLE
        switchView.setupToolTip {
            val builder = AlertDialog.Builder(context, R.style.DialogTheme)
            builder.setTitle(nameRes)
            builder.setMessage(messageRes)
            builder.setPositiveButton(R.string.ok, null)
            // The message view is looked up after show(), once the dialog has built it.
            // LinkMovementMethod then makes any links in the message tappable.
            val alertDialog = builder.show()

            // enable links
            val messageTextView = alertDialog.findViewById<TextView>(android.R.id.message)
            messageTextView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun configureFilterNewPillVisibilityBelowTheFold(): SearchFilterFormBelowTheFoldBinding? {
        return belowTheFoldBinding
    }

    /**
     * Enables the virtual tour switch only when the view model reports the filter as available,
     * and logs an impression with that flag.
     */
    private fun configureVirtualTourFilter() {
        val virtualTourIsAvailable = viewModel?.isVirtualTourFilterEnabled() == true

        belowTheFoldBinding?.let {
            if (!virtualTourIsAvailable) {
                it.virtualTourFilter.filterInfoButton.visibility = View.VISIBLE
                // This runs before isEnabled is set to false, because setupTooltip skips disabled
                // switches. That order lets the unavailable message be attached.
                setupTooltip(
                    it.virtualTourFilter,
                    R.string.virtual_tour_filter,
                    R.string.virtual_tour_filter_unavailable_message
                )
            }
            it.virtualTourFilter.isEnabled = virtualTourIsAvailable
        }

        // The impression is logged even if the lower section is not inflated.
        trackingController?.legacyTrackImpression {
            section("filters_menu")
            target("virtual_tour_available")
            params(
                mapOf(
                    "enabled" to virtualTourIsAvailable.toString()
                )
            )
        }
    }

    /**
     * The tooltip setups below apply the same disabled-switch rule in setupTooltip, each with its
     * own title and message.
     */
    private fun configureExcludeShortSalesFilter() {
        belowTheFoldBinding?.let {
            setupTooltip(
                it.excludeShortSalesFilter,
                R.string.short_sales_switch,
                R.string.exclude_short_sales_message
            )
        }
    }

    private fun configureExcludeLandLeasesFilter() {
        belowTheFoldBinding?.let {
            setupTooltip(
                it.excludeLandLeasesFilter,
                R.string.land_leases_switch,
                R.string.exclude_land_leases_message
            )
        }
    }

    private fun configureAirConditioningFilter() {
        belowTheFoldBinding?.let {
            setupTooltip(
                it.airConditioningFilter,
                R.string.air_conditioning,
                R.string.air_conditioning_message
            )
        }
    }

    private fun configurePetsAllowedFilter() {
        belowTheFoldBinding?.let {
            setupTooltip(
                it.petsAllowedFilter,
                R.string.pets_allowed,
                R.string.pets_allowed_message
            )
        }
    }

    private fun configureAccessibleHomeFilter() {
        belowTheFoldBinding?.let {
            setupTooltip(
                it.batchTwoVariantAccessibleOnlyFilter,
                R.string.accessible_switch,
                R.string.accessible_home_message
            )
        }
    }

    private fun configureGreenHomeFilter() {
        belowTheFoldBinding?.let {
            setupTooltip(
                it.greenHouseOnlyFilter,
                R.string.green_switch,
                R.string.green_home_message
            )
        }
    }

    /**
     * This switch gets its tooltip even when it is disabled, because of the name exception in
     * setupTooltip.
     */
    private fun configureIncludeOutdoorParkingFilter() {
        belowTheFoldBinding?.let {
            setupTooltip(
                it.includeOutdoorParkingFilter,
                R.string.include_outdoor_parking_switch,
                R.string.include_outdoor_parking_message
            )
        }
    }

    /**
     * Tints the walk score info button with a medium gray and shows a dialog that explains walk
     * score, with tappable links in its message.
     */
    private fun configureWalkScoreHeaderWithTooltip() {
        belowTheFoldBinding?.walkScoreSectionInfoButton?.setColorFilter(
            ContextCompat.getColor(context, R.color.redfin_gray_medium)
        )
        belowTheFoldBinding?.walkScoreSectionInfoButton?.setOnClickListener {
            val builder = AlertDialog.Builder(
                context,
                R.style.DialogTheme
            )
            builder.setTitle(R.string.walk_score_title)
            builder.setMessage(R.string.walk_score_message)
            builder.setPositiveButton(R.string.ok, null)
            val alertDialog = builder.show()

            // enable links
            val messageTextView = alertDialog.findViewById<TextView>(android.R.id.message)
            messageTextView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Depends only on the last searched country code in appState.
     */
    private fun isSchoolsFilterEnabled(): Boolean {
        return RegionVisibilityHelper.canDoSchoolSearches(appState.lastSearchedCountryCode)
    }

    /**
     * Hides the whole school block when the region does not support school search. Nothing here
     * shows it again.
     */
    private fun configureSchoolsFilter() {
        if (!isSchoolsFilterEnabled()) {
            belowTheFoldBinding?.schoolsDivider?.visibility = View.GONE
            belowTheFoldBinding?.schoolsSectionHeader?.visibility = View.GONE
            belowTheFoldBinding?.schoolRatingFilter?.visibility = View.GONE
            belowTheFoldBinding?.includeUnratedSchoolsFilter?.visibility = View.GONE
            belowTheFoldBinding?.schoolTypeFilterChecklist?.visibility = View.GONE
        }
    }

    /**
     * Shows the school type and unrated options only when schools are enabled and a school rating
     * min is set. Otherwise it hides them and clears their parameters.
     */
    private fun configureSchoolsFilterDetails() {
        belowTheFoldBinding?.let { belowTheFold ->
            if (isSchoolsFilterEnabled() &&
                this.searchParameters != null &&
                this.searchParameters!!.get(SearchQueryParam.schoolRating)?.min != null
            ) {
                // The details are hidden and neither types nor unrated are set, which means the
                // rating was just added. In that case the expansion is announced and the
                // schools-on-map switch is checked, which also fires its listener if the state
                // changes.
                if (belowTheFold.schoolTypeFilterChecklist.visibility == View.GONE &&
                    this.searchParameters?.get(SearchQueryParam.schoolTypes) == null &&
                    this.searchParameters?.get(SearchQueryParam.includeUnratedSchools) == null
                ) {
                    // The user just set a school rating filter, so expand the school filter details
                    _schoolsFilterExpandedEvent.postEvent(Unit)
                    belowTheFold.schoolsOnMapSwitch.isChecked = true
                    belowTheFold.includeUnratedSchoolsFilter.onShowDelegate()
                    belowTheFold.schoolTypeFilterChecklist.onShowDelegate()
                }
                // Once a rating min exists, both detail controls stay visible.
                belowTheFold.includeUnratedSchoolsFilter.visibility = View.VISIBLE
                belowTheFold.schoolTypeFilterChecklist.visibility = View.VISIBLE
            } else {
                hideSchoolFilterDetails(belowTheFold)
            }
            // An empty, non-null list of school types also drops the rating and collapses the
            // details. A null list does not.
            if (this.searchParameters
                ?.get(SearchQueryParam.schoolTypes)
                ?.isEmpty() == true
            ) {
                // The user just removed the last school type filter check, this should also remove the rating filters
                this.searchParameters?.set(SearchQueryParam.schoolRating, null)
                hideSchoolFilterDetails(belowTheFold)
            }
        }
    }

    /**
     * Clears the type and unrated parameters through searchParameters, then hides both controls.
     */
    private fun hideSchoolFilterDetails(belowTheFold: SearchFilterFormBelowTheFoldBinding) {
        this.searchParameters?.set(SearchQueryParam.schoolTypes, null)
        this.searchParameters?.set(SearchQueryParam.includeUnratedSchools, null)
        belowTheFold.includeUnratedSchoolsFilter.visibility = View.GONE
        belowTheFold.schoolTypeFilterChecklist.visibility = View.GONE
    }

    // Scroll changes need no handling here.
    fun onScrollChange(displayBounds: Rect) {}

    /**
     * Logs the for-sale toggle with the previous value passed as the negation of the new one.
     */
    private fun trackSoldSearchToggle(isSoldSearch: Boolean) {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("for_sale")
                .target("for_sale_toggle")
                .params(
                    RiftUtil.getFilterValueChangeRiftParams(
                        !isSoldSearch,
                        isSoldSearch
                    )
                ).build()
        )
    }

    companion object {
        private const val EXPAND_ANIMATION_DURATION: Long = 200
    }

    /**
     * Holds the last parking spots range seen by the filter change observer, so the parking reset
     * runs only on a change.
     */
    private var lastNumParkingSpots: LongRange? = null
}
