/*
 * A vertical form that shows rental search filters through a data-bound layout and a view model
 * built the first time non-null search parameters are assigned. The view model's search, reset and
 * filter-change events drive the schools section, and filter changes are re-posted on this view's
 * own event. The schools rating, type checklist and unrated toggle are shown or hidden from the
 * current parameters and the last searched country, and hiding them clears the matching
 * parameters. The tooltip buttons open dialogs with clickable links and report clicks to the
 * tracking controller.
 */
package com.garraro.android.core.view.search

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.databinding.RentalSearchFilterFormBinding
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.RegionVisibilityHelper
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.RentalSearchFilterFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class RentalSearchFilterFormView : Hilt_RentalSearchFilterFormView {

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var factory: RentalSearchFilterFormViewModel.Factory

    /**
     * Stored on the binding rather than in a field, so the layout and this class read the same
     * controller, and a null controller turns every tracking call here into a no-op.
     */
    var trackingController: TrackingController?
        get() = binding.trackingController
        set(value) {
            binding.trackingController = value
        }

    /**
     * Private processors post events, and callers get only the read-only LiveEvent views.
     */
    private val _schoolsFilterExpandedEvent = LiveEventProcessor<Unit>()
    val schoolsFilterExpandedEvent: LiveEvent<Unit> =
        _schoolsFilterExpandedEvent.asLiveEvent()
    private val _filtersChangeEvent = LiveEventProcessor<RentalSearchParameters>()
    val filtersChangeEvent: LiveEvent<RentalSearchParameters> = _filtersChangeEvent.asLiveEvent()

    private val binding: RentalSearchFilterFormBinding

    /**
     * Assigning the view model binds it to the layout and registers observers, so it should be
     * assigned once; the searchParameters setter only creates it when none exists.
     */
    private var viewModel: RentalSearchFilterFormViewModel? = null
        set(value) {
            field = value
            binding.filterViewModel = field
            observeViewModel()
        }

    /**
     * Inflation has to come first, because each configure call below reads views from the binding;
     * the view model is still null here, so the schools switch starts unchecked.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        binding = RentalSearchFilterFormBinding.inflate(
            LayoutInflater.from(context),
            this, true)

        configureMoveInDateTooltip()
        initSchoolsOnMapSwitch()
        configureSchoolsFilter()
        configureWalkScoreHeaderTooltip()
        binding.rentalBedsFilter.visibility = View.VISIBLE
    }

    var searchParameters: RentalSearchParameters?
        get() = viewModel?.rentalSearchParameters
        set(searchParams) {
            // A null assignment is ignored, so once set the parameters never return to null.
            if (searchParams == null) { // never set back to null search params
                return
            }

            viewModel?.let { vm ->
                vm.rentalSearchParameters = searchParams
                // Rebinds every layout expression, because the view model keeps its identity while
                // its parameters change.
                binding.invalidateAll()
                initSchoolsOnMapSwitch()
                configureSchoolsFilterDetails()
            } ?: run {
                // The setter on viewModel also binds it and starts observing it.
                viewModel = factory.create(searchParams)
                initSchoolsOnMapSwitch()
                configureSchoolsFilterDetails()
            }
        }

    private fun observeViewModel() {
        viewModel?.let { vm ->

            vm.onSearch.observeForever { configureSchoolsFilterDetails() }

            vm.onSearchParamsReset.observeForever {
                initSchoolsOnMapSwitch()
                configureSchoolsFilterDetails()
            }

            vm.filtersChangeEvent.observeForever { searchParams ->
                _filtersChangeEvent.postEvent(searchParams)
            }
        }
    }

    private fun initSchoolsOnMapSwitch() = binding.schoolsOnMapSwitch.run {
        // Removing the listener first keeps the programmatic isChecked change from calling the
        // view model and sending a tracking event.
        setOnCheckedChangeListener(null)
        isChecked = viewModel?.getInitialSchoolsOnMapSwitchValue() ?: false

        setOnCheckedChangeListener { _, isChecked ->
            viewModel?.onSchoolsOnMapToggled(isChecked)
            trackSchoolsOnMapFilterToggle(isChecked)
        }
    }

    private fun trackSchoolsOnMapFilterToggle(isChecked: Boolean) {
        // The old value is the negation of the new one, so turning the switch on sends old_value
        // "false" and new_value "true".
        trackingController?.legacyTrackEvent(clickEventBuilder()
            .section("schools")
            .target("schools_switch")
            .params(
                mapOf(Pair("old_value", (!isChecked).toString()),
                Pair("new_value", (isChecked).toString())))
            .build())
    }

    private fun configureSchoolsFilterDetails() {
        binding.apply {
            // If the currently selected region can't display schools...
            if (!isSchoolsFilterEnabled() || searchParameters == null) {
                // ...hide the school filter details.
                hideSchoolFilterDetails()
                includeUnratedSchoolsFilter.visibility = View.GONE
                schoolTypeFilterChecklist.visibility = View.GONE
            } else {
                // Details appear only when a minimum school rating is chosen.
                if (searchParameters?.get(SearchQueryParam.schoolRating)?.min != null) {
                    // The checklist being hidden and neither the types nor the unrated flag being
                    // set marks the first expansion, so the expanded event and the onShowDelegate
                    // calls happen once per expansion and not on every refresh.
                    if (schoolTypeFilterChecklist.visibility == View.GONE &&
                        searchParameters?.get(SearchQueryParam.schoolTypes) == null &&
                        searchParameters?.get(SearchQueryParam.includeUnratedSchools) == null
                    ) {
                        _schoolsFilterExpandedEvent.postEvent(Unit)
                        // The listener is attached at this point, so if this changes the switch it
                        // also informs the view model and sends a tracking event.
                        schoolsOnMapSwitch.isChecked = true
                        includeUnratedSchoolsFilter.onShowDelegate()
                        schoolTypeFilterChecklist.onShowDelegate()
                    }

                    includeUnratedSchoolsFilter.visibility = View.VISIBLE
                    schoolTypeFilterChecklist.visibility = View.VISIBLE
                } else {
                    hideSchoolFilterDetails()
                    includeUnratedSchoolsFilter.visibility = View.GONE
                    schoolTypeFilterChecklist.visibility = View.GONE
                }
            }

            // if no school types selected, de-select school rating and hide type & includeUnrated details
            if (searchParameters?.get(SearchQueryParam.schoolTypes)?.isEmpty() == true) {
                searchParameters?.set(SearchQueryParam.schoolRating, null)
                hideSchoolFilterDetails()
                includeUnratedSchoolsFilter.visibility = View.GONE
                schoolTypeFilterChecklist.visibility = View.GONE
            }
        }
    }

    private fun isSchoolsFilterEnabled(): Boolean {
        // Read on each call, so the result follows the country of the latest search.
        val countryCode = appState.lastSearchedCountryCode
        return RegionVisibilityHelper.canDoSchoolSearches(countryCode)
    }

    private fun configureSchoolsFilter() {
        // Runs only from the constructor and only hides views, so the schools header and rating
        // filter stay hidden even if a later search moves to a country that supports schools.
        if (!isSchoolsFilterEnabled()) {
            binding.apply {
                schoolsSectionHeader.visibility = View.GONE
                schoolRatingFilter.visibility = View.GONE
                includeUnratedSchoolsFilter.visibility = View.GONE
                schoolTypeFilterChecklist.visibility = View.GONE
            }
        }
    }

    /**
     * Changes only the parameters and not any view visibility; each caller sets the detail views
     * to GONE itself.
     */
    private fun hideSchoolFilterDetails() {
        searchParameters?.set(SearchQueryParam.schoolTypes, null)
        searchParameters?.set(SearchQueryParam.includeUnratedSchools, null)
    }

    private fun configureMoveInDateTooltip() {
        binding.moveInDateSectionInfoButton.apply {
            setColorFilter(ContextCompat.getColor(context, R.color.redfin_gray_medium))
            setOnClickListener {
                val builder = AlertDialog.Builder(context, R.style.DialogTheme)
                    .setTitle(R.string.move_in_date)
                    .setMessage(R.string.move_in_date_tool_tip_text)
                    .setPositiveButton(R.string.ok, null)
                    .show()
                // The message TextView exists only after show(), and LinkMovementMethod makes
                // links in the tooltip text clickable.
                builder.findViewById<TextView>(android.R.id.message)
                    ?.movementMethod = LinkMovementMethod.getInstance()
                trackingController?.trackClick {
                    section = "filters_menu"
                    target = "move_in_date_info"
                }
            }
        }
    }

    private fun configureWalkScoreHeaderTooltip() {
        binding.walkScoreSectionInfoButton.setOnClickListener {
            val builder = AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(R.string.walk_score_title)
                .setMessage(R.string.walk_score_message)
                .setPositiveButton(R.string.ok, null)
                .show()
            // Same as the move-in tooltip: links in the message become clickable after the dialog
            // is shown.
            builder.findViewById<TextView>(android.R.id.message)
                ?.movementMethod = LinkMovementMethod.getInstance()
            trackingController?.trackClick {
                section = "filters_menu"
                target = "school_info_icon"
            }
        }
    }
}
