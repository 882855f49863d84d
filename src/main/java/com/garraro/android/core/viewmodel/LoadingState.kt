package com.garraro.android.core.viewmodel

import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel

/**
 * A shortcut class for building the [ConversationListState].
 */
data class LoadingState(
    override val data: PropertyConversationViewModel
) : ConversationListState()
