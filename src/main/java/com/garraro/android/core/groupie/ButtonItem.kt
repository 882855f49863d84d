/*
 * Shows one button in a Groupie list, labelled with text, that runs action when clicked.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemButtonBinding
import com.xwray.groupie.viewbinding.BindableItem

class ButtonItem(
    val text: String,
    val action: () -> Unit
) : BindableItem<ItemButtonBinding>() {
override fun getLayout() = R.layout.item_button

    override
    fun initializeViewBinding(view: View) = ItemButtonBinding.bind(view)

    override
    fun bind(binding: ItemButtonBinding, position: Int) {
        binding.button.text = text
        // The listener is replaced on every bind, so a recycled button never keeps a previous
        // item's action.
        binding.button.setOnClickListener { action() }
    }
}
