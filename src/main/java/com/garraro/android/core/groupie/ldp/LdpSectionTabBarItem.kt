/*
 * Draws a two-tab bar that switches a property history section between sale history and tax
 * history. The item keeps the selected tab in its own mutable field. Each bind applies that
 * selection to the views. Each tab click stores the new tab and invokes the matching callback, so
 * any redraw is left to the caller.
 */
package com.garraro.android.core.groupie.ldp

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpPropertyHistoryTabBinding
import com.garraro.android.core.util.ldp.styleBodySmall
import com.xwray.groupie.viewbinding.BindableItem

class LdpSectionTabBarItem(
    val onSaleHistoryTabClickedListener: () -> Unit,
    val onTaxHistoryTabClickedListener: () -> Unit,
    private var selectedTab: PropertyHistoryTab,
) : BindableItem<ItemLdpPropertyHistoryTabBinding>() {
    override fun getLayout(): Int = R.layout.item_ldp_property_history_tab

    override fun initializeViewBinding(view: View) =
        ItemLdpPropertyHistoryTabBinding.bind(view)

    override fun bind(
        viewBinding: ItemLdpPropertyHistoryTabBinding,
        position: Int
    ) {
        selectTab(viewBinding, selectedTab)
        viewBinding.ldpSaleHistoryTab.setOnClickListener {
            // The click only updates the field and does not restyle the tabs; the visible
            // selection changes the next time this item is bound.
            selectedTab = PropertyHistoryTab.SALE_HISTORY
            onSaleHistoryTabClickedListener.invoke()
        }
        viewBinding.ldpTaxHistoryTab.setOnClickListener {
            selectedTab = PropertyHistoryTab.TAX_HISTORY
            onTaxHistoryTabClickedListener.invoke()
        }
    }

    private fun selectTab(binding: ItemLdpPropertyHistoryTabBinding, tab: PropertyHistoryTab) {
        binding.ldpSaleHistoryTab.isSelected = tab == PropertyHistoryTab.SALE_HISTORY
        binding.ldpTaxHistoryTab.isSelected = tab == PropertyHistoryTab.TAX_HISTORY

        listOf(binding.ldpSaleHistoryTab, binding.ldpTaxHistoryTab).forEach {
            // The selected tab gets the primary color and bold text, and the other tab gets the
            // secondary color; for example, TAX_HISTORY makes the tax tab bold and primary.
            val colorId = if (it.isSelected) R.color.redesign_primary else R.color.redesign_secondary
            styleBodySmall(it, textColor = colorId, isBold = it.isSelected)
        }
    }
}
