/*
 * Checks the contact text a user enters for a chosen video-call app and keeps the choice as state.
 * onNext copies it into the shared PartnerTourData. The caller picks which verify method suits the
 * app and passes it to videoCallAppSelected.
 */
package com.garraro.feature.askaquestion.ui.viewmodel

import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.tours.VideoCallApp
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AskAQuestionVideoChatViewModel @AssistedInject constructor(
    @Assisted private val partnerTourData: PartnerTourData,
): BaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(partnerTourData: PartnerTourData): AskAQuestionVideoChatViewModel
    }

    private val _state = LiveStateProcessor<State>(State.Initial)
    val state = _state.asLiveState()


    fun verifyPhone(phone: String): Boolean {
        // Non-digits are removed first, so "(555) 123-4567" is checked as "5551234567".
        return Util.isValidPhone(phone.filter { it.isDigit() })
    }

    fun verifyText(text: String): Boolean {
        return text.isNotBlank()
    }

    fun verifyEmail(email: String): Boolean {
        return Util.isValidEmail(email)
    }

    fun videoCallAppSelected(type: VideoCallApp, text: String, verify: (String) -> Boolean) {
        // Validity is computed once, when the selection is posted, and kept in the state.
        _state.postValue(State.Selected(type, text, verify(text)))
    }

    /**
     * Does nothing unless the current state is Selected. It copies the value whether or not valid
     * is true.
     */
    fun onNext() {
        (_state.value as? State.Selected)?.also {
            partnerTourData.videoAppPreference = it.videoCallApp.id
            partnerTourData.videoAppContactInfo = it.value
            partnerTourData.isVideoTour = true
        }
    }



    sealed class State {
        object Initial: State()
        data class Selected(
            val videoCallApp: VideoCallApp,
            val value: String = "",
            val valid: Boolean = false
        ): State()
    }
}
