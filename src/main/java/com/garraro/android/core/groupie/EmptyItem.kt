/*
 * Adds a row with no data to a Groupie list; bind sets nothing, so the row shows only its layout.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.databinding.ItemEmptyBinding
import com.xwray.groupie.viewbinding.BindableItem

class EmptyItem : BindableItem<ItemEmptyBinding>() {
    override fun getLayout(): Int = android.R.layout.list_content

    override
    fun initializeViewBinding(view: View) = ItemEmptyBinding.bind(view)

    override
    fun bind(binding: ItemEmptyBinding, position: Int) {
    }
}
