/*
 * A feed row for a failed load, with a retry button wired to a callback. A server-driven error
 * swaps in fixed text and hides retry.
 */
package com.garraro.android.core.groupie.feed

import android.view.View

import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemFeedErrorBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Being a data class, equality compares retryAction as well, so two items holding different lambda
 * instances are not equal, and isSameAs then treats them as different rows.
 */
data class FeedErrorItem(val retryAction: () -> Unit, val isServerDriven: Boolean) : BindableItem<ItemFeedErrorBinding>() {

    override fun getLayout() = R.layout.item_feed_error

    override fun initializeViewBinding(view: View) = ItemFeedErrorBinding.bind(view)

    override fun bind(binding: ItemFeedErrorBinding, position: Int) {
        binding.retryCta.setOnClickListener { retryAction.invoke() }
        // When false, the layout's own title, message and visible retry button are left as
        // inflated.
        if (isServerDriven) {
            binding.title.text = binding.title.resources.getString(R.string.feed_error_state_header)
            binding.message.text = binding.message.resources.getString(R.string.feed_error_state_body)
            binding.retryCta.visibility = View.GONE
        }
    }

    override fun isSameAs(other: Item<*>): Boolean = other is FeedErrorItem && equals(other)
}
