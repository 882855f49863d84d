/*
 * The view model drives a password-change screen. It checks a candidate new password against four
 * rules and exposes each result, plus whether the submit button is enabled, as live state. It
 * probes the old password as the user enters it, and it submits the change while showing a
 * spinner. Text typed into the two fields is cached through the update methods, and
 * onSaveChangesClicked reruns the rules on the cached new password before calling changePassword.
 * Outcomes reach the screen as one-shot events: an incorrect old password message or a successful
 * submission.
 */
package com.garraro.feature.settings.ui.viewmodel

import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class UpdatePasswordViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val loginUseCase: LoginUseCase,
) : BaseViewModel() {

    /**
     * All four rules in declaration order, each carrying the string resource for its checklist
     * label.
     */
    val passwordRequirements = PasswordRequirement.entries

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
    val changePasswordButtonState = _changePasswordButtonState.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * Cached field text; both empty means no unsaved change, and both are cleared only after a
     * result code of 0.
     */
    private var unsavedOldPw: String = ""
    private var unsavedNewPw: String = ""
    private val _oldPasswordSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Because of switchMap, a newer old password disposes the check still in flight, so only the
     * latest probe can report a failure; a successful probe emits nothing.
     */
    init {
        // Checks the old password by requesting a change with an empty new password;
        // failures are emitted as items so the stream keeps running.
        _oldPasswordSubject.switchMap { oldPassword ->
            loginUseCase.changePassword(oldPassword, "")
                .toObservable()
                .flatMap { Observable.empty<Throwable>() }
                .onErrorReturn { it }
        }.subscribeScoped(onNext = { throwable ->
            _events.postEvent(Event.OldPasswordIncorrect(throwable.message ?: ""))
        })
    }

    /**
     * Empty input is dropped, so clearing the field starts no probe.
     */
    fun validateOldPassword(oldPassword: String) {
        if (oldPassword.isNotEmpty()) {
            _oldPasswordSubject.onNext(oldPassword)
        }
    }

    /**
     * Null input leaves every state unchanged. Example: "abc1!" has a letter, number and symbol
     * but only 5 characters, so the length state and the button go false; "abcd123!" has 8
     * characters and turns all five states true.
     */
    fun validatePassword(password: String?) {
        password?.let { pw ->
            val containsLetter = StringUtil.hasLetter(pw)
            val containsNumber = StringUtil.hasNumber(pw)
            val containsSymbol = StringUtil.hasSymbol(pw)
            val containsLength = pw.length >= 8

            _letterState.postIfNotDuplicate(containsLetter)
            _numberState.postIfNotDuplicate(containsNumber)
            _symbolState.postIfNotDuplicate(containsSymbol)
            _lengthState.postIfNotDuplicate(containsLength)

            _changePasswordButtonState.postValue(
                containsLetter && containsNumber && containsSymbol && containsLength
            )
        }
    }

    fun updateNewPasswordData(newPassword: String) {
        unsavedNewPw = newPassword
    }

    fun updateOldPasswordData(oldPassword: String) {
        unsavedOldPw = oldPassword
    }

    fun isUnsavedChange(): Boolean {
        return unsavedNewPw.isNotEmpty() || unsavedOldPw.isNotEmpty()
    }

    /**
     * The rules are checked again on the cached text, so submission does not depend on the button
     * state the screen last saw.
     */
    fun onSaveChangesClicked() {
        val containsLetter = StringUtil.hasLetter(unsavedNewPw)
        val containsNumber = StringUtil.hasNumber(unsavedNewPw)
        val containsSymbol = StringUtil.hasSymbol(unsavedNewPw)
        val containsLength = unsavedNewPw.length >= 8

        if (
            unsavedOldPw.isNotEmpty() &&
            unsavedNewPw.isNotEmpty() &&
            containsLetter && containsNumber && containsSymbol && containsLength
        ) {
            changePassword(unsavedOldPw, unsavedNewPw)
        }
    }

    /**
     * The spinner turns on when the request is subscribed and off on both success and error. Any
     * error, not only a wrong password, is posted as OldPasswordIncorrect with its message, or
     * empty text when it has none.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        loginUseCase.changePassword(oldPassword, newPassword)
            .doOnSubscribe { _spinnerState.postValue(State.Loading) }
            .subscribeScoped(onError = {
                Logger.exception(LOG_TAG, "Error changing password", it)
                _events.postEvent(Event.OldPasswordIncorrect(it.message ?: ""))
                _spinnerState.postValue(State.StopLoadingProgressBar)
            }, onSuccess = {
                updateChangePasswordSubmissionState(it.resultCode)
                _spinnerState.postValue(State.StopLoadingProgressBar)
            })
    }

    /**
     * Only result code 0 counts as success; any other code posts no event and keeps the cached
     * text, so isUnsavedChange stays true.
     */
    private fun updateChangePasswordSubmissionState(resultCode: Int) {
        when (resultCode) {
            0 -> {
                unsavedNewPw = ""
                unsavedOldPw = ""
                _events.postEvent(Event.SubmissionSuccessful)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "UpdatePasswordViewModel"
    }

    enum class PasswordRequirement(val id: Int) {
        LENGTH(R.string.password_min_characters),
        CONTAINS_LETTER(R.string.password_contains_letter),
        CONTAINS_NUMBER(R.string.password_contains_number),
        CONTAINS_SYMBOL(R.string.password_contains_symbol)
    }

    sealed class State {
        object Loading : State()
        object StopLoadingProgressBar : State()
    }

    sealed class Event {
        data class OldPasswordIncorrect(val message: String): Event()
        object SubmissionSuccessful: Event()
    }

}
