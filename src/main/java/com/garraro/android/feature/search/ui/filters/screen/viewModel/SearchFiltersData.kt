/*
 * Holds the fixed data the search filters screen is built from. It provides picker items for sale
 * and rental property types, and enums that pair each checkbox or status choice with a label
 * string resource and with the query parameter, school type, listing types or status value it
 * stands for. The two picker lists are built once, when the object is first used, by mapping every
 * PropertyTypeFilter or RentalPropertyTypeFilter value through an id-to-icon map that falls back
 * to a generic listing icon. The enums keep no mutable state. Only HomeFeaturesBooleanParam adds
 * helpers that read a checkbox state from SearchParameters and work out the value to write back.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel

import androidx.annotation.StringRes
import com.garraro.android.core.model.SchoolType
import com.garraro.android.core.model.SearchFormListingTypes
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.homes.RentalUIPropertyTypes
import com.garraro.android.core.model.homes.UIPropertyType
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.view.PropertyTypeFilter
import com.garraro.android.core.view.RentalPropertyTypeFilter
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.compose.ItemPickerData

/**
 * As a Kotlin object, its lists and maps are computed a single time and every caller shares the
 * same instances.
 */
object SearchFiltersData {

    /**
     * Icon used for any sale property type id that has no entry in the map below.
     */
    private val defaultBrokeragePropertyTypeToDrawableRes = R.drawable.bp_listing

    /**
     * Keyed by the id that each PropertyTypeFilter exposes as uiPropertyType, so the key set must
     * use the same UIPropertyType ids. OTHER_ID is drawn with the castle icon.
     */
    private val brokeragePropertyTypeToDrawableRes: Map<Long, Int> = mapOf(

        UIPropertyType.CONDO_ID to R.drawable.bp_condo,
        UIPropertyType.COOP_ID to R.drawable.bp_co_op,
        UIPropertyType.HOUSE_ID to R.drawable.bp_house,
        UIPropertyType.LAND_ID to R.drawable.bp_land,
        UIPropertyType.MANUFACTURED_ID to R.drawable.bp_mobile_home,
        UIPropertyType.MULTIFAMILY_ID to R.drawable.bp_multi_family,
        UIPropertyType.OTHER_ID to R.drawable.bp_castle,
        UIPropertyType.TOWNHOUSE_ID to R.drawable.bp_townhouse
    )

    /**
     * Icon used for any rental property type id that has no entry in the map below.
     */
    private val defaultRentalsPropertyTypeToDrawableRes = R.drawable.bp_listing

    /**
     * Only these four rental ids have their own icon. Any other RentalPropertyTypeFilter value
     * falls back to the generic listing icon.
     */
    private val rentalsPropertyTypeToDrawableRes: Map<Long, Int> = mapOf(

        RentalUIPropertyTypes.HOUSE.id to R.drawable.bp_house,
        RentalUIPropertyTypes.APARTMENT.id to R.drawable.bp_multi_family,
        RentalUIPropertyTypes.CONDO.id to R.drawable.bp_condo,
        RentalUIPropertyTypes.TOWNHOUSE.id to R.drawable.bp_townhouse
    )

    /**
     * Builds one ItemPickerData per PropertyTypeFilter value, in declaration order. The property
     * type id doubles as the picker id, so a selection leads straight back to its type. For
     * example, the filter whose uiPropertyType is CONDO_ID gets bp_condo, while a filter whose id
     * is missing from the map gets bp_listing.
     */
    val brokeragePropertyTypeList = PropertyTypeFilter.values().map {
        ItemPickerData(
            stringRes = it.text,
            drawableRes = brokeragePropertyTypeToDrawableRes[it.uiPropertyType]
                ?: defaultBrokeragePropertyTypeToDrawableRes,
            id = it.uiPropertyType
        )
    }

    /**
     * Same construction for rentals, using the rental map and fallback. For example, the filter
     * whose id is RentalUIPropertyTypes.APARTMENT.id is shown with the multi-family icon.
     */
    val rentalsPropertyTypeList = RentalPropertyTypeFilter.values().map {
        ItemPickerData(
            stringRes = it.text,
            drawableRes = rentalsPropertyTypeToDrawableRes[it.uiPropertyType]
                ?: defaultRentalsPropertyTypeToDrawableRes,
            id = it.uiPropertyType
        )
    }

    // Amenities
    /**
     * @property sqp [SearchQueryParam] which we'd need to update if the switch's toggled
     * @property labelRes string resourceId for the label to be shown
     */
    enum class AmenitiesBooleanParam(val sqp: SearchQueryParam<Boolean?>, @StringRes val labelRes: Int) {
        /**
         * Every amenity is a nullable Boolean query parameter, so its value can be true, false or
         * unset. values() returns the entries in the order written here.
         */
        AIR_CONDITIONING(
            SearchQueryParam.hasAirConditioning,
            com.garraro.android.feature.search.ui.R.string.amenities_checkbox_air_conditioning
        ),
        IN_UNIT_WASHER_DRYER(
            SearchQueryParam.inUnitWasherDryer,
            com.garraro.android.feature.search.ui.R.string.amenities_checkbox_in_unit_washer_and_dryer
        ),
        LAUNDRY_FACILITY(
            SearchQueryParam.hasLaundryFacility,
            com.garraro.android.feature.search.ui.R.string.amenities_checkbox_laundry_facility
        ),
        WASHER_DRYER_HOOKUPS(
            SearchQueryParam.hasWasherDryerHookups,
            com.garraro.android.feature.search.ui.R.string.amenities_checkbox_washer_dryer_hookups
        ),
        DISHWASHER(
            SearchQueryParam.hasDishwasher,
            com.garraro.android.feature.search.ui.R.string.amenities_checkbox_dishwasher
        ),
        PARKING(
            SearchQueryParam.hasParking,
            com.garraro.android.feature.search.ui.R.string.amenities_checkbox_parking_allowed
        ),
        UTILITIES_INCLUDED(
            SearchQueryParam.utilitiesIncluded,
            com.garraro.android.feature.search.ui.R.string.amenities_checkbox_utilities_included
        ),
        FURNISHED(
            SearchQueryParam.isFurnished,
            com.garraro.android.feature.search.ui.R.string.amenities_checkbox_furnished
        ),
        POOL(
            SearchQueryParam.hasPool,
            com.garraro.android.feature.search.ui.R.string.amenities_checkbox_pool
        )
    }

    // Pets
    enum class PetsBooleanParam(val sqp: SearchQueryParam<Boolean?>, @StringRes val labelRes: Int) {
        /**
         * Dogs and cats map to separate parameters, so each can be filtered on its own.
         */
        DOGS_ALLOWED(
            SearchQueryParam.dogsAllowed,
            com.garraro.android.feature.search.ui.R.string.pets_checkbox_dogs_allowed
        ),
        CATS_ALLOWED(
            SearchQueryParam.catsAllowed,
            com.garraro.android.feature.search.ui.R.string.pets_checkbox_cats_allowed
        )
    }

    // Property Details
    enum class PropertyDetailsBooleanParam(val sqp: SearchQueryParam<Boolean?>, @StringRes val labelRes: Int) {
        /**
         * Each property detail entry is tied to its own Boolean query parameter through sqp, and
         * the label is taken from labelRes.
         */
        FIXER_UPPER(
            SearchQueryParam.isFixerOnly,
            com.garraro.android.feature.search.ui.R.string.property_details_checkbox_fixer_upper
        ),
        RV_PARKING(
            SearchQueryParam.excludeFiftyFivePlus,
            com.garraro.android.feature.search.ui.R.string.property_details_checkbox_fifty_five_plus
        )
    }

    // Home Features
    enum class HomeFeaturesBooleanParam(val sqp: SearchQueryParam<Boolean?>, @StringRes val labelRes: Int) {
        /**
         * Besides its entries, this enum has two helpers. isEnabled reports a box as checked only
         * when the stored value is exactly true, so null and false both read as unchecked; it
         * reads the sqp of the entry passed in as its argument, not of the entry it is called on.
         * paramValue returns true when checked; when unchecked it returns the value held in
         * defaults, or false if that value is null.
         */
        OUTDOOR_PARKING(
            SearchQueryParam.includeOutdoorParking,
            com.garraro.android.feature.search.ui.R.string.home_features_checkbox_outdoor_parking
        ),
        RV_PARKING(
            SearchQueryParam.rvParking,
            com.garraro.android.feature.search.ui.R.string.home_features_checkbox_rv_parking
        ),
        AIR_CONDITIONING(
            SearchQueryParam.airConditioning,
            com.garraro.android.feature.search.ui.R.string.home_features_checkbox_air_conditioning
        ),
        FIREPLACE(
            SearchQueryParam.fireplace,
            com.garraro.android.feature.search.ui.R.string.home_features_checkbox_fireplace
        ),
        PRIMARY_BEDROOM_ON_MAIN(
            SearchQueryParam.primaryBedroomOnMain,
            com.garraro.android.feature.search.ui.R.string.home_features_checkbox_main_floor_primary
        ),
        /**
         * From here on the entries use named arguments; they have the same meaning as the
         * positional sqp and labelRes used above.
         */
        WATERFRONT(
            sqp = SearchQueryParam.waterfrontOnly,
            labelRes = com.garraro.android.feature.search.ui.R.string.home_features_checkbox_waterfront
        ),
        HAS_VIEW(
            sqp = SearchQueryParam.isViewOnly,
            labelRes = com.garraro.android.feature.search.ui.R.string.home_features_checkbox_has_view
        ),
        PETS_ALLOWED(
            sqp = SearchQueryParam.petsAllowed,
            labelRes = com.garraro.android.feature.search.ui.R.string.home_features_checkbox_pets_allowed
        ),
        WASHER_DRYER(
            sqp = SearchQueryParam.washerDryerHookup,
            labelRes = com.garraro.android.feature.search.ui.R.string.home_features_checkbox_washer_dryer_hookup
        ),
        GUEST_HOUSE(
            sqp = SearchQueryParam.guestHouse,
            labelRes = com.garraro.android.feature.search.ui.R.string.home_features_checkbox_guest_house
        ),
        HAS_ELEVATOR(
            sqp = SearchQueryParam.mustHaveElevator,
            labelRes = com.garraro.android.feature.search.ui.R.string.home_features_checkbox_elevator
        ),
        IS_GREEN(
            sqp = SearchQueryParam.isGreen,
            labelRes = com.garraro.android.feature.search.ui.R.string.home_features_checkbox_green_home
        ),
        /**
         * Last entry. The semicolon after it is required because the enum body goes on to declare
         * members.
         */
        IS_ACCESSIBLE(
            sqp = SearchQueryParam.isAccessible,
            labelRes = com.garraro.android.feature.search.ui.R.string.home_features_checkbox_accessible
        );

        /**
         * No home feature checkbox carries an info message.
         */
        val infoMessageRes: Int? get() = null

        /**
         * Every home feature is a boolean parameter, never a LongSet.
         */
        val isLongSet: Boolean get() = false

        /**
         * A feature's box is checked when its parameter is set to true in params.
         */
        fun isEnabled(param: HomeFeaturesBooleanParam, params: SearchParameters): Boolean =
            params[param.sqp] == true

        /**
         * A checked box sets true; an unchecked one puts back the value the defaults hold.
         */
        fun paramValue(checked: Boolean, defaults: SearchParameters): Any =
            if (checked) true else defaults[sqp] ?: false
    }

    // Other
    enum class OtherBooleanParam(val sqp: SearchQueryParam<Boolean?>, @StringRes val labelRes: Int) {
        /**
         * Each rental restriction is its own nullable Boolean query parameter, set independently
         * of the others.
         */
        INCOME_RESTRICTED(
            SearchQueryParam.isIncomeRestricted,
            com.garraro.android.feature.search.ui.R.string.other_checkbox_income_restricted
        ),
        SENIOR_LIVING(
            SearchQueryParam.isSeniorLiving,
            com.garraro.android.feature.search.ui.R.string.other_checkbox_senior_living
        ),
        SHORT_TERM_LEASE(
            SearchQueryParam.hasShortTermLease,
            com.garraro.android.feature.search.ui.R.string.other_checkbox_short_term
        ),
        STUDENT(
            SearchQueryParam.isStudentHousing,
            com.garraro.android.feature.search.ui.R.string.other_checkbox_student
        ),
        MILITARY(
            SearchQueryParam.isMilitaryHousing,
            com.garraro.android.feature.search.ui.R.string.other_checkbox_military
        )
    }

    // Schools
    @StringRes val unratedSchoolLabelResId = com.garraro.android.feature.search.ui.R.string.schools_checkbox_unrated_schools
    /**
     * Ties each school level to a SchoolType rather than to a query parameter. The unrated-schools
     * label declared just above is a standalone string with no matching enum entry.
     */
    enum class SchoolTypeParam(val schoolType: SchoolType, @StringRes val labelRes: Int) {
        ELEMENTARY(
            SchoolType.ELEMENTARY_SCHOOL,
            com.garraro.android.feature.search.ui.R.string.schools_checkbox_elementary_schools
        ),
        MIDDLE(
            SchoolType.MIDDLE_SCHOOL,
            com.garraro.android.feature.search.ui.R.string.schools_checkbox_middle_schools
        ),
        HIGH(
            SchoolType.HIGH_SCHOOL,
            com.garraro.android.feature.search.ui.R.string.schools_checkbox_high_schools
        )
    }

    // Listing Type
    enum class ListingTypeParam(val listingTypes: Set<SearchFormListingTypes>, @StringRes val labelRes: Int) {
        /**
         * Each entry holds a set of listing types rather than a single one, so one checkbox can
         * stand for several types.
         */
        BY_AGENT(
            setOf(SearchFormListingTypes.AGENT_LISTED_HOMES),
            com.garraro.android.feature.search.ui.R.string.listing_type_checkbox_by_agent
        ),
        SALE_BY_OWNER(
            setOf(SearchFormListingTypes.FSBO),
            com.garraro.android.feature.search.ui.R.string.listing_type_checkbox_by_owner
        ),
        NEW_CONSTRUCTION(
            setOf(SearchFormListingTypes.NEW_CONSTRUCTION),
            com.garraro.android.feature.search.ui.R.string.listing_type_checkbox_new_construction
        ),
        /**
         * One checkbox covers both FORECLOSURES and MLS_LISTED_FORECLOSURES, so code that uses
         * this set treats the two as a single choice.
         */
        FORECLOSURE(
            setOf(
                SearchFormListingTypes.FORECLOSURES,
                SearchFormListingTypes.MLS_LISTED_FORECLOSURES
            ),
            com.garraro.android.feature.search.ui.R.string.listing_type_checkbox_foreclosures
        )
    }

    // Status
    enum class StatusParam(val status: Int, @StringRes val labelRes: Int) {
        /**
         * Each status value is a SearchStatus id converted to Int with toInt(), not the
         * SearchStatus itself.
         */
        COMING_SOON(
            SearchStatus.PRE_ON_MARKET.id.toInt(),
            com.garraro.android.feature.search.ui.R.string.status_coming_soon
        ),
        ACTIVE(
            SearchStatus.ACTIVE.id.toInt(),
            com.garraro.android.feature.search.ui.R.string.status_active
        ),
        /**
         * Combines the PENDING and CONTINGENT ids with a bitwise or into one Int. This acts as a
         * joint flag only when the two ids occupy distinct bits; for example, ids 2 and 4 would
         * combine to 6.
         */
        UNDER_CONTRACT_PENDING(
            SearchStatus.PENDING.id.toInt().or(SearchStatus.CONTINGENT.id.toInt()),
            com.garraro.android.feature.search.ui.R.string.status_under_contract_pending
        )
    }
}
