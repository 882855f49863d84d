/*
 * Renders one saved search as a row with its name and formatted subtitle. A tap on the row or on
 * the edit button sends the same SavedSearch to onEditSavedSearch, and this item offers no delete
 * action.
 */
package com.garraro.android.core.groupie.feed.settings

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemFeedSettingsSavedSearchBinding
import com.garraro.android.core.model.SavedSearch
import com.xwray.groupie.viewbinding.BindableItem

class FeedSettingsSavedSearchItem(
    val savedSearch: SavedSearch,
    private val onEditSavedSearch: (SavedSearch) -> Unit
) : BindableItem<ItemFeedSettingsSavedSearchBinding>() {

    override fun getLayout(): Int = R.layout.item_feed_settings_saved_search

    override fun initializeViewBinding(view: View): ItemFeedSettingsSavedSearchBinding {
        return ItemFeedSettingsSavedSearchBinding.bind(view)
    }

    override fun bind(binding: ItemFeedSettingsSavedSearchBinding, position: Int) {
        binding.savedSearchName.setText(savedSearch.name)
        binding.savedSearchDetails.setText(savedSearch.formattedSubtitle)
        // Listeners are reassigned on every bind, so a recycled view calls back with this item's
        // search rather than the one it showed before.
        binding.savedSearchRow.setOnClickListener(::onRowClicked)
        binding.savedSearchEditButton.setOnClickListener(::onEditClicked)
    }

    private fun onRowClicked(view: View) { onEditSavedSearch(savedSearch) }

    private fun onEditClicked(view: View) { onEditSavedSearch(savedSearch) }
}
