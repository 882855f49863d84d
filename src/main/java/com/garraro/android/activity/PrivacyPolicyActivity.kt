/*
 * Shows the privacy policy page, built from a relative path that apiClient decorates into the URL
 * to load.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity() {
    private val trackingPageName = "Privacy_policy"

    /**
     * Recomputed on each read, so the decorated URI reflects apiClient at that moment.
     */
    override val pageSource: PageSource
        get() {
            val uri = apiClient.decorateUri(Uri.parse("/about/privacy-policy"))
            return UrlPageSource(uri.toString())
        }

    override fun getTrackingPageName(): String {
        return trackingPageName
    }

    object IntentBuilder {
        fun buildIntent(context: Context): Intent {
            return Intent(context, PrivacyPolicyActivity::class.java)
        }
    }

}
