package com.garraro.android.core.util

import android.content.res.Resources
import android.net.Uri
import com.garraro.android.core.R

class AgentDisplayUtil {

    /**
     * Returns an agent profile uri, given an authority and an encoded path.
     */
    fun getAgentProfileUri(authority: String?, encodedPath: String?): Uri? {
        // If either part is missing, the result is null rather than a partial uri.
        if (authority == null || encodedPath == null) {
            return null
        }
        // The path is used as already encoded, and the scheme is always https.
        return Uri.Builder()
            .scheme("https")
            .authority(authority)
            .encodedPath(encodedPath)
            .build()
    }

    /**
     * Returns a description of how quickly partner agents respond in business hours.
     */
    fun getPartnerAgentTypicalResponseTime(resources: Resources): String {
        val responseHours = resources.getInteger(R.integer.aaq_partner_typical_response_hours)
        return resources.getString(R.string.partner_business_hours, responseHours)
    }
}
