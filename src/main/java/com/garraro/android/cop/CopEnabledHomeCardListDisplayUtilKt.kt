/*
 * Provides the DiffUtil item callback that decides how rows in a CoP-enabled home card list are
 * matched and compared. Result rows are identified by their search result ID, with -1 treated as
 * "no ID" so that location decides instead. Result rows count as unchanged when their home card
 * data is equal, or when both lack card data and share a location. Every other pairing of rows
 * falls back to the rows' own equals.
 */
@file:JvmName("CopEnabledHomeCardListDisplayUtilKt")

package com.garraro.android.cop

import androidx.recyclerview.widget.DiffUtil
import com.garraro.android.model.homes.HomeCardData

val copHomeCardListDiff = object : DiffUtil.ItemCallback<CopEnabledHomeCardListDisplayUtil.ItemRow>() {

    override fun areItemsTheSame(oldItem: CopEnabledHomeCardListDisplayUtil.ItemRow, newItem: CopEnabledHomeCardListDisplayUtil.ItemRow): Boolean {
        if (oldItem is CopEnabledHomeCardListDisplayUtil.ItemRow.ResultItem && newItem is CopEnabledHomeCardListDisplayUtil.ItemRow.ResultItem) {
            val oldId = oldItem.mappableSearchResult.id
            val newId = newItem.mappableSearchResult.id
            // Results without an ID are matched by location
            return if (oldId == -1L && newId == -1L) {
                // For example, two rows that both have ID -1 and the same geoPoint count as one
                // item. Rows with IDs -1 and 42 take the ID branch and do not match.
                oldItem.mappableSearchResult.geoPoint == newItem.mappableSearchResult.geoPoint
            } else oldId == newId
        }
        // Non-result rows, and pairs where only one row is a result, are judged by equals alone.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CopEnabledHomeCardListDisplayUtil.ItemRow, newItem: CopEnabledHomeCardListDisplayUtil.ItemRow): Boolean {
        return if (oldItem is CopEnabledHomeCardListDisplayUtil.ItemRow.ResultItem && newItem is CopEnabledHomeCardListDisplayUtil.ItemRow.ResultItem) {
            val oldHomeCardData: HomeCardData? = oldItem.homeCardData
            val newHomeCardData: HomeCardData? = newItem.homeCardData
            // With card data on both sides, the whole card data is compared. Otherwise both must
            // lack card data and location decides.
            if (oldHomeCardData != null && newHomeCardData != null) {
                oldHomeCardData == newHomeCardData
            } else oldHomeCardData == newHomeCardData && oldItem.mappableSearchResult.geoPoint == newItem.mappableSearchResult.geoPoint
        } else {
            // Equality serves here as both identity and content, so such rows only ever show as
            // unchanged or as replaced.
            oldItem == newItem
        }
    }
}
