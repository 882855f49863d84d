/*
 * Builds rental listing data from a RentalExtension protobuf message and turns its ranges into
 * display strings. Factory.fromProto copies each wrapped proto field into the data class. Instance
 * members derive multi-unit state and sort keys, and companion functions format price, bed, bath
 * and square-footage ranges through a StringResolver. The BP variants use separate string
 * resources. Private helpers collapse an equal min and max to one value and treat a zero price as
 * contact-for-price.
 */
package com.garraro.android.model.homes.rentals

import com.garraro.android.R
import com.garraro.android.model.DoubleRange
import com.garraro.android.model.IntegerRange
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.StringResolver
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.WellKnownProtosAdapter
import java.io.Serializable
import java.time.Instant
import redfin.search.protos.DetailsPageType
import redfin.search.protos.RentalExtension
import redfin.search.protos.RentalStatus
import redfin.search.protos.RentalTourType

/**
 * With the defaults, every range is 0..0 and numAvailableUnits is -1, so a default instance is not
 * multi-unit unless its page type marks it LNP inactive.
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
    val isCommercialPaid: Boolean = false,
    val tourTypeList: List<RentalTourType> = emptyList(),
    val freshnessDate: Instant? = null
) : Serializable {
    /**
     * Each field is read through a wrapper's value. In generated protobuf Java code an unset
     * message field yields its default instance, so unset fields arrive as 0 or "". The nullable
     * String fields therefore receive "" rather than null.
     */
    object Factory {
        @JvmStatic
        fun fromProto(rentalsExtension: RentalExtension): RentalsInfo =
            RentalsInfo(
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
                freshnessDate = WellKnownProtosAdapter.threeTenInstantFromTimeStamp(rentalsExtension.freshnessTimestamp)
            )
    }
    /**
     * Computed once at construction, since rentalDetailPageType is immutable.
     */
    val isLNPInactiveRental = rentalDetailPageType == DetailsPageType.LNP_INACTIVE_RENTAL_DP
    /**
     * More than one available unit counts as multi-unit, and so does an LNP inactive rental
     * whatever its unit count; with the default -1 units the result rests on the page type alone.
     */
    fun isMultiUnit() = numAvailableUnits > 1 || isLNPInactiveRental
    /**
     * A getter, so the string is rebuilt on every access rather than stored.
     */
    val formattedSingleMarkerPrice: String
        get() = RentalPriceUtil.formatRange(rentPriceRange.min, rentPriceRange.max)

    /**
     * Reverse sorting compares upper bounds and forward sorting compares lower bounds. For a rent
     * range of 1500..2500 the key is 2500 when reversed and 1500 otherwise; the three methods
     * below follow the same rule.
     */
    fun getSortPrice(isReverse: Boolean): Int = if (isReverse) rentPriceRange.max else rentPriceRange.min
    fun getSortBed(isReverse: Boolean): Int = if (isReverse) bedRange.max else bedRange.min
    fun getSortBath(isReverse: Boolean): Double = if (isReverse) bathRange.max else bathRange.min
    fun getSortSqFt(isReverse: Boolean): Int = if (isReverse) sqFtRange.max else sqFtRange.min

    companion object {

        /**
         * Both parts are joined with ", " even when one of them is empty.
         */
        fun getAddressString(home: IHome, visibilityHelper: VisibilityHelper) : String {
            val prefix = visibilityHelper.getStreetAddressForDisplay(home)
            val suffix: String = visibilityHelper.getCityStateZip(home)
            return "$prefix, $suffix"
        }

        /**
         * Status is checked first, so an unavailable rental shows the unavailable text whatever
         * its price. Otherwise the currency string is built, compared with "$0", and built again
         * for the returned value.
         */
        fun getPriceRangeString(home: IHome, priceRange: IntegerRange, stringResolver: StringResolver): String = when {
            home.rentalsInfo?.status == RentalStatus.UNAVAILABLE -> stringResolver.getString(R.string.unavailable)
            formatToCurrencyString(priceRange, stringResolver) == "$0" -> stringResolver.getString(R.string.contact_for_price)
            else -> formatToCurrencyString(priceRange, stringResolver)
        }

        /**
         * The "$0" comparison uses the full-range format, while the returned value uses the BP
         * format, which shows only the minimum.
         */
        fun getBPPriceRangeString(home: IHome, priceRange: IntegerRange, stringResolver: StringResolver): String = when {
            home.rentalsInfo?.status == RentalStatus.UNAVAILABLE -> stringResolver.getString(R.string.unavailable)
            formatToCurrencyString(priceRange, stringResolver) == "$0" -> stringResolver.getString(R.string.contact_for_price)
            else -> formatToBPCurrencyString(priceRange, stringResolver)
        }

        /**
         * "0" and "1" take the singular resource. A range such as 1..2 formats as "1-2" and takes
         * the plural.
         */
        fun getBedRangeString(bedRange: IntegerRange, stringResolver: StringResolver): String {
            val bedRangeString = formatToString(bedRange)
            return if (bedRangeString == "0" || bedRangeString == "1") {
                stringResolver.getString(R.string.key_attributes_bed, bedRangeString)
            } else {
                stringResolver.getString(R.string.key_attributes_beds, bedRangeString)
            }
        }

        /**
         * One resource serves every count, so no singular or plural choice is made here.
         */
        fun getBPBedRangeString(bedRange: IntegerRange, stringResolver: StringResolver): String {
            return stringResolver.getString(R.string.bp_key_attributes_bed, formatToString(bedRange))
        }

        /**
         * Only exactly "1" is singular, so 0 and 1.5 ("1.5") both take the plural resource.
         */
        fun getBathRangeString(bathRange: DoubleRange, stringResolver: StringResolver): String {
            val bathRangeString = formatToString(bathRange)
            return if (bathRangeString == "1") {
                stringResolver.getString(R.string.key_attributes_bath, bathRangeString)
            } else {
                stringResolver.getString(R.string.key_attributes_baths, bathRangeString)
            }
        }

        fun getBPBathRangeString(bathRange: DoubleRange, stringResolver: StringResolver): String {
            return stringResolver.getString(R.string.bp_key_attributes_bath, formatToString(bathRange))
        }

        /**
         * Passes the formatted range into the sqft template, so a 0..0 range embeds the
         * empty-range text inside that template.
         */
        fun getSqFtRangeString(sqFtRange: IntegerRange, stringResolver: StringResolver): String {
            return stringResolver.getString(R.string.key_attributes_sqft, formatToSqftString(sqFtRange, stringResolver))
        }

        fun getBPSqFtRangeString(sqFtRange: IntegerRange, stringResolver: StringResolver): String {
            return stringResolver.getString(R.string.bp_key_attributes_sqft, formatToSqftString(sqFtRange, stringResolver))
        }

        /**
         * For 1000..1200 this gives "1,000-1,200", and an equal min and max such as 3..3 gives
         * "3".
         */
        private fun formatToString(range: IntegerRange): String = if (range.min != range.max) {
            "${humanReadableInt(range.min)}-${humanReadableInt(range.max)}"
        } else {
            humanReadableInt(range.min)
        }

        /**
         * For 1500..1500 the single-unit resource receives "1,500". For 0..0 the contact-for-price
         * text is returned, and a range with different ends always uses the multi-unit resource,
         * even when min is 0.
         */
        private fun formatToCurrencyString(range: IntegerRange, stringResolver: StringResolver): String = with(range) {
            val minString = humanReadableInt(min)
            val maxString = humanReadableInt(max)
            when {
                min != max -> stringResolver.getString(R.string.multi_unit_rent_price_range, minString, maxString)
                minString == "0" -> stringResolver.getString(R.string.contact_for_price)
                else -> stringResolver.getString(R.string.single_unit_rent_price, minString)
            }
        }

        /**
         * For 1200..2000 the BP multi-unit resource receives only "1,200".
         */
        private fun formatToBPCurrencyString(range: IntegerRange, stringResolver: StringResolver): String = with(range) {
            val minString = humanReadableInt(min)
            // BP format shows only the min price
            when {
                min != max -> stringResolver.getString(R.string.bp_multi_unit_rent_price_range, minString)
                minString == "0" -> stringResolver.getString(R.string.contact_for_price)
                else -> stringResolver.getString(R.string.single_unit_rent_price, minString)
            }
        }

        /**
         * A 0..0 range yields the empty-range text, 0..500 yields "0-500", and 750..750 yields
         * "750".
         */
        private fun formatToSqftString(range: IntegerRange, stringResolver: StringResolver): String = when {
            range.min != range.max -> "${humanReadableInt(range.min)}-${humanReadableInt(range.max)}"
            range.min == 0 && range.min == range.max -> stringResolver.getString(R.string.rental_empty_range)
            else -> humanReadableInt(range.min)
        }

        /**
         * When max is null or equals min, only min is shown. For 1.0..2.5 the result is "1-2.5".
         */
        private fun formatToString(range: DoubleRange): String = if (range.max != null && range.min != range.max) {
            "${range.min.toWholeOrDecimal()}-${range.max.toWholeOrDecimal()}"
        } else {
            range.min.toWholeOrDecimal()
        }

        /**
         * Uses the default locale's grouping separators, so 12345 becomes "12,345" in an English
         * locale.
         */
        private fun humanReadableInt(value: Int?): String = "%,d".format(value)

        /**
         * Truncates toward zero and compares the result with the original value. So 2.0 gives "2"
         * and 2.5 gives "2.5", while values outside the Int range clamp, fail the comparison and
         * keep their decimal form.
         */
        private fun Double.toWholeOrDecimal(): String = this.toInt().run { if (this.toDouble() == this@toWholeOrDecimal) toString() else this@toWholeOrDecimal.toString() }
    }
}
