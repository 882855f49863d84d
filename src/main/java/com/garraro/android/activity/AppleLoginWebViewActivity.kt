/*
 * Runs Sign in with Apple inside a WebView that opens an OpenID Connect URL built from the web
 * server and the registration reason. When a page whose URL contains the completion path finishes
 * loading, the client reads that URL's cookies and passes them, with the text after '#', to the
 * view model. The view model answers through events. Finish ends with a success toast,
 * AlreadyRegistered starts account confirmation for a result, and Error maps its type to a result
 * code. The confirmation outcome goes back into the view model through finishActivity.
 */
package com.garraro.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import com.garraro.android.core.R
import com.garraro.android.domain.AppleLoginResult
import com.garraro.android.domain.AppleLoginUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.core.model.SocialLoginType
import com.garraro.android.core.net.RedfinAuthenticationCookieParser
import com.garraro.feature.settings.ui.activity.AccountConfirmationActivity
import com.garraro.android.core.activity.UrlPageSource
import com.garraro.android.util.AppleOpenIdConnectUriBuilder
import com.garraro.android.viewmodel.AppleLoginViewModel
import com.garraro.android.viewmodel.AppleLoginViewModel.ErrorType
import com.garraro.android.viewmodel.AppleLoginViewModel.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppleLoginWebViewActivity : Hilt_AppleLoginWebViewActivity() {
    @Inject internal lateinit var appleLoginUseCase: AppleLoginUseCase
    @Inject internal lateinit var redfinUrlUseCase: RedfinUrlUseCase

    /**
     * Read lazily, on the first access from pageSource. It throws IllegalStateException if the
     * launching intent lacks the extra, so launchers should use IntentBuilder.
     */
    private val registrationReason by lazy {
        intent.getStringExtra(REGISTRATION_REASON_KEY)
            ?: error("Can't find intent extra REGISTRATION_REASON_KEY")
    }

    /**
     * Built lazily on first access. The factory combines the inherited loginUseCase with the
     * injected Apple use case.
     */
    private val appleLoginViewModel by viewModels<AppleLoginViewModel> {
        AppleLoginViewModel.Factory(loginUseCase, appleLoginUseCase)
    }

    /**
     * Built once, on first access. It reads the injected redfinUrlUseCase, so touching it before
     * injection would hit an uninitialized lateinit.
     */
    override val pageSource by lazy {
        UrlPageSource(
            with(redfinUrlUseCase) {
                AppleOpenIdConnectUriBuilder(webServer, registrationReason)
                    .build()
                    .toString()
            }
        )
    }

    override val trackingPageName = "appleid_authentication"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation starts here, so any event is delivered while the activity is at least
        // started.
        bindViewModel()
    }

    override fun onConfigureWebView(webView: WebView) {
        // The loading panel stays until a page other than the completion page finishes and
        // hidePanels runs.
        panelManager.showLoading()
        webView.webViewClient = SignInWithAppleWebViewClient(RedfinAuthenticationCookieParser())
        webView.settings.javaScriptEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the account confirmation launch uses REQUEST_CODE. Any result other than RESULT_OK,
        // including a cancel, becomes an ACCOUNT_CONFIRM error.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                appleLoginViewModel.finishActivity()
            } else {
                appleLoginViewModel.finishActivity(ErrorType.ACCOUNT_CONFIRM)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The result's id becomes the activity result code. The toast stays on screen after finish
     * because the system shows it, not this window.
     */
    private fun AppleLoginWebViewActivity.finishActivityWithToast(message: String, result: AppleLoginResult) {
        setResult(result.id.toInt())
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        finish()
    }

    private fun AppleLoginWebViewActivity.handleErrorResult(result: AppleLoginResult) {
        finishActivityWithToast(resources.getString(R.string.apple_sign_in_error), result)
    }

    fun bindViewModel() {
        appleLoginViewModel.events.observe(this) { event ->
            when (event) {
                is Event.Finish -> {
                    finishActivityWithToast(resources.getString(R.string.sign_in_success), AppleLoginResult.SUCCESS)
                }
                is Event.AlreadyRegistered -> {
                    // The account confirmation screen receives the id token, email and Apple login
                    // type. Its outcome returns through onActivityResult.
                    startActivityForResult(
                        AccountConfirmationActivity.IntentBuilder.createIntent(
                            this,
                            event.idToken,
                            event.email,
                            SocialLoginType.APPLE.getName()
                        ),
                        REQUEST_CODE
                    )
                }
                is Event.Error -> {
                    handleErrorResult(
                        when (event.type) {
                            ErrorType.WEB_VIEW -> AppleLoginResult.UNKNOWN
                            ErrorType.ACCOUNT_CONFIRM -> AppleLoginResult.REDFIN_API_FAILURE
                            ErrorType.GET_UNVERIFIED_ACCOUNT -> AppleLoginResult.REDFIN_API_FAILURE
                            ErrorType.SIGN_IN_WITH_APPLE_RESULT -> AppleLoginResult.APPLE_API_FAILURE
                            ErrorType.LOGIN_ATTEMPT -> AppleLoginResult.REDFIN_API_FAILURE
                        }
                    )
                }
            }
        }
    }

    inner class SignInWithAppleWebViewClient(private val cookieParser: RedfinAuthenticationCookieParser) :
        WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // The completion page is matched by substring, so the host, query and fragment around
            // the path don't affect the match.
            if (url.orEmpty().contains(STINGRAY_COMPLETE_URL)) {
                // The cookies set for the completion URL are parsed and forwarded with the
                // redirect data.
                val cookieHeader = CookieManager.getInstance().getCookie(url)
                val cookies = cookieParser.parseCookies(cookieHeader)

                // The part after '#' carries the Apple sign-in result
                url
                    .orEmpty()
                    .split("#")
                    .let { appleLoginViewModel.onAppleRedirect(it[1], cookies) }
            } else {
                // Ordinary sign-in pages hide the panels so the page itself shows.
                super.onPageFinished(view, url)
                panelManager.hidePanels()
            }
            // This runs in both branches, so the web view is revealed even on the completion page.
            loadingIndicator.visibility = View.GONE
            webView.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Logger.exception(
                TAG,
                "Received web view error on page $failingUrl with code $errorCode: $description"
            )
            // Any load error ends the flow as WEB_VIEW, which the observer turns into an UNKNOWN
            // result with an error toast.
            appleLoginViewModel.finishActivity(ErrorType.WEB_VIEW)
        }
    }

    /**
     * Sets REGISTRATION_REASON_KEY, which registrationReason requires.
     */
    object IntentBuilder {
        @JvmStatic
        fun createIntent(context: Context, registrationReason: String) =
            Intent(context, AppleLoginWebViewActivity::class.java)
                .putExtra(REGISTRATION_REASON_KEY, registrationReason)
    }

    companion object {
        private const val TAG = "AppleLoginWebViewActivity"

        private const val REGISTRATION_REASON_KEY = "registrationReason"
        /**
         * onActivityResult compares against this to tell account confirmation results from others.
         */
        private const val REQUEST_CODE = 0
        /**
         * The path, matched as a substring of each finished page URL, that marks the Apple
         * redirect carrying the sign-in result.
         */
        private const val STINGRAY_COMPLETE_URL = "/stingray/do/apple-login-complete"
    }
}
