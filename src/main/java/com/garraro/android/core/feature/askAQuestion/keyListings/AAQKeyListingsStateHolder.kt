/*
 * Holds the shared form state and one-off events for a multi-step ask-a-question flow about
 * listings, in a scope that survives configuration changes within the activity. Callers change
 * state only by passing a Mutation to mutate, where each branch copies the current State with some
 * fields replaced. Screens read the result through the read-only state flow. Navigation, dialogs,
 * errors and submission signals go through emit into effect.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.feature.askAQuestion.keyListings.model.LookingToSellOptions
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsScreenType
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@ActivityRetainedScoped
class AAQKeyListingsStateHolder @Inject constructor() {

    /**
     * Every field has a default, so the form starts with empty text, zero ids, no agent and the NO
     * selling option.
     */
    data class State(
        val message: String = "",
        val homeAddress: String = "",
        val listingId: Long = 0,
        val propertyId: Long = 0,
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val phoneNumber: String = "",
        val isCurrentlyWorkingWithAnAgent: Boolean = false,
        val isCurrentlyLookingToSell: LookingToSellOptions = LookingToSellOptions.NO,
        val hasSignedAgreementWithAgent: Boolean = false
    )

    sealed class Mutation {
        data class UpdateMessage(val message: String) : Mutation()
        /**
         * A null field means keep the current value. For example, passing only email changes email
         * and leaves the name and phone as they were.
         */
        data class UpdateUserInfo(
            val firstName: String? = null,
            val lastName: String? = null,
            val email: String? = null,
            val phoneNumber: String? = null,
        ) : Mutation()

        data class UpdateAboutYourselfInfo(
            val email: String? = null,
            val phoneNumber: String? = null,
            val isCurrentlyWorkingWithAnAgent: Boolean = false,
            val isCurrentlyLookingToSell: LookingToSellOptions = LookingToSellOptions.NO
        ) : Mutation()

        data class UpdateCommittedToAgent(val isCommittedToAgent: Boolean) : Mutation()

        data class SetHomeData(
            val homeAddress: String,
            val listingId: Long,
            val propertyId: Long
        ) : Mutation()
    }

    sealed class Effect {
        object SendQuestionRequest : Effect()

        data class SendQuestionSubmitCompleted(val success : Boolean) : Effect()

        data class NavigateForward(val currentRoute: AAQKeyListingsScreenType) : Effect()

        data class NavigateBack(val currentRoute: AAQKeyListingsScreenType) : Effect()

        data class ShowHaveWeMetDialog(val haveWeMetDialogData: HaveWeMetDialogData) : Effect()

        object ShowInputValidationError : Effect()

        object ShowTermsAndConditions : Effect()

        /**
         * The effect carries the action to run again when the user taps retry.
         */
        data class ShowNetworkError(val onRetryTapped: () -> Unit) : Effect()

        object ShowPrivacyPolicy : Effect()

        object UserLoggedInSuccessfully : Effect()
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector has received the
     * effect. An effect emitted while nothing collects is lost.
     */
    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    suspend fun emit(effect: Effect) {
        _effect.emit(effect)
    }

    fun mutate(mutation: Mutation) {
        when (mutation) {
            is Mutation.UpdateMessage -> {
                _state.value = _state.value.copy(message = mutation.message)
            }

            is Mutation.SetHomeData -> {
                // The address and both ids are replaced together in one copy.
                _state.value = _state.value.copy(homeAddress = mutation.homeAddress, listingId = mutation.listingId, propertyId = mutation.propertyId)
            }

            is Mutation.UpdateUserInfo -> {
                // update applies the copy as a compare-and-set, repeating it if the state changed
                // in between.
                _state.update {
                    it.copy(
                        firstName = mutation.firstName ?: it.firstName,
                        lastName = mutation.lastName ?: it.lastName,
                        email = mutation.email ?: it.email,
                        phoneNumber = mutation.phoneNumber ?: it.phoneNumber
                    )
                }
            }

            is Mutation.UpdateAboutYourselfInfo -> {
                _state.update {
                    it.copy(
                        email = mutation.email ?: it.email,
                        phoneNumber = mutation.phoneNumber ?: it.phoneNumber,
                        isCurrentlyWorkingWithAnAgent = mutation.isCurrentlyWorkingWithAnAgent,
                        isCurrentlyLookingToSell = mutation.isCurrentlyLookingToSell,
                    )
                }
            }

            is Mutation.UpdateCommittedToAgent -> {
                // Only hasSignedAgreementWithAgent changes; every other field is carried over.
                _state.update {
                    it.copy(
                        hasSignedAgreementWithAgent = mutation.isCommittedToAgent,
                    )
                }
            }
        }
    }
}
