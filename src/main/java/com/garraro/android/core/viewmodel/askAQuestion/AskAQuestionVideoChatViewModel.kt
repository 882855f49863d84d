package com.garraro.android.core.viewmodel.askAQuestion

import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.tours.VideoCallApp
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.askAQuestion.AskAQuestionVideoChatViewModel.State.Initial
import com.garraro.android.core.viewmodel.askAQuestion.AskAQuestionVideoChatViewModel.State.Selected
import com.garraro.android.feature.statsd.StatsDUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * This class handles the interactions for deciding if we contact an agent for an informal
 * video chat
 */
class AskAQuestionVideoChatViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted
    private val partnerTourData: PartnerTourData
) : BaseViewModel(statsDUseCase) {
    /**
     * Starts in Initial. onNext has no effect until an app has been selected.
     */
    private val _state = LiveStateProcessor<State>(Initial)
    val state = _state.asLiveState()

    /**
     * Users can submit a valid phone number.
     */

    fun verifyPhone(phone: String) = Util.isValidPhone(phone.filter { it.isDigit() })

    /**
     * Users can submit a username
     */
    fun verifyText(text: String) = text.isNotBlank()

    /**
     * User can submit an email address
     */
    fun verifyEmail(email: String) = Util.isValidEmail(email)

    /**
     * User has selected an option, build the UI
     */
    fun videoCallAppSelected(type: VideoCallApp, text: String, verify: (String) -> Boolean) =
        _state.postValue(Selected(type, text, verify(text)))

    /**
     * User has pressed next, store preference locally
     */
    fun onNext() {
        (_state.value as? Selected)?.let {
            // Only a Selected state is stored. It saves the app id and the entered contact text,
            // and marks the tour as a video tour.
            partnerTourData.setVideoAppPreference(it.videoCallApp.id)
            partnerTourData.setVideoAppContactInfo(it.value)
            partnerTourData.setVideoTour(true)
        }
    }

    /**
     * State
     * Initial - Opportunity to select
     * Selected - Video Call App Selected, format UI
     */
    sealed class State {
        object Initial : State()
        /**
         * valid is the result of the verify function for value at the time of selection. The
         * defaults are an empty value that is not valid.
         */
        data class Selected(
            val videoCallApp: VideoCallApp,
            val value: String = "",
            val valid: Boolean = false
        ) : State()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            partnerTourData: PartnerTourData
        ): AskAQuestionVideoChatViewModel
    }
}
