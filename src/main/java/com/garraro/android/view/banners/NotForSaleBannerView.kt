/*
 * Builds an off-market banner with a fixed title in the sold colour and no button. Its message
 * shows the last sale price, or is hidden when there is no usable price.
 */
package com.garraro.android.view.banners

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.garraro.android.R
import com.garraro.android.model.homes.bannerInfo.OffMarketBannerInfo

class NotForSaleBannerView(context: Context, bannerInfo: OffMarketBannerInfo, private val hideSalePrice: Boolean) : LDPBannerView(context) {
    init {
        title.text = resources.getString(R.string.ldp_banner_not_for_sale_title)
        title.setTextColor(ContextCompat.getColor(context, R.color.sash_sold))
        button.visibility = View.GONE
        setMessageString(bannerInfo)
    }

    private fun setMessageString(bannerInfo: OffMarketBannerInfo) {

        // A price that is blank or equals the no-price placeholder string counts as missing, so
        // the message view is hidden.
        if (bannerInfo.lastSalePriceDisplay.isBlank() || (bannerInfo.lastSalePriceDisplay == resources.getString(com.garraro.android.R.string.home_card_no_price_display))) {
            textView.visibility = View.GONE
        } else {
            // hideSalePrice only selects the template; lastSalePriceDisplay is passed as the
            // format argument either way.
            val offMarketMessage = if (hideSalePrice) {
                    R.string.ldp_banner_hide_sale_price_not_for_sale_message
            } else {
                R.string.ldp_banner_not_for_sale_message
            }

            textView.text = String.format(resources.getString(offMarketMessage, bannerInfo.lastSalePriceDisplay))
        }

    }
}
