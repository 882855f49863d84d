/*
 * Groups the click callbacks for the sell-your-home section, with two of them taking a partner
 * name.
 */
package com.garraro.android.feature.tourConfirmation.compose

interface NeedToSellYourHomeClickListeners {
    val onAddressClick: () -> Unit
    val onShowConfirmPartnerServiceDialog: (partnerName: String) -> Unit
    val onShowOutOfServiceDialog: (partnerName: String) -> Unit
}
