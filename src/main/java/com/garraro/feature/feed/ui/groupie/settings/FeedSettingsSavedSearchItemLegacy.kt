/*
 * Binds one saved search as a row showing only its name, with separate edit and delete buttons
 * that each pass the bound search to their own callback. Unlike FeedSettingsSavedSearchItem, the
 * row itself has no click listener and no subtitle.
 */
package com.garraro.feature.feed.ui.groupie.settings

import android.view.View
import com.garraro.android.core.model.SavedSearch
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.ItemFeedSettingsSavedSearchLegacyBinding
import com.xwray.groupie.viewbinding.BindableItem

class FeedSettingsSavedSearchItemLegacy(
    val savedSearch: SavedSearch,
    private val onEditSavedSearch: (savedSearch: SavedSearch) -> Unit,
    private val onDeleteSavedSearch: (savedSearch: SavedSearch) -> Unit,
) : BindableItem<ItemFeedSettingsSavedSearchLegacyBinding>() {

    override fun getLayout(): Int = R.layout.item_feed_settings_saved_search_legacy

    override fun initializeViewBinding(view: View): ItemFeedSettingsSavedSearchLegacyBinding =
        ItemFeedSettingsSavedSearchLegacyBinding.bind(view)

    override fun bind(viewBinding: ItemFeedSettingsSavedSearchLegacyBinding, position: Int) = with(viewBinding) {
        savedSearchName.text = savedSearch.getName()

        savedSearchEditButton.setOnClickListener {
            onEditSavedSearch.invoke(savedSearch)
        }

        // Delete only reports the search. Nothing in this item removes the row; that is left to
        // whoever handles the callback.
        savedSearchDeleteButton.setOnClickListener {
            onDeleteSavedSearch.invoke(savedSearch)
        }
    }
}
