/*
 * Sets up the banner for a recently sold home: a sold title and colour, no button, and a message
 * chosen from three templates by whether a price is available and whether hideSalePrice is set.
 * Without a sold-or-listed date the message view is hidden, whatever the price. hideSalePrice
 * defaults to false.
 */
package com.garraro.android.core.view.banners

import android.content.Context
import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.model.homes.bannerInfo.RecentlySoldBannerInfo

class RecentlySoldBannerView(context: Context, bannerInfo: RecentlySoldBannerInfo, val hideSalePrice: Boolean = false) : LDPBannerView(context) {

    init {
        title.text = resources.getString(R.string.ldp_banner_recently_sold_title)
        title.setTextColor(resources.getColor(R.color.sash_sold))
        button.visibility = View.GONE
        setMessageString(bannerInfo);
    }

    private fun setMessageString(bannerInfo: RecentlySoldBannerInfo) {
        if (bannerInfo.lastSoldOrListedDateDisplay.isNotBlank()) {

            // Same missing-price rule as the not-for-sale banner: blank, or equal to the card's
            // no-price placeholder.
            val hasPrice = bannerInfo.lastSalePriceDisplay.isNotBlank() && bannerInfo.lastSalePriceDisplay != resources.getString(R.string.home_card_no_price_display)

            // The hidden-price and plain templates both need a price; every other case uses the
            // no-price template. All three receive the price and the date, so the no-price
            // template is also given the blank or placeholder price.
            val message = when {
                hideSalePrice && hasPrice ->
                    resources.getString(R.string.ldp_banner_hide_sale_price_recently_sold_message, bannerInfo.lastSalePriceDisplay, bannerInfo.lastSoldOrListedDateDisplay)
                !hideSalePrice && hasPrice -> resources.getString(R.string.ldp_banner_recently_sold_message, bannerInfo.lastSalePriceDisplay, bannerInfo.lastSoldOrListedDateDisplay)
                else ->
                    resources.getString(R.string.ldp_banner_no_price_sold_message, bannerInfo.lastSalePriceDisplay, bannerInfo.lastSoldOrListedDateDisplay)
            }
            textView.text = String.format(message)
        } else {
            textView.visibility = View.GONE
        }
    }
}
