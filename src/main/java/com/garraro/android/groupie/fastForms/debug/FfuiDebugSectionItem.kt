/*
 * Groupie item that renders one debug component. The header is a formatted string resource filled
 * with the uid, and the body shows the component's description as given.
 */
package com.garraro.android.groupie.fastForms.debug

import android.content.res.Resources
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsTextDebugSectionBinding
import com.garraro.android.viewmodel.fastForms.FastFormsDebugComponentDisplayData
import com.xwray.groupie.viewbinding.BindableItem

class FfuiDebugSectionItem(
    private val resources: Resources,
    private val uid: String,
    private val displayData: FastFormsDebugComponentDisplayData,
) : BindableItem<ItemFastFormsTextDebugSectionBinding>() {

    override fun initializeViewBinding(view: View) = ItemFastFormsTextDebugSectionBinding.bind(view)

    override fun bind(binding: ItemFastFormsTextDebugSectionBinding, position: Int) {
        // The uid is the only format argument. For uid "name", the header is the resource's
        // pattern with "name" filled in.
        binding.sectionHeader.text = resources.getString(
            R.string.fast_forms_debug_section_header_format,
            uid
        )
        // Assigned on every bind, so a recycled view never keeps another item's body text.
        binding.sectionBody.text = displayData.description
    }

    override fun getLayout() = R.layout.item_fast_forms_text_debug_section
}
