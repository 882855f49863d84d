/*
 * Holds a deal, its id, and a timestamp defaulting to construction time.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.deal.Deal
import java.time.Instant

data class DealWrapperV1(
    val dealId: Long,
    val deal: Deal,
    val timeStamp: Instant = Instant.now()
)
