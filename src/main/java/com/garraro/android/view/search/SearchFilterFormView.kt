/*
 * Renders a search-filter form inside a vertical LinearLayout by connecting a
 * SearchFilterFormViewModel to data-bound layouts and passing its events on to callers.
 * Construction injects dependencies, inflates the main binding, and sets up tooltips and
 * feature-gated visibility. The view model exists only after the first non-null
 * setSearchParameters call, which creates it and starts observing it. Later calls push new params
 * into that same view model and rebind. The below-the-fold filters come from a view stub that is
 * inflated on demand, and whenever those details are hidden the related school params are cleared
 * as well.
 */
package com.garraro.android.view.search

import android.content.Context
import android.graphics.Rect
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.garraro.android.R
import com.garraro.android.RedfinApplication
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.databinding.SearchFilterFormBelowTheFoldBinding
import com.garraro.android.databinding.SearchFilterFormBinding
import com.garraro.android.domain.DirectAccessUseCase
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.model.AppState
import com.garraro.android.model.SearchParameters
import com.garraro.android.model.SearchQueryParam
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.util.RegionVisibilityHelper
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.animation.AnimationHelper
import com.garraro.android.util.extensions.isOnScreen
import com.garraro.android.util.extensions.isVisible
import com.garraro.android.util.extensions.onViewSeen
import com.garraro.android.util.extensions.trackImpression
import com.garraro.android.view.search.filters.AnnotatedSwitchSearchFilterView
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.SearchFilterFormViewModel

import io.reactivex.processors.BehaviorProcessor

import javax.inject.Inject

/**
 * Displays the search filters for a [SearchParameters] backed by [SearchFilterFormViewModel].
 *
 * The current filter values are available from [getSearchParameters], which is updated by
 * [SearchFilterFormViewModel].
 */
class SearchFilterFormView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Nullable injected state; it is read with safe calls for the days-on-market region check and
     * the last searched country code.
     */
    @JvmField
    @Inject
    var appState: AppState? = null

    @Inject
    internal lateinit var bouncer: Bouncer

    @Inject
    internal lateinit var directAccessUseCase: DirectAccessUseCase

    @Inject
    internal lateinit var homeSearchUseCase: HomeSearchUseCase

    @JvmField
    @Inject
    var loginManager: LoginManager? = null

    private val binding: SearchFilterFormBinding
    private var belowTheFoldBinding: SearchFilterFormBelowTheFoldBinding? = null
    private var viewModel: SearchFilterFormViewModel? = null
    /**
     * A BehaviorProcessor keeps the latest on-screen flag. It is handed to the view model when the
     * view model is created, so the view model sees values emitted by onScrollChange both before
     * and after that point.
     */
    private val isSelfTourFilterVisibleProcessor = BehaviorProcessor.create<Boolean>()

    /**
     * Only the read-only LiveEvent below is public, so events can be posted only from inside this
     * view.
     */
    private val _filtersChangeEvent = LiveEventProcessor<SearchParameters>()

    /**
     * An event that fires when a user enacts a change to filters.
     */
    val filtersChangeEvent: LiveEvent<SearchParameters> = _filtersChangeEvent.asLiveEvent()

    /**
     * Posted with no payload from configureSchoolsFilterDetails, only when the school details are
     * first revealed with none of their own params set.
     */
    private val _schoolsFilterExpandedEvent = LiveEventProcessor<Any>()

    /**
     * An event posted when the school filter details are revealed for the first time, so the
     * caller can make the school filter options visible to the user.
     */
    val schoolsFilterExpandedEvent: LiveEvent<Any> = _schoolsFilterExpandedEvent.asLiveEvent()

    /**
     * Stored on the binding, so layout expressions and this class share one controller. While it
     * is null, every tracking call here is skipped through safe calls.
     */
    var trackingController: TrackingController?
        get() = binding.trackingController
        set(value) {
            binding.trackingController = value
        }

    init {
        // Injection has to run first, because the init steps below read bouncer, appState,
        // loginManager and homeSearchUseCase.
        RedfinApplication.getComponent().inject(this)
        orientation = VERTICAL
        binding = SearchFilterFormBinding.inflate(LayoutInflater.from(context), this, true)
        // No view model exists yet during construction, so this call returns at once; setViewModel
        // runs it again later.
        observeViewModel()
        configureSelfTourFilter()
        configureExcludeShortSalesFilter()
        configureExcludeLandLeasesFilter()
        // When days on market can't be shown in the current region, the time-on-market filter is
        // removed from the layout entirely.
        if (!VisibilityHelper.canShowDaysOnMarketInCurrentRegion(appState, loginManager, homeSearchUseCase)) {
            binding.timeOnRedfinFilter.visibility = View.GONE
        }
    }

    /**
     * Assigning the view model to the binding lets the layout expressions bind to it, and the
     * observers are then registered against it.
     */
    private fun setViewModel(viewModel: SearchFilterFormViewModel) {
        this.viewModel = viewModel
        binding.filterViewModel = viewModel
        observeViewModel()
    }

    /**
     * Returns the [SearchParameters] that were previously set.
     */
    fun getSearchParameters() = viewModel?.getSearchParams()

    /**
     * Sets the starting query params for the [SearchFilterFormView]. Any calls made to this method
     * after the first call will lead to calls to [SearchFilterFormViewModel.setSearchParams] and
     * invalidate the filters.
     */
    fun setSearchParameters(searchParameters: SearchParameters?) {
        // A null argument is ignored, and the current filters stay as they are.
        searchParameters ?: return

        // With a view model already present, both bindings are invalidated so every bound filter
        // reads the new params, and then the school detail visibility is recomputed.
        viewModel?.let {
            it.setSearchParams(searchParameters)
            binding.invalidateAll()
            belowTheFoldBinding?.invalidateAll()
            configureSchoolsFilterDetails()
        } ?: run {
            // The first non-null call builds the view model from these params and the shared
            // self-tour visibility processor.
            setViewModel(SearchFilterFormViewModel(homeSearchUseCase, directAccessUseCase, bouncer, searchParameters, isSelfTourFilterVisibleProcessor))
        }
    }

    /**
     * Inflates the below the fold filters [SearchFilterFormBelowTheFoldBinding], this method is
     * idempotent and will only inflate filters once.
     */
    fun inflateBelowTheFoldFilters() {
        val belowTheFoldFiltersStub = binding.belowTheFoldFiltersStub
        // The isInflated check keeps this method idempotent: a second call finds the stub already
        // inflated and does nothing.
        if (!belowTheFoldFiltersStub.isInflated) {
            // The inflated view is bound as the below-the-fold binding, and only then are the
            // school sections and new pills configured, because they depend on that binding.
            belowTheFoldFiltersStub.viewStub?.inflate()?.let { inflatedView ->
                belowTheFoldBinding = DataBindingUtil.bind(inflatedView)
                configureSchoolsFilter()
                configureSchoolsFilterDetails()
                if (bouncer.isOn(Feature.BATCH_1_NEW_FILTERS)) {
                    configureBatchFilters1NewPillVisibilityBelowTheFold()
                }
            }
        }
    }

    /**
     * Updates whether the self tour filter is visible within [displayBounds].
     */
    fun onScrollChange(displayBounds: Rect) {
        // Emits true only when the self-tour filter is visible and also inside displayBounds. If
        // it is scrolled off-screen or hidden, false is emitted.
        binding.selfTourFilter.let { view ->
            isSelfTourFilterVisibleProcessor.onNext(
                view.isVisible && view.isOnScreen(displayBounds)
            )
        }
    }

    private fun observeViewModel() {
        val viewModel = viewModel ?: return

        // The switch is enabled from the view model, and an impression is recorded with that
        // enabled state.
        binding.selfTourFilter.isEnabled = viewModel.isSelfTourFilterEnabled()
        val isEnabled = binding.selfTourFilter.isEnabled
        trackSelfTourFilterImpression(isEnabled)
        // A disabled switch is also unchecked, so an unusable filter never stays on.
        if (!binding.selfTourFilter.isEnabled) {
            // Turn the filter off when it can't be used
            binding.selfTourFilter.filterSwitch.isChecked = false
        }

        // These observers use observeForever, so they are not tied to any lifecycle and stay
        // attached to the view model.
        viewModel.onSearch.observeForever {
            configureSchoolsFilterDetails()
        }

        viewModel.onSearchParamsReset.observeForever {
            configureSchoolsFilterDetails()
        }

        // A null value is skipped. With true, the sold radio is checked, the sold-within-days
        // filter is shown and the for-sale section is hidden; false does the reverse.
        viewModel.isSoldSearch().observeForever { isSoldSearch ->
            isSoldSearch ?: return@observeForever
            val soldStatusRadioButton = if (isSoldSearch == true) R.id.sold_radio_button else R.id.for_sale_radio_button
            trackSoldSearchToggle(isSoldSearch)
            binding.soldStatusRadioGroup.check(soldStatusRadioButton)

            binding.soldWithinDaysFilter.isVisible = (isSoldSearch)
            binding.forSaleFilterSection.isVisible = !isSoldSearch
        }

        // The toggle is driven by current visibility: GONE expands the section, while VISIBLE or
        // INVISIBLE collapses it.
        viewModel.onToggleExpandForSaleFilters.observeForever {
            val collapsibleSection = binding.forSaleFilterCollapsibleSection
            when (collapsibleSection.visibility) {
                View.GONE -> expandExtraForSaleFilterSection()
                else -> collapseExtraForSaleFilterSection()
            }
        }
        // Changes from the view model are re-posted on this view's own filtersChangeEvent.
        viewModel.filtersChangeEvent.observeForever { searchParams -> _filtersChangeEvent.postEvent(searchParams) }
        binding.selfTourFilter.isShown
        // The self-tour "new" marker follows the view model's isSelfTourFilterNew value.
        viewModel.isSelfTourFilterNew().observeForever { isNew ->
            binding.selfTourFilter.markNew(isNew)
        }

        if (bouncer.isOn(Feature.BATCH_1_NEW_FILTERS)) {
            configureBatchFilters1NewPillVisibility(viewModel)
        }

        configureVirtualTourFilter(viewModel)
    }

    /**
     * Each filter shows a new pill until its shown flag is set. onViewSeen with duration 3
     * registers a callback that sets the flag once the view counts as seen, so the pill will not
     * be marked next time.
     */
    private fun configureBatchFilters1NewPillVisibility(viewModel: SearchFilterFormViewModel) {
        binding.fiftyFivePlusFilter.markNew(!viewModel.getHasShown55PlusCommunitiesFilter())
        binding.excludeLandLeasesFilter.markNew(!viewModel.getHasShownExcludeLandLeasesFilter())

        if (!viewModel.getHasShown55PlusCommunitiesFilter()) {
            binding.fiftyFivePlusFilter.onViewSeen(duration = 3) {
                viewModel.setHasShown55PlusCommunitiesFilter(true)
            }
        }
        if (!viewModel.getHasShownExcludeLandLeasesFilter()) {
            binding.excludeLandLeasesFilter.onViewSeen(duration = 3) {
                viewModel.setHasShownExcludeLandLeasesFilter(true)
            }
        }
    }

    /**
     * Does the same for the pool and elevator filters after the stub is inflated. The callbacks
     * read this.viewModel when they fire, not when they are registered.
     */
    private fun configureBatchFilters1NewPillVisibilityBelowTheFold() {
        belowTheFoldBinding?.let { belowTheFoldBinding ->
            val viewModel = viewModel
            if (viewModel != null && !viewModel.getHasShownUpdatePoolFilter()) {
                belowTheFoldBinding.poolTypesFilter.onViewSeen(duration = 3) {
                    this.viewModel?.setHasShownUpdatePoolFilter(true)
                }
            }
            if (viewModel != null && !viewModel.getHasShownElevatorFilter()) {
                belowTheFoldBinding.mustHaveElevatorFilter.onViewSeen(duration = 3) {
                    this.viewModel?.setHasShownElevatorFilter(true)
                }
            }

            // The pills are marked from the flags as they stand now; with no view model, neither
            // pill is shown.
            belowTheFoldBinding.poolTypesFilter.markNew(viewModel != null && !viewModel.getHasShownUpdatePoolFilter())
            belowTheFoldBinding.mustHaveElevatorFilter.markNew(viewModel != null && !viewModel.getHasShownElevatorFilter())
        }
    }

    /**
     * If the filter can't be shown at all, it is hidden and nothing else happens, including no
     * impression. Otherwise a disabled filter gets a tooltip dialog explaining that it is
     * unavailable.
     */
    private fun configureVirtualTourFilter(viewModel: SearchFilterFormViewModel) {
        if (!viewModel.canShowVirtualTourFilter()) {
            binding.virtualTourFilter.isVisible = false
            return
        }

        val isEnabled = viewModel.isVirtualTourFilterEnabled()
        if (!isEnabled) {
            binding.virtualTourFilter.setupToolTip(View.OnClickListener {
                AlertDialog.Builder(context)
                    .setMessage(R.string.virtual_tour_filter_unavailable_message)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            })
        }
        binding.virtualTourFilter.isEnabled = isEnabled
        // The impression records the enabled state as the string "true" or "false".
        trackingController?.trackImpression {
            section("filters_menu")
            target("virtual_tour_available")
            params(mapOf("enabled" to isEnabled.toString()))
        }
    }

    /**
     * Both feature flags must be on for the self-tour filter to be visible or tracked.
     */
    private fun isSelfTourFilterFeatureEnabled(): Boolean {
        return bouncer.isOn(Feature.ANDROID_DIRECT_ACCESS_SEARCH_FILTER) &&
            bouncer.isOn(Feature.DIRECT_ACCESS_SEARCH_FILTER_MASTER_SWITCH)
    }

    private fun configureSelfTourFilter() {
        binding.selfTourFilter.isVisible = isSelfTourFilterFeatureEnabled()
        // The dialog content is chosen at click time. An enabled filter shows the title and info
        // message, while a disabled filter or a missing view model shows the unavailable message.
        binding.selfTourFilter.setupToolTip(View.OnClickListener {
            viewModel?.onSelfTourFilterTooltipClick()
            val builder = AlertDialog.Builder(context)
            if (viewModel != null && viewModel!!.isSelfTourFilterEnabled()) {
                builder.setTitle(R.string.self_tour_info_title)
                builder.setMessage(R.string.self_tour_info_message)
            } else {
                builder.setMessage(R.string.self_tour_unavailable_message)
            }
            builder.setPositiveButton(R.string.ok, null)
            builder.show()
        })
    }

    private fun configureExcludeShortSalesFilter() {
        binding.excludeShortSalesFilter.setupTooltip(R.string.exclude_short_sales_message)
    }

    private fun configureExcludeLandLeasesFilter() {
        binding.excludeLandLeasesFilter.setupTooltip(R.string.exclude_land_leases_message)
    }

    /**
     * Dialog views exist only after show(), so the message TextView is looked up afterwards and
     * given LinkMovementMethod, which makes links in the message clickable.
     */
    private fun AnnotatedSwitchSearchFilterView<*>.setupTooltip(@StringRes messageId: Int) {
        this.setupToolTip(
            View.OnClickListener {
                AlertDialog.Builder(this@SearchFilterFormView.context)
                    .setMessage(messageId)
                    .setPositiveButton(R.string.ok, null)
                    .show()
                    .findViewById<TextView>(android.R.id.message)?.let {
                        it.movementMethod = LinkMovementMethod.getInstance()
                    }
            }
        )
    }

    /**
     * Sent only when the self-tour feature flags are on, and excluded from GA.
     */
    private fun trackSelfTourFilterImpression(isFilterEnabled: Boolean) {
        if (isSelfTourFilterFeatureEnabled()) {
            trackingController?.trackImpression {
                section("for_sale")
                target("self_tour_switch")
                shouldSendToGA(false)
                params(mapOf("enabled" to isFilterEnabled.toString()))
            }
        }
    }

    /**
     * The feature requires both flags and a region check on the last searched country code; a null
     * appState passes null to that check.
     */
    private fun isSchoolsFilterEnabled(): Boolean {
        return bouncer.isOn(Feature.SCHOOL_RATINGS_FILTER_MAP) &&
            bouncer.isOn(Feature.ANDROID_SCHOOL_RATINGS_FILTER) &&
            RegionVisibilityHelper.canDoSchoolSearches(appState?.getLastSearchedCountryCode())
    }

    /**
     * When the feature is off, the whole schools section is hidden once, at stub inflation.
     * Nothing in this class shows it again.
     */
    private fun configureSchoolsFilter() {
        if (!isSchoolsFilterEnabled()) {
            belowTheFoldBinding?.apply {
                schoolsDivider.visibility = View.GONE
                schoolsSectionHeader.visibility = View.GONE
                schoolRatingFilter.visibility = View.GONE
                includeUnratedSchoolsFilter.visibility = View.GONE
                schoolTypeFilterChecklist.visibility = View.GONE
            }
        }
    }

    /**
     * School details are shown only while a minimum school rating is set. For example, with min
     * rating 7 and the checklist GONE and both detail params null, the expanded event posts and
     * the onShowDelegate hooks run before the details are made visible. A later call finds the
     * checklist VISIBLE and skips the event.
     */
    private fun configureSchoolsFilterDetails() {
        this.belowTheFoldBinding?.let { belowTheFoldBinding ->
            if (!isSchoolsFilterEnabled() || getSearchParameters() == null) {
                hideSchoolFilterDetails(belowTheFoldBinding)
            } else {
                val minSchoolRating = getSearchParameters()?.get(SearchQueryParam.schoolRating)?.min
                if (minSchoolRating != null) {

                    // The details are being revealed while none of their filters are set yet
                    val shouldShowFirstShowMessage = (belowTheFoldBinding.schoolTypeFilterChecklist.visibility == View.GONE &&
                            getSearchParameters()?.get(SearchQueryParam.schoolTypes) == null) &&
                            getSearchParameters()?.get(SearchQueryParam.includeUnratedSchools) == null
                    if (shouldShowFirstShowMessage) {
                        _schoolsFilterExpandedEvent.postEvent()
                        belowTheFoldBinding.includeUnratedSchoolsFilter.onShowDelegate()
                        belowTheFoldBinding.schoolTypeFilterChecklist.onShowDelegate()
                    }
                    belowTheFoldBinding.includeUnratedSchoolsFilter.visibility = View.VISIBLE
                    belowTheFoldBinding.schoolTypeFilterChecklist.visibility = View.VISIBLE
                } else {
                    hideSchoolFilterDetails(belowTheFoldBinding)
                }
            }

            // A school types list that is present but empty clears the school rating and hides the
            // details.
            getSearchParameters()?.let {
                if (it.get(SearchQueryParam.schoolTypes)?.isEmpty() == true) {
                    getSearchParameters()?.set(SearchQueryParam.schoolRating, null)
                    hideSchoolFilterDetails(belowTheFoldBinding)
                }
            }
        }
    }

    /**
     * Hiding clears the school types and include-unrated params too, so filters the user can't see
     * never stay applied.
     */
    private fun hideSchoolFilterDetails(belowTheFoldBinding: SearchFilterFormBelowTheFoldBinding) {
        getSearchParameters()?.set(SearchQueryParam.schoolTypes, null)
        getSearchParameters()?.set(SearchQueryParam.includeUnratedSchools, null)
        belowTheFoldBinding.includeUnratedSchoolsFilter.visibility = View.GONE
        belowTheFoldBinding.schoolTypeFilterChecklist.visibility = View.GONE
    }

    /**
     * The section animates from collapsed to its measured full height, and the button switches to
     * "show less".
     */
    private fun expandExtraForSaleFilterSection() {
        AnimationHelper.expand(
            binding.forSaleFilterCollapsibleSection,
            calculateExpandedForSaleFilterSectionHeight(),
            EXPAND_ANIMATION_DURATION,
            null
        )
        updateToggleForSaleFiltersButton(R.string.filter_collapsed_show_less, R.drawable.collapse_arrow)
        trackToggleExpandForSaleFilters("more_link")
    }

    /**
     * The section is measured with the parent's exact width and unspecified height, which gives
     * the full content height even while it is GONE.
     */
    private fun calculateExpandedForSaleFilterSectionHeight(): Int {
        binding.forSaleFilterCollapsibleSection.let { section ->
            val parentView = section.parent as View
            section.measure(
                View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                )
            )
            return binding.forSaleFilterCollapsibleSection.measuredHeight
        }
    }

    /**
     * Collapses the section, sets the button to "show more" and tracks the "less_link" target.
     */
    private fun collapseExtraForSaleFilterSection() {
        AnimationHelper.collapse(
            binding.forSaleFilterCollapsibleSection,
            EXPAND_ANIMATION_DURATION,
            null
        )
        updateToggleForSaleFiltersButton(R.string.filter_collapsed_show_more, R.drawable.expand_arrow)
        trackToggleExpandForSaleFilters("less_link")
    }

    private fun updateToggleForSaleFiltersButton(@StringRes text: Int, @DrawableRes drawable: Int) {
        binding.filterShowMoreForSaleFiltersButton.let { button ->
            button.setText(text)
            // Passing 0 for the other positions leaves only the given drawable, placed after the
            // text.
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
        }
    }

    private fun trackToggleExpandForSaleFilters(target: String) {
        trackingController?.trackEvent(
            clickEventBuilder()
                .section("for_sale")
                .target(target)
                .build()
        )
    }

    companion object {
        private const val LOG_TAG = "SearchFilterFormView"
        /**
         * Shared by the expand and collapse animations so both take the same time.
         */
        private const val EXPAND_ANIMATION_DURATION = 200L
    }

    /**
     * Passes the opposite of isSoldSearch followed by isSoldSearch itself to build the
     * filter-change params.
     */
    private fun trackSoldSearchToggle(isSoldSearch: Boolean) {
        trackingController?.trackEvent(
            clickEventBuilder()
                .section("for_sale")
                .target("for_sale_toggle")
                .params(
                    RiftUtil.getFilterValueChangeRiftParams(!isSoldSearch, isSoldSearch)
                )
                .build()
        )
    }
}
