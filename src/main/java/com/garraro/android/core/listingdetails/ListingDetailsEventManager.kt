/*
 * A process-wide event bus that lets other parts of the app ask the Listing Details screen to act.
 * Callers pass an Event to emitEvent, which pushes it into one shared PublishProcessor. The screen
 * subscribes to listingDetailsFlowable and switches on the sealed Event subtype. Many events carry
 * plain data, and some carry callbacks that the handler invokes to report results back to the
 * emitter. The processor keeps no history, so the screen must be subscribed before events are
 * emitted, or those events are lost.
 */
package com.garraro.android.core.listingdetails

import com.garraro.android.core.model.homes.IHome
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import android.content.Intent
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.domain.model.tours.TourDay
import java.time.ZoneId
import android.app.Activity
import android.os.Bundle
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import android.view.View
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUserInfo
import com.garraro.android.core.model.homes.PhotoGalleryData
import java.time.LocalDate
import redfin.search.protos.ContactInfo
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.core.model.VideoInfo
import java.time.ZonedDateTime
import android.widget.Toast
import androidx.annotation.StringRes
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents
import com.garraro.android.core.model.commute.Commute

/**
 * Singleton scope gives every injection point in the same component one shared instance, so
 * emitters and the subscribing screen share one processor.
 */
@Singleton
class ListingDetailsEventManager @Inject constructor() {
    /**
     * A PublishProcessor is hot and replays nothing: each subscriber gets only the events emitted
     * after its subscription is in place, and an event emitted with no subscriber is dropped.
     */
    private val eventsSubject = PublishProcessor.create<Event>()

    /**
     * hide() wraps the processor so subscribers cannot cast it back and emit through it.
     * onBackpressureBuffer queues events for a subscriber that has requested fewer than were
     * emitted, because a PublishProcessor would otherwise send that subscriber a
     * MissingBackpressureException. subscribeOn(io) only moves the act of subscribing onto an io
     * thread. Events are still delivered on whichever thread calls emitEvent unless the subscriber
     * adds its own observeOn.
     */
    val listingDetailsFlowable: Flowable<Event> =
        eventsSubject.hide()
            .onBackpressureBuffer()
            .subscribeOn(Schedulers.io())

    /**
     * Forwards straight to onNext, so delivery runs synchronously on the caller's thread, with any
     * buffering done by onBackpressureBuffer.
     */
    fun emitEvent(event: Event) = eventsSubject.onNext(event)

    /**
     * Represents an input event from elsewhere in the
     * app that should trigger some action on the Listing Details screen.
     */
    sealed class Event {
        // Asks the screen to close its hosting Activity; a data object compares equal to itself,
        // so handlers can match it with a plain is or ==.
        data object FinishActivity : Event()

        data object FetchContactInfoAgain : Event()

        // Besides the home and its current state, this carries callbacks for the handler to report
        // the toggle result and any shortlist changes. Data-class equality compares these lambdas
        // by reference, so two events for the same home with different callbacks are not equal.
        data class FavoritePropertyToggled(
            val home: IHome,
            val isFavorite: Boolean,
            val setFavorite: (isFavoriting: Boolean) -> Unit,
            val onFavoriteEvent: (FavoritesEvents.FavoriteEvent) -> Unit,
            val addShortListEvent: (FavoritesEvents.AddToShortlistEvent) -> Unit,
            val updateShortListEvent: (FavoritesEvents.UpdateShortlistEvent) -> Unit,
        ) : Event()

        data class LaunchAddCommute(
            val propertyId: Long,
            val commute: Commute,
            val trackedPageName: String,
        ) : Event()

        /** A positive requestCode asks the comment composer for a result. */
        data class LaunchAddComment(val home: IHome, val entryPage: String, val requestCode: Int) : Event()

        // Reports the outcome of the contact-agent flow. refreshDp, like the same flag on other
        // events here, lets the emitter ask the screen to reload as part of handling.
        data class FinishContactAgentFlow(
            val success: Boolean,
            val hasAgent: Boolean,
            val refreshDp: Boolean,
        ) : Event()

        // owners is a mutable ArrayList, so this event's equals and hashCode follow whatever the
        // list holds at the moment they are called.
        data class LaunchAddPhotoSuccess(
            val propertyId: Long,
            val streetAddress: String,
            val ownerVerified: Boolean,
            val owners: ArrayList<String>,
        ) : Event()

        data object LaunchAddPhotoFailure : Event()

        // The handler runs the given callback, so the emitter decides what happens after the
        // open-house login.
        data class AddToOpenHouseSchedule(val addToOpenHouseScheduleLoginCallback: () -> Unit) : Event()

        data object AttemptContactAgentSignIn : Event()

        data class ClaimHome(val claimHomeCallback: () -> Unit) : Event()

        data class CommuteSignIn(val updateCommuteListEvent: (Boolean) -> Unit) : Event()

        data object DismissDialog : Event()

        // Only the trailing two fields have defaults: avgResponseMinutes is null and
        // eligibleForSellerConsultExperiment is false when the caller omits them.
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

        data class LaunchFemaZoneInformation(
            val pageProvider: String,
        ) : Event()

        data class LaunchEstimateInfo(
            val propertyUrl: String,
            val propertyId: Long,
            val allowEditing: Boolean,
        ) : Event()

        data class LaunchEditCommute(
            val propertyId: Long,
            val trackedPageName: String,
        ) : Event()

        data class LaunchAskAQuestionBuilder(
            val listingId: Long,
            val inquirySource: InquirySource?,
        ) : Event()

        data class LaunchDialer(
            val phoneNumber: String,
        ) : Event()

        // The intent may be null, so the handler must cope with having nothing to launch.
        data class LaunchDrivingDirections(
            val intent: Intent?,
        ) : Event()

        data class LaunchBuySideAAQLegacy(
            val home: IHome,
            val agentId: Long,
            val agentResponseTime: Int?,
            val isRedfin: Boolean,
            val isVideoTour: Boolean,
            val isPartnerTour: Boolean,
            val tourDay: TourDay?,
            val inquirySource: InquirySource,
        ) : Event()

        // numHomesToAdd defaults to 1. Because it sits before parameters without defaults, callers
        // must use named arguments to omit it.
        data class LaunchAddToExistingTour(
            val existingTour: ExistingTour,
            val numHomesToAdd: Int = 1,
            val timeZoneId: ZoneId,
            val listingId: Long,
        ) : Event()

        // The login result passed to the callback may be null. LaunchSignIn below passes a
        // non-null Login instead.
        data class LaunchAddressBannerSignIn(
            val onLoginResult: (Login?) -> Unit,
        ) : Event()

        data class LaunchFullScreenMapActivity(
            val bundle: Bundle
        ): Event()

        data class LaunchInExternalBrowser(val url: String): Event()

        data class LaunchPartnerTourCheckout(val tcInfo: TcInfoPartner): Event()

        data class LaunchOpenHouseSchedule(
            val propertyId: Long
        ): Event()

        data class LaunchFloodRiskInsurance(
            val pageProvider: String
        ): Event()

        data class LaunchFloodLikelihoodInformation(
            val pageProvider: String
        ): Event()

        data class LaunchFloodFactorInformation(
            val pageProvider: String
        ): Event()

        // The event carries the launch action itself, and the handler supplies the Activity to run
        // it against.
        data class LaunchMatterport(
            val launch: (Activity) -> Unit
        ): Event()

        data class LaunchOwnerDashboard(
            val url: String,
            val title: Int,
            val home: IHome
        ): Event()

        data class LaunchHomeValueAnalysis(
            val home: IHome? = null
        ): Event()

        data class LaunchPartnerSellerConsultFlow(
            val home: IHome,
            val flowCompletedCallback: () -> Unit
        ) : Event()

        data class LaunchFloorPlanDetails(
            val home: IHome,
            val floorPlan: FloorPlan,
            val phoneNumber: String,
            val schedule: String
        ) : Event()

        data object LaunchMyAgent : Event()

        // Parameters with and without defaults are interleaved, so callers name their arguments.
        // Defaults are: no suggested-rentals info, the Default start form, empty date lists, no
        // message, not submitted, and isCommercialPaid false. isCommercialPaid is nullable, so
        // false and null remain distinct values for the handler.
        data class LaunchRentalContactBox(
            val isRequestATour: Boolean,
            val suggestedRentalsUserInfo: SuggestedRentalsUserInfo? = null,
            val contactInfo: ContactInfo,
            val propertyId: Long,
            val revenuePerLead: Double?,
            val buildingNameOrFloorPlanName: String? = null,
            val startForm: RentalContactStartForm = RentalContactStartForm.Default,
            val dateList: List<UiDate> = listOf(),
            val selectedDateList: List<UiDate> = listOf(),
            val message: String? = null,
            val preferredMoveInDate: LocalDate,
            val successfullySubmitted: Boolean = false,
            val isCommercialPaid: Boolean? = false,
            val feedOriginalSource: String? = "",
            val isZillowRentalListing: Boolean,
            val inquirySource: String,
            val campaignId: String? = null
        ) : Event()

        // Selects which form the rental contact box opens on. LaunchRentalContactBox uses Default
        // unless the caller picks another.
        enum class RentalContactStartForm {
            Default,
            Name,
            Confirmation,
        }
        data class LaunchRdp(val home: IHome) : Event()

        // The event holds a reference to a View. While it waits in the backpressure buffer, that
        // View stays reachable.
        data class LaunchPhotoGallery(val data: PhotoGalleryData, val home: IHome, val view: View) : Event()

        data class LaunchRedfinUrlInWebView(val url: String, val title: String? = null) : Event()
        data object LaunchPremierBenefitsDialog : Event()

        data class LaunchStartAnOfferFlow(val home: IHome) : Event()
        /**
         * Opens the Ask Redfin chat about home; message, when set, is the question to start with.
         */
        data class LaunchAskRedfin(val home: IHome, val message: String?) : Event()
        // home is optional here, unlike LaunchSellerConsultWithIntent, which always needs a home.
        data class LaunchSellerConsult(
            val inquirySource: InquirySource,
            val home: IHome? = null
        ) : Event()
        data class LaunchSellerConsultWithIntent(
            val home: IHome,
            val inquirySource: InquirySource,
            val isRedfin: Boolean,
            val agentResponseTime: String
        ) : Event()
        data class LaunchTalkToAgent(
            val agentId: Long,
            val agentFirstName: String,
            val currHome: IHome,
            val inquirySource: InquirySource,
            val noteId: Long
        ) : Event()
        data class LaunchStreetViewInMaps(val intent: Intent) : Event()
        data class LaunchStreetViewActivity(val geoPoint: GeoPoint?, val home: IHome) : Event()
        // prefilledEmail defaults to null, in which case the sign-in form has no email filled in
        // from this event.
        data class LaunchSignIn(val onLoginResult: (Login) -> Unit, val prefilledEmail: String? = null) : Event()
        data class LaunchRentalFeesActivity(val rentalId: String) : Event()

        data class LaunchRentalsTourFlow(
            val home: IHome,
            val contactInfo: ContactInfo
        ) : Event()

        data class SaveToCalendar(val title: String, val address: String, val description: String, val startTime: Long, val endTime: Long) : Event()
        // Two callbacks let the emitter react separately to the login path and to cancellation.
        data class NotifyWhenPriceChanges(val loginCallback: () -> Unit, val cancelCallback: () -> Unit) : Event()
        data class OpenEmailClient(val email: String) : Event()
        data class OpenPhoneDialer(val phoneNumber: String) : Event()
        // Only home and inquirySource are required. Every tour choice, such as day, time, video or
        // partner tour, and agent, falls back to its default when not given.
        data class LaunchTourHome(
            val home: IHome,
            val inquirySource: InquirySource,
            val selectedTourDay: TourDay? = null,
            val selectedDay: ZonedDateTime? = null,
            val selectedTime: ZonedDateTime? = null,
            val isVideoTour: Boolean = false,
            val isLikelyUnderContractType: String = "",
            val isZillowBuilderExperience: Boolean = false,
            val isPartnerTour: Boolean = false,
            val agentId: Long? = null,
            val tourPlanOnly: Boolean = false,
        ) : Event()
        data class LaunchVideo(val videoInfo: VideoInfo) : Event()
        data class LaunchWebView(val url: String) : Event()
        // refreshDp defaults to false, so a plain scroll does not ask for a reload.
        data class ScrollToCentauriInlineAAQ(val refreshDp: Boolean = false) : Event()
        data object ScrollToKeyDetails : Event()

        data class ShowShareSheet(val intent: Intent) : Event()

        data object ShowEditHomeFactsFailed : Event()

        // @StringRes lets lint check that messageId is a string resource. duration defaults to
        // Toast.LENGTH_SHORT.
        data class ShowToast(
            @StringRes val messageId: Int,
            val duration: Int = Toast.LENGTH_SHORT,
        ) : Event()

        data class ShowSnackBar(
            val message: String,
            val duration: Int,
        ) : Event()

        // error is nullable, so the handler may get only taskName and an optional customMessage to
        // build its message.
        data class ShowNetworkError(
            val error: Throwable?,
            val taskName: String,
            val customMessage: String? = null
        ) : Event()

        // The title is optional, and the positive-button action defaults to an empty lambda, so
        // the handler can invoke it unconditionally.
        data class ShowAlertDialog(
            @StringRes val titleId: Int? = null,
            @StringRes val messageId: Int,
            val onPositiveButtonClicked: () -> Unit = {},
            val refreshDp: Boolean = false
        ) : Event()

        data class SendMeUpdates(val home: IHome) : Event()

        data class ShowPublicRecords(val info: PublicRecordsInfo) : Event()

        // Bundles the registration reason with entry-point strings and a data source id for the
        // sign-in or terms step.
        data class SignInOrAcceptTOS(
            val registrationReason: RegistrationReason,
            val faEventSectionEntryPoint: String,
            val faEventTargetEntryPoint: String,
            val dataSourceId: Long
        ) : Event()

        data object ViewApplicationTerms : Event()

        data object ScrollToMortgageCalculator: Event()

        data object ScrollToPremierAgentCard : Event()

        data object ScrollToRedfinDirectSaleAgentInfoCard : Event()

        // Like the other Scroll events, it carries no data and only names the section the screen
        // should scroll to.
        data object ScrollToRentalContactInline : Event()

        /**
         * Triggers the x-out property toggle request flow, or allows undoing of an x-out.
         */
        data class XOutPropertyToggled(
            val home: IHome,
            val isCurrentlyXout: Boolean,
            val setXOut: (Boolean) -> Unit,
            val onFavoriteEvent: (FavoritesEvents.FavoriteEvent) -> Unit
        ) : Event()

        /**
         * Triggers the privacy policy view.
         */
        data object ViewPrivacyPolicy : Event()
    }
}
