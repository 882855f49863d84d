/*
 * Supplies every BuyingPlans constant as a list, in declaration order.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.model.sellerConsultFlows.BuyingPlans
import javax.inject.Inject

class GetBuyingPlansUseCase @Inject constructor() {
    operator fun invoke() = BuyingPlans.values().toList()
}
