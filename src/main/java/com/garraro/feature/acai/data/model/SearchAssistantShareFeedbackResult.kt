/*
 * Feedback record whose fields are all nullable, unlike the request's isPositive.
 */
package com.garraro.feature.acai.data.model

data class SearchAssistantShareFeedbackResult(
    val feedbackId: Int?,
    val redfinUserLoginId: Int?,
    val feedback: String?,
    val isPositive: Boolean?,
    val createdDate: String?,
    val messageId: Int?
)
