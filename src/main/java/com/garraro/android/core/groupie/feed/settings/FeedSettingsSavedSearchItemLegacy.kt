/*
 * Renders one saved search as its name with separate edit and delete buttons, each passing this
 * item's SavedSearch to its own callback. Unlike FeedSettingsSavedSearchItem, it shows no
 * subtitle, and the row itself has no click handler.
 */
package com.garraro.android.core.groupie.feed.settings

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemFeedSettingsSavedSearchLegacyBinding
import com.garraro.android.core.model.SavedSearch
import com.xwray.groupie.viewbinding.BindableItem

class FeedSettingsSavedSearchItemLegacy(
    val savedSearch: SavedSearch,
    private val onEditSavedSearch: (SavedSearch) -> Unit,
    private val onDeleteSavedSearch: (SavedSearch) -> Unit
) : BindableItem<ItemFeedSettingsSavedSearchLegacyBinding>() {

    override fun getLayout(): Int = R.layout.item_feed_settings_saved_search_legacy

    override fun initializeViewBinding(view: View): ItemFeedSettingsSavedSearchLegacyBinding {
        return ItemFeedSettingsSavedSearchLegacyBinding.bind(view)
    }

    override fun bind(binding: ItemFeedSettingsSavedSearchLegacyBinding, position: Int) {
        binding.savedSearchName.setText(savedSearch.name)
        // Both listeners are reassigned on each bind, so a recycled view always reports the search
        // of the item currently bound to it.
        binding.savedSearchEditButton.setOnClickListener(::onEditClicked)
        binding.savedSearchDeleteButton.setOnClickListener(::onDeleteClicked)
    }

    private fun onEditClicked(view: View) { onEditSavedSearch(savedSearch) }

    private fun onDeleteClicked(view: View) { onDeleteSavedSearch(savedSearch) }
}
