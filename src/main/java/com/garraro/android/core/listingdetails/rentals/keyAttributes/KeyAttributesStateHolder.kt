/*
 * Keeps the key-attributes UI state in a StateFlow that starts from the default
 * KeyAttributesUiState, and reduce replaces one field per mutation.
 */
package com.garraro.android.core.listingdetails.rentals.keyAttributes

import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesMutation
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class KeyAttributesStateHolder @Inject constructor() {
    private val _state = MutableStateFlow(KeyAttributesUiState())
    val state: StateFlow<KeyAttributesUiState> = _state

    /**
     * update reapplies the lambda if another writer changed the state meanwhile, and copy keeps
     * the field the mutation does not touch.
     */
    fun reduce(mutation: KeyAttributesMutation) {
        _state.update { state ->
            when (mutation) {
                is KeyAttributesMutation.SetItem -> state.copy(item = mutation.item)

                is KeyAttributesMutation.SetParcelBounds -> state.copy(parcelBounds = mutation.bounds)
            }
        }
    }
}
