/*
 * A web view activity that loads the URL passed under AbstractWebViewActivity's WEBVIEW_URL_KEY
 * and shows the title passed with it. UrlOpener builds and starts the intent that carries both
 * extras.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatterportWebviewActivity : Hilt_MatterportWebviewActivity() {
    override val trackingPageName: String = "matterport_fallback_webview"

    // The URL that UrlOpener put under the base web view key; a missing extra loads an empty URL.
    override val pageSource: PageSource
        get() = UrlPageSource(intent.getStringExtra(WEBVIEW_URL_KEY).orEmpty())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; a missing title extra leaves the title null.
        title = intent.getStringExtra(UrlOpener.MATTERPORT_TITLE_INTENT_KEY)
    }

    object UrlOpener {
        const val MATTERPORT_TITLE_INTENT_KEY = "com.garraro.android.activity.MATTERPORT_TITLE"

        /**
         * Puts both extras the activity reads: the URL for pageSource and the title for onCreate.
         */
        @JvmStatic
        fun openMatterportWebView(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, MatterportWebviewActivity::class.java)
                .putExtra(AbstractWebViewActivity.WEBVIEW_URL_KEY, url)
                .putExtra(MATTERPORT_TITLE_INTENT_KEY, title))
        }
    }
}
