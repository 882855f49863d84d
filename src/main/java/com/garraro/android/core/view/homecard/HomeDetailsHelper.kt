/*
 * Turns home listing figures (bed and bath counts, square-foot, bed, bath and price ranges) into
 * localized display strings from Resources, and sets up a square-foot TextView as either text or a
 * lock icon. The range methods share one pattern: an empty range gets a placeholder string, equal
 * ends fall back to the single-value form, and anything else gets a two-value range string. Bath
 * numbers all pass through one shared DecimalFormat, and the two property-tag methods map drawable
 * resource IDs back to filter labels.
 */
package com.garraro.android.core.view.homecard

import android.content.res.Resources
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garraro.android.core.R
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.DoubleRange
import com.garraro.android.core.model.IntegerRange
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.uikit.R as BPR

import java.text.DecimalFormat

object HomeDetailsHelper {
    /**
     * Prints at most two decimals and drops trailing zeros: 2.0 gives "2", 1.5 gives "1.5", and
     * 2.125 gives "2.12" under DecimalFormat's default half-even rounding.
     */
    val bathsNumberFormat = DecimalFormat("#.##")

    fun getBedsText(beds: Int?, supplementaryBeds: Int, resources: Resources): String {
        return resources.getQuantityString(
            R.plurals.beds,
            if (supplementaryBeds == 0 && beds != null) {
                // Plural quantity 1 is used only for exactly one bed with no supplementary beds; a
                // null count or any supplementary bed selects the plural form, so beds=1 with
                // supplementaryBeds=1 uses quantity 2.
                if (beds == 1) 1 else 2
            } else {
                2
            },
            VisibilityHelper.getBedsPlusSupplementaryBedsText(
                beds,
                supplementaryBeds,
            ),
        )
    }

    fun getSqFtRangeText(sqftRange: IntegerRange, resources: Resources): String = when {
        sqftRange.isEmpty() -> resources.getString(R.string.empty_rentals_range)
        else -> {
            val min = sqftRange.min
            val max = sqftRange.max
            // A range such as 500 to 500 prints as one value; here min is passed as a String,
            // while the range branch passes the raw Ints.
            if (min == max) {
                resources.getString(R.string.home_card_num_square_feet_bp, min.toString())
            } else {
                resources.getString(R.string.sqft_range_bp, min, max)
            }
        }
    }

    fun getBedsRangeText(bedRange: IntegerRange, resources: Resources): String {
        return when {
            bedRange.isEmpty() -> resources.getString(R.string.empty_rentals_range)
            // Equal ends reuse getBedsText with zero supplementary beds, so a 1 to 1 range gives
            // the singular bed form.
            bedRange.min == bedRange.max -> getBedsText(bedRange.min, 0, resources)
            else -> resources.getString(R.string.bed_range, bedRange.min, bedRange.max)
        }
    }

    fun getPriceRangeText(priceRange: IntegerRange, resources: Resources): String {
        return when {
            priceRange.isEmpty() -> resources.getString(R.string.contact_for_price)
            // A 0 to 0 range is treated like an empty one and shows the contact-for-price text.
            priceRange.min == 0 && priceRange.max == 0 -> resources.getString(R.string.contact_for_price)
            else -> {
                val minFormattedText = StringUtil.getFormattedPriceText(priceRange.min.toDouble())
                val maxFormattedText = StringUtil.getFormattedPriceText(priceRange.max.toDouble())
                // Compares the formatted strings, not the numbers, so two prices that format to
                // the same text are shown as one price.
                return if (minFormattedText == maxFormattedText) {
                    resources.getString(R.string.rentals_single_price, minFormattedText)
                } else {
                    resources.getString(R.string.price_range, minFormattedText, maxFormattedText)
                }
            }
        }
    }

    fun getRentalPriceTextSingleOrPlus(priceRange: IntegerRange, resources: Resources): String {
        return when {
            priceRange.isEmpty() -> resources.getString(R.string.contact_for_price)
            priceRange.min == 0 && priceRange.max == 0 -> resources.getString(R.string.contact_for_price)
            else -> {
                val minFormattedText = StringUtil.getFormattedPriceText(priceRange.min.toDouble())
                val maxFormattedText = StringUtil.getFormattedPriceText(priceRange.max.toDouble())
                return if (minFormattedText == maxFormattedText) {
                    resources.getString(R.string.rentals_single_price, minFormattedText)
                } else {
                    // Only the minimum appears, in the single-plus form; max is formatted solely
                    // for the equality check above.
                    resources.getString(R.string.rentals_single_range_price, minFormattedText)
                }
            }
        }
    }

    fun getBathsRangeText(bathRange: DoubleRange, resources: Resources): String = when {
        bathRange.isEmpty() -> resources.getString(R.string.empty_rentals_range)
        bathRange.min == bathRange.max -> getBathsText(bathRange.min, resources)
        else -> resources.getString(
            R.string.bath_range,
            bathsNumberFormat.format(bathRange.min),
            bathsNumberFormat.format(bathRange.max),
        )
    }

    fun getBathsText(baths: Double?, resources: Resources): String =
        resources.getQuantityString(
            R.plurals.baths,
            if (baths == 1.0) 1 else 2,
            if (baths != null) bathsNumberFormat.format(baths) ?: "—" else "—",
        )

    fun configureSqFtView(
        sqFtDisplayLevelValue: DisplayLevelValue<Long>,
        sqFtTextView: TextView,
    ) {
        // Accessible values show the number, or an em dash when it is null; otherwise the label
        // gets an empty quantity and a leading lock icon.
        if (sqFtDisplayLevelValue.isAccessible) {
            showSqFtText(sqFtDisplayLevelValue.value, sqFtTextView)
        } else {
            showSqFtLockedIcon(sqFtTextView)
        }
    }

    fun dropBedsFromText(text: String?, resources: Resources): String {
        // Returns the text before the first occurrence of the localized bed string, or the whole
        // text when that string is absent; null input gives an empty string.
        return text?.substringBefore(resources.getString(R.string.bed)) ?: ""
    }

    fun dropBathsFromText(text: String?, resources: Resources): String {
        return text?.substringBefore(resources.getString(R.string.bath)) ?: ""
    }

    fun getRentalsPropertyTagLabel(resourceId: Int, resources: Resources): String {
        return when (resourceId) {
            R.drawable.icon_house -> resources.getString(R.string.filter_house)
            // Multifamily and apartment icons share the apartment label; any ID not listed gives
            // an empty string.
            R.drawable.icon_multifamily, R.drawable.icon_apartment -> resources.getString(R.string.filter_apartment)
            R.drawable.icon_condo -> resources.getString(R.string.filter_condo)
            R.drawable.icon_townhouse -> resources.getString(R.string.filter_townhouse)
            else -> ""
        }
    }

    /**
     * Accepts uikit icon IDs and the core house and multifamily IDs; any other ID, core ones
     * included, falls back to the house label instead of an empty string.
     */
    fun getRentalsPropertyTagLabelBP(resourceId: Int, resources: Resources): String {
        return when (resourceId) {
            BPR.drawable.bp_house, R.drawable.icon_house -> resources.getString(R.string.filter_house)
            BPR.drawable.bp_multi_family, R.drawable.icon_multifamily -> resources.getString(R.string.filter_apartment)
            BPR.drawable.bp_condo -> resources.getString(R.string.filter_condo)
            BPR.drawable.bp_townhouse -> resources.getString(R.string.filter_townhouse)
            else -> resources.getString(R.string.filter_house)
        }
    }

    private fun showSqFtText(sqFt: Long?, sqftTextView: TextView) {
        val quantity = sqFt?.toString() ?: "—"
        val context = sqftTextView.context
        // Clears any drawable left on this view by an earlier locked state before setting the
        // number.
        sqftTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        sqftTextView.text =
            context.getString(R.string.home_card_num_square_feet_bp, quantity)
    }

    private fun showSqFtLockedIcon(sqftTextView: TextView) {
        val context = sqftTextView.context
        // Formats the same square-foot string with an empty quantity, so the label's surrounding
        // text stays without a number beside the lock.
        sqftTextView.text = context.getString(R.string.home_card_num_square_feet_bp, "")
        sqftTextView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.icon_lock_small),
            null,
            null,
            null,
        )
    }
}
