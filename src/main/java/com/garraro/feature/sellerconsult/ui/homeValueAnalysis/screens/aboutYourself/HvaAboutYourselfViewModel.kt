/*
 * View model for the home value analysis "about yourself" screen. It builds on the shared base
 * class, which validates the entries and keeps the screen state. When a valid CTA tap arrives, it
 * locks the CTA and marks the screen busy. Then it either submits the name, email and phone
 * entries at once, for a logged-in user, or first asks for an email availability check. All
 * outcomes go out as HvaEvent values on hvaEvent, and onHvaRequestFailed releases the lock.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself

import androidx.lifecycle.viewModelScope

import com.garraro.android.core.feature.sellerContactFlows.base.ScfResources
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaEvent
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaBaseViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HvaAboutYourselfViewModel @Inject constructor(
    isValidNameUseCase: IsValidNameUseCase,
    isValidEmailUseCase: IsValidEmailUseCase,
    isValidPhoneUseCase: IsValidPhoneUseCase,
    getCurrentLoginUseCase: GetCurrentLoginUseCase,
    signUserUpUseCase: SignUserUpUseCase,
    displayUtil: DisplayUtil,
    tracker: HvaAboutYourselfTracker,
    resources: ScfResources,
    bouncer: Bouncer,
) : ScfAboutYourselfBaseViewModel(
    isValidNameUseCase = isValidNameUseCase,
    isValidEmailUseCase = isValidEmailUseCase,
    isValidPhoneUseCase = isValidPhoneUseCase,
    getCurrentLoginUseCase = getCurrentLoginUseCase,
    signUserUpUseCase = signUserUpUseCase,
    displayUtil = displayUtil,
    tracker = tracker,
    resources = resources,
    bouncer = bouncer
), HvaBaseViewModel {

    /**
     * Same object as the base class's mutableState, so updates made here show up in the base's
     * state.
     */
    private val _state = mutableState

    /**
     * With no replay or buffer, emit waits for current collectors, and an event sent while nothing
     * collects is dropped.
     */
    private val _hvaEvent = MutableSharedFlow<HvaEvent>()
    override val hvaEvent: SharedFlow<HvaEvent> = _hvaEvent

    init {
        // Set once at construction, so tracking from this screen carries the HVA inquiry source.
        tracker.inquirySource = HvaSharedViewModel.INQUIRY_SOURCE_HVA
    }

    /**
     * The isBusy guard ignores repeated taps while a request is pending; busy stays set until
     * onHvaRequestFailed or the base clears it.
     */
    override fun onCtaClickedWithValidInput() {
        if (isBusy()) return

        _state.update { it.copy(blockCta = true) }
        setBusy(true)

        if (isLoggedIn()) {
            submitData()
        } else viewModelScope.launch(Dispatchers.Default) {
            _hvaEvent.emit(HvaEvent.CheckEmailIsAvailable(state.value.emailEntry.value))
        }
    }

    override fun onHaveWeMetSignInClick() {
        // Raised before the sign-in event is emitted, so the flag is already set when results come
        // back.
        awaitingSignInResults = true

        viewModelScope.launch(Dispatchers.Default) {
            _hvaEvent.emit(HvaEvent.SignUserIn)
        }
        // Runs at once, without waiting for the launched emit to finish.
        reduce(Intent.DismissDialogs)
    }

    override fun submitData() {
        viewModelScope.launch(Dispatchers.Default) {
            reduce(Intent.SetCtaIsBlocked(true))
            // The entries are read inside the coroutine, so values current at emit time are sent.
            state.value.run {
                _hvaEvent.emit(
                    HvaEvent.NavigateFromAboutYourself(
                        firstNameEntry.value,
                        lastNameEntry.value,
                        emailEntry.value,
                        phoneEntry.value
                    )
                )
            }
        }
    }

    /**
     * Reverses the busy and blocked-CTA steps of onCtaClickedWithValidInput so the user can tap
     * again.
     */
    fun onHvaRequestFailed() {
        setBusy(false)
        _state.update {
            it.copy(blockCta = false)
        }
    }
}
