/*
 * Adds a blank row sized by item_padding_large; having its own layout gives it a view type
 * separate from the other padding items.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemPaddingLargeBinding
import com.xwray.groupie.viewbinding.BindableItem

class PaddingLargeItem : BindableItem<ItemPaddingLargeBinding>() {
    override fun getLayout() = R.layout.item_padding_large

    override
    fun initializeViewBinding(view: View) = ItemPaddingLargeBinding.bind(view)

    override
    fun bind(binding: ItemPaddingLargeBinding, position: Int) {
    }
}
