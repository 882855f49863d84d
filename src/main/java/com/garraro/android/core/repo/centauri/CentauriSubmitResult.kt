/*
 * Lists the possible outcomes of an inquiry submission, and only ServerError carries text
 * describing the failure.
 */
package com.garraro.android.core.repo.centauri

sealed interface CentauriSubmitResult {
    data object Success : CentauriSubmitResult
    data object NetworkError : CentauriSubmitResult
    data object AssignedAgentError : CentauriSubmitResult
    data class ServerError(val details: String) : CentauriSubmitResult
}
