/*
 * Wraps chat channel data for the search assistant.
 */
package com.garraro.feature.acai.data.model

import com.garraro.android.core.chat.data.model.ChatChannelData

/**
 * Equality and hashing delegate to the wrapped ChatChannelData.
 */
public data class SearchAssistantChannelData(
    public val channelData: ChatChannelData
)
