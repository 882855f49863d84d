/*
 * Binds one typed search parameter to an editable text field, keeping the field, the stored
 * filterValue and the view model's parameter in step. The base class's init calls setupView, which
 * applies the hint and the optional name and underline colors from XML. It also hides an empty
 * name label and makes search and done keys clear focus. Losing focus calls onFocusLost, where a
 * subclass is expected to turn the text into a value and pass it to updateFilterValue. That method
 * tracks real changes, shows the value and writes it to the view model, while reset reloads the
 * view model's value without tracking.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import com.garraro.android.R
import com.garraro.android.databinding.EditTextSearchFilterBinding
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.RiftUtil
import java.io.Serializable

abstract class AbstractBaseEditTextSearchFilterView<T : Serializable>(context: Context, attrs: AttributeSet) :
    AbstractSearchFilterView<SearchQueryParam<T>, EditTextSearchFilterBinding>(
        context,
        attrs,
        R.layout.edit_text_search_filter
    ),
    View.OnFocusChangeListener {

    override fun setupView(binding: EditTextSearchFilterBinding, attrs: AttributeSet) {
        val customAttrs: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AbstractBaseEditTextSearchFilterView, 0, 0
        )

        try {
            binding.filterText.hint = customAttrs.getString(R.styleable.AbstractBaseEditTextSearchFilterView_hint)
                ?: ""
            // A color of 0 is treated as unset, so the layout's own color stays in place.
            customAttrs.getColor(R.styleable.AbstractBaseEditTextSearchFilterView_nameTextColor, 0)
                .takeIf { it != 0 }
                ?.run {
                    binding.filterName.setTextColor(this)
                }

            customAttrs.getColor(R.styleable.AbstractBaseEditTextSearchFilterView_underlineColor, 0)
                .takeIf { it != 0 }
                ?.run {
                    binding.filterText.backgroundTintList = ColorStateList.valueOf(this)
                }
        } finally {
            customAttrs.recycle()
        }

        // name is already filled in here because the base init reads the common attributes before
        // it calls setupView.
        val filterName = name
        binding.filterName.text = filterName
        if (filterName.isNullOrEmpty()) {
            binding.filterName.visibility = View.GONE
        }

        binding.filterText.onFocusChangeListener = this
        // Clearing focus sends the change through onFocusChange, so search or done commits the
        // text just as leaving the field does; returning false leaves the action unconsumed.
        binding.filterText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                binding.filterText.clearFocus()
            }

            return@setOnEditorActionListener false
        }
    }

    /**
     * Setting null keeps the field's existing input type.
     */
    var inputType: Int? = null
        set(value) {
            field = value
            value?.let {
                binding.filterText.inputType = it
            }
        }

    override fun reset() {
        // The observable delegates can call reset before both values exist, so it does nothing
        // until both are set; the stored value is reapplied with tracking off.
        if (viewModel != null && searchQueryParam != null) {
            updateFilterValue(
                viewModel?.getSearchParam(searchQueryParam),
                trackEvent = false
            )
        }
    }

    protected abstract fun onFocusLost()

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            onFocusLost()
        }
    }

    /**
     * Updates UI for the filter, and triggers the search filter form view model to update the search parameters.
     *
     * @param newValue
     */
    protected fun updateFilterValue(newValue: T?, trackEvent: Boolean) {
        // An event is sent only when tracking is requested and the value really changed, for
        // example from 3 to 5, but not from 5 to 5.
        if (trackEvent && newValue != filterValue) {
            val newParams = RiftUtil.getFilterValueChangeRiftParams(filterValue, newValue)
            trackEvent(newParams)
        }

        filterValue = newValue
        // A null value shows an empty field.
        binding.filterText.setText(newValue?.toString() ?: "")
        viewModel?.setSearchParam(searchQueryParam, newValue)
    }

    /**
     * Allows the edit text filter to contain a tooltip
     */
    fun setUpToolTip(clickListener: OnClickListener) {
        binding.filterTooltip.visibility = View.VISIBLE
        binding.filterTooltip.setOnClickListener(clickListener)
    }

    /**
     * Programmatic updates never send an analytics event.
     */
    fun updateFilter(newValue: T?) {
        updateFilterValue(newValue, trackEvent = false)
    }
}
