/*
 * Builds the brokerage search filter form as a vertical layout bound to a
 * BrokerageSearchFilterFormViewModel, which is created from the first non-null search parameters
 * assigned and then reused for later assignments. Once the view model exists, observeViewModel
 * subscribes with observeForever to its LiveData streams. These switch between the for-sale and
 * sold sections, drive the combined price and monthly payment filter, and relay filter changes
 * through filtersChangeEvent. The rarer filters live in a view stub that
 * inflateBelowTheFoldFilters inflates once, then binds and fits with info dialogs, school controls
 * and analytics. School filter details are shown or hidden from the school rating, school types
 * and unrated-schools parameters, and hiding them also clears those parameters.
 */
package com.garraro.android.view.search

import android.content.Context
import android.graphics.Rect
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.garraro.android.R
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.databinding.SearchFilterFormBelowTheFoldBinding
import com.garraro.android.databinding.SearchFilterFormBinding
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.model.AppState
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.Bouncer
import com.garraro.android.util.RegionVisibilityHelper
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.legacyTrackImpression
import com.garraro.android.view.search.filters.SwitchSearchFilterView
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BrokerageSearchFilterFormView(context: Context, attrs: AttributeSet) : Hilt_BrokerageSearchFilterFormView(context, attrs) {

    @Inject
    lateinit var appState: AppState
    /**
     * Null until inflateBelowTheFoldFilters binds the stub; the below-the-fold helpers check it
     * and do nothing while it is null.
     */
    private var belowTheFoldBinding: SearchFilterFormBelowTheFoldBinding? = null
    @Inject
    lateinit var bouncer: Bouncer
    @Inject
    lateinit var factory: BrokerageSearchFilterFormViewModel.Factory
    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase
    @Inject
    lateinit var loginManager: LoginManager

    /**
     * Null until searchParameters first receives a non-null value, so observers and
     * view-model-driven UI stay inert before then.
     */
    private var viewModel: BrokerageSearchFilterFormViewModel? = null

    /**
     * Gates monthly payment flyout requests: a request arriving while this is false is dropped and
     * not acknowledged to the view model.
     */
    var isForSaleSelected = true

    /**
     * viewModel is still null when this initializer runs, so this observeViewModel call attaches
     * nothing; observers are attached later through setViewModel.
     */
    private val binding: SearchFilterFormBinding = SearchFilterFormBinding.inflate(LayoutInflater.from(context), this, true).apply {
        observeViewModel()
    }

    /**
     * Fed only from the view model's own filtersChangeEvent, so nothing is posted before a view
     * model exists.
     */
    private val _filtersChangeEvent = LiveEventProcessor<BrokerageSearchParameters>()
    val filtersChangeEvent: LiveEvent<BrokerageSearchParameters> = _filtersChangeEvent.asLiveEvent()

    /**
     * Posted when school details are expanded with neither a school type nor an unrated-schools
     * choice yet set.
     */
    private val _schoolsFilterExpandedEvent = LiveEventProcessor<Unit>()
    val schoolsFilterExpandedEvent: LiveEvent<Unit> = _schoolsFilterExpandedEvent.asLiveEvent()

    init {
        orientation = VERTICAL
        // Checked once at construction; later region or login changes do not bring the
        // days-on-market filter back.
        if (!VisibilityHelper.canShowDaysOnMarketInCurrentRegion(appState, loginManager, homeSearchUseCase)) {
            binding.timeOnRedfinFilter.visibility = GONE
        }
    }

    /**
     * Kept on the binding so layout expressions and every tracking call in this class read the
     * same controller; null disables all tracking here.
     */
    var trackingController: TrackingController?
        get() = binding.trackingController
        set(value) {
            binding.trackingController = value
        }

    /**
     * Reached only from the searchParameters setter when no view model exists yet; each call adds
     * another set of forever observers.
     */
    private fun setViewModel(viewModel: BrokerageSearchFilterFormViewModel) {
        this.viewModel = viewModel
        binding.filterViewModel = viewModel
        observeViewModel()
    }

    /**
     * Reads return null until a view model exists.
     */
    var searchParameters: BrokerageSearchParameters?
        get() = viewModel?.brokerageSearchParams
        set(params) {
            // A null assignment is ignored, so the current parameters and view model stay in
            // place.
            if (params == null) {
                return
            }

            // With a view model present, parameters are swapped in place and both bindings are
            // invalidated so their expressions re-read them before school details are
            // re-evaluated.
            this.viewModel?.let {
                it.brokerageSearchParams = params
                binding.invalidateAll()
                belowTheFoldBinding?.invalidateAll()
                configureSchoolsFilterDetails()
            } ?: run {
                // The first non-null assignment creates the view model from these parameters and
                // attaches all observers.
                setViewModel(factory.create(params))
            }
        }
    /**
     * Hands the view model to the combined price and monthly payment widget and configures its
     * subsections; runs every time observeViewModel attaches observers.
     */
    private fun configurePriceAndMonthlyPaymentFilter(brokerageSearchViewModel: BrokerageSearchFilterFormViewModel) {
        with(binding.priceAndMonthlyPayment) {
            setViewModel(brokerageSearchViewModel)
            configureInterestRate()
            configureHomeownerInsurance()
            configureDownPayment()
            configureLoanType()
            configureDetailsParagraph()
        }
    }

    /**
     * True if either bound of the monthly payment range or an interest rate is present; for
     * example a range with min null and max 3000 gives true.
     */
    private fun isMonthlyPaymentParameterSet() = this.searchParameters?.get(SearchQueryParam.monthlyPaymentRange)?.min != null
        || this.searchParameters?.get(SearchQueryParam.monthlyPaymentRange)?.max != null
        || this.searchParameters?.get(SearchQueryParam.interestRate) != null

    fun inflateBelowTheFoldFilters() {
        // Makes repeated calls harmless: the stub is inflated and configured only once.
        if (binding.belowTheFoldFiltersStub.isInflated)
            return

        // The binding must be set before the configure calls below, since each reads
        // belowTheFoldBinding and silently skips when it is null.
        binding.belowTheFoldFiltersStub.viewStub?.inflate()?.let { inflatedView ->
            belowTheFoldBinding = DataBindingUtil.bind(inflatedView)

            // The schools-on-map switch is shown only when a view model exists and reports school
            // filtering enabled; in every other case it is hidden.
            viewModel?.takeIf { it.isSchoolFilteringEnabled }?.let {
                initSchoolsOnMapSwitch()
            } ?: run {
                belowTheFoldBinding?.schoolsOnMapSwitch?.isVisible = false
            }
            configureSchoolsFilter()
            configureSchoolsFilterDetails()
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
     * Seeds the switch before attaching the listener, so the initial value does not notify the
     * view model or log a toggle.
     */
    private fun initSchoolsOnMapSwitch() {
        belowTheFoldBinding?.schoolsOnMapSwitch?.apply {
            isVisible = true
            isChecked = viewModel?.initialSchoolsOnMapSwitchValue ?: false
            setOnCheckedChangeListener { _, isChecked ->
                viewModel?.onSchoolsOnMapToggled(isChecked)
                trackSchoolsOnMapFilterToggle(isChecked)
            }
        }
    }

    /**
     * Logs the switch change with the previous state as the negation of the new one; turning it on
     * sends old_value "false" and new_value "true".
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
                )
                .build()
        )
    }

    /**
     * Does nothing without a view model; otherwise every subscription uses observeForever and is
     * never removed here.
     */
    private fun observeViewModel() {
        viewModel?.let { viewModel ->
            viewModel.onSearch.observeForever {
                configureSchoolsFilterDetails()
            }
            // After a reset the school details are re-checked and the price widget gets the reset
            // value along with the current monthly payment defaults.
            viewModel.onSearchParamsReset.observeForever {
                configureSchoolsFilterDetails()
                binding.priceAndMonthlyPayment.onSearchParamsReset(it, viewModel.monthlyPaymentDefaultsState)
            }

            // Set up before the sold-search observer so the monthly payment defaults request is
            // issued first.
            setUpMonthlyPaymentFilter()

            viewModel.isSoldSearch.observeForever {
                // A null value is skipped, leaving sections and tracking untouched.
                if (it == null) return@observeForever
                trackSoldSearchToggle(it)
                binding.forSaleFilterSection.isVisible = !it
                binding.soldFilterSection.isVisible = it
                // These below-the-fold sections exist only after inflation, so they are updated
                // only when the stub has been inflated.
                belowTheFoldBinding?.apply {
                    openHouseTourSection.isVisible = !it
                    listingTypeSection.isVisible = !it
                }
            }
            viewModel.filtersChangeEvent.observeForever {
                _filtersChangeEvent.postEvent(it)
            }
            configurePriceAndMonthlyPaymentFilter(viewModel)
        }
    }

    /**
     * With the monthly payment feature active, the combined widget is wired to the view model and
     * the defaults are requested; otherwise only the plain price filter is shown.
     */
    private fun setUpMonthlyPaymentFilter() {
        if (viewModel?.isMonthlyPaymentFilterFeatureActive == true) {
            viewModel?.let { viewModel ->
                binding.priceAndMonthlyPayment.setViewModel(viewModel)
                viewModel.monthlyPaymentDefaultsState.observeForever { onMonthlyPaymentStateChanged(it) }

                viewModel.showMonthlyPaymentFlyout.observeForever {
                    if (isForSaleSelected) {
                        binding.priceAndMonthlyPayment.showMonthlyPaymentFlyout(it.isTablet)
                        viewModel.onShowMonthlyPaymentFlyoutShown()
                    }
                }
                // Tells the view model whether the current parameters already carry a monthly
                // payment range or interest rate before it picks defaults.
                viewModel.getFilterDefaults(isMonthlyPaymentParameterSet())
            }
        } else {
            binding.priceFilter.isVisible = true
        }
    }

    /**
     * Only Ready changes the UI; Error and Loading leave the current widgets as they are.
     */
    internal fun onMonthlyPaymentStateChanged(state: BrokerageSearchFilterFormViewModel.MonthlyPaymentState) {
        when (state) {
            is BrokerageSearchFilterFormViewModel.MonthlyPaymentState.Error -> {
                // Not necessary
            }
            is BrokerageSearchFilterFormViewModel.MonthlyPaymentState.Loading -> {
                // Not necessary
            }
            is BrokerageSearchFilterFormViewModel.MonthlyPaymentState.Ready -> {
                // Sold searches use the plain price filter; any other search uses the combined
                // widget.
                binding.priceFilter.isVisible = state.isSoldSearch
                binding.priceAndMonthlyPayment.isVisible = !state.isSoldSearch
                binding.priceAndMonthlyPayment.setDefaultFilter(state.isMonthlyPaymentSelected)
                // When monthly payment is the selected mode, stored values are loaded before the
                // monthly view is shown; otherwise the widget falls back to list price.
                if (state.isMonthlyPaymentSelected) {
                    binding.priceAndMonthlyPayment.setValues(state.monthlyPaymentData)
                    binding.priceAndMonthlyPayment.displayMonthlyPaymentView(state)
                } else {
                    binding.priceAndMonthlyPayment.displayListPrice()
                }
            }
        }
    }

    fun getForSaleFilterSection(): View = binding.forSaleFilterSection

    fun getSoldFilterSection(): View = binding.soldFilterSection

    fun getListingStatusHeader(): View = binding.listingStatusSectionHeader

    fun getPriceFilter(): View = binding.priceFilter

    fun getListingStatusDivider(): View = binding.listingStatusDivider

    /**
     * Requires inflateBelowTheFoldFilters to have run; with the stub uninflated the cast of null
     * to View throws, and the same holds for getListingTypeSection.
     */
    fun getOpenHouseToursSection(): View = belowTheFoldBinding?.openHouseTourSection as View

    fun getListingTypeSection(): View = belowTheFoldBinding?.listingTypeSection as View

    @Suppress("RedundantIf")
    private fun configureFilterNewPillVisibilityBelowTheFold(): SearchFilterFormBelowTheFoldBinding? {
        return if (belowTheFoldBinding == null) {
            null
        } else {
            belowTheFoldBinding
        }
    }

    private fun configureVirtualTourFilter() {
        // Without a view model the virtual tour filter counts as disabled.
        var virtualTourFilterEnabled = viewModel?.isVirtualTourFilterEnabled ?: false
        belowTheFoldBinding?.let {
            if (!virtualTourFilterEnabled) {
                it.virtualTourFilter.filterInfoButton.visibility = View.VISIBLE
                // The tooltip is set up before isEnabled changes, because setupTooltip skips
                // switches that are already disabled.
                setupTooltip(
                    it.virtualTourFilter,
                    R.string.virtual_tour_filter,
                    R.string.virtual_tour_filter_unavailable_message
                )
            }
            it.virtualTourFilter.isEnabled = virtualTourFilterEnabled
        }

        // Logs an impression with the enabled flag as a string, "true" or "false", each time the
        // below-the-fold filters are configured.
        trackingController?.legacyTrackImpression {
            section("filters_menu")
            target("virtual_tour_available")
            params(mapOf("enabled" to virtualTourFilterEnabled.toString()))
        }
    }

    /**
     * Like the similar helpers below, attaches an info dialog through setupTooltip and does
     * nothing before the stub is inflated.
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
     * Tints the walk score info button and makes it open a dialog whose message links can be
     * tapped.
     */
    private fun configureWalkScoreHeaderWithTooltip() {
        belowTheFoldBinding?.apply {
            walkScoreSectionInfoButton?.let {
                it.setColorFilter(ContextCompat.getColor(context, R.color.redfin_gray_medium))
            }

            walkScoreSectionInfoButton?.setOnClickListener {
                // The message view is looked up only after show() creates the dialog's content, so
                // the movement method is applied to the displayed text.
                AlertDialog.Builder(context)
                    .apply {
                        setTitle(R.string.walk_score_title)
                        setMessage(R.string.walk_score_message)
                        setPositiveButton(R.string.ok, null)
                    }
                    .show()
                    .findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Shows the switch's info button and opens a titled dialog with clickable links when it is
     * tapped.
     */
    private fun setupTooltip(
        filter: SwitchSearchFilterView<*, *>,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int
    ) {
        val includeOutdoorParkingFilterText = this.resources?.getString(R.string.include_outdoor_parking_switch)
        // Disabled switches get no tooltip, except one whose name equals the
        // include-outdoor-parking label, which keeps its tooltip even when disabled.
        if (!filter.isEnabled && !filter.name.equals(includeOutdoorParkingFilterText)) {
            return
        }
        filter.filterInfoButton.isVisible = true
        filter.setupToolTip {
            AlertDialog.Builder(context)
                .apply {
                    setTitle(titleRes)
                    setMessage(messageRes)
                    setPositiveButton(R.string.ok, null)
                }
                .show()
                .findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * School filtering depends only on the country code of the last search.
     */
    private fun isSchoolsFilterEnabled() = RegionVisibilityHelper.canDoSchoolSearches(appState.lastSearchedCountryCode)

    private fun configureSchoolsFilter() {
        // Hides the whole schools section for regions without school search; nothing is made
        // visible again here when the region allows it.
        if (!isSchoolsFilterEnabled() && belowTheFoldBinding != null) {
            with(belowTheFoldBinding!!) {
                schoolsDivider.isVisible = false
                schoolsSectionHeader.isVisible = false
                schoolRatingFilter.isVisible = false
                includeUnratedSchoolsFilter.isVisible = false
                schoolTypeFilterChecklist.isVisible = false
            }
        }
    }

    /**
     * Without school filtering, parameters or a minimum school rating, details are hidden and
     * their parameters cleared; otherwise they are shown, and the first expansion also checks the
     * map switch and posts the expanded event.
     */
    private fun configureSchoolsFilterDetails() {
        belowTheFoldBinding?.let { belowTheFoldBinding ->
            if (!isSchoolsFilterEnabled() || searchParameters == null || searchParameters?.get(SearchQueryParam.schoolRating)?.min == null) {
                hideSchoolFilterDetails(belowTheFoldBinding)
            } else {
                // Treated as a first expansion only while the checklist is GONE and neither type
                // nor unrated choice is set; for example min rating 7 with both unset posts the
                // event once, and later calls find the checklist visible.
                if (belowTheFoldBinding.schoolTypeFilterChecklist.visibility == GONE &&
                    searchParameters?.get(SearchQueryParam.schoolTypes) == null &&
                    searchParameters?.get(SearchQueryParam.includeUnratedSchools) == null
                ) {
                    _schoolsFilterExpandedEvent.postEvent(Unit)
                    // If the switch was unchecked and its listener is attached, this also notifies
                    // the view model and logs a toggle.
                    belowTheFoldBinding.schoolsOnMapSwitch.isChecked = true
                    belowTheFoldBinding.includeUnratedSchoolsFilter.onShowDelegate()
                    belowTheFoldBinding.schoolTypeFilterChecklist.onShowDelegate()
                }
                belowTheFoldBinding.includeUnratedSchoolsFilter.isVisible = true
                belowTheFoldBinding.schoolTypeFilterChecklist.isVisible = true
            }

            // An empty school type list clears the rating minimum too, so the next evaluation
            // keeps the details hidden.
            if (searchParameters?.get(SearchQueryParam.schoolTypes)?.isEmpty() == true) {
                searchParameters?.set(SearchQueryParam.schoolRating, null)
                hideSchoolFilterDetails(belowTheFoldBinding)
            }
        }
    }

    /**
     * Clears the detail parameters as well as hiding their views, so hidden choices cannot stay in
     * the search.
     */
    private fun hideSchoolFilterDetails(belowTheFoldBinding: SearchFilterFormBelowTheFoldBinding) {
        searchParameters?.set(SearchQueryParam.schoolTypes, null)
        searchParameters?.set(SearchQueryParam.includeUnratedSchools, null)
        belowTheFoldBinding.includeUnratedSchoolsFilter.isVisible = false
        belowTheFoldBinding.schoolTypeFilterChecklist.isVisible = false
    }

    /**
     * Sends the previous and new for-sale states; a switch to sold passes true as old and false as
     * new, in that argument order.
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
                )
                .build()
        )
    }

    fun onResetFilters() {
        viewModel?.onBrokerageSearchParamsChanged(true)
    }

    /**
     * Only applies with the monthly payment feature active; a sold state strips the combined
     * widget's params, while other states replay the last known defaults state.
     */
    fun onBrokerageStateChanged(isSold: Boolean, isForRent: Boolean) {
        if (viewModel?.isMonthlyPaymentFilterFeatureActive == true) {
            binding.priceFilter.isVisible = isSold
            binding.priceAndMonthlyPayment.isVisible = !isSold
            if (isSold) {
                binding.priceAndMonthlyPayment.removeParams()
            } else {
                viewModel?.monthlyPaymentDefaultsState?.value?.let { onMonthlyPaymentStateChanged(it) }
            }
            // Sold and rental states both hide the flyout before the view model decides whether to
            // show it again.
            if (isSold || isForRent) {
                binding.priceAndMonthlyPayment.hideFlyout()
            }

            viewModel?.showMonthlyPaymentFlyoutIfNecessary()
        }
    }

    fun onScrollChange(displayBounds: Rect) {
    }

    companion object {
        private const val EXPAND_ANIMATION_DURATION = 200L
    }
}
