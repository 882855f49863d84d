/*
 * Provides one shared InlineMarketInsightsUiHandler whose three callbacks all return Unit, so
 * expand, collapse and impression events have no effect.
 */
@file:JvmName("InlineMarketInsightsUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

/**
 * A UiHandler that does nothing.
 */
val trivialInlineMarketUiHandler = object : InlineMarketInsightsUiHandler {
    override fun onNearbyListingsExpanded() = Unit

    override fun onNearbyListingsCollapsed() = Unit

    override fun onViewMarketInsightsImpression() = Unit
}
