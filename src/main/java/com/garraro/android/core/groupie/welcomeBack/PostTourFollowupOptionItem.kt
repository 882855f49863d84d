/*
 * Shows one follow-up answer as a button in a Groupie list, with the response as its text and the
 * supplied action run on click.
 */
package com.garraro.android.core.groupie.welcomeBack

import android.view.View

import com.garraro.android.core.R
import com.garraro.android.core.databinding.MultiSelectionItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class PostTourFollowupOptionItem(
    val selectionAction: () -> Unit,
    val response: String
) : BindableItem<MultiSelectionItemBinding>() {

    override fun getLayout(): Int = R.layout.multi_selection_item

    override fun initializeViewBinding(view: View) = MultiSelectionItemBinding.bind(view)

    /**
     * Data-class equality compares the lambda by reference, so items with the same text but
     * different callbacks do not count as the same item.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is PostTourFollowupOptionItem && this == other
    }

    override fun bind(binding: MultiSelectionItemBinding, position: Int) {
        binding.selectionButton.apply {
            text = response
            setOnClickListener { selectionAction.invoke() }
        }
    }
}
