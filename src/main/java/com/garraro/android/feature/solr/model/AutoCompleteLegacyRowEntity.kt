/*
 * Wraps an AutoCompleteLegacyRow as the row entity of an autocomplete list, exposing the row's
 * fields and turning null strings and lists into empty values. Most properties are getters, so
 * they read the wrapped row each time, and market writes back into it. The init block stores the
 * given search string on the row, and setRiftInfo later reads it back from the row for the
 * analytics record. riftInfo stays null until setRiftInfo is called.
 */
package com.garraro.android.feature.solr.model

import com.garraro.android.core.analytics.search.AutocompleteRiftInfo

data class AutoCompleteLegacyRowEntity(
    override val key: String,
    val autoCompleteRow: AutoCompleteLegacyRow,
    private val searchString: String?,
    val drawableRes: Int? = null
) : AutoCompleteLegacyEntity {

    override val entityType = AutoCompleteLegacyEntity.EntityType.ROW
    /**
     * A null row name becomes an empty string here. This is computed once at construction, unlike
     * the getters below.
     */
    override val name = autoCompleteRow.name ?: ""
    val id: String get() = autoCompleteRow.id
    private val autoCompleteRowSearchString: String? get() = autoCompleteRow.searchString
    val type: Int get() = autoCompleteRow.type
    val subName: String get() = autoCompleteRow.subName ?: ""
    val url: String get() = autoCompleteRow.url ?: ""
    val urlV2: String get() = autoCompleteRow.urlV2 ?: ""
    /**
     * The setter changes the wrapped row itself, so anything else holding that row sees the new
     * market. setRiftInfo reads the value current at its call.
     */
    var market: String? get() = autoCompleteRow.market
        set(value) { autoCompleteRow.market = value }
    val latitude: String get() = autoCompleteRow.latitude ?: ""
    val longitude: String get() = autoCompleteRow.longitude ?: ""
    val geoAddress: String get() = autoCompleteRow.geoAddress ?: ""
    val notificationBubbleValue: String get() = autoCompleteRow.notificationBubbleValue ?: ""
    val queryString: String get() = autoCompleteRow.getQueryString() ?: ""
    val savedSearchRegionIds: ArrayList<String> get() = autoCompleteRow.getSavedSearchRegionIds() ?: arrayListOf()
    /**
     * The region ids and types of the "id_type" pairs in savedSearchRegionIds, in the same order.
     * Empty for a row that is not a saved search.
     */
    val regionIds: LongArray get() = savedSearchRegionIds.map { it.substringBefore('_').toLong() }.toLongArray()
    /**
     * Each entry must be numeric after the '_': "45_6" gives type 6, and a non-numeric part throws
     * NumberFormatException.
     */
    val regionTypes: IntArray get() = savedSearchRegionIds.map { it.substringAfter('_').toInt() }.toIntArray()
    val isActive: Boolean get() = autoCompleteRow.isActive
    val isInvalidRegionForMultiRegionSearch: Boolean get() = autoCompleteRow.isInvalidRegionForMultiRegionSearch

    var isLastRow: Boolean = false
    /**
     * Can only be assigned through setRiftInfo.
     */
    var riftInfo: AutocompleteRiftInfo? = null
        private set

    val propertyId: Long?
        get() {
            // "home_123" gives 123 and "a_1_2" gives 1, because only the second piece is used. An
            // id with no '_' or a non-numeric second piece gives null.
            val split = id.split("_")
            if (split.size > 1) {
                return split[1].toLongOrNull()
            }
            return null
        }

    init {
        // Overwrites the row's search string with the argument, even when it is null. This mutates
        // the shared row object rather than a copy.
        autoCompleteRow.searchString = searchString
    }

    fun setRiftInfo(
        itemIndex: Int,
        itemIndexInSection: Int,
        itemCountInSection: Int,
        itemCount: Int,
        viewedHomesIds: List<Long>?,
        businessId: Long?
    ) {
        // Takes a snapshot of type, market and name at call time, and replaces a null
        // viewedHomesIds with an empty list. Calling it again replaces the earlier info.
        riftInfo = AutocompleteRiftInfo(
            searchString = autoCompleteRowSearchString,
            businessId = businessId,
            itemIndex = itemIndex,
            itemCount = itemCount,
            itemIndexInSection = itemIndexInSection,
            itemCountInSection = itemCountInSection,
            resultTypeId = type,
            searchMarket = market,
            viewedHomesIds = viewedHomesIds ?: emptyList(),
            searchName = name
        )
    }
}
