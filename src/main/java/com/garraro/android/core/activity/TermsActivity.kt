/*
 * Shows the terms of use in the inherited page screen, with the relative path passed through
 * apiClient.decorateUri each time pageSource is read, then loaded as a URL.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsActivity : Hilt_TermsActivity() {

    override val pageSource: PageSource get() {
        return UrlPageSource(apiClient.decorateUri(Uri.parse("/about/terms-of-use")).toString())
    }

    override val trackingPageName: String = "Terms_and_disclaimer"

    object IntentBuilder {
        fun buildIntent(context: Context): Intent {
            return Intent(context, TermsActivity::class.java)
        }
    }
}
