/*
 * Turns amenity-related intents for one rental home into optional state mutations. It fetches
 * amenities and contact info, records analytics, and emits navigation events. The public execute
 * hands each Intent subtype to a private overload. The loading overloads read the current
 * AmenitiesStateHolder state and return a Mutation for the caller to apply. The click and
 * impression overloads work only through the tracker or event manager and return null. The phone
 * number chosen and the send-message click both depend on values already in state, so the campaign
 * id and contact info should be loaded before the user interacts.
 */
package com.garraro.android.core.listingdetails

import androidx.annotation.VisibleForTesting
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoadRDPSpan
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesState
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesStateHolder
import com.garraro.android.core.listingdetails.viewmodel.AmenityItem
import com.garraro.android.core.listingdetails.viewmodel.AmenityType
import com.garraro.android.core.listingdetails.viewmodel.Intent
import com.garraro.android.core.listingdetails.viewmodel.Mutation
import com.garraro.android.core.listingdetails.viewmodel.SendRentalInquiryState
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.UtilWrapper
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import redfin.search.protos.Amenities
import redfin.search.protos.ContactInfo

/**
 * Dagger supplies every dependency except home, which is passed through Factory.create. One
 * executor is therefore bound to a single listing.
 */
class AmenitiesIntentExecutor @AssistedInject constructor(
    @Assisted val home: IHome,
    private val useCase: RentalUseCase,
    private val getContactInfo: GetContactInfoUseCase,
    private val getCampaignId: GetCampaignIdUseCase,
    private val getPreferredMoveInDate: GetRentalMoveInDateUseCase,
    private val utilWrapper: UtilWrapper,
    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
    private val eventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val bouncer: Bouncer,
    private val stateHolder: AmenitiesStateHolder,
    private val ddTracer: DDTracer,
) {
    companion object {
        const val LOG_TAG = "AmenitiesIntentExecutor"
    }

    /**
     * Construction throws IllegalArgumentException when the home has no rentalsInfo or no
     * rentalsId, so Factory.create fails for non-rental homes.
     */
    private val rentalId = home.rentalsInfo?.rentalsId
        ?: throw IllegalArgumentException("Required value was null.")
    /**
     * The redesign flag is read once here, and a later flag change is not seen by this instance.
     * buildSendInquiryState, by contrast, asks the bouncer again on each call.
     */
    private val isRdpRedesign = bouncer.isOn(Feature.ANDROID_RDP_REDESIGN)

    // Lets tests preset the last loaded contact info.
    @VisibleForTesting
    fun setLastContactInfoForTest(info: ContactInfo) {
        lastContactInfo = info
    }

    @AssistedFactory
    interface Factory {
        fun create(home: IHome): AmenitiesIntentExecutor
    }

    /**
     * The when has no else branch, so a new Intent subtype needs its own branch here and a
     * matching overload below.
     */
    suspend fun execute(intent: Intent): Mutation? = when (intent) {
        is Intent.LoadAmenities -> execute(intent)
        is Intent.LoadContactInfo -> execute(intent)
        is Intent.LoadCampaignId -> execute(intent)
        is Intent.TrackImpression -> execute(intent)
        is Intent.MoreAmenitiesClicked -> execute(intent)
        is Intent.SendMessageClicked -> execute(intent)
        is Intent.PhoneNumberClicked -> execute(intent)
    }

    private suspend fun execute(intent: Intent.LoadAmenities): Mutation? {
        // Only a Loaded state stops a refetch. After HideAmenities or a failed fetch, a later
        // LoadAmenities intent tries the network again.
        if (stateHolder.state.value.amenitiesState is AmenitiesState.Loaded) return null

        val fetchSpan = AvailabilityTrace.WithChild(
            AvailabilityTrace.LoadRDP,
            LoadRDPSpan.FETCH_AMENITIES_INFO,
        )
        ddTracer.addChildSpan(fetchSpan)

        // Both an error in the response and a thrown exception give null. In those cases the
        // amenities state stays as it was and the failure is only traced and logged.
        val mutation = try {
            val response = useCase.getAmenitiesDirect(rentalId)
            val amenities = response.amenities
            if (amenities != null) {
                Mutation.SetAmenities(createAmenitiesState(amenities))
            } else {
                val error = response.error
                if (error != null) {
                    // A generic Throwable stands in when the response error carries none, so the
                    // span still records an error.
                    ddTracer.addChildError(error.throwable ?: Throwable("Unknown error fetching amenities"), fetchSpan)
                    Logger.exception(LOG_TAG, "Error fetching amenities", error.throwable)
                }
                null
            }
        } catch (t: Throwable) {
            ddTracer.addChildError(t, fetchSpan)
            Logger.exception(LOG_TAG, "Unhandled exception fetching amenities", t)
            null
        } finally {
            // The finally block closes the span on every path: success, reported error, and
            // exception.
            ddTracer.finishAndCheckFinal(fetchSpan)
        }

        return mutation
    }

    private suspend fun execute(intent: Intent.LoadContactInfo): Mutation? {
        // Without contact info nothing is returned and no impressions fire.
        val contactInfo = getContactInfo(rentalId).contactInfo ?: return null
        val campaignId = stateHolder.state.value.campaignId
        val inquiryState = buildSendInquiryState(contactInfo, campaignId)
        // Impressions fire at most once per state. They need visible buttons and the
        // hasTrackedInquiryImpressions flag unset. The same decision travels in the mutation as
        // trackImpressions.
        val shouldFireImpressions = inquiryState.showRentalInquiryButtons
            && !stateHolder.state.value.hasTrackedInquiryImpressions
        if (shouldFireImpressions) {
            tracker.onRentalInquiryButtonImpression("amenities", "ask_a_question", rentalId, home.propertyId)
            // The phone impression depends on a valid number. buildSendInquiryState blanks invalid
            // numbers, so those never log it.
            if (inquiryState.phone.isNotEmpty()) {
                tracker.onRentalInquiryButtonImpression("amenities", "phone_number", rentalId, home.propertyId)
            }
        }
        return Mutation.SetSendInquiryState(
            state = inquiryState,
            contactInfo = contactInfo,
            trackImpressions = shouldFireImpressions,
        )
    }

    private suspend fun execute(intent: Intent.LoadCampaignId): Mutation {
        // Whatever the use case returns is stored in state. LoadContactInfo and SendMessageClicked
        // later read it from there.
        val campaignId = getCampaignId()
        return Mutation.SetCampaignId(campaignId)
    }

    private fun execute(intent: Intent.TrackImpression): Mutation? {
        // This reads the rental id straight from home, so it passes null rather than throwing when
        // it is absent.
        tracker.trackAmenitiesImpression(home.rentalsInfo?.rentalsId, home.propertyId)
        return null
    }

    private fun execute(intent: Intent.MoreAmenitiesClicked): Mutation? {
        // Amenity types other than InUnit and Community are clicked without any tracking.
        when (intent.amenityType) {
            AmenityType.InUnit -> tracker.trackMoreInUnitAmenitiesLinkClick()
            AmenityType.Community -> tracker.trackMoreCommunityAmenitiesLinkClick()
            else -> Unit
        }
        return null
    }

    private fun execute(intent: Intent.SendMessageClicked): Mutation? {
        // A click before LoadContactInfo has stored contact info does nothing.
        val contactInfo = stateHolder.state.value.contactInfo ?: return null
        val event = getLaunchRentalInquiryEventUseCase(
            home = home,
            contactInfo = contactInfo,
            isRequestATour = false,
            campaignId = stateHolder.state.value.campaignId,
            preferredMoveInDate = getPreferredMoveInDate.invoke(home),
        ) ?: return null
        // The event and the click tracking happen only when the use case builds an event. If it
        // returns null, neither occurs.
        eventManager.emitEvent(event)
        tracker.onRentalInquiryClick("amenities", "ask_a_question", rentalId, home.propertyId)
        return null
    }

    private fun execute(intent: Intent.PhoneNumberClicked): Mutation? {
        // An empty phone means no dialer launch and no click tracking.
        if (intent.phone.isNotEmpty()) {
            eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchDialer(intent.phone))
            tracker.onRentalInquiryClick(
                "amenities",
                "phone_number",
                rentalId,
                home.propertyId,
                home.rentalsInfo?.revenuePerLead,
                home.rentalsInfo?.isCommercialPaid,
                home.rentalsInfo?.feedOriginalSource,
            )
        }
        return null
    }

    /**
     * Builds at most two groups, InUnit first, each sorted. For example, unit [] and community [b,
     * a] give one Community group [a, b]. Two empty lists give HideAmenities.
     */
    private fun createAmenitiesState(amenities: Amenities): AmenitiesState {
        val groups = mutableListOf<AmenityItem>()
        if (amenities.unitAmenitiesList.isNotEmpty()) {
            groups += AmenityItem(AmenityType.InUnit, amenities.unitAmenitiesList.sorted())
        }
        if (amenities.communityAmenitiesList.isNotEmpty()) {
            groups += AmenityItem(AmenityType.Community, amenities.communityAmenitiesList.sorted())
        }
        return if (groups.isNotEmpty()) {
            AmenitiesState.Loaded(groups, isRdpRedesign = isRdpRedesign)
        } else {
            AmenitiesState.HideAmenities
        }
    }

    private var lastContactInfo: ContactInfo? = null

    private fun buildSendInquiryState(contactInfo: ContactInfo, campaignId: String?): SendRentalInquiryState {
        // The paid phone is used only when a campaign id is present and non-blank and paid
        // attribution is on. With campaignId null or "  ", the mobile app phone is used.
        val phone = if (!campaignId.isNullOrBlank() && bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)) {
            contactInfo.paidPhone.value
        } else {
            contactInfo.mobileAppPhone.value
        }
        // A number that fails isValidPhone becomes an empty string. Downstream code treats that as
        // having no phone.
        val safePhone = phone.takeIf { utilWrapper.isValidPhone(it) } ?: ""
        // The inquiry buttons show only while the redesign flag is off. The bouncer is checked
        // again each time contact info loads.
        return SendRentalInquiryState(
            showRentalInquiryButtons = bouncer.isOff(Feature.ANDROID_RDP_REDESIGN),
            phone = safePhone,
        )
    }
}
