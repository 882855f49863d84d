/*
 * Shows a web page for editing a property's facts and tells the launching activity whether they
 * were saved. UrlOpener starts the activity for a result with the property id, getPageSource turns
 * that id into a decorated relative path, and the page's script closes the screen through
 * EHFJSInterface.
 */
package com.garraro.android.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EditHomeFactsWebViewActivity : Hilt_EditHomeFactsWebViewActivity() {
  /**
   * A missing property id yields 0 in the path.
   */
  private val queryPath by lazy {
    "/edit-facts/${intent.getLongExtra(UrlOpener.PROPERTY_ID, 0)}"
  }

  object UrlOpener {
    const val PROPERTY_ID = "PROPERTY_ID"

    const val ACTIVITY_RESULT = 1

    @JvmStatic
    fun openUrlForProperty(activity: AbstractRedfinActivity, propertyId: Long) {
      val intent = Intent(activity, EditHomeFactsWebViewActivity::class.java).apply {
        putExtra(PROPERTY_ID, propertyId)
      }

      activity.startActivityForResult(intent, ACTIVITY_RESULT)
    }
  }

  override fun getPageSource(): PageSource {
    val uri = apiClient.decorateUri(Uri.parse(queryPath))
    return UrlPageSource(uri.buildUpon().toString())
  }

  override val trackingPageName = "EditHomeFactsWebView"

  override fun onConfigureWebView(webView: WebView) {
    super.onConfigureWebView(webView)
    webView.addJavascriptInterface(EHFJSInterface(), "redfinMobileInterface")
  }

  inner class EHFJSInterface {
    @JavascriptInterface
    fun navigateToSource(homeFactsSaved: Boolean) {
      runOnUiThread {
        if (homeFactsSaved) {
          setResult(Activity.RESULT_OK)
        } else {
          setResult(Activity.RESULT_CANCELED)
        }
        finish()
      }
    }
  }
}
