/*
 * Binds one SaleHistoryDisplayData to a sale-history row. The bind step styles the text views,
 * fills in the date, descriptions and price, and colours the price by whether it is restricted. It
 * shows an optional transaction line only when the data has one.
 */
package com.garraro.android.core.groupie.ldp

import android.view.View
import android.widget.TextView
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpSaleHistoryRowBinding
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.util.ldp.styleBodySmall
import com.garraro.android.core.viewmodel.home.SaleHistoryDisplayData
import com.xwray.groupie.viewbinding.BindableItem

class LdpSaleHistoryRowItem(private val saleHistoryDisplayData: SaleHistoryDisplayData) :
    BindableItem<ItemLdpSaleHistoryRowBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_ldp_sale_history_row
    }

    override fun initializeViewBinding(view: View): ItemLdpSaleHistoryRowBinding {
        return ItemLdpSaleHistoryRowBinding.bind(view)
    }

    override fun bind(binding: ItemLdpSaleHistoryRowBinding, position: Int) = with(binding) {
        // Styling is applied on every bind because the views may be recycled from another row.
        styleBody(binding.propertyHistoryMainDescription)

        styleBody(binding.saleHistoryPrice)

        styleBodyExtraSmall(binding.propertyHistorySubDescription)

        styleBodyExtraSmall(binding.saleHistoryDate)

        binding.saleHistoryDate.text = saleHistoryDisplayData.displayDate
        binding.propertyHistoryMainDescription.text = saleHistoryDisplayData.mainDescription
        binding.propertyHistorySubDescription.text = saleHistoryDisplayData.subDescription
        binding.saleHistoryPrice.text = saleHistoryDisplayData.price
        // The colour is set in both branches, so a recycled view never keeps the previous row's
        // price colour.
        if (saleHistoryDisplayData.isPriceRestricted) {
            binding.saleHistoryPrice.setTextColor(binding.root.context.getColor(R.color.redesign_sunset_700))
        } else {
            binding.saleHistoryPrice.setTextColor(binding.root.context.getColor(R.color.redesign_primary))
        }

        // The transaction view is looked up by id from the root instead of through a binding
        // field.
        val transaction =
            binding.root.findViewById<TextView>(R.id.sale_history_transaction)
        saleHistoryDisplayData.transaction.let {
            if (it != null) {
                transaction.visibility = View.VISIBLE
                transaction.text = it
                styleBodySmall(transaction, R.color.redesign_sunset_700)

                // Only the top padding is replaced with gap_default, and the left, right and
                // bottom padding from the layout are kept.
                transaction.setPadding(
                    transaction.paddingLeft,
                    transaction.resources.getDimensionPixelOffset(R.dimen.gap_default),
                    transaction.paddingRight,
                    transaction.paddingBottom
                )
            } else {
                // GONE removes the line from the layout, so rows without a transaction take no
                // space for it.
                transaction.visibility = View.GONE
            }
        }
    }
}
