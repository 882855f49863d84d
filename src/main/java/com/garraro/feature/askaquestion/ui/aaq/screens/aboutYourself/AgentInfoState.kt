/*
 * Loading, loaded or failed state of the agent card; a failure carries only a message string.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself

import com.garraro.android.core.listingdetails.model.centauri.CentauriListingAgentUIState

sealed class AgentInfoState {
    data object Loading : AgentInfoState()
    data class Success(val agentInfo: CentauriListingAgentUIState) : AgentInfoState()
    data class Error(val message: String) : AgentInfoState()
}
