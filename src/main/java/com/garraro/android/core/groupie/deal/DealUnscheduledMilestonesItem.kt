/*
 * Shows the titles of milestones as one bulleted text block, formatting each title with the
 * bullet_list_line string and ending it with a newline.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDealTimelineUnscheduledItemBinding
import com.garraro.android.domain.model.deal.Milestone
import com.xwray.groupie.viewbinding.BindableItem

class DealUnscheduledMilestonesItem(
    private val resources: Resources,
    val milestones: List<Milestone>
) : BindableItem<ItemDealTimelineUnscheduledItemBinding>() {
    override fun getLayout() = R.layout.item_deal_timeline_unscheduled_item

    override fun initializeViewBinding(view: View): ItemDealTimelineUnscheduledItemBinding {
        return ItemDealTimelineUnscheduledItemBinding.bind(view)
    }

    override fun bind(binding: ItemDealTimelineUnscheduledItemBinding, position: Int) {
        val listBuilder = StringBuilder()
        milestones.forEach { milestone ->
            listBuilder.append(
                resources.getString(R.string.bullet_list_line, milestone.title) + "\n"
            )
        }
        // Trimming drops the newline after the last line, so three milestones give three lines
        // with no blank line at the end, and an empty list gives empty text.
        binding.listText.text = listBuilder.toString().trim()
    }
}
