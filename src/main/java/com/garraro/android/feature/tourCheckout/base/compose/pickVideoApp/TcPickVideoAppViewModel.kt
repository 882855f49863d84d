/*
 * Manages the video-call app picker: it holds one editable user id per active app, each checked by
 * a validator chosen for that app, and turns edits, selection and the CTA press into state updates
 * or a CtaClick effect. The same videoApps list is placed in the initial State, so writes to an
 * entry's appUserId are also seen through state.value.videoApps. Once the CTA has been pressed
 * with a selection, CTA enabling after edits follows the edited entry's validity instead of
 * staying on.
 */
package com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

import com.garraro.android.R
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.feature.tourCheckout.base.arch.TcResources
import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppContract.Effect
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppContract.Effect.CtaClick
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppContract.State
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppContract.ViewContract
import com.garraro.android.model.tours.VideoCallApp

class TcPickVideoAppViewModel(
    private val resources: TcResources,
    private val tracker: TcPickVideoAppTracker,
    private val isValidEmailUseCase: IsValidEmailUseCase,
    private val isValidPhoneUseCase: IsValidPhoneUseCase,
    private val isValidNameUseCase: IsValidNameUseCase,
) : TcViewModel<State, Effect>(), ViewContract {

    /**
     * Built once per view model; FaceTime, Skype, Meet/WhatsApp and Zoom get their own error-text
     * factories, and any other active app gets a factory that always returns null.
     */
    private val videoApps: SnapshotStateList<TcVideoAppDisplayModel> = VideoCallApp.getActiveVideoCallApps()
        .map { videoCallApp ->
            TcVideoAppDisplayModel(
                videoCallApp = videoCallApp,
                appUserId = mutableStateOf(
                    when (videoCallApp) {
                        VideoCallApp.FACETIME -> DataEntry("", errorTextIdFactory = this::getFaceTimeErrorTextId)
                        VideoCallApp.SKYPE -> DataEntry("", errorTextIdFactory = this::getRequiredFieldErrorTextId)
                        VideoCallApp.MEET, VideoCallApp.WHATSAPP -> DataEntry("", errorTextIdFactory = this::getPhoneErrorTextId)
                        VideoCallApp.ZOOM -> DataEntry("", errorTextIdFactory = this::getEmailErrorTextId)
                        else -> DataEntry("", errorTextIdFactory = { null })
                    }
                ),
            )
        }.toMutableStateList()

    /**
     * Set only by a CTA press that has a selection, and never reset; until then getCtaIsEnabled
     * returns true even for an empty or invalid entry.
     */
    private var ctaHasBeenClicked = false

    override fun createInitialState() = State(resources.next, videoApps)

    override fun onUserIdChange(userId: String, index: Int) {
        when (videoApps[index].videoCallApp) {
            VideoCallApp.MEET, VideoCallApp.WHATSAPP -> {
                // Only digits are counted, so for Meet or WhatsApp "(555) 123-45678" has 11 digits
                // and the whole edit is dropped, keeping the previous value.
                val digitsOnly = userId.filter { it.isDigit() }
                if (digitsOnly.length > 10) return
            }

            else -> {}
        }

        val appUserId = videoApps[index].appUserId
        val newAppUserId = appUserId.value.reduce(DataEntry.Intent.UpdateValue(userId.trim()))
        appUserId.value = newAppUserId
        emitState { copy(ctaIsEnabled = getCtaIsEnabled(newAppUserId)) }
    }

    override fun onOptionSelected(index: Int) {
        // The entry being left gets OnBlur only if it has non-blank text; a blank entry is left
        // without that intent.
        if (state.value.selectedOptionIndex != null) {
            state.value.videoApps[state.value.selectedOptionIndex!!].apply {
                if (appUserId.value.value.isNotBlank()) {
                    appUserId.value = appUserId.value.reduce(DataEntry.Intent.OnBlur)
                }
            }
        }
        val tcVideoAppDisplayModel = state.value.videoApps[index]
        // The CTA is enabled for the new choice unless its entry is invalid and set to display its
        // error.
        val isCtaEnabled = !tcVideoAppDisplayModel.appUserId.value.isInvalidAndDisplay()
        tracker.onVideoAppClick(tcVideoAppDisplayModel.videoCallApp)
        emitState { copy(ctaIsEnabled = isCtaEnabled, selectedOptionIndex = index) }
    }

    override fun onCtaClick() {
        val selectedOptionIndex = state.value.selectedOptionIndex

        if (selectedOptionIndex != null) {
            ctaHasBeenClicked = true
            val tcVideoAppDisplayModel = state.value.videoApps[selectedOptionIndex]
            val dataEntry = tcVideoAppDisplayModel.appUserId.value
            val isValid = dataEntry.isValid()

            tracker.onCtaClick(isValid)

            // An invalid entry is blurred and the error state is shown; the effect is emitted only
            // for a valid entry.
            if (isValid) {
                emitEffect { CtaClick(tcVideoAppDisplayModel) }
            } else {
                tcVideoAppDisplayModel.apply {
                    appUserId.value = appUserId.value.reduce(DataEntry.Intent.OnBlur)
                }
                showErrorState()
            }
        } else {
            // With nothing selected the press is tracked as invalid and the error is shown, but
            // ctaHasBeenClicked stays false.
            tracker.onCtaClick(false)
            showErrorState()
        }
    }

    override fun onErrorDismiss() {
        // Only hasError is cleared; ctaIsEnabled stays false until the next edit or selection
        // recomputes it.
        emitState { copy(hasError = false) }
    }

    private fun getCtaIsEnabled(dataEntry: DataEntry<String, Int?>) =
        !ctaHasBeenClicked || dataEntry.isValid()

    @VisibleForTesting
    internal fun getRequiredFieldErrorTextId(field: String = "") = if (isValidNameUseCase(field)) {
        null
    } else {
        R.string.required_field
    }

    @VisibleForTesting
    internal fun getPhoneErrorTextId(phone: String = "") = if (isValidPhoneUseCase(phone)) {
        null
    } else {
        R.string.tc_validation_error_phone
    }

    @VisibleForTesting
    internal fun getEmailErrorTextId(email: String = "") = if (isValidEmailUseCase(email)) {
        null
    } else {
        R.string.tc_validation_error_email
    }

    // Digits only are checked as a phone number, anything with "@" as an e-mail address
    @VisibleForTesting
    internal fun getFaceTimeErrorTextId(appleId: String = "") = if (hasOnlyDigits(appleId)) {
        if (isValidPhoneUseCase(appleId)) {
            null
        } else {
            R.string.tc_validation_error_phone
        }
    } else {
        if (appleId.contains("@")) {
            if (isValidEmailUseCase(appleId)) {
                null
            } else {
                R.string.tc_validation_error_email
            }
        } else {
            // Any id that is neither digits-only nor contains "@", such as "john" or an empty
            // string, gets the FaceTime-specific error.
            R.string.facetime_error
        }
    }

    private fun showErrorState() {
        emitState { copy(ctaIsEnabled = false, hasError = true) }
    }

    private fun hasOnlyDigits(str: String?): Boolean {
        // Returns false for null or empty input, which sends an empty FaceTime id down the
        // non-digit branch.
        if (str.isNullOrEmpty()) return false
        for (ch in str) {
            if (!ch.isDigit()) {
                return false
            }
        }
        return true
    }
}
