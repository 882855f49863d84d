/*
 * Holds the filter choices of a saved rental search and turns them into a RentalSearchParameters
 * query. Data flows one way: toRentalSearchParameters builds a new parameter object and copies
 * each filter into its matching SearchQueryParam key. Along the way it turns min/max ranges into
 * LongRange values and the bath sentinel into null. The poly, userPoly, regions and noOutline
 * fields are not copied by this conversion.
 */
package com.garraro.android.core.model.rentalsavesearch

import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam

/**
 * Immutable snapshot of filter choices; each RentalMinMaxRange keeps nullable min and max bounds,
 * so either side of a price, beds or square-footage range can stay open.
 */
data class RentalFilters(
    val hasInUnitLaundry: Boolean,
    val catsAllowed: Boolean,
    val dogsAllowed: Boolean,
    val utilitiesIncluded: Boolean,
    val hasShortTermLease: Boolean,
    val isFurnished: Boolean,
    val hasPool: Boolean,
    val hasParking: Boolean,
    val hasDishwasher: Boolean,
    val hasLaundryFacility: Boolean,
    val hasLaundryHookups: Boolean,
    val hasAc: Boolean,
    val hasVirtualTour: Boolean,
    val hasDeal: Boolean,
    val includeUnratedSchools: Boolean,
    val schoolTypes: LongSet,
    val schoolRating: LongRange,
    val isSeniorLiving: Boolean,
    val isIncomeRestricted: Boolean,
    val sqftRange: RentalMinMaxRange,
    val bedsRange: RentalMinMaxRange,
    val priceRange: RentalMinMaxRange,
    val walkScore: LongRange,
    val transitScore: LongRange,
    val bikeScore: LongRange,
    // bath count cannot be empty so it defaults to 0 when no minimum
    val bathsMin: Double,
    val moveInDate: String = "",
    val poly: String?,
    val userPoly: String?,
    val uipt: String?,
    val regions: Regions,
    val noOutline: Boolean
) {
    /**
     * Shared constants for the filter model, needing no instance.
     */
    companion object {
        /**
         * Sentinel for "no bath minimum"; the conversion compares bathsMin with it, so 0.0 sends
         * null for baths while 1.5 sends 1.5 unchanged.
         */
        const val BATHS_NO_MINIMUM = 0.0
    }

    /**
     * Builds a new parameter object on each call and leaves this instance unchanged; each range
     * bound is null-safely converted with toLong, so a missing min or max stays null in the
     * LongRange.
     */
    fun toRentalSearchParameters(): RentalSearchParameters {
        // apply makes every set call below target the new parameters, and the filled object is
        // what gets returned.
        return RentalSearchParameters().apply {
            set(
                SearchQueryParam.rentalPriceRange,
                LongRange(priceRange.min?.toLong(), priceRange.max?.toLong())
            )
            set(
                SearchQueryParam.beds,
                LongRange(bedsRange.min?.toLong(), bedsRange.max?.toLong())
            )
            // bath can't give empty, so use 0 to inform it has no minimum and return null
            set(SearchQueryParam.baths, bathsMin.takeIf { it != BATHS_NO_MINIMUM })
            set(
                SearchQueryParam.rentalSquareFootage,
                LongRange(sqftRange.min?.toLong(), sqftRange.max?.toLong())
            )
            // The property-types key is set only when uipt is present; when it is null the key is
            // skipped and never set to null.
            if (uipt != null) {
                set(SearchQueryParam.rentalPropertyTypes, LongSet(uipt))
            }
            set(SearchQueryParam.dogsAllowed, dogsAllowed)
            set(SearchQueryParam.catsAllowed, catsAllowed)
            set(SearchQueryParam.hasAirConditioning, hasAc)
            set(SearchQueryParam.inUnitWasherDryer, hasInUnitLaundry)
            set(SearchQueryParam.hasLaundryFacility, hasLaundryFacility)
            set(SearchQueryParam.washerDryerHookup, hasLaundryHookups)
            set(SearchQueryParam.hasDishwasher, hasDishwasher)
            set(SearchQueryParam.hasParking, hasParking)
            set(SearchQueryParam.utilitiesIncluded, utilitiesIncluded)
            set(SearchQueryParam.isFurnished, isFurnished)
            set(SearchQueryParam.hasPool, hasPool)
            set(SearchQueryParam.hasShortTermLease, hasShortTermLease)
            set(SearchQueryParam.hasDeal, hasDeal)
            set(SearchQueryParam.hasVirtualTour, hasVirtualTour)
            set(SearchQueryParam.walkScore, walkScore)
            set(SearchQueryParam.transitScore, transitScore)
            set(SearchQueryParam.bikeScore, bikeScore)
            set(SearchQueryParam.isIncomeRestricted, isIncomeRestricted)
            set(SearchQueryParam.isSeniorLiving, isSeniorLiving)
            set(SearchQueryParam.includeUnratedSchools, includeUnratedSchools)
            set(SearchQueryParam.schoolTypes, schoolTypes)
            set(SearchQueryParam.schoolRating, schoolRating)
            set(SearchQueryParam.moveInDate, moveInDate)
        }
    }
}
