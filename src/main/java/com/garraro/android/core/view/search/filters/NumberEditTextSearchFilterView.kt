/*
 * Edits a Double filter value as decimal text and checks it when focus leaves the field. The check
 * runs only when the view model is a BrokerageSearchFilterFormViewModel with the monthly payment
 * feature active. Empty text restores the default without tracking. A value in 0..100 on a visible
 * view is saved with tracking and reformatted; other values on a visible view show a toast and put
 * back the stored value.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import com.garraro.android.core.R
import com.garraro.android.core.util.MortgageCalculatorUtil
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel

class NumberEditTextSearchFilterView(
    context: Context,
    attrs: AttributeSet
) : AbstractBaseEditTextSearchFilterView<Double>(context, attrs) {

    override fun onFocusLost() {
        val filterTextBoxText = binding.filterText.text.toString()
        if (isMonthlyPaymentFilterOn()) {
            if (filterTextBoxText.isEmpty()) {
                setDefault()
                return
            }

            // If the scrubbed text does not parse, the parameter's default is used and must still
            // pass isValid.
            val parsedDouble = StringUtil.getScrubbedDoubleString(filterTextBoxText).toDoubleOrNull()
                ?: searchQueryParam?.defaultValue
            if (isValid(parsedDouble) && visibility == View.VISIBLE) {
                updateFilterValue(parsedDouble, true)
            } else if (visibility == View.VISIBLE) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.monthly_payment_details_error_message, name),
                    Toast.LENGTH_SHORT
                ).show()
                // Puts back the last stored value, or blank text if none is stored.
                binding.filterText.setText(viewModel?.getSearchParam(searchQueryParam)?.toString() ?: "")
                formatText()
            }
        }
    }

    /**
     * A null view model fails the type check, so the feature counts as off.
     */
    private fun isMonthlyPaymentFilterOn(): Boolean = viewModel.let {
        it is BrokerageSearchFilterFormViewModel && it.isMonthlyPaymentFilterFeatureActive
    }

    /**
     * Text that does not parse as a Double is left unchanged.
     */
    private fun formatText() {
        val parsedDouble = binding.filterText.text.toString().toDoubleOrNull()
        parsedDouble?.let {
            val text = MortgageCalculatorUtil.threeDecimalPercentageFormatter.format(parsedDouble)
            binding.filterText.setText(text)
        }
    }

    private fun setDefault() {
        (viewModel as? BrokerageSearchFilterFormViewModel)?.getDefault(searchQueryParam)?.let {
            updateFilterValue(it, false)
        }
    }

    /**
     * Every update, whether tracked or a default restore, reformats the text afterwards.
     */
    override fun updateFilterValue(newValue: Double?, trackEvent: Boolean) {
        super.updateFilterValue(newValue, trackEvent)
        formatText()
    }

    private fun isValid(newValue: Double?): Boolean {
        return newValue?.let {
            // Both ends are inclusive: 0.0 and 100.0 pass, 100.5 fails, and null fails.
            it in MIN_VALUE..MAX_VALUE
        } ?: false
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    companion object {
        const val MIN_VALUE = 0.0
        const val MAX_VALUE = 100.0
    }
}
