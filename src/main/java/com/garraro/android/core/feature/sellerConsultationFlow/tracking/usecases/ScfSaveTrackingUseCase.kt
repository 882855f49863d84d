/*
 * Forwards a flow id and the furthest completed stage to the repository's save call, logging the
 * inputs first and then the outcome. Exceptions from the repository are caught and returned as a
 * failed Result rather than thrown.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases

import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfTrackingRepository
import com.garraro.android.logging.Logger

import javax.inject.Inject

/**
 * Saves the furthest completed stage of the Seller Consultation Flow.
 */
class ScfSaveTrackingUseCase @Inject constructor(
    private val repository: ScfTrackingRepository
) {
    suspend operator fun invoke(
        flowId: Int,
        furthestStageComplete: String?
    ): Result<Unit> {
        val operation = "Save"
        Logger.d(
            "ScfTracking",
            "$operation: flowId=$flowId, furthestStageComplete=$furthestStageComplete",
            false
        )
        return runCatching<Unit> {
            // A null furthestStageComplete is passed to the repository unchanged, with no
            // defaulting or checking here.
            repository.save(flowId, furthestStageComplete)
        }.onSuccess { value ->
            Logger.d("ScfTracking", "$operation succeeded" + (if (value == Unit) "" else ": $value"), false)
        }.onFailure { e ->
            Logger.exception("ScfTracking", "$operation failed", e, false)
        }
    }
}
