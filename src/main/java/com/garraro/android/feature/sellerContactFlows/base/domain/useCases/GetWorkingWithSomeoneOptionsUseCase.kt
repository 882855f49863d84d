/*
 * Returns all WorkingWithAgentSelection constants as a list in declaration order, building a new
 * list on each call.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.model.sellerConsultFlows.WorkingWithAgentSelection
import javax.inject.Inject

class GetWorkingWithSomeoneOptionsUseCase @Inject constructor() {
    operator fun invoke() = WorkingWithAgentSelection.values().toList()
}
