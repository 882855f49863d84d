/*
 * Score with descriptions and a color; every field defaults to zero or empty.
 */
package com.garraro.android.domain.model.home

data class TransportationScore(
    val score: Double = 0.0,
    val shortDescription: String = "",
    val longDescription: String = "",
    val color: String = ""
)
