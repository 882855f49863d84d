/*
 * Immutable bundle pairing a home insurance rate and mortgage rate info with region identifiers.
 */
package com.garraro.android.core.model

data class SearchFilterDefaults(
    val homeInsuranceRate: Double,
    val mortgageRateInfo: MortgageRateInfo,
    val state: String,
    val stateId: Long,
    val countryCode: String,
    val regionName: String
)
