/*
 * Shows the terms-of-use page. The relative path goes through apiClient.decorateUri from the base
 * activity, and the result loads as a URL page source.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsActivity : Hilt_TermsActivity() {
    override val trackingPageName: String = "Terms_and_disclaimer"
    override fun getPageSource(): PageSource =
        UrlPageSource(
            apiClient.decorateUri(
                Uri.parse("/about/terms-of-use"),
            ).toString(),
        )

    object IntentBuilder {
        fun buildIntent(context: Context): Intent = Intent(context, TermsActivity::class.java)
    }
}
