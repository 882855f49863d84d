/*
 * Bundles callbacks: two dialog openers taking a URL, and one address tap.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

interface NeedToSellYourHomeClickListeners {
    val onShowConfirmPartnerServiceDialog: (url: String) -> Unit
    val onShowOutOfServiceDialog: (url: String) -> Unit
    val onAddressClick: () -> Unit
}
