/*
 * Supplies a KeyAttributesUiHandler whose three callbacks do nothing. JvmName places it in class
 * KeyAttributesUiHandlerKt for Java callers.
 */
@file:JvmName("KeyAttributesUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

val trivialKeyAttributesUiHandler: KeyAttributesUiHandler = object : KeyAttributesUiHandler {
    override fun onMapClicked() {
        // no-op
    }

    override fun trackAddressBannerImpression() {
        // no-op
    }

    override fun launchRentalFeesCalculator() {
        // no-op
    }
}
