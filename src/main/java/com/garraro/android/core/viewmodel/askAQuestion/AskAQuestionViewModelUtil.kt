package com.garraro.android.core.viewmodel.askAQuestion

import android.content.res.Resources
import android.text.SpannableString
import com.garraro.android.core.R
import com.garraro.android.core.domain.AskAQuestionResponseTimeFormat
import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.util.AgentDisplayUtil
import com.garraro.android.core.util.StringUtil

/**
 * This object contains shared code for the different implementations of Ask a Question.
 */
object AskAQuestionViewModelUtil {

    /**
     * @param responseTimeMinutes the response time of the agent. This may be null if the response
     * time isn't provided; no text is shown for a Redfin agent then.
     */
    fun getResponseTimeSpannable(
        resources: Resources,
        askAQuestionUseCase: AskAQuestionUseCase,
        agentDisplayUtil: AgentDisplayUtil,
        isRedfin: Boolean,
        responseTimeMinutes: Int?
    ): SpannableString? {
        // The format is chosen by whether the agent is a Redfin agent.
        val responseTimeFormat = askAQuestionUseCase.getResponseTimeFormat(isRedfin)
        // This when is returned as a value, so it must cover every response time format. A new
        // format needs its own branch here.
        return when (responseTimeFormat) {
            AskAQuestionResponseTimeFormat.REDFIN -> {
                // Null, zero or negative minutes give null, so no text is shown. The same minutes
                // fill both the sentence and the bolded part, so the bold text matches part of the
                // sentence.
                responseTimeMinutes?.takeIf { it > 0 }?.let { minutes ->
                    StringUtil.setBoldSubstring(
                        resources.getString(
                            R.string.aaq_typical_response_time,
                            minutes
                        ),
                        resources.getString(
                            R.string.agent_response_minutes,
                            minutes
                        )
                    )
                }
            }

            AskAQuestionResponseTimeFormat.PARTNER -> {
                // responseTimeMinutes is not used for partners. Their typical time comes from
                // resources and is bolded inside the sentence.
                val partnerResponseTime = agentDisplayUtil.getPartnerAgentTypicalResponseTime(resources)
                StringUtil.setBoldSubstringForPartner(
                    resources.getString(
                        R.string.aaq_partner_response_time,
                        partnerResponseTime
                    ), partnerResponseTime
                )
            }
        }
    }
}
