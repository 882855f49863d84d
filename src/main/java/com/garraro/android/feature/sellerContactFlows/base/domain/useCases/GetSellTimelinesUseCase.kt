/*
 * Returns all SCFSellTimeline constants as a list, in declaration order.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.model.sellerConsultFlows.SCFSellTimeline
import javax.inject.Inject

class GetSellTimelinesUseCase @Inject constructor() {
    operator fun invoke() = SCFSellTimeline.values().toList()
}
