/*
 * Outcome of a submission: success with an optional message, or error with a message, optional
 * code and cause.
 */
package com.garraro.feature.mortgageflow.data.repo

sealed class RefiSubmitResult {
    data class Success(val message: String? = null) : RefiSubmitResult()
    data class Error(val message: String, val code: String? = null, val cause: Throwable? = null) : RefiSubmitResult()
}
