/*
 * Wraps a version, result code, optional error message and optional payload.
 */
package com.garraro.feature.mortgageflow.data.model

public data class SubmitRefiResponseDto(
    val version: Int,
    val errorMessage: String?,
    val resultCode: Int,
    val payload: SubmitRefiPayloadDto?
)
