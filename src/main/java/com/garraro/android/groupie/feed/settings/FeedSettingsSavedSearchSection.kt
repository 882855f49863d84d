/*
 * Builds the saved-search part of the feed settings list: a fixed subtitle followed by either a
 * loading shimmer, or a description plus one row per saved search. Rows are kept in an
 * insertion-ordered map keyed by saved search id, so renames and deletions find their row without
 * a scan. Callers switch the section between states with setLoading and setSavedSearches, then
 * patch it with updateSavedSearchName and removeSavedSearch.
 */
package com.garraro.android.groupie.feed.settings

import com.garraro.android.R
import com.garraro.android.databinding.ItemEmptyFrameBinding
import com.garraro.android.groupie.LazyLoadingShimmerItem
import com.garraro.android.groupie.StyledTextItem
import com.garraro.android.groupie.feed.tuning.SubtitleItem
import com.garraro.android.model.SavedSearch
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.GroupieViewHolder

class FeedSettingsSavedSearchSection(
      private val onEditSavedSearch: (savedSearch: SavedSearch) -> Unit,
      private val onDeleteSavedSearch: (savedSearch: SavedSearch) -> Unit) : Section() {

   /**
    * Order follows the list passed to setSavedSearches, so addAll over values keeps that order. A
    * duplicate id keeps the last row for that id, at the first one's position.
    */
   private val savedSearchItemsMap = linkedMapOf<Long, FeedSettingsSavedSearchItem>()
   private val lazyLoadingShimmer = LazyLoadingShimmerItem(R.drawable.saved_search_loading_mask, R.dimen.icon_size_larger)

   private var descriptionItem: Item<GroupieViewHolder<ItemEmptyFrameBinding>>? = null

   init {
      add(
         SubtitleItem(
            R.string.feed_settings_saved_searches_title,
            R.style.Subtitle1_RedfinGray,
            R.layout.item_feed_settings_subtitle
         )
      )
      add(lazyLoadingShimmer)
   }

   /**
    * Clears everything below the subtitle and shows only the shimmer; removing the shimmer first
    * keeps it from appearing twice.
    */
   fun setLoading() {
      remove(lazyLoadingShimmer)
      descriptionItem?.let { remove(it) }
      removeAll(savedSearchItemsMap.values)
      savedSearchItemsMap.clear()
      add(lazyLoadingShimmer)
   }

   fun setSavedSearches(savedSearches: List<SavedSearch>) {
      remove(lazyLoadingShimmer)
      descriptionItem?.let { remove(it) }
      removeAll(savedSearchItemsMap.values)
      savedSearchItemsMap.clear()

      // An empty list shows the empty-state description and no rows; a non-empty list shows the
      // normal description above the rows.
      if (savedSearches.isEmpty()) {
         descriptionItem = StyledTextItem(
            R.string.feed_settings_saved_searches_ghosttown_description,
            R.style.Body1
         )
         add(descriptionItem!!)
      } else {
         descriptionItem = StyledTextItem(
            R.string.feed_settings_saved_searches_description,
            R.style.Body1
         )
         add(descriptionItem!!)
         savedSearches.map { FeedSettingsSavedSearchItem(it, onEditSavedSearch, onDeleteSavedSearch) }.associateByTo(savedSearchItemsMap) { it.savedSearch.id }
         addAll(savedSearchItemsMap.values)
      }
   }

   /**
    * Changes the name on the SavedSearch held by the row and asks the row to rebind; unknown ids
    * are ignored.
    */
   fun updateSavedSearchName(savedSearchId: Long, savedSearchName: String) {
      savedSearchItemsMap[savedSearchId]?.let {
         it.savedSearch.name = savedSearchName
         it.notifyChanged()
      }
   }

   fun removeSavedSearch(savedSearchId: Long) {
      savedSearchItemsMap.remove(savedSearchId)?.let { removeItem ->
         remove(removeItem)
      }
      // This check runs even when the id was unknown. In that case an already empty section has
      // its description removed and the empty-state text added again.
      if (savedSearchItemsMap.isEmpty()) {
         descriptionItem?.let { remove(it) }
         descriptionItem = StyledTextItem(
            R.string.feed_settings_saved_searches_ghosttown_description,
            R.style.Body1
         )
         add(descriptionItem!!)
      }
   }
}
