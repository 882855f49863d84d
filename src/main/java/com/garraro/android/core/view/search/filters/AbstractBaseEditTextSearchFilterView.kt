/*
 * An abstract search filter that edits one value of type T through a text field and keeps that
 * value in step with the shared form view model. setupView styles the field from XML attributes
 * and clears focus when the keyboard's Done or Search action fires, so onFocusChange hands control
 * to the subclass's onFocusLost for parsing or validation. updateFilterValue is the single write
 * path: it can record an analytics event, then stores filterValue, refreshes the text and pushes
 * the value to the view model. reset reads the value back from the view model and applies it
 * without tracking.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import com.garraro.android.core.R
import com.garraro.android.core.databinding.EditTextSearchFilterBinding
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.RiftUtil
import java.io.Serializable

abstract class AbstractBaseEditTextSearchFilterView<T: Serializable>(context: Context, attrs: AttributeSet)
    : AbstractSearchFilterView<SearchQueryParam<T>, EditTextSearchFilterBinding>(context, attrs, R.layout.edit_text_search_filter),
    View.OnFocusChangeListener {

    override fun setupView(binding: EditTextSearchFilterBinding, attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AbstractBaseEditTextSearchFilterView, 0, 0).apply {
            try {
                // A missing hint attribute leaves the hint empty rather than null.
                binding.filterText.hint = getString(R.styleable.AbstractBaseEditTextSearchFilterView_hint) ?: ""

                // 0 means "attribute not set", so a colour whose value is 0 (fully transparent)
                // cannot be applied this way.
                val nameTextColor = getColor(R.styleable.AbstractBaseEditTextSearchFilterView_nameTextColor, 0)
                if (nameTextColor != 0) {
                    binding.filterName.setTextColor(nameTextColor)
                }

                val underlineColor = getColor(R.styleable.AbstractBaseEditTextSearchFilterView_underlineColor, 0)
                if (underlineColor != 0) {
                    binding.filterText.setBackgroundTintList(ColorStateList.valueOf(underlineColor))
                }
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                recycle()
            }
        }

        binding.filterName.text = name
        // The label is hidden only when name is null or empty.
        if (name.isNullOrEmpty()) {
            binding.filterName.visibility = View.GONE
        }

        binding.filterText.setOnFocusChangeListener(this)
        // Clearing focus makes onFocusChange report lost focus, which runs onFocusLost; returning
        // false still lets the default keyboard handling run.
        binding.filterText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.filterText.clearFocus()
            }
            false
        }
    }

    override fun reset() {
        // Both the view model and the query parameter must be set. The stored parameter is cast to
        // T and applied with tracking off, so restoring state records no analytics.
        if (viewModel != null && searchQueryParam != null) {
            updateFilterValue(viewModel?.getSearchParam(searchQueryParam) as T?, false)
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            onFocusLost()
        }
    }

    /**
     * Used to handle focus-related logic specific to the child class (e.g. validation requiring a value)
     */
    protected abstract override fun onFocusLost()

    protected open fun updateFilterValue(newValue: T?, trackEvent: Boolean) {
        // An event is tracked only when the value really changes by equals; for example, going
        // from 5 to 5 records nothing.
        if (trackEvent && newValue != filterValue) {
            trackEvent(RiftUtil.getFilterValueChangeRiftParams(filterValue, newValue))
        }

        filterValue = newValue

        val filterValueToString = filterValue?.toString() ?: ""
        // The text is rewritten only when it differs, so typed text that already matches (for
        // example "5" for value 5) keeps its cursor.
        if (binding.filterText.text.toString() != filterValueToString) {
            binding.filterText.setText(filterValueToString)
        }

        // Without a view model, only local state and the text change.
        viewModel?.setSearchParam(searchQueryParam, newValue)
    }

    /**
     * Public setter that never tracks an event.
     */
    fun updateFilter(newValue: T?) = updateFilterValue(newValue, false)

    fun setUpToolTip(clickListener: OnClickListener) {
        binding.filterTooltip.visibility = View.VISIBLE
        binding.filterTooltip.setOnClickListener(clickListener)
    }

    /**
     * null keeps the input type from the layout; a non-null value is applied to the field at once.
     */
    var inputType: Int? = null
        set(value) {
            field = value
            value?.let { binding.filterText.setInputType(it) }
        }
}
