/*
 * Turns floor-plan and unit protobuf values into display strings for a rental listing, looking up
 * each label through the injected StringResolver. The methods share no state and can be called in
 * any order. Missing or unparseable values fall back to placeholder resources or an empty string.
 */
package com.garraro.android.core.listingdetails.rentals

import com.garraro.android.core.R
import com.garraro.android.core.util.StringResolver

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import redfin.search.protos.Unit
import redfin.search.protos.UnitType

class FloorPlanUtil @Inject constructor(private val stringResolver: StringResolver) {

    /**
     * Prices arrive as text, and anything non-numeric parses to null. For example, "1500"/"1500"
     * gives the single price "1,500"; "0"/"0" gives contact-for-price; "abc"/"2000" gives the
     * range text with "2,000".
     */
    fun formatToRentPriceString(minRentPrice: String, maxRentPrice: String): String {
        val min: Int? = minRentPrice.toIntOrNull()
        val max: Int? = maxRentPrice.toIntOrNull()

        return when {
            min == null && max == null -> stringResolver.getString(R.string.contact_for_price)
            // Both prices at zero count as having no price at all.
            min == max && min != null && min == 0 -> stringResolver.getString(R.string.contact_for_price)
            min == max -> stringResolver.getString(R.string.single_unit_rent_price, humanReadableInt(min))
            // The range text shows only its lower end; when only one price parses, that one is used.
            else -> stringResolver.getString(R.string.single_unit_rent_price_range, humanReadableInt(min ?: max))
        }
    }

    /**
     * A half bath counts as 0.5, so 2 full and 1 half total 2.5 and pick two_and_half_bath. Any
     * total outside 1.0 to 3.5, including 0 or 4.0, yields an empty string.
     */
    fun getBPNumberOfBaths(unitType: UnitType): String {
        val fullBath = unitType.fullBaths?.value ?: 0
        val halfBath = unitType.halfBaths?.value ?: 0
        val totalBaths = fullBath + halfBath * 0.5

        return when (totalBaths) {
            1.0 -> stringResolver.getString(R.string.one_bath)
            1.5 -> stringResolver.getString(R.string.one_and_half_bath)
            2.0 -> stringResolver.getString(R.string.two_bath)
            2.5 -> stringResolver.getString(R.string.two_and_half_bath)
            3.0 -> stringResolver.getString(R.string.three_bath)
            3.5 -> stringResolver.getString(R.string.three_and_half_bath)
            else -> ""
        }
    }

    fun getBPNumberOfBeds(unitType: UnitType): String {
        val numBeds = unitType.bedrooms?.value
        return when {
            // Zero bedrooms reads as a studio, a missing value gives the empty-range placeholder,
            // and any other count is shown as the bare number.
            numBeds == 0 -> stringResolver.getString(R.string.studio)
            numBeds == null -> stringResolver.getString(R.string.rental_empty_range)
            else -> unitType.bedrooms?.value.toString()
        }
    }

    /**
     * Bounds are compared as strings. When only one is present, the range resource gets an empty
     * string for the other side, for example "650" and "".
     */
    fun getBPSqftRange(unitType: UnitType): String {
        val minSqft = unitType.sqftMin?.value?.toString() ?: ""
        val maxSqft = unitType.sqftMax?.value?.toString() ?: ""

        return when {
            minSqft.isEmpty() && maxSqft.isEmpty() -> stringResolver.getString(R.string.bp_empty_rentals_sqft_range)
            minSqft == maxSqft -> stringResolver.getString(R.string.bp_single_sqft, minSqft)
            else -> stringResolver.getString(R.string.bp_floor_plan_sqft_range, minSqft, maxSqft)
        }
    }

    fun getUnitsAvailable(unitType: UnitType): String {
        // A missing count becomes an empty string rather than "null".
        return unitType.availableUnits?.value?.toString().orEmpty()
            .takeIf { it.isNotEmpty() } ?: ""
    }

    fun getAvailableDate(unit: Unit): String {
        // The protobuf presence check, not a zero timestamp, decides between a formatted date and
        // "available now".
        return if (unit.hasDateAvailable()) {
            getDateTime(unit.dateAvailable.seconds)
        } else {
            stringResolver.getString(R.string.rentals_available_now)
        }
    }

    /**
     * Seconds are scaled to milliseconds for Date, and "MMM d" renders, for example, "Mar 5" in
     * the default locale and time zone. On failure, the exception's text is returned as the
     * display string.
     */
    private fun getDateTime(seconds: Long): String = try {
        val sdff = SimpleDateFormat("MMM d")
        val netDate = Date(seconds * 1000)
        sdff.format(netDate)
    } catch (e: Exception) {
        e.toString()
    }

    /**
     * The "%,d" pattern adds the default locale's grouping separators, so 1500 becomes "1,500".
     */
    private fun humanReadableInt(price: Int?): String {
        return String.format("%,d", price)
    }
}
