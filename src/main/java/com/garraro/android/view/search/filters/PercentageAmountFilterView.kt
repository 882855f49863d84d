/*
 * Down-payment filter that pairs a number field with a spinner choosing between a dollar amount
 * and a percentage. The spinner decides which of two search params searchQueryParam points at;
 * switching clears the other param in the view model and copies the field's current whole number
 * into the chosen one. Losing focus commits the typed number to the current param or, when it
 * doesn't parse, applies the brokerage view model's percentage default. updateFilter pushes a
 * value in from outside, moving the spinner, switching the param and writing text and value
 * without tracking an event.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.garraro.android.R
import com.garraro.android.databinding.PercentageAmountFilterBinding
import com.garraro.android.model.SharedMortgageData
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.RiftUtil
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel

class PercentageAmountFilterView(context: Context, attrs: AttributeSet) :
    AbstractSearchFilterView<SearchQueryParam<Long>, PercentageAmountFilterBinding>(context, attrs, R.layout.percentage_amount_filter),
    AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {

    private val percentageParameter: SearchQueryParam<Long> = SearchQueryParam.downPaymentPercentage
    private val amountParameter: SearchQueryParam<Long> = SearchQueryParam.downPaymentAmount

    companion object {
        /**
         * Compared with the spinner's selectedItemId, which for an ArrayAdapter is the position;
         * this matches setSelection(0) for dollars and setSelection(1) for percentage in
         * updateFilter.
         */
        const val AMOUNT_ID = 0L
        const val PERCENTAGE_ID = 1L
    }

    override fun setupView(binding: PercentageAmountFilterBinding, attrs: AttributeSet) {
        ArrayAdapter.createFromResource(
            context,
            R.array.downpayment_array,
            R.layout.no_padding_spinner_item
        ).also {
            it.setDropDownViewResource(R.layout.mortgage_calculator_spinner_dropdown_item)
            binding.pricePercentageSpinner.adapter = it
        }

        binding.filterTooltip.visibility = View.VISIBLE
        binding.pricePercentageSpinner.onItemSelectedListener = this
        binding.filterName.text = name

        binding.filterText.onFocusChangeListener = this
        // Clearing focus fires onFocusChange, which commits the value; returning false leaves the
        // editor action to its default handling.
        binding.filterText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // Drop Focus so update happens
                binding.filterText.clearFocus()
            }
            false
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent?.let {
            // Any item id other than these two is ignored.
            when (it.selectedItemId) {
                PERCENTAGE_ID -> onPercentageSelected()
                AMOUNT_ID -> onAmountSelected()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    /**
     * There is nothing to rebuild here; the state comes from the spinner and updateFilter.
     */
    override fun reset() = Unit

    private fun onAmountSelected() {
        // The other param is cleared before switching, so only one down-payment param holds a
        // value; the field text is written as-is, so "12.5" or empty text stores null.
        viewModel?.setSearchParam(SearchQueryParam.downPaymentPercentage, null)
        searchQueryParam = amountParameter
        viewModel?.setSearchParam(
            SearchQueryParam.downPaymentAmount,
            binding.filterText.text.toString().toLongOrNull()
        )
    }

    private fun onPercentageSelected() {
        viewModel?.setSearchParam(SearchQueryParam.downPaymentAmount, null)
        searchQueryParam = percentageParameter
        viewModel?.setSearchParam(
            SearchQueryParam.downPaymentPercentage,
            binding.filterText.text.toString().toLongOrNull()
        )
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // Decimal or empty text such as "10.5" gives null and goes to the default path.
            val newValue = binding.filterText.text.toString().toLongOrNull()
            if (newValue == null) {
                setDefault()
                return
            }

            updateFilterValue(
                newValue = newValue,
                trackEvent = true
            )
        }
    }

    private fun setDefault() {
        with(viewModel) {
            if (this != null && this is BrokerageSearchFilterFormViewModel) {
                // The default is always taken from the percentage param, so a failed parse
                // switches the filter into percentage mode through updateFilter.
                getDefault(percentageParameter)?.let {
                    updateFilter(SharedMortgageData.ValueType.Percentage(it))
                }
            }
        }
    }

    private fun updateFilterValue(newValue: Long?, trackEvent: Boolean) {
        // Only changes made by the user are tracked: with filterValue 20 and newValue 20 no event
        // is sent, but the value is still written below.
        if (trackEvent && newValue != filterValue) {
            val filterValueChangeRiftParams = RiftUtil.getFilterValueChangeRiftParams(
                filterValue,
                newValue
            )
            trackEvent(filterValueChangeRiftParams)
        }
        setFilterValue(newValue)
        // Writes to whichever param searchQueryParam currently points at, so the spinner mode
        // decides the target.
        viewModel?.setSearchParam(searchQueryParam, newValue)
    }

    fun setUpToolTip(clickListener: View.OnClickListener) {
        binding.filterTooltip.setOnClickListener(clickListener)
    }

    fun updateFilter(downPayment: SharedMortgageData.ValueType?) {
        when (downPayment) {
            is SharedMortgageData.ValueType.Dollars -> {
                binding.pricePercentageSpinner.setSelection(0)
                searchQueryParam = amountParameter
                setValue(downPayment)
            }
            is SharedMortgageData.ValueType.Percentage -> {
                binding.pricePercentageSpinner.setSelection(1)
                searchQueryParam = percentageParameter
                setValue(downPayment)
            }
            // Null clears the current param's value and leaves the spinner and the field text
            // unchanged.
            null -> updateFilterValue(null, false)
        }
    }

    private fun setValue(downPayment: SharedMortgageData.ValueType) {
        // The field text and the committed value come from the same toLong conversion, so they
        // always match.
        binding.filterText.setText(downPayment.value.toLong().toString())
        updateFilterValue(downPayment.value.toLong(), false)
    }
}
