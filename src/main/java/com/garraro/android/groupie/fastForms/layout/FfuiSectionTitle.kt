/*
 * Shows a form section's title as a single list item by writing the stored string into the title
 * view of the section-title layout.
 */
package com.garraro.android.groupie.fastForms.layout

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsSectionTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Displays a form section title.
 */
internal class FfuiSectionTitle(private val title: String): BindableItem<ItemFastFormsSectionTitleBinding>() {
    override fun bind(binding: ItemFastFormsSectionTitleBinding, position: Int) {
        binding.titleView.text = title
    }

    override fun getLayout() = R.layout.item_fast_forms_section_title

    /**
     * Wraps the inflated layout view in the generated binding that bind then fills.
     */
    override fun initializeViewBinding(view: View): ItemFastFormsSectionTitleBinding {
        return ItemFastFormsSectionTitleBinding.bind(view)
    }
}
