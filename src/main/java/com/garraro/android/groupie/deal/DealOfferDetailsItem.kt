/*
 * Fills a deal's offer summary card by copying the already formatted strings of an OfferDetails
 * into their matching text views: final, presented and list price, earnest money, refund,
 * additional deposit and down payment.
 */
package com.garraro.android.groupie.deal

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemDealOfferDetailsBinding
import com.garraro.android.model.deal.OfferDetails
import com.xwray.groupie.viewbinding.BindableItem

class DealOfferDetailsItem(val offerDetails: OfferDetails) :
    BindableItem<ItemDealOfferDetailsBinding>() {
    override fun getLayout(): Int = R.layout.item_deal_offer_details

    override fun initializeViewBinding(view: View): ItemDealOfferDetailsBinding {
        return ItemDealOfferDetailsBinding.bind(view)
    }

    override fun bind(binding: ItemDealOfferDetailsBinding, position: Int) {
        // closePriceFormatted feeds the view named finalPriceValue and secondDepositFormatted
        // feeds additionalDepositValue, and no formatting happens here.
        binding.finalPriceValue.text = offerDetails.closePriceFormatted
        binding.presentedPriceValue.text = offerDetails.presentedPriceFormatted
        binding.listPriceValue.text = offerDetails.listPriceFormatted
        binding.earnestMoneyValue.text = offerDetails.earnestMoneyFormatted
        binding.refundValue.text = offerDetails.refundAmountFormatted
        binding.additionalDepositValue.text = offerDetails.secondDepositFormatted
        binding.downPaymentValue.text = offerDetails.downPaymentFormatted
    }
}
