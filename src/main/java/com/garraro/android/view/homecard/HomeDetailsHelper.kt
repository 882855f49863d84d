/*
 * Turns home listing values into display strings: bed, bath, square-foot and price texts, and
 * their ranges. Plural forms come from resource quantity strings, and missing values show an em
 * dash. It also fills a square-foot TextView with either the number or a lock icon, strips text
 * from the first bed or bath word onward, and maps property icon resources to filter labels.
 */
package com.garraro.android.view.homecard

import android.content.res.Resources
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.garraro.android.R
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.DoubleRange
import com.garraro.android.model.IntegerRange
import com.garraro.android.util.StringUtil
import com.garraro.android.util.VisibilityHelper

import java.text.DecimalFormat

internal object HomeDetailsHelper {
    /**
     * Shows up to two decimals and drops trailing zeros, so 2.0 formats as "2" and 2.25 as "2.25".
     */
    val bathsNumberFormat = DecimalFormat("#.##")

    /**
     * @param beds the number of main beds
     * @param supplementaryBeds the number of supplementary beds
     */
    fun getBedsText(beds: Int?, supplementaryBeds: Int, resources: Resources): String =
            resources.getQuantityString(
                    R.plurals.beds,
                    if (supplementaryBeds == 0 && beds == 1) 1 else 2,
                    VisibilityHelper.getBedsPlusSupplementaryBedsText(beds, supplementaryBeds)
            )

    /**
     * A null count shows an em dash in the plural form. Only exactly 1.0 is singular, so 1.5 uses
     * the plural.
     */
    fun getBathsText(baths: Double?, resources: Resources): String {
        val numBathsString = baths?.let { bathsNumberFormat.format(it) } ?: "—"
        return resources.getQuantityString(R.plurals.baths, if (baths == 1.0) 1 else 2, numBathsString)
    }

    /**
     * An empty range gives the empty-range string, and equal ends reuse the single-value text.
     * Otherwise both ends go through bathsNumberFormat, so a range of 1.5 to 3.0 shows "1.5" and
     * "3".
     */
    fun getBathsRangeText(bathRange: DoubleRange, resources: Resources): String =
            when {
                bathRange.isEmpty -> resources.getString(R.string.empty_rentals_range)
                bathRange.min == bathRange.max -> {
                    getBathsText(bathRange.min, resources)
                }
                else -> {
                    resources.getString(
                            R.string.bath_range,
                            bathsNumberFormat.format(bathRange.min),
                            bathsNumberFormat.format(bathRange.max)
                    )
                }
            }

    /**
     * Equal ends pass zero supplementary beds, so a range of exactly 1 bed gets the singular form.
     */
    fun getBedsRangeText(bedRange: IntegerRange, resources: Resources): String =
            when {
                bedRange.isEmpty -> resources.getString(R.string.empty_rentals_range)
                bedRange.min == bedRange.max -> {
                    getBedsText(bedRange.min, 0, resources)
                }
                else -> {
                    resources.getString(
                            R.string.bed_range,
                            bedRange.min,
                            bedRange.max
                    )
                }
            }

    fun getSqFtRangeText(sqftRange: IntegerRange, resources: Resources): String =
            when {
                sqftRange.isEmpty -> resources.getString(R.string.empty_rentals_range)
                sqftRange.min == sqftRange.max -> {
                    val min = sqftRange.min
                    resources.getString(R.string.home_card_num_square_feet, min.toString())
                }
                else -> {
                    resources.getString(
                            R.string.sqft_range,
                            sqftRange.min,
                            sqftRange.max
                    )
                }
            }

    /**
     * Empty ranges and a 0-to-0 range both show the contact-for-price string. Ends are compared
     * after formatting, so two prices that format to the same text show as one price.
     */
    fun getPriceRangeText(priceRange: IntegerRange, resources: Resources): String =
            if (!priceRange.isEmpty) {
                if (priceRange.min == 0 && priceRange.max == 0) {
                    resources.getString(R.string.contact_for_price)
                } else {
                    val price = StringUtil.getFormattedPriceText(priceRange.min)
                    val maxPrice = StringUtil.getFormattedPriceText(priceRange.max)
                    if (price == maxPrice) {
                        resources.getString(R.string.rentals_single_price, price)
                    } else {
                        resources.getString(
                                R.string.price_range,
                                price,
                                maxPrice
                        )
                    }
                }
            } else {
                resources.getString(R.string.contact_for_price)
            }

    /**
     * Lockable square-foot display: accessible values show the number, or an em dash for null, and
     * anything else shows the lock icon.
     */
    fun configureSqFtView(sqFtDisplayLevelValue: DisplayLevelValue<Long>, sqFtTextView: TextView) {
        if (sqFtDisplayLevelValue.isAccessible) {
            showSqFtText(sqFtDisplayLevelValue.value, sqFtTextView)
        } else {
            showSqFtLockedIcon(sqFtTextView)
        }
    }

    private fun showSqFtText(sqFt: Long?, sqftTextView: TextView) {
        val context = sqftTextView.context
        val sqFtString = sqFt?.toString() ?: "—"
        // Clears any lock icon from an earlier locked call, since the same TextView can be
        // configured again.
        sqftTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        sqftTextView.text = context.getString(R.string.home_card_num_square_feet, sqFtString)
    }

    private fun showSqFtLockedIcon(sqftTextView: TextView) {
        sqftTextView.apply {
            context.let { context ->
                text = context.getString(R.string.home_card_num_square_feet, "")
                this.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.icon_lock_small),
                        null,
                        null,
                        null
                )
            }
        }
    }

    /**
     * Keeps only the text before the first occurrence of the bed string. If the string is not
     * found, the text comes back whole, and null gives an empty string.
     */
    fun dropBedsFromText(text: String?, resources: Resources): String =
            text
                    ?.substringBefore(resources.getString(R.string.bed))
                    .orEmpty()

    fun dropBathsFromText(text: String?, resources: Resources): String =
            text
                    ?.substringBefore(resources.getString(R.string.bath))
                    .orEmpty()

    /**
     * The apartment and multifamily icons share the apartment label, and any other icon gives an
     * empty string.
     */
    fun getRentalsPropertyTagLabel(@DrawableRes resourceId: Int, resources: Resources): String {
        return when (resourceId) {
            R.drawable.icon_house -> resources.getString(R.string.filter_house)
            R.drawable.icon_apartment, R.drawable.icon_multifamily -> resources.getString(R.string.filter_apartment)
            R.drawable.icon_condo -> resources.getString(R.string.filter_condo)
            R.drawable.icon_townhouse -> resources.getString(R.string.filter_townhouse)
            else -> ""
        }
    }
}
