/*
 * Holds a deal's optional money amounts and gives lazily built display strings for some of them.
 * Each formatted property calls formatMoney once, on first access, and caches the result. All of
 * them share one currency formatter per instance, which is switched to each amount's currency
 * before formatting.
 */
package com.garraro.android.core.model.deal

import com.garraro.android.domain.model.Money
import java.math.RoundingMode
import java.text.NumberFormat

data class OfferDetails(
    val displayPrice: Money? = null,
    val listPrice: Money? = null,
    val presentedPrice: Money? = null,
    val offerPrice: Money? = null,
    val closePrice: Money? = null,
    val earnestMoney: Money? = null,
    val downPayment: Money? = null,
    val refundAmount: Money? = null,
    val secondDeposit: Money? = null,
) {

    /**
     * Uses the default locale's currency format, floored to whole units, so 1234.99 is shown as
     * 1234 with no fraction digits.
     */
    private val numberFormat by lazy {
        NumberFormat.getCurrencyInstance().apply {
            roundingMode = RoundingMode.FLOOR
            maximumFractionDigits = 0
        }
    }

    private fun formatMoney(money: Money?): String {
        if (money == null) return "—"
        // The formatter is shared across amounts, so the currency must be set again on every call.
        numberFormat.currency = money.currency
        return numberFormat.format(money.value.toDouble()) ?: "—"
    }

    val closePriceFormatted by lazy {
        formatMoney(closePrice)
    }
    val presentedPriceFormatted by lazy {
        formatMoney(presentedPrice)
    }
    val listPriceFormatted by lazy {
        formatMoney(listPrice)
    }
    val earnestMoneyFormatted by lazy { formatMoney(earnestMoney) }
    val refundAmountFormatted by lazy { formatMoney(refundAmount) }
    val secondDepositFormatted by lazy { formatMoney(secondDeposit) }
    val downPaymentFormatted by lazy { formatMoney(downPayment) }
}
