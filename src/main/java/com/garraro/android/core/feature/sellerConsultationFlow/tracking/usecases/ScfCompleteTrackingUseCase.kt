/*
 * Asks the repository to mark one flow id as complete, logging the request and then success or the
 * caught exception. runCatching turns any thrown exception into a failed Result, so callers check
 * the Result instead of catching.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases

import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfTrackingRepository
import com.garraro.android.logging.Logger

import javax.inject.Inject

/**
 * Marks the tracked flow as finished.
 */
class ScfCompleteTrackingUseCase @Inject constructor(
    private val repository: ScfTrackingRepository
) {
    suspend operator fun invoke(
        flowId: Int,
    ): Result<Unit> {
        val operation = "Complete"
        Logger.d("ScfTracking", "$operation: flowId=$flowId", false)
        // The explicit Unit type keeps the Result as Result<Unit>, whatever the repository call
        // returns.
        return runCatching<Unit> {
            repository.complete(flowId)
        }.onSuccess { value ->
            Logger.d("ScfTracking", "$operation succeeded" + (if (value == Unit) "" else ": $value"), false)
        }.onFailure { e ->
            Logger.exception("ScfTracking", "$operation failed", e, false)
        }
    }
}
