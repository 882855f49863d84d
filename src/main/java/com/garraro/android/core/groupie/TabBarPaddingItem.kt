/*
 * Supplies a list row that shows only the fixed tab bar padding layout; binding sets nothing, so
 * every instance renders the same view.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemTabBarPaddingBinding
import com.xwray.groupie.viewbinding.BindableItem

class TabBarPaddingItem : BindableItem<ItemTabBarPaddingBinding>() {
    override fun getLayout() = R.layout.item_tab_bar_padding

    override fun initializeViewBinding(view: View): ItemTabBarPaddingBinding =
        ItemTabBarPaddingBinding.bind(view)

    /**
     * Left empty because the layout carries no data to fill in.
     */
    override fun bind(binding: ItemTabBarPaddingBinding, position: Int) {
        // nothing to do - this is just a layout
    }
}
