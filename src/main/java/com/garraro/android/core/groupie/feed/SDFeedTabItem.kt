/*
 * Renders one feed tab as a Groupie row through ItemFeedTabBinding. It colours the row by whether
 * the tab is active and picks the layout from the search-tabs flag. A click passes the tab and its
 * adapter position to tabSelectAction, and each bind reports an impression.
 */
package com.garraro.android.core.groupie.feed

import android.view.View
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemFeedTabBinding
import com.garraro.android.core.feed.SDFeedTab
import com.xwray.groupie.viewbinding.BindableItem

data class SDFeedTabItem(
    val tabData: SDFeedTab,
    val isActive: Boolean,
    private val tabSelectAction: (SDFeedTab, position: Int) -> Unit,
    private val tabImpressionAction: (SDFeedTab) -> Unit,
    private val isAndroidSearchTabsInFeedOn : Boolean
) : BindableItem<ItemFeedTabBinding>() {

    /**
     * With the flag on, the layout depends on whether tabKey is empty; with it off, every tab uses
     * one layout. All three layouts must contain the views that ItemFeedTabBinding binds.
     */
    val layoutId = if (isAndroidSearchTabsInFeedOn) {
        if (tabData.tabKey == "") {
            R.layout.item_feed_save_new_search_tab
        } else
            R.layout.item_feed_saved_search_tab
    } else {
        R.layout.item_feed_tab
    }

    override fun getLayout(): Int = layoutId

    override fun initializeViewBinding(view: View) = ItemFeedTabBinding.bind(view)

    override fun bind(viewBinding: ItemFeedTabBinding, position: Int) {
        viewBinding.root.apply {

            setOnClickListener {
                tabSelectAction(tabData, position)
            }

            // Inactive tabs reset the tint to null so that a recycled view does not keep an active
            // tab's tint.
            backgroundTintList = if (isActive) {
                ContextCompat.getColorStateList(context, R.color.redfin_blue)
            } else null


            val textColor = ContextCompat.getColorStateList(
                context,
                if (isActive) R.color.white_text else R.color.default_text
            )
            val countColor = ContextCompat.getColorStateList(
                context,
                if (isActive) R.color.redfin_blue else R.color.default_text
            )

            viewBinding.tabTitleText.text = tabData.title
            viewBinding.tabTitleText.setTextColor(textColor)

            // With the flag on, the count always shows, and an empty count reads 0. With the flag
            // off, a blank count is hidden.
            viewBinding.newCountText.text =  if (tabData.countText == "") "0" else tabData.countText
            viewBinding.newCountText.visibility = if (isAndroidSearchTabsInFeedOn || tabData.countText.isNotBlank()) View.VISIBLE else View.GONE
            viewBinding.newCountText.setTextColor(
                if (isAndroidSearchTabsInFeedOn) countColor else textColor
            )
            // Runs on every bind, so a tab that is rebound reports again.
            tabImpressionAction(tabData)
        }
    }
}
