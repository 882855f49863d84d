/*
 * A recent-search list item. It wraps the row-click event it came from, has editable display
 * texts, and gets analytics info attached after construction.
 */
package com.garraro.android.feature.solr.data.model

import com.garraro.android.core.analytics.search.AutocompleteRiftInfo
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.feature.solr.data.manager.SolrAutoCompleteEventManager

data class AutoCompleteRecentEntity(
    override val key: String,
    override var name: String,
    var subName: String?,
    var searchBarText: String,
    val recentSearchEntity: SolrAutoCompleteEventManager.Event.AutoCompleteRowClick,
) : AutoCompleteEntity {
    /**
     * This stays null until setRiftInfo runs. The private setter leaves that method as the only
     * way to assign it.
     */
    var riftInfo: AutocompleteRiftInfo? = null
        private set
    /**
     * The type is declared in the class body rather than in the constructor, so data-class copy()
     * and equals() ignore it, and it is always RECENT_ROW.
     */
    override val entityType: AutoCompleteEntity.EntityType = AutoCompleteEntity.EntityType.RECENT_ROW

    fun setRiftInfo(
        itemIndex: Int,
        itemIndexInSection: Int,
        itemCountInSection: Int,
        itemCount: Int,
        lastUsedMarketName: String?,
        businessId: Long?,
        searchString: String?
    ) {
        // The arguments are reordered to match the constructor. The first argument is always null,
        // followed by the search string, the business id, the overall index and count, the index
        // and count within the section, the recent-search type id as an Int, and the market name.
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
