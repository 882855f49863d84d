/*
 * Walks an autocomplete result list once, in order, and hands each row and recent entry its
 * position numbers through setRiftInfo. Section headers only change the counters used by the
 * entries after them.
 */
package com.garraro.android.core.analytics.search

import com.garraro.android.core.feature.solr.model.AutoCompleteEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRecentEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteSectionEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AutocompleteHelper @Inject constructor() {

    /**
     * Assigns position info to each row and recent entry. Section entries reset the
     * in-section index and set the row count for the entries that follow them.
     */
    @JvmOverloads
    fun setAutocompleteInfoToEntities(
        entities: List<AutoCompleteEntity>,
        itemCount: Int,
        lastUsedMarketName: String?,
        businessId: Long?,
        searchString: String?,
        viewedHomesIds: List<Long> = listOf()
    ) {
        // Counts rows and recents across the whole list but skips headers: for [section(numRows
        // 2), row, row, section(numRows 1), recent] the entries get 0, 1, 2, in-section indexes 0,
        // 1, 0 and section row counts 2, 2, 1.
        var indexInAutocomplete = 0
        var indexInSection = 0
        // Entries before any header report 0 as their section row count, with in-section indexes
        // counted from the start of the list.
        var numberOfSectionRows = 0
        for (section in entities) {
            // Any other AutoCompleteEntity subtype is passed over without touching the counters.
            when (section) {
                is AutoCompleteRowEntity -> {
                    section.setRiftInfo(indexInAutocomplete, indexInSection, numberOfSectionRows, itemCount, viewedHomesIds, businessId)
                    indexInSection++
                    indexInAutocomplete++
                }
                is AutoCompleteRecentEntity -> {
                    section.setRiftInfo(indexInAutocomplete, indexInSection, numberOfSectionRows, itemCount, lastUsedMarketName, businessId, searchString)
                    indexInSection++
                    indexInAutocomplete++
                }
                is AutoCompleteSectionEntity -> {
                    numberOfSectionRows = section.numRows
                    indexInSection = 0
                }
            }
        }
    }
}
