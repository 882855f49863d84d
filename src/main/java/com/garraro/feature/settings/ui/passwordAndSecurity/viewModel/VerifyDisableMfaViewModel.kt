/*
 * Runs a six-digit passcode screen and submits the code to loginUseCase.disableMfa. Input from
 * onPasscodeChange or onContinue is stored in _uiState, and verifyPasscode checks its length,
 * rejects codes already tried, then calls the use case in viewModelScope. Success emits
 * MfaDisabled on event. Failures become a passcode error, an expired-code state or a general
 * error. attemptedCodes holds rejected codes until the server reports INVALID_STATE.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.viewmodel.SignInPasscodeScreenState
import com.garraro.android.core.viewmodel.SignInPasscodeUiHandler
import com.garraro.android.logging.Logger
import com.garraro.feature.settings.ui.R

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VerifyDisableMfaViewModel @Inject constructor(
  private val loginUseCase: LoginUseCase,
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), SignInPasscodeUiHandler {

  companion object {
    private const val LOG_TAG = "VerifyDisableMfaViewModel"
  }

  private val _uiState: MutableStateFlow<SignInPasscodeScreenState> = MutableStateFlow(
    SignInPasscodeScreenState(
      showSetAPasswordCta = false,
      headerTitle = R.string.settings_disable_mfa_header,
      headerDescription = R.string.settings_disable_mfa_header_description,
      showTopAppBar = false,
    ),
  )
  val uiState: StateFlow<SignInPasscodeScreenState> = _uiState.asStateFlow()

  private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
  val event: SharedFlow<Event> = _event

  /**
   * Reads the current state on every access, so it becomes empty once clearPasscode runs.
   */
  private val passcode: String get() = _uiState.value.passcode.trim()

  private var attemptedCodes = mutableListOf<String>()

  init {
    reset()
  }

  fun reset() {
    _uiState.update {
      it.copy(
        displayPasscodeError = false,
        isLoading = false,
        displayGeneralError = false,
      )
    }
  }

  override fun onPasscodeChange(passcode: String) {
    // Any non-digit drops the whole input and leaves the stored passcode unchanged. An empty
    // string passes and clears the field.
    for (i in passcode.indices) {
      if (!passcode[i].isDigit()) {
        return
      }
    }
    // Input longer than six digits is ignored. Typing the sixth digit, for example "123456",
    // submits the code without waiting for onContinue.
    if (passcode.length <= 6) {
      _uiState.update {
        it.copy(
          passcode = passcode,
          displayPasscodeError = false,
        )
      }
      if (passcode.length == 6) {
        verifyPasscode()
      }
    }
  }

  override fun onContinue() {
    // Writes back the trimmed value. A short code still goes to verifyPasscode, which then shows
    // the length error.
    if (passcode.length <= 6) {
      _uiState.update {
        it.copy(
          passcode = passcode,
          displayPasscodeError = false,
        )
      }
      verifyPasscode()
    }
  }

  private fun verifyPasscode() {
    _uiState.update { it.copy(displayGeneralError = false) }

    // A code such as "123" fails here with otp_length_error and makes no server call.
    if (passcode.length < 6) {
      showPasscodeError(com.garraro.android.core.R.string.otp_length_error)
      return
    }

    viewModelScope.launch {
      showLoading()

      // Check if we have already tried this passcode
      if (attemptedCodes.contains(passcode)) {
        handleFailedAttempt(true)
        return@launch
      }

      // Disable MFA with the entered passcode
      try {
        loginUseCase.disableMfa(passcode)
        Logger.d(LOG_TAG, "Disable MFA successful")
        // On success isLoading stays true, and the screen is left to react to the MfaDisabled
        // event.
        viewModelScope.launch { _event.emit(Event.MfaDisabled) }
      } catch (e: Exception) {
        // Handle API exception cases
        if (e is ApiException) {
          // INVALID_STATE is handled as an expired code. Any other API error counts as a wrong
          // code.
          handleFailedAttempt(e.errorCode != ApiResponse.Code.INVALID_STATE)
        } else {
          // Other exceptions show the general error and do not record the code as attempted.
          showGeneralError()
        }
        Logger.exception(LOG_TAG, "Error on disabling MFA", e)
      }
    }
  }

  private fun showPasscodeError(error: Int) {
    _uiState.update {
      it.copy(
        displayPasscodeError = true,
        isLoading = false,
        otpError = error,
      )
    }
  }

  private fun handleFailedAttempt(passcodeStillValid: Boolean) {
    // This must run before clearPasscode, or an empty string would be recorded instead of the
    // rejected code.
    attemptedCodes.add(_uiState.value.passcode)

    showPasscodeError(com.garraro.android.core.R.string.otp_code_error)
    clearPasscode()

    // On expiry the remembered codes are cleared, so the next code is checked by the server again.
    if (!passcodeStillValid) {
      attemptedCodes.clear()
      _uiState.update {
        it.copy(
          passcodeExpired = true,
          isLoading = false,
          displayGeneralError = false,
        )
      }
    }
  }

  private fun clearPasscode() {
    _uiState.update {
      it.copy(passcode = "")
    }
  }

  /**
   * Also clears passcodeExpired, so an expired notice disappears as soon as a new attempt starts.
   */
  private fun showLoading() {
    _uiState.update {
      it.copy(
        passcodeExpired = false,
        displayPasscodeError = false,
        isLoading = true,
      )
    }
  }

  private fun showGeneralError() {
    _uiState.update {
      it.copy(
        displayPasscodeError = false,
        isLoading = false,
        displayGeneralError = true,
      )
    }
  }

  override fun onTermsClick() {
    viewModelScope.launch { _event.emit(Event.TermsOfUseClicked) }
  }

  override fun onPrivacyClick() {
    viewModelScope.launch { _event.emit(Event.PrivacyPolicyClicked) }
  }
  /**
   * These handlers are required by SignInPasscodeUiHandler and do nothing on this screen.
   */
  override fun onPasswordCTAClick(hasPasswordSet: Boolean) {}
  override fun onBackPressed() {}

  sealed class Event {
    data object MfaDisabled : Event()
    data object PrivacyPolicyClicked : Event()
    data object TermsOfUseClicked : Event()
  }
}
