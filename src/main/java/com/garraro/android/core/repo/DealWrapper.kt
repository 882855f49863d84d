/*
 * Holds a deal together with its id and a creation-time timestamp.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.deal.Deal
import java.time.Instant

data class DealWrapper(
    val dealId: Long,
    val deal: Deal,
    val timeStamp: Instant = Instant.now()
)
