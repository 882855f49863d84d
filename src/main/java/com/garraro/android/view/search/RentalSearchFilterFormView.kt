/*
 * Builds a vertical rental search filter form from a data-bound layout and keeps its schools
 * controls in step with the current search parameters. The view model is created from the injected
 * factory the first time non-null parameters are assigned. Later assignments update that view
 * model instead. Each assignment then re-syncs the schools-on-map switch and the school detail
 * rows. Events from the view model are re-posted on this view's own streams, and the info buttons
 * open dialogs and record clicks.
 */
package com.garraro.android.view.search

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.garraro.android.R
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.databinding.RentalSearchFilterFormBinding
import com.garraro.android.model.AppState
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.Bouncer
import com.garraro.android.util.RegionVisibilityHelper
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.RentalSearchFilterFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RentalSearchFilterFormView(
    context: Context,
    attrs: AttributeSet
) : Hilt_RentalSearchFilterFormView(context, attrs) {

    @Inject
    lateinit var factory: RentalSearchFilterFormViewModel.Factory

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var bouncer: Bouncer

    private val binding: RentalSearchFilterFormBinding
    /**
     * Stays null until searchParameters is first given a non-null value, so every use goes through
     * a safe call.
     */
    private var viewModel: RentalSearchFilterFormViewModel? = null

    private val _schoolsFilterExpandedEvent = LiveEventProcessor<Unit>()
    /**
     * Posted only when the school detail rows first appear with no school type or unrated choice
     * already stored.
     */
    val schoolsFilterExpandedEvent: LiveEvent<Unit> = _schoolsFilterExpandedEvent.asLiveEvent()

    private val _filtersChangeEvent =
        LiveEventProcessor<RentalSearchParameters>()
    /**
     * Re-posts the view model's filtersChangeEvent, so outside observers never need to reach the
     * view model.
     */
    val filtersChangeEvent: LiveEvent<RentalSearchParameters> = _filtersChangeEvent.asLiveEvent()

    /**
     * Has no backing field; it reads and writes the binding's variable, so layout expressions see
     * the same controller.
     */
    var trackingController: TrackingController?
        get() = binding.trackingController
        set(value) {
            binding.trackingController = value
        }

    /**
     * Called only when no view model exists yet, so observers are added once for each view model
     * this view creates.
     */
    private fun setViewModel(value: RentalSearchFilterFormViewModel?) {
        viewModel = value
        binding.filterViewModel = value
        observeViewModel()
    }

    /**
     * Null is ignored, so a view model, once created, is never dropped. The view model must be set
     * before the switch is re-synced, because the switch reads its initial value from it.
     */
    var searchParameters: RentalSearchParameters?
        get() = viewModel?.rentalSearchParameters
        set(params) {
            if (params == null) return
            if (viewModel != null) {
                viewModel?.rentalSearchParameters = params
                // The view model object itself is unchanged, so bindings are forced to re-read
                // everything from the new parameters.
                binding.invalidateAll()
                initSchoolsOnMapSwitch()
                configureSchoolsFilterDetails()
            } else {
                setViewModel(factory.create(params))
                initSchoolsOnMapSwitch()
                configureSchoolsFilterDetails()
            }
        }

    private fun observeViewModel() {
        // observeForever is not tied to any lifecycle, so these callbacks run whether or not the
        // view is attached.
        viewModel?.let { vm ->
            vm.onSearch.observeForever {
                configureSchoolsFilterDetails()
            }
            vm.onSearchParamsReset.observeForever {
                initSchoolsOnMapSwitch()
                configureSchoolsFilterDetails()
            }
            vm.filtersChangeEvent.observeForever {
                _filtersChangeEvent.postEvent(it)
            }
        }
    }

    /**
     * Detaching the listener first keeps the programmatic isChecked assignment from reaching the
     * view model or being tracked as a user toggle.
     */
    private fun initSchoolsOnMapSwitch() {
        binding.schoolsOnMapSwitch.apply {
            // Falls back to off when no view model exists yet, as during init. On a repeat call
            // the previous listener is detached before this value is set.
            setOnCheckedChangeListener(null)
            isChecked = viewModel?.initialSchoolsOnMapSwitchValue ?: false
            setOnCheckedChangeListener { _, isChecked ->
                viewModel?.onSchoolsOnMapToggled(isChecked)
                trackSchoolsOnMapFilterToggle(isChecked)
            }
        }
    }

    private fun trackSchoolsOnMapFilterToggle(isChecked: Boolean) {
        // The old value is taken as the opposite of the new one. For example, turning the switch
        // on sends old_value "false" and new_value "true".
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

    private fun configureSchoolsFilterDetails() {
        // Read before any visibility changes below, so the code can tell when the rows go from
        // hidden to shown.
        val wasFilterChecklistVisible = binding.schoolTypeFilterChecklist.visibility != View.GONE

        // Details show only where school searches are allowed and a minimum school rating is set.
        val hasRating =
            isSchoolsFilterEnabled() && searchParameters?.get(SearchQueryParam.schoolRating)?.min != null
        if (hasRating) {
            val searchParameters = searchParameters
            val existingTypes = searchParameters?.get(SearchQueryParam.schoolTypes)
            val existingUnrated = searchParameters?.get(SearchQueryParam.includeUnratedSchools)

            // For example, if the checklist was GONE, a rating minimum is set, and no type or
            // unrated value is stored, then the expand event fires and the switch is forced on.
            // The switch listener is attached, so that change can reach the view model.
            val filterOnVisibilityTransition =
                !wasFilterChecklistVisible && existingTypes == null && existingUnrated == null
            if (filterOnVisibilityTransition) {
                _schoolsFilterExpandedEvent.postEvent(Unit)
                binding.schoolsOnMapSwitch.isChecked = true
                binding.includeUnratedSchoolsFilter.onShowDelegate()
                binding.schoolTypeFilterChecklist.onShowDelegate()
            }

            binding.includeUnratedSchoolsFilter.isVisible = true
            binding.schoolTypeFilterChecklist.isVisible = true
        } else {
            hideSchoolFilterDetails()
            binding.includeUnratedSchoolsFilter.isVisible = false
            binding.schoolTypeFilterChecklist.isVisible = false
        }

        // An empty type list, unlike a null one, clears the rating and hides the rows, even if the
        // branch above just showed them.
        if (searchParameters?.get(SearchQueryParam.schoolTypes)?.isEmpty() == true) {
            searchParameters?.set(SearchQueryParam.schoolRating, null)

            hideSchoolFilterDetails()
            binding.includeUnratedSchoolsFilter.isVisible = false
            binding.schoolTypeFilterChecklist.isVisible = false
        }
    }

    private fun isSchoolsFilterEnabled(): Boolean {
        // Depends on the last searched country, so it can differ between calls.
        return RegionVisibilityHelper.canDoSchoolSearches(appState.lastSearchedCountryCode)
    }

    /**
     * Only hides. It runs once from init and never shows the school section again.
     */
    private fun configureSchoolsFilter() {
        if (!isSchoolsFilterEnabled()) {
            with(binding) {
                schoolsSectionHeader.isVisible = false
                schoolRatingFilter.isVisible = false
                includeUnratedSchoolsFilter.isVisible = false
                schoolTypeFilterChecklist.isVisible = false
            }
        }
    }

    private fun hideSchoolFilterDetails() {
        // Changes the view model's parameter object in place; it does nothing before a view model
        // exists.
        searchParameters?.set(SearchQueryParam.schoolTypes, null)
        searchParameters?.set(SearchQueryParam.includeUnratedSchools, null)
    }

    private fun configureMoveInDateTooltip() {
        val infoBtn = binding.moveInDateSectionInfoButton
        infoBtn.setColorFilter(ContextCompat.getColor(context, R.color.redfin_gray_medium))
        infoBtn.setOnClickListener {
            val builder = AlertDialog.Builder(context).apply {
                setTitle(R.string.move_in_date)
                setMessage(R.string.move_in_date_tool_tip_text)
                setPositiveButton(R.string.ok, null)
            }
            // show() has to run first, because the message view exists only once the dialog is
            // displayed.
            builder.show().findViewById<TextView>(android.R.id.message)?.apply {
                // Lets links in the message be clicked
                movementMethod = LinkMovementMethod.getInstance()
            }
            trackingController?.trackClick {
                section = "filters_menu"
                target = "move_in_date_info"
            }
        }
    }

    private fun configureWalkScoreHeaderTooltip() {
        val infoBtn = binding.walkScoreSectionInfoButton
        infoBtn.setOnClickListener {
            val builder = AlertDialog.Builder(context).apply {
                setTitle(R.string.walk_score_title)
                setMessage(R.string.walk_score_message)
                setPositiveButton(R.string.ok, null)
            }
            builder.show().findViewById<TextView>(android.R.id.message)?.apply {
                // Lets links in the message be clicked
                movementMethod = LinkMovementMethod.getInstance()
            }
            trackingController?.trackClick {
                section = "filters_menu"
                target = "school_info_icon"
            }
        }
    }

    init {
        orientation = VERTICAL
        // The binding must be inflated before the configure calls below, since each one reads it.
        binding = RentalSearchFilterFormBinding.inflate(LayoutInflater.from(context), this, true)
        configureMoveInDateTooltip()
        // No view model exists at this point, so the switch starts off.
        initSchoolsOnMapSwitch()
        configureSchoolsFilter()
        configureWalkScoreHeaderTooltip()
    }
}
