/*
 * Shows a URL, passed in as an intent extra, inside a WebView with DOM storage turned on.
 * UrlOpener packs the URL, an optional title and an optional host restriction into the intent.
 * getPageSource throws if the URL extra is missing. Links whose host matches the app's web server
 * load through this activity's page source instead of normal WebView navigation.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.garraro.android.domain.RedfinUrlUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class SimpleWebViewActivity : Hilt_SimpleWebViewActivity() {
    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    override val trackingPageName: String = "webview"

    override fun getPageSource(): PageSource {
        val url = intent.getStringExtra(WEBVIEW_URL_KEY) ?: throw IllegalArgumentException(
            "Unable to get WEBVIEW_URL_KEY. Did you start the activity without using the " +
                "UrlOpener?",
        )
        return UrlPageSource(url)
    }

    override fun onConfigureWebView(webView: WebView) {
        webView.settings.domStorageEnabled = true
        // DOM storage is set before the base class configures the view, so the base setup runs
        // afterward and can still change it.
        super.onConfigureWebView(webView)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        val uri = Uri.parse(request.url.toString())
        // Only an exact host match counts, so a subdomain of webServer takes the false path.
        if (uri?.host == redfinUrlUseCase.webServer) {
            loadUrlPageSource(request.url.toString())
            return true
        }
        // Other hosts return false, so the WebView loads them itself.
        return false
    }

    object UrlOpener {
        @JvmStatic
        @JvmOverloads
        fun openUrl(
            context: Context,
            url: String,
            title: String? = null,
            hostRestriction: String? = null,
        ) {
            val intent = Intent(context, SimpleWebViewActivity::class.java)
            intent.putExtra(WEBVIEW_URL_KEY, url)
            title?.let {
                intent.putExtra(WEBVIEW_TITLE_KEY, it)
            }
            hostRestriction?.let {
                intent.putExtra("AbstractWebViewActivity.HOST_RESTRICTION", it)
            }
            context.startActivity(intent)
        }
    }
}
