/*
 * Lists the kinds of unified-search results, each with a numeric id, a display label, a name
 * string and a result type id. The companion maps between these constants, integer ids, RegionType
 * values and autocomplete sections, and returns null whenever no pairing exists. Three of its
 * functions hold the same twelve region pairings in parallel, so a new region kind has to be added
 * to each of them.
 */
package com.garraro.android.model

import com.garraro.android.domain.model.IntegerIdentifiable
import com.garraro.android.feature.solr.model.AutoCompleteRow
import com.garraro.android.feature.solr.model.AutoCompleteSection
import com.garraro.android.util.EnumHelper

/**
 * For every constant, id and locationResultTypeId hold the same number. The ids are not
 * contiguous: for example, 12 follows 10 and 99 ends the list. id is the value exposed through
 * IntegerIdentifiable.
 */
enum class UnifiedSearchObjectType(
    override val id: Int,
    val displayName: String,
    val riftName: String,
    val locationResultTypeId: Int,
) : IntegerIdentifiable {

    /**
     * PROPERTY is paired with no RegionType, so the region conversions below return null for it.
     */
    PROPERTY(1, "Addresses", "property", 1),
    PLACE(2, "Places", "place", 2),
    SCHOOL(3, "Schools", "school", 3),
    ZIP(4, "ZIP codes", "zip", 4),
    COUNTY(5, "Counties", "county", 5),
    NEIGHBORHOOD(6, "Neighborhoods", "neighborhood", 6),
    AGENT(7, "Agents", "agent", 7),
    SAVED_SEARCH(8, "Saved Searches", "saved_search", 8),
    RECENT_SEARCH(9, "Recent Search", "recent_search", 9),
    REGION_AGENT(10, "Region Agents", "", 10),
    MY_HOME(12, "My Homes", "my_home", 12),
    MINOR_CIVIL_DIVISIONS(14, "Minor Civil Divisions", "minor_civil_divisions", 14),
    CA_POSTAL_CODE(17, "Postal Codes", "ca_postal_codes", 17),
    CA_PROVINCE(18, "Provinces", "ca_provinces", 18),
    CA_PROVINCIAL_DIVISION(19, "Provincial Divisions", "ca_provincial_divisions", 19),
    CA_MUNICIPALITY(20, "Municipalities", "ca_municipalities", 20),
    CA_FORWARD_SORTATION_AREA(21, "FSA", "ca_forward_sortation_area", 21),
    SCHOOL_DISTRICT(27, "School Districts", "school_districts", 27),
    APARTMENTS(28, "Apartments", "apartment", 28),
    NEARBY(99, "Nearby", "nearby", 99);

    companion object {

        @JvmStatic
        fun getEnum(id: Int): UnifiedSearchObjectType? {
            // The lookup by id is delegated to EnumHelper. Any exception it throws is swallowed
            // and reported as null, so callers must handle a null result.
            return try {
                EnumHelper.getEnum(UnifiedSearchObjectType::class.java, id)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Maps the twelve region kinds to their search constants. A null argument, or any
         * RegionType outside that set, leaves objectType null.
         */
        fun getEnum(regionType: RegionType?): UnifiedSearchObjectType? {
            var objectType: UnifiedSearchObjectType? = null
            if (regionType != null) {
                when (regionType) {
                    RegionType.NEIGHBORHOOD -> objectType = NEIGHBORHOOD
                    RegionType.ZIP_CODE -> objectType = ZIP
                    RegionType.PLACE -> objectType = PLACE
                    RegionType.COUNTY -> objectType = COUNTY
                    RegionType.SCHOOL -> objectType = SCHOOL
                    RegionType.SCHOOL_DISTRICT -> objectType = SCHOOL_DISTRICT
                    RegionType.MINOR_CIVIL_DIVISION -> objectType = MINOR_CIVIL_DIVISIONS
                    RegionType.CA_POSTAL_CODE -> objectType = CA_POSTAL_CODE
                    RegionType.CA_PROVINCE -> objectType = CA_PROVINCE
                    RegionType.CA_PROVINCIAL_DIVISION -> objectType = CA_PROVINCIAL_DIVISION
                    RegionType.CA_MUNICIPALITY -> objectType = CA_MUNICIPALITY
                    RegionType.CA_FORWARD_SORTATION_AREA -> objectType = CA_FORWARD_SORTATION_AREA
                    else -> {
                    }
                }
            }
            return objectType
        }

        /**
         * Returns the id of the RegionType paired with objectType; for example, ZIP gives
         * RegionType.ZIP_CODE.id. PROPERTY, AGENT, NEARBY and the other non-region constants give
         * null.
         */
        fun getRegionId(objectType: UnifiedSearchObjectType?): Int? {
            var regionTypeId: Int? = null
            if (objectType != null) {
                when (objectType) {
                    NEIGHBORHOOD -> regionTypeId = RegionType.NEIGHBORHOOD.id
                    ZIP -> regionTypeId = RegionType.ZIP_CODE.id
                    PLACE -> regionTypeId = RegionType.PLACE.id
                    COUNTY -> regionTypeId = RegionType.COUNTY.id
                    SCHOOL -> regionTypeId = RegionType.SCHOOL.id
                    SCHOOL_DISTRICT -> regionTypeId = RegionType.SCHOOL_DISTRICT.id
                    MINOR_CIVIL_DIVISIONS -> regionTypeId = RegionType.MINOR_CIVIL_DIVISION.id
                    CA_POSTAL_CODE -> regionTypeId = RegionType.CA_POSTAL_CODE.id
                    CA_PROVINCE -> regionTypeId = RegionType.CA_PROVINCE.id
                    CA_PROVINCIAL_DIVISION -> regionTypeId = RegionType.CA_PROVINCIAL_DIVISION.id
                    CA_MUNICIPALITY -> regionTypeId = RegionType.CA_MUNICIPALITY.id
                    CA_FORWARD_SORTATION_AREA -> regionTypeId = RegionType.CA_FORWARD_SORTATION_AREA.id
                    else -> {
                    }
                }
            }
            return regionTypeId
        }

        @JvmStatic
        fun getRegionTypeFromUnifiedSearchObjectType(type: UnifiedSearchObjectType?): RegionType? {
            var regionType: RegionType? = null
            if (type != null) {
                when (type) {
                    NEIGHBORHOOD -> regionType = RegionType.NEIGHBORHOOD
                    ZIP -> regionType = RegionType.ZIP_CODE
                    PLACE -> regionType = RegionType.PLACE
                    COUNTY -> regionType = RegionType.COUNTY
                    SCHOOL -> regionType = RegionType.SCHOOL
                    SCHOOL_DISTRICT -> regionType = RegionType.SCHOOL_DISTRICT
                    MINOR_CIVIL_DIVISIONS -> regionType = RegionType.MINOR_CIVIL_DIVISION
                    CA_POSTAL_CODE -> regionType = RegionType.CA_POSTAL_CODE
                    CA_PROVINCE -> regionType = RegionType.CA_PROVINCE
                    CA_PROVINCIAL_DIVISION -> regionType = RegionType.CA_PROVINCIAL_DIVISION
                    CA_MUNICIPALITY -> regionType = RegionType.CA_MUNICIPALITY
                    CA_FORWARD_SORTATION_AREA -> regionType = RegionType.CA_FORWARD_SORTATION_AREA
                    else -> {
                    }
                }
            }
            return regionType
        }

        /**
         * Classifies a whole section by its first row only. That row's type is compared with
         * locationResultTypeId in declaration order, and the first match wins. A section with no
         * rows, or whose first row type matches nothing, yields null; for example, a first row of
         * type 4 gives ZIP.
         */
        fun getUnifiedSearchObjectTypeFromAutoCompleteSection(section: AutoCompleteSection): UnifiedSearchObjectType? {
            // firstOrNull avoids an exception when the section has no rows.
            val firstSectionRow: AutoCompleteRow? = section.rows.firstOrNull()
            if (firstSectionRow != null) {
                for (type in values()) {
                    if (type.locationResultTypeId == firstSectionRow.type) {
                        return type
                    }
                }
            }
            return null
        }

        /**
         * Resolves through getEnum(Int), so an unknown id gives null rather than an exception.
         */
        fun getRiftName(resultTypeId: Int): String? {
            val unifiedSearchObjectType = getEnum(resultTypeId)
            return unifiedSearchObjectType?.riftName
        }
    }
}
