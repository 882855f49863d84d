/*
 * Opens the privacy policy in a page whose loading comes from the superclass, given a tracking
 * name and a URL source.
 */
package com.garraro.android.core.activity.webViews

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garraro.android.core.activity.PageSource
import com.garraro.android.core.activity.UrlPageSource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity() {

    /**
     * Page name passed to tracking.
     */
    override val trackingPageName get() = "Privacy_policy"

    /**
     * Recomputed on each access: the relative path goes through apiClient.decorateUri, and the
     * resulting string is wrapped as a UrlPageSource.
     */
    override val pageSource: PageSource get() =
            UrlPageSource(apiClient.decorateUri(Uri.parse("/about/privacy-policy")).toString())

    object IntentBuilder {
        fun buildIntent(context: Context): Intent {
            return Intent(context, PrivacyPolicyActivity::class.java)
        }
    }

}
