/*
 * Shows a set of milestones as a single text block. Each title is formatted through the
 * bullet-line string resource, and the lines are joined with newlines, so the whole list fits in
 * one TextView rather than one row per milestone.
 */
package com.garraro.android.groupie.deal

import android.content.res.Resources
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemDealTimelineUnscheduledItemBinding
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

    override fun bind(viewBinding: ItemDealTimelineUnscheduledItemBinding, position: Int) {

        val listText = StringBuilder()

        milestones.forEach {
            listText.append(resources.getString(R.string.bullet_list_line, it.title) + "\n")
        }

        // trim drops the newline left after the last line. With an empty list the text is empty.
        // trim also removes any leading whitespace the first bullet line might carry.
        viewBinding.listText.text = listText.toString().trim()
    }
}
