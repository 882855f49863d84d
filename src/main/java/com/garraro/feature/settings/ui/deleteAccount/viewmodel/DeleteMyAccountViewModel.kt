package com.garraro.feature.settings.ui.deleteAccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.logging.Logger
import com.garraro.feature.settings.ui.deleteAccount.useCase.DeleteMyAccountUseCase
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for the delete account feature.
 */
class DeleteMyAccountViewModel @Inject constructor(
    private val deleteMyAccountUseCase: DeleteMyAccountUseCase,
    private val loginManager: LoginManager
) : BaseViewModel() {
    private val logTag = "DeleteMyAccountViewModel"

    /**
     * The current state of the view.
     */
    var state: State by mutableStateOf(State.DialogClosed)
        /**
         * State changes only through updateState and the reducers.
         */
        private set

    /**
     * AccountDeleted is posted only after the delete succeeds; a logout error is logged, and the
     * dialog is still closed and AccountDeleted posted.
     */
    private val _output = LiveEventProcessor<Output>()

    /**
     * The output of this ViewModel.
     */
    val output: LiveEvent<Output> = _output.asLiveEvent()

    /**
     * Call this function when the user clicks the button to open the account deleting dialog.
     */
    fun onOpenClick() {
        updateState(Intent.OpenDialog)
    }

    /**
     * Call this when the user dismisses the dialog.
     */
    fun onDismiss() {
        updateState(Intent.CloseDialog.Dismiss)
    }

    /**
     * Call this when the user confirms the dialog.
     */
    fun onDeleteAccountClick() {
        // Logout starts only after the delete call returns without throwing; the delete runs in
        // viewModelScope, while the logout subscription is added to compositeDisposable.
        viewModelScope.launch {
            // Delete the account.
            try {
                // Throwable is caught, so any failure, including cancellation, ends in the Error
                // state.
                deleteMyAccountUseCase.invoke()
            } catch (throwable: Throwable) {
                Logger.exception(logTag, "Error deleting account: ${throwable.message}")
                // The reducer ignores the current state, so Error replaces whatever was shown.
                updateState(Message.DeleteError(throwable))
                // Returning skips logout, so the user stays signed in when deletion fails.
                return@launch
            }
            // Log out after deleting the account.
            loginManager.logOut()
                .subscribeBy(
                    onComplete = {
                        updateState(Intent.CloseDialog.Confirm)
                        _output.postEvent(Output.AccountDeleted)
                    },
                    onError = { throwable ->
                        Logger.exception(logTag, "Error logging out", throwable)
                        updateState(Intent.CloseDialog.Confirm)
                        _output.postEvent(Output.AccountDeleted)
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Updates the state of the view.
     */
    private fun updateState(intent: Intent) {
        // Intents never look at the current state: OpenDialog always opens and both CloseDialog
        // cases always close, even from Error.
        state = StateReducer.reduce(state = state, intent = intent)
    }

    /**
     * Updates the state of the view.
     */
    private fun updateState(message: Message) {
        state = StateReducer.reduce(state = state, message = message)
    }

    /**
     * The possible states of the view.
     */
    sealed class State {
        /**
         * The confirmation dialog is closed.
         */
        object DialogClosed : State()

        /**
         * The confirmation dialog is opened.
         */
        object DialogOpened : State()

        /**
         * There was an error deleting the account.
         */
        data class Error(val throwable: Throwable) : State()
    }

    /**
     * The events that can update the state of the view.
     */
    sealed class Intent {
        /**
         * Intent for opening the dialog.
         */
        object OpenDialog : Intent()

        /**
         * Intents for closing the dialog.
         */
        sealed class CloseDialog : Intent() {
            /**
             * Intent for confirming the account deletion.
             */
            object Confirm : CloseDialog()

            /**
             * Intent for dismissing the dialog.
             */
            object Dismiss : CloseDialog()
        }
    }

    /**
     * Internal messages that can update the state of the view.
     */
    sealed class Message {
        /**
         * The possible message that was received when there was an error deleting the account.
         */
        data class DeleteError(val throwable: Throwable) : Message()
    }

    /**
     * The output of this ViewModel.
     */
    sealed class Output {
        /**
         * The output for when the account is deleted.
         */
        object AccountDeleted : Output()
    }

    /**
     * State reducer for this ViewModel that converts an intent or a message into a new state.
     */
    object StateReducer {
        /**
         * Update the view state.
         */
        fun reduce(
            state: State,
            intent: Intent
        ): State =
            when (intent) {
                is Intent.OpenDialog -> {
                    // Opening from Error drops the stored throwable.
                    State.DialogOpened
                }

                is Intent.CloseDialog -> {
                    // Confirm and Dismiss yield the same state; only the delete path, after logout
                    // ends, posts AccountDeleted.
                    State.DialogClosed
                }
            }

        /**
         * Update the view state.
         */
        fun reduce(
            state: State,
            message: Message
        ): State =
            when (message) {
                is Message.DeleteError -> State.Error(throwable = message.throwable)
            }
    }
}
