/*
 * Wraps each network call and, while a stored flag is set, turns I/O failures and non-2xx
 * responses into a RedfinHttpException. The flag is read on every request, so a change takes
 * effect on the next call. When the flag is off, the request passes straight through.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.AndroidLogNetworkErrorsBouncerSPAO
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs client-side and HTTP errors that occur in our network layer and rethrows
 * them as [RedfinHttpException].
 */
class RedfinNetworkErrorInterceptor(
        private val androidLogNetworkErrorsBouncerSPAO: AndroidLogNetworkErrorsBouncerSPAO
) : Interceptor {
    companion object {
        private const val LOG_TAG = "RedfinNetworkErrorInterceptor"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (androidLogNetworkErrorsBouncerSPAO.androidLogNetworkErrorsBouncer) {

            val response: Response
            try {
                // Any IOException from later interceptors or the transport is caught here,
                // including timeouts and refused connections.
                response = chain.proceed(request)
            } catch (e: IOException) {
                val errorMessage = "Client-side network error during request to ${chain.request().url}: ${e.message}"
                // RedfinHttpException is itself an IOException, so callers that catch IOException
                // still handle it.
                val exception = RedfinHttpException(errorMessage)

                Logger.exception(LOG_TAG, "Client-side network error", exception)
                throw exception
            }

            // isSuccessful covers codes 200 to 299, so a 404 or a 500 throws here. An example
            // message is "HTTP 404: Not Found", followed by host, path and query.
            if (!response.isSuccessful) {
                val errorMessage = "HTTP ${response.code}: ${response.message} returned in " +
                        "RedfinNetworkErrorInterceptor from a failed request to " +
                        "${request.url.host}${request.url.encodedPath} with parameters " +
                        "${request.url.encodedQuery}"
                val exception = RedfinHttpException(errorMessage)

                Logger.exception(LOG_TAG, "HTTP error in RedfinNetworkErrorInterceptor", exception)
                // Closed because the caller never receives this response, and an unclosed body
                // would hold its connection.
                response.close()
                throw exception
            }
            return response
        }

        // With the flag off, failures propagate unwrapped and are not logged here.
        return chain.proceed(request)
    }
}
