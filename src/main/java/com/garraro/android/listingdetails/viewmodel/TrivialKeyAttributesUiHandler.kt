/*
 * A do-nothing KeyAttributesUiHandler; JvmName places this top-level value in class
 * KeyAttributesUiHandlerKt.
 */
@file:JvmName("KeyAttributesUiHandlerKt")

package com.garraro.android.listingdetails.viewmodel

val trivialKeyAttributesUiHandler = object : KeyAttributesUiHandler {
    override fun trackAddressBannerImpression() {}
    override fun onMapClicked() {}
}
