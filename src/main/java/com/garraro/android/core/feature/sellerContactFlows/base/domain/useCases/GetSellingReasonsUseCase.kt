/*
 * Returns every constant of the SCFSellingReasons enum, in declaration order, as a list.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.core.model.sellerConsultFlows.SCFSellingReasons
import javax.inject.Inject

class GetSellingReasonsUseCase @Inject constructor() {
    operator fun invoke(): List<SCFSellingReasons> = SCFSellingReasons.entries
}
