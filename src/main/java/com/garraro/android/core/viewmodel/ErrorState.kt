/*
 * Carries the error text together with the conversation held when the failure occurred.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel

data class ErrorState(val errorMessage: String, override val data: PropertyConversationViewModel) : ConversationListState()
