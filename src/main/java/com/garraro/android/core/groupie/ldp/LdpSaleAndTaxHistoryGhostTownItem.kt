/*
 * An empty-state row for sale and tax history. All of its content comes from its layout, so bind
 * has no data to set and does nothing.
 */
package com.garraro.android.core.groupie.ldp

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpSaleAndTaxHistoryGhostTownBinding
import com.xwray.groupie.viewbinding.BindableItem

class LdpSaleAndTaxHistoryGhostTownItem : BindableItem<ItemLdpSaleAndTaxHistoryGhostTownBinding>() {

    override fun getLayout() = R.layout.item_ldp_sale_and_tax_history_ghost_town

    override fun initializeViewBinding(view: View) =
        ItemLdpSaleAndTaxHistoryGhostTownBinding.bind(view)

    override fun bind(binding: ItemLdpSaleAndTaxHistoryGhostTownBinding, position: Int) {
    }
}
