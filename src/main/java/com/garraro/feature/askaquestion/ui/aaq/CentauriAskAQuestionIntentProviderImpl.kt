/*
 * Builds the explicit intent that starts CentauriAskAQuestionActivity, writing each argument as an
 * extra under the string keys the activity reads back. Listing, source and property ids are always
 * written.
 */
package com.garraro.feature.askaquestion.ui.aaq

import android.content.Context
import android.content.Intent
import com.garraro.android.core.modules.centauriAskAQuestion.CentauriAskAQuestionIntentProvider
import javax.inject.Inject

class CentauriAskAQuestionIntentProviderImpl @Inject constructor() :
    CentauriAskAQuestionIntentProvider {
    override fun getLaunchIntent(
        context: Context,
        listingId: Long,
        inquirySource: Int,
        agentId: Long?,
        propertyId: Long,
    ): Intent {
        return Intent(context, CentauriAskAQuestionActivity::class.java).apply {
            putExtra(
                "CentauriAskAQuestionIntentProvider.KEY_LISTING_ID",
                listingId
            )
            putExtra(
                "CentauriAskAQuestionIntentProvider.KEY_INQUIRY_SOURCE",
                inquirySource
            )
            putExtra(
                "CentauriAskAQuestionIntentProvider.KEY_PROPERTY_ID",
                propertyId
            )
            // The agent extra is written only when an id exists; the activity reads its absence as
            // -1 and turns that into no agent.
            agentId?.let {
                putExtra(
                    "CentauriAskAQuestionIntentProvider.KEY_AGENT_ID",
                    it
                )
            }
        }
    }
}
