/*
 * Shows a feed error row whose retry button calls back to the owner. When the error is
 * server-driven, it swaps in fixed header and body strings and hides retry instead.
 */
package com.garraro.feature.feed.ui.groupie

import android.view.View
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.ItemFeedErrorBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

internal data class FeedErrorItem(
    val retryAction: () -> Unit,
    val isServerDriven: Boolean
) : BindableItem<ItemFeedErrorBinding>() {
    override fun getLayout(): Int = R.layout.item_feed_error

    override fun initializeViewBinding(view: View) = ItemFeedErrorBinding.bind(view)

    /**
     * Without the server-driven flag, the title, message and retry button stay as the layout
     * defines them.
     */
    override fun bind(binding: ItemFeedErrorBinding, position: Int) {
        val retryCTA = binding.retryCta
        retryCTA.setOnClickListener { retryAction() }
        if (isServerDriven) {
            binding.title.text =
                binding.title.resources.getString(R.string.feed_error_state_header)
            binding.message.text =
                binding.message.resources.getString(R.string.feed_error_state_body)
            retryCTA.visibility = View.GONE
        }
    }

    /**
     * Data-class equality compares the retryAction lambda by reference along with isServerDriven,
     * so a new lambda makes an unequal item.
     */
    override fun isSameAs(other: Item<*>) = other is FeedErrorItem && this == other
}
