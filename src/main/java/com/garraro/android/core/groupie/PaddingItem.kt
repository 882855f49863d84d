/*
 * Adds a blank row whose only effect is the space its item_padding layout takes; bind sets
 * nothing.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemPaddingBinding
import com.xwray.groupie.viewbinding.BindableItem

class PaddingItem : BindableItem<ItemPaddingBinding>() {
    override fun getLayout() = R.layout.item_padding

    override
    fun initializeViewBinding(view: View) = ItemPaddingBinding.bind(view)

    override
    fun bind(binding: ItemPaddingBinding, position: Int) {
    }
}
