/*
 * Groupie row showing a button styled by styleLinkButton, with a given label and a callback run on
 * tap. Styling, label and listener are set again on every bind.
 */
package com.garraro.android.groupie

import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.ItemLinkButtonBinding
import com.garraro.android.util.Bouncer
import com.garraro.android.util.ldp.styleLinkButton
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Item to show a link button row.
 */
open class LinkButtonItem(
    val text: String,
    val bouncer: Bouncer,
    val action: () -> Unit
) : BindableItem<ItemLinkButtonBinding>() {
    override fun getLayout(): Int = R.layout.item_link_button

    override fun initializeViewBinding(view: View): ItemLinkButtonBinding = ItemLinkButtonBinding.bind(view)

    override fun bind(binding: ItemLinkButtonBinding, position: Int) {
        binding.button.apply {
            styleLinkButton()
            // Inside apply, a bare text means the button's own property, so the item's label needs
            // the qualified this@LinkButtonItem.
            this.text = this@LinkButtonItem.text
            this.setOnClickListener {
                action()
            }
        }
    }
}
