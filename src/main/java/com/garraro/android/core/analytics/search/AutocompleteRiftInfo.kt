/*
 * Turns one autocomplete result into analytics data while it is being built: init fills an ordered
 * map of string parameters and picks a target string from the result type id. Both are derived
 * only from the constructor values, so later reads see a fixed snapshot, except that
 * setIsFastSearch can add or replace one entry afterwards. The type is Serializable, so the map
 * and target travel with the instance.
 */
package com.garraro.android.core.analytics.search

import com.garraro.android.core.model.UnifiedSearchObjectType
import java.io.Serializable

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
    val viewedHomesIds: List<Long> = listOf(),
    val searchName: String? = null
) : Serializable {

    /**
     * LinkedHashMap keeps entries in the order init writes them. A later setIsFastSearch call
     * appends its key once, and calling it again replaces the value without moving the key.
     */
    val params: MutableMap<String, String?> = LinkedHashMap()
    /**
     * Stays null when no type id equals resultTypeId. The private setter means only init assigns
     * it.
     */
    var target: String? = null
        private set

    init {
        params[Params.ITEM_INDEX] = itemIndex.toString()
        params[Params.ITEM_COUNT] = itemCount.toString()
        params[Params.ITEM_INDEX_IN_SECTION] = itemIndexInSection.toString()
        params[Params.ITEM_COUNT_IN_SECTION] = itemCountInSection.toString()
        params[Params.RESULT_TYPE_ID] = resultTypeId.toString()
        // Both entries are stored even when null, so the keys are present with null values.
        params[Params.SEARCH_STRING] = searchString
        params[Params.SEARCH_MARKET] = searchMarket
        // Unlike the two lines above, the type name and business id are added only when they are
        // non-null.
        UnifiedSearchObjectType.getRiftName(resultTypeId)?.let { params[Params.RESULT_TYPE_NAME] = it }
        businessId?.let { params[Params.BUSINESS_MARKET_ID] = it.toString() }

        // Every type is checked and the loop never stops early. If several types share an id, each
        // match adds its params and the last match decides target.
        UnifiedSearchObjectType.values().forEach { type ->
            if (resultTypeId == type.id.toInt()) {
                when (type) {
                    UnifiedSearchObjectType.REGION_AGENT,
                    UnifiedSearchObjectType.AGENT -> {
                        // Kotlin's toString on a null id gives the text "null". The same holds for
                        // every id entry below.
                        params[Params.AGENT] = id.toString()
                        target = Target.AUTOCOMPLETE_AGENT
                    }
                    UnifiedSearchObjectType.NEIGHBORHOOD,
                    UnifiedSearchObjectType.PLACE -> {
                        // The region id is looked up from the matched type, not taken from the id
                        // field.
                        params[Params.REGION_ID] = UnifiedSearchObjectType.getRegionId(type).toString()
                        target = Target.AUTOCOMPLETE_PLACE
                    }
                    UnifiedSearchObjectType.PROPERTY -> {
                        params[Params.PROPERTY_ID] = id.toString()
                        // Written as "true" only when id appears in viewedHomesIds.
                        params[Params.FREQUENTLY_VIEWED] = (viewedHomesIds.contains(id)).toString()
                        target = Target.AUTOCOMPLETE_ADDRESS
                    }
                    UnifiedSearchObjectType.APARTMENTS -> {
                        target = Target.AUTOCOMPLETE_APARTMENT
                        params[Params.PROPERTY_ID] = id.toString()
                        params[Params.SEARCH_NAME] = searchName
                    }
                    UnifiedSearchObjectType.SCHOOL,
                    UnifiedSearchObjectType.SCHOOL_DISTRICT -> {
                        params[Params.SCHOOL_ID] = id.toString()
                        target = Target.AUTOCOMPLETE_SCHOOL
                    }
                    UnifiedSearchObjectType.SAVED_SEARCH -> {
                        params[Params.SAVED_SEARCH_ID] = id.toString()
                        target = Target.AUTOCOMPLETE_SAVED_SEARCH
                    }
                    // Recent searches set only the target and add no id parameter.
                    UnifiedSearchObjectType.RECENT_SEARCH -> target = Target.AUTOCOMPLETE_RECENT_SEARCH
                    UnifiedSearchObjectType.COUNTY,
                    UnifiedSearchObjectType.MY_HOME,
                    UnifiedSearchObjectType.MINOR_CIVIL_DIVISIONS,
                    UnifiedSearchObjectType.CA_POSTAL_CODE,
                    UnifiedSearchObjectType.CA_PROVINCE,
                    UnifiedSearchObjectType.CA_PROVINCIAL_DIVISION,
                    UnifiedSearchObjectType.CA_MUNICIPALITY,
                    UnifiedSearchObjectType.CA_FORWARD_SORTATION_AREA,
                    UnifiedSearchObjectType.ZIP -> {
                        // These types share the place target but, unlike NEIGHBORHOOD and PLACE,
                        // add no region id.
                        target = Target.AUTOCOMPLETE_PLACE
                    }
                    else -> {
                        // Any other matched type keeps its raw id under a generic key.
                        params[Params.RESULT_ID] = id.toString()
                        target = Target.UNKNOWN_TARGET
                    }
                }
            }
        }
    }

    /**
     * Callable at any time after construction. The value becomes "true" or "false".
     */
    fun setIsFastSearch(isFastSearch: Boolean) {
        params[Params.FAST_SEARCH] = isFastSearch.toString()
    }

    object Params {
        const val ITEM_INDEX = "item_index"
        const val ITEM_COUNT = "item_count"
        const val ITEM_INDEX_IN_SECTION = "item_index_in_section"
        const val ITEM_COUNT_IN_SECTION = "item_count_in_section"
        const val RESULT_TYPE_ID = "result_type_id"
        const val RESULT_TYPE_NAME = "result_type_name"
        const val SEARCH_STRING = "search_string"
        const val SEARCH_MARKET = "search_market"
        const val SCHOOL_ID = "school_id"
        const val AGENT = "agent_id"
        const val REGION_ID = "region_id"
        const val FAST_SEARCH = "fast_search"
        const val BUSINESS_MARKET_ID = "business_market_id"
        const val PROPERTY_ID = "property_id"
        const val FREQUENTLY_VIEWED = "frequently_viewed"
        const val SAVED_SEARCH_ID = "saved_search_id"
        const val RESULT_ID = "result_id"
        const val SEARCH_NAME = "search_name"
    }

    object Target {
        const val AUTOCOMPLETE_AGENT = "autocomplete_agent"
        const val AUTOCOMPLETE_APARTMENT = "autocomplete_apartment_building"
        const val AUTOCOMPLETE_PLACE = "autocomplete_place"
        const val AUTOCOMPLETE_BUILDING = "autocomplete_building"
        const val AUTOCOMPLETE_ADDRESS = "autocomplete_address"
        const val AUTOCOMPLETE_SCHOOL = "autocomplete_school"
        const val AUTOCOMPLETE_RECENT_SEARCH = "autocomplete_recent_search"
        const val AUTOCOMPLETE_SAVED_SEARCH = "autocomplete_saved_search"
        const val AUTOCOMPLETE_CLAIMED = "autocomplete_claimed_home"
        const val UNKNOWN_TARGET = "unknown"
    }
}
