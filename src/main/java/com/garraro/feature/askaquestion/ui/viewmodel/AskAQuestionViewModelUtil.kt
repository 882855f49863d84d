/*
 * Builds the response-time sentence for the ask-a-question screen, with part of it in bold. The
 * format the use case picks decides between the partner agent's typical time and a count of
 * minutes.
 */
package com.garraro.feature.askaquestion.ui.viewmodel

import android.content.res.Resources
import android.text.SpannableString
import com.garraro.android.core.R
import com.garraro.android.core.domain.AskAQuestionResponseTimeFormat
import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.util.AgentDisplayUtil
import com.garraro.android.core.util.StringUtil

object AskAQuestionViewModelUtil {

    fun getResponseTimeSpannable(
        resources: Resources,
        askAQuestionUseCase: AskAQuestionUseCase,
        agentDisplayUtil: AgentDisplayUtil,
        isRedfin: Boolean,
        responseTimeMinutes: Int?
    ): SpannableString? {
        // The when is used as a value, so these two branches must cover every format.
        return when (askAQuestionUseCase.getResponseTimeFormat(isRedfin)) {
            AskAQuestionResponseTimeFormat.PARTNER -> {
                // This branch ignores responseTimeMinutes and bolds the partner time inside the
                // full sentence.
                val agentTypicalPartnerResponseTime =
                    agentDisplayUtil.getPartnerAgentTypicalResponseTime(resources)
                StringUtil.setBoldSubstringForPartner(
                    resources.getString(
                        R.string.aaq_partner_response_time,
                        agentTypicalPartnerResponseTime
                    ), agentTypicalPartnerResponseTime
                )
            }
            AskAQuestionResponseTimeFormat.REDFIN -> {
                // A null minute count returns null, and so does zero or a negative one. With 30,
                // both strings are formatted with 30, and the minutes phrase is bolded inside the
                // sentence.
                responseTimeMinutes?.let {
                    if (it > 0) {
                        val responseMinutes =
                            resources.getString(R.string.agent_response_minutes, it)
                        StringUtil.setBoldSubstring(
                            resources.getString(R.string.aaq_typical_response_time, it),
                            responseMinutes
                        )
                    } else {
                        null
                    }
                }
            }
        }
    }
}
