/*
 * Adapts the shared about-yourself form view model to the home valuation flow. Instead of sending
 * requests itself, it emits HvaEvent values on a shared flow for a collector to act on. A valid
 * CTA tap blocks the button and sets the busy flag. It then either emits the contact details
 * straight away for a logged-in user, or first asks for an email availability check.
 * onHvaRequestFailed is the counterpart that clears both flags so the user can retry.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself

import androidx.lifecycle.viewModelScope

import com.garraro.android.feature.sellerContactFlows.base.ScfResources
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaBaseViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HvaAboutYourselfViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    isValidNameUseCase: IsValidNameUseCase,
    isValidEmailUseCase: IsValidEmailUseCase,
    isValidPhoneUseCase: IsValidPhoneUseCase,
    getCurrentLoginUseCase: GetCurrentLoginUseCase,
    signUserUpUseCase: SignUserUpUseCase,
    displayUtil: DisplayUtil,
    tracker: HvaAboutYourselfTracker,
    resources: ScfResources,
    bouncer: Bouncer
) : ScfAboutYourselfBaseViewModel(
    statsDUseCase = statsDUseCase,
    isValidNameUseCase = isValidNameUseCase,
    isValidEmailUseCase = isValidEmailUseCase,
    isValidPhoneUseCase = isValidPhoneUseCase,
    getCurrentLoginUseCase = getCurrentLoginUseCase,
    signUserUpUseCase = signUserUpUseCase,
    displayUtil = displayUtil,
    tracker = tracker,
    resources = resources,
    bouncer = bouncer
),
    HvaBaseViewModel {

    /**
     * This is a local alias for the base class's mutable state, used for direct copy updates
     * alongside the base reduce intents.
     */
    private val _state: MutableStateFlow<ScfAboutYourselfBaseViewModel.State> = mutableState

    // HvaBaseViewModel
    private val _hvaEvent = MutableSharedFlow<HvaEvent>()
    /**
     * The flow is exposed read-only and has no replay or buffer. An event emitted while nothing
     * collects is dropped, and emit suspends until the current collectors take it.
     */
    override val hvaEvent: SharedFlow<HvaEvent> = _hvaEvent

    init {
        // This tags this tracker's analytics with the HVA inquiry source once, at construction, so
        // later events carry it.
        tracker.inquirySource = HvaSharedViewModel.INQUIRY_SOURCE_HVA
    }

    /**
     * The base class calls this only after validating the inputs. Setting isBusy after the
     * early-return check makes any further tap return at once until onHvaRequestFailed clears it.
     */
    override fun onCtaClickedWithValidInput() {
        // debounce
        if (isBusy) return

        _state.update {
            // block the CTA until the request completes
            it.copy(isBlocked = true)
        }
        isBusy = true
        if (isLoggedIn()) {
            // We're authenticated, send the form submission immediately
            submitData()
        } else {
            // Otherwise, make sure this email is not associated with an existing user account
            viewModelScope.launch(Dispatchers.Default) {
                // The emit runs in a coroutine off the main thread, so its suspension cannot hold
                // up the click handler.
                _hvaEvent.emit(HvaEvent.CheckEmailIsAvailable(state.value.emailEntry.value))
            }
        }
    }

    override fun onHaveWeMetSignInClick() {
        // The flag is set before emitting, so it is already true by the time the sign-in event
        // reaches a collector.
        setAwaitingSignInResults(true)
        viewModelScope.launch(Dispatchers.Default) {
            _hvaEvent.emit(HvaEvent.SignUserIn)
        }
        // The dismissal runs right away rather than after the launched emit, so the dialog closes
        // even while the event is still pending.
        reduce(Intent.DismissDialogs)
    }

    /**
     * This hands the four form values onward as a navigation event and makes no network call
     * itself.
     */
    override fun submitData() {
        viewModelScope.launch(Dispatchers.Default) {
            // This blocks the CTA again through the base reducer, which also covers callers that
            // did not pass through onCtaClickedWithValidInput first.
            reduce(Intent.SetCtaIsBlocked(true))
            // One snapshot is taken, so all four fields in the event come from the same state
            // value.
            val aboutYourselfState = state.value
            _hvaEvent.emit(
                HvaEvent.NavigateFromAboutYourself(
                    firstName = aboutYourselfState.firstNameEntry.value,
                    lastName = aboutYourselfState.lastNameEntry.value,
                    email = aboutYourselfState.emailEntry.value,
                    phone = aboutYourselfState.phoneEntry.value
                )
            )
        }
    }

    /**
     * HVA request failed. Unblock the CTA so the user can retry.
     */
    fun onHvaRequestFailed() {
        // Clearing isBusy reopens the debounce so the next valid tap goes through, and clearing
        // isBlocked re-enables the button itself.
        isBusy = false
        _state.update {
            // reset state so that the CTA isn't "stuck" in the locked state
            it.copy(isBlocked = false)
        }
    }
}
