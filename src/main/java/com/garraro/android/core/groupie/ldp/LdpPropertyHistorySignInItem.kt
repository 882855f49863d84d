/*
 * Shows a sign-in prompt inside the sale-history section. Its text comes from a string resource,
 * and the helper turns an annotated span into a link in the link colour that calls the listener
 * given by the section.
 */
package com.garraro.android.core.groupie.ldp

import android.view.View
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpSaleHistorySignInBinding
import com.garraro.android.core.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.core.util.ldp.styleLinkButton
import com.xwray.groupie.viewbinding.BindableItem

class LdpPropertyHistorySignInItem(
    private val onSignInClickedListener: () -> Unit,
) : BindableItem<ItemLdpSaleHistorySignInBinding>() {

    override fun getLayout() = R.layout.item_ldp_sale_history_sign_in

    override fun initializeViewBinding(view: View) =
        ItemLdpSaleHistorySignInBinding.bind(view)

    override fun bind(binding: ItemLdpSaleHistorySignInBinding, position: Int) {
        with(binding) {
            ldpSaleHistorySignIn.apply {
                styleLinkButton(this)
                // The map ties the "sign_in" key to this item's listener. Every bind rebuilds the
                // text and its click spans.
                setTextWithClickableAnnotations(
                    R.string.ldp_sale_history_sign_in,
                    mapOf("sign_in" to onSignInClickedListener),
                    ContextCompat.getColor(context, R.color.redesign_link),
                )
            }
        }
    }
}
