/*
 * Returns every constant of the BuyingPlans enum, in declaration order, as a list.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.core.model.sellerConsultFlows.BuyingPlans
import javax.inject.Inject

class GetBuyingPlansUseCase @Inject constructor() {
    operator fun invoke(): List<BuyingPlans> = BuyingPlans.entries
}
