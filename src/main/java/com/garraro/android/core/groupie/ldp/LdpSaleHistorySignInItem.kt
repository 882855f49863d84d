/*
 * Shows a sign-in prompt inside the sale history. The part of the text tagged "sign_in" calls the
 * listener passed into the constructor, and that part is drawn in the link colour.
 */
package com.garraro.android.core.groupie.ldp

import android.view.View
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpSaleHistorySignInBinding
import com.garraro.android.core.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.core.util.ldp.styleLinkButton
import com.xwray.groupie.viewbinding.BindableItem

class LdpSaleHistorySignInItem(private val onSignInClickedListener: () -> Unit) :
    BindableItem<ItemLdpSaleHistorySignInBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_ldp_sale_history_sign_in
    }

    override fun initializeViewBinding(view: View): ItemLdpSaleHistorySignInBinding {
        return ItemLdpSaleHistorySignInBinding.bind(view)
    }

    override fun bind(binding: ItemLdpSaleHistorySignInBinding, position: Int) = with(binding) {
        // Link styling is applied before the text is set, so the link colour passed below is set
        // after the base style.
        styleLinkButton(this.ldpSaleHistorySignIn)
        // The map key ties the click listener to the part of the string resource marked "sign_in".
        ldpSaleHistorySignIn.setTextWithClickableAnnotations(
            R.string.ldp_sale_history_sign_in,
            mapOf("sign_in" to onSignInClickedListener),
            ContextCompat.getColor(ldpSaleHistorySignIn.context, R.color.redesign_link)
        )
    }
}
