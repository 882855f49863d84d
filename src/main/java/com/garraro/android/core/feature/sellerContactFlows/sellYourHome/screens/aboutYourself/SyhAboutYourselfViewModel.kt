/*
 * Extends the shared about-yourself form logic for the sell-your-home flow so that a validated
 * submit becomes a one-off event on syhEvent. When a login exists, the event is a consultation
 * request; otherwise it is a request to check whether the entered email is available. The inquiry
 * source given at creation is handed to the tracker. The nested assisted factory and
 * provideFactory let the standard view model provider build this class with that source.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.feature.sellerContactFlows.base.ScfResources
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.util.DisplayUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

open class SyhAboutYourselfViewModel @AssistedInject constructor(
    isValidNameUseCase: IsValidNameUseCase,
    isValidEmailUseCase: IsValidEmailUseCase,
    isValidPhoneUseCase: IsValidPhoneUseCase,
    getCurrentLoginUseCase: GetCurrentLoginUseCase,
    signUserUpUseCase: SignUserUpUseCase,
    displayUtil: DisplayUtil,
    tracker: SyhAboutYourselfTracker,
    resources: ScfResources,
    @Assisted("inquirySource") private val inquirySource: InquirySource?,
    bouncer: Bouncer
) : ScfAboutYourselfBaseViewModel(
    isValidNameUseCase,
    isValidEmailUseCase,
    isValidPhoneUseCase,
    getCurrentLoginUseCase,
    signUserUpUseCase,
    displayUtil,
    tracker,
    resources,
    bouncer
) {
    /**
     * No replay or buffer is configured, so an event emitted while nothing collects syhEvent is
     * not delivered, and emit suspends until the current collectors take it.
     */
    private val _event = MutableSharedFlow<SyhEvent>()
    val syhEvent: SharedFlow<SyhEvent> = _event

    /**
     * Runs at construction, so the tracker holds the source, possibly null, before any event is
     * tracked.
     */
    init {
        tracker.inquirySource = inquirySource
    }

    override fun onCtaClickedWithValidInput() {
        // A second tap while a submit is in flight returns here; this method sets busy but never
        // clears it.
        if (isBusy()) return
        setBusy(true)
        reduce(Intent.SetCtaIsBlocked(isBlocked = true))

        if (isLoggedIn()) {
            submitData()
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                _event.emit(SyhEvent.CheckEmailIsAvailable(email = state.value.emailEntry.value))
            }
        }
        // Login is checked a second time here, so the tracked branch follows the login state at
        // this moment.
        if (isLoggedIn()) {
            tracker.onLoggedInSubmitClicked()
        } else {
            tracker.onLoggedOutSubmitClicked()
        }
    }

    override fun onHaveWeMetSignInClick() {
        // The flag and the dialog dismissal take effect synchronously, while the launched emit
        // runs later on the main dispatcher.
        awaitingSignInResults = true
        viewModelScope.launch(Dispatchers.Main) { _event.emit(SyhEvent.SignUserIn) }
        reduce(Intent.DismissDialogs)
    }

    /**
     * Field values are read inside the coroutine, so the request carries the state at emit time,
     * not at call time.
     */
    override fun submitData() {
        viewModelScope.launch(Dispatchers.Main) {
            val currentState = state.value
            _event.emit(
                SyhEvent.SubmitConsultationRequest(
                    firstName = currentState.firstNameEntry.value,
                    lastName = currentState.lastNameEntry.value,
                    email = currentState.emailEntry.value,
                    phone = currentState.phoneEntry.value
                )
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("inquirySource") inquirySource: InquirySource?): SyhAboutYourselfViewModel
    }

    companion object {
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored; the cast is only correct when the provider asks for
                    // this class or one of its supertypes.
                    return factory.create(inquirySource) as T
                }
            }
        }
    }
}
