/*
 * Wraps TourRepository for tour scheduling: popularity info, bin dates, tour creation, lookup of
 * scheduled status, checkout data and partner tour requests. Most results are RxJava streams
 * passed through or lightly reshaped. Callers set isFirstTour, isOpenToRedfinOrHasNoAgent and
 * tourListItems before calling shouldOpenBrokerageOnboarding, which reads them together with the
 * current login and the disabled-market list from the mobile config. Logged-out users get an
 * anonymous login before createTour and a contact-info verification before requestPartnerTour. The
 * last used inquiry source is kept in the repository and serves as the default for submitTour.
 */
package com.garraro.android.core.domain

import com.google.gson.Gson
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.CreateTourForm
import com.garraro.android.core.model.tours.CreateTourV4Result
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.model.tours.PauseStageDataResult
import com.garraro.android.core.model.tours.PreliminaryHomeTourStatus
import com.garraro.android.core.model.tours.TourCheckoutPeripheralSetupDataResult
import com.garraro.android.core.model.tours.TourCheckoutSetupDataResult
import com.garraro.android.core.model.tours.TourListAddResult
import com.garraro.android.core.model.tours.TourListItem
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.model.tours.ToursResult
import com.garraro.android.core.net.retrofit.tour.AgentBadgesDTO
import com.garraro.android.core.net.retrofit.tour.FavoriteHomesDTO
import com.garraro.android.core.net.retrofit.tour.NearbySimilarListingsDTO
import com.garraro.android.core.net.retrofit.tour.RecentHomesDTO
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.domain.model.home.PopularityInfo
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.asMaybe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "TourUseCase"

private const val TAG = "TourUseCase"

@Singleton
class TourUseCase @Inject constructor(
    private val tourRepository: TourRepository,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val loginManager: LoginManager,
    private val gson: Gson,
    private val verificationUseCase: VerificationUseCase,
) {
    /**
     * The value is stored in and read from TourRepository on every access, not cached here;
     * submitTour falls back to it when the form has no inquiry source.
     */
    var lastUsedTourInquirySourceId: Int
        get() = tourRepository.getLastUsedTourInquirySourceId()
        set(value) = tourRepository.setLastUsedTourInquirySourceId(value)

    /**
     * isFirstTour, isOpenToRedfinOrHasNoAgent and tourListItems are plain mutable state set by
     * callers and read by shouldOpenBrokerageOnboarding; they start as false, false and empty.
     */
    var isFirstTour: Boolean = false
    var isOpenToRedfinOrHasNoAgent: Boolean = false

    /**
     * Exposed directly from the repository, and this class never writes to it;
     * getCustomerStatusFromRemote returns its fetch as a Single instead.
     */
    val customerStatus: StateFlow<CustomerTouringQualificationsResult> = tourRepository.customerStatus

    /**
     * Only the business market ids of these items' listings are read, by inDisabledMarket, and
     * items without a listing or market are ignored.
     */
    var tourListItems: List<TourListItem> = emptyList()

    /**
     * Used only by createTour, for logged-out users.
     */
    private fun createAnonymousLogin(): Completable = tourRepository.legacyCreateAnonymousLogin()

    // Only fetch popularity info if there isn't an existing tour for that listing
    fun getPopularityInfo(listingId: Long, datePickerData: DatePickerData?): Maybe<PopularityInfo> {
        // If either flag is true, the network call is skipped and the result is empty; a null
        // datePickerData falls through to the fetch.
        if (datePickerData?.isListingOnExistingTour == true || datePickerData?.isFirstTimeTourerWithUnconfirmedTour == true) return Maybe.empty()
        // Results that are not popular also become empty, so a value is emitted only when
        // isPopular is true.
        return tourRepository.getPopularityInfo(listingId).flatMapMaybe { if (it.isPopular) Maybe.just(it) else Maybe.empty() }
    }

    // This duplicated method is for getting popularity info all the time
    fun getPopularityInfo(listingId: Long): Single<PopularityInfo> = tourRepository.getPopularityInfo(listingId)

    /**
     * Keeps only the first MAX_AVAILABLE_DAYS tourDays: a list of 20 days comes back with 12, and
     * a shorter list is unchanged.
     */
    fun getDatePickerData(listingId: Long): Single<DatePickerData> =
        tourRepository.getDatePickerData(listingId)
            .map { it.copy(tourDays = it.tourDays.take(MAX_AVAILABLE_DAYS)) }

    // Emits bin dates for each pagination window; failed windows are skipped
    fun getAvailableBinDates(listingId: Long): Observable<AvailableBinTourDays> =
        Observable.fromIterable(AVAILABLE_DAYS_PAGINATION)
            .flatMapMaybe { getBinDatesForNextDays(listingId, it).toMaybe().onErrorComplete() }

    /**
     * daysOut goes straight to the legacy repository call; this class passes 1, 3 and 12 from the
     * pagination windows and 3 for createTour's prefetch.
     */
    fun getBinDatesForNextDays(listingId: Long, daysOut: Int): Single<AvailableBinTourDays> =
        tourRepository.legacyGetAvailableBinDates(listingId, daysOut)

    /**
     * A logged-out user first gets an anonymous login. andThen subscribes to tour creation only
     * after that Completable finishes, and an error from the login fails the whole Single.
     */
    fun createTour(listingId: Long): Single<Pair<AvailableBinTourDays, TourListAddResult>> {
        if (loginManager.isLoggedIn()) {
            return fetchZipCreateTour(listingId)
        }
        return createAnonymousLogin().andThen(fetchZipCreateTour(listingId))
    }

    private fun fetchZipCreateTour(listingId: Long): Single<Pair<AvailableBinTourDays, TourListAddResult>> {
        // zip subscribes to both the 3-day bin-date fetch and the tour start and emits the pair
        // once both succeed; an error from either fails the result.
        return Single.zip(
            getExperimentAvailableBinDates(listingId),
            tourRepository.legacyStartTour(listingId),
            ::Pair
        )
    }

    private fun getExperimentAvailableBinDates(listingId: Long): Single<AvailableBinTourDays> =
        getBinDatesForNextDays(listingId, MIN_DAYS_PREFETCH_BIN_TIMES)

    /**
     * The result is Inactive unless the home has a listing id, is active-ish and has a service
     * policy that names a tour-with-agent type. Otherwise it is Scheduled when an upcoming
     * scheduled request already includes the listing, and Tourable when none does.
     */
    fun getPreliminaryHomeTourStatus(home: IHome): PreliminaryHomeTourStatus {
        val listingId = home.getListingId()
        return if (listingId != null && home.isActivish() && home.getServicePolicy()?.tourWithAgentType != null) {
            val scheduledTourRequest = getScheduledTourRequest(listingId)
            if (scheduledTourRequest != null) {
                PreliminaryHomeTourStatus.Scheduled(listingId, scheduledTourRequest)
            } else {
                PreliminaryHomeTourStatus.Tourable(listingId)
            }
        } else {
            PreliminaryHomeTourStatus.Inactive
        }
    }

    fun getScheduledTourRequest(listingId: Long): TourRequest? {
        val upcomingTourRequests = tourRepository.getUpcomingTourRequests()
        // Picks the first upcoming request whose non-deleted homes contain the listing and whose
        // tour status is scheduled; deleted homes and requests without a tour never match.
        return upcomingTourRequests.firstOrNull { tourRequest ->
            tourRequest.notDeletedHomes.any { home -> listingId == home.listingId && tourRequest.tour?.getStatus()?.isScheduled == true }
        }
    }

    fun getTour(tourId: Long): Maybe<TourRequest> = tourRepository.getTours().flatMap { it.findTour(tourId).asMaybe() }

    /**
     * Converting the Maybe to a Single means an empty repository result fails with
     * NoSuchElementException.
     */
    fun getTours(): Single<ToursResult> = tourRepository.getTours().toSingle()

    /**
     * doOnError only logs, so the error still reaches the subscriber; the two checkout getters
     * below follow the same pattern.
     */
    fun getCheckoutSetupData(): Single<TourCheckoutSetupDataResult> =
        tourRepository.getCheckoutSetupData().doOnError {
            Logger.exception(TAG, "Unable to get tour checkout setup data", it)
        }

    fun getCheckoutPeripheralSetupData(cartItemIds: String, isRequestingForPartner: Boolean): Single<TourCheckoutPeripheralSetupDataResult> =
        tourRepository.getCheckoutPeripheralSetupData(cartItemIds, isRequestingForPartner).doOnError {
            Logger.exception(TAG, "Unable to get tour checkout peripheral setup data", it)
        }

    fun getCheckoutPauseStageData(): Single<PauseStageDataResult> =
        tourRepository.getCheckoutPauseStageData().doOnError {
            Logger.exception(TAG, "Unable to get tour checkout pause stage data", it)
        }

    /**
     * All four checks must hold. Because of short-circuiting, hasNoAgentAssigned runs only when
     * isFirstTour is true, and the blocking mobile-config read in inDisabledMarket runs last.
     */
    fun shouldOpenBrokerageOnboarding(): Boolean =
        isFirstTour && hasNoAgentAssigned() && isOpenToRedfinOrHasNoAgent && !inDisabledMarket()

    private fun hasNoAgentAssigned(): Boolean {
        // Throws IllegalStateException when there is no current login, so this is reached only
        // while a user is logged in.
        val currentLogin = loginManager.currentLogin
            ?: error("User is not logged in somehow")
        val agentsAndStatuses = currentLogin.customerAgentsAndStatuses
        // True when the login has no agent record at all, or when neither a buy-side nor a
        // sell-side agent status is set.
        return agentsAndStatuses == null || (agentsAndStatuses.buysideAgentStatus == null && agentsAndStatuses.sellsideAgentStatus == null)
    }

    private fun inDisabledMarket(): Boolean {
        val disabledMarkets = getTourCheckoutBrokerageOnboardingDisabledMarketsList()
        // For disabled markets [5, 9] and tour items in markets 9 and 12, the intersection is {9},
        // so onboarding is suppressed; an empty tourListItems never disables it.
        val visibleToursMarketIds = tourListItems
            .mapNotNull { it.home.getListing()?.businessMarket?.id }
            .toSet()
        // Disabled if any visible tour's market is in disabledMarkets
        return disabledMarkets.intersect(visibleToursMarketIds).isNotEmpty()
    }

    private fun getTourCheckoutBrokerageOnboardingDisabledMarketsList(): List<Long> {
        // Blocks the calling thread on the current config and casts it to MobileConfigV2; a
        // missing basic config or market list yields an empty list.
        val mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2
        return mobileConfig.basicMobileConfig?.tourCheckoutBrokerageOnboardingDisabledMarkets?.toList() ?: emptyList()
    }

    fun getRecentHomes(listingIds: List<Long>, tourId: Long?): Single<RecentHomesDTO> =
        tourRepository.getRecentHomes(listingIds, tourId)

    fun getNearbySimilarListings(listingId: Long, tourId: Long?): Single<NearbySimilarListingsDTO> =
        tourRepository.getNearbySimilarListings(listingId, tourId)

    /**
     * Logged-out users get an immediate empty FavoriteHomesDTO with the flag set to true, without
     * a repository call.
     */
    fun getFavoriteHomes(tourId: Long?): Single<FavoriteHomesDTO> =
        if (loginManager.isLoggedIn()) {
            tourRepository.getFavoriteHomes(tourId)
        } else {
            Single.just(FavoriteHomesDTO(emptyList(), true))
        }

    /**
     * The passed PartnerTourData is changed before it is sent: video contact fields are cleared
     * for tours that are not video tours, and the phone number keeps digits only.
     */
    fun requestPartnerTour(partnerTourData: PartnerTourData): Completable {
        if (!partnerTourData.isVideoTour) {
            partnerTourData.videoAppContactInfo = null
            partnerTourData.videoAppPreference = null
        }
        partnerTourData.phoneNumber =
            partnerTourData.phoneNumber?.filter { it.isDigit() }
        if (loginManager.isLoggedIn()) {
            return tourRepository.requestPartnerTour(partnerTourData)
        }
        // Logged-out users go through contact-info verification first. Null names, email and phone
        // become empty strings, a missing listing id becomes 0, a missing inquiry source becomes
        // LDP_EMBEDDED_FORM, and the tour request runs only after verification succeeds.
        val contactInfo = VerificationContactInfo(
            partnerTourData.firstName ?: "",
            partnerTourData.lastName ?: "",
            partnerTourData.emailAddress ?: "",
            partnerTourData.phoneNumber ?: "",
        )
        return verificationUseCase.submitBrokerageContactInfo(
            contactInfo,
            partnerTourData.listingId ?: 0,
            partnerTourData.inquirySource ?: InquirySource.LDP_EMBEDDED_FORM
        ).flatMapCompletable {
            tourRepository.requestPartnerTour(partnerTourData)
        }
    }

    /**
     * Sends the data as given, with none of requestPartnerTour's field clearing, phone
     * normalization or logged-out verification.
     */
    fun submitPartnerTour(partnerTourData: PartnerTourData): Completable =
        tourRepository.requestPartnerTour(partnerTourData)

    fun addTours(tourId: Long?, listingIds: Set<Long>): Completable =
        tourRepository.addTours(tourId, listingIds)

    fun getAgentHighlightBadgesFromId(agentId: Long): Single<List<AgentBadgesDTO>> =
        tourRepository.getAgentHighlightBadgesFromId(agentId)

    fun submitTour(form: CreateTourForm): Single<CreateTourV4Result> {
        // The form is serialized to JSON with the injected Gson, and a null inquiry source on the
        // form falls back to lastUsedTourInquirySourceId.
        val formData = gson.toJson(form)
        val originalSingle = tourRepository.createTour(formData, form.inquirySource ?: lastUsedTourInquirySourceId)
        // A missing or blank phone number is only logged; both branches return the same Single, so
        // the request is sent either way.
        return if (form.phone.isNullOrBlank()) {
            Logger.exception(MissingPhoneNumberPayload)
            originalSingle
        } else {
            originalSingle
        }
    }

    fun getCustomerStatusFromRemote(cartItemIds: List<Long>): Single<CustomerTouringQualificationsResult> = tourRepository.getCustomerStatus(cartItemIds)

    companion object {
        // Cap on the date picker's tour days, and the largest bin-date window.
        const val MAX_AVAILABLE_DAYS = 12
        // Day counts that getAvailableBinDates fetches as separate windows.
        private val AVAILABLE_DAYS_PAGINATION = listOf(1, 3, MAX_AVAILABLE_DAYS)
        // Days of bin dates that createTour fetches alongside the tour start.
        const val MIN_DAYS_PREFETCH_BIN_TIMES = 3
    }
}
