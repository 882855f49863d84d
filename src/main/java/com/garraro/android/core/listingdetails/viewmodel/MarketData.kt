/*
 * Describes one labelled market figure with its primary text; the secondary text, icon, colour and
 * tertiary text are optional and default to null.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class MarketData(
    val label: String,
    val primaryText: String,
    val secondaryTex: String? = null,
    val secondaryIcon: Int? = null,
    val secondaryTextColor: Int? = null,
    val tertiaryText: String? = null
)
