/*
 * Numbers autocomplete rows by where they appear in a displayed list, calling setRiftInfo on each
 * with its overall index, its index within the current section, and that section's row count.
 * Section headers only set the count and reset the in-section index; they take no index
 * themselves. The same walk exists for the current and the legacy entity types. Recent-search rows
 * also receive the market name and search string, while ordinary rows receive the viewed home ids.
 */
package com.garraro.android.feature.solr.data.logic

import com.garraro.android.feature.solr.data.model.AutoCompleteEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteRecentEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteRowEntity
import com.garraro.android.feature.solr.data.model.AutoCompleteSectionEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRecentEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state between calls; each call starts its counters from zero.
 */
@Singleton
class AutocompleteHelper @Inject constructor() {
    /**
     * Positions follow list order, so entities must already be in display order, and rows before
     * any section header get a section size of 0. Example: [section(2), row, row, section(1),
     * recent] gives overall indexes 0, 1, 2, in-section indexes 0, 1, 0 and section sizes 2, 2, 1.
     */
    @JvmOverloads
    fun setAutocompleteInfoToEntities(
        entities: List<AutoCompleteEntity>,
        itemCount: Int,
        lastUsedMarketName: String?,
        businessId: Long?,
        searchString: String?,
        viewedHomesIds: List<Long> = emptyList()
    ) {
        var totalItemsProcessed = 0
        var sectionItemsProcessed = 0
        var sectionItemCount = 0
        for (entity in entities) {
            // An entity of any other type matches no branch and is skipped without moving either
            // counter.
            when (entity) {
                is AutoCompleteSectionEntity -> {
                    // The header's numRows is taken as given and is not checked against how many
                    // rows actually follow.
                    sectionItemCount = entity.numRows
                    sectionItemsProcessed = 0
                }
                is AutoCompleteRowEntity -> {
                    entity.setRiftInfo(
                        totalItemsProcessed,
                        sectionItemsProcessed,
                        sectionItemCount,
                        itemCount,
                        viewedHomesIds,
                        businessId
                    )
                    // Both counters advance only after the call, so the first row gets index 0.
                    totalItemsProcessed++
                    sectionItemsProcessed++
                }
                is AutoCompleteRecentEntity -> {
                    entity.setRiftInfo(
                        totalItemsProcessed,
                        sectionItemsProcessed,
                        sectionItemCount,
                        itemCount,
                        lastUsedMarketName,
                        businessId,
                        searchString
                    )
                    totalItemsProcessed++
                    sectionItemsProcessed++
                }
            }
        }
    }

    /** The same positions for the legacy autocomplete rows (the oldest home search screen's list). */
    @JvmOverloads
    fun setAutocompleteInfoToLegacyEntities(
        entities: List<AutoCompleteLegacyEntity>,
        itemCount: Int,
        lastUsedMarketName: String?,
        businessId: Long?,
        searchString: String?,
        viewedHomesIds: List<Long> = emptyList()
    ) {
        var totalItemsProcessed = 0
        var sectionItemsProcessed = 0
        var sectionItemCount = 0
        for (entity in entities) {
            when (entity) {
                is AutoCompleteLegacySectionEntity -> {
                    sectionItemCount = entity.numRows
                    sectionItemsProcessed = 0
                }
                is AutoCompleteLegacyRowEntity -> {
                    entity.setRiftInfo(totalItemsProcessed, sectionItemsProcessed, sectionItemCount, itemCount, viewedHomesIds, businessId)
                    totalItemsProcessed++
                    sectionItemsProcessed++
                }
                is AutoCompleteLegacyRecentEntity -> {
                    entity.setRiftInfo(totalItemsProcessed, sectionItemsProcessed, sectionItemCount, itemCount, lastUsedMarketName, businessId, searchString)
                    totalItemsProcessed++
                    sectionItemsProcessed++
                }
            }
        }
    }
}
