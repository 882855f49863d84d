/*
 * List item that shows a single row heading, built by formatting a string resource with the given
 * uid; it has no body text and no click handling.
 */
package com.garraro.android.groupie.fastForms.debug

import android.content.res.Resources
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsTextDebugRowHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

internal class FfuiDebugRowHeader(
    private val resources: Resources,
    private val uid: String,
) : BindableItem<ItemFastFormsTextDebugRowHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_fast_forms_text_debug_row_header

    override fun initializeViewBinding(view: View): ItemFastFormsTextDebugRowHeaderBinding {
        return ItemFastFormsTextDebugRowHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFastFormsTextDebugRowHeaderBinding, position: Int) {
        // The uid is the only format argument; FfuiDebugRow passes the row's data key here.
        viewBinding.rowHeader.text = resources.getString(R.string.fast_forms_debug_row_header_format, uid)
    }
}
