/*
 * Turns an Ask-an-Agent result's estimated sale price range into whole-dollar US currency strings,
 * or marks the range invalid when it is absent or isComplete() is not true.
 */
package com.garraro.android.core.domain.askAnAgent

import com.garraro.android.core.model.AskAnAgentResult
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

class GetFormattedPriceRangeFromAskAnAgentResultUseCase @Inject constructor() {

    data class PriceRange(
        val min: String = "",
        val max: String = "",
        val isValid: Boolean
    )

    operator fun invoke(askAnAgentResult: AskAnAgentResult?): PriceRange {
        val range = askAnAgentResult?.estimatedSalePriceRange
        /**
         * A null result or null range makes this comparison false, so those cases fall through to
         * the invalid branch.
         */
        return if (range?.isComplete() == true) {
            val currencyFormatter = NumberFormat.getCurrencyInstance().apply {
                currency = Currency.getInstance(Locale.US)
                // With no fraction digits, a minimum of 350000 formats as $350,000 under a US
                // default locale; the symbol's placement follows the device's default locale.
                maximumFractionDigits = 0
            }
            PriceRange(
                min = currencyFormatter.format(range.minSalePriceRange ?: 0L),
                max = currencyFormatter.format(range.maxSalePriceRange ?: 0L),
                isValid = true
            )
        } else {
            // min and max keep their empty-string defaults here, so callers should check isValid
            // before displaying them.
            PriceRange(isValid = false)
        }
    }
}
