/*
 * Header row for the documents block that shows how many documents are new.
 */
package com.garraro.android.groupie.deal

import android.content.res.Resources
import android.view.View
import androidx.core.view.isVisible
import com.garraro.android.R
import com.garraro.android.databinding.ItemDealDocumentsHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class DealDocumentsHeader(
    private val resources: Resources,
    val newCount: Int,
) : BindableItem<ItemDealDocumentsHeaderBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_deal_documents_header
    }

    override fun initializeViewBinding(view: View): ItemDealDocumentsHeaderBinding {
        return ItemDealDocumentsHeaderBinding.bind(view)
    }

    /**
     * The count is formatted into the text on every bind, but the view is visible only when
     * newCount is above 0. For example, 3 shows the formatted text and 0 hides it.
     */
    override fun bind(viewBinding: ItemDealDocumentsHeaderBinding, position: Int) {
        with(viewBinding.newCountText) {
            text = resources.getString(R.string.deal_documents_new_count, newCount)
            isVisible = newCount > 0
        }
    }
}
