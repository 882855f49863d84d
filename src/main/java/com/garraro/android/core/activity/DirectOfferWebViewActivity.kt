/*
 * Hosts the direct-offer web page for one listing in a WebView and connects it to native sign-in,
 * file upload and file download and save. The page URL is built lazily from two intent extras. The
 * WebViewClient sends login paths to a sign-in activity, sends action schemes to external apps,
 * and reloads other hierarchical URLs with the in-app flag added. A JavaScript bridge lets the
 * page request path loads, downloads, sign-in and exit. Pending values are held in fields between
 * each startActivityForResult call and onActivityResult, which dispatches by request code; only
 * the login redirect and download URL are kept across recreation.
 */
package com.garraro.android.core.activity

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

import arrow.core.None
import arrow.core.Some
import arrow.core.toOption

import com.google.gson.Gson
import com.garraro.android.core.R
import com.garraro.android.core.activity.launch.ArchLifecycleProvider
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.domain.DealUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.util.extensions.appendInAppFlag
import com.garraro.android.core.util.extensions.getMimeTypeFromExtension
import com.garraro.android.core.util.extensions.getShareableUri
import com.garraro.android.core.util.extensions.isActionViewScheme
import com.garraro.android.core.util.extensions.isInApp
import com.garraro.android.core.util.extensions.nullIfBlank
import com.garraro.android.core.util.multiStageUtils.LoginFlowController
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.SecureContent
import com.garraro.android.logging.Logger
import com.trello.rxlifecycle4.android.RxLifecycleAndroid

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class DirectOfferWebViewActivity : Hilt_DirectOfferWebViewActivity() {
    /**
     * Builds the launch intent. pageSource requires both extras to be zero or greater, so a
     * missing or negative value makes its first access throw IllegalArgumentException.
     */
    object IntentBuilder {
        fun forListing(
            context: Context,
            listingId: Long,
            inquirySourceId: Int,
        ): Intent =
            Intent(context, DirectOfferWebViewActivity::class.java)
                .putExtra(EXTRA_LISTING_ID, listingId)
                .putExtra(EXTRA_INQUIRY_SOURCE_ID, inquirySourceId)
    }

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    @Inject
    lateinit var dealUseCase: DealUseCase

    /**
     * Adapts this activity's lifecycle for RxLifecycle, so each download subscription is bound to
     * the activity.
     */
    private val lifecycleProvider = ArchLifecycleProvider(lifecycle)

    override val trackingPageName = "direct_offer_webview"

    /**
     * Computed on first access and then cached. The -1 defaults mean that an absent extra fails
     * the require checks. For example, listing 42 with source 3 gives the use-case URI with the
     * in-app flag appended.
     */
    override val pageSource: UrlPageSource by lazy {
        val intent = intent

        val listingId = intent.getLongExtra(EXTRA_LISTING_ID, -1L)
        require(listingId >= 0L) { "Invalid listing id" }

        val inquirySourceId = intent.getIntExtra(EXTRA_INQUIRY_SOURCE_ID, -1)
        require(inquirySourceId >= 0) { "Invalid inquiry source id" }

        val uri =
            redfinUrlUseCase.buildDirectOfferTwoWaysToBuyUri(
                listingId = listingId,
                inquirySourceId = inquirySourceId,
            )

        return@lazy UrlPageSource(
            uri
                .buildUpon()
                .appendInAppFlag()
                .build()
                .toString(),
        )
    }

    /**
     * These fields carry state across a round trip to another activity. The matching result
     * handler clears each one.
     */
    private var pendingDownloadUrl: String? = null
    private var pendingLoginRedirectUrl: String? = null
    /**
     * Holds the WebView's file chooser callback until the picker returns. It is given the parsed
     * result, or null, once, and then cleared.
     */
    private var pendingFileChooserCallback: ValueCallback<Array<Uri>?>? = null
    private var pendingFileToWrite: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the login redirect and download URL come back from the bundle. After recreation,
        // pendingFileToWrite is null, so a save result falls back to downloading again from
        // pendingDownloadUrl.
        if (savedInstanceState != null) {
            pendingLoginRedirectUrl = savedInstanceState.getString(SAVED_PENDING_LOGIN_REDIRECT_URL)
            pendingDownloadUrl = savedInstanceState.getString(SAVED_PENDING_DOWNLOAD_URL)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        with(outState) {
            putString(SAVED_PENDING_LOGIN_REDIRECT_URL, pendingLoginRedirectUrl)
            putString(SAVED_PENDING_DOWNLOAD_URL, pendingDownloadUrl)
        }
    }

    override fun onConfigureWebView(webView: WebView) {
        // The loading state stays visible until the client's onPageFinished hides the panels.
        panelManager.showLoading()

        webView.apply {
            webViewClient = DirectOfferWebViewClient()
            webChromeClient = DirectOfferChromeClient()

            // The page calls these methods through the JavaScript global "redfinMobileInterface".
            // Renaming it would break those calls.
            addJavascriptInterface(DirectOfferJSI(), "redfinMobileInterface")

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        resultData: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, resultData)

        // Dispatches on the companion's request codes and ignores any other code.
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> onSignInActivityResult(resultCode)
            REQUEST_CODE_UPLOAD_TARGET -> onUploadTargetActivityResult(resultCode, resultData)
            REQUEST_CODE_SAVE_TARGET -> onSaveTargetActivityResult(resultCode, resultData)
            else -> Unit
        }
    }

    /**
     * After a successful sign-in, a non-blank redirect is loaded; a null or blank one reloads the
     * current page. The redirect is cleared whatever the result code, so a cancelled sign-in
     * cannot redirect a later one.
     */
    private fun onSignInActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            when (val optionalRedirectUrl = pendingLoginRedirectUrl.nullIfBlank().toOption()) {
                is None -> {
                    Logger.d(TAG, "Logged-in, refreshing page")
                    reload()
                }
                is Some -> {
                    val redirectUrl = optionalRedirectUrl.value

                    Logger.d(TAG, "Logged-in, loading redirect url: $redirectUrl")
                    loadUrlPageSource(redirectUrl)
                }
            }
        }

        pendingLoginRedirectUrl = null
    }

    /**
     * parseResult gives null for a cancelled picker, which tells the page that no file was chosen.
     */
    private fun onUploadTargetActivityResult(
        resultCode: Int,
        resultData: Intent?,
    ) {
        pendingFileChooserCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(resultCode, resultData),
        )
        pendingFileChooserCallback = null
    }

    /**
     * Finishes the second stage of a save. If a downloaded file is already held, it is written
     * directly; otherwise the pending URL is downloaded again into the chosen target. Both values
     * are cleared afterwards, even when the user cancels.
     */
    private fun onSaveTargetActivityResult(
        resultCode: Int,
        resultData: Intent?,
    ) {
        if (resultCode == Activity.RESULT_OK && resultData != null) {
            val uri = resultData.data

            if (uri != null) {
                val pendingFileToWrite = pendingFileToWrite
                val pendingDownloadUrl = pendingDownloadUrl

                when {
                    pendingFileToWrite != null -> write(pendingFileToWrite, uri)
                    pendingDownloadUrl != null -> downloadFileAndWrite(pendingDownloadUrl, uri)
                    else -> Logger.exception(
                        TAG,
                        "Received save target, but no pending file or download url to complete save operation",
                    )
                }
            }
        }

        pendingDownloadUrl = null
        pendingFileToWrite = null
    }

    /**
     * The URL is recorded before downloading so that it survives recreation while the save dialog
     * is open. The download is bound to the lifecycle, observed on the main thread and added to
     * compositeDisposable.
     */
    private fun downloadFileAndRequestSaveTarget(url: String) {
        pendingDownloadUrl = url
        dealUseCase
            .getDocument(
                url = url,
                directory = cacheDir,
            ).compose(
                RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()),
            ).observeOn(
                AndroidSchedulers.mainThread(),
            ).subscribeBy(
                onError = onDownloadFileError(),
                onSuccess = { secureContent ->
                    when (secureContent) {
                        is SecureContent.Authorized<File> -> {
                            Logger.d(TAG, "File ${secureContent.data.name} downloaded, requesting save target")
                            requestSaveTarget(secureContent.data)
                        }
                        else -> {
                            onDownloadAccessDenied()
                        }
                    }
                },
            ).addTo(compositeDisposable)
    }

    /**
     * Same download as the one above, except that the result is written straight into a target the
     * user has already chosen. This is the path taken when the file reference was lost.
     */
    private fun downloadFileAndWrite(
        url: String,
        saveTargetUri: Uri,
    ) {
        dealUseCase
            .getDocument(
                url = url,
                directory = cacheDir,
            ).compose(
                RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()),
            ).observeOn(
                AndroidSchedulers.mainThread(),
            ).subscribeBy(
                onError = onDownloadFileError(),
                onSuccess = { secureContent ->
                    when (secureContent) {
                        is SecureContent.Authorized<File> -> {
                            Logger.d(TAG, "File ${secureContent.data.name} downloaded, writing")
                            write(secureContent.data, saveTargetUri)
                        }
                        else -> {
                            onDownloadAccessDenied()
                        }
                    }
                },
            ).addTo(compositeDisposable)
    }

    /**
     * ACTION_CREATE_DOCUMENT with CATEGORY_OPENABLE opens the system save dialog. The MIME type
     * comes from the file extension and the suggested title is the file name. The chosen URI comes
     * back under REQUEST_CODE_SAVE_TARGET.
     */
    private fun requestSaveTarget(file: File) {
        pendingFileToWrite = file

        startActivityForResult(
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = file.getMimeTypeFromExtension()
                putExtra(Intent.EXTRA_TITLE, file.name)
            },
            REQUEST_CODE_SAVE_TARGET,
        )
    }

    /**
     * Reads the whole cached file into memory and writes it through a "w" descriptor on the
     * target. It then opens the cached copy for viewing, with a read grant on its shareable URI.
     */
    private fun write(
        file: File,
        saveTargetUri: Uri,
    ) {
        // Any exception raised here ends up in this catch and shows the write-error toast. That
        // includes an ActivityNotFoundException when no app can view the file, even after the
        // write has succeeded.
        try {
            contentResolver.openFileDescriptor(saveTargetUri, "w")?.use { parcelFileDescriptor ->
                FileOutputStream(parcelFileDescriptor.fileDescriptor).use { fileOutputStream ->
                    fileOutputStream.write(file.readBytes())
                }
            }

            startActivity(
                Intent(Intent.ACTION_VIEW, file.getShareableUri(this)).apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                },
            )
        } catch (exception: Exception) {
            Logger.exception(TAG, "Error writing file to $saveTargetUri", exception)
            Toast.makeText(this, R.string.directoffer_save_document_write_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns a lambda, so both download paths share the same logging and toast.
     */
    private fun onDownloadFileError(): (Throwable) -> Unit =
        { error ->
            Logger.exception(TAG, "Error downloading file", error)
            Toast.makeText(this, R.string.directoffer_save_document_download_error, Toast.LENGTH_SHORT).show()
        }

    /**
     * Reached for any SecureContent that is not Authorized.
     */
    private fun onDownloadAccessDenied() {
        Logger.exception(TAG, "Unauthorized access")
        Toast.makeText(this, R.string.directoffer_save_document_download_unauthorized, Toast.LENGTH_SHORT).show()
    }

    private inner class DirectOfferWebViewClient : WebViewClient() {
        override fun onPageFinished(
            view: WebView,
            url: String,
        ) {
            super.onPageFinished(view, url)

            // Runs after every finished page load, not only the first.
            panelManager.hidePanels()
        }

        /**
         * Checks run in order and the first match wins, so a URL whose path contains "login" is
         * always treated as a sign-in redirect. Example: "/login?redirect-path=%2Foffer%2F7"
         * stores the decoded value "/offer/7" as the redirect.
         */
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            request: WebResourceRequest,
        ): Boolean {
            val url = request.url
            val stringUrl = url.toString()

            return when {
                url.path?.contains("login") == true -> {
                    Logger.d(TAG, "Intercepted login redirect: $url")

                    // Null when the redirect-path parameter is absent; a successful sign-in then
                    // reloads the page.
                    pendingLoginRedirectUrl =
                        url.getQueryParameter("redirect-path")?.let { Uri.parse(it).toString() }

                    startActivityForResult(
                        LoginActivity.IntentBuilder.forLogin(
                            context = this@DirectOfferWebViewActivity,
                            signInReason = SignInReason.SUBMIT_OFFER_REAUTH,
                            registrationReason = RegistrationReason.SUBMIT_OFFER,
                            gaPageEntryPoint = trackingPageName,
                            gaSectionEntryPoint = "redirect",
                            gaTargetEntryPoint = "reauthentication",
                            gaActionEntryPoint = "impression",
                            shouldSkipRegWall = true,
                            initialFlowState = LoginFlowController.FlowState.SIGN_IN,
                        ),
                        REQUEST_CODE_SIGN_IN,
                    )

                    // Returning true stops the WebView from loading the login page itself.
                    true
                }
                // Hands non-web schemes to other apps. It returns true even when no app can handle
                // the scheme, so the WebView never tries to load it.
                url.isActionViewScheme() -> {
                    Logger.d(TAG, "Intercepted action: $url")
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                    } catch (e: ActivityNotFoundException) {
                        Logger.exception(TAG, "Unable to open action: $url", e)
                    }
                    true
                }
                // A hierarchical URL without the in-app flag is loaded again with the flag added.
                // Returning true drops the original navigation.
                url.isHierarchical && !url.isInApp() -> {
                    Logger.d(TAG, "Loading url (+in-app): $stringUrl")
                    loadUrlPageSource(url.buildUpon().appendInAppFlag().build().toString())
                    true
                }
                else -> {
                    Logger.d(TAG, "Loading url: $stringUrl")
                    super.shouldOverrideUrlLoading(webView, request)
                }
            }
        }

        /**
         * Only logs the error; the page and panels are left as they are.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)

            Logger.exception(TAG, "Received web view error on page $failingUrl with code $errorCode: $description")
        }
    }

    private inner class DirectOfferChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>?>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            Logger.d(TAG, "File chooser event received.")
            // Completes any earlier chooser that is still pending with null before replacing it,
            // so the page is not left waiting on it.
            pendingFileChooserCallback?.onReceiveValue(null)
            pendingFileChooserCallback = filePathCallback

            try {
                startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_UPLOAD_TARGET)
                return true
            } catch (e: ActivityNotFoundException) {
                Logger.exception(TAG, "Unable to open file chooser", e)

                // The callback is cleared and false is returned, which tells the WebView that no
                // chooser was shown.
                pendingFileChooserCallback = null

                Toast.makeText(
                    this@DirectOfferWebViewActivity,
                    R.string.directoffer_upload_document_no_file_chooser,
                    Toast.LENGTH_SHORT,
                ).show()
            }

            return false
        }
    }

    private inner class DirectOfferJSI {
        @JavascriptInterface
        fun openPath(payloadJson: String) {
            Logger.d(TAG, "Open path JSI event received.\npayloadJson: $payloadJson")
            // Bridge methods run on a WebView background thread, so UI work is posted with
            // runOnUiThread. Payloads that fail to parse are logged and dropped.
            runCatching { gson.getAdapter(OpenPathPayload::class.java).fromJson(payloadJson) }
                .onFailure { Logger.exception(TAG, "Error parsing payload JSON", it) }
                .onSuccess { payload ->
                    runOnUiThread {
                        val path = if (payload.path.startsWith("/")) payload.path else "/${payload.path}"
                        val uri =
                            Uri
                                .parse("https://${redfinUrlUseCase.webServer}$path")
                                .buildUpon()
                                .appendInAppFlag()
                                .build()

                        // Only the name "download-file" starts a download; any other name loads
                        // the URI as a page.
                        when (payload.name) {
                            "download-file" -> {
                                Logger.d(TAG, "Requesting download")
                                downloadFileAndRequestSaveTarget(uri.toString())
                            }
                            else -> {
                                loadUrlPageSource(uri.toString())
                            }
                        }
                    }
                }
        }

        /**
         * Does nothing, but the page can still call it without an error.
         */
        @JavascriptInterface
        fun navigateToSource() {
            // No-op.
        }

        /**
         * Uses the same request code as the login intercept, so onSignInActivityResult handles
         * both. Nothing sets a redirect here, so a successful sign-in reloads the page unless an
         * intercepted redirect is still pending.
         */
        @JavascriptInterface
        fun signIn() {
            Logger.d(TAG, "Sign-in JSI event received.")
            runOnUiThread {
                startActivityForResult(
                    LoginActivity.IntentBuilder.forLogin(
                        context = this@DirectOfferWebViewActivity,
                        signInReason = SignInReason.SUBMIT_OFFER,
                        registrationReason = RegistrationReason.SUBMIT_OFFER,
                        gaPageEntryPoint = trackingPageName,
                        gaSectionEntryPoint = "redfinMobileInterface",
                        gaTargetEntryPoint = "signIn",
                        gaActionEntryPoint = "click",
                        shouldSkipRegWall = true,
                        initialFlowState = LoginFlowController.FlowState.SIGN_IN,
                    ),
                    REQUEST_CODE_SIGN_IN,
                )
            }
        }

        /**
         * Closes this activity and returns to whatever launched it.
         */
        @JavascriptInterface
        fun exitToLdp() {
            Logger.d(TAG, "Exit to LDP JSI event received.")
            runOnUiThread { finish() }
        }
    }

    /**
     * Shape of the JSON that openPath receives, for example
     * {"name":"download-file","path":"/doc/1"}.
     */
    private data class OpenPathPayload(
        val name: String,
        val path: String,
    )

    private companion object {
        private const val TAG = "DirectOfferWebView"

        /**
         * These codes must stay distinct because onActivityResult dispatches on them.
         */
        private const val REQUEST_CODE_SIGN_IN = 0
        private const val REQUEST_CODE_UPLOAD_TARGET = 1
        private const val REQUEST_CODE_SAVE_TARGET = 2

        private const val EXTRA_LISTING_ID = "EXTRA_LISTING_ID"
        private const val EXTRA_INQUIRY_SOURCE_ID = "EXTRA_INQUIRY_SOURCE_ID"

        /**
         * Bundle keys for the only two pending values that are kept across recreation.
         */
        private const val SAVED_PENDING_LOGIN_REDIRECT_URL = "SAVED_PENDING_LOGIN_REDIRECT_URL"
        private const val SAVED_PENDING_DOWNLOAD_URL = "SAVED_PENDING_DOWNLOAD_URL"
    }
}
