/*
 * Error row for the feed with a retry button. A server-driven error shows dedicated title and body
 * strings and hides the retry button.
 */
package com.garraro.android.groupie.feed

import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.ItemFeedErrorBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class FeedErrorItem(
        val retryAction: () -> Unit,
        val isServerDriven: Boolean,
) : BindableItem<ItemFeedErrorBinding>() {
    override fun getLayout(): Int = R.layout.item_feed_error

    override fun initializeViewBinding(view: View): ItemFeedErrorBinding =
            ItemFeedErrorBinding.bind(view)

    override fun bind(binding: ItemFeedErrorBinding, position: Int) {
        binding.retryCta.setOnClickListener {
            retryAction()
        }
        // When the error is not server-driven, the title and message keep the text that the layout
        // supplies.
        if (isServerDriven) {
            binding.title.text = binding.title.resources.getString(R.string.feed_error_state_header)
            binding.message.text = binding.message.resources.getString(R.string.feed_error_state_body)
            binding.retryCta.visibility = View.GONE
        }
    }


    /**
     * Equality for this data class includes the retryAction lambda, so two items with different
     * lambda instances are not treated as the same.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is FeedErrorItem && this == other
    }
}
