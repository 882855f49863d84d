/*
 * Wraps the service calls that create, save and complete a seller flow, sending the flow type as
 * its apiId, or null when there is no type.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking

import javax.inject.Inject

class ScfTrackingRepository @Inject constructor(
    private val service: ScfTrackingService
) {
    suspend fun create(
        sellerFlowType: SellerFlowType?,
        address: String,
        zipOrPostalCode: String,
        propertyId: Long?,
        loginId: Long?,
    ): Int {
        // Arguments are reordered to match the service, with zip code before address.
        return service.create(sellerFlowType?.apiId, zipOrPostalCode, address, propertyId, loginId)
    }

    suspend fun save(flowId: Int, furthestStageComplete: String?) {
        service.save(flowId, furthestStageComplete)
    }

    suspend fun complete(flowId: Int) {
        service.complete(flowId)
    }
}
