/*
 * Holds a region's defaults: the home insurance rate, mortgage rate info, and the state, country
 * and region identifiers.
 */
package com.garraro.android.model

data class SearchFilterDefaults(
    val homeInsuranceRate: Double,
    val mortgageRateInfo: MortgageRateInfo,
    val state: String,
    val stateId: Long,
    val countryCode: String,
    val regionName: String,
)
