/*
 * A feed row marking the end of the feed. It draws a fixed layout and runs a callback each time it
 * is bound.
 */
package com.garraro.android.core.groupie.feed

import android.view.View

import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemFeedAllCaughtUpBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class FeedAllCaughtUpItem(val onItemBound: () -> Unit = {}) : BindableItem<ItemFeedAllCaughtUpBinding>() {

    override fun getLayout() = R.layout.item_feed_all_caught_up

    override fun initializeViewBinding(view: View) = ItemFeedAllCaughtUpBinding.bind(view)

    // Runs on every bind, including rebinds when the row scrolls back into view, so the callback
    // may fire more than once.
    override fun bind(binding: ItemFeedAllCaughtUpBinding, position: Int) {
        onItemBound.invoke()
    }

    override fun isSameAs(other: Item<*>): Boolean = other is FeedAllCaughtUpItem && equals(other)
}
