package com.garraro.feature.acai.ui.renderer

/**
 * Custom message types for Search Assistant-specific messages.
 */
object SearchAssistantMessageType {
    /** Welcome banner at the top of the conversation (text + disclaimer buttons) */
    const val DISCLAIMER_HEADER = "disclaimer_header"
    /** Search result message showing property cards */
    const val SEARCH_RESULT_MESSAGE = "search_result_message"
    /** SA-specific intro message shown after disclaimer header */
    const val SEARCH_ASSISTANT_INTRO_MESSAGE = "sa_intro_message"
}
