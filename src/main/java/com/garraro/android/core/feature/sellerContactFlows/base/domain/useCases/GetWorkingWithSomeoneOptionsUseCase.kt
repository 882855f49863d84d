/*
 * Returns every constant of the WorkingWithAgentSelection enum, in declaration order, as the list
 * of selectable options.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.core.model.sellerConsultFlows.WorkingWithAgentSelection
import javax.inject.Inject

class GetWorkingWithSomeoneOptionsUseCase @Inject constructor() {
    operator fun invoke(): List<WorkingWithAgentSelection> = WorkingWithAgentSelection.entries
}
