/*
 * Shows an offer's money figures in one row, one label per field. Each value is a string that
 * OfferDetails has already formatted, so bind only copies text and does no formatting or null
 * handling of its own.
 */
package com.garraro.android.core.groupie.deal

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDealOfferDetailsBinding
import com.garraro.android.core.model.deal.OfferDetails
import com.xwray.groupie.viewbinding.BindableItem

class DealOfferDetailsItem(
    val offerDetails: OfferDetails,
) : BindableItem<ItemDealOfferDetailsBinding>() {

    override fun getLayout(): Int = R.layout.item_deal_offer_details

    override fun initializeViewBinding(view: View): ItemDealOfferDetailsBinding =
        ItemDealOfferDetailsBinding.bind(view)

    override fun bind(binding: ItemDealOfferDetailsBinding, position: Int) {
        // The final price label shows closePriceFormatted, not presentedPriceFormatted.
        binding.finalPriceValue.text = offerDetails.closePriceFormatted
        binding.presentedPriceValue.text = offerDetails.presentedPriceFormatted
        binding.listPriceValue.text = offerDetails.listPriceFormatted
        binding.earnestMoneyValue.text = offerDetails.earnestMoneyFormatted
        binding.refundValue.text = offerDetails.refundAmountFormatted
        // The additional deposit label shows secondDepositFormatted.
        binding.additionalDepositValue.text = offerDetails.secondDepositFormatted
        binding.downPaymentValue.text = offerDetails.downPaymentFormatted
    }
}
