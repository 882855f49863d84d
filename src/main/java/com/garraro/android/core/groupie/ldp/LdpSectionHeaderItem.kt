/*
 * Shows a section title in a Groupie list: each bind sets the text from the given string resource
 * and then applies headline styling.
 */
package com.garraro.android.core.groupie.ldp

import android.view.View
import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpSectionHeaderBinding
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.ldp.styleHeadline
import com.xwray.groupie.viewbinding.BindableItem

class LdpSectionHeaderItem(
    @StringRes val textRes: Int,
    private val bouncer: Bouncer
) : BindableItem<ItemLdpSectionHeaderBinding>() {
    override fun getLayout(): Int = R.layout.item_ldp_section_header

    override fun initializeViewBinding(view: View) =
        ItemLdpSectionHeaderBinding.bind(view)

    override fun bind(
        viewBinding: ItemLdpSectionHeaderBinding,
        position: Int
    ) {
        viewBinding.text.setText(textRes)
        // Styling runs on every bind after the text is set, so a recycled view gets the same look.
        styleHeadline(viewBinding.text)
    }
}
