/*
 * Models apartment rental listings for display and sorting. Factory.fromProto copies a
 * RentalExtension protobuf message into an immutable RentalsInfo. Its beds, baths, square feet and
 * rent ranges then feed the sort getters and the companion's string builders. Each public
 * companion getter turns a range into text in two steps: a private formatter writes one value when
 * min equals max and "min-max" otherwise, and the result is wrapped in a string resource. Numbers
 * use US comma grouping, and a single zero price or a zero area switches to a dedicated resource
 * instead of showing 0.
 */
package com.garraro.android.core.model.homes.rentals

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.model.DoubleRange
import com.garraro.android.core.model.IntegerRange
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.WellKnownProtosAdapter
import java.io.Serializable
import java.time.Instant
import java.util.Locale
import redfin.search.protos.DetailsPageType
import redfin.search.protos.RentalExtension
import redfin.search.protos.RentalStatus
import redfin.search.protos.RentalTourType

/**
 * This model holds some basic information for one or more apartment rental listings.
 */
data class RentalsInfo(
    val rentalsId: String = "",
    val propertyName: String = "",
    val bedRange: IntegerRange = IntegerRange(0, 0),
    val bathRange: DoubleRange = DoubleRange(0.0, 0.0),
    val sqFtRange: IntegerRange = IntegerRange(0, 0),
    val rentPriceRange: IntegerRange = IntegerRange(0, 0),
    val lastUpdated: Instant? = null,
    val numAvailableUnits: Int = -1,
    val rentalDetailPageType: DetailsPageType = DetailsPageType.UNRECOGNIZED,
    val status: RentalStatus = RentalStatus.AVAILABLE,
    val feedSourceInternalId: String = "",
    val revenuePerLead: Double = 0.0,
    val mobileAppPhone: String? = null,
    val mlsId: String? = null,
    val mlsAgentEmail: String? = null,
    val searchRankScore: Double = 0.0,
    val isCommercialPaid: Boolean? = false,
    val tourTypeList: List<RentalTourType> = listOf(),
    val freshnessDate: Instant? = null,
    val feedOriginalSource: String? = "",
    val paidPhone: String? = "",
    val isTotalPrice: Boolean = false,
    val isInTotalPriceState: Boolean = false,
    val isIncomeRestricted: Boolean = false,
    val isSeniorLiving: Boolean = false,
    val isStudentHousing: Boolean = false,
    val isMilitaryHousing: Boolean = false
) : Serializable {

    /**
     * Computed once when the object is built and stored in a body property. It is therefore not
     * part of the data class's equals, hashCode, toString or componentN functions, while copy()
     * recomputes it through the constructor.
     */
    val isLNPInactiveRental: Boolean = this.rentalDetailPageType == DetailsPageType.LNP_INACTIVE_RENTAL_DP

    /**
     * Ascending sorts key on the low end of the range and reverse sorts on the high end. A
     * 1,000-2,000 listing sorts as 1,000 ascending and as 2,000 reversed. The three getters below
     * follow the same rule for beds, baths and square feet.
     */
    fun getSortPrice(isReverse: Boolean): Int =
        (if (isReverse) rentPriceRange.max else rentPriceRange.min)

    fun getSortBed(isReverse: Boolean): Int =
        (if (isReverse) bedRange.max else bedRange.min)

    fun getSortBath(isReverse: Boolean): Double =
        (if (isReverse) bathRange.max else bathRange.min)

    fun getSortSqFt(isReverse: Boolean): Int =
        (if (isReverse) sqFtRange.max else sqFtRange.min)

    /**
     * An apartment listing is considered multi-unit if it has more than one unit available or if it's an LNP inactive
     * rental.
     */
    val isMultiUnit: Boolean
        get() = (numAvailableUnits > 1) || isLNPInactiveRental

    /**
     * Formatted price string for a multi-unit range of price
     */
    val formattedSingleMarkerPrice: String
        get() = RentalPriceUtil.formatRange(
            rentPriceRange.min,
            rentPriceRange.max
        )

    object Factory {

        // @JvmStatic lets Java call RentalsInfo.Factory.fromProto(...) directly instead of going
        // through Factory.INSTANCE.
        @JvmStatic
        fun fromProto(rentalsExtension: RentalExtension): RentalsInfo {
            // Each field copies the wrapped value of the matching proto field, and the ranges are
            // rebuilt from min/max pairs. Both timestamps go through WellKnownProtosAdapter. The
            // proto names isStudent and isMilitary map to isStudentHousing and isMilitaryHousing.
            // Tour types come from the nested rentalTourProviderInfo.
            return RentalsInfo(
                rentalsId = rentalsExtension.rentalId.value,
                propertyName = rentalsExtension.propertyName.value,
                bedRange = IntegerRange(
                    rentalsExtension.bedRange.min.value,
                    rentalsExtension.bedRange.max.value
                ),
                bathRange = DoubleRange(
                    rentalsExtension.bathRange.min.value,
                    rentalsExtension.bathRange.max.value
                ),
                sqFtRange = IntegerRange(
                    rentalsExtension.sqftRange.min.value,
                    rentalsExtension.sqftRange.max.value
                ),
                rentPriceRange = IntegerRange(
                    rentalsExtension.rentPriceRange.min.value,
                    rentalsExtension.rentPriceRange.max.value
                ),
                lastUpdated = WellKnownProtosAdapter.threeTenInstantFromTimeStamp(rentalsExtension.lastUpdated),
                numAvailableUnits = rentalsExtension.numAvailableUnits.value,
                rentalDetailPageType = rentalsExtension.rentalDetailsPageType,
                status = rentalsExtension.status,
                feedSourceInternalId = rentalsExtension.feedSourceInternalId.value,
                revenuePerLead = rentalsExtension.revenuePerLead.value,
                mobileAppPhone = rentalsExtension.mobileAppPhone.value,
                mlsId = rentalsExtension.mlsId.value,
                mlsAgentEmail = rentalsExtension.mlsAgentEmail.value,
                searchRankScore = rentalsExtension.searchRankScore.value,
                isCommercialPaid = rentalsExtension.isCommercialPaid.value,
                tourTypeList = rentalsExtension.rentalTourProviderInfo.supportedTourTypesList,
                freshnessDate = WellKnownProtosAdapter.threeTenInstantFromTimeStamp(rentalsExtension.freshnessTimestamp),
                feedOriginalSource = rentalsExtension.feedOriginalSource.value,
                paidPhone = rentalsExtension.paidPhone.value,
                isTotalPrice = rentalsExtension.isTotalPrice.value,
                isInTotalPriceState = rentalsExtension.isInTotalPriceState.value,
                isIncomeRestricted = rentalsExtension.isIncomeRestricted.value,
                isSeniorLiving = rentalsExtension.isSeniorLiving.value,
                isStudentHousing = rentalsExtension.isStudent.value,
                isMilitaryHousing = rentalsExtension.isMilitary.value
            )
        }
    }

    companion object {
        /**
         * Joins the two VisibilityHelper results with ", ", so a street line and a city-state-zip
         * line become one comma-separated string.
         */
        fun getAddressString(home: IHome, visibilityHelper: VisibilityHelper): String =
            visibilityHelper.getStreetAddressForDisplay(home) + ", " + visibilityHelper.getCityStateZip(home)

        /**
         * Rent price range for a multi-unit marker
         */
        fun getPriceRangeString(priceRange: IntegerRange, resources: Resources): String {
            // Formats the range once for this check and again for the result. When the formatted
            // text equals the literal "$0", contact_for_price is returned; in Kotlin a $ before a
            // digit is not a template.
            return if (formatToCurrencyString(priceRange, resources) == "$0")
                resources.getString(R.string.contact_for_price)
            else
                formatToCurrencyString(priceRange, resources)
        }

        /**
         * Rent price range for the different layouts where needed.
         */
        fun getBPPriceRangeString(priceRange: IntegerRange, resources: Resources): String {
            // The zero check uses the full min-max currency text. The returned text, however,
            // comes from formatToBPCurrencyString, which passes only the minimum to its resource.
            return if (formatToCurrencyString(priceRange, resources) == "$0")
                resources.getString(R.string.contact_for_price)
            else
                formatToBPCurrencyString(priceRange, resources)
        }

        fun getBedRangeString(bedRange: IntegerRange, resources: Resources): String {
            val formatToString = formatToString(bedRange)
            // Only an exact "0" or "1" takes the singular resource. Text such as "2" or a range
            // like "1-2" takes the plural one.
            return if (formatToString == "0" || formatToString == "1")
                resources.getString(R.string.key_attributes_bed, formatToString)
            else
                resources.getString(R.string.key_attributes_beds, formatToString)
        }

        fun getBPBedRangeString(bedRange: IntegerRange, resources: Resources): String {
            val bedsAsString = formatToString(bedRange)
            // The BP variant has a single resource for every count, so no singular or plural
            // choice is made.
            return resources.getString(R.string.bp_key_attributes_bed, bedsAsString)
        }

        fun getBathRangeString(bathRange: DoubleRange, resources: Resources): String {
            val formatToString = formatToString(bathRange)
            // Only exactly "1" is singular. "0", "1.5" and ranges such as "1-2" all use the plural
            // resource.
            return if (formatToString == "1")
                resources.getString(R.string.key_attributes_bath, formatToString)
            else
                resources.getString(R.string.key_attributes_baths, formatToString)
        }

        fun getBPBathRangeString(bathRange: DoubleRange, resources: Resources): String {
            val bathsAsString = formatToString(bathRange)
            return resources.getString(R.string.bp_key_attributes_bath, bathsAsString)
        }

        fun getSqFtRangeString(sqFtRange: IntegerRange, resources: Resources): String {
            // When both ends are 0, the formatted text is already the rental_empty_range resource,
            // and it is then wrapped by key_attributes_sqft.
            return resources.getString(R.string.key_attributes_sqft, formatToSqftString(sqFtRange, resources))
        }

        fun getBPSqFtRangeString(sqFtRange: IntegerRange, resources: Resources): String {
            return resources.getString(R.string.bp_key_attributes_sqft, formatToSqftString(sqFtRange, resources))
        }

        //Formatter helper functions.
        private fun formatToString(range: IntegerRange): String {
            // Equal ends collapse to one number: 2-2 gives "2", 1-3 gives "1-3", and 1500-2000
            // gives "1,500-2,000".
            return if (range.min != range.max) {
                val min = humanReadableInt(range.min)
                val max = humanReadableInt(range.max)
                "$min-$max"
            } else
                humanReadableInt(range.min)
        }

        private fun formatToCurrencyString(range: IntegerRange, resources: Resources): String {
            val min = humanReadableInt(range.min)
            val max = humanReadableInt(range.max)

            // A differing range uses the two-argument multi-unit resource. An equal range of 0
            // uses contact_for_price, and any other equal range uses single_unit_rent_price with
            // the one value.
            return if (range.min != range.max) {
                resources.getString(R.string.multi_unit_rent_price_range, min, max)
            } else if (min == "0") {
                resources.getString(R.string.contact_for_price)
            } else {
                resources.getString(R.string.single_unit_rent_price, min)
            }
        }

        /**
         * Format BP rent price range string when is multi unit or not
         */

        private fun formatToBPCurrencyString(range: IntegerRange, resources: Resources): String {
            val min = humanReadableInt(range.min)
            return if (range.min != range.max) {
                // Only the minimum is passed, so a 1,200-1,800 range is shown from its 1,200 low
                // end.
                resources.getString(R.string.bp_multi_unit_rent_price_range, min)
            } else if (min == "0") {
                resources.getString(R.string.contact_for_price)
            } else {
                resources.getString(R.string.single_unit_rent_price, min)
            }
        }

        private fun formatToSqftString(range: IntegerRange, resources: Resources): String {
            return if (range.min != range.max) {
                val min = humanReadableInt(range.min)
                val max = humanReadableInt(range.max)
                "$min-$max"
            } else if (range.min == 0 && range.min == range.max) {
                // Reached only when both ends are 0, as in 0-0, and gives the empty-range resource
                // rather than "0".
                resources.getString(R.string.rental_empty_range)
            } else
                humanReadableInt(range.min)
        }

        private fun formatToString(range: DoubleRange): String {
            // A null max or equal ends fall back to the min alone. The min is asserted non-null
            // with !!, so a null min throws NullPointerException.
            return if (range.max != null && range.min != range.max) {
                val min = toWholeOrDecimal(range.min!!)
                val max = toWholeOrDecimal(range.max!!)
                "$min-$max"
            } else
                toWholeOrDecimal(range.min!!)
        }

        private fun humanReadableInt(value: Int?): String {
            // Locale.US fixes the grouping separator to a comma whatever the device locale, so
            // 12500 becomes "12,500".
            return String.format(Locale.US, "%,d", value)
        }

        private fun toWholeOrDecimal(value: Double): String {
            val valueAsInt = value.toInt()
            // Drops a zero fraction, so 2.0 gives "2", while 1.5 keeps its decimal and gives "1.5"
            // through Double.toString.
            return if (value - valueAsInt == 0.0)
                valueAsInt.toString()
            else
                value.toString()
        }
    }
}
