package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.annotation.VisibleForTesting
import com.garraro.android.R
import com.garraro.android.databinding.ChecklistFilterBinding
import com.garraro.android.logging.Logger
import com.garraro.android.model.LongSet
import com.garraro.android.model.searchparams.SearchQueryParam
import java.io.Serializable
import kotlin.properties.Delegates

class ChecklistSearchFilterView<QueryParam: SearchQueryParam<LongSet>>(context: Context, attrs: AttributeSet) :
    AbstractSearchFilterView<QueryParam, ChecklistFilterBinding>(context, attrs, R.layout.checklist_filter),
    CompoundButton.OnCheckedChangeListener {

    companion object {
        private const val RIFT_PARAM_STATE = "state"
        private const val RIFT_PARAM_STATE_CHECKED = "checked"
        private const val RIFT_PARAM_STATE_UNCHECKED = "unchecked"
    }

    interface CheckboxProvider {
        val checkboxes: List<CheckboxFilterOption>

        val allOnFilterValue: LongSet?
    }

    /**
     * The observer runs after the new provider is stored. Once checkboxes exist, the warning is
     * the only effect, and the inflated boxes keep the earlier provider's options.
     */
    var checkboxProvider: CheckboxProvider? by Delegates.observable<CheckboxProvider?>(null) { _, _, _ ->
        if (checkboxChildren.size > 0) {
            Logger.w("ChecklistSearchFilterView", "Ignoring attempt to set checkboxProvider after " +
                "it has already been set!")
        } else {
            reset()
        }
    }

    @VisibleForTesting
    var checkboxChildren = listOf<CheckBox>()

    /**
     * Until the view model, query param and provider are all set, this does nothing. Each later
     * setter can call it again.
     */
    override fun reset() {
        // Check all dependent variables that need to be initialized before building out the api-provided filters:
        if (viewModel == null || searchQueryParam == null || checkboxProvider == null) return

        // The boxes are inflated before they are updated so the update has children to check. The
        // listener is detached first and attached last so these programmatic isChecked writes don't
        // trigger onCheckedChanged, which would write to the view model and track events.
        inflateCheckboxes()
        checkboxChildren.forEach { checkbox -> checkbox.setOnCheckedChangeListener(null) }
        updateCheckboxes()
        checkboxChildren.forEach { checkbox -> checkbox.setOnCheckedChangeListener(this) }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Return early if we don't have a button.
        if (buttonView == null) return

        // Return early if we don't have a view model.
        val filterViewModel = viewModel ?: return

        // Set up our container for holding the values to set the views to.
        val newSet = LongSet()

        // If our current param is null, then let's make a new LongSet.
        val currentSet = filterViewModel.getSearchParam(searchQueryParam)?.clone() as? LongSet
            ?: LongSet()

        // Getting a list of checked checkboxes.
        val checkedOptions: List<CheckboxFilterOption> = checkboxChildren
            .filter { it.isChecked && it.tag is CheckboxFilterOption }
            .map { it.tag as CheckboxFilterOption }

        // Add all the checked boxes to our set.
        checkedOptions.forEach { newSet.add(it.filterValueId.toLong()) }

        // If every checkbox is checked, use the provider's all-on value instead.
        checkboxProvider?.allOnFilterValue?.let { allOnFilterValue ->
            if (checkboxChildren.all { it.isChecked }) {
                // When every box is checked, the set holds the provider's all-on value instead of
                // each option's id.
                newSet.apply {
                    clear()
                    addAll(allOnFilterValue)
                }
            }
        }

        // Only modify the view if the thing has changed.
        if (newSet != currentSet) {
            // Set the view model's set.
            setFilterValue(newSet)
            filterViewModel.setSearchParam(searchQueryParam, newSet)

            // Track our event.
            trackEvent(
                mapOf(RIFT_PARAM_STATE to if (isChecked) RIFT_PARAM_STATE_CHECKED else RIFT_PARAM_STATE_UNCHECKED),
                (buttonView.tag as CheckboxFilterOption).riftTarget
            )

            // If our set is empty, disable this view so it can't interfere with results.
            if (newSet.size == 0) {
                // An empty set means nothing is selected, so the parent filter is turned off.
                disableParentFilter()
            }
        }
    }

    override fun isFilterOn(value: Serializable?): Boolean {
        // Only a non-empty Set counts as on. Null, non-set and empty values are all off.
        return value != null && value is Set<*> && value.size > 0
    }

    private fun inflateCheckboxes() {
        // Don't inflate anything if we are already inflated.
        if (checkboxChildren.size > 0) return

        // Create checkboxes for every option.
        checkboxProvider?.let { checkboxProvider ->
            val checkboxes = checkboxProvider.checkboxes
            checkboxChildren = ArrayList<CheckBox>().apply {
                checkboxes.forEach { option ->
                    CheckBox(context).apply {
                        text = option.displayName
                        // The option is stored as the tag. onCheckedChanged and updateCheckboxes
                        // read it back to find filterValueId.
                        tag = option
                        if (option.idRes != null) {
                            id = option.idRes
                        }
                        // Adds directly to view here instead of adding as placeholder and inflating later.
                        binding.filterChecklist.addView(this)
                        add(this) // Adds to list.
                    }
                }
            }
        }
    }

    private fun updateCheckboxes() {
        viewModel?.let {
            // Get a reference to the new values.
            val values: LongSet? = it.getSearchParam<LongSet, QueryParam>(searchQueryParam)

            // Update the param.
            setFilterValue(values)

            checkboxChildren.forEach { checkBox ->
                val filterOption = checkBox.tag as CheckboxFilterOption
                // A missing param leaves every box unchecked.
                checkBox.isChecked = values?.contains(filterOption.filterValueId.toLong()) ?: false
            }
        }
    }

    override fun setupView(binding: ChecklistFilterBinding, attrs: AttributeSet) = Unit
}
