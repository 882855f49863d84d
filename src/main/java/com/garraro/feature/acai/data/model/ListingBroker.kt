/*
 * Pairs a broker's phone number with a redfin flag.
 */
package com.garraro.feature.acai.data.model

/**
 * Both fields may be null.
 */
data class ListingBroker(
    val phone: String?,
    val redfin: Boolean?
)
