package com.garraro.android.core.net.retrofit.tour

import java.io.Serializable

data class PostTourWelcomeBackSurveyDTO(
    val surveyToken: String ?= null,
    val agentData: AgentData ?= null,
    val welcomeBackQuestionsData: WelcomeBackSurveyQuestions ?= null
): Serializable {
    /**
     * Also Serializable, so the whole survey DTO can be serialized with its agent.
     */
    data class AgentData(
        val agentId: Int,
        val agentName: String,
        val agentFullName: String,
        val agentPhotoUrl: String,
        val leadAgentPhoneNumber: String?,
        val isAssociateAgent: Boolean = false
    ): Serializable

    /**
     * Valid only when agent data is present and questions data is non-null and valid; a missing
     * agent always fails.
     */
    fun isValid(): Boolean {
        if (agentData == null) return false
        return welcomeBackQuestionsData != null && welcomeBackQuestionsData.isValid()
    }
}
