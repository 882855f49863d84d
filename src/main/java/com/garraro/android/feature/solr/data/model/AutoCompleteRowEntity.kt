/*
 * Wraps an AutoCompleteRow as a row-type autocomplete entity. Most getters read through to the
 * wrapped row and turn null strings into empty ones. Construction stamps the search string onto
 * the row. setRiftInfo later snapshots the row's search string, type, market and name into
 * analytics info.
 */
package com.garraro.android.feature.solr.data.model

import com.garraro.android.core.analytics.search.AutocompleteRiftInfo

data class AutoCompleteRowEntity(
    override val key: String,
    private val autoCompleteRow: AutoCompleteRow,
    private val searchString: String?,
    val drawableRes: Int? = null
): AutoCompleteEntity {
    /**
     * Read once at construction, unlike the getters below, so a later change to the row's name is
     * not seen here.
     */
    override val name: String = autoCompleteRow.name ?: ""
    val id: String get() = autoCompleteRow.id
    val type: Int get() = autoCompleteRow.type
    val subName: String get() = autoCompleteRow.subName ?: ""
    val url: String get() = autoCompleteRow.url ?: ""
    val urlV2: String get() = autoCompleteRow.urlV2 ?: ""
    /**
     * The setter writes through to the wrapped row, so a market set here is what setRiftInfo later
     * records.
     */
    var market: String?
        get() = autoCompleteRow.market
        set(value) {
            autoCompleteRow.market = value
        }

    val latitude: String get() = autoCompleteRow.latitude ?: ""
    val longitude: String get() = autoCompleteRow.longitude ?: ""
    val geoAddress: String get() = autoCompleteRow.geoAddress ?: ""

    val notificationBubbleValue: String get() = autoCompleteRow.notificationBubbleValue ?: ""
    val queryString: String get() = autoCompleteRow.getQueryString() ?: ""

    val savedSearchRegionIds: ArrayList<String> get() = autoCompleteRow.getSavedSearchRegionIds() ?: arrayListOf()
    val isActive: Boolean get() = autoCompleteRow.isActive
    val isInvalidRegionForMultiRegionSearch: Boolean get() = autoCompleteRow.isInvalidRegionForMultiRegionSearch

    override val entityType: AutoCompleteEntity.EntityType = AutoCompleteEntity.EntityType.ROW

    /**
     * isLastRow and riftInfo are body properties, so data-class equality and copy ignore them and
     * compare only the constructor values.
     */
    var isLastRow: Boolean = false

    /**
     * This mutates the wrapped row, so a row shared between entities keeps the search string of
     * whichever entity was built last.
     */
    init {
        autoCompleteRow.searchString = searchString
    }

    private val autoCompleteRowSearchString: String? get() = autoCompleteRow.searchString

    var riftInfo: AutocompleteRiftInfo? = null
        private set

    // The property id is the second underscore-separated part of the row id.
    val propertyId: Long?
        get() = id.split("_").let {
            if (it.size > 1) {
                it[1].toLongOrNull()
            } else {
                null
            }
        }

    /**
     * The info is a snapshot: changing market afterwards does not update it unless this is called
     * again. A null viewedHomesIds is stored as an empty list.
     */
    fun setRiftInfo(itemIndex: Int, itemIndexInSection: Int, itemCountInSection: Int, itemCount: Int, viewedHomesIds: List<Long>?, businessId: Long?) {
        riftInfo = AutocompleteRiftInfo(
            searchString = autoCompleteRowSearchString,
            businessId = businessId,
            itemIndex = itemIndex,
            itemCount = itemCount,
            itemIndexInSection = itemIndexInSection,
            itemCountInSection = itemCountInSection,
            resultTypeId = type,
            searchMarket = market,
            viewedHomesIds = viewedHomesIds ?: listOf(),
            searchName = name
        )
    }
}
