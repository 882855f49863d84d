/*
 * Holds the entry-point flag that chooses the close label, plus a tablet flag.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone

data class PurchaseMilestoneState(
    val entryPointIsSearchScreen: Boolean,
    val isTablet: Boolean
)
