/*
 * Mirrors a set of listing types from the view model onto a group of switches and checkboxes, and
 * writes user toggles back. The MLS switch acts as a master over three MLS options: turning it on
 * adds all three types, turning it off removes them, and it shows or hides their container.
 * reset() loads the set and sets every widget while the binding's listener is cleared.
 * onCheckedChanged edits a clone of the stored set, and only when that clone differs from its
 * earlier state does it save it and track an event labelled for the toggled control.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton

import com.garraro.android.R
import com.garraro.android.databinding.SourceStatusesSearchFilterBinding
import com.garraro.android.model.SearchFormListingTypes
import com.garraro.android.model.SearchFormListingTypesLongSet
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.RiftUtil

class SourceStatusSearchFilterView : AbstractSearchFilterView<SearchQueryParam<SearchFormListingTypesLongSet>, SourceStatusesSearchFilterBinding>, CompoundButton.OnCheckedChangeListener {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.layout.source_statuses_search_filter)

    override fun setupView(binding: SourceStatusesSearchFilterBinding, attrs: AttributeSet) {
        // The parameter is fixed here instead of coming from XML; reset and onCheckedChanged do
        // nothing while it is null.
        searchQueryParam = SearchQueryParam.sourceAndForeclosureStatuses
    }

    override fun reset() {
        if (viewModel != null && searchQueryParam != null) {
            val statuses = viewModel?.getSearchParam(searchQueryParam)
            filterValue = statuses
            // The listener is cleared and pending bindings are run before updateViews, so the
            // widget changes made there are not handled as user toggles; it is set again
            // afterwards.
            binding.checkChangedListener = null
            binding.executePendingBindings()
            updateViews(statuses)
            binding.checkChangedListener = this
        }
    }

    private fun updateViews(selection: SearchFormListingTypesLongSet?) {
        val b = binding
        // A null selection unchecks every control.
        b.newConstructionStatus.isChecked = selection?.contains(SearchFormListingTypes.NEW_CONSTRUCTION) ?: false
        b.agentListedStatus.isChecked = selection?.contains(SearchFormListingTypes.AGENT_LISTED_HOMES) ?: false
        b.mlsForeclosureStatus.isChecked = selection?.contains(SearchFormListingTypes.MLS_LISTED_FORECLOSURES) ?: false
        // Skip the state-change animations of the MLS status options.
        b.mlsStatuses.jumpDrawablesToCurrentState()
        // The master switch is derived from the options: on if any of the three MLS types is in
        // the set. For example, {FSBO} gives all three options off, the master off and the FSBO
        // switch on.
        b.mlsStatusesSwitch.isChecked = b.newConstructionStatus.isChecked || b.agentListedStatus.isChecked || b.mlsForeclosureStatus.isChecked
        b.fsboSwitch.isChecked = selection?.contains(SearchFormListingTypes.FSBO) ?: false
        b.foreclosureSwitch.isChecked = selection?.contains(SearchFormListingTypes.FORECLOSURES) ?: false
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The handler edits the result of clone() instead of the stored value and compares it with
        // a second clone() taken before the edits. Nothing happens if the parameter is absent or
        // the stored value is not a SearchFormListingTypesLongSet.
        if (searchQueryParam == null) return
        (viewModel?.getSearchParam(searchQueryParam)?.clone() as? SearchFormListingTypesLongSet)?.let { statuses ->
            val oldStatuses = statuses.clone()
            // Stays null for an unknown button id; the set is then compared and possibly saved,
            // but no event is tracked.
            var label: String? = null
            when (buttonView?.id) {
                R.id.mls_statuses_switch -> {
                    when(isChecked) {
                        // Turning the master on adds all three MLS types whatever the options
                        // showed before, and turning it off removes all three. The option
                        // checkboxes themselves are not changed here.
                        true -> initializeInitialMLSStatusOptionsAsChecked(statuses)
                        false -> removeMLSStatuses(statuses)
                    }
                    binding.mlsStatuses.visibility = if (isChecked) View.VISIBLE else View.GONE
                    label = "mls_listings_switch"
                }
                R.id.new_construction_status -> {
                    statuses.updateSearchStatus(SearchFormListingTypes.NEW_CONSTRUCTION, isChecked)
                    label = "new_construction"
                }
                R.id.agent_listed_status -> {
                    statuses.updateSearchStatus(SearchFormListingTypes.AGENT_LISTED_HOMES, isChecked)
                    label = "agent_listed_homes"
                }
                R.id.mls_foreclosure_status -> {
                    statuses.updateSearchStatus(SearchFormListingTypes.MLS_LISTED_FORECLOSURES, isChecked)
                    label = "mls_listed_foreclosures"
                }
                R.id.fsbo_switch -> {
                    statuses.updateSearchStatus(SearchFormListingTypes.FSBO, isChecked)
                    label = "for_sale_by_owner_switch"
                }
                R.id.foreclosure_switch -> {
                    statuses.updateSearchStatus(SearchFormListingTypes.FORECLOSURES, isChecked)
                    label = "foreclosures_switch"
                }
            }
            // filterValue is updated even when nothing changed, while the view model and tracking
            // below are touched only on a change.
            filterValue = statuses
            if (statuses != oldStatuses) {
                viewModel?.setSearchParam(searchQueryParam, statuses)
                label?.let {
                    trackEvent(RiftUtil.getFilterValueChangeRiftParams(oldStatuses, statuses), it)
                }
            }
        }
    }

    /**
     * Maps a checked state to adding or removing one type in the set.
     */
    private fun SearchFormListingTypesLongSet.updateSearchStatus(status: SearchFormListingTypes, isChecked: Boolean) {
        when (isChecked) {
            true -> add(status)
            false -> remove(status)
        }
    }

    private fun removeMLSStatuses(selection: SearchFormListingTypesLongSet) {
        selection.remove(SearchFormListingTypes.NEW_CONSTRUCTION)
        selection.remove(SearchFormListingTypes.AGENT_LISTED_HOMES)
        selection.remove(SearchFormListingTypes.MLS_LISTED_FORECLOSURES)
    }

    /**
     * Adds the three MLS types that the master switch controls; removeMLSStatuses removes the same
     * three.
     */
    private fun initializeInitialMLSStatusOptionsAsChecked(selection: SearchFormListingTypesLongSet) {
        listOf(SearchFormListingTypes.NEW_CONSTRUCTION, SearchFormListingTypes.AGENT_LISTED_HOMES, SearchFormListingTypes.MLS_LISTED_FORECLOSURES).forEach{
            selection.add(it)
        }
    }
}
