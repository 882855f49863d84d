/*
 * Carries navigation and action requests for the key-listing tour checkout from senders to whoever
 * collects event. The shared flow has no replay or buffer, so emit suspends until every current
 * collector has taken the event, and an event sent while nobody collects is dropped.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings

import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import com.garraro.android.core.model.InquirySource
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class KtcEventHolder @Inject constructor() {

    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    suspend fun emit(event: Event) {
        _event.emit(event)
    }

    sealed class Event {
        /**
         * refreshLdp defaults to false, so a plain FinishTourCheckout() carries no refresh
         * request.
         */
        data class FinishTourCheckout(val refreshLdp: Boolean = false) : Event()
        object NavigateFromAboutYourself : Event()
        object NavigateFromAreYouCommitted : Event()
        object NavigateFromDatePicker : Event()
        object NavigateFromLookingToSell : Event()
        object NavigateFromSubmitTourRequest : Event()
        object NavigateFromVerifyPhoneNumber : Event()
        object NavigateToPrivacyPolicy : Event()
        object NavigateToTermsOfUse : Event()
        object UpdateUserTouringQualifications : Event()
        data class SignUserIn(val email: String?) : Event()
        data class NavigateTo(val screen: KtcScreen, val replaceRoot: Boolean = false) : Event()
        /**
         * toScreen defaults to null, so NavigateBack() names no target screen.
         */
        data class NavigateBack(val toScreen: KtcScreen? = null) : Event()
        data class NavigateToBrokerageTourCheckout(
            val inquirySource: InquirySource,
            val selectedDate: Instant?,
            val selectedTime: Instant?,
        ) : Event()
    }
}
