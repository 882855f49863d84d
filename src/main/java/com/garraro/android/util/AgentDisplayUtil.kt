package com.garraro.android.util

import android.content.res.Resources
import android.net.Uri
import com.garraro.android.R

/**
 * Helper class for methods related to the behavior of the agent information on listing or home details pages.
 */
class AgentDisplayUtil {

    /**
     * Get the localized string to display representing an agent or team's typical response time.
     * @param resources The resources to use to fetch resources from.
     *
     * @return Localized string stating a typical response time.
     */
    fun getPartnerAgentTypicalResponseTime(resources: Resources): String {
        val timeToRespond = resources.getInteger(R.integer.aaq_partner_typical_response_hours)
        // The hour count from resources fills the format argument of partner_business_hours.
        return resources.getString(R.string.partner_business_hours, timeToRespond)
    }

    /**
     * Get the https profile url of an agent or team.
     * @param authority The host of the profile or null if the information does not exist.
     * @param encodedPath The encoded path of the profile or null if the information does not exist.
     *
     * @return The url or null if either value is missing.
     */
    fun getAgentProfileUri(authority: String?, encodedPath: String?): Uri? {
        // A URI missing its host or its path is not usable, so either one being null yields null.
        if (authority == null || encodedPath == null) {
            return null
        }
        // The path is taken as already encoded and is not escaped again, and the scheme is always
        // https.
        return Uri.Builder()
            .scheme("https")
            .authority(authority)
            .encodedPath(encodedPath)
            .build()
    }
}
