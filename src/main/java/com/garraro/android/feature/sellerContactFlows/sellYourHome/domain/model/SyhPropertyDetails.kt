/*
 * Address data for one property, with extras left null when eligibility flags aren't supplied.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model

data class SyhPropertyDetails(
    val propertyId: String?,
    val displayAddress: String,
    val zipCode: String?,
    val formattedAddress: String,
    val extras: SyhPropertyDetailsExtras? = null
)
