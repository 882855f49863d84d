/*
 * Empty-state card for the favorites screen, built from item_top_level_favorites_empty, whose
 * browse button calls the view model's browseHomes.
 */
package com.garraro.android.groupie.favorites

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemTopLevelFavoritesEmptyBinding
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TopLevelFavoritesEmptyFavoritesItem(
    val vm: TopLevelFavoritesViewModel
) : BindableItem<ItemTopLevelFavoritesEmptyBinding>() {

    override fun getLayout(): Int =
        R.layout.item_top_level_favorites_empty

    override fun initializeViewBinding(view: View): ItemTopLevelFavoritesEmptyBinding =
        ItemTopLevelFavoritesEmptyBinding.bind(view)

    override fun bind(binding: ItemTopLevelFavoritesEmptyBinding, position: Int) {
        // The listener is set again on every bind, so a recycled view always calls this item's vm.
        binding.topLevelFavesBrowseHomesCta.setOnClickListener{
            vm.browseHomes()
        }
    }

    /**
     * Compares with equals rather than by id when matching items in a diff.
     */
    override fun isSameAs(other: Item<*>) = this==other
}
