/*
 * Hosts a WebView screen that loads either inline HTML or a URL given by a subclass through
 * pageSource, after copying HTTP-client cookies into the WebView. onCreate first checks that a
 * WebView provider exists, then builds the edge-to-edge layout, reads the intent extras and calls
 * onConfigureWebView before loading the page. The WebViewClient built there routes phone and text
 * links to other apps, closes the screen when a link leaves the host restriction and logs load
 * errors. The WebChromeClient grants camera access only to the expected host, picks images for
 * file inputs and shows full-screen media. Two result launchers and the pending callback fields
 * carry those requests across to the system pickers and back.
 */
package com.garraro.android.core.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ActivityWebviewBinding
import com.garraro.android.core.net.ApiClient
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.WebViewException
import com.garraro.android.core.util.extensions.WebViewHttpException
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import javax.inject.Inject

abstract class AbstractWebViewActivity : AbstractRedfinActivity() {
    
    @Inject lateinit var webviewHelper: WebviewHelper
    @Inject lateinit var apiClient: ApiClient

    /**
     * Empty means no restriction; onCreate always overwrites this from the HOST_RESTRICTION extra,
     * so a value set by a subclass is replaced, with an empty string when the extra is absent.
     */
    open var hostRestriction = ""
    
    protected open var skipApplyTheme = false
    
    /**
     * Checked when the page closes its window; the close goes through onBackPressed, so with
     * closeOnBackTapAlways false it may step back in history instead of finishing.
     */
    protected open var allowWebViewToCloseActivity: Boolean = false
    
    protected lateinit var binding: ActivityWebviewBinding

    /**
     * Gates both the custom-view handling in the chrome client and the back-button branch that
     * leaves full-screen playback.
     */
    protected open var allowFullScreenMediaPlayback: Boolean = false
    private var closeOnBackTapAlways = false
    
    /**
     * Called by the WebViewClient only after the tel/sms and host-restriction checks pass;
     * returning true stops the WebView from loading the request itself.
     */
    open fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
    open fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false

    /**
     * Set when full-screen media is shown and told the view is hidden in onHideCustomView.
     */
    private var fullScreenViewCallback: WebChromeClient.CustomViewCallback? = null

    companion object {
        private const val TAG = "AbstractWebViewActivity"

        @JvmStatic
        val WEBVIEW_URL_KEY = javaClass.name + ".URL_KEY"
        @JvmStatic
        val WEBVIEW_TITLE_KEY = "webviewTitleKey"
        @JvmStatic
        val WEBVIEW_CLOSE_ON_BACK_TAP = "webviewCloseOnBackTap"
        const val HOST_RESTRICTION = "${TAG}.HOST_RESTRICTION"
    }

    /**
     * Read in onCreate to choose how to load, and in onPermissionRequest to find the page host
     * when no host restriction is set.
     */
    protected abstract val pageSource: PageSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When no WebView provider is available, the screen ends before binding is set, which is
        // why the lifecycle methods below check that binding is initialized.
        if (!isWebViewInstalled()) {
            finish()
            return
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = inflateBinding()
        setContentView(binding.root)
        // Since the decor no longer fits system windows, the root is padded by the system-bar
        // insets; returning CONSUMED keeps child views from applying them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = bars.top, bottom = bars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            // before API 35, match the navigation bar icon color to the app theme
            insetsController.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()
        val actionbarDividerComposeView: ComposeView = binding.actionbarDividerComposeView
        JavaActionBarGradientHelper.showCompose(actionbarDividerComposeView)

        hostRestriction = intent.getStringExtra(HOST_RESTRICTION) ?: ""

        setWebViewAppTheme()
        val title = intent.getStringExtra(WEBVIEW_TITLE_KEY)
        if (title != null) {
            setTitle(title)
        }
        
        // Defaults to true, so back presses close the screen unless the caller passes false to
        // allow stepping back through the WebView history.
        closeOnBackTapAlways = intent.getBooleanExtra(WEBVIEW_CLOSE_ON_BACK_TAP, true)
        
        onConfigureWebView(binding.webView)
        // The when needs no else branch only if these two are the only PageSource subtypes.
        when (pageSource) {
            is InlinePageSource -> loadInlinePageSource(pageSource.data)
            is UrlPageSource -> loadUrlPageSource(pageSource.data)
        }
    }

    override fun onPause() {
        if (::binding.isInitialized) binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized) binding.webView.onResume()
    }

    override fun onDestroy() {
        // binding is unset when onCreate ended early because no WebView was available.
        if (::binding.isInitialized) {
            val webview = binding.webView
            webview.stopLoading()
            // Swapping in a plain client before destroy keeps the anonymous client's callbacks,
            // which touch binding and call finish, from running on a closing screen.
            webview.webViewClient = WebViewClient()
            webview.webChromeClient = null
            webview.removeAllViews()
            webview.destroy()
            // A file request still waiting for the picker is answered with null so the page's
            // input is not left pending.
            fileChooserValueCallback?.onReceiveValue(null)
            fileChooserValueCallback = null
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // respond to menu item selection
        if (item.itemId == android.R.id.home) {
            // The toolbar's home arrow follows the same rules as the system back button.
            onBackPressed()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!::binding.isInitialized) {
            super.onBackPressed()
        } else if (allowFullScreenMediaPlayback && binding.fullScreenContainer.childCount != 0) {
            binding.webView.webChromeClient?.onHideCustomView()
        } else if (binding.webView.canGoBack() && !closeOnBackTapAlways) binding.webView.goBack() else super.onBackPressed()
    }

    protected open fun onConfigureWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
        }

        webView.webViewClient = object : WebViewClient() {
            // Links with these schemes are handed to the system rather than loaded, since the
            // WebView cannot open them itself.
            private fun phoneOrTextUri(uri: Uri) = listOf("tel", "sms", "smsto", "mms", "mmsto").contains(uri.scheme)
            private fun uriNotUsingHostRestriction(uri: Uri) = hostRestriction.isNotBlank() && !uri.host.equals(hostRestriction, true)

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url!!
                if (phoneOrTextUri(url)) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                    } catch (e: ActivityNotFoundException) {
                        Logger.exception(TAG, "no activity to handle phone or text link")
                    }
                    return true
                } else if (uriNotUsingHostRestriction(url)) {
                    Logger.exception(TAG, "url not using host restriction")
                    finish()
                    return true
                }
                return this@AbstractWebViewActivity.shouldOverrideUrlLoading(view, request)
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Logger.exception(WebViewException(errorCode, description, failingUrl))
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                Logger.exception(WebViewException(error.errorCode, error.description.toString(), request.url.toString()))
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)
                Logger.exception(WebViewHttpException(errorResponse.statusCode, errorResponse.reasonPhrase, request.url.toString()))
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The load can finish after the screen started closing, so the views are only
                // touched while it is still alive.
                if (!isDestroyed && !isFinishing) {
                    binding.loadingIndicator.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                val resources = request.resources
                // Only a page on the restricted host gets the camera; with no host restriction, only a
                // page on the host of the page this screen opened.
                val cameraHost = hostRestriction.ifBlank { (pageSource as? UrlPageSource)?.let { Uri.parse(it.data).host }.orEmpty() }
                if (!resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) ||
                    cameraHost.isBlank() || !request.origin.host.equals(cameraHost, true)
                ) {
                    request.deny()
                    return
                }

                if (ContextCompat.checkSelfPermission(
                        this@AbstractWebViewActivity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Only video capture is granted, whatever else the page asked for.
                    request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                    return
                }

                // The request is kept until the permission result arrives, where
                // cameraPermissionLauncher grants or denies it.
                pendingWebViewPermissionRequest = request
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                // onBackPressed may leave full-screen media or step back in history rather than
                // close the screen.
                if (allowWebViewToCloseActivity) onBackPressed()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                try {
                    // Stored so the result callback of fileChooserResultLauncher can hand the
                    // chosen URIs back to the page.
                    fileChooserValueCallback = filePathCallback
                    fileChooserParams?.let {
                        fileChooserResultLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                } catch (e: ActivityNotFoundException) {
                    // With no picker app the page still gets a null answer, then the user sees a
                    // toast.
                    fileChooserValueCallback?.onReceiveValue(null)
                    fileChooserValueCallback = null
                    Toast.makeText(
                        baseContext,
                        getString(R.string.web_view_upload_document_no_file_chooser),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Returning true tells the WebView that this client handles the chooser and will
                // answer the callback.
                return true
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // When full-screen playback is not allowed, only the default handling runs and the
                // media view is never shown.
                super.onShowCustomView(view, callback)
                if (allowFullScreenMediaPlayback) {
                    binding.webView.visibility = View.GONE
                    fullScreenViewCallback = callback
                    binding.fullScreenContainer.addView(view)
                    binding.fullScreenContainer.visibility = View.VISIBLE
                }
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                if (allowFullScreenMediaPlayback) {
                    binding.fullScreenContainer.visibility = View.GONE
                    binding.fullScreenContainer.removeAllViews()
                    // Lets the WebView know the full-screen view has been removed so playback can
                    // return inline.
                    fullScreenViewCallback?.onCustomViewHidden()
                    binding.webView.visibility = View.VISIBLE
                }
            }
        }
    }

    private var fileChooserValueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered while the activity is constructed, as activity result launchers must be
     * registered before the activity starts.
     */
    private var fileChooserResultLauncher: ActivityResultLauncher<PickVisualMediaRequest> = createFileChooserResultLauncher()

    private var pendingWebViewPermissionRequest: PermissionRequest? = null
    /**
     * Also registered at construction; a result with no pending request is ignored, and the
     * pending field is cleared before answering so each request is settled only once.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        val request = pendingWebViewPermissionRequest ?: return@registerForActivityResult
        pendingWebViewPermissionRequest = null

        if (isGranted) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            request.deny()
        }
    }

    protected fun setWebViewAppTheme() {
        // Runs only for the dark app theme; API 33 and later use algorithmic darkening, while
        // older versions use the deprecated force-dark setting, each only where the WebView
        // supports that feature.
        if (skipApplyTheme) return

        if (ThemeManager(this).isAppDarkThemeForNonComposable()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.webView.settings, true)
                }
            } else {
                @Suppress("Deprecation")
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    @Suppress("Deprecation")
                    WebSettingsCompat.setForceDark(binding.webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                }
            }
        }
    }

    /**
     * Open so a subclass can inflate its own binding of the same layout type.
     */
    protected open fun inflateBinding() = ActivityWebviewBinding.inflate(layoutInflater)

    private fun createFileChooserResultLauncher(): ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(10)) { uris ->
            fileChooserValueCallback?.onReceiveValue(uris.toTypedArray())
            fileChooserValueCallback = null
        }

    private fun isWebViewInstalled(): Boolean {
        // Both the system feature and a current provider package are required; any exception from
        // the package lookup counts as not installed.
        val hasWebView = packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
        val webViewInstalled = try {
            WebView.getCurrentWebViewPackage() != null
        } catch (e: Exception) {
            false
        }

        val hasPermission = hasWebView && webViewInstalled

        if (!hasPermission) {
            // if web view is unavailable, send the user to the play store
            fun goToPlayStore(urlPlay: String) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(urlPlay + "com.google.android.webview")
                    )
                )
            }

            try {
                // Tries the store app's market link first and falls back to the web page of the
                // same listing.
                goToPlayStore("market://details?id=")
            } catch (anfe: ActivityNotFoundException) {
                goToPlayStore("https://play.google.com/store/apps/details?id=")
            }
        }

        return hasPermission
    }

    private fun loadInlinePageSource(content: String) {
        updateCookies()
        // The HTML is sent base64-encoded so characters such as '#' or '%' in the markup are not
        // read as URL syntax.
        binding.webView.loadData(
            Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
            "text/html; charset=utf-8",
            "base64"
        )
    }

    protected fun loadUrlPageSource(url: String) {
        // Cookies are copied before loading so the first request already carries them; the page
        // request also carries an X-RF-Android header built from apiClient.
        updateCookies()
        binding.webView.loadUrl(url, buildMap { put("X-RF-Android", apiClient.getAndroidAnalyticsHeader()) })
    }

    protected fun reload() {
        // Refreshes cookies first so the reloaded page uses the current HTTP-client cookies.
        updateCookies()
        binding.webView.reload()
    }

    /**
     * Open so a subclass can change how cookies reach the WebView; all three loaders call it
     * before each load.
     */
    protected open fun updateCookies() {
        webviewHelper.copyCookiesFromHttpClient(binding.webView)
    }
}
