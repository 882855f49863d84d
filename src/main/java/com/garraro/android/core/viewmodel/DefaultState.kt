/*
 * Marks the conversation as loaded, pairing its comments with the refresh reason that caused this
 * update.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel
import com.garraro.android.core.viewmodel.ConversationListViewModel.ConversationRefreshReason

data class DefaultState(
    override val data: PropertyConversationViewModel,
    val conversationRefreshReason: ConversationRefreshReason
) : ConversationListState()
