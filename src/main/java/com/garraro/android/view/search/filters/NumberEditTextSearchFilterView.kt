/*
 * Checks and commits a decimal number typed into the filter field when the field loses focus, but
 * only while the view model is a brokerage filter view model reporting the monthly payment feature
 * as active. Empty text restores the view model's default, text that won't parse falls back to the
 * param's default value, and values outside 0 to 100 show a toast and put back the stored value.
 * Every committed or restored value is then rewritten through the three-decimal percentage
 * formatter.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.Toast
import androidx.core.view.isVisible
import com.garraro.android.R
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.MortgageCalculatorUtil
import com.garraro.android.util.StringUtil
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel

class NumberEditTextSearchFilterView(context: Context, attrs: AttributeSet) :
    AbstractBaseEditTextSearchFilterView<Double>(context, attrs) {

    companion object {
        const val MAX_VALUE = 100.0
        const val MIN_VALUE = 0.0
    }

    init {
        setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    override fun onFocusLost() {
        val text = binding.filterText.text.toString()

        if (isMonthlyPaymentFilterOn()) {
            if (text.isEmpty()) {
                setDefault()
                return
            }

            // Text that still fails to parse after scrubbing is not rejected here; it takes the
            // param's default value instead.
            val scrubbedText = StringUtil.getScrubbedDoubleString(text)
            val numberValue: Double? = scrubbedText.toDoubleOrNull()
                ?: searchQueryParam?.defaultValue

            // Both branches need isVisible, so a hidden view neither commits a value nor shows the
            // toast.
            if (isValid(numberValue) && isVisible) {
                updateFilterValue(numberValue, true)
            } else if (isVisible) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.monthly_payment_details_error_message, name),
                    Toast.LENGTH_SHORT
                ).show()

                // Puts back the view model's current value, or empty text when there is none;
                // formatText then leaves empty text alone because it doesn't parse.
                binding.filterText.setText(viewModel?.getSearchParam<Double, SearchQueryParam<Double>>(searchQueryParam)?.toString().orEmpty())
                formatText()
            }
        }
    }

    private fun isValid(newValue: Double?): Boolean {
        // The range is inclusive: 0.0 and 100.0 pass, while 100.5 and null fail.
        return newValue != null && newValue in MIN_VALUE..MAX_VALUE
    }

    private fun isMonthlyPaymentFilterOn(): Boolean {
        // The inner return leaves the function directly, so the elvis false only applies when
        // viewModel is null.
        return viewModel?.let { searchFilterFormViewModel ->
            return searchFilterFormViewModel is BrokerageSearchFilterFormViewModel &&
                searchFilterFormViewModel.isMonthlyPaymentFilterFeatureActive
        } ?: false
    }

    private fun formatText() {
        val interestRateValueText = binding.filterText.text.toString()
        val interestRate = interestRateValueText.toDoubleOrNull()
        interestRate?.let {
            binding.filterText.setText(
                MortgageCalculatorUtil.threeDecimalPercentageFormatter.format(
                    it
                )
            )
        }
    }

    private fun setDefault() {
        (viewModel as? BrokerageSearchFilterFormViewModel)?.let { viewModel ->
            viewModel.getDefault(searchQueryParam)?.let {
                // Restoring the default is not tracked, and nothing happens unless the view model
                // is a brokerage one with a default for this param.
                updateFilterValue(it, false)
            }
        }
    }

    override fun updateFilterValue(newValue: Double?, trackEvent: Boolean) {
        super.updateFilterValue(newValue, trackEvent)
        // formatText reads the field after the superclass update and rewrites it only if the text
        // parses as a Double.
        formatText()
    }
}
