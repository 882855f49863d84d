/*
 * Renders one saved search as a row with its name and edit and delete buttons. Each button hands
 * the row's SavedSearch back through the callback given by whoever builds the list.
 */
package com.garraro.android.groupie.feed.settings

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFeedSettingsSavedSearchBinding
import com.garraro.android.model.SavedSearch
import com.xwray.groupie.viewbinding.BindableItem

/**
 * savedSearch is public so the owning section can key rows by its id and rename it in place.
 */
class FeedSettingsSavedSearchItem(
      val savedSearch: SavedSearch,
      private val onEditSavedSearch: (savedSearch: SavedSearch) -> Unit,
      private val onDeleteSavedSearch: (savedSearch: SavedSearch) -> Unit) :
      BindableItem<ItemFeedSettingsSavedSearchBinding>() {

   override fun bind(binding: ItemFeedSettingsSavedSearchBinding, position: Int) {
      binding.savedSearchName.text = savedSearch.name
      // Listeners are replaced on every bind, so a recycled view always reports this row's saved
      // search.
      binding.savedSearchEditButton.setOnClickListener {
         onEditSavedSearch(savedSearch)
      }
      binding.savedSearchDeleteButton.setOnClickListener {
         onDeleteSavedSearch(savedSearch)
      }
   }

   override fun getLayout() = R.layout.item_feed_settings_saved_search

   override fun initializeViewBinding(view: View): ItemFeedSettingsSavedSearchBinding {
      return ItemFeedSettingsSavedSearchBinding.bind(view)
   }
}
