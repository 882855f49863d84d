/*
 * Receives the banner's send-me-updates click from the UI layer.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface BannerItemUiHandler {
    fun onSendMeUpdatesClicked()
}
