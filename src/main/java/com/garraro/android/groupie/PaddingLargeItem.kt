/*
 * A list row that only inflates the large padding layout. It carries no data, so bind does nothing
 * and the row adds just the layout's own space.
 */
package com.garraro.android.groupie

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemPaddingLargeBinding
import com.xwray.groupie.viewbinding.BindableItem

class PaddingLargeItem() : BindableItem<ItemPaddingLargeBinding>() {
    override fun getLayout() = R.layout.item_padding_large

    override fun initializeViewBinding(view: View) = ItemPaddingLargeBinding.bind(view)

    override fun bind(binding: ItemPaddingLargeBinding, position: Int) {

    }
}
