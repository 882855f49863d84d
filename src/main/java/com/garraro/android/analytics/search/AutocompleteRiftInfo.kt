package com.garraro.android.analytics.search

import com.garraro.android.model.UnifiedSearchObjectType
import com.garraro.android.model.UnifiedSearchObjectType.*
import com.garraro.android.util.extensions.addEntryIfNotNull
import java.io.Serializable

/**
 * Rift info relating to an autocomplete row entity item.
 *
 * @property id The id of the result
 * @property searchString The search string that was typed for this search
 * @property businessId The business market ID of the search
 * @property itemIndex The item index as it appears in the list
 * @property itemCount The total item count in the list
 * @property itemIndexInSection The item index as it appears in a specific section of the list
 * @property itemCountInSection The item count as it appears in a specific section of the list
 * @property resultTypeId The result type of this item, see [UnifiedSearchObjectType]
 * @property searchMarket The market value of this search, ex "socalflag"
 * @property viewedHomesIds List of recently viewed home ids
 * @property searchName An optional name associated with this result if it exists, ex: building name
 */
class AutocompleteRiftInfo @JvmOverloads constructor(
    val id: Long? = null,
    val searchString: String? = null,
    val businessId: Long? = null,
    val itemIndex: Int = Int.MIN_VALUE,
    val itemCount: Int = Int.MIN_VALUE,
    val itemIndexInSection: Int = Int.MIN_VALUE,
    val itemCountInSection: Int = Int.MIN_VALUE,
    val resultTypeId: Int = Int.MIN_VALUE,
    val searchMarket: String? = null,
    val viewedHomesIds: List<Long> = emptyList(),
    val searchName: String? = null
) : Serializable {
    /**
     * Values may be null. The search string and market are stored even when absent, while the
     * result type name and business id are added only when present.
     */
    val params = mutableMapOf<String, String?>()

    /**
     * Assigned only in init from the result type. It stays null when the type id matches no known
     * type.
     */
    var target: String? = null
        private set

    init {
        // Unset numeric fields keep Int.MIN_VALUE and are sent as "-2147483648".
        params[Params.ITEM_INDEX] = itemIndex.toString()
        params[Params.ITEM_COUNT] = itemCount.toString()
        params[Params.ITEM_INDEX_IN_SECTION] = itemIndexInSection.toString()
        params[Params.ITEM_COUNT_IN_SECTION] = itemCountInSection.toString()
        params[Params.RESULT_TYPE_ID] = resultTypeId.toString()
        params[Params.SEARCH_STRING] = searchString
        params[Params.SEARCH_MARKET] = searchMarket
        params.addEntryIfNotNull(Params.RESULT_TYPE_NAME, UnifiedSearchObjectType.getRiftName(resultTypeId))
        params.addEntryIfNotNull(Params.BUSINESS_MARKET_ID, businessId)

        // Every type is scanned for a matching id. When none matches, only the common params above
        // are set.
        for (searchObjectType in UnifiedSearchObjectType.values()) {
            if (this.resultTypeId == searchObjectType.id) {
                when (searchObjectType) {
                    PROPERTY -> {
                        // A null id is recorded as the text "null".
                        params[Params.PROPERTY_ID] = this.id.toString()
                        // True only when this id appears in viewedHomesIds, so an empty list
                        // always gives "false".
                        params[Params.FREQUENTLY_VIEWED] = this.viewedHomesIds.contains(this.id).toString()
                        target = Target.AUTOCOMPLETE_ADDRESS
                    }
                    SCHOOL, SCHOOL_DISTRICT -> {
                        params[Params.SCHOOL_ID] = this.id.toString()
                        target = Target.AUTOCOMPLETE_SCHOOL
                    }
                    SAVED_SEARCH -> {
                        params[Params.SAVED_SEARCH_ID] = this.id.toString()
                        target = Target.AUTOCOMPLETE_SAVED_SEARCH
                    }
                    AGENT, REGION_AGENT -> {
                        params[Params.AGENT] = this.id.toString()
                        target = Target.AUTOCOMPLETE_AGENT
                    }
                    PLACE, NEIGHBORHOOD -> {
                        // The region id comes from the result type, not from this result's id.
                        params[Params.REGION_ID] = UnifiedSearchObjectType.getRegionId(searchObjectType).toString()
                        target = Target.AUTOCOMPLETE_PLACE
                    }
                    RECENT_SEARCH -> target = Target.AUTOCOMPLETE_RECENT_SEARCH
                    APARTMENTS -> {
                        target = Target.AUTOCOMPLETE_APARTMENT
                        params[Params.PROPERTY_ID] = this.id.toString()
                        params[Params.SEARCH_NAME] = this.searchName
                    }
                    // These types add no id param, only the place target.
                    ZIP, COUNTY, MY_HOME, MINOR_CIVIL_DIVISIONS,
                    CA_POSTAL_CODE, CA_PROVINCE, CA_PROVINCIAL_DIVISION,
                    CA_MUNICIPALITY, CA_FORWARD_SORTATION_AREA -> {
                        // Place-like types are tracked with the place target
                        target = Target.AUTOCOMPLETE_PLACE
                    }
                    else -> {
                        // Types not listed above keep their id under the generic result id key.
                        params[Params.RESULT_ID] = this.id.toString()
                        target = Target.UNKNOWN_TARGET
                    }
                }
            }
        }
    }

    /**
     * Called after construction and overwrites any earlier value for the key.
     */
    fun setIsFastSearch(isFastSearch: Boolean) {
        params[Params.FAST_SEARCH] = isFastSearch.toString()
    }

    object Target {
        const val AUTOCOMPLETE_ADDRESS = "autocomplete_address"
        const val AUTOCOMPLETE_AGENT = "autocomplete_agent"
        const val AUTOCOMPLETE_CLAIMED = "autocomplete_claimed_home"
        const val AUTOCOMPLETE_PLACE = "autocomplete_place"
        const val AUTOCOMPLETE_SAVED_SEARCH = "autocomplete_saved_search"
        const val AUTOCOMPLETE_SCHOOL = "autocomplete_school"
        const val AUTOCOMPLETE_RECENT_SEARCH = "autocomplete_recent_search"
        const val AUTOCOMPLETE_BUILDING = "autocomplete_building"
        const val AUTOCOMPLETE_APARTMENT = "autocomplete_apartment_building"
        const val UNKNOWN_TARGET = "unknown"
    }

    object Params {
        const val ITEM_INDEX = "item_index"
        const val ITEM_COUNT = "item_count"
        const val ITEM_INDEX_IN_SECTION = "item_index_in_section"
        const val ITEM_COUNT_IN_SECTION = "item_count_in_section"
        const val RESULT_TYPE_ID = "result_type_id"
        const val RESULT_TYPE_NAME = "result_type_name"
        const val BUSINESS_MARKET_ID = "business_market_id"
        const val FAST_SEARCH = "fast_search"

        const val AGENT = "agent_id"
        const val PROPERTY_ID = "property_id"
        const val REGION_ID = "region_id"
        const val RESULT_ID = "result_id"
        const val SCHOOL_ID = "school_id"
        const val SAVED_SEARCH_ID = "saved_search_id"
        const val SEARCH_STRING = "search_string"
        const val SEARCH_MARKET = "search_market"
        const val FREQUENTLY_VIEWED = "frequently_viewed"
        const val SEARCH_NAME = "search_name"
    }
}
