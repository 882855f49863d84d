package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.AskAnAgentResult

/**
 * Handles UI events from the Ask a Question section in the listing details page.
 */
interface AskAQuestionItemUiHandler {
    fun onDisplayAgentDetails(agentInfo: AskAnAgentResult, wasPhotoClicked: Boolean)
    fun onAgentPhoneNumberClicked(agentInfo: AskAnAgentResult)
    fun onAskAnAgent(agentInfo: AskAnAgentResult)
    /**
     * Unlike the agent callbacks, this receives only the builder name, not an AskAnAgentResult.
     */
    fun onOpenAskABuilder(builderName: String)
    fun onImpression()
    fun onRedfinDirectListing(agentInfo: AskAnAgentResult)
}
