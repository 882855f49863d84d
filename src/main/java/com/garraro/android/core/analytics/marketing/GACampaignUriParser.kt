/*
 * Builds Google Analytics campaign parameters for a launch. If the deep link has a non-blank
 * utm_source, the UTM values for campaign, medium, source and content are used. Otherwise the
 * referrer host is checked for a known search engine and reported with medium organic. If neither
 * applies, the result is empty. Each value is computed lazily, once per instance.
 */
package com.garraro.android.core.analytics.marketing

import android.net.Uri
import com.garraro.android.domain.model.analytics.SearchEngine

const val CAMPAIGN_KEY = "campaign"
const val CONTENT_KEY = "content"
const val MEDIUM_KEY = "medium"
const val SOURCE_KEY = "source"
const val TERM_KEY = "term"

class GACampaignUriParser(
    private val deepLinkUri: Uri?,
    private val referrerUri: Uri?
) {
    /**
     * UTM parameters found in the deep link URI; missing parameters are empty strings.
     */
    private val utmCampaignData by lazy {
        mapOf(
            CAMPAIGN_KEY to (deepLinkUri?.getQueryParameter("utm_campaign") ?: ""),
            MEDIUM_KEY to (deepLinkUri?.getQueryParameter("utm_medium") ?: ""),
            SOURCE_KEY to (deepLinkUri?.getQueryParameter("utm_source") ?: ""),
            CONTENT_KEY to (deepLinkUri?.getQueryParameter("utm_content") ?: ""),
        )

    }

    /**
     * A blank utm_source, such as utm_source= with nothing after it, counts as missing, so the
     * referrer check is used instead.
     */
    private val utmCampaignDataHasSource by lazy { !utmCampaignData[SOURCE_KEY].isNullOrBlank() }

    private val organicCampaignSourceData by lazy {
        getSourceNameFromUriHostOrNull(referrerUri?.host)?.let { source ->
            mapOf(SOURCE_KEY to source, MEDIUM_KEY to "organic")
        }
    }

    fun getGACampaignParams(): Map<String, String> {
        // Example: a link with utm_source=news and no utm_medium returns a map where source is
        // news and medium, campaign and content are empty strings.
        return if (utmCampaignDataHasSource) utmCampaignData else organicCampaignSourceData
            ?: emptyMap()
    }

    /**
     * Tries to parse a valid search engine name from the host. Returns null if it can't.
     */
    private fun getSourceNameFromUriHostOrNull(host: String?): String? {
        val domainParts = host?.split(".")
        // A null host gives size 0, and a host with no dot, such as localhost, gives 1 part. Both
        // return null.
        if (domainParts?.size ?: 0 < 2) return null
        val rootDomain = domainParts?.get(domainParts.size - 2)
        return SearchEngine.Deserializer.byId(rootDomain)?.id
    }
}
