/*
 * Walks a flat autocomplete list of section headers and entries, and stamps each row or
 * recent-search entry with its overall position and its position within its section, for tracking.
 * Section headers reset the in-section counter and set the section size used by the entries that
 * follow.
 */
package com.garraro.android.core.analytics.search

import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRecentEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity
import javax.inject.Inject
import javax.inject.Singleton

@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
@Singleton
class AutocompleteLegacyHelper @Inject constructor() {

    /**
     * Delegates to the full overload with an empty viewed-homes list.
     */
    fun setAutocompleteInfoToEntities(
        entities: List<AutoCompleteLegacyEntity>,
        itemCount: Int,
        lastUsedMarketName: String?,
        businessId: Long?,
        searchString: String?
    ) {
        setAutocompleteInfoToEntities(
            entities = entities,
            itemCount = itemCount,
            lastUsedMarketName = lastUsedMarketName,
            businessId = businessId,
            searchString = searchString,
            viewedHomesIds = listOf()
        )
    }

    fun setAutocompleteInfoToEntities(
        entities: List<AutoCompleteLegacyEntity>,
        itemCount: Int,
        lastUsedMarketName: String?,
        businessId: Long?,
        searchString: String?,
        viewedHomesIds: List<Long>
    ) {
        // itemPos counts across all sections; sectionPos restarts at each section header
        var itemPos = 0
        // sectionSize starts at 0, so rows that come before any header report a size of 0.
        var sectionPos = 0
        var sectionSize = 0
        // Example: header(numRows=2), row, row, header(numRows=1), recent gives item positions
        // 0,1,2, section positions 0,1,0 and sizes 2,2,1. Entities of any other type are skipped
        // and advance neither counter.
        for (item in entities) {
            if (item is AutoCompleteLegacySectionEntity) {
                sectionSize = item.numRows
                sectionPos = 0
            } else if (item is AutoCompleteLegacyRowEntity) {
                item.setRiftInfo(
                    itemPos++,
                    sectionPos++,
                    sectionSize,
                    itemCount,
                    viewedHomesIds,
                    businessId
                )
            } else if (item is AutoCompleteLegacyRecentEntity) {
                item.setRiftInfo(
                    itemPos++,
                    sectionPos++,
                    sectionSize,
                    itemCount,
                    lastUsedMarketName,
                    businessId,
                    searchString
                )
            }
        }
    }
}
