/*
 * Checks a typed password against four rules: length, letter, number and symbol. It publishes one
 * boolean state per rule, plus a reset-button state that is true only when all four hold. It then
 * sends the reset request and reports the outcome as a one-shot FinishPasswordReset event.
 */
package com.garraro.android.core.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.util.StringUtil
import javax.inject.Inject

private const val LOG_TAG = "PasswordResetViewModel"

class PasswordResetViewModel @Inject constructor(
    private val loginManager: LoginManager
) : BaseViewModel() {

  sealed class Event {
    data class FinishPasswordReset(val isSuccess: Boolean) : Event()
  }

  /**
   * The requirement labels for display, in declaration order; each id is a string resource.
   */
  val passwordRequirements = PasswordRequirement.values().toList()

  private val _lengthState = LiveStateProcessor<Boolean>(false)
  val lengthState = _lengthState.asLiveState()
  private val _letterState = LiveStateProcessor<Boolean>(false)
  val letterState = _letterState.asLiveState()
  private val _numberState = LiveStateProcessor<Boolean>(false)
  val numberState = _numberState.asLiveState()
  private val _symbolState = LiveStateProcessor<Boolean>(false)
  val symbolState = _symbolState.asLiveState()

  /**
   * This starts false, so the button stays off until some password meets all four rules.
   */
  private val _resetButtonState = LiveStateProcessor(false)
  val resetButtonState = _resetButtonState.asLiveState()

  enum class PasswordRequirement(@StringRes val id: Int) {
    LENGTH(R.string.password_min_characters),
    CONTAINS_LETTER(R.string.password_contains_letter),
    CONTAINS_NUMBER(R.string.password_contains_number),
    CONTAINS_SYMBOL(R.string.password_contains_symbol)
  }

  private val _events = LiveEventProcessor<Event>()
  val events = _events.asLiveEvent()

  /**
   * A null password changes no state. For example, "ab1!" is only four characters long, so the
   * button state is false whatever the other checks return.
   */
  fun validatePassword(password: String?) {
    password?.let { _password ->
      val isPasswordLongEnough = _password.length >= 8
      val passwordContainsAlpha = StringUtil.hasLetter(_password)
      val passwordContainsNumeric = StringUtil.hasNumber(_password)
      val passwordContainsSymbol = StringUtil.hasSymbol(_password)

      _letterState.postIfNotDuplicate(passwordContainsAlpha)
      _numberState.postIfNotDuplicate(passwordContainsNumeric)
      _symbolState.postIfNotDuplicate(passwordContainsSymbol)
      _lengthState.postIfNotDuplicate(isPasswordLongEnough)
      _resetButtonState.postIfNotDuplicate(isPasswordLongEnough && passwordContainsAlpha && passwordContainsNumeric && passwordContainsSymbol)
    }
  }

  /**
   * The error callback posts FinishPasswordReset(false) and the success callback posts true; no
   * rule or button state is touched.
   */
  fun resetPassword(resetToken: String, password: String) {
    subscribeScoped(loginManager.resetPassword(resetToken, password), {
      _events.postEvent(Event.FinishPasswordReset(false))
    }, {
      _events.postEvent(Event.FinishPasswordReset((true)))
    })
  }
}
