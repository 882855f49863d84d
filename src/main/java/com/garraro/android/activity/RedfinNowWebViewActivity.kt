/*
 * Hosts a web page for confirming a property, identified by its property id, and links it to
 * native sign-in, login and image picking. IntentBuilder puts the property id and the inquiry
 * source id into the intent, and pageSource reads them lazily to build the start URL.
 * onConfigureWebView installs the view client, the chrome client and the JavaScript bridge. The
 * view client keeps navigation under the in-app flag and, on a deal confirmation page, hands the
 * web session's cookies to native login. The bridge's signIn and the chrome client's file chooser
 * start other activities, and onActivityResult routes their results back to refresh cookies or to
 * answer the pending file callback.
 */
package com.garraro.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.garraro.android.R
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import com.garraro.android.net.RedfinAuthenticationCookieParser
import com.garraro.android.util.extensions.appendInAppFlag
import com.garraro.android.util.extensions.isInApp
import com.garraro.android.util.multiStageUtils.LoginFlowController
import com.garraro.android.util.ownerUploadedPhotos.OwnerPhotoUploadLauncher

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

@AndroidEntryPoint
class RedfinNowWebViewActivity : Hilt_RedfinNowWebViewActivity() {

    /**
     * Builds the only intent shape this activity accepts, since pageSource throws unless both
     * extras are present and non-negative.
     */
    object IntentBuilder {
        fun forProperty(context: Context, propertyId: Long, inquirySourceId: Int): Intent {
            return Intent(context, RedfinNowWebViewActivity::class.java)
                .putExtra(EXTRA_PROPERTY_ID, propertyId)
                .putExtra(EXTRA_INQUIRY_SOURCE_ID, inquirySourceId)
        }
    }

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    @Inject
    lateinit var ownerPhotoUploadLauncher: OwnerPhotoUploadLauncher

    private var pendingFileChooserCallback: ValueCallback<Array<Uri>>? = null

    private var lastEmailAddress: String? = null

    override val trackingPageName = "redfinnow_webview"

    override val pageSource: UrlPageSource by lazy {
        val propertyId = intent.getLongExtra(EXTRA_PROPERTY_ID, -1)
        if (propertyId < 0) {
            throw IllegalArgumentException("Invalid property id")
        }
        val inquirySourceId = intent.getIntExtra(EXTRA_INQUIRY_SOURCE_ID, -1)
        if (inquirySourceId < 0) {
            throw IllegalArgumentException("Invalid inquiry source id")
        }
        val url = Uri.Builder()
            .scheme("https")
            .authority(redfinUrlUseCase.getWebServer())
            .path("/now/home/confirm")
            .appendQueryParameter("pid", "$propertyId")
            .appendQueryParameter("src", "$inquirySourceId")
            .appendInAppFlag()
            .build()
            .toString()

        UrlPageSource(url)
    }

    inner class RedfinNowWebViewClient(
        private val cookieParser: RedfinAuthenticationCookieParser
    ): WebViewClient() {
        /**
         * Swaps the loading indicator for the web view once a page has loaded.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Skips view updates when the activity is finishing or destroyed, because the page can
            // finish loading after the user has left.
            if (!isDestroyed && !isFinishing) {
                binding.loadingIndicator.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                panelManager.hidePanels()
            }
        }

        /**
         * URLs that already carry the in-app flag, or that are not hierarchical (such as mailto:),
         * go to default handling. Any other URL is loaded again with the flag appended and true is
         * returned, so the reloaded request then passes the first check instead of looping.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url
            val urlString = url.toString()
            if (!url.isHierarchical || url.isInApp()) {
                Logger.d(LOG_TAG, "Loading url: $urlString")
                return super.shouldOverrideUrlLoading(view, request)
            }

            Logger.d(LOG_TAG, "Loading url (+in-app): $urlString")

            // On the deal confirmation page, take over the web session's auth cookies and log in natively.
            if (url.authority == redfinUrlUseCase.webServer &&
                url.path?.contains("deal-confirmation") == true && !loginManager.isLoggedIn()) {
                val cookies = CookieManager.getInstance().getCookie(urlString)
                val parsedCookies = cookieParser.parseCookies(cookies)
                loginManager.addAuthenicationCookies(parsedCookies)
                // The login result is only logged; page loading goes on at once, without waiting
                // for it.
                loginUseCase.loginByRedirect(true)
                    .subscribeBy(
                        onError = {
                            Logger.exception(LOG_TAG, "Error on native login with new user account", it)
                        },
                        onSuccess = {
                            Logger.d(LOG_TAG, "Success on native login with new user account")
                        }
                    )
                    .addTo(compositeDisposable)
            }

            val inAppUrl = url.buildUpon().appendInAppFlag().build()
            view.loadUrl(inAppUrl.toString())
            return true
        }

        /**
         * Errors are logged but not shown, so the page stays in whatever state the WebView leaves
         * it.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Logger.exception(LOG_TAG, "Received webview error on page $failingUrl with code $errorCode: $description")
        }
    }

    /**
     * Exposed to page scripts as redfinMobileInterface. Its methods run on a WebView background
     * thread, so any UI work is posted with runOnUiThread.
     */
    private inner class RedfinNowJSI {
        @Suppress("unused")
        @JavascriptInterface
        fun navigateToSource() {
        }

        @Suppress("unused")
        @JavascriptInterface
        fun editAddress() {
            Logger.d(LOG_TAG, "Edit Address JSI event received.")
        }

        @Suppress("unused")
        @JavascriptInterface
        fun navigateToSourceAndroid() {
        }

        @Suppress("unused")
        @JavascriptInterface
        fun offerRequested(dealId: Long) {
            Logger.d(LOG_TAG, "Offer Requested JSI event received.")
        }

        @Suppress("unused")
        @JavascriptInterface
        fun saveAndExitTapped() {
            Logger.d(LOG_TAG, "Save and Exit JSI event received.")
            runOnUiThread {
                finish()
            }
        }

        @Suppress("unused")
        @JavascriptInterface
        fun doneTapped() {
            Logger.d(LOG_TAG, "Tapped Done JSI event received.")
            runOnUiThread {
                finish()
            }
        }

        @Suppress("unused")
        @JavascriptInterface
        fun signIn(emailAddress: String) {
            Logger.d(LOG_TAG, "Sign-in JSI event received.")
            lastEmailAddress = loginUseCase.lastEmailAddressUsed
            loginUseCase.lastEmailAddressUsed = emailAddress
            runOnUiThread {
                startActivityForResult(
                    LoginActivity.IntentBuilder.forLogin(
                        context = this@RedfinNowWebViewActivity,
                        flow = SignInReason.SUBMIT_OFFER,
                        registrationReason = RegistrationReason.REDFIN_NOW_GET_OFFER,
                        trackingPageName = trackingPageName,
                        trackingAdditionalData = "redfinMobileInterface",
                        trackingComponentName = "signIn",
                        trackingClickSource = "click",
                        hideLater = true,
                        initialFlowState = LoginFlowController.FlowState.SIGN_IN
                    ),
                    REQUEST_CODE_SIGNIN
                )
            }
        }
    }

    private inner class RedfinNowChromeClient : WebChromeClient() {
        /**
         * Returning true takes ownership of filePathCallback, which is answered later in
         * onPostSelectedImages or sendPhotos.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            Logger.d(LOG_TAG, "File chooser event received.")
            // Any earlier callback that is still pending gets null first, so no file request is
            // left unanswered when a new one replaces it.
            pendingFileChooserCallback?.onReceiveValue(null)
            pendingFileChooserCallback = filePathCallback
            ownerPhotoUploadLauncher.startImagePicker(
                activity = this@RedfinNowWebViewActivity,
                maxImages = NUM_PHOTO_ALLOWED
            )
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onConfigureWebView(webView: WebView) {
        panelManager.showLoading()
        webView.webViewClient = RedfinNowWebViewClient(RedfinAuthenticationCookieParser())
        webView.webChromeClient = RedfinNowChromeClient()
        webView.addJavascriptInterface(RedfinNowJSI(), "redfinMobileInterface")
        // Scripts must be enabled for the bridge calls, and DOM storage lets the page keep its own
        // state.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        when (requestCode) {
            REQUEST_CODE_SIGNIN -> onSignInActivityResult(resultCode)
            // Results with request code 553 are handled as the image picker's result.
            553 -> onPostSelectedImages(resultCode, resultData)
        }
    }

    /**
     * On success the new login cookies are synced by updateCookies. Otherwise the email saved in
     * signIn is put back.
     */
    private fun onSignInActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            updateCookies()
        } else {
            loginUseCase.lastEmailAddressUsed = lastEmailAddress
        }
    }

    /**
     * Any non-OK result, including a cancel, answers the pending file callback with null.
     */
    private fun onPostSelectedImages(resultCode: Int, resultData: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            sendPhotos(resultData)
        } else {
            pendingFileChooserCallback?.onReceiveValue(null)
            pendingFileChooserCallback = null
        }
    }

    private fun sendPhotos(resultData: Intent?) {
        if (resultData != null) {
            val ret = ArrayList<Image>()
            val images = ImagePicker.getImages(resultData)

            ret.addAll(images)
            val uris = ret.mapIndexed { index, _ -> Uri.parse("file://${ret[index].path}") }
            // The callback is cleared after it is answered, so it is never answered a second time.
            pendingFileChooserCallback?.onReceiveValue(uris.toTypedArray())
            pendingFileChooserCallback = null
        } else {
            Logger.d(LOG_TAG, "No photo selected")
            pendingFileChooserCallback?.onReceiveValue(null)
            pendingFileChooserCallback = null
        }
    }
}
