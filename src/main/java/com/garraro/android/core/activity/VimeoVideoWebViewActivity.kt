/*
 * Plays a Vimeo video by loading an inline HTML page that wraps the given value in a full-screen
 * iframe. IntentBuilder stores the value under EXTRA_VIMEO_URL, and pageSource reads and escapes
 * it on first access. onConfigureWebView shows the loading panels, installs the client and enables
 * JavaScript. The client then blocks every navigation and reveals the web view when the page
 * finishes. On any error other than ERROR_UNKNOWN, it logs the error, shows a toast and finishes
 * the activity.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.garraro.android.core.R
import com.garraro.android.core.util.extensions.WebViewException
import com.garraro.android.logging.Logger

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VimeoVideoWebViewActivity : Hilt_VimeoVideoWebViewActivity() {
    object IntentBuilder {
        /**
         * The value is inserted unchanged as the iframe src, after escaping, by pageSource.
         */
        fun forId(context: Context, vimeoId: String): Intent {
            return Intent(context, VimeoVideoWebViewActivity::class.java)
                .putExtra(EXTRA_VIMEO_URL, vimeoId)
        }
    }

    override val trackingPageName: String = "vimeo_video_webview"

    /**
     * Inline html page that embeds the Vimeo player iframe to fill the screen.
     */
    override val pageSource: InlinePageSource by lazy {
        val vimeoUrl = intent.getStringExtra(EXTRA_VIMEO_URL)
        // Throws IllegalArgumentException on the first access to pageSource when the extra is
        // missing or empty.
        require(!(vimeoUrl.isNullOrEmpty())) { "null or empty Vimeo video ID" }
        // Escaping keeps the value inside the src attribute; for example, a double quote becomes
        // &quot; and cannot close the attribute early.
        val escapedVimeoUrl = TextUtils.htmlEncode(vimeoUrl)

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
                <iframe src="$escapedVimeoUrl" width=100% height=100% frameborder="0" />
            </div></body>
            </html>
        """.trimIndent()
        )
    }

    private inner class VimeoVideoWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // block all navigation inside the web view
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The callback can arrive after the activity has started finishing, so views and
            // panels are only touched while it is still alive.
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
            // Errors with ERROR_UNKNOWN are ignored entirely: nothing is logged and the activity
            // stays open.
            if (error.errorCode == WebViewClient.ERROR_UNKNOWN) {
                return
            }

            val errorMsg =
                "Received web view error code: ${error.errorCode} for resource request: ${resourceRequest.url}"

            Logger.exception(
                LOG_TAG, errorMsg, WebViewException(
                    error.errorCode,
                    error.description as String,
                    resourceRequest.url.toString(),
                )
            )

            // Finish the activity
            setResult(Activity.RESULT_OK)
            // A long toast tells the user the video failed before the activity closes.
            Toast.makeText(
                this@VimeoVideoWebViewActivity,
                R.string.video_tour_video_failed,
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }


    /**
     * Shows the loading panels before anything loads; onPageFinished hides them again once the
     * page is ready.
     */
    override fun onConfigureWebView(webView: WebView) {
        panelManager.showLoading()
        webView.setWebViewClient(VimeoVideoWebViewClient())
        // Enabled so the embedded player page inside the iframe can run its scripts.
        webView.settings.javaScriptEnabled = true
    }

    override fun updateOrientationPreferences() {
        // intentionally empty: orientation preferences are left unchanged
    }

    private companion object {
        /**
         * Tag passed to Logger.exception for web view errors.
         */
        const val LOG_TAG = "VimeoVideoWebView"
    }
}
