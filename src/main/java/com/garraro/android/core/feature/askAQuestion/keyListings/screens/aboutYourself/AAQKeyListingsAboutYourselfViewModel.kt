/*
 * Runs the "about yourself" step of the ask-a-question flow. It keeps the screen's email, phone,
 * agent and selling answers in a State flow and works out again whether the next button is enabled
 * after each edit. On submit it validates the form, checks whether the contact details already
 * belong to an account, and then either asks the shared AAQKeyListingsStateHolder to show a dialog
 * or copies the answers into that holder and asks it to navigate forward. Navigation, dialogs and
 * errors all go out as holder effects. When the holder emits UserLoggedInSuccessfully, the screen
 * loads again and submits again.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.R
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.VerificationUseCase
import com.garraro.android.core.domain.VerifyIfUserHasAlreadyCreatedAccountUseCase
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreenState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseViewModel
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQEmailFieldState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQHaveAnAgentInlineFieldState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQLookingToSellInlineFieldState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQPhoneFieldState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQTermsAndConditionsFieldState
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onAgentQuestionSelectedBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onAnswerSelectedBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onEmailAddressChangeBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onEmailAddressFocusBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onPhoneNumberChangeBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.base.onPhoneNumberFocusBaseImplementation
import com.garraro.android.core.feature.askAQuestion.keyListings.model.LookingToSellOptions
import com.garraro.android.core.feature.askAQuestion.keyListings.model.QualificationStatus
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsScreenType
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.util.DisplayUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * This view model is used to handle the logic for the about yourself screen for the Ask a Question flow.
 * The view model contains our logic used for handling the business logic required for the screen to function.
 */
class AAQKeyListingsAboutYourselfViewModel @Inject constructor(
    private val stateHolder: AAQKeyListingsStateHolder,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val verifyIfUserHasAlreadyCreatedAccountUseCase: VerifyIfUserHasAlreadyCreatedAccountUseCase,
    internal val loginManager: LoginManager,
    internal val displayUtil: DisplayUtil,
    private val verificationUseCase: VerificationUseCase,
    private val tourUseCase: TourUseCase,
    private val tracker: AAQKeyListingsAboutYourselfTracker,
) : ViewModel(),
    AAQBaseViewModel<AAQKeyListingsAboutYourselfViewModel.State>,
    AAQKeyListingsAboutYourselfScreenUiHandler {

    /**
     * Identifies this step in the NavigateBack and NavigateForward effects sent to the state
     * holder.
     */
    private val currentScreen = AAQKeyListingsScreenType.AboutYourself

    /**
     * Use lazy to create state flow when it's needed with the correct value.
     */
    private val _state: MutableStateFlow<State> by lazy { MutableStateFlow(State()) }
    /**
     * Read-only view for the UI. Every write goes through emitState or _state.update, so each
     * reducer runs against the latest value.
     */
    val state: StateFlow<State> = _state.asStateFlow()
    /**
     * Has no replay or buffer, so a value emitted while nothing is collecting is dropped.
     */
    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    init {
        // Subscribe to state holder updates.
        viewModelScope.launch {
            // Only UserLoggedInSuccessfully is acted on here. collectLatest cancels the block for
            // an older effect, but the handler only launches its own viewModelScope coroutines, so
            // that work is not cancelled with it.
            stateHolder.effect.collectLatest { effect ->
                if (effect is AAQKeyListingsStateHolder.Effect.UserLoggedInSuccessfully) {
                    onUserSignedInSuccessfully()
                }
            }
        }
    }

    /**
     * MutableStateFlow.update retries the reducer if the value changed at the same time, so calls
     * from different coroutines do not overwrite each other's fields.
     */
    override fun emitState(reduce: State.() -> State) {
        _state.update {
            reduce.invoke(it)
        }
    }

    override fun navigateBack() {
        viewModelScope.launch {
            // emit suspends, so it runs in viewModelScope. Back navigation is handled by the state
            // holder, not by this view model's own effect flow.
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.NavigateBack(currentScreen))
        }
    }

    /**
     * Only gaining focus is tracked. Neither gaining nor losing focus recomputes the CTA state.
     */
    override fun onEmailAddressFocus(isFocused: Boolean) {
        if (isFocused) {
            tracker.trackEmailFieldClicked()
        }

        val itemValueContent = state.value.emailEntry.value
        // The shared base implementation receives the current text, the focus flag and the email
        // validator.
        onEmailAddressFocusBaseImplementation(itemValueContent, isFocused, isValidEmailUseCase)
    }

    override fun onEmailAddressChange(text: String) {
        // updateIsEnabled must run after the base implementation, because isFormValid reads the
        // entry from state.value.
        onEmailAddressChangeBaseImplementation(text)
        updateIsEnabled()
    }

    override fun onPhoneNumberFocus(isFocused: Boolean) {
        if (isFocused) {
            tracker.trackPhoneFieldClicked()
        }

        val itemValueContent = state.value.phoneNumberEntry.value
        onPhoneNumberFocusBaseImplementation(
            itemValueContent,
            isFocused,
            isValidPhoneUseCase
        )
    }

    override fun onPhoneNumberChange(phoneNumber: String) {
        // Unlike the email change, the phone change also passes the validator to the base
        // implementation.
        onPhoneNumberChangeBaseImplementation(phoneNumber, isValidPhoneUseCase)
        updateIsEnabled()
    }

    override fun onAgentQuestionSelected(
        agentSelected: Pair<Boolean, Int>,
        index: Int
    ) {
        // The tracker gets the chosen Boolean, while index is that option's position in
        // hasAgentValueLabelList.
        tracker.onAgentOptionClicked(agentSelected.first)
        // Passes a snapshot of state.value that was taken before this update.
        onAgentQuestionSelectedBaseImplementation(state.value, agentSelected, index)
        updateIsEnabled()
    }

    override fun onAnswerSelected(
        lookingToSellValueSelected: Pair<LookingToSellOptions, Int>,
        index: Int
    ) {
        // The tracker gets the chosen LookingToSellOptions value, while index is its position in
        // lookingToSellLabelList.
        tracker.onSellingOptionClicked(lookingToSellValueSelected.first)
        onAnswerSelectedBaseImplementation(state.value, lookingToSellValueSelected, index)
        updateIsEnabled()
    }

    /**
     * Terms and privacy taps only forward effects to the state holder, inside a coroutine because
     * emit suspends.
     */
    override fun onTermsAndConditionsTapped() {
        viewModelScope.launch {
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.ShowTermsAndConditions)
        }
    }

    override fun onPrivacyPolicyTapped() {
        viewModelScope.launch {
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.ShowPrivacyPolicy)
        }
    }

    override fun onScreenLoaded() {
        tracker.trackScreenViewed()

        // Email and phone already stored in the shared holder state prefill this screen.
        val userEmailAddressAddedFromPreviousScreen = stateHolder.state.value.email
        val userPhoneNumberAddedFromPreviousScreen = stateHolder.state.value.phoneNumber

        // Disable email if user is logged on or has added email on previous step
        val isEmailEnabled =
            if (userEmailAddressAddedFromPreviousScreen.isNotBlank()) {
                !loginManager.isLoggedIn() && userEmailAddressAddedFromPreviousScreen.isNotBlank()
            } else {
                state.value.enabledEmail
            }

        // The qualification lookup may wait on a network call, so the whole state write waits for
        // it. The holder's email and phone then replace the entries even when they are blank.
        viewModelScope.launch {
            val qualificationStatus = getQualificationStatus()
            emitState {
                copy(
                    isTablet = displayUtil.isTablet(),
                    emailEntry = emailEntry.copy(value = userEmailAddressAddedFromPreviousScreen),
                    enabledEmail = isEmailEnabled,
                    phoneNumberEntry = phoneNumberEntry.copy(value = userPhoneNumberAddedFromPreviousScreen),
                    shouldShowAgentQuestion = qualificationStatus.shouldShowQualificationQuestion,
                    shouldShowSellQuestion = qualificationStatus.shouldShowSellingQuestion
                )
            }
        }
    }

    /**
     * Called when the user signed in, we're just making sure the ui is setup correctly.
     * And recalling the form validation to proceed with the user.
     */
    internal fun onUserSignedInSuccessfully() {
        // onScreenLoaded refreshes the fields and question visibility for the signed-in user, then
        // the submission runs again. onScreenLoaded launches its own coroutine, so onCtaClicked
        // does not wait for it.
        onScreenLoaded()
        onCtaClicked()
    }

    override fun onCtaClicked() {
        tracker.trackNextButtonClicked()
        // Loading is switched on before the coroutine starts, and every exit path below switches
        // it off again.
        emitState { copy(isLoading = true) }
        viewModelScope.launch {
            // Returns true only when the CTA was enabled and the form failed. In that case the
            // validation error has already been emitted.
            if (validateIfFormIsInvalid()) {
                emitState { copy(isLoading = false) }
                return@launch
            }

            // For a logged in user, no validation regarding verification is required.
            if (loginManager.isLoggedIn()) {
                onFormValidationSuccess()
                emitState { copy(isLoading = false) }
                return@launch
            }

            try {
                // Of the three outcomes, only "no account" continues to the next step. The other
                // two show the "have we met" dialog and stay on this screen.
                when (val result = checkIfUserHasAlreadyCreatedAccount()) {
                    is VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithEmail -> {
                        stateHolder.emit(
                            AAQKeyListingsStateHolder.Effect.ShowHaveWeMetDialog(
                                HaveWeMetDialogData.Email(
                                    result.email
                                )
                            )
                        )
                    }

                    is VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasAlreadyCreatedAccountWithPhoneNumber -> {
                        // The phone-match dialog is built from result.maskedEmail, not from the
                        // phone number.
                        stateHolder.emit(
                            AAQKeyListingsStateHolder.Effect.ShowHaveWeMetDialog(
                                HaveWeMetDialogData.Phone(
                                    result.maskedEmail
                                )
                            )
                        )
                    }

                    is VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult.UserHasNotCreatedAccount -> {
                        // On failure, submitBrokerageContactInfo has already emitted a network
                        // error with a retry, so this path only clears loading.
                        val contactInfoSubmittedResult = submitBrokerageContactInfo()
                        if (!contactInfoSubmittedResult) {
                            emitState { copy(isLoading = false) }
                            return@launch
                        }
                        onFormValidationSuccess()
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions from the account check and the emits inside this try. The
                // retry lambda runs the whole submission again from the start.
                stateHolder.emit(
                    AAQKeyListingsStateHolder.Effect.ShowNetworkError {
                        onCtaClicked()
                    }
                )
            }

            // Reached after either dialog branch, after a successful forward navigation, and after
            // a caught exception.
            emitState { copy(isLoading = false) }
        }
    }

    /**
     * Retrieves the qualification status for the current listing for the signed in user.
     * If the user is not logged in, by default both questions are shown to the user for non members.
     */
    private suspend fun getQualificationStatus(): QualificationStatus {
        // These defaults apply to signed-out users and whenever the remote lookup fails: both
        // questions shown, touring not blocked.
        var showSellingQuestion = true
        var showQualificationQuestion = true
        var shouldBlockFromTouring = false
        if (loginManager.isLoggedIn()) {
            try {
                // The Rx result is awaited for the single listing id held in the shared state
                // holder.
                val customerStatusFromRemote = tourUseCase.getCustomerStatusFromRemote(
                    listOf(stateHolder.state.value.listingId)
                ).await()
                showSellingQuestion = customerStatusFromRemote.shouldShowSellingQuestion
                showQualificationQuestion = customerStatusFromRemote.shouldShowQualificationQuestion
                shouldBlockFromTouring = customerStatusFromRemote.shouldBlockFromTouring
            } catch (e: Exception) {
                // Keep the default values when the customer status cannot be loaded.
            }
        }

        // Keep showing the agent question when it was already answered with "no".
        if (
            !showQualificationQuestion &&
            !state.value.hasAgentValueIndex.first &&
            state.value.hasAgentValueIndex.second != -1
        ) {
            // For example, if the remote status hides the agent question and the user had picked
            // "no" at position 0, hasAgentValueIndex is (false, 0) and the question is shown
            // again. A "yes" (true, 1) or no answer (false, -1) leaves it hidden.
            showQualificationQuestion = true
        }

        // This check runs last, so a blocked customer never sees the agent question, even after
        // the re-show above.
        if (shouldBlockFromTouring)
            showQualificationQuestion = false

        // shouldBlockFromTouring only affects the agent flag and is not returned.
        return QualificationStatus(
            shouldShowSellingQuestion = showSellingQuestion,
            shouldShowQualificationQuestion = showQualificationQuestion
        )
    }

    /**
     * Returns true when submission must stop. If the CTA is already disabled, it returns false
     * without running any checks, so onCtaClicked goes on.
     */
    private suspend fun validateIfFormIsInvalid(): Boolean {
        // The form is only validated while the cta is enabled.
        if (!state.value.isCtaEnabled) {
            return false
        }

        // Check if form is valid.
        val isFormValid = isFormValid()
        if (!isFormValid) {
            // If form is not valid then display an invalid form error message and disable the cta.
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.ShowInputValidationError)
            // The CTA stays disabled until updateIsEnabled sees a valid form.
            emitState { copy(isCtaEnabled = false) }
            return true
        }

        return false
    }

    /**
     * The order matters here: the answers are copied into the holder first, then the login status
     * is recorded, then there is a 100 ms suspend, and only then is forward navigation requested.
     * The delay suspends only this coroutine.
     */
    private suspend fun onFormValidationSuccess() {
        updateFieldValuesInFlow()
        val loginStatus = loginManager.isLoggedIn()
        _state.update { it.copy(isLoggedIn = loginStatus) }
        delay(100)
        stateHolder.emit(AAQKeyListingsStateHolder.Effect.NavigateForward(currentRoute = currentScreen))
    }

    private fun updateFieldValuesInFlow() {
        // Update ui view model content to state holder.
        val emailEntryValue = state.value.emailEntry.value
        val phoneNumberEntryValue = state.value.phoneNumberEntry.value
        // These are the selected values (the Boolean and the LookingToSellOptions), not the list
        // positions that are held in second.
        val agentQuestionIndex = state.value.hasAgentValueIndex.first
        val sellingQuestionIndex = state.value.lookingToSellValueIndex.first
        stateHolder.mutate(
            AAQKeyListingsStateHolder.Mutation.UpdateAboutYourselfInfo(
                emailEntryValue,
                phoneNumberEntryValue,
                agentQuestionIndex,
                sellingQuestionIndex
            )
        )
    }

    private suspend fun checkIfUserHasAlreadyCreatedAccount():
            VerifyIfUserHasAlreadyCreatedAccountUseCase.VerifyIfUserHasAlreadyCreatedAccountUseCaseResult {
        // Make a network request to see if the user has already created an account or not.
        val emailEntryValue = state.value.emailEntry.value
        val phoneNumberEntryValue = state.value.phoneNumberEntry.value
        // The names come from the shared holder state, while email and phone come from this
        // screen.
        val firstNameEntryValue = stateHolder.state.value.firstName
        val lastNameEntryValue = stateHolder.state.value.lastName
        // Any exception from this call reaches the catch in onCtaClicked, which shows a network
        // error with a retry.
        return verifyIfUserHasAlreadyCreatedAccountUseCase.invoke(
            VerifyIfUserHasAlreadyCreatedAccountUseCase.VerificationContactInfo(
                email = emailEntryValue,
                phoneNumber = phoneNumberEntryValue,
                firstName = firstNameEntryValue,
                lastName = lastNameEntryValue,
            )
        )
    }

    /**
     * Sets the CTA as follows. Enabled and invalid stays true; enabled and valid stays true;
     * disabled and valid becomes true; disabled and invalid stays false. So once the CTA is
     * switched off by a failed submit, it comes back only after the form turns valid.
     */
    private fun updateIsEnabled() {
        val isFormValid = isFormValid()
        _state.update { state ->
            state.copy(
                isCtaEnabled = if (
                    this.state.value.isCtaEnabled &&
                    // False value indicates invalid form so keep it invalid until validation response returns.
                    !isFormValid
                ) {
                    // An enabled CTA stays tappable while the form is invalid, so the next tap
                    // runs validateIfFormIsInvalid and emits the validation error.
                    true
                } else {
                    // isFormValid is evaluated again here rather than reused; it reads the same
                    // state.value fields as the earlier call.
                    isFormValid()
                }
            )
        }
    }

    /**
     * All four checks must pass. The agent and selling answers count only while their question is
     * shown, and a hidden question counts as valid.
     */
    private fun isFormValid(): Boolean {
        // Email section validation.
        val isEmailValid = isValidEmailUseCase.invoke(state.value.emailEntry.value)

        // Phone section validation.
        val isPhoneValid = isValidPhoneUseCase.invoke(state.value.phoneNumberEntry.value)

        // Agent section validation.
        val isAgentValid = if (state.value.shouldShowAgentQuestion) {
            // A position of -1 means no option was chosen.
            state.value.hasAgentValueIndex.second != -1
        } else {
            true
        }

        // Selling section validation.
        val isSellingValid = if (state.value.shouldShowSellQuestion) {
            state.value.lookingToSellValueIndex.second != -1
        } else {
            true
        }

        return isEmailValid && isPhoneValid && isAgentValid && isSellingValid
    }

    /**
     * Returns whether the submission succeeded. On failure it emits the network error itself, with
     * a retry that runs onCtaClicked again.
     */
    private suspend fun submitBrokerageContactInfo(): Boolean {
        val emailEntryValue = state.value.emailEntry.value
        val phoneNumberEntryValue = state.value.phoneNumberEntry.value
        return try {
            // The contact details are sent for the holder's listing id, marked with
            // InquirySource.CONTACT_BOX.
            verificationUseCase.submitBrokerageContactInfo(
                verificationContactInfo = VerificationContactInfo(
                    firstName = stateHolder.state.value.firstName,
                    lastName = stateHolder.state.value.lastName,
                    email = emailEntryValue,
                    phoneNumber = phoneNumberEntryValue
                ),
                listingId = stateHolder.state.value.listingId,
                inquirySource = InquirySource.CONTACT_BOX
            ).await()

            true
        } catch (e: Exception) {
            stateHolder.emit(AAQKeyListingsStateHolder.Effect.ShowNetworkError { onCtaClicked() })
            false
        }
    }

    /**
     * Inner data classes
     */
    data class State(
        override val isTablet: Boolean = false,
        override val screenTitle: Int = R.string.aaq_key_listings_about_yourself_title,
        override val emailEntry: DataEntry<String, Int> = DataEntry("") { null },
        override val enabledEmail: Boolean = true,
        override val phoneNumberEntry: DataEntry<String, Int> = DataEntry("") { null },
        override val enabledPhoneNumber: Boolean = true,
        override val hasAgentValueLabelList: List<Pair<Boolean, Int>> = listOf(false to R.string.no, true to R.string.yes),
        override val hasAgentValueIndex: Pair<Boolean, Int> = Pair(false, NON_SELECTED_OPTION),
        override val shouldShowAgentQuestion: Boolean = true,
        override val lookingToSellLabelList: List<Pair<LookingToSellOptions, Int>> = listOf(
            LookingToSellOptions.NO to R.string.no,
            LookingToSellOptions.YES to R.string.yes,
            LookingToSellOptions.IM_NOT_SURE to R.string.im_not_sure
        ),
        override val lookingToSellValueIndex: Pair<LookingToSellOptions, Int> =
            LookingToSellOptions.NO to NON_SELECTED_OPTION,
        override val shouldShowSellQuestion: Boolean = true,
        val isLoading: Boolean = false,
        val isCtaEnabled: Boolean = true,
        override val isLoggedIn: Boolean = false,
    ) : AAQBaseScreenState,
        AAQEmailFieldState,
        AAQPhoneFieldState,
        AAQHaveAnAgentInlineFieldState,
        AAQLookingToSellInlineFieldState,
        AAQTermsAndConditionsFieldState {

        // These copy helpers let the shared base implementations, which only see the field-state
        // interfaces, change their own fields while every other field of State is kept.
        override fun emailCopy(
            emailEntry: DataEntry<String, Int>,
            enabledEmail: Boolean
        ): State =
            copy(emailEntry = emailEntry, enabledEmail = enabledEmail)

        // The declared return type is AAQPhoneFieldState, but the value returned is still a full
        // State copy.
        override fun phoneNumberCopy(
            phoneNumberEntry: DataEntry<String, Int>,
            enabledPhoneNumber: Boolean
        ): AAQPhoneFieldState =
            copy(
                phoneNumberEntry = phoneNumberEntry,
                enabledPhoneNumber = enabledPhoneNumber
            )

        // hasAgentValueIndex pairs the chosen Boolean with its position in hasAgentValueLabelList.
        // For example, (true, 1) is "yes" and the default (false, -1) means unanswered.
        override fun haveAnAgentCopy(
            hasAgentValueLabelList: List<Pair<Boolean, Int>>,
            hasAgentValueIndex: Pair<Boolean, Int>,
            shouldShowAgentQuestion: Boolean
        ): AAQHaveAnAgentInlineFieldState =
            copy(
                hasAgentValueLabelList = hasAgentValueLabelList,
                hasAgentValueIndex = hasAgentValueIndex,
                shouldShowAgentQuestion = shouldShowAgentQuestion
            )

        // lookingToSellValueIndex works the same way. For example, (IM_NOT_SURE, 2) picks the
        // third label, and the default (NO, -1) means unanswered.
        override fun lookingToSellCopy(
            lookingToSellLabelList: List<Pair<LookingToSellOptions, Int>>,
            lookingToSellValueIndex: Pair<LookingToSellOptions, Int>,
            shouldShowSellQuestion: Boolean
        ): AAQLookingToSellInlineFieldState =
            copy(
                lookingToSellLabelList = lookingToSellLabelList,
                lookingToSellValueIndex = lookingToSellValueIndex,
                shouldShowSellQuestion = shouldShowSellQuestion
            )
    }

    /**
     * These effects belong to this view model's own flow. The navigation in this class goes out as
     * AAQKeyListingsStateHolder effects instead.
     */
    sealed class Effect {
        object NavigateToNextScreen : Effect()
        object NavigateBack : Effect()
    }

    companion object {
        /**
         * Marks an unanswered question in the State defaults. isFormValid and
         * getQualificationStatus compare against the literal -1, which has the same value.
         */
        private const val NON_SELECTED_OPTION = -1
    }
}
