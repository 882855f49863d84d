/*
 * Formats Money as a currency string using the default locale's currency NumberFormat with the
 * money's own currency. The defaults allow no fraction digits and round down, and the nullable
 * overload picks a fallback for null.
 */
package com.garraro.android.core.util.extensions

import com.garraro.android.domain.model.Money

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

/**
 * Money Class extension function for currency formatting.
 */
fun Money.toCurrency(
    maximumFractionDigits: Int = 0,
    roundingMode: RoundingMode = RoundingMode.FLOOR,
): String = NumberFormat
    .getCurrencyInstance()
    .apply {
        currency = this@toCurrency.currency
        roundingMode.let { this.roundingMode = it }
        // With the defaults, a value of 1234.99 floors to 1234 and prints with no decimals, such
        // as $1,234 in a US locale.
        this.maximumFractionDigits = maximumFractionDigits
    }.format(value.toDouble())

/**
 * Nullable version of [Money.toCurrency]
 */
fun Money?.toCurrency(
    maximumFractionDigits: Int = 0,
    roundingMode: RoundingMode = RoundingMode.FLOOR,
    returnNullOnNull: Boolean = false,
    defaultValue: String? = null,
    defaultCurrency: Currency = Currency.getInstance("USD"),
): String? = when (this) {
    // Null gives null only when returnNullOnNull is set; otherwise it gives defaultValue, or else
    // a formatted zero in defaultCurrency.
    null -> when (returnNullOnNull) {
        true -> null
        else -> defaultValue
            ?: Money(BigDecimal.ZERO, defaultCurrency)
                .toCurrency(
                    maximumFractionDigits = maximumFractionDigits,
                    roundingMode = roundingMode,
                )
    }

    else -> toCurrency(maximumFractionDigits = maximumFractionDigits, roundingMode = roundingMode)
}
