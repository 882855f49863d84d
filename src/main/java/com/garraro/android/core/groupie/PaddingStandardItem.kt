/*
 * Adds a blank row sized by item_padding_standard; bind sets nothing, so the row needs no updating
 * when its view is recycled.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemPaddingStandardBinding
import com.xwray.groupie.viewbinding.BindableItem

class PaddingStandardItem : BindableItem<ItemPaddingStandardBinding>() {
    override fun getLayout() = R.layout.item_padding_standard

    override
    fun initializeViewBinding(view: View) = ItemPaddingStandardBinding.bind(view)

    override
    fun bind(binding: ItemPaddingStandardBinding, position: Int) {
    }
}
