/*
 * Edits a nullable string search parameter through a text field, committing the text when the
 * field loses focus. The keyboard's Done or Search action clears focus, so it commits the same
 * way. Both committing and reset go through updateFilterValue, which stores the value, mirrors it
 * into the field and writes it to the view model; only commits record a change event.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.databinding.EditTextSearchFilterBinding
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.RiftUtil

class EditTextSearchFilterView<QueryParam : SearchQueryParam<String?>>(
    context: Context, attrs: AttributeSet
) :
    AbstractSearchFilterView<QueryParam, EditTextSearchFilterBinding>(
        context,
        attrs,
        R.layout.edit_text_search_filter
    ), View.OnFocusChangeListener {
    override fun setupView(binding: EditTextSearchFilterBinding, attrs: AttributeSet) {
        val arr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EditTextSearchFilterView, 0, 0
        )
        try {
            // A missing hint at styleable index 0 becomes an empty hint; the finally block
            // recycles the array even if reading fails.
            binding.filterText.hint = arr.getString(0) ?: ""
        } finally {
            arr.recycle()
        }
        binding.filterName.text = name
        binding.filterText.onFocusChangeListener = this
        binding.filterText
            .setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Losing focus triggers onFocusChange, which commits the typed text.
                    binding.filterText.clearFocus()
                }
                // Not consumed, so the default editor action handling still runs
                false
            }
    }

    override fun reset() {
        // Once both the view model and the parameter exist, this reapplies the view model's value
        // without tracking an event.
        if (viewModel == null || this.searchQueryParam == null) return
        updateFilterValue(viewModel?.getSearchParam(searchQueryParam), false)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val filterValue = binding.filterText.text.toString()
            // Blank input such as "  " commits null, which clears the parameter.
            updateFilterValue(if (filterValue.isBlank()) null else filterValue, true)
        }
    }

    private fun updateFilterValue(newValue: String?, trackEvent: Boolean) {
        // The comparison runs before filterValue is overwritten; an unchanged value, such as null
        // to null, records no event.
        if (trackEvent && newValue != filterValue) {
            val riftParams = RiftUtil.getFilterValueChangeRiftParams(filterValue, newValue)
            trackEvent(riftParams)
        }
        filterValue = newValue
        binding.filterText.setText(newValue)
        viewModel?.setSearchParam(searchQueryParam, newValue)
    }
}
