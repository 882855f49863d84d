/*
 * Relays home card actions from where they happen to whoever collects them, kept for the life of
 * the retained activity scope. The current selection sits in a state flow that keeps only its
 * latest value. Each action becomes an Event on a shared flow with no replay or buffer, so emit
 * suspends until active collectors take it, and the event is dropped if none are collecting.
 */
package com.garraro.android.feature.search.data.homeCard.emitter

import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.model.homes.IHome
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects home card interactions and emits them as [Event]s.
 */
@ActivityRetainedScoped
class SearchHomeCardEmitter @Inject constructor() {

    /**
     * Which properties the home card should be presenting; null until a value is set.
     */
    private val presentedPropertyIdState = MutableStateFlow<MarkerSelectedData?>(value = null)
    /**
     * Read-only view; a new collector first receives the current value, which is null before any
     * selection.
     */
    val presentedPropertyId: Flow<MarkerSelectedData?>
        get() = presentedPropertyIdState

    /**
     * Home card events for consumers to collect.
     */
    private val _events = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _events


    suspend fun setPresentedPropertyIds(propertyIdsInMarker: List<Long>) {
        // Set before the dismissal event so its collectors already see the empty selection; as a
        // data class, repeating the same ids, e.g. [1, 2] twice, compares equal and does not
        // notify again.
        presentedPropertyIdState.value = MarkerSelectedData(propertyIdsInMarker)
        if (propertyIdsInMarker.isEmpty()) {
            _events.emit(Event.HomeCardDismissed)
        }
    }

    suspend fun openHomeXdp(propertyId: Long, photoPosition: Int, ldpOpenSource: LDPOpenSource) {
        _events.emit(Event.OpenHomeXdp(propertyId, photoPosition, ldpOpenSource))
    }

    suspend fun shareHome(propertyId: Long) {
        _events.emit(Event.ShareHome(propertyId))
    }

    suspend fun setHomeFavorite(propertyId: Long, favorite: Boolean, onCancelLogin: () -> Unit) {
        _events.emit(Event.SetHomeFavorite(propertyId, favorite, onCancelLogin))
    }

    suspend fun launchToursFlow(home: IHome, inquirySource: String) {
        _events.emit(Event.LaunchTourFlow(home, inquirySource))
    }

    suspend fun launchDialer(phone: String) {
        _events.emit(Event.LaunchDialer(phone))
    }

    sealed class Event {
        data object HomeCardDismissed : Event()
        data class OpenHomeXdp(
            val propertyId: Long,
            val photoPosition: Int,
            val ldpOpenSource: LDPOpenSource
        ) : Event()

        data class ShareHome(val propertyId: Long) : Event()

        data class LaunchTourFlow(val home: IHome, val inquirySource: String) : Event()
        /**
         * Equality here also compares the onCancelLogin lambda, which is compared by reference.
         */
        data class SetHomeFavorite(
            val propertyId: Long,
            val favorite: Boolean,
            val onCancelLogin: () -> Unit
        ) : Event()

        data class LaunchDialer(val phone: String) : Event()
    }

}
