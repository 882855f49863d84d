/*
 * Shows the "/now/disclaimer" page through a URL page source, tracked as "Learn_More";
 * IntentBuilder gives a plain launch intent.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedfinNowLearnMoreActivity : Hilt_RedfinNowLearnMoreActivity() {
    override val trackingPageName: String get() {
        return "Learn_More"
    }

    override val pageSource: PageSource get() {
        // The relative path is passed through apiClient.decorateUri before being wrapped in a page
        // source.
        val uri = apiClient.decorateUri(Uri.parse("/now/disclaimer"))
        return UrlPageSource(uri.buildUpon().toString())
    }

    object IntentBuilder {
        fun buildIntent(context: Context): Intent {
            return Intent(context, RedfinNowLearnMoreActivity::class.java)
        }
    }
}
