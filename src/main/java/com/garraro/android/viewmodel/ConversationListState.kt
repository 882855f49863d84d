/*
 * Base of the conversation screen states; each one carries the conversation to show.
 */
package com.garraro.android.viewmodel

import com.garraro.android.model.sharedSearch.PropertyConversationViewModel

sealed class ConversationListState {
    abstract val data: PropertyConversationViewModel
}
