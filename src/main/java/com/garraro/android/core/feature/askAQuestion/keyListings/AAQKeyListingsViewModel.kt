/*
 * Runs the ask-a-question flow for key listings by relaying a shared stateHolder's effects into
 * its own screen state (bottom sheet, dialog) and into one-shot effects for the host (navigation,
 * sign-in, finishing the flow). onScreenLoaded must be called first: it copies the current login
 * and listing into stateHolder and starts collecting stateHolder effects, and nothing here reacts
 * to those effects until then. Form answers live in stateHolder, while this class holds only
 * loading, sheet and dialog state. Forward and back moves depend on the current route and login
 * status. The last step builds a KtcSubmitTourRequest, maps the result to a dialog or to the
 * Confirmation screen, and reports the outcome back to stateHolder.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.askAQuestion.keyListings.model.toKeyListingOptionAnswer
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsBottomSheetType
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsDialogType
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsScreenType
import com.garraro.android.core.feature.askAQuestion.keyListings.screens.AAQKeyListingsUiHandler
import com.garraro.android.core.feature.askAQuestion.keyListings.screens.haveWeMetDialog.AAQKeyListingsHaveWeMetTracker
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcSubmitTourRequest
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcSubmitTourRequestUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.domain.model.InquiryChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AAQKeyListingsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val loginManager: LoginManager,
    private val visibilityHelper: VisibilityHelper,
    private val ktcSubmitTourRequestUseCase: KtcSubmitTourRequestUseCase,
    private val haveWeMetTracker: AAQKeyListingsHaveWeMetTracker,
    private val tracker: AAQKeyListingsTracker,
) : ViewModel(), AAQKeyListingsUiHandler {

    /**
     * Field-injected, so it is only assigned after construction; code that reads it earlier, such
     * as in an init block, would fail with UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var stateHolder: AAQKeyListingsStateHolder

    /**
     * Read once from saved state under the key "home" and then cached; it stays null if that key
     * is absent.
     */
    val home: IHome? by lazy { savedStateHandle["home"] }

    /**
     * Holds only screen-level overlays; None for the sheet or the dialog means nothing is shown.
     */
    data class State(
        val isLoading: Boolean = false,
        val bottomSheetType: AAQKeyListingsBottomSheetType = AAQKeyListingsBottomSheetType.None,
        val dialogType: AAQKeyListingsDialogType = AAQKeyListingsDialogType.None,
    )

    /**
     * One-shot events for the host. They are sent through a SharedFlow, so an event emitted while
     * nothing collects is lost rather than replayed.
     */
    sealed class Effect {
        object SignUserIn : Effect()
        data class NavigateBack(val destination: AAQKeyListingsScreenType? = null) : Effect()
        data class Navigate(val destination: AAQKeyListingsScreenType) : Effect()
        data class SignUserInComplete(val login: Login?, val isNewLogin: Boolean) : Effect()
        object ShowTermsAndConditions : Effect()
        object ShowPrivacyPolicy : Effect()
        data class FinishFlow(
            val refreshStartingFlow: Boolean = false,
        ) : Effect()
    }

    /**
     * Although lazy, this is built during construction, because state on the next line reads it at
     * once.
     */
    private val _state: MutableStateFlow<State> by lazy { MutableStateFlow(createInitialState()) }
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * No replay and no buffer, so emit suspends until each current collector takes the value; this
     * is why every emit below runs inside a launched coroutine.
     */
    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    /**
     * Each call starts another collector, so calling it twice would handle every stateHolder
     * effect twice.
     */
    fun onScreenLoaded() {
        loadUserInfo()
        loadListingInfo()

        viewModelScope.launch {
            // collectLatest cancels an unfinished handler when a newer effect arrives; the
            // handlers only update state or launch coroutines, so in practice each one completes.
            stateHolder.effect.collectLatest { effect ->
                when (effect) {
                    is AAQKeyListingsStateHolder.Effect.NavigateBack -> {
                        onNavigateBack(effect)
                    }

                    is AAQKeyListingsStateHolder.Effect.NavigateForward -> {
                        onNavigateForward(effect)
                    }

                    AAQKeyListingsStateHolder.Effect.ShowTermsAndConditions -> {
                        emitEffect(Effect.ShowTermsAndConditions)
                    }

                    AAQKeyListingsStateHolder.Effect.ShowPrivacyPolicy -> {
                        emitEffect(Effect.ShowPrivacyPolicy)
                    }

                    is AAQKeyListingsStateHolder.Effect.ShowHaveWeMetDialog -> {
                        // The dialog data carried by the effect is stored in the sheet type, so
                        // the sheet shows whatever stateHolder provided.
                        _state.update {
                            it.copy(
                                bottomSheetType = AAQKeyListingsBottomSheetType.HaveWeMet(
                                    effect.haveWeMetDialogData,
                                ),
                            )
                        }
                    }

                    AAQKeyListingsStateHolder.Effect.SendQuestionRequest -> {
                        sendQuestionRequest()
                    }

                    is AAQKeyListingsStateHolder.Effect.ShowNetworkError -> {
                        // The view is tracked before the dialog is set, and the effect's retry
                        // callback is kept inside the dialog type for the UI to invoke.
                        tracker.trackErrorDialogViewed()
                        _state.update {
                            it.copy(
                                dialogType = AAQKeyListingsDialogType.NetworkError(effect.onRetryTapped),
                            )
                        }
                    }

                    AAQKeyListingsStateHolder.Effect.ShowInputValidationError -> {
                        _state.update {
                            it.copy(
                                dialogType = AAQKeyListingsDialogType.InvalidInputs,
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    // AAQKeyListingsUiHandler methods
    override fun onHideBottomSheet() {
        // Clears only the sheet; any open dialog stays as it is.
        _state.value = _state.value.copy(
            bottomSheetType = AAQKeyListingsBottomSheetType.None,
        )
    }

    override fun onCloseHaveWeMetClicked() {
        haveWeMetTracker.trackCloseButtonClicked()
        _state.value = _state.value.copy(
            bottomSheetType = AAQKeyListingsBottomSheetType.None,
        )
    }

    override fun onSignInClickHaveWeMetBottomSheet() {
        haveWeMetTracker.trackSignInLinkClicked()
        // The sheet is hidden on the next line right away, without waiting for the sign-in effect
        // to be delivered.
        viewModelScope.launch(Dispatchers.Main) {
            _effect.emit(Effect.SignUserIn)
        }
        onHideBottomSheet()
    }

    override fun onUseDifferentEmailClickHaveWeMetBottomSheet() {
        haveWeMetTracker.trackUseDifferentEmailClicked()
        onHideBottomSheet()
    }

    override fun onUseDifferentPhoneClickHaveWeMetBottomSheet() {
        onHideBottomSheet()
    }

    /**
     * Builds a new request from the current form state, so edits made since the failed attempt are
     * included.
     */
    override fun onRetrySubmissionTapped() {
        sendQuestionRequest()
    }

    override fun onHideDialog() {
        _state.value = _state.value.copy(
            dialogType = AAQKeyListingsDialogType.None,
        )
    }

    override fun onHaveWeMetDialogDisplayed() {
        haveWeMetTracker.trackDialogShown()
    }

    fun onSignInCompleted(login: Login?) {
        // Users whose buy-side agent is REDFIN or CONNECT skip the question entirely: the flow
        // finishes with refreshStartingFlow set to true. A null login or a null agent falls to the
        // else branch.
        if (AgentType.REDFIN == login?.buysideAgent?.agentType || AgentType.CONNECT === login?.buysideAgent?.agentType) {
            emitEffect(Effect.FinishFlow(true))
        } else {
            //Update UI
            stateHolder.mutate(
                AAQKeyListingsStateHolder.Mutation.UpdateUserInfo(
                    firstName = login?.firstName,
                    lastName = login?.lastName,
                    email = login?.primaryEmail,
                    phoneNumber = login?.phoneNumber,
                ),
            )

            // The stateHolder emit is called from a coroutine so that the caller is never blocked.
            viewModelScope.launch {
                stateHolder.emit(AAQKeyListingsStateHolder.Effect.UserLoggedInSuccessfully)
            }
        }
    }

    /**
     * Example: backing out of AboutYourself while logged in targets WriteMessage, because
     * logged-in users reach AboutYourself directly and never see YourName. When logged out the
     * destination is null, which is a plain back step.
     */
    internal fun onNavigateBack(effect: AAQKeyListingsStateHolder.Effect.NavigateBack) {
        when {
            effect.currentRoute == AAQKeyListingsScreenType.WriteMessage ||
                    effect.currentRoute == AAQKeyListingsScreenType.Confirmation
            -> {
                emitEffect(Effect.FinishFlow())
            }

            effect.currentRoute == AAQKeyListingsScreenType.AboutYourself -> {
                emitEffect(
                    Effect.NavigateBack(
                        if (loginManager.isLoggedIn()) {
                            AAQKeyListingsScreenType.WriteMessage
                        } else {
                            null
                        },
                    ),
                )
            }

            else -> {
                emitEffect(
                    Effect.NavigateBack(),
                )
            }
        }
    }

    /**
     * Logged-out path: WriteMessage, YourName, AboutYourself, then AreYouCommitted when an agent
     * is involved, otherwise a direct submit. AreYouCommitted moves to Confirmation without
     * calling sendQuestionRequest here. Routes not listed emit nothing.
     */
    internal fun onNavigateForward(effect: AAQKeyListingsStateHolder.Effect.NavigateForward) {
        when {
            effect.currentRoute == AAQKeyListingsScreenType.WriteMessage -> {
                emitEffect(
                    Effect.Navigate(
                        if (loginManager.isLoggedIn()) {
                            AAQKeyListingsScreenType.AboutYourself
                        } else {
                            AAQKeyListingsScreenType.YourName
                        },
                    ),
                )
            }

            effect.currentRoute == AAQKeyListingsScreenType.YourName -> {
                emitEffect(Effect.Navigate(AAQKeyListingsScreenType.AboutYourself))
            }

            effect.currentRoute == AAQKeyListingsScreenType.AboutYourself -> {
                // Without an agent, the request is sent from here, and a successful result
                // navigates to Confirmation through handleTourRequestSuccess.
                if (stateHolder.state.value.isCurrentlyWorkingWithAnAgent) {
                    emitEffect(Effect.Navigate(AAQKeyListingsScreenType.AreYouCommitted))
                } else {
                    sendQuestionRequest()
                }
            }

            effect.currentRoute == AAQKeyListingsScreenType.AreYouCommitted -> {
                emitEffect(Effect.Navigate(AAQKeyListingsScreenType.Confirmation))
            }

            effect.currentRoute == AAQKeyListingsScreenType.Confirmation -> {
                emitEffect(
                    Effect.FinishFlow(),
                )
            }
        }
    }

    // Private helper methods
    private fun loadUserInfo() {
        // With no current login, stateHolder keeps whatever user fields it already holds.
        loginManager.currentLogin?.let {
            stateHolder.mutate(
                AAQKeyListingsStateHolder.Mutation.UpdateUserInfo(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    email = it.primaryEmail,
                    phoneNumber = it.phoneNumber,
                ),
            )
        }
    }

    private fun loadListingInfo() {
        // The address must be non-null: the !! throws NullPointerException if the helper returns
        // null.
        val address = visibilityHelper.getStreetAddressForDisplay(home)!!
        // Missing ids fall back to 0L, and that value is what gets submitted as listingId.
        val listingId = home?.listingId ?: 0L
        val propertyId = home?.propertyId ?: 0L

        stateHolder.mutate(
            AAQKeyListingsStateHolder.Mutation.SetHomeData(
                address,
                listingId,
                propertyId,
            ),
        )
    }

    private fun createInitialState(): State {
        return State()
    }

    /**
     * Each effect gets its own coroutine, so the caller never suspends; delivery still waits for a
     * collector.
     */
    internal fun emitEffect(effect: Effect) {
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    // Submit tour request methods
    internal fun sendQuestionRequest() {
        // The form is captured before the launch, so later edits do not reach this request.
        val formState = stateHolder.state.value

        viewModelScope.launch(Dispatchers.Main) {
            val tourRequest = KtcSubmitTourRequest(
                listingId = formState.listingId,
                email = formState.email,
                firstName = formState.firstName,
                lastName = formState.lastName,
                phone = formState.phoneNumber,
                hasAgent = if (formState.isCurrentlyWorkingWithAnAgent) {
                    KtcSubmitTourRequest.OptionAnswer.YES
                } else {
                    KtcSubmitTourRequest.OptionAnswer.NO
                },
                hasSignedAgencyAgreement = if (formState.hasSignedAgreementWithAgent) {
                    KtcSubmitTourRequest.OptionAnswer.YES
                } else {
                    KtcSubmitTourRequest.OptionAnswer.NO
                },
                lookingToSell = formState.isCurrentlyLookingToSell.toKeyListingOptionAnswer(),
                inquirySource = InquirySource.CONTACT_BOX.id,
                inquiryChannelId = InquiryChannel.ASK_A_QUESTION.id,
                inquiryTypeId = InquiryChannel.ASK_A_QUESTION.id,
                customerNotes = formState.message,
            )
            val response = ktcSubmitTourRequestUseCase(tourRequest)
            // Outcomes: a failed Result goes to handleTourRequestFailure with its exception. A
            // success carrying errorMessage shows that server text. A resultCode of 0 counts as
            // success. Anything else, such as a null body, or resultCode 3 with no message, shows
            // the generic error with empty text.
            val isSuccess = if (response.isFailure) {
                handleTourRequestFailure(response.exceptionOrNull())
                false
            } else {
                val tourResponse = response.getOrNull()
                // errorMessage is checked before resultCode, so a response with code 0 and a
                // message is still treated as a failure.
                if (tourResponse?.errorMessage != null) {
                    // The server message is shown in the error dialog.
                    _state.update {
                        it.copy(
                            dialogType = AAQKeyListingsDialogType.GeneralError(
                                tourResponse.errorMessage.orEmpty(),
                                R.string.generic_network_exception,
                            ),
                        )
                    }
                    false
                } else if (tourResponse != null && tourResponse.resultCode == 0) {
                    handleTourRequestSuccess()
                    true
                } else {
                    handleTourRequestFailure(null)
                    false
                }
            }

            // Sent for every outcome, after the dialog or navigation has been set, so stateHolder
            // can react to the result.
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.SendQuestionSubmitCompleted(isSuccess))
        }
    }

    private fun handleTourRequestSuccess() {
        // Navigation to Confirmation goes out in its own coroutine, so the completion report above
        // does not wait for the host to collect it.
        viewModelScope.launch(Dispatchers.Main) {
            _effect.emit(
                Effect.Navigate(
                    AAQKeyListingsScreenType.Confirmation,
                ),
            )
        }
    }

    /**
     * Only an ApiException passes its message on, with null turned into empty text; any other
     * throwable, or a null one, gives empty text, leaving the generic string resource as the
     * visible message.
     */
    private fun handleTourRequestFailure(throwable: Throwable?) {
        if (throwable is ApiException) {
            _state.update {
                it.copy(
                    dialogType = AAQKeyListingsDialogType.GeneralError(
                        throwable.message ?: "",
                        R.string.generic_network_exception,
                    ),
                )
            }
        } else {
            _state.update {
                it.copy(
                    dialogType = AAQKeyListingsDialogType.GeneralError(
                        "",
                        R.string.generic_network_exception,
                    ),
                )
            }
        }
    }
}
