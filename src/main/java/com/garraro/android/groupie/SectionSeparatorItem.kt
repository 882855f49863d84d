/*
 * A list row that only inflates the section separator layout. Nothing is bound to it, so the row's
 * look comes entirely from the layout.
 */
package com.garraro.android.groupie

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemSectionSeparatorBinding
import com.xwray.groupie.viewbinding.BindableItem

class SectionSeparatorItem() : BindableItem<ItemSectionSeparatorBinding>() {
    override fun getLayout() = R.layout.item_section_separator

    override fun initializeViewBinding(view: View) = ItemSectionSeparatorBinding.bind(view)

    override fun bind(binding: ItemSectionSeparatorBinding, position: Int) {

    }
}
