/*
 * Opens the edit-facts web page for one property in a web view and reports back whether the facts
 * were saved. UrlOpener starts it for a result with the property id. The id forms the page path,
 * which apiClient decorates into the loaded URL. The page then calls navigateToSource through the
 * JavaScript bridge, which sets the result and closes the activity.
 */
package com.garraro.android.core.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class EditHomeFactsWebViewActivity : Hilt_EditHomeFactsWebViewActivity() {

    override val trackingPageName = "EditHomeFactsWebView"

    /**
     * Lazy, because the intent can be read only once the activity exists; a missing id gives
     * "/edit-facts/0".
     */
    private val queryPath: String by lazy {
        "/edit-facts/" + intent.getLongExtra(UrlOpener.PROPERTY_ID, 0)
    }
    /**
     * Rebuilt on every access, each time decorating the same relative path.
     */
    override val pageSource: PageSource get() {
        val uri = Uri.parse(queryPath)

        return UrlPageSource(apiClient.decorateUri(uri).buildUpon().toString())
    }

    override fun onConfigureWebView(webView: WebView) {
        super.onConfigureWebView(webView)
        // Page scripts reach EHFJSInterface under this global name; only its @JavascriptInterface
        // methods are callable.
        webView.addJavascriptInterface(EHFJSInterface(), "redfinMobileInterface")
    }

    object UrlOpener {
        const val PROPERTY_ID = "PROPERTY_ID"
        /**
         * Request code passed to startActivityForResult, so the caller can match the result.
         */
        const val ACTIVITY_RESULT: Int = 1

        @JvmStatic
        fun openUrlForProperty(activity: AbstractRedfinActivity, propertyId: Long) {
            val intent = Intent(activity, EditHomeFactsWebViewActivity::class.java)
            intent.putExtra(PROPERTY_ID, propertyId)
            activity.startActivityForResult(intent, ACTIVITY_RESULT)
        }
    }

    inner class EHFJSInterface {
        /**
         * Sets the result from whether the home facts were saved and navigates back to the source page
         */
        @JavascriptInterface
        fun navigateToSource(homeFactsSaved: Boolean) {
            // Bridge calls arrive off the main thread, so setResult and finish are posted to the
            // UI thread.
            runOnUiThread {
                if (homeFactsSaved) {
                    setResult(Activity.RESULT_OK)
                } else {
                    setResult(RESULT_CANCELED)
                }
                finish()
            }
        }
    }
}
