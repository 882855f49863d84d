/*
 * A list row that shows the small loading layout and runs the caller's onItemBound callback each
 * time the adapter binds it.
 */
package com.garraro.android.groupie

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemLoadingSmallBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class LoadingItemSmall(
    val onItemBound: () -> Unit = {}
): BindableItem<ItemLoadingSmallBinding>() {
    override fun getLayout() = R.layout.item_loading_small

    override fun initializeViewBinding(view: View) = ItemLoadingSmallBinding.bind(view)

    override fun bind(binding: ItemLoadingSmallBinding, position: Int) {
        onItemBound()
    }

    // Any two LoadingItemSmall instances count as the same item, whatever their callbacks.
    override fun isSameAs(other: Item<*>): Boolean {
        return other is LoadingItemSmall
    }
}
