/*
 * Models a recent-search row in the legacy autocomplete list, holding its display text and the
 * row-click event it came from. Position and search analytics are attached afterwards through
 * setRiftInfo, so riftInfo stays null until that call.
 */
package com.garraro.android.feature.solr.model

import com.garraro.android.core.analytics.search.AutocompleteRiftInfo
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyEventManager

data class AutoCompleteLegacyRecentEntity(
    override val key: String,
    override var name: String,
    var subName: String?,
    var searchBarText: String,
    val recentSearchEntity: SolrAutoCompleteLegacyEventManager.Event.AutoCompleteRowClick
) : AutoCompleteLegacyEntity {

    override val entityType: AutoCompleteLegacyEntity.EntityType
        get() = AutoCompleteLegacyEntity.EntityType.RECENT_ROW

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy. Only setRiftInfo can
     * assign it.
     */
    var riftInfo: AutocompleteRiftInfo? = null
        private set

    fun setRiftInfo(
        itemIndex: Int,
        itemIndexInSection: Int,
        itemCountInSection: Int,
        itemCount: Int,
        lastUsedMarketName: String?,
        businessId: Long?,
        searchString: String?
    ) {
        // Each call replaces the previous value. The object type is always the RECENT_SEARCH id
        // converted to Int.
        riftInfo = AutocompleteRiftInfo(
            null,
            searchString,
            businessId,
            itemIndex,
            itemCount,
            itemIndexInSection,
            itemCountInSection,
            UnifiedSearchObjectType.RECENT_SEARCH.id.toInt(),
            lastUsedMarketName
        )
    }

    companion object {
        const val RECENT_KEY_PREFIX = "recent-"
    }

}
