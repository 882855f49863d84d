/*
 * Renders one sale-history row in a Groupie list from a single SaleHistoryDisplayData value. On
 * each bind it styles the four text views and copies in the date, both descriptions and the price.
 * It then picks the price colour from isPriceRestricted and shows the transaction view only when a
 * transaction string is present.
 */
package com.garraro.android.core.groupie.ldp

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpSaleHistoryRowBinding
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.viewmodel.home.SaleHistoryDisplayData
import com.xwray.groupie.viewbinding.BindableItem

class LdpPropertyHistoryRowItem(
    private val saleHistoryDisplayData: SaleHistoryDisplayData
) : BindableItem<ItemLdpSaleHistoryRowBinding>() {

    override fun getLayout() = R.layout.item_ldp_sale_history_row

    override fun initializeViewBinding(view: View) =
        ItemLdpSaleHistoryRowBinding.bind(view)

    /**
     * Styling and every view property run again on each bind, so a reused view takes nothing from
     * the row it showed before.
     */
    override fun bind(binding: ItemLdpSaleHistoryRowBinding, position: Int) {
        with(binding) {
            styleBodyExtraSmall(saleHistoryDate)
            styleBody(propertyHistoryMainDescription)
            styleBodyExtraSmall(propertyHistorySubDescription)
            styleBody(saleHistoryPrice)

            saleHistoryDate.text = saleHistoryDisplayData.displayDate
            propertyHistoryMainDescription.text = saleHistoryDisplayData.mainDescription

            propertyHistorySubDescription.text = saleHistoryDisplayData.subDescription

            saleHistoryPrice.text = saleHistoryDisplayData.price
            // Both branches set a colour, so a view that showed a restricted price for an earlier
            // row is set back to the primary colour here.
            with(saleHistoryPrice) {
                if (saleHistoryDisplayData.isPriceRestricted) {
                    setTextColor(ContextCompat.getColor(context, R.color.redesign_sunset_700))
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.redesign_primary))
                }
            }
            // Visibility is set on both branches: a view hidden for a row with a null transaction
            // is made visible again when bound to a row that has one.
            saleHistoryTransaction.apply {
                if (saleHistoryDisplayData.transaction != null) {
                    isVisible = true
                    text = saleHistoryDisplayData.transaction
                } else {
                    // When hidden, the old text is left in place but is not shown.
                    isGone = true
                }
            }
        }
    }
}
