/*
 * Bundles one Int and three Long values used to start the refinance flow.
 */
package com.garraro.feature.mortgageflow.data.model

data class RefiFlowInitData(
    val analyticsContextId: Int,
    val propertyId: Long,
    val propertyType: Long,
    val propertyValue: Long
)
