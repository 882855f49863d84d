/*
 * Records the user's agreement to a compensation agreement by building a request body from the
 * source's id, the commission percentage and an optional business market id, then sending it
 * through the tour repository. The whole step runs inside safeNetworkCall, and its outcome comes
 * back as a Response<Unit>.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement

import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity.CompensationAgreementBody
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity.CompensationAgreementSource
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.repo.TourRepository
import javax.inject.Inject

class AgreeCompensationAgreementUseCase @Inject constructor(
    private val tourRepository: TourRepository,
) {
    suspend fun execute(
        compensationAgreementSource: CompensationAgreementSource,
        commissionPercentage: Double,
        businessMarketId: Long?,
    ): Response<Unit> {
        return safeNetworkCall {
            // Only the source's id goes into the body, not the source itself, and businessMarketId
            // passes through unchanged, including null.
            val body = CompensationAgreementBody(
                compensationAgreementSource.id,
                commissionPercentage,
                businessMarketId,
            )

            tourRepository.agreeCompensationAgreement(body)
        }
    }
}
