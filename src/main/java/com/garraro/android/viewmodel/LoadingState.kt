/*
 * Loading variant of ConversationListState that carries a PropertyConversationViewModel.
 */
package com.garraro.android.viewmodel

import com.garraro.android.model.sharedSearch.PropertyConversationViewModel

data class LoadingState(override val data: PropertyConversationViewModel) :
    ConversationListState()
