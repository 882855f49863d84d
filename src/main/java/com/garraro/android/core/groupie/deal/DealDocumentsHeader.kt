/*
 * Header row of the documents block that shows how many documents are new.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import android.view.View
import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDealDocumentsHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class DealDocumentsHeader(
    private val resources: Resources,
    val newCount: Int
) : BindableItem<ItemDealDocumentsHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_deal_documents_header

    override fun initializeViewBinding(view: View): ItemDealDocumentsHeaderBinding {
        return ItemDealDocumentsHeaderBinding.bind(view)
    }

    override fun bind(binding: ItemDealDocumentsHeaderBinding, position: Int) {
        // The text is filled in even when newCount is zero and then hidden, so a count of 0 never
        // shows, while 3 shows the formatted new-count string.
        binding.newCountText.text = binding.newCountText.resources.getString(
            R.string.deal_documents_new_count,
            newCount
        )

        binding.newCountText.isVisible = newCount > 0
    }
}
