/*
 * Backs a change-password screen. It stores the old and new passwords the user types and checks
 * the new one against four rules: a letter, a number, a symbol and at least 8 characters. Each
 * rule's result, the button's enabled flag and the spinner are exposed as observable state. Old
 * passwords can be checked early through a subject, and only failures come back, as
 * OldPasswordIncorrect events. Saving reads only the stored fields, so the update methods must be
 * called first; the fields are cleared on result code 0.
 */
package com.garraro.android.core.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.viewmodel.UpdatePasswordViewModel.Event.OldPasswordIncorrect
import com.garraro.android.core.viewmodel.UpdatePasswordViewModel.Event.SubmissionSuccessful
import com.garraro.android.core.viewmodel.UpdatePasswordViewModel.State.Loading
import com.garraro.android.core.viewmodel.UpdatePasswordViewModel.State.StopLoadingProgressBar
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

private const val LOG_TAG = "UpdatePasswordViewModel"

class UpdatePasswordViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager,
    private val loginUseCase: LoginUseCase
) : BaseViewModel(statsDUseCase) {
    /**
     * Enum entries in declaration order, length first, for the screen to list as requirement
     * labels.
     */
    val passwordRequirements = PasswordRequirement.values().toList()
    private val _lengthState = LiveStateProcessor(false)
    private val _letterState = LiveStateProcessor(false)
    private val _numberState = LiveStateProcessor(false)
    private val _symbolState = LiveStateProcessor(false)
    private val _spinnerState = LiveStateProcessor<State>(StopLoadingProgressBar)
    private val _changePasswordButtonState = LiveStateProcessor(false)
    private val _events = LiveEventProcessor<Event>()

    val lengthState: LiveState<Boolean> = _lengthState.asLiveState()
    val letterState: LiveState<Boolean> = _letterState.asLiveState()
    val numberState: LiveState<Boolean> = _numberState.asLiveState()
    val symbolState: LiveState<Boolean> = _symbolState.asLiveState()
    val spinnerState: LiveState<State> = _spinnerState.asLiveState()
    val changePasswordButtonState: LiveState<Boolean> = _changePasswordButtonState.asLiveState()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Both start empty. isUnsavedChange and onSaveChangesClicked read only these fields, never the
     * rule states.
     */
    private var unsavedOldPw: String = ""
    private var unsavedNewPw: String = ""

    /**
     * switchMap drops the check still in flight when a newer password arrives, so only the latest
     * entry's error can be posted.
     */
    private val _oldPasswordSubject: PublishSubject<String> = PublishSubject.create()

    init {
        // The old password is checked by attempting a change with an empty new password;
        // only the resulting errors are emitted.
        _oldPasswordSubject.switchMap { pw ->
            loginUseCase.changePassword(pw, "")
                .toObservable()
                .flatMap { Observable.empty<Throwable>() }
                .onErrorReturn { e -> e }
        }.subscribeScoped(
            onNext = {
                _events.postEvent(OldPasswordIncorrect(it.message ?: ""))
            }
        )
    }

    /**
     * Empty input is ignored, so clearing the field starts no check call.
     */
    fun validateOldPassword(oldPassword: String) {
        if (oldPassword.isNotEmpty()) {
            _oldPasswordSubject.onNext(oldPassword)
        }
    }

    /**
     * A null password returns early and leaves every state as it was. For example, "abc12!xy"
     * passes all four rules, so the button becomes true. "abc12!x" has 7 characters, so length and
     * the button become false.
     */
    fun validatePassword(password: String?) {
        password ?: return

        val containsLetter = StringUtil.hasLetter(password)
        val containsNumber = StringUtil.hasNumber(password)
        val containsSymbol = StringUtil.hasSymbol(password)
        val includesMinimumChars = password.length >= 8

        _letterState.postIfNotDuplicate(containsLetter)
        _numberState.postIfNotDuplicate(containsNumber)
        _symbolState.postIfNotDuplicate(containsSymbol)
        _lengthState.postIfNotDuplicate(includesMinimumChars)
        // The button value is posted on every call, even when it repeats, unlike the four rule
        // states.
        _changePasswordButtonState.postValue(
            containsLetter &&
                containsNumber &&
                containsSymbol &&
                includesMinimumChars
        )
    }

    fun updateNewPasswordData(newPassword: String) {
        unsavedNewPw = newPassword
    }

    fun updateOldPasswordData(oldPassword: String) {
        unsavedOldPw = oldPassword
    }

    /**
     * True while either field holds text, including after a failed save, since only result code 0
     * clears them.
     */
    fun isUnsavedChange() = unsavedNewPw.isNotEmpty() || unsavedOldPw.isNotEmpty()

    /**
     * Repeats the rules from validatePassword on the stored new password. If the old password is
     * empty or any rule fails, nothing is sent and no event is posted.
     */
    fun onSaveChangesClicked() {
        val containsLetter = StringUtil.hasLetter(unsavedNewPw)
        val containsNumber = StringUtil.hasNumber(unsavedNewPw)
        val containsSymbol = StringUtil.hasSymbol(unsavedNewPw)
        val includesMinimumChars = unsavedNewPw.length >= 8
        if (unsavedOldPw.isNotEmpty() &&
            unsavedNewPw.isNotEmpty() &&
            containsLetter &&
            containsNumber &&
            containsSymbol &&
            includesMinimumChars
        ) {
            changePassword(unsavedOldPw, unsavedNewPw)
        }
    }

    /**
     * doOnSubscribe posts Loading when the request starts, and both outcomes post
     * StopLoadingProgressBar. Any error, whatever its cause, is logged and reported as
     * OldPasswordIncorrect with its message, or an empty string if the message is null.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        loginUseCase.changePassword(oldPassword, newPassword)
            .doOnSubscribe {
                _spinnerState.postValue(Loading)
            }
            .subscribeScoped(
                onError = {
                    Logger.exception(LOG_TAG, "Error changing password", it)
                    _events.postEvent(OldPasswordIncorrect(it.message ?: ""))
                    _spinnerState.postValue(StopLoadingProgressBar)
                },
                onSuccess = {
                    updateChangePasswordSubmissionState(it.resultCode)
                    _spinnerState.postValue(StopLoadingProgressBar)
                }
            )
    }

    /**
     * Only code 0 is handled. Other codes post no event and keep the stored passwords.
     */
    private fun updateChangePasswordSubmissionState(resultCode: Int) {
        when (resultCode) {
            0 -> {
                unsavedNewPw = ""
                unsavedOldPw = ""
                _events.postEvent(SubmissionSuccessful)
            }
        }
    }

    sealed class Event {
        data class OldPasswordIncorrect(val message: String) : Event()
        object SubmissionSuccessful : Event()
    }

    sealed class State {
        object StopLoadingProgressBar : State()
        object Loading : State()
    }

    /**
     * Each requirement carries the string resource id of its label.
     */
    enum class PasswordRequirement(@StringRes val id: Int) {
        LENGTH(R.string.password_min_characters),
        CONTAINS_LETTER(R.string.password_contains_letter),
        CONTAINS_NUMBER(R.string.password_contains_number),
        CONTAINS_SYMBOL(R.string.password_contains_symbol)
    }
}
