/*
 * One shared row instance showing item_loading; bind sets nothing.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLoadingBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

object LoadingItem : BindableItem<ItemLoadingBinding>() {
    override fun getLayout() = R.layout.item_loading

    override
    fun initializeViewBinding(view: View) = ItemLoadingBinding.bind(view)

    override
    /**
     * Every LoadingItem is the one object, so diffing treats any two as the same row and keeps it
     * in place.
     */
    fun isSameAs(other: Item<*>) = other is LoadingItem

    override
    fun bind(binding: ItemLoadingBinding, position: Int) {
    }
}
