/*
 * Exception pairing an ApiResponse.Code with its message text.
 */
package com.garraro.android.net.retrofit.converter

import com.garraro.android.net.ApiResponse

class RedfinEmptyApiResultException(
    val resultCode: ApiResponse.Code,
    errorMessage: String,
) : Exception(errorMessage)
