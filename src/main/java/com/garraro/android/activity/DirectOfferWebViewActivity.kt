/*
 * Runs an offer flow inside a web view and bridges it to native screens. The web view client sends
 * login pages to the native sign-in screen, opens action-view schemes in other apps and reloads
 * hierarchical URLs with the in-app flag. The chrome client opens the system file picker for
 * uploads, and the JavaScript interface lets the page navigate, request sign-in, download a
 * document or close the screen. Each native step is launched with startActivityForResult and one
 * of three request codes, and onActivityResult resumes the flow from pending fields stored before
 * launch. Only the login redirect and download URL are saved across recreation.
 */
package com.garraro.android.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.Keep
import arrow.core.toOption
import com.google.gson.Gson
import com.garraro.android.R
import com.garraro.android.activity.launch.ArchLifecycleProvider
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.DealUseCase
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.SecureContent
import com.garraro.android.logging.Logger
import com.garraro.android.util.extensions.appendInAppFlag
import com.garraro.android.util.extensions.getMimeTypeFromExtension
import com.garraro.android.util.extensions.getShareableUri
import com.garraro.android.util.extensions.isActionViewScheme
import com.garraro.android.util.extensions.isInApp
import com.garraro.android.util.extensions.nullIfBlank
import com.garraro.android.util.multiStageUtils.LoginFlowController
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

private const val LOG_TAG = "DirectOfferWebView"
private const val REQUEST_CODE_SIGNIN = 0
private const val REQUEST_CODE_UPLOAD_TARGET = 1
private const val REQUEST_CODE_SAVE_TARGET = 2

/**
 * Enables users to navigate through the direct offer flow using a web view hosted on the app.
 */
@AndroidEntryPoint
class DirectOfferWebViewActivity : BaseWebViewActivity() {

    @Inject
    lateinit var dealUseCase: DealUseCase

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    @Inject
    lateinit var gson: Gson

    /**
     * Feeds the activity lifecycle to RxLifecycle so download subscriptions end with the activity.
     */
    private val lifecycleProvider: ArchLifecycleProvider = ArchLifecycleProvider(lifecycle)

    /**
     * Set when a login page is intercepted; consumed and cleared by onSignInActivityResult.
     */
    private var pendingLoginRedirectUrl: String? = null
    /**
     * Held while the system picker is open; answered and cleared when the upload result arrives.
     */
    private var pendingFileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Kept so a save can still be completed by downloading again if the downloaded file reference
     * is lost to recreation.
     */
    private var pendingDownloadUrl: String? = null
    /**
     * Set once the file is downloaded and the save picker is launched; takes priority over the URL
     * when the save target arrives.
     */
    private var pendingFileToWrite: File? = null

    /**
     * Built lazily on first access; both extras are required and a missing or negative value
     * throws, so the activity needs the values that IntentBuilder.forListing puts in.
     */
    override val pageSource: UrlPageSource by lazy {
        val listingId = intent.getLongExtra(EXTRA_LISTING_ID, -1)
        if (listingId < 0) {
            throw IllegalArgumentException("Invalid listing id")
        }

        val inquirySourceId = intent.getIntExtra(EXTRA_INQUIRY_SOURCE_ID, -1)
        if (inquirySourceId < 0) {
            throw IllegalArgumentException("Invalid inquiry source id")
        }

        // The start URL already carries the in-app flag, so shouldOverrideUrlLoading will not
        // reload it to add the flag.
        val url = redfinUrlUseCase.buildDirectOfferTwoWaysToBuyUri(listingId, inquirySourceId)
            .buildUpon()
            .appendInAppFlag()
            .build()
            .toString()

        UrlPageSource(url)
    }

    override val trackingPageName = "direct_offer_webview"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onConfigureWebView(webView: WebView) {
        // The loading panel stays until the client's onPageFinished hides it.
        panelManager.showLoading()
        webView.webViewClient = DirectOfferWebViewClient()
        webView.webChromeClient = DirectOfferChromeClient()
        // Page scripts reach DirectOfferJSI under this name, which only works with JavaScript
        // enabled below.
        webView.addJavascriptInterface(DirectOfferJSI(), JAVASCRIPT_INTERFACE_NAME)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the two string fields are restored; the file chooser callback and downloaded file
        // start as null after recreation.
        savedInstanceState?.let {
            pendingLoginRedirectUrl = it.getString(SAVED_PENDING_LOGIN_REDIRECT_URL)
            pendingDownloadUrl = it.getString(SAVED_PENDING_DOWNLOAD_URL)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(SAVED_PENDING_LOGIN_REDIRECT_URL, pendingLoginRedirectUrl)
        outState.putString(SAVED_PENDING_DOWNLOAD_URL, pendingDownloadUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request codes are the private constants at the end of the file; other codes are
        // ignored.
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> onSignInActivityResult(resultCode)
            REQUEST_FILE_UPLOAD_TARGET -> onUploadTargetActivityResult(resultCode, data)
            REQUEST_FILE_SAVE_TARGET -> onSaveTargetActivityResult(resultCode, data)
        }
    }

    private fun onSignInActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // A blank or rejected redirect leaves the pending URL null, so the current page is
            // reloaded; otherwise the resolved redirect is loaded. A result other than RESULT_OK
            // loads nothing and only clears the pending URL.
            pendingLoginRedirectUrl.nullIfBlank().toOption().fold(
                ifEmpty = {
                    Logger.d(LOGGING_TAG, "Logged-in, refreshing page")
                    reload()
                },
                ifSome = {
                    Logger.d(LOGGING_TAG, "Logged-in, loading redirect url: $it")
                    loadUrlPageSource(it)
                }
            )
        }

        pendingLoginRedirectUrl = null
    }

    private fun onUploadTargetActivityResult(resultCode: Int, data: Intent?) {
        // parseResult gives null for a cancelled or empty result, which tells the web view that no
        // file was picked.
        pendingFileChooserCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(resultCode, data)
        )
        pendingFileChooserCallback = null
    }

    private fun onSaveTargetActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let {
                val pendingFileToWrite = pendingFileToWrite
                val pendingDownloadUrl = pendingDownloadUrl
                // The already downloaded file is written when present; after recreation only the
                // URL remains, so the file is downloaded again and written straight into the
                // chosen target.
                when {
                    pendingFileToWrite != null -> write(pendingFileToWrite, it)
                    pendingDownloadUrl != null -> downloadFileAndWrite(pendingDownloadUrl, it)
                    else -> Logger.exception(LOGGING_TAG, "Received save target, " +
                            "but no pending file or download url to complete save operation")
                }
            }
        }

        // Cleared on every result, including cancel, so a later save never reuses an old file or
        // URL.
        pendingDownloadUrl = null
        pendingFileToWrite = null
    }

    private fun downloadFileAndRequestSaveTarget(url: String) {
        // Recorded before the download starts so the URL is saved even if the activity is
        // recreated during the download or while the save picker is open.
        pendingDownloadUrl = url
        // Downloads into the cache directory and delivers results on the main thread; an error
        // shows the download-error toast, and any result other than Authorized shows the
        // access-denied toast.
        dealUseCase.getDocument(url, cacheDir)
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onDownloadFileError(),
                { when (it) {
                    is SecureContent.Authorized -> {
                        Logger.d(LOGGING_TAG, "File ${it.data.name} downloaded, " +
                                "requesting save target")
                        requestSaveTarget(it.data)
                    }
                    else -> onDownloadAccessDenied()
                } }
            ).addTo(compositeDisposable)
    }

    private fun downloadFileAndWrite(url: String, saveTargetUri: Uri) {
        dealUseCase.getDocument(url, cacheDir)
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onDownloadFileError(),
                { when (it) {
                    is SecureContent.Authorized -> {
                        Logger.d(LOGGING_TAG, "File ${it.data.name} downloaded, writing")
                        write(it.data, saveTargetUri)
                    }
                    else -> onDownloadAccessDenied()
                } }
            ).addTo(compositeDisposable)
    }

    private fun requestSaveTarget(file: File) {
        pendingFileToWrite = file

        // Opens the system create-document picker with the file's MIME type and its name as the
        // suggested title; the chosen URI returns under REQUEST_FILE_SAVE_TARGET.
        Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(file.getMimeTypeFromExtension())
            .putExtra(Intent.EXTRA_TITLE, file.name)
            .also { startActivityForResult(it, REQUEST_FILE_SAVE_TARGET) }
    }

    private fun write(file: File, saveTargetUri: Uri) {
        try {
            // The whole file is read into memory and written to the chosen URI; a null descriptor
            // writes nothing but the viewer below still opens.
            contentResolver.openFileDescriptor(saveTargetUri, "w")?.use {
                FileOutputStream(it.fileDescriptor).use {
                    it.write(file.readBytes())
                }
            }

            // After saving, the cached copy is offered to a viewer through a shareable URI with
            // read permission granted.
            Intent(Intent.ACTION_VIEW, file.getShareableUri(this))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .also { startActivity(it) }

            // Returning on success means the error toast below runs only after an exception.
            return
        }
        catch (e: Exception) {
            Logger.exception(LOGGING_TAG, "Error writing file to $saveTargetUri", e)
        }

        Toast.makeText(this,
            R.string.directoffer_save_document_write_error,
            Toast.LENGTH_SHORT).show()
    }

    private fun onDownloadFileError(): (Throwable) -> Unit = {
        Logger.exception(LOGGING_TAG, "Error downloading file", it)
        Toast.makeText(this,
            R.string.directoffer_save_document_download_error,
            Toast.LENGTH_SHORT).show()
    }

    private fun resolveLoginRedirect(redirectPath: String): String? {
        // Relative redirects are kept, and so are https redirects whose authority matches the
        // configured web server, ignoring case; for example /offer/5 is kept as is, while an http
        // URL or one on another host gives null.
        val redirectUri = Uri.parse(redirectPath)
        return when {
            redirectUri.scheme == null && redirectUri.authority == null -> redirectUri.toString()
            redirectUri.scheme.equals("https", ignoreCase = true) &&
                redirectUri.authority.equals(redfinUrlUseCase.webServer, ignoreCase = true) ->
                redirectUri.toString()
            else -> {
                Logger.d(LOGGING_TAG, "Ignoring login redirect outside web server: $redirectPath")
                null
            }
        }
    }

    private fun onDownloadAccessDenied() {
        Logger.exception(LOGGING_TAG, "Unauthorized access")
        Toast.makeText(this,
            R.string.directoffer_save_document_download_unauthorized,
            Toast.LENGTH_SHORT).show()
    }

    /**
     * WebViewClient configured for the direct offer web view.
     *
     * Chiefly, the client intercepts redirects to the login page, redirecting them to the app's
     * native login screen with adjusted tracking attributions. It also opens action-view schemes
     * outside the web view and keeps hierarchical urls flagged as in-app.
     */
    private inner class DirectOfferWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            webView: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Checks run in order and the first match wins; returning true stops the web view from
            // loading the URL itself.
            val uri = request.url
            val url = uri.toString()

            @SuppressLint("VisibleForTests")
            when {
                // Intercept login redirect and redirect to native login screen
                uri.path?.contains("login") == true -> {
                    Logger.d(LOGGING_TAG, "Intercepted login redirect: $uri")
                    // Any path containing the text login matches. A redirect-path parameter that
                    // resolveLoginRedirect accepts is kept so the page can continue there after
                    // sign-in.
                    pendingLoginRedirectUrl = uri.getQueryParameter("redirect-path")?.let { resolveLoginRedirect(it) }
                    startActivityForResult(
                        LoginActivity.IntentBuilder.forLogin(
                            context = this@DirectOfferWebViewActivity,
                            signInReason = SignInReason.SUBMIT_OFFER_REAUTH,
                            registrationReason = RegistrationReason.SUBMIT_OFFER,
                            pageName = trackingPageName,
                            elementIdentifier = "redirect",
                            elementName = "reauthentication",
                            userAction = "impression",
                            isWebPage = true,
                            flowState = LoginFlowController.FlowState.SIGN_IN
                        ),
                        REQUEST_CODE_SIGN_IN
                    )
                    return true
                }

                uri.isActionViewScheme() -> {
                    Logger.d(LOGGING_TAG, "Intercepted action: $uri")
                    try {
                        // A scheme that no installed app handles is logged but still consumed, so
                        // the web view never tries to load it.
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    catch (e: ActivityNotFoundException) {
                        Logger.exception(LOGGING_TAG, "Unable to open action: $uri", e)
                    }
                    return true
                }

                uri.isHierarchical && !uri.isInApp() -> {
                    Logger.d(LOGGING_TAG, "Loading url (+in-app): $url")
                    // The flagged copy is loaded instead, so the next call sees isInApp as true
                    // and falls through to default handling.
                    loadUrlPageSource(uri.buildUpon().appendInAppFlag().build().toString())
                    return true
                }
            }

            // Everything else, including non-hierarchical URIs, is left to the default client
            // behavior.
            Logger.d(LOGGING_TAG, "Loading url: $url")
            return super.shouldOverrideUrlLoading(webView, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            panelManager.hidePanels()
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Errors are only logged; the panels are not changed here.
            super.onReceivedError(view, errorCode, description, failingUrl)
            Logger.exception(LOGGING_TAG, "Received web view error on " +
                "page $failingUrl with code $errorCode: $description")
        }
    }

    private inner class DirectOfferChromeClient : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            Logger.d(LOGGING_TAG, "File chooser event received.")

            var handled = false

            // Any earlier callback still waiting is answered with null before it is replaced.
            pendingFileChooserCallback?.onReceiveValue(null)
            pendingFileChooserCallback = filePathCallback
            try {
                startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_UPLOAD_TARGET)
                handled = true
            }
            catch (e: ActivityNotFoundException) {
                Logger.exception(LOGGING_TAG, "Unable to open file chooser", e)
                // When no picker exists, the callback is dropped unanswered and false is returned
                // to the web view.
                pendingFileChooserCallback = null
                Toast.makeText(this@DirectOfferWebViewActivity,
                    R.string.directoffer_upload_document_no_file_chooser,
                    Toast.LENGTH_SHORT).show()
            }

            return handled
        }
    }

    /**
     * JavascriptInterface configured for the direct offer web view.
     *
     * These interfaces are exposed to the web view's JavaScript under the interface name.
     */
    private inner class DirectOfferJSI {

        /**
         * JavaScript interface methods run off the main thread, so each one switches to the UI
         * thread before starting activities or touching the web view.
         */
        @JavascriptInterface
        fun openPath(payloadJson: String) {
            Logger.d(LOGGING_TAG,
                "Open path JSI event received.\npayloadJson: $payloadJson")

            // A payload that fails to parse is logged and ignored.
            runCatching { gson.getAdapter(OpenPathPayload::class.java).fromJson(payloadJson) }
                .fold(
                    onSuccess = {
                        runOnUiThread {
                            // A missing leading slash is added, so "offer/1" and "/offer/1" build
                            // the same URL on the web server.
                            val path = if (it.path.startsWith("/")) it.path else "/${it.path}"
                            val uri = Uri.parse("https://${redfinUrlUseCase.webServer}$path")
                                .buildUpon()
                                .appendInAppFlag()
                                .build()

                            // The payload name decides between downloading the document for saving
                            // and loading the path in the web view.
                            if (it.name == "download-file") {
                                Logger.d(LOGGING_TAG, "Requesting download")
                                downloadFileAndRequestSaveTarget(uri.toString())
                            } else {
                                loadUrlPageSource(uri.toString())
                            }
                        }
                    },
                    onFailure = { Logger.exception(LOGGING_TAG, "Error parsing payload JSON", it) }
                )
        }

        @JavascriptInterface
        fun signIn() {
            Logger.d(LOGGING_TAG, "Sign-in JSI event received.")
            runOnUiThread {
                startActivityForResult(
                    LoginActivity.IntentBuilder.forLogin(
                        context = this@DirectOfferWebViewActivity,
                        signInReason = SignInReason.SUBMIT_OFFER,
                        registrationReason = RegistrationReason.SUBMIT_OFFER,
                        pageName = trackingPageName,
                        elementIdentifier = JAVASCRIPT_INTERFACE_NAME,
                        elementName = "signIn",
                        userAction = "click",
                        isWebPage = true,
                        flowState = LoginFlowController.FlowState.SIGN_IN
                    ),
                    REQUEST_CODE_SIGN_IN
                )
            }
        }

        @JavascriptInterface
        fun exitToLdp() {
            Logger.d(LOGGING_TAG, "Exit to LDP JSI event received.")
            runOnUiThread { finish() }
        }

        @JavascriptInterface
        fun navigateToSource() { }
    }

    object IntentBuilder {
        /**
         * Supplies both extras that pageSource requires.
         */
        fun forListing(context: Context, listingId: Long, inquirySourceId: Int): Intent =
            Intent(context, DirectOfferWebViewActivity::class.java)
                .putExtra(EXTRA_LISTING_ID, listingId)
                .putExtra(EXTRA_INQUIRY_SOURCE_ID, inquirySourceId)
    }

    /**
     * Keep preserves the field names that Gson reads by reflection when the app is shrunk.
     */
    @Keep
    private data class OpenPathPayload(val name: String, val path: String)
}

private const val JAVASCRIPT_INTERFACE_NAME = "redfinMobileInterface"
private const val LOGGING_TAG = "DirectOfferWebView"
private const val SAVED_PENDING_LOGIN_REDIRECT_URL = "SAVED_PENDING_LOGIN_REDIRECT_URL"
private const val SAVED_PENDING_DOWNLOAD_URL = "SAVED_PENDING_DOWNLOAD_URL"

/**
 * These are the request codes that onActivityResult and the launches above use.
 */
private const val REQUEST_CODE_SIGN_IN = 0
private const val REQUEST_FILE_UPLOAD_TARGET = 1
private const val REQUEST_FILE_SAVE_TARGET = 2

/** Intent extra used to specify the id of the listing for which this web view will submit. */
private const val EXTRA_LISTING_ID = "EXTRA_LISTING_ID"

/** Intent extra used to specify the inquiry source id for the direct offer feature. */
private const val EXTRA_INQUIRY_SOURCE_ID = "EXTRA_INQUIRY_SOURCE_ID"
