/*
 * Formats currency amounts as short strings with "k" and "M" suffixes. compactString accepts only
 * a formatter equal to a US or Canadian currency instance and passes the amount to
 * usdStyleCompactString. That method picks a scale by magnitude, sets the fraction digits, formats
 * with a US currency instance and appends the suffix. Any other formatter, a null amount or zero
 * yields "$-".
 */
package com.garraro.android.core.domain

import com.garraro.android.logging.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

object CurrencyFormatter {
    private const val logTag = "CurrencyFormatter"
    private const val zeroOrIndeterminate = "$-"

    fun compactString(
        amount: Double?,
        numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US),
        maxUnderThousandDecimalPlaces: Int = 0,
        maxThousandDecimalPlaces: Int = 0,
        maxMillionDecimalPlaces: Int = 1
    ): String {
        // The branches compare by NumberFormat equality, so a formatter counts as supported only
        // if its settings match a fresh US or Canadian currency instance. Both then format with US
        // symbols.
        return when (
            val currencyInstance: NumberFormat = numberFormat
        ) {
            NumberFormat.getCurrencyInstance(Locale.US),
            NumberFormat.getCurrencyInstance(Locale.CANADA)
            -> {
                usdStyleCompactString(
                    amount = amount,
                    maxUnderThousandDecimalPlaces = maxUnderThousandDecimalPlaces,
                    maxThousandDecimalPlaces = maxThousandDecimalPlaces,
                    maxMillionDecimalPlaces = maxMillionDecimalPlaces,
                )
            }

            else
            -> {
                Logger.w(
                    logTag,
                    "unsupported currency conversion: $currencyInstance"
                )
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
        return when {
            amount == null || amount == 0.0 -> zeroOrIndeterminate
            else -> {
                val currencyInstance = NumberFormat.getCurrencyInstance(Locale.US)
                val currencyDisplayElements: CurrencyDisplayElements =
                    when {
                        // Thresholds use abs, so a negative amount picks its scale by magnitude
                        // but keeps its sign in the formatted value.
                        abs(amount) < 1_000.0 -> {
                            CurrencyDisplayElements(
                                value = amount,
                                maxDecimalPlaces = maxUnderThousandDecimalPlaces,
                            )
                        }

                        // The thousands value is rounded before the comparison so that a figure
                        // that would print as 1,000k moves to the millions branch. With the
                        // defaults, 999,999 gives 999.999, which rounds to 1000 and is shown in
                        // millions, while 12,345 gives 12 and prints "$12k".
                        BigDecimal.valueOf(abs(amount) / 1_000)
                            .setScale(maxThousandDecimalPlaces, RoundingMode.HALF_EVEN) <
                            BigDecimal.valueOf(1_000L) -> {
                            CurrencyDisplayElements(
                                value = amount / 1_000,
                                maxDecimalPlaces = maxThousandDecimalPlaces,
                                suffix = "k",
                            )
                        }
                        else -> {
                            CurrencyDisplayElements(
                                value = amount / 1_000_000,
                                maxDecimalPlaces = maxMillionDecimalPlaces,
                                suffix = "M",
                            )
                        }
                    }
                // Setting a maximum below the formatter's minimum fraction digits also lowers that
                // minimum.
                currencyInstance.maximumFractionDigits = currencyDisplayElements.maxDecimalPlaces
                return currencyInstance.format(currencyDisplayElements.value) + currencyDisplayElements.suffix
            }
        }
    }

    private data class CurrencyDisplayElements(
        val value: Double,
        val maxDecimalPlaces: Int,
        val suffix: String = ""
    )
}
