/*
 * Drives an invite screen where the user types an email address and sends it as a group-member
 * invite. All UI values live in one Compose-observable State that each handler replaces with a
 * copy. Typing rechecks the address and toggles the send button. Sending checks it again and, if a
 * comment has already been entered, first shows a warning dialog, so the invite goes out only
 * after the user confirms. The request sets a loading flag, then either shows an error dialog or
 * posts Finished on the one-shot event stream.
 */
package com.garraro.android.viewmodel.favorites

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.garraro.android.R
import com.garraro.android.domain.InviteGroupMemberUseCase
import com.garraro.android.domain.SharedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.util.Util
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class InviteGroupMemberViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted private val loginGroupMembershipType: LoginGroupMembershipType,
    @Assisted private val trackingController: InviteGroupMemberTrackingController,
    private val inviteGroupMemberUseCase: InviteGroupMemberUseCase,
    private val sharedSearchUseCase: SharedSearchUseCase
) : BaseViewModel(statsDUseCase) {

    @AssistedFactory
    interface Factory {
        fun create(
            loginGroupMembershipType: LoginGroupMembershipType,
            trackingController: InviteGroupMemberTrackingController
        ): InviteGroupMemberViewModel
    }

    /**
     * Private processor posts one-shot navigation events; callers get only the read-only LiveEvent
     * view.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> get() = _events

    /**
     * Always replaced with a copy rather than changed in place, so Compose sees each update; the
     * setter is public.
     */
    var state by mutableStateOf(State.initialState())

    fun onTextFieldChanged(value: String) {
        trackingController.trackTextChanged()
        state = state.copy(
            textField = value,
            sendInviteButtonEnabled = Util.isValidEmail(value)
        )
    }

    fun onSendClicked() {
        // Repeats the email check because this call does not depend on sendInviteButtonEnabled; an
        // invalid address returns with no tracking and no request.
        if (!Util.isValidEmail(state.textField)) {
            return
        }
        trackingController.trackSubmission()
        // With a comment entered, only the dialog body is set, and the request waits for
        // onConfirmShareClicked.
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
        // Clears the warning before the request so the dialog closes while loading shows.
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
     * Reads textField when the request starts; both callbacks reset isLoading so the loading state
     * cannot stay on.
     */
    private fun addEmail() {
        state = state.copy(isLoading = true)
        subscribeScoped(
            inviteGroupMemberUseCase.addMember(
                email = state.textField,
                loginGroupMembershipType = loginGroupMembershipType
            ),
            onError = {
                state = state.copy(
                    isLoading = false,
                    errorDialog = R.string.invite_group_member_primary_error
                )
            },
            onSuccess = {
                state = state.copy(isLoading = false)
                _events.postEvent(Event.Finished)
            }
        )
    }

    sealed class Event {
        object Back : Event()
        object Finished : Event()
    }

    /**
     * title, body and textFieldHint are string resource IDs with no defaults, so initialState
     * supplies them; a null dialog ID means that dialog is hidden.
     */
    data class State(
        val isLoading: Boolean = false,
        val title: Int,
        val body: Int,
        val textFieldHint: Int,
        val textField: String = "",
        val sendInviteButtonEnabled: Boolean = false,
        val warningDialogBody: Int? = null,
        val errorDialog: Int? = null
    ) {
        companion object {
            fun initialState(): State {
                return State(
                    title = R.string.invite_group_member_primary_title,
                    body = R.string.invite_group_member_primary_body,
                    textFieldHint = R.string.invite_group_member_primary_text_hint_generic
                )
            }
        }
    }
}
