/*
 * Supplies a list row that shows only the fixed separator layout; binding sets nothing, so every
 * instance renders the same view.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemSectionSeparatorBinding
import com.xwray.groupie.viewbinding.BindableItem

class SectionSeparatorItem : BindableItem<ItemSectionSeparatorBinding>() {
    override fun getLayout() = R.layout.item_section_separator

    override fun initializeViewBinding(view: View): ItemSectionSeparatorBinding =
        ItemSectionSeparatorBinding.bind(view)

    /**
     * Left empty because the layout carries no data to fill in.
     */
    override fun bind(binding: ItemSectionSeparatorBinding, position: Int) {
        // nothing to do - this is just a layout
    }
}
