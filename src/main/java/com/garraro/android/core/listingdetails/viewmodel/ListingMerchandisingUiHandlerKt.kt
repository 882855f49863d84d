/*
 * Fixes the JVM class name, so Java callers reach the no-op handler below as a static member of
 * ListingMerchandisingUiHandlerKt.
 */
@file:JvmName("ListingMerchandisingUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

/**
 * Trivial implementation of [ListingMerchandisingUiHandler] whose callbacks do nothing.
 */
val trivialListingMerchandisingUiHandler = object : ListingMerchandisingUiHandler {
    // Every override has an empty body, so this object can stand wherever a handler is required
    // and all events are ignored.
    override fun onConsultButtonClicked() {}
    override fun onHvaButtonClicked() {}
    override fun onDisclaimerClicked() {}
    override fun onSectionImpression() {}
    override fun onRequestConsultationImpression() {}
    override fun onRequestAnalysisImpression() {}
}
