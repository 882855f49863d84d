/*
 * List item that renders a page heading, formatted from a string resource with the uid, and the
 * page description as body text.
 */
package com.garraro.android.groupie.fastForms.debug

import android.content.res.Resources
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsTextDebugPageBinding
import com.garraro.android.viewmodel.fastForms.FastFormsDebugComponentDisplayData
import com.xwray.groupie.viewbinding.BindableItem

internal class FfuiDebugPageItem(
    private val resources: Resources,
    private val uid: String,
    private val displayData: FastFormsDebugComponentDisplayData,
) : BindableItem<ItemFastFormsTextDebugPageBinding>() {

    override fun getLayout() = R.layout.item_fast_forms_text_debug_page

    override fun initializeViewBinding(view: View) = ItemFastFormsTextDebugPageBinding.bind(view)

    override fun bind(viewBinding: ItemFastFormsTextDebugPageBinding, position: Int) {
        // FfuiDebugPage passes the data key as uid, so the heading and body come from the same
        // component.
        viewBinding.pageHeader.text = resources.getString(R.string.fast_forms_debug_page_header_format, uid)
        viewBinding.pageBody.text = displayData.description
    }
}
