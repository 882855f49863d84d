/*
 * Returns every constant of the SCFSellTimeline enum, in declaration order, as a list.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.core.model.sellerConsultFlows.SCFSellTimeline
import javax.inject.Inject

class GetSellTimelinesUseCase @Inject constructor() {
    operator fun invoke(): List<SCFSellTimeline> = SCFSellTimeline.entries
}
