/*
 * Wraps an AutoCompleteRow as one row of an autocomplete list and exposes its fields, turning
 * nulls into empty strings or an empty list. Building the entity writes the given search string
 * into the wrapped row, so the row object itself changes and later reads of the search string come
 * from that row. riftInfo stays null until setRiftInfo is called. setRiftInfo combines the
 * caller's position counts with the row's type, market, name and search string.
 */
package com.garraro.android.core.feature.solr.model

import com.garraro.android.core.analytics.search.AutocompleteRiftInfo

data class AutoCompleteRowEntity(
    override val key: String,
    private val autoCompleteRow: AutoCompleteRow,
    private val searchString: String?,
    val drawableRes: Int? = null
) : AutoCompleteEntity {

    init {
        // Runs on every construction and overwrites the row's search string even with null; any
        // other holder of the same row object sees the change.
        autoCompleteRow.searchString = searchString
    }

    private val autoCompleteRowSearchString: String? get() = autoCompleteRow.searchString
    override val entityType = AutoCompleteEntity.EntityType.ROW
    override val name = autoCompleteRow.name.orEmpty()

    val id: String get() = autoCompleteRow.id
    val type: Int get() = autoCompleteRow.type
    val subName: String? get() = autoCompleteRow.subName
    val url: String get() = autoCompleteRow.url.orEmpty()
    val urlV2: String? get() = autoCompleteRow.urlV2
    /**
     * Writes through to the wrapped row, so a riftInfo built after a change uses the new market; a
     * null market reads as an empty string.
     */
    var market: String
        get() = autoCompleteRow.market.orEmpty()
        set(value) {
            autoCompleteRow.market = value
        }
    val latitude: String get() = autoCompleteRow.latitude.orEmpty()
    val longitude: String get() = autoCompleteRow.longitude.orEmpty()
    val geoAddress: String get() = autoCompleteRow.geoAddress.orEmpty()
    val notificationBubbleValue: String get() = autoCompleteRow.notificationBubbleValue.orEmpty()
    val queryString: String get() = autoCompleteRow.getQueryString().orEmpty()
    val savedSearchRegionIds: ArrayList<String> get() = autoCompleteRow.getSavedSearchRegionIds() ?: ArrayList()
    val isActive: Boolean get() = autoCompleteRow.isActive
    val isInvalidRegionForMultiRegionSearch: Boolean get() = autoCompleteRow.isInvalidRegionForMultiRegionSearch

    var riftInfo: AutocompleteRiftInfo? = null
        private set

    var isLastRow = false

    fun setRiftInfo(
        itemIndex: Int,
        itemIndexInSection: Int,
        itemCountInSection: Int,
        itemCount: Int,
        viewedHomesIds: List<Long>?,
        businessId: Long?
    ){
        // Each call replaces the previous riftInfo, and a null viewedHomesIds becomes an empty
        // list.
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

    // The property id is the second "_"-separated part of the row id
    val propertyId: Long?
        get() {
            return id.split("_").let {
                // For example "9_345_7" gives 345, while "123" with no underscore, or "9_x", gives
                // null.
                if (it.size > 1) it[1].toLongOrNull() else null
            }
        }
}
