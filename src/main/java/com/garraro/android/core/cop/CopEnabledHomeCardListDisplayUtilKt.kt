/*
 * Supplies the DiffUtil callback that list adapters use to match and compare home-card rows
 * between updates. Result rows match by id, except when both ids are -1, in which case the geo
 * points decide. Contents are compared by card data, and by geo point when card data is absent on
 * both sides. Other row kinds fall back to equals.
 */
package com.garraro.android.core.cop

import androidx.recyclerview.widget.DiffUtil

val copHomeCardListDiff =
  object : DiffUtil.ItemCallback<CopEnabledHomeCardListDisplayUtil.ItemRow>() {

    override fun areItemsTheSame(oldItem: CopEnabledHomeCardListDisplayUtil.ItemRow, newItem: CopEnabledHomeCardListDisplayUtil.ItemRow): Boolean {
      if (oldItem is CopEnabledHomeCardListDisplayUtil.ItemRow.ResultItem && newItem is CopEnabledHomeCardListDisplayUtil.ItemRow.ResultItem) {
        val oldId = oldItem.mappableSearchResult.id
        val newId = newItem.mappableSearchResult.id
        // Example: two rows that both have id -1 and the same geo point count as one item, while
        // ids 5 and -1 never match.
        if (oldId == -1L && newId == -1L) {
          //Values are the same, compare the geopoints
          return oldItem.mappableSearchResult.geoPoint == newItem.mappableSearchResult.geoPoint
        }
        return oldId == newId
      }
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CopEnabledHomeCardListDisplayUtil.ItemRow, newItem: CopEnabledHomeCardListDisplayUtil.ItemRow): Boolean {
      // If only one side has card data, the rows always differ; if both sides lack it, the geo
      // points must also match.
      if (oldItem is CopEnabledHomeCardListDisplayUtil.ItemRow.ResultItem && newItem is CopEnabledHomeCardListDisplayUtil.ItemRow.ResultItem) {
        val oldHomeCardData = oldItem.homeCardData
        val newHomeCardData = newItem.homeCardData
        // With card data on both sides, the whole card data is compared.
        if (oldHomeCardData != null && newHomeCardData != null) {
          return oldHomeCardData == newHomeCardData
        } else {
          //Without home card data on both sides, compare the geopoints
          return oldHomeCardData == newHomeCardData && oldItem.mappableSearchResult.geoPoint == newItem.mappableSearchResult.geoPoint
        }
      }
      // A non-result row, or a result row compared with a row of a different kind, relies on the
      // row type's equals.
      return oldItem == newItem
    }
  }
