/*
 * Holds the contact-details form state for the key-listings tour checkout and changes it only
 * through reduce, which maps each Mutation to a copy of the current State inside a
 * MutableStateFlow. OnScreenLoad installs the four text entries with validators taken from the
 * delegated ErrorTextIdRetriever, so it is expected before the field mutations that rely on those
 * validators. Later mutations swap in entries built by the caller, run blur validation, toggle
 * loading and error banners, and decide which fields stay editable. The agent question is tracked
 * as an index into a yes/no label list, which State turns into a submit answer.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.tourCheckout.base.delegates.aboutYourself.ErrorTextIdRetriever
import com.garraro.android.core.feature.tourCheckout.base.delegates.aboutYourself.ErrorTextIdRetrieverImpl
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcSubmitTourRequest
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Error-text lookups such as getFirstNameErrorTextId are supplied by delegating
 * ErrorTextIdRetriever to an ErrorTextIdRetrieverImpl built from the same three validation use
 * cases, so the validators installed on load and any other caller share one rule set.
 */
class KtcAboutYourselfStateHolder @Inject constructor(
    private val resources: BtcResources,
    private val isValidNameUseCase: IsValidNameUseCase,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val bouncer: Bouncer,
) : ErrorTextIdRetriever by ErrorTextIdRetrieverImpl(
    isValidNameUseCase,
    isValidEmailUseCase,
    isValidPhoneUseCase,
) {

    /**
     * Immutable snapshot the screen renders. The default entries use validators that always return
     * null, so until OnScreenLoad replaces them no field can show an error. hasAgentValueIndex
     * starts at the unanswered index (-1), and the CTA is enabled by default.
     */
    data class State(
        override val showSubtitle: Boolean = false,
        override val firstNameEntry: DataEntry<String, Int> = DataEntry<String, Int>("") { null },
        override val enabledFirstName: Boolean = true,
        override val lastNameEntry: DataEntry<String, Int> = DataEntry<String, Int>("") { null },
        override val enabledLastName: Boolean = true,
        override val emailEntry: DataEntry<String, Int> = DataEntry<String, Int>("") { null },
        override val enabledEmail: Boolean = true,
        override val phoneNumberEntry: DataEntry<String, Int> = DataEntry<String, Int>("") { null },
        override val enabledPhoneNumber: Boolean = true,
        override val ctaIsEnabled: Boolean = true,
        override val ctaText: String = "",
        override val isLoading: Boolean = false,
        override val hasError: Boolean = false,
        override val errorTitle: String = "",
        override val errorMessage: String = "",
        override val loggedInDisclaimerId: Int = R.string.ktc_about_yourself_disclaimer_logged_in,
        override val loggedOutDisclaimerId: Int = R.string.ktc_about_yourself_disclaimer_logged_out,
        override val isLoggedIn: Boolean = false,
        override val isTcfDisclaimerBouncerOn: Boolean = false,
        override val overrideShowNewDisclaimers: Boolean = true,
        override val shouldShowAgentQuestion: Boolean = false,
        override val hasAgentValueLabelList: List<Pair<Boolean, String>> = emptyList(),
        override val hasAgentValueIndex: Pair<Boolean, Int> = false to AgentQuestionAnswer.UNANSWERED.index,
        override val invisibleInsteadOfDisabled: Boolean = true,
        override val agentQuestionId: Int = R.string.btc_have_agent_question,
    ) : KtcAboutYourselfState {

        // True only when the question is shown and still sits at -1; a hidden question never
        // blocks progress, whatever its index.
        val agentQuestionStillNeedsToBeAnswered: Boolean
            get() = shouldShowAgentQuestion &&
                hasAgentValueIndex.second == AgentQuestionAnswer.UNANSWERED.index

        // Checks only the index, not shouldShowAgentQuestion, so it can be true even while the
        // question is hidden.
        val agentQuestionAnswerIsWorkingWithAgent: Boolean
            get() = hasAgentValueIndex.second == AgentQuestionAnswer.WORKING_WITH_AGENT.index

        val firstName: String get() = firstNameEntry.value

        // Converts the selected index into the submit answer: 0 gives NO, 1 gives YES, and -1 or
        // any other value gives null, meaning nothing is sent for the question.
        val agentQuestionAnswer: KtcSubmitTourRequest.OptionAnswer?
            get() = when (hasAgentValueIndex.second) {
                AgentQuestionAnswer.NOT_WORKING_WITH_AGENT.index -> KtcSubmitTourRequest.OptionAnswer.NO
                AgentQuestionAnswer.WORKING_WITH_AGENT.index -> KtcSubmitTourRequest.OptionAnswer.YES
                else -> null
            }
    }

    /**
     * Single source of truth; every mutation goes through update, and readers see only the
     * read-only state view.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(value = State())
    val state: StateFlow<State> get() = _state

    /**
     * Applies one Mutation to the state. Each branch copies the current State and changes only the
     * fields the mutation concerns, leaving everything else as it was.
     */
    fun reduce(mutation: Mutation) {
        // The trailing run turns this when into an expression, so the compiler demands a branch
        // for every Mutation subtype and a new subtype cannot be left unhandled.
        when (mutation) {
            is Mutation.OnScreenLoad -> {
                // Resets the four entries to empty values, this time with real validators, and
                // builds the agent options so list position matches the index: position 0 is
                // false/"no" and position 1 is true/"yes". Any earlier answer is cleared back to
                // -1, and the bouncer variant decides whether locked fields are hidden or only
                // greyed out.
                _state.update {
                    it.copy(
                        firstNameEntry = DataEntry<String, Int>("") { firstName ->
                            getFirstNameErrorTextId(firstName)
                        },
                        lastNameEntry = DataEntry<String, Int>("") { lastName ->
                            getLastNameErrorTextId(lastName)
                        },
                        emailEntry = DataEntry<String, Int>("") { email ->
                            getEmailErrorTextId(email)
                        },
                        phoneNumberEntry = DataEntry<String, Int>("") { phone ->
                            getPhoneErrorTextId(phone)
                        },
                        ctaText = mutation.ctaText,
                        isLoggedIn = mutation.isLoggedIn,
                        hasAgentValueLabelList = listOf(
                            false to resources.no,
                            true to resources.yes,
                        ),
                        hasAgentValueIndex = false to AgentQuestionAnswer.UNANSWERED.index,
                        invisibleInsteadOfDisabled = bouncer.isOnAndOfVariant(
                            feature = Feature.ANDROID_TCF_HIDE_DISABLED_FIELDS_CONTACT_INFO_Q3_2024
                        ),
                    )
                }
            }
            is Mutation.ResetDisplayFieldErrors -> _state.update {
                // Replaces all four entries with the caller's versions, presumably with their
                // displayed errors cleared, and takes the caller's CTA flag. Enabled flags,
                // loading and the error banner are left unchanged.
                it.copy(
                    firstNameEntry = mutation.firstNameEntry,
                    lastNameEntry = mutation.lastNameEntry,
                    emailEntry = mutation.emailEntry,
                    phoneNumberEntry = mutation.phoneEntry,
                    ctaIsEnabled = mutation.ctaIsEnabled,
                )
            }
            // Each blur mutation asks only the one entry to handle OnBlur and stores the entry it
            // returns, so a field's validation error appears when the user leaves that field.
            Mutation.OnFirstNameBlur -> _state.update {
                it.copy(
                    firstNameEntry = state.value.firstNameEntry.reduce(
                        DataEntry.Intent.OnBlur
                    )
                )
            }
            // Same blur handling as the first name, applied only to the last-name entry.
            Mutation.OnLastNameBlur -> _state.update {
                it.copy(
                    lastNameEntry = state.value.lastNameEntry.reduce(
                        DataEntry.Intent.OnBlur
                    )
                )
            }
            // Same blur handling, applied only to the email entry.
            Mutation.OnEmailBlur -> _state.update {
                it.copy(
                    emailEntry = state.value.emailEntry.reduce(
                        DataEntry.Intent.OnBlur
                    )
                )
            }
            // Same blur handling, applied only to the phone entry.
            Mutation.OnPhoneBlur -> _state.update {
                it.copy(
                    phoneNumberEntry = state.value.phoneNumberEntry.reduce(
                        DataEntry.Intent.OnBlur
                    )
                )
            }
            is Mutation.UpdateUserData -> _state.update {
                it.copy(
                    firstNameEntry = mutation.firstNameEntry,
                    enabledFirstName = mutation.firstNameEntry.value.isBlank(),
                    lastNameEntry = mutation.lastNameEntry,
                    enabledLastName = mutation.lastNameEntry.value.isBlank(),
                    emailEntry = mutation.emailEntry,
                    enabledEmail = mutation.emailEntry.value.isBlank(),
                    phoneNumberEntry = mutation.phoneEntry,
                    ctaIsEnabled = mutation.ctaIsEnabled,
                    isLoggedIn = mutation.isLoggedIn,
                )
            }
            is Mutation.UpdateFirstName -> _state.update {
                // Each single-field update stores the caller's new entry and CTA flag together, so
                // the button state tracks every keystroke.
                it.copy(
                    firstNameEntry = mutation.firstNameEntry,
                    ctaIsEnabled = mutation.ctaIsEnabled,
                )
            }
            is Mutation.UpdateLastName -> _state.update {
                // Stores the new last-name entry and the caller's CTA flag.
                it.copy(
                    lastNameEntry = mutation.lastNameEntry,
                    ctaIsEnabled = mutation.ctaIsEnabled,
                )
            }
            is Mutation.UpdateEmail -> _state.update {
                // Stores the new email entry and the caller's CTA flag.
                it.copy(
                    emailEntry = mutation.emailEntry,
                    ctaIsEnabled = mutation.ctaIsEnabled,
                )
            }
            is Mutation.UpdatePhone -> _state.update {
                // Stores the new phone entry under phoneNumberEntry; the field name differs from
                // the mutation's phoneEntry.
                it.copy(
                    phoneNumberEntry = mutation.phoneEntry,
                    ctaIsEnabled = mutation.ctaIsEnabled,
                )
            }
            is Mutation.UpdateHasAgentValueIndex -> _state.update {
                // Stores the chosen pair of boolean and index; the index must be -1, 0 or 1 for
                // agentQuestionAnswer to map it.
                it.copy(
                    ctaIsEnabled = mutation.ctaIsEnabled,
                    hasAgentValueIndex = mutation.hasAgentValueIndex,
                )
            }
            is Mutation.SetAllFieldErrorStatus -> _state.update {
                // Used when the user submits an incomplete form: every entry is put through OnBlur
                // so all four show their validation errors at once, and the banner switches to the
                // complete-all-inputs texts.
                it.copy(
                    firstNameEntry = state.value.firstNameEntry.reduce(DataEntry.Intent.OnBlur),
                    lastNameEntry = state.value.lastNameEntry.reduce(DataEntry.Intent.OnBlur),
                    emailEntry = state.value.emailEntry.reduce(DataEntry.Intent.OnBlur),
                    phoneNumberEntry = state.value.phoneNumberEntry.reduce(DataEntry.Intent.OnBlur),
                    ctaIsEnabled = mutation.ctaIsEnabled,
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage,
                )
            }
            is Mutation.SetIsLoadingState -> _state.update {
                // While loading, every field is locked. After loading, a logged-out user can edit
                // all fields, but a logged-in user can edit a name or email field only when it is
                // blank; for example, logged in with first name "Ann" gives enabledFirstName
                // false, and with "" gives true. Starting or stopping loading always clears
                // hasError.
                it.copy(
                    enabledFirstName = !mutation.isLoading && (
                        !mutation.isLoggedIn || state.value.firstNameEntry.value.isBlank()
                    ),
                    enabledLastName = !mutation.isLoading && (
                        !mutation.isLoggedIn || state.value.lastNameEntry.value.isBlank()
                    ),
                    enabledEmail = !mutation.isLoading && (
                        !mutation.isLoggedIn || state.value.emailEntry.value.isBlank()
                    ),
                    enabledPhoneNumber = !mutation.isLoading,
                    isLoading = mutation.isLoading,
                    hasError = false,
                )
            }
            is Mutation.SetErrorState -> _state.update {
                // Ends loading with the generic error banner and restores editability using the
                // same logged-in and blank rule as the loading branch; the phone field is always
                // re-enabled.
                it.copy(
                    enabledFirstName = !mutation.isLoggedIn || state.value.firstNameEntry.value.isBlank(),
                    enabledLastName = !mutation.isLoggedIn || state.value.lastNameEntry.value.isBlank(),
                    enabledEmail = !mutation.isLoggedIn || state.value.emailEntry.value.isBlank(),
                    enabledPhoneNumber = true,
                    ctaIsEnabled = mutation.ctaIsEnabled,
                    isLoading = false,
                    hasError = true,
                    errorTitle = resources.genericErrorTittle,
                    errorMessage = resources.genericErrorMessage,
                )
            }
            is Mutation.UpdateHasError ->
                _state.update { it.copy(hasError = mutation.hasError) }
            is Mutation.UpdateShowAgentQuestion ->
                _state.update {
                    // The agent question is shown only when qualification is requested and the
                    // user is not blocked from touring; for example, true with blocked true gives
                    // false.
                    it.copy(
                        shouldShowAgentQuestion = mutation.shouldShowQualificationQuestion &&
                            !mutation.shouldBlockFromTouring,
                    )
                }
        }.run { }
    }

    /**
     * Fixed indices shared by the state defaults, the label list order and agentQuestionAnswer;
     * renumbering them would break the position match with hasAgentValueLabelList.
     */
    private enum class AgentQuestionAnswer(val index: Int) {
        UNANSWERED(-1), NOT_WORKING_WITH_AGENT(0), WORKING_WITH_AGENT(1),
    }

    /**
     * Every input reduce accepts. Data classes carry the values the caller has already computed,
     * such as new entries and CTA flags, and the objects are pure blur signals.
     */
    sealed class Mutation {
        data class OnScreenLoad(
            val ctaText: String,
            val isLoggedIn: Boolean,
        ) : Mutation()

        /**
         * The caller supplies all four entries plus the CTA flag; none of them is derived here.
         */
        data class ResetDisplayFieldErrors(
            val firstNameEntry: DataEntry<String, Int>,
            val lastNameEntry: DataEntry<String, Int>,
            val emailEntry: DataEntry<String, Int>,
            val phoneEntry: DataEntry<String, Int>,
            val ctaIsEnabled: Boolean,
        ) : Mutation()

        object OnFirstNameBlur : Mutation()

        object OnLastNameBlur : Mutation()

        object OnEmailBlur : Mutation()

        object OnPhoneBlur : Mutation()

        /**
         * Note that the parameter order puts phone before email; named arguments avoid swapping
         * them.
         */
        data class UpdateUserData(
            val firstNameEntry: DataEntry<String, Int>,
            val lastNameEntry: DataEntry<String, Int>,
            val phoneEntry: DataEntry<String, Int>,
            val emailEntry: DataEntry<String, Int>,
            val ctaIsEnabled: Boolean,
            val isLoggedIn: Boolean,
        ) : Mutation()

        data class UpdateFirstName(
            val firstNameEntry: DataEntry<String, Int>,
            val ctaIsEnabled: Boolean,
        ) : Mutation()

        data class UpdateLastName(
            val lastNameEntry: DataEntry<String, Int>,
            val ctaIsEnabled: Boolean,
        ) : Mutation()

        data class UpdateEmail(
            val emailEntry: DataEntry<String, Int>,
            val ctaIsEnabled: Boolean,
        ) : Mutation()

        data class UpdatePhone(
            val phoneEntry: DataEntry<String, Int>,
            val ctaIsEnabled: Boolean,
        ) : Mutation()

        data class UpdateHasAgentValueIndex(
            val hasAgentValueIndex: Pair<Boolean, Int>,
            val ctaIsEnabled: Boolean,
        ) : Mutation()

        /**
         * Only the CTA flag travels with it; the error texts come from resources.
         */
        data class SetAllFieldErrorStatus(
            val ctaIsEnabled: Boolean,
        ) : Mutation()

        /**
         * isLoggedIn is passed in rather than read from State, so it decides field locking even if
         * it differs from the stored isLoggedIn.
         */
        data class SetIsLoadingState(
            val isLoading: Boolean,
            val isLoggedIn: Boolean,
        ) : Mutation()

        /**
         * Also takes isLoggedIn from the caller, for the same field-locking rule as
         * SetIsLoadingState.
         */
        data class SetErrorState(
            val ctaIsEnabled: Boolean,
            val isLoggedIn: Boolean,
        ) : Mutation()

        data class UpdateHasError(
            val hasError: Boolean,
        ) : Mutation()

        /**
         * The two flags are combined in reduce; only their combination is stored in State.
         */
        data class UpdateShowAgentQuestion(
            val shouldShowQualificationQuestion: Boolean,
            val shouldBlockFromTouring: Boolean,
        ) : Mutation()
    }
}
