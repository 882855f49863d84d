/*
 * Shows one feed tab row with its title, a new-item count badge and an active highlight, and
 * reports taps (with the bound position) and each bind as an impression through its two callbacks.
 */
package com.garraro.android.core.groupie.feed

import android.view.View
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemFeedTabBinding
import com.garraro.android.core.model.feed.FeedTabGroup
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class FeedTabItem(
    private val tabGroup: FeedTabGroup,
    private val isActive: Boolean,
    private val tabSelectAction: (FeedTabGroup, Int) -> Unit,
    private val tabImpressionAction: (FeedTabGroup) -> Unit
) : BindableItem<ItemFeedTabBinding>() {
    override fun getLayout(): Int = R.layout.item_feed_tab

    override fun initializeViewBinding(view: View): ItemFeedTabBinding = ItemFeedTabBinding.bind(view)

    override fun bind(binding: ItemFeedTabBinding, position: Int) {
        binding.root.setOnClickListener {
            tabSelectAction(tabGroup, position)
        }

        binding.tabTitleText.text = tabGroup.tab.title
        val newCount = tabGroup.newFeedItems.size
        binding.newCountText.text = newCount.toString()
        // Three new items show "3"; zero hides the badge entirely.
        binding.newCountText.visibility = if (newCount > 0) View.VISIBLE else View.GONE

        // Null clears any tint left on a recycled view.
        binding.root.backgroundTintList = if (isActive) {
            ContextCompat.getColorStateList(binding.root.context, R.color.redfin_blue)
        } else {
            null
        }

        val textStyle = if (isActive) R.color.white_text else R.color.default_text
        val maybeColorStateList = ContextCompat.getColorStateList(binding.root.context, textStyle)
        binding.tabTitleText.setTextColor(maybeColorStateList)
        binding.newCountText.setTextColor(maybeColorStateList)

        // Fires on every bind, including rebinds.
        tabImpressionAction(tabGroup)
    }

    /**
     * Uses full data-class equality, so a changed active flag or tab group makes Groupie see a
     * different item rather than a changed one.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is FeedTabItem && equals(other)
}
