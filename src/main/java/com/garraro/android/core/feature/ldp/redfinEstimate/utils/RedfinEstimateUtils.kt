/*
 * Turns numbers, instants and dates into display strings for prices, sold dates and bath counts,
 * and picks an increase or decrease icon when comparing a comparable home's facts with the subject
 * home's. The methods share no state, and each one builds its own formatter.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.utils

import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs

class RedfinEstimateUtils @Inject constructor() {
    fun formatToCompSalePrice(number: Double): String {
        // Shows at most one decimal and drops trailing zeros: 1_500_000 gives "1.5M", 2_000_000
        // gives "2M", and 999_999 gives "1000K" because 999.999 rounds up.
        val decimalFormat = DecimalFormat("#.#")

        return when {
            // Magnitude is checked for both signs, so -2_500 gives "-2.5K".
            number >= 1_000_000 || number <= -1_000_000 -> {
                val millions = number / 1_000_000
                decimalFormat.format(millions) + "M"
            }

            number >= 1_000 || number <= -1_000 -> {
                val thousands = number / 1_000
                decimalFormat.format(thousands) + "K"
            }

            else -> {
                decimalFormat.format(number)
            }
        }
    }

    fun formatToSalePriceWithNoDecimals(number: Double): String {
        val decimalFormat = DecimalFormat("$#,###")
        decimalFormat.maximumFractionDigits = 0 // Remove decimals

        // Whole dollars come from maximumFractionDigits = 0, so 525400.6 gives "$525,401".
        return decimalFormat.format(((number / 1_000) * 1_000))
    }

    fun formatPricePerSquareFoot(price: Double): String {
        // toLong drops the fraction, so 312.9 gives "$312/sq ft".
        return "$${price.toLong()}/sq ft"
    }

    fun calculateDifferenceIcon(
        comp: Number,
        home: Number,
        type: String
    ): RedfinEstimateViewModel.CompDiffIcon? {
        // sqft and bed compare truncated ints, so 1500.7 against 1500.2 has no difference and gets
        // no icon, while bath compares doubles, so 2.5 against 2.0 gives Increase; any other type
        // returns null from the whole function.
        return when (type) {
            "sqft" -> {
                val difference = comp.toInt() - home.toInt()
                difference.toDouble()
            }

            "bed" -> {
                val difference = comp.toInt() - home.toInt()
                difference.toDouble()
            }

            "bath" -> {
                val difference = comp.toDouble() - home.toDouble()
                difference.toDouble()
            }

            else -> return null
        }.let { difference ->
            when {
                difference < 0 -> RedfinEstimateViewModel.CompDiffIcon.Decrease
                difference > 0 -> RedfinEstimateViewModel.CompDiffIcon.Increase
                else -> null // If the difference is 0, no icon is shown
            }
        }
    }

    fun formatDateSold(instant: Instant?): String {
        val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault())
            .withLocale(Locale.ENGLISH) // Enforces English month abbreviations
        // Uses the system time zone, then uppercases the three-letter English month, so "Mar 05,
        // ..." becomes "SOLD MAR 05, ..."; a null instant gives "Invalid Date".
        return instant?.let { formatter.format(it.atZone(ZoneId.systemDefault()).toLocalDate()) }
            ?.let { date ->
                "SOLD ${date.substring(0, 3).uppercase(Locale.ROOT)}${date.substring(3)}"
            } ?: "Invalid Date"
    }

    fun getSoldYearString(soldDate: Date?): String {
        return soldDate?.let {
            val yearFormat = SimpleDateFormat("yyyy", Locale("en"))
            val year = yearFormat.format(soldDate)
            "since last sold in $year"
        } ?: ""
    }

    fun calculateBathDifferenceString(count: Double): String {
        // The sign is dropped, so only the size of the difference is spelled out.
        val absCount = abs(count)
        val wholePart = absCount.toInt()
        // Quarters are matched exactly: 2.5 gives "2 1/2 baths", 0.25 gives "1/4 baths", and 0.3
        // hits the else branch.
        val fractionalPart = (absCount - wholePart) * 4

        // Only exact quarter baths are shown; any other fraction yields an empty string
        val fractionSymbol = when (fractionalPart) {
            0.0 -> ""
            1.0 -> "1/4"
            2.0 -> "1/2"
            3.0 -> "3/4"
            else -> return ""
        }

        return buildString {
            if (wholePart > 0) {
                append(wholePart)
                if (fractionSymbol.isNotEmpty()) {
                    append(" ")
                }
            }
            append(fractionSymbol)
            // This checks the builder itself, so a zero difference returns "" with no suffix.
            if (isNotEmpty()) {
                append(" bath${if (wholePart == 1) "" else "s"}")
            }
        }
    }

    fun calculateBathString(bath: Double): String {
        return when {
            bath == 0.0 -> ""
            bath == 1.0 -> "${bath.toInt()} bath" // Show whole number without ".0"
            // 3.0 gives "3 baths", while fractional counts keep their decimal: 0.5 gives "0.5
            // bath" and 2.5 gives "2.5 baths".
            bath > 1 && bath == bath.toInt()
                .toDouble() -> "${bath.toInt()} baths" // Show whole number without ".0"
            bath <= 1.0 -> "${bath} bath" // Show decimal if applicable
            else -> "${bath} baths" // Show decimal if applicable
        }
    }
}
