/*
 * Shows one button styled by styleLinkButton in a Groupie row, running action on click;
 * OHSLinkButtonItem reuses this binding with its own layout.
 */
package com.garraro.android.core.groupie

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLinkButtonBinding
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.ldp.styleLinkButton
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Link-styled button that runs [action] when clicked.
 */
open class LinkButtonItem(
    val text: String,
    val bouncer: Bouncer,
    val action: () -> Unit,
) :
    BindableItem<ItemLinkButtonBinding>() {
    override fun getLayout() = R.layout.item_link_button

    override fun initializeViewBinding(view: View) = ItemLinkButtonBinding.bind(view)

    override fun bind(binding: ItemLinkButtonBinding, position: Int) {
        binding.button.let {
            // The style, text and listener are all reapplied on every bind, so a recycled button
            // takes on this item's values.
            styleLinkButton(it)
            it.text = text
            it.setOnClickListener { action() }
        }
    }
}
