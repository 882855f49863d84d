/*
 * Opens this web view activity for a URL, passing the URL and an optional title as intent extras
 * under keys defined by AbstractWebViewActivity.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class BankrateWebViewActivity : Hilt_BankrateWebViewActivity() {

    object UrlOpener {
        /**
         * Lets Java call UrlOpener.openBankrateUrl directly, without going through INSTANCE.
         */
        @JvmStatic
        fun openBankrateUrl(context: Context, url: String?, title: String? = null) {
            with(Intent(context, BankrateWebViewActivity::class.java)) {
                putExtra(AbstractWebViewActivity.WEBVIEW_URL_KEY, url)
                // The title extra is only added when non-null, so a missing title leaves no key,
                // while the URL is always put, even when null.
                title?.let {
                    putExtra(AbstractWebViewActivity.WEBVIEW_TITLE_KEY, it)
                }
                context.startActivity(this)
            }
        }
    }
}
