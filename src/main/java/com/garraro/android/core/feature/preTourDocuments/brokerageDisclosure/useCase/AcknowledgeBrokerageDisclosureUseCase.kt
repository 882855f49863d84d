/*
 * Sends an acknowledgement of the brokerage disclosure for a tour. It combines the current login,
 * the state code and the tour ID into a BrokerageDisclosureBody, which TourRepository sends. The
 * call runs inside safeNetworkCall, so callers get a Response<Unit> and not a raw value.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.entity.BrokerageDisclosureBody
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.repo.TourRepository

import javax.inject.Inject

class AcknowledgeBrokerageDisclosureUseCase @Inject constructor(
    private val tourRepository: TourRepository,
    private val loginManager: LoginManager
) {

    suspend fun execute(stateCode: String, tourId: Long): Response<Unit> {
        return safeNetworkCall {
            tourRepository.acknowledgeBrokerageDisclosure(
                BrokerageDisclosureBody(
                    loginManager.currentLogin?.loginId ?: -1L,
                    stateCode,
                    tourId
                )
            )
            // Returns Unit in place of the repository's result, so the Response type stays Unit.
            Unit
        }
    }
}
