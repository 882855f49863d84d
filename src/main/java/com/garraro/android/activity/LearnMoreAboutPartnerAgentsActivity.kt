/*
 * Shows a web page whose URL comes from a site-relative path passed through apiClient.decorateUri,
 * and offers a nested builder for the plain intent that launches it.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearnMoreAboutPartnerAgentsActivity : Hilt_LearnMoreAboutPartnerAgentsActivity() {

    override fun getTrackingPageName(): String = "learn_more_about_partner_agents"

    override fun getPageSource(): PageSource {
        val url = apiClient.decorateUri(Uri.parse("/real-estate-agents/redfin-partner-agents")).toString()
        return UrlPageSource(url)
    }

    object IntentBuilder {
        fun buildIntent(context: Context): Intent {
            return Intent(context, LearnMoreAboutPartnerAgentsActivity::class.java)
        }
    }
}
