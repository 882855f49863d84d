/*
 * A Groupie row that inflates a divider layout and binds no data, so it only separates the items
 * around it.
 */
package com.garraro.android.core.groupie.feed.tuning

import android.view.View

import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDividerBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemDivider : BindableItem<ItemDividerBinding>() {

    override fun getLayout(): Int = R.layout.item_divider

    override fun initializeViewBinding(view: View): ItemDividerBinding {
        return ItemDividerBinding.bind(view)
    }

    override fun bind(binding: ItemDividerBinding, position: Int) {
    }
}
