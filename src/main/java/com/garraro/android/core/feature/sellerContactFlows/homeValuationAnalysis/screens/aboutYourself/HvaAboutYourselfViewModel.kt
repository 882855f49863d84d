/*
 * Adapts the shared about-yourself view model to the home valuation flow by turning a valid CTA
 * press into flow events instead of acting directly. A press blocks the CTA and marks the screen
 * busy. If a user is logged in, it then emits the entered contact details for navigation;
 * otherwise it asks for the email to be checked first. Events go out on hvaEvent, and
 * onHvaRequestFailed clears the busy and blocked state after a failed request.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself

import androidx.lifecycle.viewModelScope

import com.garraro.android.core.feature.sellerContactFlows.base.ScfResources
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.uikit.util.DisplayUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HvaAboutYourselfViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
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
    statsDUseCase,
    isValidNameUseCase,
    isValidEmailUseCase,
    isValidPhoneUseCase,
    getCurrentLoginUseCase,
    signUserUpUseCase,
    displayUtil,
    tracker,
    resources,
    bouncer
), HvaBaseViewModel {

    /**
     * Aliases the base class's mutable state so this class can update fields such as ctaIsBlocked
     * directly.
     */
    private val _state = mutableState

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the collectors take it.
     */
    private val _hvaEvent = MutableSharedFlow<HvaEvent>()
    override val hvaEvent: SharedFlow<HvaEvent> = _hvaEvent

    init {
        // Tags the injected tracker with the home valuation inquiry source at construction, before
        // any of this view model's tracking calls run.
        tracker.inquirySource = HvaSharedViewModel.INQUIRY_SOURCE_HVA
    }

    override fun onCtaClickedWithValidInput() {
        //Ignore click if screen is busy
        if(isBusy()) { return }

        //Block the CTA until the request completes
        _state.update {
            it.copy(ctaIsBlocked = true)
        }

        setBusy(true)

        if (isLoggedIn()) {
            submitData()
        } else {
            viewModelScope.launch(Dispatchers.Default) {
                _hvaEvent.emit(HvaEvent.CheckEmailIsAvailable(state.value.emailEntry.value))
            }
        }
    }

    override fun onHaveWeMetSignInClick() {
        setAwaitingSignInResults(true)

        viewModelScope.launch(Dispatchers.Default) {
            _hvaEvent.emit(HvaEvent.SignUserIn)
        }

        // Dialogs are dismissed right away, without waiting for the sign-in event to be delivered.
        reduce(Intent.DismissDialogs)
    }

    override fun submitData() {
        //Fire event with the data as a non-blocking event
        viewModelScope.launch(Dispatchers.Default) {
            // Blocks the CTA again in case submitData is reached without going through
            // onCtaClickedWithValidInput. The field values below are read here, at the moment the
            // event is emitted.
            reduce(Intent.SetCtaIsBlocked(true))

            with(state.value) {
                _hvaEvent.emit(
                    HvaEvent.NavigateFromAboutYourself(
                        firstName = firstNameEntry.value,
                        lastName = lastNameEntry.value,
                        email = emailEntry.value,
                        phone = phoneEntry.value
                    )
                )
            }
        }
    }

    fun onHvaRequestFailed() {
        setBusy(false)
        _state.update {
            it.copy(ctaIsBlocked = false)
        }
    }

}
