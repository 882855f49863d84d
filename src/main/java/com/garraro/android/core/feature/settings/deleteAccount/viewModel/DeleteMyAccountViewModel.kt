/*
 * Drives a delete-account confirmation dialog through a small reducer. UI callbacks become Intents
 * and deletion failures become Messages, and StateReducer maps each one to the next State. That
 * State is held in Compose state, so observing UI recomposes when it changes. Confirming runs the
 * deletion use case in viewModelScope, then logs out through an RxJava stream whose subscription
 * is added to the compositeDisposable inherited from BaseViewModel. The dialog closes and a
 * one-shot AccountDeleted output is posted only after deletion succeeds. A failed deletion moves
 * the state to Error instead.
 */
package com.garraro.android.core.feature.settings.deleteAccount.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.settings.deleteAccount.domain.useCase.DeleteMyAccountUseCase
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.launch

class DeleteMyAccountViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val deleteMyAccountUseCase: DeleteMyAccountUseCase,
    private val loginManager: LoginManager,
) : BaseViewModel(statsDUseCase) {
    protected val logTag = "DeleteMyAccountViewModel"

    /**
     * Error carries the throwable from a failed deletion. Any later Intent replaces it, because
     * the reducer never looks at the previous state.
     */
    sealed class State {
        object DialogOpened : State()
        object DialogClosed : State()
        data class Error(val throwable: Throwable) : State()
    }

    sealed class Message {
        data class DeleteError(val throwable: Throwable) : Message()
    }

    sealed class Intent {
        object OpenDialog : Intent()
        sealed class CloseDialog : Intent() {
            object Dismiss : CloseDialog()
            object Confirm : CloseDialog()
        }
    }

    sealed class Output {
        object AccountDeleted : Output()
    }

    /**
     * Both reduce overloads ignore the incoming state, so the result depends only on the intent or
     * message. For example, Dismiss and Confirm both give DialogClosed, whether the dialog was
     * open or already in Error.
     */
    object StateReducer {
        fun reduce(
            state: State,
            intent: Intent,
        ): State =
            when (intent) {
                is Intent.OpenDialog -> State.DialogOpened
                is Intent.CloseDialog -> State.DialogClosed
            }

        fun reduce(
            state: State,
            message: Message,
        ): State =
            when (message) {
                is Message.DeleteError -> State.Error(message.throwable)
            }
    }

    /**
     * The state starts as DialogClosed. The setter is private, so it changes only through the two
     * updateState overloads.
     */
    private val stateHolder = mutableStateOf<State>(State.DialogClosed)
    var state: State
        get() = stateHolder.value
        private set(value) {
            stateHolder.value = value
        }

    /**
     * Processor for one-shot outputs. The output property below is its read-only LiveEvent view
     * for observers.
     */
    val _output = LiveEventProcessor<Output>()
    val output: LiveEvent<Output> = _output.asLiveEvent()

    fun onOpenClick() {
        updateState(Intent.OpenDialog)
    }

    fun onDismiss() {
        updateState(Intent.CloseDialog.Dismiss)
    }

    /**
     * Any Throwable from deletion is logged, becomes the Error state, and ends the coroutine
     * early. Logout is therefore attempted only after a successful deletion, and in that failure
     * case no output is posted.
     */
    fun onDeleteAccountClick() {
        viewModelScope.launch {
            try {
                deleteMyAccountUseCase()
            } catch (exception: Throwable) {
                Logger.exception(logTag, "Error deleting account: ${exception.message}")
                updateState(Message.DeleteError(exception))
                return@launch
            }
            // If logout fails, the error is logged, and since the account is already deleted
            // the dialog is still closed and AccountDeleted is posted.
            loginManager
                .logOut()
                .subscribeBy(
                    onError = { throwable ->
                        Logger.exception(logTag, "Error logging out", throwable)
                        updateState(Intent.CloseDialog.Confirm)
                        _output.postEvent(Output.AccountDeleted)
                    },
                    onComplete = {
                        updateState(Intent.CloseDialog.Confirm)
                        _output.postEvent(Output.AccountDeleted)
                    },
                ).addTo(compositeDisposable)
        }
    }

    /**
     * Each overload sends the change through StateReducer, so intents and messages use one mapping
     * to reach the next State.
     */
    private fun updateState(intent: Intent) {
        state = StateReducer.reduce(state, intent)
    }

    private fun updateState(message: Message) {
        state = StateReducer.reduce(state, message)
    }
}
