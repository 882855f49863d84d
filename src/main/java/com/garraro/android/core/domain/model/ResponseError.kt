package com.garraro.android.core.domain.model

/**
 * Both fields default to null, so an error may carry neither.
 */
data class ResponseError(
    /** Human-readable message associated with the error. */
    val message: String? = null,

    /** Throwable information associated with the error. */
    val throwable: Throwable? = null,
)
