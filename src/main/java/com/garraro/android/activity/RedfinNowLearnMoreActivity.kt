/*
 * Shows a web page with the Redfin Now disclaimer, launched through IntentBuilder. The page source
 * decorates the relative "/now/disclaimer" path using apiClient, and tracking always reports
 * "Learn_More".
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedfinNowLearnMoreActivity : Hilt_RedfinNowLearnMoreActivity() {

    object IntentBuilder {
        fun buildIntent(context: Context): Intent {
            return Intent(context, RedfinNowLearnMoreActivity::class.java)
        }
    }

    private val trackingPageName = "Learn_More"

    override fun getTrackingPageName(): String = trackingPageName
    override fun getPageSource(): PageSource =
        UrlPageSource(
            apiClient.decorateUri(Uri.parse("/now/disclaimer"))
                .buildUpon().toString(),
        )
}
