/*
 * Drives a password-reset screen. validatePassword turns each typed password into four per-rule
 * Boolean states plus a reset-button state. resetPassword sends the token and the new password and
 * reports the outcome as a one-shot FinishPasswordReset event. All five states start false and
 * change only through postIfNotDuplicate, so observers are notified only when a result flips.
 */
package com.garraro.android.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.util.StringUtil
import javax.inject.Inject

class PasswordResetViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager
) : BaseViewModel(statsDUseCase) {

    /**
     * The enum declaration order fixes the order in which the requirements are listed, one entry
     * per rule, each carrying its label's string resource id.
     */
    val passwordRequirements: List<PasswordRequirement> = PasswordRequirement.values().toList()

    private val _lengthState = LiveStateProcessor(false)
    val lengthState: LiveState<Boolean> = _lengthState.asLiveState()

    private val _letterState = LiveStateProcessor(false)
    val letterState: LiveState<Boolean> = _letterState.asLiveState()

    private val _numberState = LiveStateProcessor(false)
    val numberState: LiveState<Boolean> = _numberState.asLiveState()

    private val _symbolState = LiveStateProcessor(false)
    val symbolState: LiveState<Boolean> = _symbolState.asLiveState()

    private val _resetButtonState = LiveStateProcessor(false)
    val resetButtonState: LiveState<Boolean> = _resetButtonState.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    sealed class Event {
        data class FinishPasswordReset(val isSuccess: Boolean) : Event()
    }

    enum class PasswordRequirement(@StringRes val id: Int) {
        LENGTH(R.string.password_min_characters),
        CONTAINS_LETTER(R.string.password_contains_letter),
        CONTAINS_NUMBER(R.string.password_contains_number),
        CONTAINS_SYMBOL(R.string.password_contains_symbol)
    }

    fun validatePassword(password: String?) {
        // A null password is ignored, which leaves every state at its last value.
        if (password == null) return

        val hasLetter = StringUtil.hasLetter(password)
        val hasNumber = StringUtil.hasNumber(password)
        val hasSymbol = StringUtil.hasSymbol(password)
        // The minimum length is 8 characters, so "a1!" (length 3) fails this rule and keeps the
        // reset button false whatever the other checks return.
        val lengthOk = password.length >= 8

        with(_letterState) { postIfNotDuplicate(hasLetter) }
        with(_numberState) { postIfNotDuplicate(hasNumber) }
        with(_symbolState) { postIfNotDuplicate(hasSymbol) }
        with(_lengthState) { postIfNotDuplicate(lengthOk) }

        // The button is enabled only when all four rules hold at the same time.
        val isPasswordValid = hasLetter && hasNumber && hasSymbol && lengthOk
        with(_resetButtonState) { postIfNotDuplicate(isPasswordValid) }
    }

    fun resetPassword(resetToken: String, password: String) {
        // Both outcomes post the same event type and differ only in isSuccess, so one observer
        // handles success and failure.
        subscribeScoped(
            loginManager.resetPassword(resetToken, password),
            onError = {
                _events.postEvent(Event.FinishPasswordReset(isSuccess = false))
            },
            onSuccess = {
                _events.postEvent(Event.FinishPasswordReset(isSuccess = true))
            }
        )
    }
}

private const val LOG_TAG = "PasswordResetViewModel"
