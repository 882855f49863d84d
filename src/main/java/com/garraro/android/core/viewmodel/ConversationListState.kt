package com.garraro.android.core.viewmodel

import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel

/**
 * Base for conversation list states; each subclass must expose its data.
 */
sealed class ConversationListState {
    abstract val data: PropertyConversationViewModel
}
