/*
 * Runs a screen where the user types an email address and invites it into a login group of the
 * membership type given at creation. Typing updates a Compose-backed State and turns the send
 * button on only for a valid email. Sending goes straight to addEmail, unless a comment has been
 * entered, in which case a warning dialog first asks the user to confirm. addEmail runs the invite
 * use case, then either shows an error dialog or posts Finished.
 */
package com.garraro.android.core.viewmodel.favorites

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.R
import com.garraro.android.core.domain.InviteGroupMemberUseCase
import com.garraro.android.core.domain.SharedSearchUseCase
import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The membership type and tracking controller come in through Factory.create; the two use cases
 * are injected.
 */
class InviteGroupMemberViewModel @AssistedInject constructor(
    @Assisted private val loginGroupMembershipType: LoginGroupMembershipType,
    @Assisted private val trackingController: InviteGroupMemberTrackingController,
    private val inviteGroupMemberUseCase: InviteGroupMemberUseCase,
    private val sharedSearchUseCase: SharedSearchUseCase
) : BaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            loginGroupMembershipType: LoginGroupMembershipType,
            trackingController: InviteGroupMemberTrackingController
        ): InviteGroupMemberViewModel
    }

    /**
     * The Int fields hold string resource ids; a null warningDialogBody or errorDialog means that
     * dialog is hidden.
     */
    data class State(
        val isLoading: Boolean = false,
        @StringRes val title: Int,
        @StringRes val body: Int,
        @StringRes val textFieldHint: Int,
        val textField: String = "",
        val sendInviteButtonEnabled: Boolean = false,
        @StringRes val warningDialogBody: Int? = null,
        @StringRes val errorDialog: Int? = null
    ) {

        companion object {
            fun initialState() = State(
                isLoading = false,
                title = R.string.invite_group_member_primary_title,
                body = R.string.invite_group_member_primary_body,
                textFieldHint = R.string.invite_group_member_primary_text_hint_generic
            )
        }
    }

    sealed class Event {
        object Back : Event()
        object Finished : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events

    /**
     * Backed by Compose state, so any composable that reads state recomposes whenever the setter
     * assigns a new copy.
     */
    private val stateStore: MutableState<State> = mutableStateOf(State.initialState())
    var state: State
        get() = stateStore.value
        set(value) {
            stateStore.value = value
        }

    /**
     * Tracks every change, including ones that leave the address invalid.
     */
    fun onTextFieldChanged(value: String) {
        trackingController.trackTextChanged()
        state = state.copy(
            textField = value,
            sendInviteButtonEnabled = Util.isValidEmail(value)
        )
    }

    fun onSendClicked() {
        // A call with invalid text does nothing, not even tracking a submission.
        if (!Util.isValidEmail(state.textField)) return
        trackingController.trackSubmission()

        // With a comment entered, the invite waits until onConfirmShareClicked; dismissing the
        // warning cancels it.
        if (!sharedSearchUseCase.hasEnteredComment()) {
            addEmail()
        } else {
            state = state.copy(warningDialogBody = R.string.share_private_comments_search_partner_message)
        }
    }

    fun onBackClicked() {
        _events.postEvent(Event.Back)
    }

    fun onConfirmShareClicked() {
        // The warning is cleared before the request starts, so the dialog closes while loading
        // shows.
        state = state.copy(warningDialogBody = null)
        addEmail()
    }

    fun onWarningDialogDismissed() {
        state = state.copy(warningDialogBody = null)
    }

    fun onErrorDialogDismissed() {
        state = state.copy(errorDialog = null)
    }

    /**
     * Sends whatever address is in state.textField when this runs.
     */
    private fun addEmail() {
        state = state.copy(isLoading = true)
        subscribeScoped(
            inviteGroupMemberUseCase.addMember(state.textField, loginGroupMembershipType),
            {
                // error
                state =
                    state.copy(isLoading = false, errorDialog = R.string.invite_group_member_primary_error)
            },
            {
                // Loading is cleared before Finished is posted, so the screen does not stay in its
                // loading state.
                state = state.copy(isLoading = false)
                _events.postEvent(Event.Finished)
            }
        )
    }
}
