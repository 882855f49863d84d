/*
 * Defines the contract for building a launch Intent for a listing inquiry, with constant extra
 * keys for its arguments.
 */
package com.garraro.android.core.modules.centauriAskAQuestion

import android.content.Context
import android.content.Intent

interface CentauriAskAQuestionIntentProvider {
    /**
     * When callers omit them, agentId defaults to null and propertyId to 0.
     */
    fun getLaunchIntent(
        context: Context,
        listingId: Long,
        inquirySource: Int,
        agentId: Long? = null,
        propertyId: Long = 0
    ): Intent

    companion object {
        const val KEY_LISTING_ID = "CentauriAskAQuestionIntentProvider.KEY_LISTING_ID"
        const val KEY_INQUIRY_SOURCE = "CentauriAskAQuestionIntentProvider.KEY_INQUIRY_SOURCE"
        const val KEY_AGENT_ID = "CentauriAskAQuestionIntentProvider.KEY_AGENT_ID"
        const val KEY_PROPERTY_ID = "CentauriAskAQuestionIntentProvider.KEY_PROPERTY_ID"
    }
}
