/*
 * Groupie list row that shows a single button with a given label and runs a given callback when it
 * is tapped.
 */
package com.garraro.android.groupie

import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.ItemButtonBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Item to show a button row.
 */
class ButtonItem(val text: String, val action: () -> Unit) :
    BindableItem<ItemButtonBinding>() {
    override fun getLayout(): Int = R.layout.item_button

    override fun initializeViewBinding(view: View): ItemButtonBinding = ItemButtonBinding.bind(view)

    override fun bind(binding: ItemButtonBinding, position: Int) {
        binding.button.text = text
        // The listener is set again on every bind, so a recycled view runs this item's action and
        // not the one from its last row.
        binding.button.setOnClickListener {
            action()
        }
    }
}
