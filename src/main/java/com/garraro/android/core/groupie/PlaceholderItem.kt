/*
 * Adds an empty row using item_empty and the matching ItemEmptyBinding; bind sets nothing, so only
 * the layout shows.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemEmptyBinding
import com.xwray.groupie.viewbinding.BindableItem

class PlaceholderItem : BindableItem<ItemEmptyBinding>() {
    override fun getLayout() = R.layout.item_empty

    override
    fun initializeViewBinding(view: View) = ItemEmptyBinding.bind(view)

    override
    fun bind(binding: ItemEmptyBinding, position: Int) {
    }
}
