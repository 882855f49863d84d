/*
 * A Groupie row that only inflates the shared divider layout; bind sets nothing because the
 * divider carries no data.
 */
package com.garraro.feature.feed.ui.groupie.tuning

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDividerBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemDivider : BindableItem<ItemDividerBinding>() {
    override fun bind(
        binding: ItemDividerBinding,
        position: Int,
    ) = Unit

    override fun getLayout(): Int = R.layout.item_divider

    override fun initializeViewBinding(view: View): ItemDividerBinding = ItemDividerBinding.bind(view)
}
