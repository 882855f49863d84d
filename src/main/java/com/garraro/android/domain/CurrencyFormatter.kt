/*
 * Turns a dollar amount into a short label such as "$250", "$2k" or "$1.0M", returning "$-" for
 * null, zero or unsupported formats. compactString only checks the requested format, and
 * usdStyleCompactString picks a band, scales the amount and formats it.
 */
package com.garraro.android.domain

import com.garraro.android.logging.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

object CurrencyFormatter {
    private val logTag = CurrencyFormatter::class.java.simpleName

    private const val zeroOrIndeterminate = "$-"

    fun compactString(
        amount: Double?,
        numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US),
        maxUnderThousandDecimalPlaces: Int = 0,
        maxThousandDecimalPlaces: Int = 0,
        maxMillionDecimalPlaces: Int = 1
    ): String {
        return when (numberFormat) {
            // The match uses NumberFormat equality against fresh instances, and both locales are
            // printed with the US formatter below.
            NumberFormat.getCurrencyInstance(Locale.US), NumberFormat.getCurrencyInstance(Locale.CANADA) -> {
                usdStyleCompactString(
                    amount,
                    maxUnderThousandDecimalPlaces,
                    maxThousandDecimalPlaces,
                    maxMillionDecimalPlaces
                )
            }
            else -> {
                Logger.w(logTag, "unsupported currency conversion: $numberFormat")
                zeroOrIndeterminate
            }
        }
    }

    private fun usdStyleCompactString(
        amount: Double?,
        maxUnderThousandDecimalPlaces: Int,
        maxThousandDecimalPlaces: Int,
        maxMillionDecimalPlaces: Int
    ): String {
        if (amount == null || amount == 0.0) {
            return zeroOrIndeterminate
        }

        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        val actualCurrencyAmount = abs(amount)

        // The band is chosen from the magnitude, but the signed amount is scaled. Thousands stay
        // in use only while their rounded value is below 1000: 999,600 with 0 places gives 999.6,
        // which rounds to 1000, so it moves to millions.
        val currencyElements = if (actualCurrencyAmount < 1000) {
            CurrencyDisplayElements(amount, maxUnderThousandDecimalPlaces)
        } else if (BigDecimal.valueOf(actualCurrencyAmount / 1_000)
                .setScale(maxThousandDecimalPlaces, RoundingMode.HALF_EVEN) < BigDecimal.valueOf(1_000L)
        ) {
            CurrencyDisplayElements(amount / 1_000, maxThousandDecimalPlaces, "k")
        } else {
            CurrencyDisplayElements(amount / 1_000_000, maxMillionDecimalPlaces, "M")
        }

        // The US currency instance starts at two fraction digits, and lowering the maximum lowers
        // that minimum too. So 0.9996 with one place prints "$1.0", and 1.5 with zero places
        // prints "$2".
        numberFormat.maximumFractionDigits = currencyElements.maxDecimalPlaces

        return "${numberFormat.format(currencyElements.value)}${currencyElements.suffix}"
    }

    private data class CurrencyDisplayElements(
        val value: Double,
        val maxDecimalPlaces: Int,
        val suffix: String = ""
    )
}
