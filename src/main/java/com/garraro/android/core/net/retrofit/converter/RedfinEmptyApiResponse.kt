package com.garraro.android.core.net.retrofit.converter

import com.garraro.android.core.net.ApiResponse

/**
 * Use as a return Type from Retrofit functions that decide to use `EmptyApiResponse`
 * That will make the `RedfinEmptyApiResponseConverter` be used to handle responses and will
 * throw an ApiException with an errorMessage stored on an ApiResponse<? extends Object>
 *
 */
data class RedfinEmptyApiResponse(
    val errorMessage: String,
    val resultCode: ApiResponse.Code?,
    val version: Int,
)
