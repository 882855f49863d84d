/*
 * Shows a web page about partner agents. The page comes from a fixed site-relative path, which the
 * API client turns into a full URL.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearnMoreAboutPartnerAgentsActivity : Hilt_LearnMoreAboutPartnerAgentsActivity() {

    override val trackingPageName = "learn_more_about_partner_agents"

    /**
     * The getter decorates and parses again on each access instead of caching the URL.
     */
    override val pageSource: PageSource get() {
        val uri = "/real-estate-agents/redfin-partner-agents"
        val url = apiClient.decorateUri(Uri.parse(uri)).toString()
        return UrlPageSource(url)
    }


    object IntentBuilder {
        fun buildIntent(context: Context) = Intent(context, LearnMoreAboutPartnerAgentsActivity::class.java)
    }
}
