package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.CompoundButton
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ChecklistFilterBinding
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.logging.Logger
import java.io.Serializable
import kotlin.properties.Delegates

/**
 * Filter view that displays a filter as a number of checkboxes.
 *
 * The selection is stored as a set of values in the view model.
 */
class ChecklistSearchFilterView<QueryParam : SearchQueryParam<LongSet>>(
    context: Context,
    attrs: AttributeSet
) : AbstractSearchFilterView<QueryParam, ChecklistFilterBinding>(
    context,
    attrs,
    R.layout.checklist_filter
), CompoundButton.OnCheckedChangeListener {

    interface CheckboxProvider {
        val checkboxes: List<CheckboxFilterOption>

        /**
         * A filter value representing all of the checkboxes.
         * If all the checkboxes are selected, then this filter value is used instead of an individual
         * value for each checkbox.
         */
        val allOnFilterValue: LongSet?
    }

    /**
     * Delegates.observable stores the new provider before this runs, but once checkboxes exist
     * they are kept and not rebuilt.
     */
    var checkboxProvider: CheckboxProvider? by Delegates.observable<CheckboxProvider?>(null) { _, _, _ ->
        if (checkboxChildren.size > 0) {
            Logger.w(
                "ChecklistSearchFilterView",
                "Ignoring attempt to set checkboxProvider after it has already been set!"
            )
            return@observable
        }
        reset()
    }

    private var checkboxChildren = listOf<CheckBox>()

    /**
     * Only a non-empty Set counts as on; null or any other type counts as off.
     */
    override fun isFilterOn(value: Serializable?): Boolean = value != null && (value as? Set<*>)?.size ?: 0 > 0

    override fun setupView(binding: ChecklistFilterBinding, attrs: AttributeSet) {
    }

    override fun reset() {
        // Runs only once view model, query param and provider are all present, so it may run from
        // the provider setter or later.
        if (viewModel != null && searchQueryParam != null && checkboxProvider != null) {
            inflateCheckboxes()
            checkboxChildren.forEach { it.setOnCheckedChangeListener(null) }
            updateCheckboxes()
            // Listeners are detached during each sync and attached after it, so setting the
            // checked states does not fire onCheckedChanged.
            checkboxChildren.forEach { it.setOnCheckedChangeListener(this) }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val checkbox = buttonView ?: return
        val viewModel = viewModel ?: return
        var checkedValues = LongSet()
        // Cloned snapshot of the stored value, compared below so an unchanged selection is neither
        // stored nor tracked.
        val oldRiftState = viewModel.getSearchParam(searchQueryParam)?.clone() as? LongSet? ?: LongSet()

        for (checkedChild in checkboxChildren) {
            if (checkedChild.isChecked) {
                (checkedChild.tag as? CheckboxFilterOption)?.filterValueId?.toLong()?.let {
                    checkedValues.add(it)
                }
            }
        }

        // if everything is checked, we will set the value to the allOnFilterValue
        val allOnFilterValue = checkboxProvider?.allOnFilterValue
        if (allOnFilterValue != null) {
            // if all of our checkboxes were checked
            if (checkboxChildren.all { it.isChecked }) {
                checkedValues = LongSet()
                checkedValues.addAll(allOnFilterValue)
            }
        }

        if (checkedValues != oldRiftState) {
            filterValue = checkedValues
            viewModel.setSearchParam(searchQueryParam, checkedValues)

            val riftParamsMap = mapOf(
                RIFT_PARAM_STATE to when (isChecked) {
                    true -> RIFT_PARAM_STATE_CHECKED
                    false -> RIFT_PARAM_STATE_UNCHECKED
                }
            )
            // The tag is always a CheckboxFilterOption, set in inflateCheckboxes.
            val trackingTarget = (checkbox.tag as CheckboxFilterOption).riftTarget
            trackEvent(riftParamsMap, trackingTarget)

            // if we just unchecked the last one, disable the parent filter
            if (checkedValues.size == 0) {
                // An empty selection turns the parent filter off.
                disableParentFilter()
            }
        }
    }

    private fun inflateCheckboxes() {
        // Checkboxes are built only once; later resets reuse them.
        if (checkboxChildren.size <= 0) {
            checkboxProvider?.run {
                checkboxChildren = this.checkboxes.map {
                    CheckBox(context).apply {
                        text = it.displayName
                        tag = it
                        // Gives a checkbox the option's idRes when that is set; otherwise it keeps
                        // its default id.
                        it.idRes?.let { id -> this.id = id }
                        binding.filterChecklist.addView(this)
                    }
                }
            }
        }
    }

    private fun updateCheckboxes() {
        viewModel?.let { viewModel ->
            val searchParam = viewModel.getSearchParam(searchQueryParam)
            filterValue = searchParam
            checkboxChildren.forEach {
                val checkboxFilter = it.tag as CheckboxFilterOption
                // A null stored value leaves every box unchecked.
                it.isChecked = searchParam?.contains(checkboxFilter.filterValueId.toLong()) == true
            }
        }
    }

    companion object {
        private const val RIFT_PARAM_STATE = "state"
        private const val RIFT_PARAM_STATE_CHECKED = "checked"
        private const val RIFT_PARAM_STATE_UNCHECKED = "unchecked"

    }
}
