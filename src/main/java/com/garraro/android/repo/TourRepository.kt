/*
 * Wraps the tour network service for the tour screens, mostly passing its Rx and suspend results
 * through unchanged and adding local side effects on a few paths. The latest customer
 * qualification result is held in a state flow, and each successful status fetch, including the
 * one made inside startTour, replaces it. The tour list returned by getTours is written to app
 * state, and the last-used inquiry source id is read from and written to local records. Partner
 * tour requests pick the logged-in or logged-out endpoint, and the logged-out path installs the
 * login that the server returns.
 */
package com.garraro.android.repo

import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.domain.model.home.PopularityInfo
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.BusinessMarketPhoneData
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.logging.Logger
import com.garraro.android.model.AppState
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.PartnerTourData
import com.garraro.android.model.tours.CreateTourV4Result
import com.garraro.android.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.model.tours.PauseStageDataResult
import com.garraro.android.model.tours.TourCheckoutPeripheralSetupDataResult
import com.garraro.android.model.tours.TourCheckoutSetupDataResult
import com.garraro.android.model.tours.TourHomeDataResult
import com.garraro.android.model.tours.TourListAddResult
import com.garraro.android.model.tours.TourRequest
import com.garraro.android.model.tours.ToursResult
import com.garraro.android.net.retrofit.tour.AgentBadgesDTO
import com.garraro.android.net.retrofit.tour.FavoriteHomesDTO
import com.garraro.android.net.retrofit.tour.NearbySimilarListingsDTO
import com.garraro.android.net.retrofit.tour.PartnerTourLoggedOutResponseData
import com.garraro.android.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.net.retrofit.tour.RecentHomesDTO
import com.garraro.android.net.retrofit.tour.TourService
import com.garraro.android.persistence.room.spao.TourRecordsSPAO
import com.garraro.android.rx.util.asMaybe
import com.garraro.android.task.AppStateStorageHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TourRepository @Inject constructor(
    private val tourService: TourService,
    private val appState: AppState,
    private val tourRecordsSPAO: TourRecordsSPAO,
    private val loginManager: LoginManager
) {
    /**
     * Starts as a default-constructed result, so collectors get a value before any status request
     * has succeeded.
     */
    private val _customerStatus = MutableStateFlow(CustomerTouringQualificationsResult())
    val customerStatus: StateFlow<CustomerTouringQualificationsResult> = _customerStatus.asStateFlow()

    private fun getDefaultTourSourceId(): Int = InquirySource.MY_REDFIN_HOME_TOURS.id

    /**
     * Reading falls back to the default tour source id while no id has been stored, and setting
     * writes straight through to local storage with no caching here.
     */
    var lastUsedTourInquirySourceId: Int
        get() = tourRecordsSPAO.lastUsedTourInquirySourceId.let {
            it ?: getDefaultTourSourceId()
        }
        set(v) {
            tourRecordsSPAO.lastUsedTourInquirySourceId = v
        }

    fun createAnonymousLogin(): Completable {
        return tourService.createAnonymousLogin()
    }

    fun getPopularityInfo(listingId: Long): Single<PopularityInfo> {
        // Keeps only the popularity flag and the home view count from the service response.
        return tourService.getPopularityInfo(listingId).map { search ->
            PopularityInfo(
                search.isPopular,
                search.numHomeViews
            )
        }
    }

    fun getDatePickerData(listingId: Long): Single<DatePickerData> {
        return tourService.getDatePickerData(listingId)
    }

    fun getAvailableBinDates(listingId: Long, numberOfDaysOut: Int): Single<AvailableBinTourDays> {
        return tourService.getAvailableBinDates(listingId, numberOfDaysOut)
    }

    fun getBusinessMarketPhone(marketId: String): Single<BusinessMarketPhoneData> {
        return tourService.getBusinessMarketPhone(marketId)
            .map {
                it.businessMarketPhoneData
            }
    }

    /**
     * Ids are sent as one comma-joined string, for example [12, 40] becomes "12,40".
     */
    fun getCustomerStatus(cartItemIds: List<Long>): Single<CustomerTouringQualificationsResult> {
        return tourService.getCustomerStatus(cartItemIds.joinToString(","))
            .also {
                if (cartItemIds.isEmpty()) {
                    Logger.exception(MissingCartIDs)
                }
            }
            .doOnSuccess { statusMap ->
                _customerStatus.value = statusMap
            }
    }

    fun getTourHomeData(cartItemIds: List<Long>): Single<TourHomeDataResult> {
        return tourService.getHomeData(cartItemIds.joinToString(","))
    }

    /**
     * Adds the listing, then fetches qualifications and home data in parallel for the cart item
     * ids that were just added. The zip fails if either request fails, and otherwise it returns a
     * copy of the add result with both attached.
     */
    fun startTour(listingId: Long): Single<TourListAddResult> {
        return tourService.startTour(
            listingIds = listingId
        ).flatMap { tourList ->

            Single.zip(
                getCustomerStatus(tourList.addedCartItemIds),
                getTourHomeData(tourList.addedCartItemIds),
                BiFunction { qualifications, homeData ->
                    tourList.copy(qualifications = qualifications, homeData = homeData)
                }
            )
        }
    }

    /**
     * Reads the cached app state with no network call, and returns an empty list when nothing has
     * been stored.
     */
    fun getUpcomingTourRequests(): List<TourRequest> {
        return appState.upcomingTours ?: emptyList()
    }

    /**
     * Emits nothing when asMaybe yields no value, and the tours are saved to app state only when a
     * value is emitted.
     */
    fun getTours(): Maybe<ToursResult> {
        return tourService.getTours()
            .flatMapMaybe { asMaybe(it.tours) }.doOnSuccess {
                AppStateStorageHelper.saveTours(appState, it)
            }
    }

    fun getCheckoutSetupData(): Single<TourCheckoutSetupDataResult> {
        return tourService.getCheckoutSetupData()
    }

    fun getCheckoutPeripheralSetupData(
        cartItemIds: String,
        isRequestingForPartner: Boolean
    ): Single<TourCheckoutPeripheralSetupDataResult> {
        return tourService.getCheckoutPeripheralSetupData(cartItemIds, isRequestingForPartner)
    }

    fun getCheckoutPauseStageData(): Single<PauseStageDataResult> {
        return tourService.getCheckoutPauseStageData()
    }

    /**
     * Always tags the tour with the default tour inquiry source. retry(3) resubscribes after up to
     * three errors, so the request is tried at most four times before the error reaches the
     * caller.
     */
    fun createTour(formData: String): Single<CreateTourV4Result> {
        return tourService.createTour(
            formData,
            InquirySource.MY_REDFIN_HOME_TOURS.id
        ).retry(CREATE_TOUR_RETRY_ATTEMPTS)
    }

    fun getRecentHomes(listingIds: List<Long>, tourId: Long?): Single<RecentHomesDTO> {
        return tourService.getRecentHomes(listingIds.joinToString(","), tourId)
    }

    fun getNearbySimilarListings(listingId: Long, tourId: Long?): Single<NearbySimilarListingsDTO> {
        return tourService.getNearbySimilarListings(listingId, tourId)
    }

    fun getFavoriteHomes(tourId: Long?): Single<FavoriteHomesDTO> {
        return tourService.getFavoriteHomes(tourId = tourId)
    }

    /**
     * Sends every value as a string. A null nullable field, such as a missing inquiry source or
     * tour date, goes out as the text "null".
     */
    fun requestPartnerTour(partnerTourData: PartnerTourData): Completable {
        val commonParameters =
            hashMapOf<String, Any>(
                "firstName" to partnerTourData.firstName.toString(),
                "lastName" to partnerTourData.lastName.toString(),
                "emailAddress" to partnerTourData.emailAddress.toString(),
                "agentId" to partnerTourData.agentId.toString(),
                "listingId" to partnerTourData.listingId.toString(),
                "inquirySource" to partnerTourData.inquirySource?.id.toString(),
                "phoneNumber" to partnerTourData.phoneNumber.toString(),
                "notesForAgent" to partnerTourData.notesForAgent.toString(),
                "showIdVerifationStatus" to "true",
                "agentServiceType" to "3",
                "isVideoTour" to partnerTourData.isVideoTour.toString(),
                "inquiryChannel" to InquiryChannel.TOUR.id.toInt().toString(),
                "requestTypeBuying" to "true",
                "requestTypeSelling" to "false",
                "tourDate" to partnerTourData.tourDayInfo?.date?.toEpochMilli().toString()
            )

        // The video keys are added only for video tours, and otherwise an empty map is merged in.
        val videoParameters = if (partnerTourData.isVideoTour)
            hashMapOf(
                "videoContactInfo" to partnerTourData.videoAppContactInfo.toString(),
                "videoAppPreference" to partnerTourData.videoAppPreference.toString()
            ) else hashMapOf<String, String>()

        // Map plus gives a new map in which the right side wins on a shared key, but the two key
        // sets here do not overlap.
        val parametersMap = commonParameters + videoParameters

        // The login state is read when this method is called, not when the Completable is
        // subscribed.
        return if (loginManager.isLoggedIn()) {
            tourService.requestPartnerTourLoggedIn(parametersMap)
        } else {
            // Installs the login built from the response before completing. ignoreElement then
            // drops the response, so callers see only completion or error.
            tourService.requestPartnerTourLoggedOut(parametersMap)
                .doOnSuccess { partnerTourLoggedOutResponse ->
                    val login = partnerTourLoggedOutResponse.data.toLogin(partnerTourData)
                    loginManager.setNewLogin(login)
                }
                .ignoreElement()
        }
    }

    fun getWelcomeBackSurveyData(): Single<PostTourWelcomeBackSurveyDTO> {
        return tourService.getWelcomeBackSurveyData()
    }

    fun submitWelcomeBackSurvey(
        surveyToken: String,
        surveyQuestionResponsesAsJsonString: String,
        isDismissed: Boolean
    ): Completable {
        // A dismissal sends the fixed dismiss value, and otherwise the choice is passed as null.
        return tourService.submitWelcomeBackSurvey(
            surveyToken,
            surveyQuestionResponsesAsJsonString,
            dismissButtonChoice = if (isDismissed) DISMISS_POST_TOUR_SURVEY_VALUE else null
        )
    }

    /**
     * A null tourId is sent as the string "null". Listing ids are comma-joined in set iteration
     * order.
     */
    fun addTours(tourId: Long?, listingIds: Set<Long>): Completable {
        return tourService.addTours(
            tourId.toString(),
            listingIds.joinToString(",")
        )
    }

    /**
     * Takes the account id, access level, email, agent and join date from the server response, and
     * takes the name and phone number from the submitted form. The join date is treated as
     * milliseconds since the epoch.
     */
    private fun PartnerTourLoggedOutResponseData.toLogin(partnerTourData: PartnerTourData): Login {
        return Login(
            guid = login.id,
            accessLevel = login.accessLevel,
            agent = agent,
            primaryEmail = login.primaryEmail,
            firstName = partnerTourData.firstName,
            lastName = partnerTourData.lastName,
            phoneNumber = partnerTourData.phoneNumber,
            memberSinceDate = Date(login.memberSinceDate)
        )
    }

    fun getAgentHighlightBadgesFromId(agentId: Long): Single<List<AgentBadgesDTO>> {
        return tourService.requestAgentHighlightBadgesFromId(agentId)
    }

    /**
     * Suspends until the service call finishes, and any failure propagates to the caller.
     */
    suspend fun markUserHasAgentNotOpen() {
        tourService.markUserHasAgentNotOpen()
    }

    suspend fun getTourAvailability(cartItemIds: String): AvailableBinTourDays {
        return tourService.getTourAvailability(cartItemIds)
    }

    companion object {
        /**
         * Counts retries after the first attempt, not total attempts.
         */
        private const val CREATE_TOUR_RETRY_ATTEMPTS = 3L
        private const val DISMISS_POST_TOUR_SURVEY_VALUE = "DISMISSED"
    }
}
