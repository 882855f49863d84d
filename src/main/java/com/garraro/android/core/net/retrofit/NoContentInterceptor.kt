package com.garraro.android.core.net.retrofit

import com.google.gson.Gson
import com.garraro.android.core.net.ApiResponse
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Turns successful 204 / 205 (no content) responses into 200 responses whose JSON body is an
 * [ApiResponse] with a `NO_ERROR` return code.
 */
class NoContentInterceptor(private val gson: Gson) : Interceptor {
    /**
     * These statuses carry no body, which would make JSON converters fail on an empty response.
     */
    private val noContentHttpStatusCodes = arrayOf(204, 205)

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        // We have a successful request, and it's one of our no content status codes
        if (response.isSuccessful && noContentHttpStatusCodes.contains(response.code)) {
            val okResponseString = gson.toJson(ApiResponse<Any>(ApiResponse.Code.NO_ERROR, null, null, 0, null, null, null))

            // The status is rewritten to 200 and given a synthetic NO_ERROR body. Headers from the
            // original response are kept.
            response = response.newBuilder()
                .code(200)
                .body(
                    okResponseString.toResponseBody(
                        "application/json".toMediaType()
                    )
                )
                .build()
        }

        return response
    }
}
