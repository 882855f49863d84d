/*
 * Builds a recently-sold banner with a fixed title in the sold colour and no button. Its message
 * is chosen from the sale date, whether a real price exists, and hideSalePrice.
 */
package com.garraro.android.view.banners

import android.content.Context
import android.view.View
import com.garraro.android.R
import com.garraro.android.model.homes.bannerInfo.RecentlySoldBannerInfo

class RecentlySoldBannerView(context: Context, bannerInfo: RecentlySoldBannerInfo, val hideSalePrice: Boolean = false) : LDPBannerView(context) {

    init {
        title.text = resources.getString(R.string.ldp_banner_recently_sold_title)
        title.setTextColor(resources.getColor(R.color.sash_sold))
        button.visibility = View.GONE
        setMessageString(bannerInfo)
    }

    private fun setMessageString(bannerInfo: RecentlySoldBannerInfo) {
        // Without a date the message is hidden, whatever the price.
        if (bannerInfo.lastSoldOrListedDateDisplay.isBlank()) {
            textView.visibility = View.GONE
            return
        }

        // A price counts only if it is non-blank and differs from the no-price placeholder.
        val hasSoldPrice = bannerInfo.lastSalePriceDisplay.isNotBlank() &&
            bannerInfo.lastSalePriceDisplay != resources.getString(R.string.home_card_no_price_display)

        // For example, hideSalePrice true with a price gives the hide-price template. With no
        // price, the no-price template is used whatever hideSalePrice is.
        val soldMessage = when {
            hideSalePrice && hasSoldPrice -> R.string.ldp_banner_hide_sale_price_recently_sold_message
            !hideSalePrice && hasSoldPrice -> R.string.ldp_banner_recently_sold_message
            else -> R.string.ldp_banner_no_price_sold_message
        }

        // All three templates receive the same two arguments, price then date.
        textView.text = String.format(resources.getString(soldMessage, bannerInfo.lastSalePriceDisplay, bannerInfo.lastSoldOrListedDateDisplay))
    }

}
