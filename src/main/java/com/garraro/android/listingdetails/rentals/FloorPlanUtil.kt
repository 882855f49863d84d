package com.garraro.android.listingdetails.rentals

import com.garraro.android.R
import com.garraro.android.util.StringResolver
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import redfin.search.protos.Unit
import redfin.search.protos.UnitType

class FloorPlanUtil @Inject constructor(
    private val stringResolver: StringResolver
) {

    /**
     * Prices arrive as strings. An empty or non-numeric value parses to null, and a null price
     * counts as missing.
     */
    fun formatToRentPriceString(minRentPrice: String, maxRentPrice: String): String {
        val minRent = minRentPrice.toIntOrNull()
        val maxRent = maxRentPrice.toIntOrNull()

        return when {
            // If both prices are null, return the "contact for price" string.
            minRent == null && maxRent == null -> stringResolver.getString(R.string.contact_for_price)

            // If both prices are equal and zero, return "contact for price".
            minRent == maxRent && minRent == 0 -> stringResolver.getString(R.string.contact_for_price)

            // If both prices are equal but not zero, return a single unit rent price.
            minRent == maxRent -> stringResolver.getString(R.string.single_unit_rent_price, humanReadableInt(minRent))

            // If only one price parses, return it as a single unit rent price.
            minRent == null || maxRent == null -> stringResolver.getString(R.string.single_unit_rent_price, humanReadableInt(minRent ?: maxRent))

            // Otherwise, return a multi unit rent price range.
            else -> stringResolver.getString(R.string.multi_unit_rent_price_range, humanReadableInt(minRent), humanReadableInt(maxRent))
        }
    }

    /**
     * Returns the number of baths as a display string, or an empty string
     * when the total has no matching label.
     */
    fun getBPNumberOfBaths(unitType: UnitType): String {
        val fullBaths = unitType.fullBaths?.value ?: 0
        val halfBaths = unitType.halfBaths?.value ?: 0
        // Each half bath counts as 0.5, so 2 full baths and 1 half bath give 2.5. A total of 0,
        // 0.5, or anything above 3.5 yields an empty string.
        val totalBaths = fullBaths + halfBaths * 0.5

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

    /**
     * Returns the number of beds and handles null and studio situations
     */
    fun getBPNumberOfBeds(unitType: UnitType): String {
        // A null bedroom count shows the empty-range text and 0 shows studio. Any other count is
        // shown as the plain number, so 2 shows "2".
        return when (val bedrooms = unitType.bedrooms?.value) {
            null -> stringResolver.getString(R.string.rental_empty_range)
            0 -> stringResolver.getString(R.string.studio)
            else -> bedrooms.toString()
        }
    }

    /**
     * Returns a string of the sqft range: a single value when min and max
     * are equal, otherwise a min - max range.
     */
    fun getBPSqftRange(unitType: UnitType): String {
        // Values are compared as strings. For example, 750 and 750 give a single value, while 700
        // and 900 give a range.
        val sqftMin = unitType.sqftMin?.value?.toString() ?: ""
        val sqftMax = unitType.sqftMax?.value?.toString() ?: ""

        return when {
            // If both sqft values are empty, return the "empty rental sqft range" string.
            sqftMin.isEmpty() && sqftMax.isEmpty() -> stringResolver.getString(R.string.bp_empty_rentals_sqft_range)

            // If both sqft values are equal, return a single sqft string.
            sqftMin == sqftMax -> stringResolver.getString(R.string.bp_single_sqft, sqftMin)

            // Otherwise, return a floor plan sqft range.
            else -> stringResolver.getString(R.string.bp_floor_plan_sqft_range, sqftMin, sqftMax)
        }
    }

    fun getUnitsAvailable(unitType: UnitType): String {
        // A missing count yields an empty string.
        val units = unitType.availableUnits?.value?.toString() ?: ""

        return units.ifEmpty {
            ""
        }
    }

    fun getAvailableDate(unit: Unit): String {

        return if (unit.hasDateAvailable()) {
            // dateAvailable is read as whole seconds since the epoch.
            val seconds = unit.dateAvailable.seconds
            getDateTime(seconds)
        } else {
            stringResolver.getString(R.string.contact_for_availability)
        }
    }

    private fun getDateTime(seconds: Long): String {
        return try {
            // Uses the default locale and time zone and produces output like "Mar 5".
            val sdf = SimpleDateFormat("MMM d")
            // Date expects milliseconds, so 86400 seconds becomes 86400000.
            val date = Date(seconds * 1000)
            sdf.format(date)
        } catch (e: Exception) {
            // On failure, the exception text is returned instead of being thrown.
            e.toString()
        }
    }

    /**
     * Returns a human readable string of integers.
     *
     * This string groups the int in threes by a comma separator.
     */
    private fun humanReadableInt(int: Int?): String {
        return String.format("%,d", int)
    }
}
