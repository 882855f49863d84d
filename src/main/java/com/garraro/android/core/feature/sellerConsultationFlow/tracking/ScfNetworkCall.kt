/*
 * Runs block inside runCatching and returns its Result unchanged. It logs the action and inputs
 * first, then either the success value or the failure exception.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking

import com.garraro.android.logging.Logger

suspend inline fun <T> scfNetworkCall(
    action: String,
    inputs: String,
    block: () -> T
): Result<T> {
    Logger.d("ScfTracking", "$action: $inputs", false)
    val result = runCatching { block() }
    if (result.isSuccess) {
        // A Unit result logs with no suffix, and a null result logs as ": null".
        val suffix = if (result.getOrNull() == Unit) "" else ": ${result.getOrNull()}"
        Logger.d("ScfTracking", "$action succeeded$suffix", false)
    }
    result.exceptionOrNull()?.let { Logger.exception("ScfTracking", "$action failed", it, false) }
    return result
}
