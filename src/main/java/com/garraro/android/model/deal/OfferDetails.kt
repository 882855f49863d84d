/*
 * Holds optional money amounts for an offer and exposes lazily built display strings for seven of
 * them. Each formatted property passes its amount through one shared currency formatter that shows
 * whole units rounded down. The formatter's currency is switched to the amount's own currency
 * before formatting. A null amount falls back to an em dash.
 */
package com.garraro.android.model.deal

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
    val secondDeposit: Money? = null
) {

    // Currency format showing whole units only, rounded down
    private val numberFormat: NumberFormat by lazy {
        NumberFormat.getCurrencyInstance().apply {
            this.roundingMode = RoundingMode.FLOOR
            this.maximumFractionDigits = 0
        }
    }

    private fun formatMoney(money: Money?) : String? = money?.run {
        // The formatter is shared, so its currency is reset on every call before formatting.
        numberFormat.currency = currency
        // With FLOOR and no fraction digits, 1999.99 renders as 1999 whole units.
        numberFormat.format(value.toDouble())
    }

    // Missing amounts are shown as an em dash
    val closePriceFormatted by lazy {
        formatMoney(closePrice) ?: "\u2014"
    }

    val presentedPriceFormatted by lazy {
        formatMoney(presentedPrice) ?: "\u2014"
    }

    val listPriceFormatted by lazy {
        formatMoney(listPrice) ?: "\u2014"
    }

    val earnestMoneyFormatted by lazy {
        formatMoney(earnestMoney) ?: "\u2014"
    }

    val refundAmountFormatted by lazy {
        formatMoney(refundAmount) ?: "\u2014"
    }

    val secondDepositFormatted by lazy {
        formatMoney(secondDeposit) ?: "\u2014"
    }

    val downPaymentFormatted by lazy {
        formatMoney(downPayment) ?: "\u2014"
    }

}
