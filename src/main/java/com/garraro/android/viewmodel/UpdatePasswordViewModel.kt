/*
 * Backs a change-password screen. As the user types, it checks the old password against the
 * backend and shows live pass/fail states for four new-password rules. It keeps the typed values
 * in memory until save, when it runs the rules again, calls the backend and reports the result
 * through events and a loading-spinner state. Fields whose text is empty count as having no
 * unsaved change.
 */
package com.garraro.android.viewmodel

import com.garraro.android.R.string
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.util.StringUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class UpdatePasswordViewModel
@Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager,
    private val loginUseCase: LoginUseCase
) : BaseViewModel(statsDUseCase) {
    enum class PasswordRequirement(val id: Int) {
        LENGTH(string.password_min_characters),
        CONTAINS_LETTER(string.password_contains_letter),
        CONTAINS_NUMBER(string.password_contains_number),
        CONTAINS_SYMBOL(string.password_contains_symbol),
    }


    // Data Stream
    sealed class Event {
        object SubmissionSuccessful: Event()
        data class OldPasswordIncorrect(val message: String): Event()
    }
    sealed class State {
        object Loading: State()
        object StopLoadingProgressBar: State()
    }

    // Holds the rules in declaration order, LENGTH first, so a list can show each rule's string
    // resource.
    val passwordRequirements = PasswordRequirement.values().toList()

    private val _lengthState = LiveStateProcessor(false)
    val lengthState = _lengthState.asLiveState()
    private val _letterState = LiveStateProcessor(false)
    val letterState = _letterState.asLiveState()
    private val _numberState = LiveStateProcessor(false)
    val numberState = _numberState.asLiveState()
    private val _symbolState = LiveStateProcessor(false)
    val symbolState = _symbolState.asLiveState()

    private val _spinnerState = LiveStateProcessor<State>(State.StopLoadingProgressBar)
    val spinnerState = _spinnerState.asLiveState()

    private val _changePasswordButtonState = LiveStateProcessor(false)
    val changePasswordButtonState: LiveState<Boolean> = _changePasswordButtonState.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    // Filled only by the two update methods and cleared only after a result code of 0, so they
    // always hold the latest typed text until a successful save.
    private var unsavedOldPw: String = ""
    private var unsavedNewPw: String = ""

    // Password Invalidation Subject
    private val _oldPasswordSubject = PublishSubject.create<String>()

    // Each old password is sent to the backend's change-password call with an empty new password.
    // switchMap drops the result of an earlier check when a newer password arrives. onErrorReturn
    // sits inside the inner stream, so a rejected password turns into an emitted value and does
    // not end the outer subscription.
    init {
        // When the old change password view receives a valid password,
        // validate it with the backend
        _oldPasswordSubject.switchMap { oldPassword ->
            loginUseCase.changePassword(oldPassword, "").toObservable()
                .flatMap {
                    // Success is mapped to no emission, so a correct old password produces no
                    // event at all.
                    Observable.empty<Throwable>()
                }
                .onErrorReturn { it }
        }.subscribeScoped(
            onNext = {
                when (it) {
                    // Only error emitted should be the invalid password error
                    is Throwable -> {
                        // A null error message is sent as an empty string.
                        _events.postEvent(
                            Event.OldPasswordIncorrect(it.message ?: "")
                        )
                    }
                }
            }
        )
    }

    fun validateOldPassword(oldPassword: String) {
        // Emit a non-empty password to the old password live data pipeline
        if (oldPassword.count() > 0) {
            // An empty string is never sent, so clearing the field starts no backend check.
            _oldPasswordSubject.onNext(oldPassword)
        }
    }

    // A null password changes no state. For example, "abc1!" sets letter, number and symbol to
    // true and length to false (5 < 8), so the button is disabled.
    fun validatePassword(password: String?) {
        password?.also {
            val hasLetter = StringUtil.hasLetter(it)
            val hasNumber = StringUtil.hasNumber(it)
            val hasSymbol = StringUtil.hasSymbol(it)
            val hasMinLength = it.count() >= 8

            // These post only when the value changes, so repeated keystrokes don't re-notify
            // observers.
            _letterState.postIfNotDuplicate(hasLetter)
            _numberState.postIfNotDuplicate(hasNumber)
            _symbolState.postIfNotDuplicate(hasSymbol)
            _lengthState.postIfNotDuplicate(hasMinLength)

            // Unlike the rule states, the button state is posted on every call, even when it is
            // unchanged.
            _changePasswordButtonState.postValue(hasLetter && hasNumber && hasSymbol && hasMinLength)
        }
    }

    fun updateNewPasswordData(newPassword: String) {
        unsavedNewPw = newPassword
    }

    fun updateOldPasswordData(oldPassword: String) {
        unsavedOldPw = oldPassword
    }

    fun isUnsavedChange(): Boolean {
        return (unsavedNewPw.count() > 0) || (unsavedOldPw.count() > 0)
    }

    // Checks the stored text again instead of reading the posted states, and also requires a
    // non-empty old password. If any check fails, the click does nothing.
    fun onSaveChangesClicked() {
        // Double check validation
        val hasLetter = StringUtil.hasLetter(unsavedNewPw)
        val hasNumber = StringUtil.hasNumber(unsavedNewPw)
        val hasSymbol = StringUtil.hasSymbol(unsavedNewPw)
        val hasMinLength = unsavedNewPw.length >= 8

        val validated = unsavedOldPw.count() > 0
            && unsavedNewPw.count() > 0
            && hasLetter
            && hasNumber
            && hasSymbol
            && hasMinLength

        if (validated) {
            changePassword(unsavedOldPw, unsavedNewPw)
        }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        loginUseCase.changePassword(
            oldPassword,
            newPassword
        ).doOnSubscribe {
            // Loading is posted when the request starts, and both outcomes below post
            // StopLoadingProgressBar, so the spinner is stopped on both success and failure.
            _spinnerState.postValue(
                State.Loading
            )
        }.subscribeScoped(
            onError = {
                Logger.exception(
                    LOG_TAG,
                    "Error changing password", it
                )
                _events.postEvent(
                    Event.OldPasswordIncorrect(
                        it.message ?: ""
                    )
                )

                _spinnerState.postValue(
                    State.StopLoadingProgressBar
                )
            },
            onSuccess = {
                updateChangePasswordSubmissionState(it.resultCode)
                _spinnerState.postValue(
                    State.StopLoadingProgressBar
                )
            }
        )
    }

    // Any non-zero result code keeps the unsaved text and posts no event, so the screen gets no
    // success signal.
    private fun updateChangePasswordSubmissionState(resultCode: Int) {
        if (resultCode == 0) {
            unsavedNewPw = ""
            unsavedOldPw = ""
            _events.postEvent(Event.SubmissionSuccessful)
        }
    }
}

private const val LOG_TAG = "UpdatePasswordViewModel"
