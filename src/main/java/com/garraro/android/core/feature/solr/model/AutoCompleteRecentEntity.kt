/*
 * Represents a recent search shown as an autocomplete row, keeping its display name, subtitle,
 * search bar text and the row click event it came from. The entity type is always RECENT_ROW.
 * riftInfo starts as null and is set only through setRiftInfo, which records the row's position
 * and counts together with the market name, business id and search string.
 */
package com.garraro.android.core.feature.solr.model

import com.garraro.android.core.analytics.search.AutocompleteRiftInfo
import com.garraro.android.core.feature.solr.SolrAutoCompleteEventManager
import com.garraro.android.core.model.UnifiedSearchObjectType

data class AutoCompleteRecentEntity(
    override val key: String,
    override var name: String,
    var subName: String?,
    var searchBarText: String,
    val recentSearchEntity: SolrAutoCompleteEventManager.Event.AutoCompleteRowClick
) : AutoCompleteEntity {
    /**
     * The type is a getter rather than a constructor parameter, so neither the constructor nor
     * copy() can change it.
     */
    override val entityType: AutoCompleteEntity.EntityType
        get() = AutoCompleteEntity.EntityType.RECENT_ROW

    companion object {
        // Key prefix for recent rows
        const val RECENT_KEY_PREFIX = "recent-"
    }

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy; the private
     * setter leaves setRiftInfo as the only way to assign it.
     */
    var riftInfo: AutocompleteRiftInfo? = null
        private set

    /**
     * Each call replaces any earlier riftInfo; the index and count arguments are stored unchanged.
     */
    fun setRiftInfo(
        itemIndex: Int,
        itemIndexInSection: Int,
        itemCountInSection: Int,
        itemCount: Int,
        lastUsedMarketName: String?,
        businessId: Long?,
        searchString: String?
    ) {
        // The id is always null here, and the row type is fixed to the recent-search id.
        riftInfo = AutocompleteRiftInfo(
            id = null,
            searchString = searchString,
            businessId = businessId,
            itemIndex = itemIndex,
            itemCount = itemCount,
            itemIndexInSection = itemIndexInSection,
            itemCountInSection = itemCountInSection,
            resultTypeId = UnifiedSearchObjectType.RECENT_SEARCH.id.toInt(),
            searchMarket = lastUsedMarketName
        )
    }
}
