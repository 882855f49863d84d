/*
 * Returns all SCFSellingReasons constants as a list, in declaration order.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.model.sellerConsultFlows.SCFSellingReasons
import javax.inject.Inject

class GetSellingReasonsUseCase @Inject constructor() {
    operator fun invoke() = SCFSellingReasons.values().toList()
}
