package com.garraro.android.domain.model

/**
 * The application's custom error class.
 *
 * @property message: error message (optional)
 * @property throwable: cause of the error (optional)
 */
data class ResponseError(
    val message: String? = null,
    val throwable: Throwable? = null
)
