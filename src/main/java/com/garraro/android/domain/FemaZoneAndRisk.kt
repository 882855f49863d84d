/*
 * Pairs a zone code string with its FemaZoneRisk category value.
 */
package com.garraro.android.domain

data class FemaZoneAndRisk(
    val zone: String,
    val risk: FemaZoneRisk
)
