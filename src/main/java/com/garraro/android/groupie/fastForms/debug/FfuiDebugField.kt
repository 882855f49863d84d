/*
 * Groupie list row that shows one form component in the debug view: a header built from its data
 * key through a string format resource and, below it, the component's description text.
 */
package com.garraro.android.groupie.fastForms.debug

import android.content.res.Resources
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsTextDebugFieldBinding
import com.garraro.android.viewmodel.fastForms.FastFormsDebugComponentDisplayData
import com.xwray.groupie.viewbinding.BindableItem

internal class FfuiDebugField(private val resources: Resources, private val displayData: FastFormsDebugComponentDisplayData) :
    BindableItem<ItemFastFormsTextDebugFieldBinding>() {

    override fun initializeViewBinding(view: View): ItemFastFormsTextDebugFieldBinding {
        return ItemFastFormsTextDebugFieldBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFastFormsTextDebugFieldBinding, position: Int) {
        // The data key is the only format argument, so the header reads however the format
        // resource wraps it.
        viewBinding.fieldHeader.text =
            resources.getString(R.string.fast_forms_debug_field_header_format, displayData.dataKey)
        viewBinding.fieldBody.text = displayData.description
    }

    override fun getLayout(): Int = R.layout.item_fast_forms_text_debug_field
}
