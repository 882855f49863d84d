/*
 * Back presses walk back through the web view's history, but once the current page is the
 * dashboard page the screen closes instead of stepping back further. The nested opener builds the
 * launch intent with the URL plus an optional title and host restriction, and starts the activity
 * from the given context.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity that shows the Owner Dashboard web page.
 */
@AndroidEntryPoint
class OwnerDashboardWebViewActivity : Hilt_OwnerDashboardWebViewActivity() {

    override fun onBackPressed() {
        if (!binding.webView.canGoBack()) {
            super.onBackPressed()
            return
        }

        val currentUrl = binding.webView.url
        // A plain substring match is used, so any URL whose text includes the path (for example in
        // a query parameter) also finishes the screen.
        if (currentUrl != null && currentUrl.contains(OWNER_DASHBOARD_URL_PATH)) {
            finish()
        } else {
            binding.webView.goBack()
        }
    }

    companion object {
        private const val OWNER_DASHBOARD_URL_PATH = "owner-dashboard"
    }

    object UrlOpener {
        /**
         * Java callers get overloads that omit the trailing defaulted parameters, and can call the
         * method statically without going through INSTANCE.
         */
        @JvmOverloads
        @JvmStatic
        public fun openUrl(
            context: Context,
            url: String,
            title: String? = null,
            hostRestriction: String? = null
        ) {
            val intent = Intent(context, OwnerDashboardWebViewActivity::class.java).apply {
                putExtra(AbstractWebViewActivity.WEBVIEW_URL_KEY, url)
                title?.let { putExtra(AbstractWebViewActivity.WEBVIEW_TITLE_KEY, it) }
                hostRestriction?.let {
                    putExtra("AbstractWebViewActivity.HOST_RESTRICTION", it)
                }
            }
            context.startActivity(intent)
        }
    }
}
