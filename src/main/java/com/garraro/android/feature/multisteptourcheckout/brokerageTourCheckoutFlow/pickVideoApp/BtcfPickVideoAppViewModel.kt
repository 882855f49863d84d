/*
 * Drives the screen where the user picks a video-call app and enters their ID for it during
 * brokerage tour checkout. One display model is built per active app, each holding a DataEntry
 * whose validator depends on the app. UI events arrive through handleEvent and change either the
 * selected index in the StateFlow or an entry held in Compose state. On the CTA, the selected
 * entry is validated, and it then either emits a CtaClick effect or is reduced with OnBlur. The
 * CTA label follows the customer status streamed from TourUseCase.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.model.tours.VideoCallApp
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BtcfPickVideoAppViewModel @Inject constructor(
    private val resources: BtcfResources,
    private val tracker: BtcfPickVideoAppTracker,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val isValidNameUseCase: IsValidNameUseCase,
    private val tourUseCase: TourUseCase
) : ViewModel(), BtcfUiHandler<BtcfPickVideoAppContract.Event> {

    /**
     * Each app gets an empty entry and a validator chosen by app type; apps outside the listed
     * cases get a validator returning null, so any value counts as valid for them.
     */
    private val videoApps = VideoCallApp.activeVideoCallApps.map { app ->
        val initialValue = ""

        val dataEntry = when (app) {
            VideoCallApp.SKYPE -> {
                DataEntry(initialValue, false, ::getRequiredFieldErrorTextId)
            }
            VideoCallApp.FACETIME -> {
                DataEntry(initialValue, false, ::getFaceTimeErrorTextId)
            }
            VideoCallApp.ZOOM -> {
                DataEntry(initialValue, false, ::getEmailErrorTextId)
            }
            VideoCallApp.MEET,
            VideoCallApp.WHATSAPP -> {
                DataEntry(initialValue, false, ::getPhoneErrorTextId)
            }
            else -> DataEntry(initialValue, false) { null }
        }

        // Wrapping each entry in mutableStateOf lets onUserIdChange replace it and trigger
        // recomposition without copying State.
        BtcfVideoAppDisplayModel(app, mutableStateOf(dataEntry))
    }.toMutableStateList()

    /**
     * State holds this same list instance, so entry edits happen outside _state.update.
     */
    private val _state = MutableStateFlow(
        BtcfPickVideoAppContract.State(
            ctaText = resources.next,
            videoApps = videoApps
        )
    )
    val state: StateFlow<BtcfPickVideoAppContract.State> = _state.asStateFlow()
    /**
     * With no replay or buffer, an effect emitted while nothing is collecting is dropped.
     */
    private val _effect = MutableSharedFlow<BtcfPickVideoAppContract.Effect>()
    val effect: SharedFlow<BtcfPickVideoAppContract.Effect> = _effect.asSharedFlow()

    init {
        // Collection runs for the ViewModel's lifetime, so the CTA text is recomputed on every new
        // customer status.
        viewModelScope.launch {
            tourUseCase.customerStatus.collect { customerStatus ->
                updateCtaText(customerStatus)
            }
        }
    }

    override fun handleEvent(event: BtcfPickVideoAppContract.Event) {
        when (event) {
            is BtcfPickVideoAppContract.Event.OnOptionSelected -> {
                // The index is used directly against the list, so it must come from the displayed
                // options.
                tracker.onVideoAppClick(
                    state.value.videoApps[event.index].videoCallApp
                )
                _state.update { state ->
                    state.copy(selectedOptionIndex = event.index)
                }
            }
            is BtcfPickVideoAppContract.Event.OnUserIdChange -> onUserIdChange(event.userId, event.index)
            BtcfPickVideoAppContract.Event.OnCtaClick -> onCtaClick()
            BtcfPickVideoAppContract.Event.OnErrorDismiss -> _state.update { it.copy(hasError = false) }
        }
    }

    private fun onUserIdChange(userId: String, index: Int) {
        // For Meet and WhatsApp, only digits are counted: "(555) 123-45678" has 11 digits, so the
        // input is ignored and the previous value stays. The typed text, formatting included, is
        // what gets stored when accepted.
        when (videoApps[index].videoCallApp) {
            VideoCallApp.MEET,
            VideoCallApp.WHATSAPP -> {
                // Don't allow entry of more than 10 digits
                val sanitizedUserEntry = userId.filter { it.isDigit() }
                if (sanitizedUserEntry.length > 10) {
                    return
                }
            }
            else -> Unit
        }
        // The new entry comes from reducing the current one with the trimmed text, and assigning
        // it to the state holder updates the UI.
        videoApps[index].appUserId.value = videoApps[index].appUserId.value
            .reduce(
                DataEntry.Intent.UpdateValue(
                    userId.trim()
                )
            )
    }

    private fun onCtaClick() {
        val selectedOption = state.value.selectedOptionIndex
        // If no app is picked, the error is shown.
        if (selectedOption == null) {
            // Only selection-less clicks reach here, so the tracker gets false and hasError shows
            // the pick-an-app error until OnErrorDismiss clears it.
            tracker.onCtaClick(false)
            _state.update { it.copy(hasError = true) }
        } else {
            val app = state.value.videoApps[selectedOption]
            val isValid = app.appUserId.value.isValid()
            tracker.onCtaClick(isValid)
            if (isValid) {
                emitEffect(BtcfPickVideoAppContract.Effect.CtaClick(app))
            } else {
                // An invalid entry emits no effect and is instead reduced with OnBlur, leaving the
                // user on this screen.
                app.appUserId.value = app.appUserId.value.reduce(DataEntry.Intent.OnBlur)
            }
        }
    }

    /**
     * Each validator returns a string resource id for the error, or null when the entry passes.
     */
    private fun getRequiredFieldErrorTextId(entry: String = ""): Int? {
        val fieldValid = isValidNameUseCase(entry)
        return if (!fieldValid) R.string.required_field else null
    }

    private fun getPhoneErrorTextId(entry: String = ""): Int? {
        val phoneValid = isValidPhoneUseCase(entry)
        return if (!phoneValid) R.string.btcf_validation_error_phone else null
    }

    private fun getEmailErrorTextId(entry: String = ""): Int? {
        val emailValid = isValidEmailUseCase(entry)
        return if (!emailValid) R.string.btcf_validation_error_email else null
    }

    private fun getFaceTimeErrorTextId(entry: String = ""): Int? {
        return when {
            hasOnlyDigits(entry) -> {
                val phoneValid = isValidPhoneUseCase(entry)
                return if (!phoneValid) R.string.btcf_validation_error_phone else null
            }
            entry.contains("@") -> {
                val emailValid = isValidEmailUseCase(entry)
                return if (!emailValid) R.string.btcf_validation_error_email else null
            }
            else -> R.string.facetime_error
        }
    }

    private fun hasOnlyDigits(entry: String): Boolean {
        // An empty entry is not treated as digits, so "" falls through to facetime_error.
        if (entry.isEmpty()) {
            return false
        }
        return entry.all { it.isDigit() }
    }

    private fun emitEffect(effect: BtcfPickVideoAppContract.Effect) {
        // Launched in viewModelScope so callers stay non-suspending while emit waits for
        // collectors.
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    private fun updateCtaText(
        status: CustomerTouringQualificationsResult
    ) {
        // If either SMS verification or a qualification question is still pending, another step
        // follows, so the label is "next"; only when both are false does it read "schedule tour".
        val ctaText = if (status.shouldShowSmsVerification || status.shouldShowQualificationQuestion) {
            resources.next
        } else {
            resources.scheduleTour
        }
        _state.update {
            it.copy(
                ctaText = ctaText
            )
        }
    }
}
