/*
 * Shows a small loading row that calls onItemBound, by default a no-op, from bind.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLoadingSmallBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class LoadingItemSmall(
    val onItemBound: () -> Unit = {}
) : BindableItem<ItemLoadingSmallBinding>() {
    override fun getLayout() = R.layout.item_loading_small

    override
    fun initializeViewBinding(view: View) = ItemLoadingSmallBinding.bind(view)

    override
    fun isSameAs(other: Item<*>) = other is LoadingItemSmall

    override
    fun bind(binding: ItemLoadingSmallBinding, position: Int) {
        // Fires on every bind, so one item can call it more than once as it scrolls back into
        // view.
        onItemBound()
    }
}
