/*
 * Lets the user enter a down payment as either a percentage or a dollar amount, with a spinner
 * choosing which of two search parameters the typed number feeds. Spinner changes, focus loss on
 * the text field and external updateFilter calls all end with the view model getting a value under
 * the chosen parameter. The shared state is searchQueryParam, which every path sets first so that
 * later commits go to the right parameter, and filterValue, which only updateFilterValue writes.
 * Only focus loss records a tracking event; spinner switches and programmatic updates do not.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.garraro.android.core.R
import com.garraro.android.core.databinding.PercentageAmountFilterBinding
import com.garraro.android.core.model.SharedMortgageData
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel

class PercentageAmountFilterView(context: Context, attrs: AttributeSet) :
    AbstractSearchFilterView<SearchQueryParam<Long>, PercentageAmountFilterBinding>(
        context,
        attrs,
        R.layout.percentage_amount_filter
    ),
    AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {
    /**
     * The two parameters exclude each other: switching unit clears the other one in the view
     * model.
     */
    private val percentageParameter: SearchQueryParam<Long> = SearchQueryParam.downPaymentPercentage
    private val amountParameter: SearchQueryParam<Long> = SearchQueryParam.downPaymentAmount

    override fun setupView(binding: PercentageAmountFilterBinding, attrs: AttributeSet) {
        val spinnerArrayAdapter = ArrayAdapter.createFromResource(context, R.array.downpayment_array, R.layout.no_padding_spinner_item)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.mortgage_calculator_spinner_dropdown_item)

        binding.pricePercentageSpinner.setAdapter(spinnerArrayAdapter)
        binding.filterTooltip.visibility = VISIBLE
        binding.pricePercentageSpinner.setOnItemSelectedListener(this)
        binding.filterName.setText(name)
        binding.filterText.onFocusChangeListener = this
        // Search or Done only drops focus, which makes onFocusChange commit the typed number;
        // returning false leaves the keyboard action unconsumed.
        binding.filterText.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                binding.filterText.clearFocus()
            }
            false
        }
    }

    override fun reset() {

    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (adapterView != null) {
            val itemId = adapterView.selectedItemId
            // For an ArrayAdapter the item id equals the position, so these ids double as spinner
            // positions.
            if (itemId == PERCENTAGE_ID) {
                onPercentageSelected()
            } else if (itemId == AMOUNT_ID) {
                onAmountSelected()
            }
        }
    }

    /**
     * Pushes the current text under the new parameter without touching filterValue or tracking;
     * for example "50000" sets downPaymentAmount to 50000 and downPaymentPercentage to null, while
     * "abc" sets both to null.
     */
    private fun onAmountSelected() {
        if (viewModel != null) {
            viewModel!!.setSearchParam(SearchQueryParam.downPaymentPercentage, null)
        }
        searchQueryParam = amountParameter
        if (viewModel != null) {
            viewModel!!.setSearchParam(
                SearchQueryParam.downPaymentAmount,
                binding.filterText.text.toString().toLongOrNull()
            )
        }
    }

    private fun onPercentageSelected() {
        if (viewModel != null) {
            viewModel!!.setSearchParam(SearchQueryParam.downPaymentAmount, null)
        }
        searchQueryParam = percentageParameter
        if (viewModel != null) {
            viewModel!!.setSearchParam(
                SearchQueryParam.downPaymentPercentage,
                binding.filterText.text.toString().toLongOrNull()
            )
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val number = binding.filterText.text.toString().toLongOrNull()

            // Empty or non-numeric input, including numbers beyond Long range, falls back to the
            // default rather than clearing the filter.
            if (number == null) {
                setDefault()
            } else {
                updateFilterValue(number, true)
            }
        }
    }

    // Falls back to the view model's default down payment percentage when the input is not a number.
    private fun setDefault() {
        if (viewModel !is BrokerageSearchFilterFormViewModel) return

        val defaultPercentage =
            (viewModel as BrokerageSearchFilterFormViewModel).getDefault(percentageParameter)

        // With no default, the field keeps its unparsable text and the previous filterValue.
        if (defaultPercentage == null) return

        defaultPercentage.toLong()
        updateFilter(SharedMortgageData.ValueType.Percentage(defaultPercentage.toDouble()))
    }

    /**
     * The tracking event carries the old and new value and fires only when trackEvent is true and
     * the value actually changed; the view model receives newValue under the current
     * searchQueryParam in every case.
     */
    private fun updateFilterValue(newValue: Long?, trackEvent: Boolean) {
        if (trackEvent && newValue != filterValue) {
            val filterChangeRiftParams =
                RiftUtil.getFilterValueChangeRiftParams(filterValue, newValue)
            trackEvent(filterChangeRiftParams)
        }
        filterValue = newValue
        viewModel?.setSearchParam(searchQueryParam, newValue)
    }


    fun setUpToolTip(clickListener: OnClickListener) {
        binding.filterTooltip.setOnClickListener(clickListener)
    }


    /**
     * Sets the spinner, the parameter and the text from an external down payment; null clears the
     * stored value under whichever parameter is current and leaves the text as it is.
     */
    fun updateFilter(downPayment: SharedMortgageData.ValueType?) {
        when (downPayment) {
            is SharedMortgageData.ValueType.Percentage -> {
                binding.pricePercentageSpinner.setSelection(PERCENTAGE_ID.toInt())
                searchQueryParam = percentageParameter
                setValue(downPayment)
            }

            is SharedMortgageData.ValueType.Dollars -> {
                binding.pricePercentageSpinner.setSelection(AMOUNT_ID.toInt())
                searchQueryParam = amountParameter
                setValue(downPayment)
            }

            null -> {
                updateFilterValue(null, false)
            }
        }
    }

    private fun setValue(downPayment: SharedMortgageData.ValueType) {
        // Fractions are truncated, so Percentage(20.5) shows "20" and stores 20.
        binding.filterText.setText(downPayment.value.toLong().toString())
        updateFilterValue(downPayment.value.toLong(), false)
    }

    companion object {
        /**
         * Must match the item order of R.array.downpayment_array: the amount is first and the
         * percentage second.
         */
        const val AMOUNT_ID = 0L
        const val PERCENTAGE_ID = 1L
    }
}
