/*
 * Carries mortgage-flow events from producers to collectors through one shared flow, with one
 * instance per activity-retained scope, so every injection within that scope gets the same
 * emitter. Producers call the suspending emit; collectors subscribe to event, which exposes the
 * flow without emit access.
 */
package com.garraro.feature.mortgageflow

import com.garraro.android.core.model.Login
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@ActivityRetainedScoped
class EventEmitter @Inject constructor() {

    sealed class Event {
        data class LaunchScreen(val type: LaunchType) : Event() {
            enum class LaunchType {
                ROCKET_PRIVACY_POLICY,
                ROCKET_TERMS_OF_USE,
                REDFIN_PRIVACY_POLICY,
                REDFIN_TERMS_OF_USE,
                AFFILIATED_BUSINESS,
                CONSUMER_ACCESS,
                LICENSED_IN_50_STATES,
                ROCKET_MORTGAGE,
                LEGACY_WEB_VIEW,
                PURCHASE_SIERRA_CHAT,
            }
        }

        data object ExitFlow : Event()
        data class DialPhoneNumber(val phoneNumber: String) : Event()
        data class LaunchPurchaseMilestoneActivity(val sierraChatUrl: String) : Event()
        data object FinishMilestoneActivity : Event()
        data object FinishSierraChatActivity : Event()
        data class SignUserIn(val email: String?) : Event()
        data class SignInUserComplete(val login: Login?, val isNewLogin: Boolean) : Event()
        data class NavigateToExternalBrowser(val url: String, val isRedfinUrl: Boolean = false) :
            Event()
    }


    /* Event Emitter
    ============================================================================= */

    private val _event = MutableSharedFlow<Event>()
    /**
     * With default settings there is no replay or buffer: an event emitted while nothing collects
     * is lost, and a late subscriber sees only later events.
     */
    val event: SharedFlow<Event> = _event.asSharedFlow()

    /**
     * Suspends until every current subscriber has taken the event, so it must be called from a
     * coroutine.
     */
    suspend fun emit(event: Event) {
        _event.emit(event)
    }
}
