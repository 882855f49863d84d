/*
 * Counts of bin and classic tour times, plus the earliest available instant, if any.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime

import java.time.Instant

data class BtcDateInfo(
    val binTimesCount: Int,
    val classicTimesCount: Int,
    val firstAvailableTime: Instant?,
)
