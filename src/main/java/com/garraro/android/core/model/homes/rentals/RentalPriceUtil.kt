/*
 * Turns a rental price pair into a short display string: only minPrice is shown, and maxPrice
 * counts only when both are zero.
 */
package com.garraro.android.core.model.homes.rentals

object RentalPriceUtil {
    const val EMPTY_PRICE_STRING = "- -"

    fun formatRange(minPrice: Int, maxPrice: Int): String {

        if (minPrice == 0 && maxPrice == 0) {
            return EMPTY_PRICE_STRING
        }
        val minPriceString = minPrice.toString()

        if (minPriceString.length < 4) {
            return minPriceString
        }

        if (minPriceString.length == 4) {
            return String.format("%,d", minPrice)
        }

        val prefix = (minPrice / 1000).toString() // whole thousands
        // For 12500: prefix "12", remnant "5", giving "12.5K"; the digit is cut, not rounded.
        val remnant = minPriceString.substring(prefix.length, prefix.length + 1)

        return "$prefix.${remnant}K"
    }
}
