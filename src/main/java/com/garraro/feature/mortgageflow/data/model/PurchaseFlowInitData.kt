/*
 * Bundles an analytics context id, a property value, and property and listing ids.
 */
package com.garraro.feature.mortgageflow.data.model

data class PurchaseFlowInitData(
    val analyticsContextId: Int,
    val propertyValue: Double,
    val propertyId: Long,
    val listingId: Long,
)
