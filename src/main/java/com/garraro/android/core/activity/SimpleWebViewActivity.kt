/*
 * Shows one web URL from the launch intent and steers in-page navigation. One mortgage purchase
 * link is sent to an external browser. Links whose path contains login open a sign-in screen and
 * later resume at a redirect path. Links on the app's own web server reload through
 * loadUrlPageSource, and anything else returns false. Two private fields carry state between
 * callbacks: launchedExternalBrowser is read on the next onResume, and pendingLoginRedirectUrl
 * waits for onActivityResult. Behind a feature flag, layout inflation is retried a bounded number
 * of times, and UrlOpener builds the intent whose url extra pageSource reads.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.InflateException
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.databinding.ActivityWebviewBinding
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.multiStageUtils.LoginFlowController
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/** A subclass of AbstractWebViewActivity designed for quickly loading web urls */
@AndroidEntryPoint
open class SimpleWebViewActivity : Hilt_SimpleWebViewActivity() {
    @Inject lateinit var redfinUrlUseCase: RedfinUrlUseCase
    @Inject lateinit var bouncer: Bouncer

    /**
     * Set when a link goes to an external browser, so that returning to this screen clears it and
     * closes the screen.
     */
    private var launchedExternalBrowser = false
    /**
     * Holds the redirect-path query value captured from a login link, and is cleared once that
     * value is loaded after a successful sign-in.
     */
    private var pendingLoginRedirectUrl: String? = null

    /**
     * Throws when the url extra is absent, so any launch must put WEBVIEW_URL_KEY as UrlOpener
     * does.
     */
    override val pageSource: PageSource get() {
        val url =
            intent.getStringExtra(WEBVIEW_URL_KEY)
                ?: throw IllegalArgumentException(
                    "Unable to get WEBVIEW_URL_KEY. " +
                        "Did you start the activity without using " +
                        "the UrlOpener?"
                )

        return UrlPageSource(url)
    }

    override fun onResume() {
        super.onResume()
        if (launchedExternalBrowser) {
            launchedExternalBrowser = false
            finish()
        }
    }

    override val trackingPageName: String get() {
        return "webview"
    }

    override fun onConfigureWebView(webView: WebView) {
        webView.settings.domStorageEnabled = true

        super.onConfigureWebView(webView)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {

        // I'm not too sure about this nullable check...
        if (request.url == null) {
            Toast.makeText(
                    this@SimpleWebViewActivity,
                    R.string.generic_error_making_request,
                    Toast.LENGTH_SHORT
                )
                .show()
            return false
        }

        // The branches are checked in order, so a login path on the app's own host is handled by
        // the login branch, not the host branch.
        val url = request.url.toString()
        if (url.contains("rocketmortgage.com/purchase/timeframe-to-buy")) {
            launchedExternalBrowser = true
            startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return true
        } else if (Uri.parse(url).path?.contains("login") == true) {
            // For example, a link to /login?redirect-path=/offer stores /offer, which is loaded
            // only if sign-in returns RESULT_OK.
            pendingLoginRedirectUrl = request.url.getQueryParameter("redirect-path")
            startActivityForResult(
                LoginActivity.IntentBuilder.forLogin(
                    this,
                    SignInReason.SUBMIT_OFFER_REAUTH,
                    RegistrationReason.SUBMIT_OFFER,
                    trackingPageName,
                    "redirect",
                    "reauthentication",
                    "impression",
                    true,
                    LoginFlowController.FlowState.SIGN_IN
                ),
                REQUEST_CODE_SIGNING
            )
            return true
        } else if (Uri.parse(url).host == redfinUrlUseCase.webServer && !isDestroyed) {
            (loadUrlPageSource(url))
            return true
        } else {
            return false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled sign-in leaves the stored redirect in place until the next intercepted login
        // link overwrites it.
        if (requestCode == REQUEST_CODE_SIGNING && resultCode == RESULT_OK) {
            pendingLoginRedirectUrl?.let {
                loadUrlPageSource(it)
                pendingLoginRedirectUrl = null
            }
        }
    }

    override fun inflateBinding(): ActivityWebviewBinding {
        return if (bouncer.isOn(Feature.ANDROID_ENABLE_WEBVIEW_TEMPORARY_FIX)) {
            inflateBindingWithRetry()
        } else {
            super.inflateBinding()
        }
    }

    /**
     * Returns the first binding that inflates, directly from inside repeat. With 3 attempts and a
     * 500 ms sleep after each failed attempt except the last, a total failure blocks the calling
     * thread about 1000 ms before the last error is logged and rethrown. Only InflateException is
     * retried, and any other exception propagates at once.
     */
    private fun inflateBindingWithRetry(): ActivityWebviewBinding {
        var lastException: InflateException? = null

        repeat(MAX_INFLATE_RETRY_ATTEMPTS) { attempt ->
            try {
                val binding = super.inflateBinding()
                if (attempt > 0) {
                    Logger.i("SimpleWebViewActivity", "WebView inflation retry succeeded on attempt ${attempt + 1}/$MAX_INFLATE_RETRY_ATTEMPTS")
                }
                return binding
            } catch (e: InflateException) {
                lastException = e
                // No sleep follows the final attempt, since no retry comes after it.
                if (attempt < MAX_INFLATE_RETRY_ATTEMPTS - 1) {
                    Logger.w("SimpleWebViewActivity", "WebView inflation failed, retrying (attempt ${attempt + 1}/$MAX_INFLATE_RETRY_ATTEMPTS): ${e.message}")
                    Thread.sleep(DELAY_BETWEEN_INFLATE_ATTEMPTS)
                }
            }
        }

        // This point is reached only when every attempt threw, so lastException is set.
        val exception =
            checkNotNull(lastException) {
                "lastException should not be null after $MAX_INFLATE_RETRY_ATTEMPTS failed attempts"
            }
        Logger.exception("SimpleWebViewActivity", "WebView inflation failed after $MAX_INFLATE_RETRY_ATTEMPTS attempts", exception)
        throw exception
    }

    object UrlOpener {
        @JvmStatic
        @JvmOverloads
        fun openUrl(
            context: Context,
            url: String,
            title: String? = null,
            hostRestriction: String? = null,
            closeOnBackTapAlways: Boolean? = null
        ) {
            val openUrlIntent = Intent(context, SimpleWebViewActivity::class.java)
            // The optional extras are added only when non-null, so an omitted argument leaves that
            // extra unset on the intent.
            openUrlIntent.putExtra(AbstractWebViewActivity.WEBVIEW_URL_KEY, url)
            title?.let { openUrlIntent.putExtra(AbstractWebViewActivity.WEBVIEW_TITLE_KEY, it) }
            hostRestriction?.let { openUrlIntent.putExtra("AbstractWebViewActivity.HOST_RESTRICTION", it) }
            closeOnBackTapAlways?.let { openUrlIntent.putExtra(AbstractWebViewActivity.WEBVIEW_CLOSE_ON_BACK_TAP, it) }
            context.startActivity(openUrlIntent)
        }
    }
}
