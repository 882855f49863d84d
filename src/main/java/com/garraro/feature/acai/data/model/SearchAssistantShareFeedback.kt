/*
 * Body posted to the feedback upsert endpoint; only isPositive is non-null.
 */
package com.garraro.feature.acai.data.model

data class SearchAssistantShareFeedback (
    val channelUrl: String?,
    val messageId: Long?,
    val feedback: String?,
    val isPositive: Boolean
)
