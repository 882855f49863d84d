/*
 * Shows an offer flow for one listing as a web page in a WebView, with the start address built
 * from the listing id and inquiry source id passed as intent extras. The web view client decides
 * where each navigation goes. Login paths open the sign-in screen and remember a redirect path.
 * View-action schemes are handed to an outside intent. Hierarchical addresses without the in-app
 * flag are reloaded with it. A JavaScript bridge lets the page open a path, close the screen or
 * ask for sign-in. The remembered redirect is kept across recreation through saved state and
 * cleared once the sign-in result arrives.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import arrow.core.None
import arrow.core.Some
import arrow.core.toOption
import com.google.gson.Gson
import com.garraro.android.core.activity.launch.ArchLifecycleProvider
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.domain.DealUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.util.extensions.appendInAppFlag
import com.garraro.android.core.util.extensions.isActionViewScheme
import com.garraro.android.core.util.extensions.isInApp
import com.garraro.android.core.util.extensions.nullIfBlank
import com.garraro.android.core.util.multiStageUtils.LoginFlowController
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StartAnOfferWebViewActivity : Hilt_StartAnOfferWebViewActivity() {

    object IntentBuilder {
        /**
         * A null listing id is stored as null, so the activity reads it back as the -1 default and
         * rejects it when the page source is first read.
         */
        fun forListing(
            context: Context,
            listingId: Long?,
            inquirySourceId: Int
        ): Intent {
            return Intent(context, StartAnOfferWebViewActivity::class.java)
                .putExtra(LISTING_ID, listingId)
                .putExtra(INQUIRY_SOURCE_ID, inquirySourceId)
        }
    }

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    @Inject
    lateinit var dealUseCase: DealUseCase

    @Inject
    lateinit var gson: Gson

    private val lifecycleProvider = ArchLifecycleProvider(lifecycle)
    /**
     * Set when a login path is intercepted and read when the sign-in result comes back. An empty
     * or blank value means "reload the current page" rather than "go to a redirect".
     */
    private var pendingLoginRedirectUrl: String? = null

    override val trackingPageName = "direct_offer_webview"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the redirect so a sign-in result delivered after the activity is recreated
        // still reaches the right page.
        savedInstanceState?.let {
            pendingLoginRedirectUrl = it.getString(SAVED_PENDING_LOGIN_REDIRECT_URL)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SAVED_PENDING_LOGIN_REDIRECT_URL, pendingLoginRedirectUrl)
    }

    /**
     * Lazy, so the extras are only checked on first access. A missing extra reads as -1 and throws
     * IllegalArgumentException, while 0 passes for both ids.
     */
    private val lazyPageSource: UrlPageSource by lazy {
        val listingId = intent.getLongExtra(LISTING_ID, -1)
        if (listingId < 0) {
            throw IllegalArgumentException("Invalid listing id")
        }
        val inquirySourceId = intent.getIntExtra(INQUIRY_SOURCE_ID, -1)
        if (inquirySourceId < 0) {
            throw IllegalArgumentException("Invalid inquiry source id")
        }

        UrlPageSource(
            redfinUrlUseCase.buildStartAnOfferUri(
                listingId,
                inquirySourceId
            ).buildUpon().appendInAppFlag().build().toString()
        )
    }

    override val pageSource: UrlPageSource
        get() = lazyPageSource

    override fun onConfigureWebView(webView: WebView) {
        // The loading state stays up until onPageFinished hides the panels.
        panelManager.showLoading()
        webView.webViewClient = StartAnOfferWebViewClient()
        // The page's scripts reach the bridge methods through a global object under this name.
        webView.addJavascriptInterface(StartAnOfferOfferJSI(), "redfinMobileInterface")
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        if (requestCode == REQUEST_CODE_SIGNIN) {
            onSignInActivityResult(resultCode)
        }
    }

    private fun onSignInActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // An empty string, stored when the login address had no redirect-path, becomes None
            // and triggers a reload. A value such as "/offer/step2" becomes Some and is loaded as
            // given.
            val loginRedirectUrl = pendingLoginRedirectUrl.nullIfBlank().toOption()
            when (loginRedirectUrl) {
                is None -> {
                    Logger.d(LOG_TAG, "Logged-in, refreshing page")
                    reload()
                }
                is Some -> {
                    val url = loginRedirectUrl.value
                    Logger.d(LOG_TAG, "Logged-in, loading redirect url: $url")
                    loadUrlPageSource(url)
                }
            }
        }
        // Cleared on every result, including cancellation, so an old redirect is never reused by a
        // later sign-in.
        pendingLoginRedirectUrl = null
    }

    /**
     * WebView calls these methods off the main thread, which is why every UI action is posted with
     * runOnUiThread.
     */
    private inner class StartAnOfferOfferJSI {
        @JavascriptInterface
        fun openPath(payloadJson: String) {
            Logger.d(LOG_TAG, "Open path JSI event received.\npayloadJson: $payloadJson")

            val payload = try {
                gson.getAdapter(OpenPathPayload::class.java).fromJson(payloadJson)
            } catch (throwable: Throwable) {
                Logger.exception(LOG_TAG, "Error parsing payload JSON", throwable)
                return
            }

            runOnUiThread {
                loadUrlPageSource(
                    Uri.parse("https://${redfinUrlUseCase.webServer}${payload.path}")
                        .buildUpon().appendInAppFlag().build().toString()
                )
            }
        }

        @JavascriptInterface()
        fun navigateToSource() {
        }

        @JavascriptInterface()
        fun exitToLdp() {
            Logger.d(LOG_TAG, "Exit to LDP JSI event received.")
            runOnUiThread {
                finish()
            }
        }

        /**
         * No redirect is recorded here, so after a successful sign-in the current page reloads,
         * unless an earlier login interception left a redirect pending.
         */
        @JavascriptInterface
        fun signIn() {
            Logger.d(LOG_TAG, "Sign-in JSI event received.")
            runOnUiThread {
                startActivityForResult(
                    LoginActivity.IntentBuilder.forLogin(
                        context = this@StartAnOfferWebViewActivity,
                        signInReason = SignInReason.SUBMIT_OFFER,
                        registrationReason = RegistrationReason.SUBMIT_OFFER,
                        gaPageEntryPoint = trackingPageName,
                        gaSectionEntryPoint = "redfinMobileInterface",
                        gaTargetEntryPoint = "signIn",
                        gaActionEntryPoint = "click",
                        shouldSkipRegWall = true,
                        initialFlowState = LoginFlowController.FlowState.SIGN_IN
                    ),
                    REQUEST_CODE_SIGNIN
                )
            }
        }
    }

    private inner class StartAnOfferWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The page can finish loading after the activity is finishing or destroyed, and
            // touching the views then is skipped.
            if (isDestroyed || isFinishing) {
                return
            }
            binding.loadingIndicator.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            panelManager.hidePanels()
        }

        override fun shouldOverrideUrlLoading(
            webView: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url
            val urlString = url.toString()

            // Matches any path containing "login" as a substring, such as "/login" or
            // "/account/login/step".
            if (url.path?.contains("login") == true) {
                Logger.d(LOG_TAG, "Intercepted login redirect: $url")

                startActivityForResult(
                    LoginActivity.IntentBuilder.forLogin(
                        context = this@StartAnOfferWebViewActivity,
                        signInReason = SignInReason.SUBMIT_OFFER_REAUTH,
                        registrationReason = RegistrationReason.SUBMIT_OFFER,
                        gaPageEntryPoint = trackingPageName,
                        gaSectionEntryPoint = "redirect",
                        gaTargetEntryPoint = "reauthentication",
                        gaActionEntryPoint = "impression",
                        shouldSkipRegWall = true,
                        initialFlowState = LoginFlowController.FlowState.SIGN_IN
                    ),
                    REQUEST_CODE_SIGNIN
                )
                // A missing redirect-path parameter stores an empty string, which the sign-in
                // result handler treats as "reload".
                pendingLoginRedirectUrl = url.getQueryParameter("redirect-path")?.toUri()?.toString().orEmpty()

                // Returning true cancels the WebView's own load of the login page.
                return true
            } else if (url.isActionViewScheme()) {
                Logger.d(LOG_TAG, "Intercepted action: $url")
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, url)
                    )
                } catch (exception: ActivityNotFoundException) {
                    Logger.exception(LOG_TAG, "No activity found to handle action: $url", exception)
                }
                // Returns true even when no app handled the intent, so the WebView never tries to
                // load the scheme itself.
                return true
            } else if (url.isHierarchical && !url.isInApp()) {
                Logger.d(LOG_TAG, "Loading url (+in-app): $urlString")
                loadUrlPageSource(url.buildUpon().appendInAppFlag().build().toString())
                return true
            }

            Logger.d(LOG_TAG, "Loading url: $urlString")
            // Lets the WebView load the address itself.
            return super.shouldOverrideUrlLoading(webView, request)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Only logs. The loading indicator is not cleared here.
            super.onReceivedError(view, errorCode, description, failingUrl)
            Logger.exception(LOG_TAG, "Received web view error on page $failingUrl with code $errorCode: $description")
        }
    }

    /**
     * Gson fills these fields from the bridge JSON. Only path is used to build the address.
     */
    private data class OpenPathPayload(
        val name: String,
        val path: String,
    )

    private companion object {
        const val LOG_TAG = "StartAnOfferWebView"

        const val SAVED_PENDING_LOGIN_REDIRECT_URL = "SAVED_PENDING_LOGIN_REDIRECT_URL"

        /**
         * The only request code that onActivityResult routes to the sign-in handler.
         */
        const val REQUEST_CODE_SIGNIN = 0
    }
}
