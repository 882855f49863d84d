/*
 * Holds the filter choices of a saved rental search and turns them into search parameters. The
 * data class keeps the values as plain fields, and its one method copies them one by one into a
 * new RentalSearchParameters, keyed by SearchQueryParam. Size, bed and price bounds are reshaped
 * into LongRange values on the way; the other filter values are passed as they are.
 */
package com.garraro.android.model.rentalsavesearch

import com.garraro.android.model.LongRange
import com.garraro.android.model.LongSet
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam

/**
 * Listing feature, school, score and property-detail values arrive as constructor arguments with
 * no checks. moveInDate is the only argument with a default, so callers may leave it out.
 */
data class RentalFilters(
    //Listing Features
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
    //School Ratings
    val includeUnratedSchools: Boolean,
    val schoolTypes: LongSet,
    val schoolRating: LongRange,
    //Property Details
    val isSeniorLiving: Boolean,
    val isIncomeRestricted: Boolean,
    val sqftRange: RentalMinMaxRange,
    val bedsRange: RentalMinMaxRange,
    val priceRange: RentalMinMaxRange,
    val walkScore: LongRange,
    val transitScore: LongRange,
    val bikeScore: LongRange,
    val bathsMin: Double,
    val moveInDate: String = "",
    //MapSearch Object
    val poly: String?,
    val userPoly: String?,
    val uipt: String,
    val regions: Regions,
    val noOutline: Boolean,
) {
    /**
     * Builds the result from the fields alone and does not change this object, so calling it twice
     * gives two separately built parameter sets from the same values. Each RentalMinMaxRange bound
     * is converted with a null-safe toLong: a price range with min 1500 and a null max becomes
     * LongRange(1500L, null), so a missing bound stays missing. The uipt string is handed whole to
     * LongSet.
     */
    fun toRentalSearchParameters(): RentalSearchParameters {
        // apply runs every set call on the fresh instance and then returns that same instance.
        return RentalSearchParameters().apply {
            set(
                SearchQueryParam.rentalPriceRange,
                LongRange(priceRange.min?.toLong(), priceRange.max?.toLong())
            )
            set(SearchQueryParam.beds, LongRange(bedsRange.min?.toLong(), bedsRange.max?.toLong()))
            set(SearchQueryParam.baths, bathsMin)
            set(SearchQueryParam.rentalSquareFootage, LongRange(sqftRange.min?.toLong(), sqftRange.max?.toLong()))
            set(SearchQueryParam.rentalPropertyTypes, LongSet(uipt))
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
