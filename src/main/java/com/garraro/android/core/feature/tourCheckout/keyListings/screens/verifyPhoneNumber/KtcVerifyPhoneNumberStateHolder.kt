/*
 * Holds the screen state for verifying a phone number with an SMS code and changes it only through
 * reduce, which applies one Mutation at a time. Callers read the state through the read-only
 * StateFlow. The error titles and messages come from the injected BtcResources rather than from
 * the callers. OnScreenLoad fills in the phone number, code entry and button text, and the later
 * mutations toggle flags or set errors on top of that state.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber

import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberState
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class KtcVerifyPhoneNumberStateHolder @Inject constructor(
    private val resources: BtcResources,
) {

    /**
     * Only reduce writes this flow; each branch uses update with copy, so fields a mutation does
     * not name keep their current values.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    fun reduce(mutation: Mutation) {
        when (mutation) {

            is Mutation.OnScreenLoad -> {
                _state.update {
                    it.copy(
                        phoneNumber = mutation.phoneNumber,
                        smsCodeEntry = mutation.smsCodeEntry,
                        ctaText = mutation.ctaText,
                    )
                }
            }
            // Re-enables the button and stops loading, but leaves hasError, errorTitle and
            // errorMessage untouched; ClearErrorState is what hides the error.
            Mutation.ResetDisplayFieldErrors -> {
                _state.update {
                    it.copy(
                        ctaIsEnabled = true,
                        isLoading = false,
                    )
                }
            }
            is Mutation.UpdateIsWhitePagesVerified -> {
                _state.update {
                    it.copy(
                        isWhitePagesVerified = mutation.isWhitePagesVerified,
                    )
                }
            }
            is Mutation.UpdateSmsCode -> {
                _state.update {
                    it.copy(
                        smsCodeEntry = mutation.smsCodeEntry,
                        ctaIsEnabled = mutation.ctaIsEnabled,
                    )
                }
            }
            is Mutation.UpdateCtaText -> {
                _state.update {
                    it.copy(ctaText = mutation.text)
                }
            }

            is Mutation.SetIsLoadingState -> {
                _state.update {
                    it.copy(
                        isLoading = mutation.isLoading,
                        codeFieldIsEnabled = mutation.enabledCode
                    )
                }
            }

            is Mutation.ShowGenericError -> {
                // The code field stays editable only while the phone is not yet verified:
                // isPhoneVerified = true gives codeFieldIsEnabled = false, and false gives true.
                _state.update {
                    it.copy(
                        isLoading = false,
                        hasError = true,
                        errorTitle = resources.genericErrorTittle,
                        errorMessage = resources.genericErrorMessage,
                        codeFieldIsEnabled = !mutation.isPhoneVerified,
                    )
                }
            }

            is Mutation.ShowSmsCodeError -> {
                // Applying the OnBlur intent to the current entry lets its validator surface an
                // error on the field; isLoading and codeFieldIsEnabled are left as they were.
                _state.update {
                    it.copy(
                        smsCodeEntry = state.value.smsCodeEntry.reduce(DataEntry.Intent.OnBlur),
                        ctaIsEnabled = mutation.ctaIsEnabled,
                        hasError = true,
                        errorTitle = resources.completeAllInputsErrorTitle,
                        errorMessage = resources.completeAllInputsErrorMessage,
                    )
                }
            }

            // Stops loading and unlocks the code field so the user can type a new code after a
            // rejected one.
            Mutation.ShowInvalidCodeError -> {
                _state.update {
                    it.copy(
                        isLoading = false,
                        hasError = true,
                        errorTitle = resources.genericErrorTittle,
                        errorMessage = resources.invalidVerificationCodeErrorMessage,
                        codeFieldIsEnabled = true,
                    )
                }
            }

            // Clears only the flag; the old title and message stay in state until the next error
            // overwrites them.
            Mutation.ClearErrorState -> {
                _state.update {
                    it.copy(
                        hasError = false,
                    )
                }
            }
        }
    }

    /**
     * Defaults describe an idle screen with an enabled button and code field, empty texts and no
     * error; isWhitePagesVerified is extra to the shared contract and only
     * UpdateIsWhitePagesVerified changes it.
     */
    data class State(
        override val phoneNumber: String = "",
        // The SMS code field has no validation error by default.
        override val smsCodeEntry: DataEntry<String, Int?> = DataEntry("") { null },
        override val ctaIsEnabled: Boolean = true,
        override val ctaText: String = "",
        override val isLoading: Boolean = false,
        override val hasError: Boolean = false,
        override val errorTitle: String = "",
        override val errorMessage: String = "",
        override val codeFieldIsEnabled: Boolean = true,
        val isWhitePagesVerified: Boolean = false,
    ) : TcVerifyPhoneNumberState

    /**
     * Each subtype is handled by exactly one branch in reduce, which maps its fields onto State.
     */
    sealed class Mutation {

        data class OnScreenLoad(
            val phoneNumber: String,
            val smsCodeEntry: DataEntry<String, Int?>,
            val ctaText: String,
        ) : Mutation()

        data class UpdateCtaText(val text: String) : Mutation()

        object ResetDisplayFieldErrors : Mutation()

        data class UpdateIsWhitePagesVerified(val isWhitePagesVerified: Boolean) : Mutation()

        /**
         * enabledCode is written to codeFieldIsEnabled, so callers can lock the code field while a
         * request is in flight.
         */
        data class SetIsLoadingState(
            val isLoading: Boolean,
            val enabledCode: Boolean,
        ) : Mutation()

        /**
         * The caller works out whether the button should be enabled and passes it in alongside the
         * new entry; reduce stores both as given.
         */
        data class UpdateSmsCode(
            val smsCodeEntry: DataEntry<String, Int?>,
            val ctaIsEnabled: Boolean,
        ) : Mutation()

        data class ShowGenericError(
            val isPhoneVerified: Boolean,
        ) : Mutation()

        data class ShowSmsCodeError(
            val ctaIsEnabled: Boolean
        ) : Mutation()

        object ShowInvalidCodeError : Mutation()

        object ClearErrorState : Mutation()
    }
}
