/*
 * Normal conversation screen state: the conversation to show plus why it last changed, for example
 * NEW_COMMENT after a post.
 */
package com.garraro.android.viewmodel

import com.garraro.android.model.sharedSearch.PropertyConversationViewModel
import com.garraro.android.viewmodel.ConversationListViewModel.ConversationRefreshReason

data class DefaultState(
    override val data: PropertyConversationViewModel,
    val conversationRefreshReason: ConversationRefreshReason
) : ConversationListState()
