/*
 * Builds display text for a listing card: an address made by joining the non-blank street, city,
 * state and zip with commas, and a details line made from beds, baths and square feet. Any part
 * that is null, blank or not positive is left out instead of shown empty.
 */
package com.garraro.feature.acai.ui.extensions

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.feature.acai.data.model.SearchAssistantListing
import java.text.NumberFormat

val SearchAssistantListing.address: String
    get() = listOfNotNull(
        streetLine?.value?.takeIf { it.isNotBlank() },
        city?.takeIf { it.isNotBlank() },
        state?.takeIf { it.isNotBlank() },
        zip?.takeIf { it.isNotBlank() }
    ).joinToString(", ")

fun SearchAssistantListing.formatBeds(resources: Resources): String? {
    val count = beds?.takeIf { it > 0 } ?: return null
    val label = resources.getQuantityString(R.plurals.home_card_bed_bp, count)
    return "$count $label"
}

fun SearchAssistantListing.formatBaths(resources: Resources): String? {
    val count = baths?.takeIf { it > 0 } ?: return null
    val label = resources.getQuantityString(R.plurals.home_card_bath_bp, count.toInt())
    // Half baths keep their decimal and other counts drop it, so 2.5 shows as "2.5" and 3.0 as
    // "3"; the plural label uses the whole-number part.
    return "${if (count % 1.0 == 0.5) count else count.toInt()} $label"
}

fun SearchAssistantListing.formatSqFt(resources: Resources): String? {
    val area = sqFt?.value?.takeIf { it > 0 } ?: return null
    // Grouping follows the default locale, so 1500 becomes "1,500" in US English.
    val formatted = NumberFormat.getInstance().format(area)
    return "$formatted ${resources.getString(R.string.home_card_square_feet_bp).trim()}"
}

/**
 * Parts are separated by two spaces; the result is an empty string when all three are null.
 */
fun SearchAssistantListing.toListingDetailsString(resources: Resources): String =
    listOfNotNull(formatBeds(resources), formatBaths(resources), formatSqFt(resources))
        .joinToString("  ")
