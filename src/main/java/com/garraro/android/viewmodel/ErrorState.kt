/*
 * Conversation-list state that carries an error message along with the property conversation data.
 */
package com.garraro.android.viewmodel

import com.garraro.android.model.sharedSearch.PropertyConversationViewModel

data class ErrorState(
    val errorMessage: String,
    override val data: PropertyConversationViewModel
) : ConversationListState()
