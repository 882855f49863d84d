package com.garraro.android.core.net.retrofit.converter

import com.garraro.android.core.net.ApiResponse

/**
 * Exception carrying the [ApiResponse.Code] and error message of an API result.
 */
class RedfinEmptyApiResultException(
    val resultCode: ApiResponse.Code,
    errorMessage: String
) : Exception(errorMessage)
