package com.garraro.android.analytics.search

import com.garraro.android.feature.solr.model.AutoCompleteEntity
import com.garraro.android.feature.solr.model.AutoCompleteRecentEntity
import com.garraro.android.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteSectionEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AutocompleteHelper @Inject constructor() {
    /**
     * Sets rift info analytics data to [AutoCompleteRowEntity] or [AutoCompleteRecentEntity] objects in [entities]
     * namely the item index and section item index values which depend on sequence relative to other items.
     *
     * @param entities The list of data to add index information, is expected to be a combination of
     * [AutoCompleteRowEntity], [AutoCompleteRecentEntity] and [AutoCompleteSectionEntity] values
     */
    fun setAutocompleteInfoToEntities(
        entities: List<AutoCompleteEntity>,
        itemCount: Int,
        lastUsedMarketName: String?,
        businessId: Long?,
        searchString: String?,
        viewedHomesIds: List<Long> = emptyList()
    ) {
        // Counters advance in list order, so entities must be passed in display order. Example:
        // [section(numRows=2), row, row, section(numRows=1), recent] gives itemIndex 0,1,2,
        // indexInSection 0,1,0 and sectionItemCount 2,2,1.
        var indexInSection = 0
        var sectionItemCount = 0
        var itemIndex = 0

        for (entity in entities) {
            // Entities of any other type are skipped and advance no counter.
            when (entity) {
                is AutoCompleteSectionEntity -> {
                    // Rows that come before any section header get a section count of 0.
                    sectionItemCount = entity.numRows
                    indexInSection = 0
                }
                is AutoCompleteRowEntity -> {
                    entity.setRiftInfo(
                        itemIndex, indexInSection, sectionItemCount,
                        itemCount, viewedHomesIds, businessId
                    )
                    // Section headers are not counted, so itemIndex numbers only rows and recents.
                    itemIndex += 1
                    indexInSection += 1
                }
                is AutoCompleteRecentEntity -> {
                    entity.setRiftInfo(
                        itemIndex, indexInSection, sectionItemCount,
                        itemCount, lastUsedMarketName, businessId, searchString
                    )
                    itemIndex += 1
                    indexInSection += 1
                }
            }
        }
    }

    /**
     * Same as [setAutocompleteInfoToEntities] with no viewed home ids.
     */
    fun setAutocompleteInfoToEntities(
        entities: List<AutoCompleteEntity>,
        itemCount: Int,
        lastUsedMarketName: String?,
        businessId: Long?,
        searchString: String?
    ) {
        setAutocompleteInfoToEntities(
            entities,
            itemCount,
            lastUsedMarketName,
            businessId,
            searchString,
            emptyList()
        )
    }
}
