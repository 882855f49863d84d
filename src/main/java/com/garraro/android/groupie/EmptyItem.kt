/*
 * Placeholder Groupie row that binds no data, so it shows only its layout and keeps no
 * per-position state.
 */
package com.garraro.android.groupie

import android.view.View

import com.garraro.android.databinding.ItemEmptyBinding
import com.xwray.groupie.viewbinding.BindableItem

class EmptyItem : BindableItem<ItemEmptyBinding>() {
    override fun initializeViewBinding(view: View): ItemEmptyBinding =
        ItemEmptyBinding.bind(view)

    override fun bind(binding: ItemEmptyBinding, position: Int) {
        // empty item, no op
    }

    override fun getLayout(): Int = android.R.layout.list_content
}
