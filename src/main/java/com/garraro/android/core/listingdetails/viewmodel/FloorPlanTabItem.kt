/*
 * Pairs a tab title with its display label as plain strings.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class FloorPlanTabItem(
    val title: String,
    val displayLabel: String,
)
