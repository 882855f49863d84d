/*
 * Turns an AskAnAgentResult's estimated sale price range into currency strings with no fraction
 * digits, or an invalid PriceRange when the range is missing or incomplete.
 */
package com.garraro.android.domain.askAnAgent

import com.garraro.android.model.AskAnAgentResult
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

class GetFormattedPriceRangeFromAskAnAgentResultUseCase @Inject constructor() {

    operator fun invoke(askAnAgentResult: AskAnAgentResult?): PriceRange {
        val estimatedSalePriceRange =
            askAnAgentResult?.estimatedSalePriceRange
        // A null result, a null range, or an incomplete range all give empty min and max with
        // isValid false.
        val isValid = estimatedSalePriceRange?.isComplete == true
        if (!isValid) {
            return PriceRange(isValid = false)
        }
        // The currency is fixed to US dollars, but grouping and symbol placement follow the
        // device's default locale. In a US locale, 450000 becomes "$450,000".
        val decimalFormat = NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(Locale.US)
            maximumFractionDigits = 0
        }
        return PriceRange(
            min = decimalFormat.format(
                estimatedSalePriceRange?.minSalePriceRange ?: 0L
            ),
            max = decimalFormat.format(
                estimatedSalePriceRange?.maxSalePriceRange ?: 0L
            ),
            isValid = true
        )
    }

    data class PriceRange(
        val min: String = "",
        val max: String = "",
        val isValid: Boolean
    )
}
