/*
 * Turns comparable-home figures and sale details into display strings, and picks an increase or
 * decrease icon from a comparable-versus-home difference. Each method stands alone and keeps no
 * state.
 */
package com.garraro.android.feature.ldp.redfinEstimate.utils

import com.garraro.android.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel.CompDiffIcon
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class RedfinEstimateUtils @Inject constructor() {

    fun formatToCompSalePrice(number: Double): String {
        val format = "$#K"
        // Truncates toward zero before formatting, so 452,999.0 becomes 452 and prints as "$452K".
        val thousands =
            (number / 1000).toInt() * 1 // Truncating to whole thousands
        val getNumberFormat = DecimalFormat(format)
        return getNumberFormat.format(thousands)
    }

    fun formatToSalePriceWithNoDecimals(number: Double): String {
        val format = "$#,###"
        val thousands =
            number / 1000 * 1000
        val getNumberFormat = DecimalFormat(format)
        // DecimalFormat rounds away any fraction, so 452,999.6 prints as "$453,000".
        getNumberFormat.maximumFractionDigits = 0
        return getNumberFormat.format(thousands)
    }

    fun formatPricePerSquareFoot(price: Double): String {
        // toLong drops the fraction, so 312.9 gives "$312/sq ft".
        val format = "$" + price.toLong() + "/sq ft"
        return "$format"
    }


    fun calculateDifferenceIcon(comp : Number, home: Number, type: String): CompDiffIcon? {
        var icon : CompDiffIcon?  = null
        // Baths compare as doubles, but beds and square feet are truncated to Int first, so 2.5
        // against 2 beds counts as no change; an unknown type returns null.
        val calcDiff = when (type) {
            "bath" ->  (comp.toDouble() - home.toDouble())
            "bed" ->  (comp.toInt() - home.toInt()).toDouble()
            "sqft" ->  (comp.toInt() - home.toInt()).toDouble()
            else -> null
        } ?: return null

       // Equal values leave the icon null.
       if (calcDiff < 0) {
            icon = CompDiffIcon.Decrease
        } else if (calcDiff > 0) {
            icon = CompDiffIcon.Increase
        }

        return icon
    }

    fun formatDateSold(instant: Instant?): String {
        val pattern = "MMM dd, yyyy"
        // The English locale keeps the month abbreviation three letters long, which the substring
        // split below relies on.
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            .withLocale(Locale.ENGLISH)

        // The date is taken in the device's default time zone; a null instant gives "Invalid
        // Date".
        return instant?.let { instant ->
            val dateSold =  instant.let { instant ->
                formatter.format(
                    instant.atZone(ZoneId.systemDefault()).toLocalDate()
                )
            }
            // Only the month prefix is uppercased, so "Mar" becomes "MAR" ahead of the unchanged
            // day and year.
            val dateParts = dateSold.substring(0, 3) // MMM

            "SOLD ${dateParts.uppercase(Locale.ROOT)}${dateSold.substring(3)}"
        } ?: "Invalid Date"
    }



    fun calculateBathString(bath: Double): String {
        return when {
            bath == 0.0 -> ""
            // Negative counts also land here; 0.5 prints as "0.5 bath", while 2.5 prints as "2.5
            // baths".
            bath <= 1.0 -> "$bath bath"
            else -> "$bath baths"
        }
    }

    fun getSoldYearString(soldDate: Date?): String {
        if (soldDate == null) {
            return ""
        }
        return "since last sold in " + SimpleDateFormat("yyyy", Locale("en")).format(soldDate)
    }

    fun calculateBathDifferenceString(count: Double): String {
        // The sign is stripped here and restored at the end, so -1.5 yields "-1 1/2 baths".
        val absCount = Math.abs(count)
        var character = ""
        val integralPart = absCount.toInt()
        // Counts quarters in the fraction; the exact comparisons below show only multiples of
        // 0.25, so 0.1 gives 0.4 and returns "".
        val quarterPart = (absCount - integralPart) * 4

        if (integralPart == 0 && quarterPart == 0.0) {
            return ""
        }

        if (integralPart == 0 && quarterPart == 1.0) {
            character = "1/4 bath"
        } else if (integralPart == 0 && quarterPart == 2.0) {
            character = "1/2 bath"
        } else if (integralPart == 0 && quarterPart == 3.0) {
            character = "3/4 bath"
        } else {
            character += if (integralPart != 0) integralPart.toString() + " " else ""
            character += when (quarterPart) {
                1.0 -> "1/4 baths"
                2.0 -> "1/2 baths"
                3.0 -> "3/4 baths"
                0.0 -> "baths"
                // Fractions other than quarters are not displayed
                else -> return ""
            }
        }

        if (count < 0) {
            character = "-$character"
        }

        return character
    }

}
