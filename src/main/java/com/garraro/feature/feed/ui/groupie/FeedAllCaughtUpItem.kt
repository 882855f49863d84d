/*
 * Shows the end-of-feed row, which has no data to fill and only tells its owner when it is bound.
 */
package com.garraro.feature.feed.ui.groupie

import android.view.View
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.ItemFeedAllCaughtUpBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/** Groupie item that represents the list reaching the bottom of the feed. */
internal class FeedAllCaughtUpItem(
    val onItemBound: () -> Unit = {},
) : BindableItem<ItemFeedAllCaughtUpBinding>() {
    override fun getLayout(): Int = R.layout.item_feed_all_caught_up

    override fun initializeViewBinding(view: View) = ItemFeedAllCaughtUpBinding.bind(view)

    // Runs the callback on every bind, so it can fire again whenever the row is recycled back onto
    // the screen.
    override fun bind(binding: ItemFeedAllCaughtUpBinding, position: Int) = onItemBound()

    // This is not a data class, so == compares references and only the same instance counts as the
    // same item.
    override fun isSameAs(other: Item<*>) = other is FeedAllCaughtUpItem && this == other
}
