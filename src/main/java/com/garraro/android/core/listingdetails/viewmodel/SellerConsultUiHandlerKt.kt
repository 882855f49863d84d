/*
 * Holds a SellerConsultUiHandler whose three callbacks do nothing; JvmName sets the Java-facing
 * class name.
 */
@file:JvmName("SellerConsultUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

internal val trivialSellerConsultUiHandler: SellerConsultUiHandler = object : SellerConsultUiHandler {
    override fun onSectionImpression() = Unit
    override fun onDisclaimerClicked() = Unit
    override fun onSellerConsultButtonClicked() = Unit
}
