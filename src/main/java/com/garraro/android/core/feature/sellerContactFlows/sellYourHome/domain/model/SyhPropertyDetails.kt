/*
 * Holds a property's identifiers and address strings, plus optional extras that default to null.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model

data class SyhPropertyDetails(
    val propertyId: String?,
    val displayAddress: String,
    val zipCode: String?,
    val formattedAddress: String,
    val extras: SyhPropertyDetailsExtras? = null
)
