/*
 * Specializes the shared about-yourself view model for the sell-your-home flow. Validation, busy
 * state and dialogs stay in the base class, while submit, sign-in and the final data submission
 * become SyhEvent values on a shared flow for a collector to act on. The inquiry source arrives
 * through assisted injection and is copied onto the tracker at construction. provideFactory wraps
 * the assisted factory so that ViewModelProvider can build the instance.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.garraro.android.feature.sellerContactFlows.base.ScfResources
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.SignUserUpUseCase
import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.InquirySource
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

open class SyhAboutYourselfViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    isValidNameUseCase: IsValidNameUseCase,
    isValidEmailUseCase: IsValidEmailUseCase,
    isValidPhoneUseCase: IsValidPhoneUseCase,
    getCurrentLoginUseCase: GetCurrentLoginUseCase,
    signUserUpUseCase: SignUserUpUseCase,
    displayUtil: DisplayUtil,
    tracker: SyhAboutYourselfTracker,
    resources: ScfResources,
    @Assisted("inquirySource") private val inquirySource: InquirySource?,
    bouncer: Bouncer,
) : ScfAboutYourselfBaseViewModel(
    statsDUseCase, isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase,
    getCurrentLoginUseCase, signUserUpUseCase, displayUtil, tracker, resources, bouncer,
) {

    /**
     * This flow has no replay or buffer, so emit waits for the current collectors, and an event
     * sent while nothing is collecting is lost.
     */
    private val _syhEvent = MutableSharedFlow<SyhEvent>()
    val syhEvent: SharedFlow<SyhEvent> = _syhEvent

    init {
        tracker.inquirySource = inquirySource
    }

    /**
     * The busy check drops repeat taps, and the busy flag and CTA block are set before either
     * branch runs. A logged-in user has the form submitted directly; otherwise an
     * email-availability check is requested with the current email entry.
     */
    override fun onCtaClickedWithValidInput() {
        if (isBusy()) return
        setBusy(true)
        reduce(Intent.SetCtaIsBlocked(true))
        if (isLoggedIn()) {
            submitData()
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                _syhEvent.emit(SyhEvent.CheckEmailIsAvailable(state.value.emailEntry.value))
            }
        }
        // Tracking runs after dispatch and uses the same logged-in test, so each accepted tap
        // records exactly one of the two submit events.
        if (isLoggedIn()) {
            tracker.onLoggedInSubmitClicked()
        } else {
            tracker.onLoggedOutSubmitClicked()
        }
    }

    /**
     * Pending sign-in results are marked before sign-in is requested, and then the dialog is
     * closed. The emit runs in a coroutine, so the dismissal can be reduced before the event is
     * delivered.
     */
    override fun onHaveWeMetSignInClick() {
        setAwaitingSignInResults(true)
        viewModelScope.launch(Dispatchers.Main) {
            _syhEvent.emit(SyhEvent.SignUserIn)
        }
        reduce(Intent.DismissDialogs)
    }
    override fun submitData() {
        viewModelScope.launch(Dispatchers.Main) {
            // The entries are read when the coroutine runs, not when submitData is called.
            state.value.let {
                _syhEvent.emit(
                    SyhEvent.SubmitConsultationRequest(
                        it.firstNameEntry.value,
                        it.lastNameEntry.value,
                        it.emailEntry.value,
                        it.phoneEntry.value
                    )
                )
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("inquirySource") inquirySource: InquirySource?): SyhAboutYourselfViewModel
    }

    companion object {
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and the result is always built from the captured
                // inquirySource, so the cast holds only when the requested class is this view
                // model or one of its supertypes.
                return factory.create(inquirySource) as T
            }
        }
    }
}
