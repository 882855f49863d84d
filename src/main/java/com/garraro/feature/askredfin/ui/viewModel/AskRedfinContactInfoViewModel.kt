/*
 * Holds the contact-info screen's state in one StateFlow, prefills it from the signed-in user and
 * sends the entered name and phone to one of two update use cases. The choice of use case depends
 * on the purpose string. Each input handler writes its field and then recomputes whether the
 * call-to-action is enabled. The private getters read back from the current state, so they see the
 * latest update. onCtaClicked marks the button busy, submits inside viewModelScope, records the
 * submission and hides the sheet on success, shows an error on failure, and clears busy
 * afterwards.
 */
package com.garraro.feature.askredfin.ui.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Util
import com.garraro.android.logging.Logger
import com.garraro.feature.askredfin.data.logic.GetHasSubmittedContactInfoUseCase
import com.garraro.feature.askredfin.data.logic.SetHasSubmittedContactInfoUseCase
import com.garraro.feature.askredfin.data.logic.UpdateContactInfoBrokerageUseCase
import com.garraro.feature.askredfin.data.logic.UpdateContactInfoPartnerUseCase
import com.garraro.feature.askredfin.data.model.ContactInfoPurpose
import com.garraro.feature.askredfin.data.model.PartnerContactInfoUpdate
import com.garraro.feature.askredfin.data.model.SalesAdvisorContactInfoUpdate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * UI events arrive through AskRedfinContactInfoUiHandler, and the CollectDisposable members are
 * delegated to a CollectDisposableImpl instance.
 */
class AskRedfinContactInfoViewModel @Inject constructor(
    private val getHasSubmittedContactInfoUseCase: GetHasSubmittedContactInfoUseCase,
    private val setHasSubmittedContactInfoUseCase: SetHasSubmittedContactInfoUseCase,
    private val updateContactInfoPartnerUseCase: UpdateContactInfoPartnerUseCase,
    private val updateContactInfoBrokerageUseCase: UpdateContactInfoBrokerageUseCase,
    loginManager: LoginManager,
) : ViewModel(), CollectDisposable by CollectDisposableImpl(),
    AskRedfinContactInfoUiHandler {

    /**
     * All changes go through update with copy, so collectors of state receive a new immutable
     * snapshot each time rather than a mutated object.
     */
    private val _state: MutableStateFlow<AskRedfinContactInfoScreenState> =
        MutableStateFlow(AskRedfinContactInfoScreenState())
    val state: StateFlow<AskRedfinContactInfoScreenState> = _state

    /**
     * These getters read state.value on every access, so a check run right after an update sees
     * the value just written.
     */
    private val firstName
        get() = state.value.firstName

    private val lastName
        get() = state.value.lastName

    private val phone
        get() = state.value.phoneNumber

    private val purpose
        get() = state.value.purpose

    init {
        // Prefill from the signed-in user; names taken from the login can't be edited
        loginManager.currentLogin?.let { currentLogin ->
            currentLogin.firstName?.let {
                // Blank names are skipped, which leaves the field empty and editable.
                if (it.isNotBlank()) {
                    onFirstNameChanged(it)
                    _state.update { state -> state.copy(firstNameEnabled = false) }
                }
            }
            currentLogin.lastName?.let {
                if (it.isNotBlank()) {
                    onLastNameChanged(it)
                    _state.update { state -> state.copy(lastNameEnabled = false) }
                }
            }
            // The phone is prefilled even when the login has none, using an empty string, which
            // still triggers the enablement check.
            onPhoneNumberChanged(currentLogin.phoneNumber ?: "")
        }
        // The submitted flag is read once here at construction and is not reread later in this
        // class.
        initHasSubmittedContactInfo()
    }

    private fun initHasSubmittedContactInfo() {
        _state.update { it.copy(hasSubmittedContactInfo = getHasSubmittedContactInfoUseCase()) }
    }

    override fun showContactDetailsBottomSheet(show: Boolean) {
        _state.update { it.copy(showContactDetailsBottomSheet = show) }
    }

    override fun onFirstNameChanged(name: String) {
        _state.update { it.copy(firstName = name) }
        calculateAndUpdateCtaEnabled()
    }

    override fun onLastNameChanged(name: String) {
        _state.update { it.copy(lastName = name) }
        calculateAndUpdateCtaEnabled()
    }

    override fun onPhoneNumberChanged(phone: String) {
        // Only digits are kept, so "(206) 555-0100" is stored as "2065550100" before validation.
        val cleanedPhone = phone.filter { it.isDigit() }
        _state.update { it.copy(phoneNumber = cleanedPhone) }
        calculateAndUpdateCtaEnabled()
    }

    override fun onCtaClicked() {
        // Any error from an earlier attempt is hidden before a new submission starts.
        showGeneralError(false)
        // Busy is set before the branch runs; each branch clears it, the launched ones only after
        // their result has been handled.
        _state.update { it.copy(ctaIsBusy = true) }
        // The purpose string is mapped by ContactInfoPurpose.getEnum, and a value that matches
        // neither handoff case falls to the else branch.
        when (ContactInfoPurpose.getEnum(purpose)) {
            ContactInfoPurpose.PARTNER_HANDOFF -> {
                viewModelScope.launch {
                    updateContactInfoPartnerUseCase(
                        PartnerContactInfoUpdate(
                            firstName, lastName, phone, ""
                        )
                    )
                        .onSuccess {
                            // On success the submission is recorded through the use case and the
                            // bottom sheet is closed.
                            setHasSubmittedContactInfoUseCase()
                            showContactDetailsBottomSheet(false)
                        }
                        .onFailure {
                            showGeneralError(true)
                            Logger.exception(
                                TAG, "Error when updating contact info for partner ", it
                            )
                        }
                    // This runs in the same coroutine after onSuccess or onFailure has finished,
                    // so busy is cleared whichever way the call ended.
                    _state.update { it.copy(ctaIsBusy = false) }
                }
            }

            ContactInfoPurpose.SALES_ADVISOR_HANDOFF -> {
                viewModelScope.launch {
                    updateContactInfoBrokerageUseCase(
                        SalesAdvisorContactInfoUpdate(
                            firstName, lastName, phone, ""
                        )
                    )
                        .onSuccess {
                            setHasSubmittedContactInfoUseCase()
                            showContactDetailsBottomSheet(false)
                        }
                        .onFailure {
                            showGeneralError(true)
                            Logger.exception(
                                TAG, "Error when updating contact info for brokerage", it
                            )
                        }
                    _state.update { it.copy(ctaIsBusy = false) }
                }
            }

            else -> {
                // No request is made here, so busy is reset at once.
                Logger.d(TAG, "Unrecognized contact info purpose $purpose")
                _state.update { state -> state.copy(ctaIsBusy = false) }
            }
        }
    }

    private fun calculateAndUpdateCtaEnabled() {
        _state.update {
            // The CTA needs both names non-blank and a phone accepted by Util.isValidPhone; for
            // example, a first name of "Ana" with a last name of " " gives false.
            it.copy(
                ctaEnabled = firstName.isNotBlank() && lastName.isNotBlank() && Util.isValidPhone(
                    phone
                )
            )
        }
    }

    private fun showGeneralError(showError: Boolean) {
        _state.update { it.copy(displayGeneralError = showError) }
    }

    /**
     * Callers set this before onCtaClicked, because it picks which update use case runs.
     */
    fun setPurpose(purpose: String) {
        _state.update { it.copy(purpose = purpose) }
    }

    /**
     * Defaults start with empty fields, editable names, the CTA disabled and no error shown.
     */
    data class AskRedfinContactInfoScreenState(
        val showContactDetailsBottomSheet: Boolean = false,
        val hasSubmittedContactInfo: Boolean = false,
        val firstName: String = "",
        val firstNameEnabled: Boolean = true,
        val lastName: String = "",
        val lastNameEnabled: Boolean = true,
        val phoneNumber: String = "",
        val ctaEnabled: Boolean = false,
        val ctaIsBusy: Boolean = false,
        val purpose: String = "",
        val displayGeneralError: Boolean = false
    )

    companion object {
        /**
         * Used as the tag for the exception and debug log calls above.
         */
        const val TAG = "AskRedfinContactInfoViewModel"
    }
}
