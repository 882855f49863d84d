/*
 * Creates a tracking record through the repository and returns the new flow id in a Result,
 * logging the inputs and then the id or the caught exception. PropertyData is split into its
 * address, postal code and property id for the call, while the nullable flow type and login id
 * pass through as given.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases

import com.garraro.android.core.feature.sellerConsultationFlow.tracking.PropertyData
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfTrackingRepository
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.SellerFlowType
import com.garraro.android.logging.Logger

import javax.inject.Inject

/**
 * Creates a tracking record and returns its flow id.
 */
class ScfStartTrackingUseCase @Inject constructor(
    private val repository: ScfTrackingRepository
) {
    suspend operator fun invoke(
        sellerFlowType: SellerFlowType?,
        propertyData: PropertyData,
        loginId: Long?
    ): Result<Int> {
        val operation = "Start"
        // The whole PropertyData is logged through its string form, before the call is attempted.
        Logger.d(
            "ScfTracking",
            "$operation: sellerFlowType=$sellerFlowType, propertyData=$propertyData, loginId=$loginId",
            false
        )
        return runCatching<Int> {
            // The Int returned here is the success value of the Result, the flow id that the save
            // and complete use cases take.
            repository.create(
                sellerFlowType,
                propertyData.address,
                propertyData.zipOrPostalCode,
                propertyData.propertyId,
                loginId
            )
        }.onSuccess { value ->
            Logger.d("ScfTracking", "$operation succeeded: $value", false)
        }.onFailure { e ->
            Logger.exception("ScfTracking", "$operation failed", e, false)
        }
    }
}
