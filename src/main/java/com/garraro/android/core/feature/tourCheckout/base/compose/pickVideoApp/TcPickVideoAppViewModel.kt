/*
 * Runs a screen where the user picks one video-call app and enters an id for it, validating that
 * id by app type. Each active app gets a display model whose mutable state holds a DataEntry,
 * which carries the typed value and a per-app validator. onUserIdChange updates the selected
 * entry, onOptionSelected blurs the previous choice and switches, and onCtaClick either passes a
 * valid selection to the subclass's onCtaSuccessClick or shows the error state. The same videoApps
 * list goes into State, so edits to its entries are seen through state.value.videoApps.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.TcResources
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData
import com.garraro.android.core.model.tours.VideoCallApp

abstract class TcPickVideoAppViewModel(
    private val resources: TcResources,
    private val tracker: TcPickVideoAppTracker,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val flowData: PtcFlowData? = null,
) : TcViewModel<TcPickVideoAppModel.State, TcPickVideoAppModel.Effect>(),
    TcPickVideoAppModel.UiHandler {

    /**
     * Set on any CTA click that has a selection and never reset. After that, getCtaIsEnabled makes
     * the button follow the entry's validity.
     */
    private var ctaHasBeenClicked = false

    private val videoApps =
        VideoCallApp.activeVideoCallApps.map {
            val error: DataEntry<String, Int?> = when (it) {
                // Skype only needs a non-blank id, Meet and WhatsApp are checked as phones, Zoom
                // as email, and FaceTime by getFaceTimeErrorTextId. Any other app's validator
                // never returns an error.
                VideoCallApp.SKYPE -> DataEntry("") { id -> getRequiredFieldErrorTextId(id) }
                VideoCallApp.FACETIME -> DataEntry("") { id -> getFaceTimeErrorTextId(id) }
                VideoCallApp.MEET -> DataEntry("") { id -> getPhoneErrorTextId(id) }
                VideoCallApp.ZOOM -> DataEntry("") { id -> getEmailErrorTextId(id) }
                VideoCallApp.WHATSAPP -> DataEntry("") { id -> getPhoneErrorTextId(id) }
                else -> DataEntry("") { null }
            }
            TcVideoAppDisplayModel(it, mutableStateOf(error))
        }.toMutableStateList()

    /**
     * A null flowData gives the scheduleTour label.
     */
    override fun createInitialState(): TcPickVideoAppModel.State =

        TcPickVideoAppModel.State(
            if (flowData?.shouldNavigateToAboutYourselfScreen() == true) {
                resources.next
            } else {
                resources.scheduleTour
            },
            videoApps
        )

    override fun onUserIdChange(userId: String, index: Int) {
        // Only digits are counted, so "(555) 123-4567" (10 digits) is accepted. Input with 11 or
        // more digits is dropped without touching state.
        when (videoApps[index].videoCallApp) {
            VideoCallApp.MEET,
            VideoCallApp.WHATSAPP -> {
                // Phone-based apps accept at most 10 digits
                if (userId.filter { char -> char.isDigit() }.length > 10) return
            }
            else -> Unit
        }

        // The entry is replaced rather than mutated, so Compose sees the change. The stored value
        // is trimmed.
        val appIdEntry = videoApps[index].appUserId.value.reduce(DataEntry.Intent.UpdateValue(userId.trim()))
        videoApps[index].appUserId.value = appIdEntry
        emitState { copy(ctaIsEnabled = getCtaIsEnabled(appIdEntry)) }
    }

    override fun onOptionSelected(index: Int) {
        // The previous selection is blurred only if it holds non-blank text, so an untouched empty
        // field isn't flagged when the user moves away.
        state.value.selectedOptionIndex?.run {
            val appId = state.value.videoApps[this].appUserId.value.value
            if (appId.isNotBlank()) {
                state.value.videoApps[this].appUserId.value =
                    state.value.videoApps[this].appUserId.value.reduce(DataEntry.Intent.OnBlur)
            }
        }

        // The CTA stays enabled for the new choice unless its entry is invalid and already showing
        // an error.
        val isValid = state.value.videoApps[index].appUserId.value.isInvalidAndDisplay.not()
        tracker.onVideoAppClick(state.value.videoApps[index].videoCallApp)
        emitState {
            copy(
                ctaIsEnabled = isValid,
                selectedOptionIndex = index
            )
        }
    }

    override fun onCtaClick() {
        val selectedOptionIndex = state.value.selectedOptionIndex

        if (selectedOptionIndex != null) {
            ctaHasBeenClicked = true
            val selectedApp = state.value.videoApps[selectedOptionIndex]
            val isValid = selectedApp.appUserId.value.isValid
            tracker.onCtaClick(isValid)
            if (isValid) {
                onCtaSuccessClick(state.value.videoApps[selectedOptionIndex])
            } else {
                // Blurring the invalid entry lets its field error show alongside the general error
                // state.
                selectedApp.appUserId.value =
                    selectedApp.appUserId.value.reduce(DataEntry.Intent.OnBlur)
                showErrorState()
            }
        } else {
            // With no selection, the click is tracked as invalid.
            tracker.onCtaClick(false)
            showErrorState()
        }
    }

    abstract fun onCtaSuccessClick(videoApp: TcVideoAppDisplayModel)

    override fun onErrorDismiss() {
        emitState { copy(hasError = false) }
    }

    /**
     * Before the first CTA click this returns true even for an invalid id. After that click it
     * returns isValid.
     */
    private fun getCtaIsEnabled(appIdEntry: DataEntry<String, Int?>): Boolean {
        return if (ctaHasBeenClicked) appIdEntry.isValid else true
    }

    @StringRes
    private fun getRequiredFieldErrorTextId(appName: String = ""): Int? =
        if (appName.isBlank()) R.string.required_field else null

    @StringRes
    private fun getPhoneErrorTextId(phone: String = ""): Int? =
        if (!isValidPhoneUseCase(phone)) R.string.tc_validation_error_phone else null

    @StringRes
    private fun getEmailErrorTextId(email: String = ""): Int? =
        if (!isValidEmailUseCase(email)) R.string.tc_validation_error_email else null

    @StringRes
    private fun getFaceTimeErrorTextId(appId: String = ""): Int? =
        if (appId.hasOnlyDigits()) {
            getPhoneErrorTextId(appId)
        } else if (appId.contains("@")) {
            getEmailErrorTextId(appId)
        } else {
            R.string.facetime_error
        }

    /**
     * hasError stays set until onErrorDismiss. ctaIsEnabled is recomputed by the next edit or
     * selection.
     */
    private fun showErrorState() {
        emitState {
            copy(
                ctaIsEnabled = false,
                hasError = true
            )
        }
    }

    /**
     * Returning false for an empty string keeps an empty FaceTime id out of the phone check.
     */
    private fun String.hasOnlyDigits(): Boolean {
        if (isEmpty()) return false
        for (char in this) {
            if (!char.isDigit()) {
                return false
            }
        }
        return true
    }
}
