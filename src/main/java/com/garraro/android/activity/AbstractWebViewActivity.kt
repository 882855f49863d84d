package com.garraro.android.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garraro.android.R
import com.garraro.android.databinding.ActivityWebviewBinding
import com.garraro.android.logging.Logger
import com.garraro.android.net.ApiClient
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.extensions.WebViewException
import com.garraro.android.util.extensions.nullOnDestroy
import javax.inject.Inject

/**
 * An activity whose content is a Webview.
 */
abstract class AbstractWebViewActivity : AbstractRedfinActivity() {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var webviewHelper: WebviewHelper

    protected var binding by nullOnDestroy<ActivityWebviewBinding>()

    open var hostRestriction = ""

    /**
     * Used to track file selection auxiliary actions for Webviews.
     * This is required because Webview requests actions through a call-back when file selection
     * is initiated.
     */
    private var fileChooserValueCallback: ValueCallback<Array<Uri>>? = null

    /**
     * File selection needs a launcher to start intents.
     */
    private var fileChooserResultLauncher = createFileChooserResultLauncher()

    protected abstract val pageSource: PageSource

    /**
     * WebView support is checked before inflating, so on devices without it the layout is never
     * created and the store is opened instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The early return matters: after finish() nothing below may touch binding, which was
        // never set.
        if (!isWebViewInstalled()) {
            finish()
            return
        }

        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes "", which turns the host restriction off.
        hostRestriction = intent.getStringExtra(HOST_RESTRICTION) ?: ""
        intent.getStringExtra(WEBVIEW_TITLE_KEY)?.let {
            title = it
        }

        binding.webView.apply { onConfigureWebView(this) }

        // Cookies are copied from the HTTP client before restoreState, so the restored history
        // shares the app's session.
        if (savedInstanceState != null) {
            updateCookies()
            binding.webView.restoreState(savedInstanceState)
        } else {
            when (pageSource) {
                is UrlPageSource -> {
                    loadUrlPageSource((pageSource as UrlPageSource).data)
                }
                is InlinePageSource -> {
                    loadInlinePageSource((pageSource as InlinePageSource).data)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Configures the webview.
     *
     * By default this:
     *   - Enables javascript
     *   - Sets up a html load finished -> finishing a progress bar if one is showing.
     *   - opens phone and text links externally,
     *   - finishes the activity for urls outside the host restriction.
     */
    protected open fun onConfigureWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Page callbacks can arrive after the activity has started finishing; views are
                // left alone then.
                if (!isDestroyed && !isFinishing) {
                    binding.loadingIndicator.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                }
            }

            /**
             * Opens phone and text links externally and enforces the host restriction.
             */
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                return when {
                    // Order matters: a tel: or sms: URI has no host, so checking the host
                    // restriction first would finish the activity instead of opening the dialer.
                    phoneOrTextUri(uri) -> {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (exception: ActivityNotFoundException) {
                            Logger.exception(TAG, "no app to open phone or text link")
                        }
                        true
                    }
                    // Returning true stops the WebView from loading the URL; the activity closes
                    // rather than showing an outside page.
                    uriNotUsingHostRestriction(uri) -> {
                        Logger.exception(TAG, "url not using host restriction")
                        finish()
                        true
                    }
                    else -> {
                        // Anything else goes to the activity hook, whose default false lets the
                        // WebView load it.
                        return this@AbstractWebViewActivity.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            /**
             * Whether the uri uses a phone or text message scheme.
             */
            private fun phoneOrTextUri(uri: Uri): Boolean {
                return listOf("tel", "sms", "smsto", "mms", "mmsto").contains(uri.scheme)
            }

            private fun uriNotUsingHostRestriction(uri: Uri): Boolean {
                // A blank restriction allows every host. A URI with no host never equals the
                // restriction, so it counts as outside it.
                return hostRestriction.isNotBlank() && !uri.host.equals(hostRestriction, ignoreCase = true)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Logger.exception(WebViewException(errorCode, description, failingUrl))
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            // Enable selecting files for upload as an action.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                return try {
                    // Kept so the launcher result can answer this request. Returning true tells
                    // the WebView the app will deliver the result through this callback.
                    fileChooserValueCallback = filePathCallback
                    if (fileChooserParams != null) {
                        fileChooserResultLauncher.launch(fileChooserParams.createIntent())
                    } else {
                        filePathCallback?.onReceiveValue(null)
                    }
                    true
                } catch (exception: ActivityNotFoundException) {
                    // No app can pick files; the user is told, the request is answered with null
                    // and reported as handled.
                    filePathCallback?.onReceiveValue(null)
                    Toast.makeText(
                        baseContext,
                        getString(R.string.web_view_upload_document_no_file_chooser),
                        Toast.LENGTH_LONG
                    ).show()
                    true
                }
            }
        }
    }

    /**
     * This is enabled if webviews request files to be uploaded.
     */
    private fun createFileChooserResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data = result.data?.data
            // Only one URI in result.data is accepted. An OK result without it shows a toast and
            // sends null.
            val dataArray = if (result.resultCode == RESULT_OK) {
                when {
                    data != null -> arrayOf(data)
                    else -> {
                        Toast.makeText(
                            baseContext,
                            getString(R.string.web_view_upload_document_single_selection_required),
                            Toast.LENGTH_LONG
                        ).show()
                        null
                    }
                }
            } else {
                null
            }
            // Null is sent on cancel or missing data too, so the WebView's pending chooser is
            // always answered.
            fileChooserValueCallback?.onReceiveValue(dataArray)
        }
    }

    private fun isWebViewInstalled(): Boolean {
        val webviewInstalled = packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW) &&
            try {
                WebView.getCurrentWebViewPackage() != null
            } catch (ignored: Exception) {
                false
            }
        fun openStore(uri: String) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri + "com.google.android.webview")))
        }
        if (!webviewInstalled) {
            try {
                openStore("market://details?id=")
            } catch (e: ActivityNotFoundException) {
                openStore("https://play.google.com/store/apps/details?id=")
            }
        }
        return webviewInstalled
    }

    open fun shouldOverrideUrlLoading(view: WebView, url: String) = false

    open fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return false
    }

    /**
     * Loads html content directly into the webview.
     */
    protected fun loadInlinePageSource(content: String) {
        updateCookies()
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    /**
     * Loads the request page into the webview.
     */
    protected fun loadUrlPageSource(url: String) {
        updateCookies()
        // The header is passed to this loadUrl call only; links followed later in the page are
        // loaded without it.
        binding.webView.loadUrl(
            url,
            mapOf("X-RF-Android" to apiClient.androidAnalyticsHeader)
        )
    }

    protected fun reload() {
        updateCookies()
        binding.webView.reload()
    }

    protected fun updateCookies() {
        webviewHelper.copyCookiesFromHttpClient(binding.webView)
    }

    companion object {
        private const val TAG = "AbstractWebViewActivity"

        @JvmStatic
        val WEBVIEW_URL_KEY = "${javaClass.name}.URL_KEY"

        @JvmStatic
        val WEBVIEW_TITLE_KEY = "webviewTitleKey"

        /**
         * Optional. If not set will allow any url. This should be a host from which you want
         * to allow all requests i.e. www.google.com. Any url whose host doesn't match this host will be
         * intercepted by the webview client and will not be opened - instead the activity is finished.
         */
        const val HOST_RESTRICTION = "AbstractWebViewActivity.HOST_RESTRICTION"
    }
}
