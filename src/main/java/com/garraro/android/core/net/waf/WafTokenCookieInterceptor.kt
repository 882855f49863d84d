/*
 * Checks outgoing requests for the WAF token cookie and logs an error when it is absent, but only
 * when the WAF check applies. The request always proceeds unchanged, so a missing cookie never
 * blocks a call.
 */
package com.garraro.android.core.net.waf

import com.garraro.android.core.net.waf.WafSdkWrapper.Companion.WAF_TOKEN_COOKIE_NAME
import com.garraro.android.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

class WafTokenCookieInterceptor(
    private val wafSdkWrapper: WafSdkWrapper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            if (wafSdkWrapper.shouldCheckForWafToken) {
                // Entries keep their leading spaces, so contains is used rather than an exact
                // match. For example, "a=1; aws-waf-token=x" splits into "a=1" and "
                // aws-waf-token=x", and the second entry matches.
                val cookieHeaderItems = chain.request().header(COOKIE_HEADER_NAME)?.split(";")
                val awsWafTokenCookie = cookieHeaderItems?.firstNotNullOfOrNull {
                    if (it.contains(WAF_TOKEN_COOKIE_NAME)) {
                        it
                    } else {
                        null
                    }
                }

                // A request with no Cookie header also ends here, because the split list is null.
                if (awsWafTokenCookie == null) {
                    Logger.exception(
                        LOG_TAG,
                        "WAF token cookie not found in request to endpoint: ${chain.request().url.toUrl().path}"
                    )
                }
            }
        } catch (e: Exception) {
            // Failures in the check are only logged, so chain.proceed below still runs.
            Logger.exception(LOG_TAG, "Error in WAF token cookie interceptor", e)
        }

        return chain.proceed(chain.request())
    }

    companion object {
        private const val LOG_TAG = "WafTokenCookieInterceptor"
        private const val COOKIE_HEADER_NAME = "Cookie"
    }
}
