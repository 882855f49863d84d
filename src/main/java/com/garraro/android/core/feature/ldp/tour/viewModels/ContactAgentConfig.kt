/*
 * Holds the six localized strings the contact-agent form displays; it can be built field by field
 * or straight from a Context.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels

import android.content.Context
import com.garraro.android.core.R

/** Labels and hints for the contact-agent form. */
data class ContactAgentConfig(
    val askAQuestionTitle: String,
    val sendMessageFormat: String,
    val howCanWeHelp: String,
    val howCanAgentHelpFormat: String,
    val askAQuestionHint: String,
    val whatAreYouLookingForHint: String,
) {
    /**
     * Resolves every field from string resources once, using the Context's current locale and
     * configuration, so the values stay fixed if the configuration later changes.
     */
    constructor(context: Context) : this(
        askAQuestionTitle = context.getString(R.string.ask_a_question),
        sendMessageFormat = context.getString(R.string.ldp_tour_insights_send_a_message),
        howCanWeHelp = context.getString(R.string.tour_insight_message_label),
        howCanAgentHelpFormat = context.getString(R.string.tour_insight_message_to_agent_label),
        askAQuestionHint = context.getString(R.string.tour_insight_message_hint),
        whatAreYouLookingForHint = context.getString(R.string.tour_insight_message_to_agent_hint),
    )
}
