/*
 * Coordinates home-tour flows on top of TourRepository: popularity and date picker data, bin tour
 * dates, creating tours, finding scheduled tours, loading checkout data and sending partner tour
 * requests. Users who are signed out get an anonymous login before a tour is created, and go
 * through contact verification before a partner tour request. Being a singleton, it keeps mutable
 * state (isFirstTour, the agent flag and tourListItems) that callers must set before asking
 * shouldOpenBrokerageOnboarding. Most other methods only pass data through to the repository,
 * sometimes logging or filtering on the way.
 */
package com.garraro.android.domain

import com.google.gson.Gson
import com.garraro.android.domain.model.home.PopularityInfo
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.verification.VerificationContactInfo
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.InquirySource
import com.garraro.android.model.PartnerTourData
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.tours.CreateTourForm
import com.garraro.android.model.tours.CreateTourV4Result
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.model.tours.PauseStageDataResult
import com.garraro.android.model.tours.PreliminaryHomeTourStatus
import com.garraro.android.model.tours.TourCheckoutPeripheralSetupDataResult
import com.garraro.android.model.tours.TourCheckoutSetupDataResult
import com.garraro.android.model.tours.TourListAddResult
import com.garraro.android.model.tours.TourListItem
import com.garraro.android.model.tours.TourRequest
import com.garraro.android.model.tours.ToursResult
import com.garraro.android.net.retrofit.tour.FavoriteHomesDTO
import com.garraro.android.repo.TourRepository
import com.garraro.android.rx.util.asMaybe
import com.garraro.android.util.Bouncer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "TourUseCase"

@Singleton
class TourUseCase @Inject constructor(
    private val tourRepository: TourRepository,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val bouncer: Bouncer,
    private val loginManager: LoginManager,
    private val gson: Gson,
    private val verificationUseCase: VerificationUseCase
) {
    companion object {
        /**
         * Upper limit on the tour days that getDatePickerData returns.
         */
        const val MAX_AVAILABLE_DAYS = 12
        /**
         * How many days ahead of bin dates are fetched while creating a tour, unless the
         * BIN_ONE_TIME_SELECT variant is on.
         */
        const val MIN_DAYS_PREFETCH_BIN_TIMES = 3
        /**
         * getAvailableBinDates sends one request for each entry here: 1, 3 and then 12 days out.
         */
        private val AVAILABLE_DAYS_PAGINATION = listOf(1, 3, 12)
    }

    /**
     * Both get and set go straight to the repository, so this class keeps no copy of the value.
     */
    var lastUsedTourInquirySourceId: Int
        get() = tourRepository.lastUsedTourInquirySourceId
        set(value) {
            tourRepository.lastUsedTourInquirySourceId = value
        }

    fun createAnonymousLogin(): Completable = tourRepository.createAnonymousLogin()

    /**
     * Emits nothing when the listing is already on a tour or the user is a first-time tourer with
     * an unconfirmed tour. A null datePickerData fails both == true checks, so the fetch still
     * happens, and results that are not popular are dropped.
     */
    fun getPopularityInfo(listingId: Long, datePickerData: DatePickerData?): Maybe<PopularityInfo> {
        return if (datePickerData?.isListingOnExistingTour == true ||
            datePickerData?.isFirstTimeTourerWithUnconfirmedTour == true
        ) {
            Maybe.empty()
        } else {
            tourRepository.getPopularityInfo(listingId)
                .flatMapMaybe { if (it.isPopular) Maybe.just(it) else Maybe.empty() }
        }
    }

    /**
     * Unlike the overload above, this version returns every result whether it is popular or not.
     */
    fun getPopularityInfo(listingId: Long): Single<PopularityInfo> {
        return tourRepository.getPopularityInfo(listingId)
    }

    fun getDatePickerData(listingId: Long): Single<DatePickerData> {
        // Keeps only the first MAX_AVAILABLE_DAYS days: 20 days become the first 12, while 5 days
        // stay 5.
        return tourRepository.getDatePickerData(listingId)
            .map { it.copy(tourDays = it.tourDays.take(MAX_AVAILABLE_DAYS)) }
    }

    fun getAvailableBinDates(listingId: Long): Observable<AvailableBinTourDays> {
        // flatMapMaybe merges the requests, so results arrive in the order they finish, not always
        // 1, 3, 12. onErrorComplete drops a failed page without ending the stream.
        return Observable.fromIterable(AVAILABLE_DAYS_PAGINATION)
            .flatMapMaybe { getBinDatesForNextDays(listingId, it).toMaybe().onErrorComplete() }
    }

    fun getBinDatesForNextDays(listingId: Long, daysOut: Int): Single<AvailableBinTourDays> {
        return tourRepository.getAvailableBinDates(listingId, daysOut)
    }

    fun createTour(listingId: Long): Single<Pair<AvailableBinTourDays, TourListAddResult>> {
        // For a signed-out user, andThen subscribes to the tour fetch only once the anonymous
        // login completes, and a failed login stops the chain.
        return if (loginManager.isLoggedIn()) {
            fetchZipCreateTour(listingId)
        } else {
            createAnonymousLogin().andThen(fetchZipCreateTour(listingId))
        }
    }

    private fun fetchZipCreateTour(
        listingId: Long,
    ): Single<Pair<AvailableBinTourDays, TourListAddResult>> {
        // zip emits once both Singles succeed; an error in either one fails the pair.
        return Single.zip(
            getExperimentAvailableBinDates(listingId),
            tourRepository.startTour(listingId)
        ) { binTourDays, tourListItem ->
            Pair(binTourDays, tourListItem)
        }
    }

    private fun getExperimentAvailableBinDates(listingId: Long): Single<AvailableBinTourDays> {
        // When the variant is on, no bin dates are requested and an empty AvailableBinTourDays
        // takes their place.
        return if (bouncer.isOnAndOfVariant(Feature.BIN_ONE_TIME_SELECT)) {
            Single.just(
                AvailableBinTourDays()
            )
        } else {
            getBinDatesForNextDays(listingId, MIN_DAYS_PREFETCH_BIN_TIMES)
        }
    }

    fun getPreliminaryHomeTourStatus(home: IHome): PreliminaryHomeTourStatus {
        // A home with no listing id can never be toured.
        val listingId = home.listingId ?: return PreliminaryHomeTourStatus.Inactive

        // If the home is not tourable, return Inactive without checking for a scheduled tour
        val isTourable = home.isActivish &&
                home.servicePolicy?.tourWithAgentType != null

        if (!isTourable) {
            return PreliminaryHomeTourStatus.Inactive
        }

        // Only a request that is tied to this listing and whose tour is scheduled makes the home
        // Scheduled.
        val upcomingTour = getScheduledTourRequest(listingId)

        return when {
            upcomingTour != null -> PreliminaryHomeTourStatus.Scheduled(listingId, upcomingTour)
            else -> PreliminaryHomeTourStatus.Tourable(listingId)
        }
    }

    fun getScheduledTourRequest(listingId: Long): TourRequest? {
        // Returns the first match in the repository's upcoming requests. Deleted homes are
        // ignored, and a request with a null tour or status never matches.
        return tourRepository.upcomingTourRequests.find { tourRequest ->
            tourRequest.notDeletedHomes.any { it.listingId == listingId } &&
                tourRequest.tour?.status?.isScheduled == true
        }
    }

    fun getTour(tourId: Long): Maybe<TourRequest> {
        // If the tours Maybe completes empty, this Maybe completes empty too.
        return tourRepository.getTours().flatMap { it.findTour(tourId).asMaybe() }
    }

    fun getTours(): Single<ToursResult> {
        // toSingle fails with NoSuchElementException when the repository's Maybe is empty.
        return tourRepository.getTours().toSingle()
    }

    fun getCheckoutSetupData(): Single<TourCheckoutSetupDataResult> {
        // doOnError only logs; the error still reaches subscribers.
        return tourRepository.getCheckoutSetupData().doOnError {
            Logger.exception(
                "TourUseCase",
                "Unable to get tour checkout setup data",
                it
            )
        }
    }

    fun getCheckoutPeripheralSetupData(
        cartItemIds: String,
        isRequestingForPartner: Boolean
    ): Single<TourCheckoutPeripheralSetupDataResult> {
        return tourRepository.getCheckoutPeripheralSetupData(cartItemIds, isRequestingForPartner)
            .doOnError {
                Logger.exception(
                    "TourUseCase",
                    "Unable to get tour checkout peripheral setup data",
                    it
                )
            }
    }

    fun getCheckoutPauseStageData(): Single<PauseStageDataResult> {
        return tourRepository.getCheckoutPauseStageData().doOnError {
            Logger.exception(
                "TourUseCase",
                "Unable to get tour checkout pause stage data",
                it
            )
        }
    }

    /**
     * The repository's StateFlow is shared directly, so collectors see its updates as they happen.
     */
    val customerStatus: StateFlow<CustomerTouringQualificationsResult?> =
        tourRepository.customerStatus

    /**
     * Callers set these fields and shouldOpenBrokerageOnboarding reads them; on this singleton
     * they keep their values across screens until someone overwrites them.
     */
    var isFirstTour: Boolean = false
    var isOpenToRedfinOrHasNoAgent = false
    var tourListItems: List<TourListItem> = emptyList()

    /**
     * True only when all four conditions hold. For example, a first tour with no assigned agents
     * and the flag set opens onboarding unless a toured home is in a disabled market.
     */
    fun shouldOpenBrokerageOnboarding() =
        isFirstTour &&
            hasNoAgentAssigned() &&
            isOpenToRedfinOrHasNoAgent &&
            !inDisabledMarket()

    /**
     * Throws IllegalStateException when no one is logged in. A null customerAgentsAndStatuses
     * counts as having no agent.
     */
    private fun hasNoAgentAssigned() =
        checkNotNull(loginManager.currentLogin) { "User is not logged in somehow" }
            .customerAgentsAndStatuses
            ?.let {
                it.buysideAgentStatus == null && it.sellsideAgentStatus == null
            } ?: true

    /**
     * The disabled list comes from the current mobile config through blockingGet, which blocks the
     * caller, cast to MobileConfigV2. If any tour item's business market id is in that list the
     * market counts as disabled; with no tour items the result is false.
     */
    private fun inDisabledMarket(): Boolean {
        val disabledMarkets = getTourCheckoutBrokerageOnboardingDisabledMarketsList()
        return disabledMarkets.intersect(tourListItems.mapNotNull { it.home.listing?.businessMarket?.id }.toSet()).isNotEmpty()
    }

    /* Mobile configs */
    private fun getTourCheckoutBrokerageOnboardingDisabledMarketsList(): List<Long> =
        (mobileConfigUseCase.currentMobileConfig.blockingGet() as MobileConfigV2).basicMobileConfig?.tourCheckoutBrokerageOnboardingDisabledMarkets?.toList()
            ?: emptyList()

    fun getRecentHomes(listingIds: List<Long>, tourId: Long?) =
        tourRepository.getRecentHomes(listingIds, tourId)

    fun getNearbySimilarListings(listingId: Long, tourId: Long?) =
        tourRepository.getNearbySimilarListings(listingId, tourId)

    /**
     * A signed-out user gets a local FavoriteHomesDTO with an empty list instead of a network
     * call.
     */
    fun getFavoriteHomes(tourId: Long?) =
        when (loginManager.isLoggedIn()) {
            true -> tourRepository.getFavoriteHomes(tourId)
            false -> Single.just(FavoriteHomesDTO(emptyList(), true))
        }

    /**
     * Changes the PartnerTourData passed in. Video fields are cleared for tours that are not video
     * tours, and the phone is cut down to its digits, so "(555) 123-4567" becomes "5551234567" and
     * null becomes "". A signed-out user's contact info is verified first, using "" for missing
     * names, 0 for a missing listing id and LDP_EMBEDDED_FORM as the default source.
     */
    fun requestPartnerTour(
        partnerTourData: PartnerTourData
    ): Completable {
        if (!partnerTourData.isVideoTour) {
            partnerTourData.videoAppContactInfo = null
            partnerTourData.videoAppPreference = null
        }
        partnerTourData.phoneNumber = partnerTourData.phoneNumber?.filter { it.isDigit() }.orEmpty()
        return when (loginManager.isLoggedIn()) {
            true -> tourRepository.requestPartnerTour(partnerTourData)
            false -> verificationUseCase.submitBrokerageContactInfo(
                contactInfo = VerificationContactInfo(
                    firstName = partnerTourData.firstName ?: "",
                    lastName = partnerTourData.lastName ?: "",
                    email = partnerTourData.emailAddress ?: "",
                    phone = partnerTourData.phoneNumber ?: "",
                ),
                listingId = partnerTourData.listingId ?: 0L,
                inquirySource = partnerTourData.inquirySource ?: InquirySource.LDP_EMBEDDED_FORM
            ).flatMapCompletable {
                tourRepository.requestPartnerTour(partnerTourData)
            }
        }
    }
    /**
     * Sends the data as it is: no phone cleanup, no video-field clearing and no verification step.
     */
    fun submitPartnerTour(partnerTourData: PartnerTourData) = tourRepository.requestPartnerTour(partnerTourData)

    fun addTours(tourId: Long?, listingIds: Set<Long>) =
        tourRepository.addTours(tourId, listingIds)

    fun getAgentHighlightBadgesFromId(agentId: Long) =
        tourRepository.getAgentHighlightBadgesFromId(agentId)

    /**
     * The form goes to the repository as a Gson JSON string. A blank or missing phone is logged,
     * but the request is still returned.
     */
    fun submitTour(form: CreateTourForm): Single<CreateTourV4Result> {
        val payload = gson.toJson(form)

        val request = tourRepository.createTour(payload)
        if (form.phone.isNullOrBlank()) {
            Logger.exception(MissingPhoneNumberPayload)
        }

        return request
    }

    fun getCustomerStatus(cartItemIds: List<Long>): Single<CustomerTouringQualificationsResult> {
        return tourRepository.getCustomerStatus(cartItemIds)
    }
}
