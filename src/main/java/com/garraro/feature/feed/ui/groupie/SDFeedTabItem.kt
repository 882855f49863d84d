/*
 * Renders one feed tab as a Groupie row and picks one of three layouts from the search-tabs flag
 * and the tab key. Binding sets the title, the count and the active colors, and wires clicks to
 * report the tab and its adapter position. Every bind also reports an impression.
 */
package com.garraro.feature.feed.ui.groupie

import android.view.View
import androidx.core.content.ContextCompat
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.ItemFeedTabBinding
import com.garraro.feature.feed.ui.model.SDFeedTab
import com.xwray.groupie.viewbinding.BindableItem
import com.garraro.android.core.R as CoreR

data class SDFeedTabItem(
    val tabData: SDFeedTab,
    val isActive: Boolean,
    private val tabSelectAction: (clickedTab: SDFeedTab, tabPosition: Int) -> Unit,
    private val tabImpressionAction: (clickedTab: SDFeedTab) -> Unit,
    private val isAndroidSearchTabsInFeedOn: Boolean,
) : BindableItem<ItemFeedTabBinding>() {

    /**
     * Fixed once at construction; it is declared outside the constructor, so data-class equality
     * ignores it.
     */
    val layoutId: Int

    init {
        layoutId = when {
            // An empty tab key marks the "save new search" tab
            isAndroidSearchTabsInFeedOn && tabData.tabKey.key == "" -> {
                R.layout.item_feed_save_new_search_tab
            }

            isAndroidSearchTabsInFeedOn -> {
                R.layout.item_feed_saved_search_tab
            }

            else -> {
                R.layout.item_feed_tab
            }
        }
    }

    override fun getLayout(): Int {
        return layoutId
    }

    /**
     * All three layouts share this binding class, so each layout must contain views with the ids
     * this binding expects.
     */
    override fun initializeViewBinding(view: View): ItemFeedTabBinding {
        return ItemFeedTabBinding.bind(view)
    }

    override fun bind(binding: ItemFeedTabBinding, position: Int) {
        binding.apply {
            val context = root.context
            root.setOnClickListener {
                tabSelectAction.invoke(tabData, position)
            }

            // The explicit null clears a tint left on a recycled view by an earlier active
            // binding.
            root.backgroundTintList = if (isActive) {
                ContextCompat.getColorStateList(context, CoreR.color.redfin_blue)
            } else {
                null
            }

            val titleTextColor = ContextCompat.getColorStateList(
                context,
                if (isActive) CoreR.color.white_text else CoreR.color.default_text
            )
            val searchTabCountTextColor = ContextCompat.getColorStateList(
                context,
                if (isActive) CoreR.color.redfin_blue else CoreR.color.default_text
            )

            tabTitleText.text = tabData.title
            tabTitleText.setTextColor(titleTextColor)

            // Only an exactly empty string becomes "0"; a blank string such as " " is shown as it
            // is.
            newCountText.text = tabData.countText.takeIf { it != "" } ?: "0"
            // The count is hidden only when the flag is off and the count is blank; with the flag
            // on, an empty count still shows "0".
            newCountText.setVisibility(
                if (!isAndroidSearchTabsInFeedOn && tabData.countText.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                },
            )

            newCountText.setTextColor(
                if (isAndroidSearchTabsInFeedOn) {
                    searchTabCountTextColor
                } else {
                    titleTextColor
                }
            )

            // This runs on every bind, so rebinding the same tab reports another impression.
            tabImpressionAction(tabData)
        }
    }
}
