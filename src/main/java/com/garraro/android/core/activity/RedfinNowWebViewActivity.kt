/*
 * Shows a property confirmation web flow in a WebView and links it to native sign-in, photo
 * picking and closing the screen. The start URL is built once from intent extras. A WebView client
 * adds an in-app flag to links that lack one and, on the deal-confirmation page, copies web
 * session cookies into the native login. A chrome client sends file-chooser requests to a native
 * image picker, and a JavaScript interface lets the page start native sign-in or finish the
 * activity. Sign-in and picker results come back through onActivityResult, and the pending
 * file-chooser callback shared by the chrome client and the result handlers is answered with URIs
 * or null, then cleared.
 */
package com.garraro.android.core.activity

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
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.net.RedfinAuthenticationCookieParser
import com.garraro.android.core.util.extensions.appendInAppFlag
import com.garraro.android.core.util.extensions.isInApp
import com.garraro.android.core.util.multiStageUtils.LoginFlowController
import com.garraro.android.core.util.ownerUploadedPhotos.OwnerPhotoUploadLauncher
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Request code used by startActivityForResult for login, so onActivityResult can send that result
 * to onSignInActivityResult.
 */
private const val REQUEST_CODE_SIGNIN = 0
/**
 * Photo limit passed to the image picker launcher whenever the page opens a file chooser.
 */
private const val NUM_PHOTO_ALLOWED = 1000
/**
 * Extra keys are written by IntentBuilder and read by pageSource, which throws if either one is
 * missing.
 */
private const val EXTRA_PROPERTY_ID = "EXTRA_PROPERTY_ID"
private const val EXTRA_INQUIRY_SOURCE_ID = "EXTRA_INQUIRY_SOURCE_ID"
private const val LOG_TAG = "RedfinNowWebView"

@AndroidEntryPoint
class RedfinNowWebViewActivity : Hilt_RedfinNowWebViewActivity() {

    @Inject lateinit var redfinUrlUseCase: RedfinUrlUseCase
    @Inject lateinit var ownerPhotoUploadLauncher: OwnerPhotoUploadLauncher

    /**
     * Holds the saved login email from before the page's sign-in call replaced it, so it can be
     * restored if login does not succeed.
     */
    private var lastEmailAddress: String? = null
    /**
     * The WebView's file-chooser callback is kept until the picker returns; clearing it after each
     * answer stops a second delivery to the same callback.
     */
    private var pendingFileChooserCallback: ValueCallback<Array<Uri>>? = null

    override val pageSource: UrlPageSource by lazy {
        // A default of -1 marks a missing extra, and any negative id throws
        // IllegalArgumentException on first access.
        val propertyId = intent.getLongExtra(EXTRA_PROPERTY_ID, -1)
        if (propertyId < 0)
            throw IllegalArgumentException("Invalid property id")

        val inquirySourceId = intent.getIntExtra(EXTRA_INQUIRY_SOURCE_ID, -1)
        if (inquirySourceId < 0)
            throw IllegalArgumentException("Invalid inquiry source id")

        val uri = Uri.Builder()
            .scheme("https")
            .authority(redfinUrlUseCase.webServer)
            .path("/now/home/confirm")
            .appendQueryParameter("pid", propertyId.toString())
            .appendQueryParameter("src", inquirySourceId.toString())
            .appendInAppFlag()
            .build()

        return@lazy UrlPageSource(uri.toString())
    }

    /**
     * The same name is also sent with the login intent as its tracking page.
     */
    override val trackingPageName = "redfinnow_webview"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            // The home button shows a close icon, and onOptionsItemSelected finishes the activity
            // instead of navigating up.
            setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onConfigureWebView(webView: WebView) {
        // The loading panel stays up until onPageFinished hides the panels.
        panelManager.apply {
            showLoading()
        }

        webView.webViewClient = RedfinNowWebViewClient(RedfinAuthenticationCookieParser())
        webView.webChromeClient = RedfinNowChromeClient()
        // Page scripts call the methods of RedfinNowJSI through this global name; the same string
        // is passed to the login intent.
        webView.addJavascriptInterface(RedfinNowJSI(), "redfinMobileInterface")
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    /**
     * Request codes that match neither case are ignored after the superclass handles them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_SIGNIN -> onSignInActivityResult(resultCode)
            // Image picker request code
            RequestCode.POST_SELECTED_IMAGES -> onPostSelectedImages(resultCode, data)
        }
    }

    private fun onSignInActivityResult(resultCode: Int) {
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK counts as signed in, and then the inherited updateCookies is called.
            // A cancel or any other code puts back the email saved in signIn.
            updateCookies()
        } else {
            // Restore last email used since the user didn't log in
            loginUseCase.lastEmailAddressUsed = lastEmailAddress
        }
    }

    private fun onPostSelectedImages(resultCode: Int, resultData: Intent?) {
        if (resultCode == RESULT_OK) {
            sendPhotos(resultData)
        }
        else{
            // Answering null ends the pending chooser request, since Android's WebView only offers
            // a new file chooser after the previous callback receives a value.
            pendingFileChooserCallback?.onReceiveValue(null)
            pendingFileChooserCallback = null
        }
    }

    private fun sendPhotos(resultData: Intent?) {
        if (resultData != null) {
            // Process selected images
            val selectedImages = mutableListOf<Image>()
            val selectedImagesList = ImagePicker.getImages(resultData)
            selectedImages.addAll(selectedImagesList)
            val selectedFiles: Array<Uri> = Array(selectedImages.size) { i ->
                Uri.parse(
                    "file://${selectedImages[i].path}"
                )
            }

            // Push selected images back into the page
            pendingFileChooserCallback?.onReceiveValue(selectedFiles)
            pendingFileChooserCallback = null
        } else {
            // RESULT_OK without data is handled like a cancel: the callback gets null.
            Logger.d(LOG_TAG, "No photo selected")

            pendingFileChooserCallback?.onReceiveValue(null)
            pendingFileChooserCallback = null
        }
    }

    /**
     * Puts both extras that pageSource requires on the intent.
     */
    object IntentBuilder {
        fun forProperty(context: Context, propertyId: Long, inquirySourceId: Int): Intent =
            Intent(context, RedfinNowWebViewActivity::class.java)
                .putExtra(EXTRA_PROPERTY_ID, propertyId)
                .putExtra(EXTRA_INQUIRY_SOURCE_ID, inquirySourceId)
    }

    private inner class RedfinNowWebViewClient(
        private val cookieParser: RedfinAuthenticationCookieParser
    ): WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The page can finish loading after the activity is already closing; this check keeps
            // the code from touching its views then.
            if (!isDestroyed && !isFinishing) {
                binding.loadingIndicator.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                panelManager.hidePanels()
            }
        }

        /**
         * A hierarchical URI without the in-app flag is reloaded with the flag added, and true
         * stops the WebView from loading the unflagged one. Once flagged, it reaches this method
         * again and goes to default handling, as do non-hierarchical URIs such as mailto:.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            val urlString = uri.toString()

            if (uri.isHierarchical) {
                if (!uri.isInApp()) {
                    Logger.d(LOG_TAG, "Loading url (+in-app): $urlString")

                    // On the deal confirmation page, a signed-out user picks up the
                    // authentication cookies of the new account.
                    uri.path?.let{ path ->
                        if (uri.authority == redfinUrlUseCase.webServer &&
                            path.contains("deal-confirmation") && !loginManager.isLoggedIn()) {
                            // Copy the authentication cookies from the web view to the app,
                            // then log in natively.
                            val cookieString = CookieManager.getInstance().getCookie(urlString)
                            // The cookies for this URL are parsed and added to the login manager
                            // before loginByRedirect runs, so that login can use the web session.
                            // This happens only for unflagged links to the web server's
                            // deal-confirmation path while signed out.
                            val cookies = cookieParser.parseCookies(cookieString)
                            loginManager.addAuthenicationCookies(cookies)

                            // The outcome is only logged; the flagged reload below goes ahead at
                            // once without waiting for it. The subscription is added to
                            // compositeDisposable.
                            loginUseCase
                                .loginByRedirect(true)
                                .subscribeBy (
                                    onSuccess = {
                                        Logger.d(LOG_TAG, "Success on native login with new user account")
                                    },
                                    onError = {
                                        Logger.exception(LOG_TAG, "Error on native login with new user account", it)
                                    }
                                )
                                .addTo(compositeDisposable)
                        }
                    }

                    // The flagged reload also happens when the cookie step did not run.
                    view.loadUrl(uri.buildUpon().appendInAppFlag().build().toString())
                    return true
                }
            }

            Logger.d(LOG_TAG, "Loading url: $urlString")
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Errors are only logged, and the WebView's own error handling stays in place.
            Logger.exception(LOG_TAG, "Received webview error on page $failingUrl with code $errorCode: $description")
        }
    }

    private inner class RedfinNowChromeClient: WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            Logger.d(LOG_TAG, "File chooser event received.")

            // Cancel any callback that is still pending
            pendingFileChooserCallback?.onReceiveValue(null)
            pendingFileChooserCallback = filePathCallback

            // Initialize the image picker
            ownerPhotoUploadLauncher.startImagePicker(this@RedfinNowWebViewActivity,
                NUM_PHOTO_ALLOWED
            )
            // Returning true tells the WebView that the app will answer filePathCallback, which
            // the result handlers do.
            return true
        }
    }

    private inner class RedfinNowJSI {

        /**
         * JavaScript interface methods run off the main thread, so starting an activity or
         * finishing goes through runOnUiThread.
         */
        @JavascriptInterface
        fun signIn(emailAddress: String) {

            Logger.d(LOG_TAG, "Sign-in JSI event received.")

            // Remember the current log-in email address so we can restore it when our login activity
            // updates the saved address.
            lastEmailAddress = loginUseCase.lastEmailAddressUsed

            // Save the log-in email address from this event
            loginUseCase.lastEmailAddressUsed = emailAddress

            runOnUiThread {
                val intent = LoginActivity.IntentBuilder.forLogin(
                    this@RedfinNowWebViewActivity,
                    SignInReason.SUBMIT_OFFER,
                    RegistrationReason.REDFIN_NOW_GET_OFFER,
                    trackingPageName,
                    "redfinMobileInterface",
                    "signIn",
                    "click",
                    true,
                    LoginFlowController.FlowState.SIGN_IN
                )
                // The result returns to onActivityResult under REQUEST_CODE_SIGNIN.
                startActivityForResult(intent, REQUEST_CODE_SIGNIN)
            }
        }

        @JavascriptInterface
        fun editAddress() {
            // Only logged; nothing else happens in the app.
            Logger.d(LOG_TAG, "Edit Address JSI event received.")
        }

        @JavascriptInterface
        fun offerRequested(dealId: Long) {
            // dealId is not used; the event is only logged.
            Logger.d(LOG_TAG, "Offer Requested JSI event received.")
        }

        @JavascriptInterface
        fun navigateToSource() {
        }

        @JavascriptInterface
        fun navigateToSourceAndroid() {
        }

        @JavascriptInterface
        fun doneTapped() {
            Logger.d(LOG_TAG, "Tapped Done JSI event received.")
            // Both Done and Save and Exit close the screen the same way.
            runOnUiThread {
                finish()
            }
        }

        @JavascriptInterface
        fun saveAndExitTapped() {
            Logger.d(LOG_TAG, "Save and Exit JSI event received.")
            runOnUiThread {
                finish()
            }
        }
    }

}
