/*
 * A list row that only inflates the standard padding layout. It holds no data, so bind does
 * nothing and the row contributes only the layout's own spacing.
 */
package com.garraro.android.groupie

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemPaddingStandardBinding
import com.xwray.groupie.viewbinding.BindableItem

class PaddingStandardItem() : BindableItem<ItemPaddingStandardBinding>() {
    override fun getLayout() = R.layout.item_padding_standard

    override fun initializeViewBinding(view: View) = ItemPaddingStandardBinding.bind(view)

    override fun bind(binding: ItemPaddingStandardBinding, position: Int) {

    }
}
