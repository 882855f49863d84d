/*
 * Wraps TourService calls for the touring flow, offering RxJava Single, Maybe and Completable
 * methods alongside suspend variants, several of them run through safeNetworkCall. Some calls also
 * write local state. getCustomerStatus pushes each successful result into a StateFlow that callers
 * observe. getTours, and the refresh that follows createTour, save server data into AppState
 * through AppStateStorageHelper. The logged-out partner tour request installs a new login through
 * LoginManager. The last-used inquiry source id is kept in TourRecordsSPAO, with a default used
 * when nothing is stored.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.entity.BrokerageDisclosureBody
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity.CompensationAgreementBody
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.tours.CreateTourV4Result
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.model.tours.PauseStageDataResult
import com.garraro.android.core.model.tours.TourCheckoutPeripheralSetupDataResult
import com.garraro.android.core.model.tours.TourCheckoutSetupDataResult
import com.garraro.android.core.model.tours.TourHomeDataResult
import com.garraro.android.core.model.tours.TourListAddResult
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.model.tours.ToursResult
import com.garraro.android.core.net.retrofit.tour.PartnerTourLoggedOutResponseData
import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.core.net.retrofit.tour.TourService
import com.garraro.android.core.task.AppStateStorageHelper
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.domain.model.home.PopularityInfo
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.BusinessMarketPhoneData
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.TourRecordsSPAO
import com.garraro.android.rx.util.asMaybe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import redfin.search.protos.DetailsPageType

/**
 * Being a singleton lets every injector share the same customerStatus flow and its latest value.
 */
@Singleton
class TourRepository @Inject constructor(
    private val tourService: TourService,
    private val appState: AppState,
    private val tourRecordsSPAO: TourRecordsSPAO,
    private val loginManager: LoginManager,
) {

    /**
     * Holds a default-constructed result until the first successful getCustomerStatus, so
     * collectors see that placeholder first.
     */
    private val _customerStatus = MutableStateFlow(CustomerTouringQualificationsResult())
    val customerStatus: StateFlow<CustomerTouringQualificationsResult> =
        _customerStatus.asStateFlow()

    /**
     * Evaluated on every read; the !! throws if the enum entry has no id.
     */
    private val defaultTourSourceId: Int
        get() = InquirySource.MY_REDFIN_HOME_TOURS.id!!

    fun getLastUsedTourInquirySourceId(): Int {
        // A stored id wins; when the stored value is null, the default tour source id is returned
        // instead.
        return tourRecordsSPAO.lastUsedTourInquirySourceId ?: defaultTourSourceId
    }

    fun setLastUsedTourInquirySourceId(value: Int) {
        tourRecordsSPAO.lastUsedTourInquirySourceId = value
    }

    /*********************************** START TOUR ***********************************/
    fun legacyCreateAnonymousLogin(): Completable = tourService.legacyCreateAnonymousLogin()

    /**
     * Yields true only when the service call returns without throwing; how failures are reported
     * is decided by safeNetworkCall.
     */
    suspend fun createAnonymousLogin() = safeNetworkCall {
        tourService.createAnonymousLogin()
        true
    }

    /**
     * Keeps only the popularity flag and view count from the network model.
     */
    fun getPopularityInfo(listingId: Long): Single<PopularityInfo> =
        tourService.getPopularityInfo(listingId)
            .map { networkModel -> PopularityInfo(networkModel.isPopular, networkModel.numHomeViews) }

    @Deprecated(message = "Use getDatePickerDataSuspend instead")
    fun getDatePickerData(listingId: Long): Single<DatePickerData> =
        tourService.getDatePickerData(listingId)

    suspend fun getDatePickerDataSuspend(listingId: Long): DatePickerData =
        tourService.getDatePickerDataSuspend(listingId)

    fun legacyGetAvailableBinDates(listingId: Long, numberOfDaysOut: Int): Single<AvailableBinTourDays> =
        tourService.legacyGetAvailableBinDates(listingId, numberOfDaysOut)

    suspend fun getAvailableBinDates(listingId: Long, numberOfDaysOut: Int) = safeNetworkCall {
        tourService.getAvailableBinDates(listingId, numberOfDaysOut)
    }

    fun getBusinessMarketPhone(marketId: String): Single<BusinessMarketPhoneData> =
        tourService.getBusinessMarketPhone(marketId)
            .flatMap {
                // A missing nested payload becomes an error in the stream rather than a null
                // value, and the error message names the marketId.
                it.businessMarketPhoneData?.let { businessMarketPhoneData ->
                    Single.just(businessMarketPhoneData)
                } ?: Single.error(IllegalStateException("Missing businessMarketPhoneData for marketId: $marketId"))
            }

    /**
     * Ids are sent comma-joined, so [12, 34] becomes "12,34". An empty list is still requested, as
     * an empty string, but an exception is logged first.
     */
    fun getCustomerStatus(cartItemIds: List<Long>): Single<CustomerTouringQualificationsResult> {
        val customerStatus = tourService.getCustomerStatus(cartItemIds.joinToString(","))
        if (cartItemIds.isEmpty()) {
            Logger.exception(MissingCartIDs)
        }
        // The shared flow changes only on success; an error leaves the previous value in place.
        return customerStatus
            .doOnSuccess { _customerStatus.value = it }
    }

    /**
     * Uses the same comma-joined id format as getCustomerStatus.
     */
    private fun getTourHomeData(cartItemIds: List<Long>): Single<TourHomeDataResult> =
        tourService.getHomeData(cartItemIds.joinToString(","))

    /**
     * After the listing is added, both follow-up lookups run for the returned cart item ids. zip
     * merges them into a copy of the add result, and fails if either lookup fails.
     */
    fun legacyStartTour(listingId: Long): Single<TourListAddResult> =
        tourService
            .legacyStartTour(listingId = listingId)
            .flatMap { tourList ->
                Single.zip(
                    getCustomerStatus(tourList.addedCartItemIds),
                    getTourHomeData(tourList.addedCartItemIds)
                ) { customerQualificationsResult, homeDataResult ->
                    tourList.copy(
                        customerTouringQualificationsResult = customerQualificationsResult,
                        tourHomeData = homeDataResult
                    )
                }
            }

    /**
     * Coroutine counterpart of legacyStartTour that returns the raw service result, without the
     * status and home-data enrichment.
     */
    suspend fun startTour(listingId: Long) = safeNetworkCall {
        tourService.startTour(listingId)
    }

    /*********************************** END TOUR ***********************************/

    fun getUpcomingTourRequests(): List<TourRequest> =
        appState.upcomingTours.orEmpty()

    /**
     * The nested tours value is converted through asMaybe. The result is saved to AppState only
     * when a value is actually emitted.
     */
    fun getTours(): Maybe<ToursResult> =
        tourService
            .getTours()
            .flatMapMaybe { it.tours.asMaybe() }
            .doOnSuccess { toursDTO -> AppStateStorageHelper.saveTours(appState, toursDTO) }

    fun getCheckoutSetupData(): Single<TourCheckoutSetupDataResult> =
        tourService.getCheckoutSetupData()

    /**
     * Unlike getCustomerStatus, this takes cart item ids that are already joined into a string.
     */
    fun getCheckoutPeripheralSetupData(cartItemIds: String, isRequestingForPartner: Boolean): Single<TourCheckoutPeripheralSetupDataResult> =
        tourService.getCheckoutPeripheralSetupData(cartItemIds, isRequestingForPartner)

    fun getCheckoutPauseStageData(): Single<PauseStageDataResult> =
        tourService.getCheckoutPauseStageData()

    /**
     * retry(3) resubscribes up to three more times on error, so the request can be attempted four
     * times. On success, an upcoming-tours refresh is started fire-and-forget. Its errors are only
     * logged, and the returned Single does not wait for it.
     */
    fun createTour(
        formData: String,
        inquirySourceId: Int = InquirySource.MY_REDFIN_HOME_TOURS.id!!
    ): Single<CreateTourV4Result> =
        tourService
            .createTour(formData, inquirySourceId)
            .retry(CREATE_TOUR_RETRY_ATTEMPTS)
            .doOnSuccess { getUpcomingToursFromServer().subscribe({ }, { Logger.exception(it) }) }

    /**
     * Listing ids are comma-joined; a null tourId is passed through unchanged.
     */
    fun getRecentHomes(listingIds: List<Long>, tourId: Long?) =
        tourService.getRecentHomes(listingIds.joinToString(","), tourId)

    fun getNearbySimilarListings(listingId: Long, tourId: Long?) =
        tourService.getNearbySimilarListings(listingId, tourId)

    fun getFavoriteHomes(tourId: Long?) =
        tourService.getFavoriteHomes(tourId = tourId)

    /**
     * Every value is built with a string template, so a null field is sent as the text "null". The
     * video fields are added only for video tours. tourDate is added only when tourDayInfo is
     * present. For example, a non-video tour with no day info produces just the base entries.
     */
    fun requestPartnerTour(partnerTourData: PartnerTourData) =
        hashMapOf(
            "firstName" to "${partnerTourData.firstName}",
            "lastName" to "${partnerTourData.lastName}",
            "emailAddress" to "${partnerTourData.emailAddress}",
            "agentId" to "${partnerTourData.agentId}",
            "listingId" to "${partnerTourData.listingId}",
            "inquirySource" to "${partnerTourData.inquirySource?.id}",
            "phoneNumber" to "${partnerTourData.phoneNumber}",
            "notesForAgent" to "${partnerTourData.notesForAgent}",
            "showIdVerifationStatus" to "true",
            "agentServiceType" to "3",
            "isVideoTour" to "${partnerTourData.isVideoTour}",
            "inquiryChannel" to "${InquiryChannel.TOUR.id!!.toInt()}",
            "requestTypeBuying" to "true",
            "requestTypeSelling" to "false",
            "preferredContactMethod" to partnerTourData.preferredContactMethod.toString()
        )
            .plus(
                if (partnerTourData.isVideoTour) hashMapOf(
                    "videoContactInfo" to "${partnerTourData.videoAppContactInfo}",
                    "videoAppPreference" to "${partnerTourData.videoAppPreference}"
                ) else hashMapOf()
            )
            .plus(
                partnerTourData.tourDayInfo?.let {
                    // The date is sent as epoch milliseconds; a null date becomes the string
                    // "null".
                    hashMapOf("tourDate" to "${it.date?.toEpochMilli()}")
                } ?: hashMapOf()
            ).let {
                // The login state decides which endpoint receives the same form map.
                if (loginManager.isLoggedIn()) {
                    tourService.requestPartnerTourLoggedIn(it)
                } else {
                    // When logged out, the response carries a newly created login. That login is
                    // converted and set on LoginManager before the result is reduced to a
                    // Completable by ignoreElement.
                    tourService.requestPartnerTourLoggedOut(it)
                        .doOnSuccess { dto ->
                            val login = dto.data.toLogin(partnerTourData)
                            loginManager.setNewLogin(login)
                        }
                        .ignoreElement()
                }
            }

    /**
     * Server-side login fields are combined with the name and phone number from the submitted
     * form. memberSinceDate is passed to Date(long), which treats it as epoch milliseconds.
     */
    private fun PartnerTourLoggedOutResponseData.toLogin(
        partnerTourData: PartnerTourData
    ): Login {
        return Login(
            loginId = login.id,
            accessLevelId = login.accessLevel,
            agent = agent,
            memberSinceDate = Date(login.memberSinceDate),
            firstName = partnerTourData.firstName,
            lastName = partnerTourData.lastName,
            phoneNumber = partnerTourData.phoneNumber,
            email = login.primaryEmail,
        )
    }

    fun getWelcomeBackSurveyData(): Single<PostTourWelcomeBackSurveyDTO> =
        tourService.getWelcomeBackSurveyData()

    /**
     * customReviewState is "DISMISSED" when isDismissed is true, and null otherwise.
     */
    fun submitWelcomeBackSurvey(
        surveyToken: String,
        surveyQuestionResponsesAsJsonString: String,
        isDismissed: Boolean
    ): Completable =
        tourService.submitWelcomeBackSurvey(
            surveyToken,
            surveyQuestionResponsesAsJsonString,
            customReviewState = isDismissed.takeIf { it }?.let { DISMISS_POST_TOUR_SURVEY_VALUE }
        )

    /**
     * A null tourId is sent as the text "null" by toString; the set of listing ids is
     * comma-joined.
     */
    fun addTours(tourId: Long?, listingIds: Set<Long>) =
        tourService.addTours(
            tourId = tourId.toString(),
            listingIds = listingIds.joinToString(",")
        )

    fun getAgentHighlightBadgesFromId(agentId: Long) =
        tourService.requestAgentHighlightBadgesFromId(agentId)

    /**
     * Suspends until the service call returns, and discards its result.
     */
    suspend fun markUserHasAgentNotOpen() {
        tourService.markUserHasAgentNotOpen()
    }

    suspend fun getTourAvailability(cartItemIds: String) =
        tourService.getTourAvailability(cartItemIds)

    suspend fun agreeCompensationAgreement(body: CompensationAgreementBody) {
        tourService.agreeCompensationAgreement(body)
    }

    suspend fun acknowledgeBrokerageDisclosure(body: BrokerageDisclosureBody) {
        tourService.acknowledgeBrokerageDisclosure(body)
    }

    /**
     * The fileUrl is handed straight to the service; the return type is whatever TourService gives
     * back.
     */
    suspend fun downloadPdf(fileUrl: String) =
        tourService.downloadPdf(fileUrl)

    /**
     * pageType is sent as its protobuf enum number rather than its name.
     */
    suspend fun getOnMarketCustomerConversionInfo(
        propertyId: Long,
        listingId: Long,
        pageType: DetailsPageType
    ) = tourService.getOnMarketCustomerConversionInfo(propertyId, listingId, pageType.number)

    /**
     * The full response is stored in AppState before being mapped down to the upcoming tours list.
     * createTour is its only caller here.
     */
    private fun getUpcomingToursFromServer() =
        tourService.getUpcomingTours()
            .doOnSuccess { AppStateStorageHelper.saveUpcomingTours(appState, it) }
            .map { it.upcomingTours }

    companion object {
        /**
         * This is the number of retries, not the total number of attempts.
         */
        private const val CREATE_TOUR_RETRY_ATTEMPTS = 3L
        /**
         * Sent as customReviewState when a welcome-back survey is dismissed.
         */
        private const val DISMISS_POST_TOUR_SURVEY_VALUE = "DISMISSED"
    }
}
