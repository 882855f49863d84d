/*
 * Lists the search result object types that unified search can return. Each type carries an
 * integer id, a display name, a name string and a location result type id. The companion converts
 * these types to and from autocomplete sections, integer ids and RegionType values. Only a subset
 * of types maps to a RegionType, and the three region mappings below must be kept in step by hand.
 */
package com.garraro.android.core.model

import com.garraro.android.core.util.EnumHelper
import com.garraro.android.domain.model.IntegerIdentifiable
import com.garraro.android.feature.solr.model.AutoCompleteLegacySection

enum class UnifiedSearchObjectType(
    override val id: Int,
    val displayName: String,
    val riftName: String,
    val locationResultTypeId: Int
) : IntegerIdentifiable {

    /**
     * In every constant the id and the locationResultTypeId are the same number, so a lookup by
     * either gives the same constant.
     */
    PROPERTY(1, "Addresses", "property", 1),

    /**
     * Cities, towns, villages, ...
     */
    PLACE(2, "Places", "place", 2),

    /**
     * Schools.
     */
    SCHOOL(3, "Schools", "school", 3),

    /**
     * ZIP codes.
     */
    ZIP(4, "ZIP codes", "zip", 4),

    /**
     * Counties.
     */
    COUNTY(5, "Counties", "county", 5),

    /**
     * Neighborhoods.
     */
    NEIGHBORHOOD(6, "Neighborhoods", "neighborhood", 6),

    /**
     * Real estate agents.
     */
    AGENT(7, "Agents", "agent", 7),

    /**
     * User's saved searches.
     */
    SAVED_SEARCH(8, "Saved Searches", "saved_search", 8),

    /**
     * User's recent searches.
     */
    RECENT_SEARCH(9, "Recent Search", "recent_search", 9),

    /**
     * Region specific agents.
     */
    REGION_AGENT(10, "Region Agents", "", 10),

    MY_HOME(12, "My Homes", "my_home", 12),

    MINOR_CIVIL_DIVISIONS(14, "Minor Civil Divisions", "minor_civil_divisions", 14),

    /**
     * Postal Codes.
     */
    CA_POSTAL_CODE(17, "Postal Codes", "ca_postal_codes", 17),

    CA_PROVINCE(18, "Provinces", "ca_provinces", 18),

    CA_PROVINCIAL_DIVISION(19, "Provincial Divisions", "ca_provincial_divisions", 19),

    CA_MUNICIPALITY(20, "Municipalities", "ca_municipalities", 20),

    CA_FORWARD_SORTATION_AREA(21, "FSA", "ca_forward_sortation_area", 21),

    SCHOOL_DISTRICT(27, "School Districts", "school_districts", 27),

    APARTMENTS(28, "Apartments", "apartment", 28),

    NEARBY(99, "Nearby", "nearby", 99),
    ;

    companion object {

        /**
         * Only the first row's type decides the section's object type; an empty section, or a null
         * type on the first row, gives null.
         */
        fun getUnifiedSearchObjectTypeFromAutoCompleteSection(section: AutoCompleteLegacySection): UnifiedSearchObjectType? {
            val type = section.rows.firstOrNull()?.type ?: return null
            // Linear scan comparing against locationResultTypeId, e.g. a first row of type 6
            // returns NEIGHBORHOOD; a type no constant uses, such as 11, falls through to null.
            for (unifiedSearchObjectType in UnifiedSearchObjectType.values()) {
                if (unifiedSearchObjectType.locationResultTypeId == type) return unifiedSearchObjectType
            }
            return null
        }

        /**
         * Retrieves which location type object corresponds to the given id. **CAUTION:**
         * this method can still return null E.g. if you pass in an integer id that has no
         * associated value.
         *
         * @return null if no matching enum value is found
         */
        @JvmStatic
        fun getEnum(id: Int): UnifiedSearchObjectType? {
            // Any exception from the helper is swallowed and turned into null, so callers cannot
            // tell an unknown id from another failure.
            return try {
                EnumHelper.getEnum(UnifiedSearchObjectType::class.java, id)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Gives the RegionType id for types that are regions; PROPERTY, AGENT, SAVED_SEARCH,
         * RECENT_SEARCH, REGION_AGENT, MY_HOME, APARTMENTS, NEARBY and null all give null. The
         * branches mirror getRegionTypeFromUnifiedSearchObjectType, so a new region type must be
         * added to both.
         */
        fun getRegionId(objectType: UnifiedSearchObjectType?): Int? = when (objectType) {
            NEIGHBORHOOD -> RegionType.NEIGHBORHOOD.id
            ZIP -> RegionType.ZIP_CODE.id
            PLACE -> RegionType.PLACE.id
            COUNTY -> RegionType.COUNTY.id
            SCHOOL -> RegionType.SCHOOL.id
            SCHOOL_DISTRICT -> RegionType.SCHOOL_DISTRICT.id
            MINOR_CIVIL_DIVISIONS -> RegionType.MINOR_CIVIL_DIVISION.id
            CA_POSTAL_CODE -> RegionType.CA_POSTAL_CODE.id
            CA_PROVINCE -> RegionType.CA_PROVINCE.id
            CA_PROVINCIAL_DIVISION -> RegionType.CA_PROVINCIAL_DIVISION.id
            CA_MUNICIPALITY -> RegionType.CA_MUNICIPALITY.id
            CA_FORWARD_SORTATION_AREA -> RegionType.CA_FORWARD_SORTATION_AREA.id
            else -> null
        }

        @JvmStatic
        fun getRegionTypeFromUnifiedSearchObjectType(type: UnifiedSearchObjectType?): RegionType? =
            when (type ?: return null) {
                NEIGHBORHOOD -> RegionType.NEIGHBORHOOD
                ZIP -> RegionType.ZIP_CODE
                PLACE -> RegionType.PLACE
                COUNTY -> RegionType.COUNTY
                SCHOOL -> RegionType.SCHOOL
                SCHOOL_DISTRICT -> RegionType.SCHOOL_DISTRICT
                MINOR_CIVIL_DIVISIONS -> RegionType.MINOR_CIVIL_DIVISION
                CA_POSTAL_CODE -> RegionType.CA_POSTAL_CODE
                CA_PROVINCE -> RegionType.CA_PROVINCE
                CA_PROVINCIAL_DIVISION -> RegionType.CA_PROVINCIAL_DIVISION
                CA_MUNICIPALITY -> RegionType.CA_MUNICIPALITY
                CA_FORWARD_SORTATION_AREA -> RegionType.CA_FORWARD_SORTATION_AREA
                else -> null
            }

        /**
         * Reverse of getRegionTypeFromUnifiedSearchObjectType. The else branch covers any
         * RegionType not listed here, which maps to null.
         */
        fun getEnum(regionType: RegionType?): UnifiedSearchObjectType? {
            return when (regionType) {
                null -> null
                RegionType.NEIGHBORHOOD -> NEIGHBORHOOD
                RegionType.ZIP_CODE -> ZIP
                RegionType.PLACE -> PLACE
                RegionType.COUNTY -> COUNTY
                RegionType.SCHOOL -> SCHOOL
                RegionType.SCHOOL_DISTRICT -> SCHOOL_DISTRICT
                RegionType.MINOR_CIVIL_DIVISION -> MINOR_CIVIL_DIVISIONS
                RegionType.CA_POSTAL_CODE -> CA_POSTAL_CODE
                RegionType.CA_PROVINCE -> CA_PROVINCE
                RegionType.CA_PROVINCIAL_DIVISION -> CA_PROVINCIAL_DIVISION
                RegionType.CA_MUNICIPALITY -> CA_MUNICIPALITY
                RegionType.CA_FORWARD_SORTATION_AREA -> CA_FORWARD_SORTATION_AREA
                else -> null
            }
        }

        /**
         * Looks the constant up through getEnum(Int), so an id with no constant gives null, e.g.
         * 11 or 13.
         */
        fun getRiftName(resultTypeId: Int): String? = getEnum(resultTypeId)?.riftName

    }
}
