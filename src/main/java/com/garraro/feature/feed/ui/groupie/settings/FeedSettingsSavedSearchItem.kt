/*
 * Binds one saved search as a row showing its name and formatted subtitle. Tapping either the row
 * or its edit button invokes the same edit callback with the bound search.
 */
package com.garraro.feature.feed.ui.groupie.settings

import android.view.View
import com.garraro.android.core.model.SavedSearch
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.ItemFeedSettingsSavedSearchBinding
import com.xwray.groupie.viewbinding.BindableItem

class FeedSettingsSavedSearchItem(
    val savedSearch: SavedSearch,
    private val onEditSavedSearch: (savedSearch: SavedSearch) -> Unit,
) : BindableItem<ItemFeedSettingsSavedSearchBinding>() {

    override fun getLayout(): Int = R.layout.item_feed_settings_saved_search

    override fun initializeViewBinding(view: View): ItemFeedSettingsSavedSearchBinding =
        ItemFeedSettingsSavedSearchBinding.bind(view)

    override fun bind(viewBinding: ItemFeedSettingsSavedSearchBinding, position: Int) = with(viewBinding) {
        savedSearchName.text = savedSearch.getName()
        savedSearchDetails.text = savedSearch.getFormattedSubtitle()
        // Both listeners are reset on every bind, so a recycled view always reports the search of
        // the item currently bound to it.
        savedSearchRow.setOnClickListener { onEditSavedSearch.invoke(savedSearch) }
        savedSearchEditButton.setOnClickListener {
            onEditSavedSearch.invoke(savedSearch)
        }
    }
}
