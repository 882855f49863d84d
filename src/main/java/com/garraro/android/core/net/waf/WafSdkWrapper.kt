/*
 * Gets AWS WAF tokens through the WAF mobile SDK and hands them to the persistent cookie store.
 * One token provider is built at construction with background refresh enabled. The async fetch
 * registers a callback that writes a usable token as a cookie, and it acts only when the
 * production web server is configured. The blocking fetch waits for a token for a bounded time and
 * returns it as a string. Both paths log failures instead of throwing.
 */
package com.garraro.android.core.net.waf

import android.content.Context
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.logging.Logger
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class WafSdkWrapper @Inject constructor(
    private val persistentCookieStore: PersistentCookieStore,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val context: Context
) {

    private lateinit var wafConfiguration: WAFConfiguration
    private var wafTokenProvider: WAFTokenProvider? = null

    /**
     * Computed once at construction; the async fetch and WafTokenCookieInterceptor skip their work
     * when this is false.
     */
    val shouldCheckForWafToken = redfinUrlUseCase.webServer == PRODUCTION_WEB_SERVER

    /**
     * Runs once per singleton, so every fetch shares the same provider and its background refresh.
     */
    init {
        val integrationURL = URL(WAF_INTEGRATION_URL)
        wafConfiguration = WAFConfiguration.builder()
            .applicationIntegrationURL(integrationURL)
            .domainName(WAF_DOMAIN_NAME)
            .backgroundRefreshEnabled(true)
            .build()

        wafTokenProvider = WAFTokenProvider(context, wafConfiguration)
    }

    fun fetchWafTokenAndSetCookieAsync() {
        if (shouldCheckForWafToken) {
            try {
                wafTokenProvider?.onTokenReady { token, error ->
                    if (error == null && token != null && !token.value.isNullOrEmpty()) {
                        addWafTokenToCookieStore(token.value)
                    } else {
                        // When error is null but the token is missing or empty, the logged message
                        // ends in null.
                        Logger.exception(
                            LOG_TAG,
                            "Error fetching AWS WAF token: ${error?.getErrorMessage()}"
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.exception(LOG_TAG, "Exception thrown from onTokenReady", e)
            }
        }
    }

    /**
     * Blocks the calling thread for up to 3000 ms and returns the token, or an empty string on
     * timeout or SDK error. Unlike the async path, it ignores shouldCheckForWafToken and does not
     * write the cookie.
     */
    fun fetchWafTokenBlocking(): String = runBlocking {
        try {
            fetchWafTokenWithTimeout() ?: run {
                Logger.exception(LOG_TAG, "Timeout in blocking fetch of AWS WAF token")
                ""
            }
        } catch (e: Exception) {
            // Errors that the callback passes to resumeWithException are rethrown from the
            // suspension and caught here.
            Logger.exception(LOG_TAG, "Error in blocking fetch of AWS WAF token", e)
            ""
        }
    }

    fun addWafTokenToCookieStore(wafToken: String?) {
        // Null is ignored, but an empty string is still stored.
        if (wafToken != null) {
            persistentCookieStore.addRedfinCookie(WAF_TOKEN_COOKIE_NAME, wafToken)
        }
    }

    // Returns null when the token is not ready within the timeout
    private suspend fun fetchWafTokenWithTimeout(): String? =
        withTimeoutOrNull(WAF_TOKEN_BLOCKING_FETCH_TIMEOUT_MS) {
            // Suspends until the provider callback resumes it. If the provider is null, the
            // callback is never registered and the timeout returns null.
            suspendCancellableCoroutine { cancellableContinuation ->
                wafTokenProvider?.onTokenReady { token, error ->
                    if (error == null && token != null) {
                        // No emptiness check here, unlike the async path.
                        cancellableContinuation.resume(token.value)

                    } else {
                        cancellableContinuation.resumeWithException(
                            Exception(
                                "Error fetching WAF token: ${error!!.getErrorMessage()}"
                            )
                        )
                    }
                }
            }
        }

    companion object {
        /**
         * Public so the interceptor can look for this cookie name in request headers.
         */
        const val WAF_TOKEN_COOKIE_NAME = "aws-waf-token"

        private const val LOG_TAG = "WafSdkWrapper"
        private const val PRODUCTION_WEB_SERVER = "www.homesearch.example"
        private const val WAF_TOKEN_BLOCKING_FETCH_TIMEOUT_MS = 3000L

        private const val WAF_INTEGRATION_URL =
            "https://YOUR_WAF_INTEGRATION_ID.edge.sdk.awswaf.com/YOUR_WAF_INTEGRATION_ID/YOUR_WAF_PATH_ID/"
        private const val WAF_DOMAIN_NAME = "homesearch.example"
    }
}
