/*
 * Holds the status fields of a successful API reply whose payload is dropped.
 */
package com.garraro.android.net.retrofit.converter

import com.garraro.android.net.ApiResponse

data class RedfinEmptyApiResponse(
    val errorMessage: String,
    val resultCode: ApiResponse.Code?,
    val version: Int,
)
