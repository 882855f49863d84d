/*
 * Holds two integer time counts and a nullable first available instant.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime

import java.time.Instant

data class BtcfDateInfo(
    val binTimesCount: Int,
    val classicTimesCount: Int,
    val firstAvailableTime: Instant?,
)
