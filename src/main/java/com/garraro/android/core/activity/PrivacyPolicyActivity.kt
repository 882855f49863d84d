/*
 * Shows the privacy policy in the inherited page screen. The relative path is passed through
 * apiClient.decorateUri each time pageSource is read, and the result is loaded as a URL page.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity() {

    override val pageSource: PageSource get() {
        return UrlPageSource(apiClient.decorateUri(Uri.parse("/about/privacy-policy")).toString())
    }

    override val trackingPageName: String = "Privacy_policy"

    object IntentBuilder {
        fun buildIntent(context: Context): Intent {
            return Intent(context, PrivacyPolicyActivity::class.java)
        }
    }
}
