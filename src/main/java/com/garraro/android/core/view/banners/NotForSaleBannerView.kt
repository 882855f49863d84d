/*
 * Sets up the listing banner for an off-market home: a fixed not-for-sale title in the sold
 * colour, no action button, and a message built from the last sale price. When no usable price
 * exists, the message view is hidden instead. hideSalePrice only chooses between two message
 * templates, and both receive the price string.
 */
package com.garraro.android.core.view.banners

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.model.homes.bannerInfo.OffMarketBannerInfo

class NotForSaleBannerView(context: Context,
                           bannerInfo: OffMarketBannerInfo,
                           private val hideSalePrice: Boolean) : LDPBannerView(context) {
    init {
        title.text = resources.getString(R.string.ldp_banner_not_for_sale_title)
        title.setTextColor(ContextCompat.getColor(context, R.color.sash_sold))
        button.visibility = View.GONE
        setMessageString(bannerInfo);
    }

    private fun setMessageString(bannerInfo: OffMarketBannerInfo) {

        // A price counts as missing when it is blank or equals the no-price placeholder string
        // that home cards display.
        if (bannerInfo.lastSalePriceDisplay.isNotBlank() && (bannerInfo.lastSalePriceDisplay != resources.getString(R.string.home_card_no_price_display))) {
            // hideSalePrice picks the template only; the price is passed as the format argument
            // either way.
            val message = resources.getString(if (hideSalePrice) R.string.ldp_banner_hide_sale_price_not_for_sale_message else R.string.ldp_banner_not_for_sale_message, bannerInfo.lastSalePriceDisplay)
            textView.text = String.format(message)
        } else {
            textView.visibility = View.GONE
        }
    }
}
