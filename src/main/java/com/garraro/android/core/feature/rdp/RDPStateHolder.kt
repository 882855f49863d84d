/*
 * Keeps the shared RdpState in a single StateFlow that changes only through reduce, which maps
 * each Mutation to a copy with one field replaced.
 */
package com.garraro.android.core.feature.rdp

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** One per listing page's activity: its fragment and each section's view model share the rental's state. */
@ActivityRetainedScoped
class RDPStateHolder @Inject constructor() {
    private val _state = MutableStateFlow(RdpState())
    val state: StateFlow<RdpState> = _state

    fun reduce(mutation: Mutation) {
        // update retries the lambda if another reduce changed the state first, so concurrent
        // callers do not lose each other's fields; the when must cover every Mutation subclass.
        _state.update { currentState ->
            when (mutation) {
                is Mutation.UpdateHome -> currentState.copy(home = mutation.home)
                is Mutation.UpdateCampaignId -> currentState.copy(campaignId = mutation.campaignId)
                is Mutation.UpdatePreferredMoveInDate -> currentState.copy(preferredMoveInDate = mutation.preferredMoveInDate)
                is Mutation.UpdateContactInfo -> currentState.copy(contactInfo = mutation.contactInfo)
            }
        }
    }
}
