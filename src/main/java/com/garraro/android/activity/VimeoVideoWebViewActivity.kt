/*
 * Plays a video in a full-screen WebView by wrapping the string from the launch intent in an
 * inline HTML page whose iframe points at it. The page is exposed through the lazy pageSource
 * override. onConfigureWebView shows the loading panel and installs a client. That client reveals
 * the web view once the page finishes. On a load error it logs, shows a toast and closes the
 * activity. Callers build the launch intent through IntentBuilder.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.garraro.android.R
import com.garraro.android.logging.Logger
import com.garraro.android.util.WebViewException

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VimeoVideoWebViewActivity : Hilt_VimeoVideoWebViewActivity() {
    object IntentBuilder {
        /**
         * The value passed as vimeoId is stored under EXTRA_VIMEO_URL and later HTML-escaped into
         * the iframe src, so whatever string is given here becomes the iframe's address.
         */
        fun forId(context: Context, vimeoId: String): Intent {
            return Intent(context, VimeoVideoWebViewActivity::class.java)
                .putExtra(EXTRA_VIMEO_URL, vimeoId)
        }
    }

    override val trackingPageName get() = "vimeo_video_webview"

    // throw an error if no Vimeo video; we can't do anything w/o it
    override val pageSource: InlinePageSource by lazy {
        // Because the property is lazy, this check runs on the first access of pageSource, and a
        // null or empty extra throws IllegalArgumentException at that point.
        val url = intent.getStringExtra(EXTRA_VIMEO_URL)
        if (url.isNullOrEmpty()) {
            throw IllegalArgumentException("null or empty Vimeo video ID")
        }
        // the video is embedded in an iframe
        InlinePageSource(
            """
            <html>
            <head>
                <style type="text/css">
                    body { background-color: black; color: black; margin: 0; }
                </style>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=yes" />
            </head>
            <body><div>
                <iframe src="${TextUtils.htmlEncode(url)}" width=100% height=100% frameborder="0" />
            </div></body>
            </html>
        """.trimIndent()
        )
    }

    override fun onConfigureWebView(webView: WebView) {
        // The loading panel shown here is hidden again in onPageFinished, so the pair brackets the
        // page load.
        panelManager.showLoading()
        webView.webViewClient = VimeoVideoWebViewClient()
        // JavaScript is turned on for the inline page and the content loaded in its iframe.
        webView.settings.javaScriptEnabled = true
    }

    override fun updateOrientationPreferences() {
        // intentionally empty: the orientation is not locked
    }

    @Suppress("OverridingDeprecatedMember")
    private inner class VimeoVideoWebViewClient : WebViewClient() {
        /**
         * Returning true tells the WebView not to load the requested URL, and this client does not
         * open it elsewhere, so navigations away from the page are dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = true

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The callback can arrive after the activity has begun finishing, for example after
            // onReceivedError already called finish(); the check avoids touching views then.
            if (!isDestroyed && !isFinishing) {
                binding.loadingIndicator.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                panelManager.hidePanels()
            }
        }

        override fun onReceivedError(
            view: WebView,
            resourceRequest: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, resourceRequest, error)
            // ignore unknown errors
            if (error.errorCode == ERROR_UNKNOWN) return
            // Every error other than ERROR_UNKNOWN is logged with its code, description and URL
            // before the activity closes.
            Logger.exception(
                LOG_TAG,
                "Received web view error code: ${error.errorCode} for resource request: ${resourceRequest.url}",
                WebViewException(
                    error.errorCode,
                    error.description as String,
                    resourceRequest.url.toString()
                )
            )

            // If we've received an error, then the video may have failed to load
            setResult(RESULT_OK)
            // This callback fires for subresources too, so a failure inside the iframe also shows
            // the toast and finishes the activity.
            Toast.makeText(
                this@VimeoVideoWebViewActivity,
                R.string.video_tour_video_failed,
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }
}
