/*
 * Renders one feed tab pill showing its title and a count of new items. The active tab gets a blue
 * background and white text. Binding wires the click and reports an impression through the
 * caller's lambdas.
 */
package com.garraro.feature.feed.ui.groupie

import android.view.View
import androidx.core.content.ContextCompat
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.ItemFeedTabBinding
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class FeedTabItem(
    private val tabGroup: FeedTabGroup,
    private val isActive: Boolean,
    private val tabSelectAction: (FeedTabGroup, Int) -> Unit,
    private val tabImpressionAction: (tabGroup: FeedTabGroup) -> Unit
) : BindableItem<ItemFeedTabBinding>() {
    override fun getLayout() = R.layout.item_feed_tab

    override fun initializeViewBinding(view: View): ItemFeedTabBinding {
        return ItemFeedTabBinding.bind(view)
    }

    override fun bind(binding: ItemFeedTabBinding, position: Int) {
        // `position` is the adapter position at bind time, and it is passed on as the tab index.
        binding.root.setOnClickListener { tabSelectAction(tabGroup, position) }

        binding.tabTitleText.text = tabGroup.tab.title

        val items = tabGroup.newFeedItems.size
        binding.newCountText.text = items.toString()
        // With zero new items the badge is hidden entirely, so it takes no space.
        binding.newCountText.visibility = if (items > 0) View.VISIBLE else View.GONE

        binding.root.backgroundTintList =
            if (isActive) {
                ContextCompat.getColorStateList(
                    binding.root.context,
                    com.garraro.android.core.R.color.redfin_blue
                )
            } else {
                // A null tint removes any blue tint left on a recycled view.
                null
            }

        val textColorTintList = ContextCompat.getColorStateList(
            binding.root.context,
            if (isActive) {
                com.garraro.android.core.R.color.white_text
            } else {
                com.garraro.android.core.R.color.default_text
            }
        )
        binding.tabTitleText.setTextColor(textColorTintList)
        binding.newCountText.setTextColor(textColorTintList)

        // This fires on every bind, including rebinds.
        tabImpressionAction(tabGroup)
    }

    /**
     * Data-class equality compares all four constructor values, with lambdas compared by
     * reference. A tab only matches when it has the same group, the same active state and the same
     * callback instances.
     */
    override fun isSameAs(other: Item<*>): Boolean = (other is FeedTabItem) && equals(other)
}
