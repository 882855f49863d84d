/*
 * Shows one follow-up choice as a button labelled with its response text. A tap runs
 * selectionAction.
 */
package com.garraro.android.groupie.welcomeBack

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.MultiSelectionItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class PostTourFollowupOptionItem(
    val selectionAction: () -> Unit,
    val response: String
): BindableItem<MultiSelectionItemBinding>() {
    override fun getLayout() = R.layout.multi_selection_item

    override fun initializeViewBinding(view: View): MultiSelectionItemBinding {
        return MultiSelectionItemBinding.bind(view)
    }

    override fun bind(viewBinding: MultiSelectionItemBinding, position: Int) {
        with(viewBinding.selectionButton) {
            text = response
            setOnClickListener { selectionAction() }
        }
    }

    /**
     * Equality includes the callback, so an item rebuilt with a new lambda is not treated as the
     * same item.
     */
    override fun isSameAs(other: Item<*>) = other is PostTourFollowupOptionItem && this == other
}
