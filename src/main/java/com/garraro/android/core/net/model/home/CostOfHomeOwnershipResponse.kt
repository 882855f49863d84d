/*
 * Holds an optional monthly ownership cost estimate, which is null when absent.
 */
package com.garraro.android.core.net.model.home

data class CostOfHomeOwnershipResponse(
    val totalMonthlyEstimate: Double? = null,
)
