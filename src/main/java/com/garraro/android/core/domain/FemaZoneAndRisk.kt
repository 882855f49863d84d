/*
 * Pairs a zone string with its FemaZoneRisk category.
 */
package com.garraro.android.core.domain

data class FemaZoneAndRisk(
    val zone: String,
    val risk: FemaZoneRisk
)
