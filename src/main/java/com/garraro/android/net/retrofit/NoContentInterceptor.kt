package com.garraro.android.net.retrofit

import com.google.gson.Gson
import com.garraro.android.net.ApiResponse
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Some endpoints return 204s with NO content, where a JSON body is expected.
 *
 * Successful responses with a no-content status code are rewritten into a 200 whose body
 * is an empty [ApiResponse] serialized as JSON.
 */
class NoContentInterceptor(
    private val gson: Gson
) : Interceptor {

    /**
     * 205 carries no body either, so it gets the same rewrite as 204.
     */
    private val noContentHttpStatusCodes = arrayOf(204, 205) // NO_CONTENT, RESET_CONTENT

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        return if (response.isSuccessful && response.code in noContentHttpStatusCodes) {
            val bodyStr = gson.toJson(ApiResponse(ApiResponse.Code.NO_ERROR))

            // Retrofit skips the converter for 204 and 205 and yields a null body, so the
            // rewritten 200 with a JSON body lets it parse normally.
            response.newBuilder()
                .code(200)
                .body(bodyStr.toResponseBody("application/json".toMediaType()))
                .build()
        } else {
            response
        }
    }
}
