/*
 * Supplies a BannerItemUiHandler whose click handler does nothing.
 */
package com.garraro.android.core.listingdetails.viewmodel

val trivialBannerItemUiHandler = object : BannerItemUiHandler {
    override fun onSendMeUpdatesClicked() {
    }
}
