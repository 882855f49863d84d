package com.garraro.android.core.listingdetails

import com.garraro.android.core.model.homes.IHome
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so every screen that emits and every listener see the same event stream.
 */
@Singleton
class ListingDetailsEventManager @Inject constructor() {
    /**
     * A PublishProcessor keeps no history, so an event emitted before anyone subscribes is lost.
     */
    private val eventsSubject = PublishProcessor.create<Event>()

    /**
     * hide() stops subscribers from casting back to the processor and emitting events themselves.
     * The unbounded buffer keeps a slow consumer from failing with a MissingBackpressureException.
     */
    val listingDetailsFlowable: Flowable<Event> =
        eventsSubject.hide()
            .onBackpressureBuffer()
            .subscribeOn(Schedulers.io())

    fun emitEvent(event: Event) = eventsSubject.onNext(event)

    sealed class Event {
        // Equality of these data classes compares callback references.
        data class AddToOpenHouseSchedule(val addToOpenHouseScheduleLoginCallback: () -> Unit) : Event()

        data object AttemptContactAgentSignIn : Event()

        data class ClaimHome(val claimHomeCallback: () -> Unit) : Event()

        data class CommuteSignIn(val updateCommuteListEvent: (Boolean) -> Unit) : Event()

        data object DismissDialog : Event()

        data class DisplayAgentDetails(
            val home: IHome,
            val agentId: Long?,
            val agentFirstName: String?,
            val agentUrl: String?,
            val isRedfin: Boolean,
            val contactPhoneNumber: String?,
            val agentCity: String?,
            val avgResponseMinutes: Int? = null,
            val eligibleForSellerConsultExperiment: Boolean = false,
        ) : Event()

        data class DisplayAgentPhoneDialog(val phoneNumber: String = "") : Event()

        data class EditHomeFacts(
            val propertyId: Long,
            val streetAddress: String,
            val ownerVerified: Boolean,
            val nearbyOwners: ArrayList<String>,
            val forceViaEmail: Boolean,
            val pageType: String,
            val verifiedUserAction: Int
        ) : Event()
    }
}
