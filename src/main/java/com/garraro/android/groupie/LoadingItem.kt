/*
 * Singleton Groupie row that shows a loading layout and binds no data.
 */
package com.garraro.android.groupie

import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.ItemLoadingBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

object LoadingItem : BindableItem<ItemLoadingBinding>() {
    override fun getLayout(): Int = R.layout.item_loading

    override fun initializeViewBinding(view: View): ItemLoadingBinding =
        ItemLoadingBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean {
        // Because LoadingItem is an object, any LoadingItem is this one instance, so diffing
        // treats every loading row as the same item.
        return other is LoadingItem
    }

    override fun bind(binding: ItemLoadingBinding, position: Int) {
        // empty item, no op
    }
}
