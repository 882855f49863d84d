/*
 * A list row that only inflates the tab bar padding layout. Nothing is bound, so the row adds the
 * layout's fixed space to the list.
 */
package com.garraro.android.groupie

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemTabBarPaddingBinding
import com.xwray.groupie.viewbinding.BindableItem

class TabBarPaddingItem() : BindableItem<ItemTabBarPaddingBinding>() {
    override fun getLayout() = R.layout.item_tab_bar_padding

    override fun initializeViewBinding(view: View) = ItemTabBarPaddingBinding.bind(view)

    override fun bind(binding: ItemTabBarPaddingBinding, position: Int) {

    }
}
