/*
 * Keeps the confirmation screen's state in a MutableStateFlow that changes only through reduce,
 * which applies one Mutation at a time. Each mutation copies the current State and replaces only
 * its own fields. Initial data, agent info and the home image can therefore arrive in any order
 * without erasing one another.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation

import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcConfirmationAgentInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class KtcConfirmationStateHolder @Inject constructor() {
    /**
     * State is the copyable KtcConfirmationState implementation that reduce builds each new value
     * from.
     */
    data class State(
        override val dateString: String = "",
        override val agentInfo: KtcConfirmationAgentInfo? = null,
        override val userFirstName: String? = null,
        override val homeImageUrl: String? = null,
        override val homePrice: String? = null
    ) : KtcConfirmationState

    sealed class Mutation {
        data class SetInitialData(
            val dateString: String,
            val userFirstName: String?,
            val homePrice: String?
        ) : Mutation()

        data class UpdateAgentInfo(val agentInfo: KtcConfirmationAgentInfo) : Mutation()
        data class UpdateHomeImageUrl(val url: String) : Mutation()
    }

    /**
     * The flow starts with all defaults: an empty date and every other field null.
     */
    private val _state = MutableStateFlow(State())
    /**
     * The flow is exposed as a read-only StateFlow so callers can observe it but only reduce can
     * change it.
     */
    val state: StateFlow<State> = _state

    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.SetInitialData -> {
                // update reruns the copy if another caller changed the value in between, so
                // concurrent reduce calls do not drop each other's fields.
                _state.update { it.copy(
                    dateString = mutation.dateString,
                    userFirstName = mutation.userFirstName,
                    homePrice = mutation.homePrice
                ) }
            }
            is Mutation.UpdateAgentInfo -> {
                // No mutation sets agentInfo back to null, so once it is set it can only be
                // replaced.
                _state.update { it.copy(agentInfo = mutation.agentInfo) }
            }
            is Mutation.UpdateHomeImageUrl -> {
                _state.update { it.copy(homeImageUrl = mutation.url) }
            }
        }
    }
}
