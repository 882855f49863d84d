/*
 * Drives a group of listing-source switches and checkboxes from one set-valued search parameter,
 * sourceAndForeclosureStatuses. reset mirrors the stored set onto the views and then registers
 * this view as the check-change listener. Each user toggle clones the stored set, adds or removes
 * the matching status, and writes the set back only when it changed, tracking an event named by
 * the toggled control. A master MLS switch governs three MLS checkboxes: it shows or hides their
 * container, fills all three when turned on with none chosen, and clears them when turned off.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SourceStatusesSearchFilterBinding
import com.garraro.android.core.model.SearchFormListingTypes
import com.garraro.android.core.model.SearchFormListingTypesLongSet
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.RiftUtil

class SourceStatusSearchFilterView(
    context: Context,
    attrs: AttributeSet
) : AbstractSearchFilterView<SearchQueryParam<SearchFormListingTypesLongSet>, SourceStatusesSearchFilterBinding>(
    context,
    attrs,
    R.layout.source_statuses_search_filter
), CompoundButton.OnCheckedChangeListener {

    override fun setupView(binding: SourceStatusesSearchFilterBinding, attrs: AttributeSet) {
        searchQueryParam = SearchQueryParam.sourceAndForeclosureStatuses
    }

    override fun reset() {
        if (viewModel != null && searchQueryParam != null) {
            val selection = viewModel?.getSearchParam(searchQueryParam)
            filterValue = selection
            updateViews(selection)
            // Registered only after updateViews, so the first mirroring runs without
            // onCheckedChanged firing.
            binding.setCheckChangedListener(this)
        }
    }

    private fun updateViews(selection: SearchFormListingTypesLongSet?) {
        binding.newConstructionStatus.isChecked =
            selection?.contains(SearchFormListingTypes.NEW_CONSTRUCTION) == true
        binding.agentListedStatus.isChecked =
            selection?.contains(SearchFormListingTypes.AGENT_LISTED_HOMES) == true
        binding.mlsForeclosureStatus.isChecked =
            selection?.contains(SearchFormListingTypes.MLS_LISTED_FORECLOSURES) == true
        // Skips the check animations inside the MLS group so the boxes show the restored state at
        // once.
        binding.mlsStatuses.jumpDrawablesToCurrentState()
        // Derived rather than stored: the switch is on when any of the three MLS statuses is
        // present, e.g. a set holding only AGENT_LISTED_HOMES turns it on.
        binding.mlsStatusesSwitch.isChecked = binding.newConstructionStatus.isChecked
            || binding.agentListedStatus.isChecked
            || binding.mlsForeclosureStatus.isChecked
        binding.fsboSwitch.isChecked =
            selection?.contains(SearchFormListingTypes.FSBO) == true
        binding.foreclosureSwitch.isChecked =
            selection?.contains(SearchFormListingTypes.FORECLOSURES) == true
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val queryParam = searchQueryParam ?: return
        // Cloned so the edits below do not touch the set the view model still holds; a missing or
        // non-LongSet value ends the handling.
        val selection = viewModel?.getSearchParam(queryParam)?.clone() as? SearchFormListingTypesLongSet?
            ?: return
        // A second copy is kept for the change test and for the event's old value.
        val previous = selection.clone()
        var eventSuffix: String? = null
        when (buttonView?.id) {
            R.id.mls_statuses_switch -> {
                // If any MLS status is already chosen, turning the switch on keeps that choice,
                // e.g. {AGENT_LISTED_HOMES} stays as it is.
                if (isChecked) {
                    // Check all of the mls statuses when the switch is turned on with none selected
                    if (!selection.contains(SearchFormListingTypes.NEW_CONSTRUCTION)
                        && !selection.contains(SearchFormListingTypes.AGENT_LISTED_HOMES)
                        && !selection.contains(SearchFormListingTypes.MLS_LISTED_FORECLOSURES)
                    ) {
                        initializeInitialMLSStatusOptionsAsChecked(selection)
                    }
                } else {
                    // Remove all mls statuses
                    removeMLSStatuses(selection)
                }
                // The MLS checkboxes are shown only while the switch is on, and turning it off has
                // already cleared their statuses.
                binding.mlsStatuses.visibility = if (isChecked) View.VISIBLE else View.GONE
                eventSuffix = "mls_listings_switch"
            }
            R.id.new_construction_status -> {
                updateSearchStatus(
                    selection,
                    SearchFormListingTypes.NEW_CONSTRUCTION,
                    isChecked
                )
                eventSuffix = "new_construction"
            }
            R.id.agent_listed_status -> {
                updateSearchStatus(
                    selection,
                    SearchFormListingTypes.AGENT_LISTED_HOMES,
                    isChecked
                )
                eventSuffix = "agent_listed_homes"
            }
            R.id.mls_foreclosure_status -> {
                updateSearchStatus(
                    selection,
                    SearchFormListingTypes.MLS_LISTED_FORECLOSURES,
                    isChecked
                )
                eventSuffix = "mls_listed_foreclosures"
            }
            R.id.fsbo_switch -> {
                updateSearchStatus(selection, SearchFormListingTypes.FSBO, isChecked)
                eventSuffix = "for_sale_by_owner_switch"
            }
            R.id.foreclosure_switch -> {
                updateSearchStatus(
                    selection,
                    SearchFormListingTypes.FORECLOSURES,
                    isChecked
                )
                eventSuffix = "foreclosures_switch"
            }
        }
        // Updated even when nothing changed, before the early return.
        filterValue = selection
        // An unchanged set, such as after turning the switch on while a status is already chosen,
        // writes nothing and tracks no event.
        if (selection == previous) {
            return
        }
        viewModel?.setSearchParam(queryParam, selection)
        if (buttonView?.id == R.id.mls_statuses_switch && isChecked) {
            // Shows the statuses that turning the switch on has selected.
            updateViews(selection)
        }
        // The suffix stays null only for an unmatched control id, and then no event is tracked.
        eventSuffix?.let {
            val riftParams = RiftUtil.getFilterValueChangeRiftParams(previous, selection)
            trackEvent(riftParams, it)
        }
    }

    /**
     * Example: unchecking fsbo_switch on {FSBO, FORECLOSURES} leaves {FORECLOSURES}.
     */
    private fun updateSearchStatus(
        selection: SearchFormListingTypesLongSet,
        status: SearchFormListingTypes,
        isChecked: Boolean
    ) {
        if (isChecked) {
            selection.add(status)
        } else {
            selection.remove(status)
        }
    }

    /**
     * Used when the master switch turns off; FSBO and FORECLOSURES are left as they are, e.g.
     * {NEW_CONSTRUCTION, FSBO} becomes {FSBO}.
     */
    private fun removeMLSStatuses(selection: SearchFormListingTypesLongSet) {
        selection.remove(SearchFormListingTypes.NEW_CONSTRUCTION)
        selection.remove(SearchFormListingTypes.AGENT_LISTED_HOMES)
        selection.remove(SearchFormListingTypes.MLS_LISTED_FORECLOSURES)
    }

    /**
     * Adds all three MLS statuses, and is only called when none of them is in the set.
     */
    private fun initializeInitialMLSStatusOptionsAsChecked(selection: SearchFormListingTypesLongSet) {
        val initialMLSOptionsAsCheckedByDefault = listOf(
            SearchFormListingTypes.NEW_CONSTRUCTION,
            SearchFormListingTypes.AGENT_LISTED_HOMES,
            SearchFormListingTypes.MLS_LISTED_FORECLOSURES
        )
        initialMLSOptionsAsCheckedByDefault.forEach(selection::add)
    }
}
