/*
 * Passes Event values from any code that calls emitEvent to every subscriber of
 * listingDetailsFlowable, through one shared PublishProcessor. The processor keeps no history, so
 * a subscriber sees only events emitted while it is subscribed. The public stream wraps the
 * processor read-only and buffers events for subscribers that have not requested them yet. Many
 * Event cases carry callbacks, so the receiver can do the work and hand a result back to the code
 * that emitted the event.
 */
package com.garraro.android.listingdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsUserInfo
import com.garraro.android.listingdetails.viewmodel.FloorPlan
import com.garraro.android.model.Login
import com.garraro.android.model.VideoInfo
import com.garraro.android.model.commute.Commute
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.PhotoGalleryData
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.ContactInfo

/**
 * Singleton scope means emitters and subscribers that get this class injected from the same
 * component share one stream; a second instance would split them apart.
 */
@Singleton
class ListingDetailsEventManager @Inject constructor() {
    /**
     * An event emitted with no subscriber is dropped, and a late subscriber never receives earlier
     * events.
     */
    private val eventsSubject: PublishProcessor<Event> = PublishProcessor.create()
    /**
     * hide stops subscribers from casting back to the processor and emitting. The buffer is
     * unbounded, so a subscriber that stops requesting keeps every later event in memory instead
     * of getting a backpressure error. subscribeOn moves only the subscription step to the io
     * scheduler.
     */
    val listingDetailsFlowable: Flowable<Event> = eventsSubject
        .hide()
        .onBackpressureBuffer()
        .subscribeOn(Schedulers.io())

    fun emitEvent(event: Event) {
        eventsSubject.onNext(event)
    }

    /**
     * Being sealed lets a when over Event be exhaustive, so adding a case makes such a when fail
     * to compile until the case is handled.
     */
    sealed class Event {
        object FinishActivity : Event()
        object FetchContactInfoAgain : Event()
        object DismissDialog : Event()
        /**
         * The receiver invokes the lambda with a Boolean to report the result back to the emitter.
         */
        data class CommuteSignIn(val updateCommuteListEvent: (Boolean) -> Unit) : Event()

        data class LaunchAddCommute(
            val propertyId: Long,
            val commute: Commute,
            val trackedPageName: String
        ) : Event()

        data class LaunchEditCommute(
            val propertyId: Long,
            val trackedPageName: String
        ) : Event()

        data class LaunchFullScreenMapActivity(val bundle: Bundle) : Event()
        data class LaunchVideo(val videoInfo: VideoInfo) : Event()
        data class LaunchMatterport(val launch: (Activity) -> Unit) : Event()

        data class LaunchRentalsTourFlow(
            val home: IHome,
            val contactInfo: ContactInfo
        ) : Event()

        data class LaunchFloorPlanDetails(
            val home: IHome,
            val floorPlan: FloorPlan
        ) : Event()

        data class LaunchPhotoGallery(
            val data: PhotoGalleryData,
            val home: IHome,
            val view: View
        ) : Event()

        /**
         * Only contactInfo, propertyId and isRequestATour must be passed; with the defaults, the
         * event opens with the Default start form, empty date lists and no prefilled message or
         * move-in date.
         */
        data class LaunchRentalContactBox(
            val isRequestATour: Boolean, // If this is true it's from request a tour and not contact box
            val suggestedRentalsUserInfo: SuggestedRentalsUserInfo? = null,
            val contactInfo: ContactInfo,
            val propertyId: Long,
            val buildingNameOrFloorPlanName: String? = null,
            val startForm: RentalContactStartForm = RentalContactStartForm.Default,
            val dateList: List<UiDate> = emptyList(),
            val selectedDateList: List<UiDate> = emptyList(),
            val message: String? = null,
            val preferredMoveInDate: LocalDate? = null,
            val successfullySubmitted: Boolean = false
        ) : Event()

        data class LaunchStreetViewActivity(
            val geoPoint: GeoPoint?,
            val home: IHome
        ) : Event()

        data class LaunchStreetViewInMaps(
            val intent: Intent
        ) : Event()

        /**
         * The intent is nullable, so the receiver must handle an event that carries no intent.
         */
        data class LaunchDrivingDirections(
            val intent: Intent?
        ) : Event()

        data class OpenPhoneDialer(val phoneNumber: String) : Event()

        data class LaunchDialer(val dialerUri: String) : Event()

        object ViewPrivacyPolicy : Event()

        object ViewApplicationTerms : Event()

        data class LaunchWebView(val url: String) : Event()

        data class LaunchSignIn(val onLoginResult: (Login) -> Unit) : Event()

        /**
         * The equals method generated for the data class compares these lambdas by reference, so
         * two events built with fresh lambdas are never equal.
         */
        data class XOutPropertyToggled(
            val home: IHome,
            val isCurrentlyXout: Boolean,
            val setXOut: (toBeXOutted: Boolean) -> Unit,
            val onFavoriteEvent: (FavoritesEvents.FavoriteEvent) -> Unit
        ) : Event()

        data class FavoritePropertyToggled(
            val home: IHome,
            val isFavorite: Boolean,
            val setFavorite: (isFavoriting: Boolean) -> Unit,
            val onFavoriteEvent: (FavoritesEvents.FavoriteEvent) -> Unit,
            val addShortListEvent: (FavoritesEvents.AddToShortlistEvent) -> Unit,
            val updateShortListEvent: (FavoritesEvents.UpdateShortlistEvent) -> Unit
        ) : Event()

        data class ShowShareSheet(val intent: Intent) : Event()

        /**
         * Default is the start form used when LaunchRentalContactBox gets no startForm.
         */
        enum class RentalContactStartForm {
            Default,
            Name,
            Confirmation
        }
    }
}
