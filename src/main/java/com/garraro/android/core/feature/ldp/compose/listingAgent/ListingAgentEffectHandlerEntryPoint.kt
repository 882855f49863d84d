/*
 * Hilt entry point that lets listing agent UI code fetch the ask-a-question intent provider
 * without constructor injection.
 */
package com.garraro.android.core.feature.ldp.compose.listingAgent

import com.garraro.android.core.modules.centauriAskAQuestion.CentauriAskAQuestionIntentProvider

interface ListingAgentEffectHandlerEntryPoint {
    fun centauriAskAQuestionIntentProvider(): CentauriAskAQuestionIntentProvider
}
