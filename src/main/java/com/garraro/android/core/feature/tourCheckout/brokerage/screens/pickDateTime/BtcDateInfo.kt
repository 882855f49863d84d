/*
 * Bin and classic time counts plus the earliest time, sent as tracker event params.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime

import java.time.Instant

data class BtcDateInfo(
    val binTimesCount: Int,
    val classicTimesCount: Int,
    val firstAvailableTime: Instant?
)
