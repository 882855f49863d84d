/*
 * Builds and holds the UI state for a tour confirmation screen from a cached tour-creation result.
 * Each refresh can first add listings to the tour, then zips the tours list, the assigned agent
 * with highlight badges, the first home's average agent response time and the mobile config into
 * one TourConfirmation. Compose state fields expose the loaded confirmation and an error dialog
 * message. Later user actions, such as dismissing the no-ID dialog or agreeing to a document,
 * replace the loaded state with edited copies instead of refetching. Building the state can also
 * rewrite the stored login's buyside agent and fire tracker impressions.
 */
package com.garraro.android.core.feature.tourConfirmation.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.tourCheckout.CanShowPurchaseFlowCtaUseCase
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsModel
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsTracker
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationCacheUseCase
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationRiftTracker
import com.garraro.android.core.feature.tourConfirmation.uiModels.AssociateAgent
import com.garraro.android.core.feature.tourConfirmation.uiModels.Client
import com.garraro.android.core.feature.tourConfirmation.uiModels.HighlightBadge
import com.garraro.android.core.feature.tourConfirmation.uiModels.HomeTour
import com.garraro.android.core.feature.tourConfirmation.uiModels.RedfinAgent
import com.garraro.android.core.feature.tourConfirmation.uiModels.toModel
import com.garraro.android.core.feature.tourConfirmation.uiModels.TourConfirmation
import com.garraro.android.core.feature.tourConfirmation.uiModels.TourRequestReceivedHeader
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.CustomerAgentsAndStatuses
import com.garraro.android.core.model.IDVerificationStatus
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.model.tours.CreateTourV4Result
import com.garraro.android.core.model.tours.TourRequestItem
import com.garraro.android.core.model.tours.ToursResult
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.retrofit.tour.AgentBadgesDTO
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlin.reflect.KFunction

/**
 * Only the tracker is public, because onViewTourDetailsClick hands the screen a reference to one
 * of its methods instead of calling it.
 */
class TourConfirmationViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val photosCalculator: PhotosCalculator,
    private val tourUseCase: TourUseCase,
    private val askAQuestionUseCase: AskAQuestionUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val tourConfirmationCacheUseCase: TourConfirmationCacheUseCase,
    private val tcInfoStateHolder: TcInfoStateHolder,
    private val preTourDocumentsUseCase: PreTourDocumentsUseCase,
    private val canShowPurchaseFlowCtaUseCase: CanShowPurchaseFlowCtaUseCase,
    private val visibilityHelper: VisibilityHelper,
    val tourConfirmationRiftTracker: TourConfirmationRiftTracker,
) : BaseViewModel() {

    /**
     * Starts as Loading and changes only through refreshData's result or through copies of a
     * DataLoaded value, so the private setter leaves the screen read-only access.
     */
    var uiStateTourConfirmation: UiState<TourConfirmation> by mutableStateOf(UiState.Loading())
        private set

    /**
     * Set once the user dismisses the dialog and never reset here; toTourConfirmation reads it, so
     * every later rebuilt state keeps the dialog hidden.
     */
    private var hasShownNoIdDialog: Boolean by mutableStateOf(false)

    /**
     * Initialized means no dialog is shown. DataLoaded carries a non-blank API message from a
     * failed add-to-tour call, and resetErrorDialog returns it to Initialized.
     */
    var errorDialogState: UiState<String> by mutableStateOf(UiState.Initialized())

    /**
     * Pattern yields text such as "Mar 5 at 2:30 PM PST", which the caller turns into "Mar 5 at
     * 2:30 pm PST". It is created lazily on first format.
     */
    private val tourDateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("MMM d 'at' h:mm a zzz")
    }
    /**
     * Used only for Centauri tours: weekday first and no zone, such as "Tue, Mar 5 at 2:30 pm"
     * after the am/pm lowercasing.
     */
    private val centauriDateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a")
    }

    /**
     * Loading begins at construction with no listings to add, so the first load never shows the
     * home-loading flag.
     */
    init {
        refreshData()
    }

    /**
     * The flag is set even when nothing is loaded yet, so the next successful load already builds
     * the state with the dialog off.
     */
    fun onDismissNoIdDialog() {
        hasShownNoIdDialog = true

        (uiStateTourConfirmation as? UiState.DataLoaded)?.let {
            uiStateTourConfirmation =
                UiState.DataLoaded(it.data.copy(showNoIdDialog = false))
        }
    }

    /**
     * Returns the function reference without invoking it; the caller decides when the tracking
     * call runs.
     */
    fun onViewTourDetailsClick(): KFunction<Unit> = tourConfirmationRiftTracker::onViewTourDetailsClicked

    /**
     * showHomeLoading defaults to true exactly when listings are being added. It only flips a flag
     * on an existing DataLoaded state; in Loading or any other state nothing changes until the
     * result arrives.
     */
    fun refreshData(listingsToAdd: Set<Long> = emptySet(), showHomeLoading: Boolean = listingsToAdd.isNotEmpty()) {
        if (showHomeLoading) {
            (uiStateTourConfirmation as? UiState.DataLoaded)?.let {
                uiStateTourConfirmation =
                    it.copy(data = it.data.copy(showHomeLoading = true))
            }
        }

        // The cached result feeds every source. getRedfinAgent runs here when the cache emits, so
        // its login update happens before any of the zipped sources are subscribed.
        tourConfirmationCacheUseCase.tourConfirmationCacheDataMaybe
            .flatMapSingle {
                zipData(
                    tourUseCase.getTours(),
                    getRedfinAgent(it.createTourV4Result),
                    getAgentAvgResponseMinutes (it.createTourV4Result),
                    listingsToAdd,
                    it.createTourV4Result,
                )
            }.toUiState()
            .subscribeScoped(onSuccess = {
                uiStateTourConfirmation = it
            })
    }

    /**
     * Hides the error dialog; call after the user has seen the message, or the dialog stays
     * visible.
     */
    fun resetErrorDialog() {
        errorDialogState = UiState.Initialized()
    }

    /**
     * Returns silently when the state isn't loaded, has no document state or list, or holds no
     * document of this type. Only the first matching document is marked checked, and the list is
     * rebuilt as a new State.
     */
    fun onDocumentAgreed(type: PreTourDocumentsModel.DocumentType) {
        val loadedState = uiStateTourConfirmation as? UiState.DataLoaded ?: return
        val preTourDocumentState = loadedState.data.preTourDocumentState ?: return
        val documents = preTourDocumentState.documents ?: return
        val document = documents.find { it.type == type } ?: return
        val updatedDocuments = documents.toMutableList().apply {
            this[indexOf(document)] = document.copy(isChecked = true)
        }

        uiStateTourConfirmation = loadedState.copy(
            data = loadedState.data.copy(preTourDocumentState = PreTourDocumentsModel.State(updatedDocuments))
        )
    }

    /**
     * There are two zip shapes because redfinAgentSingle is null when the tour has no assigned
     * agent; the second leaves redfinAgent at its null default. The -1 sentinel is turned into
     * null by takeIf, so 0 is kept and -1 becomes null.
     */
    private fun zipData(
        toursSingle: Single<ToursResult>,
        redfinAgentSingle: Single<RedfinAgent>?,
        agentAvgResponseMinutesSingle: Single<Int>,
        listingsToAdd: Set<Long>,
        tourResults: CreateTourV4Result,
    ): Single<TourConfirmation> {
        val dataSingle = redfinAgentSingle?.let { agentSingle ->
            Single.zip(
                agentSingle,
                toursSingle,
                agentAvgResponseMinutesSingle,
                mobileConfigUseCase.getCurrentMobileConfig()
            ) { redfinAgent, tours, avgResponseMinutes, mobileConfigV2 ->
                tourResults.toTourConfirmation(
                    redfinAgent = redfinAgent,
                    tours = tours,
                    agentAvgResponseMinutes = avgResponseMinutes.takeIf { it > -1 },
                    mobileConfigV2 = mobileConfigV2
                )
            }
        } ?: Single.zip(
            toursSingle,
            agentAvgResponseMinutesSingle,
            mobileConfigUseCase.getCurrentMobileConfig()
        ) { tours, avgResponseMinutes, mobileConfigV2 ->
            tourResults.toTourConfirmation(
                tours = tours,
                agentAvgResponseMinutes = avgResponseMinutes.takeIf { it > -1 },
                mobileConfigV2 = mobileConfigV2
            )
        }

        // andThen subscribes to the data zip only after addToTour completes. Because addToTour
        // swallows its errors, a failed add never blocks the confirmation load.
        return addToTour(listingsToAdd, tourResults).andThen(dataSingle)
    }

    /**
     * An empty set completes at once with no network call. A failure shows a non-blank
     * ApiException message in the error dialog, or otherwise is logged; onErrorComplete then turns
     * the failure into completion.
     */
    private fun addToTour(listingsToAdd: Set<Long> = emptySet(), tourResults: CreateTourV4Result): Completable {
        if (listingsToAdd.isEmpty()) return Completable.complete()
        return tourUseCase.addTours(tourResults.tourId, listingsToAdd)
            .doOnError {
                // Resolves to the ApiException message when it is non-blank. A blank message or
                // any other throwable type yields the empty string, which routes the error to
                // logging.
                val errorMessage = if (!(it as? ApiException)?.errorMessage.isNullOrBlank()) {
                    (it as? ApiException)?.errorMessage.orEmpty()
                } else {
                    ""
                }
                if (errorMessage.isNotBlank()) {
                    errorDialogState = UiState.DataLoaded(errorMessage)
                } else {
                    Logger.exception(it)
                }
            }
            .onErrorComplete()
    }

    /**
     * Yields null when the tour has no assigned agent. When a login exists and its stored buyside
     * agent id differs from the assigned agent's id, the login is replaced with a copy naming the
     * assigned agent. Without a login, no update happens but badges are still fetched.
     */
    private fun getRedfinAgent(tourResults: CreateTourV4Result) =
        tourResults.tour?.assignedAgent?.let { agent ->
            loginManager.currentLogin?.let { login ->
                val customerAgentsAndStatuses = login.customerAgentsAndStatuses ?: CustomerAgentsAndStatuses()
                if (customerAgentsAndStatuses.buysideAgent?.id != agent.id) {
                    loginManager.setNewLogin(
                        login.copy(
                            customerAgentsAndStatuses = customerAgentsAndStatuses.copy(buysideAgent = agent)
                        )
                    )
                }
            }
            // Badges are fetched by the assigned agent's id and passed to the two-argument
            // overload, which builds the RedfinAgent card.
            tourUseCase.getAgentHighlightBadgesFromId(agent.id).map { agentBadges ->
                getRedfinAgent(agent, agentBadges)
            }
        }

    // -1 stands for an unknown average response time
    private fun getAgentAvgResponseMinutes(tourResults: CreateTourV4Result) =
        tourResults.tourResult?.homes?.firstOrNull()?.home?.let { home ->
            askAQuestionUseCase
                .checkAskAnAgentForProperty(
                    propertyId = home.propertyId,
                    listingId = home.listingId
                )
                .map { it.avgResponseMinutes ?: -1 }
        } ?: Single.just(-1)

    /**
     * Combines the tour-creation result with the fetched data. Every call also fires the mortgage
     * card impression when that card is present, so each refresh can track it again.
     */
    private fun CreateTourV4Result.toTourConfirmation(
        redfinAgent: RedfinAgent? = null,
        tours: ToursResult? = null,
        agentAvgResponseMinutes: Int? = null,
        mobileConfigV2: MobileConfigV2
    ): TourConfirmation {
        // Centauri tours with an explicit selected time use it as epoch millis. Other tours use
        // the scheduled appointment, else the first time preference. With none of these the date
        // text is empty.
        val startInstant = if (sentToCentauri == true && selectedStartTime != null) {
            Instant.ofEpochMilli(selectedStartTime)
        } else {
            tour?.scheduledAppointment?.startInstant
                ?: tourResult?.tourTimePrefs?.firstOrNull()?.startTime?.let { startTime ->
                    Instant.ofEpochMilli(startTime)
                }
        }

        // Finds this tour in the fetched list and attaches agreement fields: missing percentage
        // and discount default to 0.0, and sign-and-save counts only when explicitly true. Without
        // tours or a match, this and the document state are null.
        val retrofitTourRequest = tours?.findTour(tourId ?: -1L)
            ?.addDocumentAgreementData(
                brokerageDisclosureFormUrl = brokerageDisclosureFormUrl,
                compensationAgreementCommissionPercentage = compensationAgreementCommissionPercentage ?: 0.0,
                compensationAgreementRequired = compensationAgreementRequired,
                eligibleForSignAndSave = eligibleForSignAndSave == true,
                signAndSaveDiscount = signAndSaveDiscount ?: 0.0,
            )

        // Document state exists only when the tour request was found.
        val preTourDocumentState = retrofitTourRequest?.let { preTourDocumentsUseCase.getPreTourDocumentState(it) }

        val home = tourResult?.homes?.firstOrNull()?.home
        // With no home to check the CTA is allowed; otherwise the use case decides.
        val showPurchaseFlowCta = home == null || canShowPurchaseFlowCtaUseCase(home)
        // takeIf on the result itself yields it only when the CTA is allowed, so the mortgage
        // model is built only then.
        val rocketMortgageMetroModel = takeIf { showPurchaseFlowCta }
            ?.rocketLoanOfficerTourContext
            ?.toModel()
        if (rocketMortgageMetroModel != null) {
            tourConfirmationRiftTracker.onMortgageAgentCardImpression()
        }

        // Reads a snapshot of the checkout holder's current home; later changes to the holder are
        // not observed by this state.
        val tcHome = tcInfoStateHolder.tcInfo.value.home
        // Formats in the device's default zone, picking the Centauri or regular pattern. AM and PM
        // are lowercased after formatting.
        val scheduledTourTimes = startInstant?.let { instant ->
            instant.atZone(ZoneId.systemDefault())
                ?.let { zonedDateTime ->
                    (if (sentToCentauri == true) centauriDateFormatter else tourDateFormatter)
                        .format(zonedDateTime)
                        .replace("AM", "am")
                        .replace("PM", "pm")
                }
        }.orEmpty()

        // isInstant is true only when the confirmed flag is explicitly true; a null flag counts as
        // false.
        val header = TourRequestReceivedHeader(
            formattedMeetingDate = scheduledTourTimes,
            isInstant = tour?.isConfirmedForCustomer == true,
            followupPromise = followupPromise,
            isCentauri = sentToCentauri == true
        )

        // Tour items without a home are dropped by mapNotNull, and a null list becomes empty when
        // the state is built.
        val upcomingTours = tours
            ?.upComingTourRequestItems?.mapNotNull { it.toHomeTour(mobileConfigV2) }

        // Shadows the receiver's property; a null value is treated as a first tour.
        val isFirstTour = isFirstTour ?: true
        val currentLogin = loginManager.currentLogin
        val client = Client(
            firstName = currentLogin?.let {
                it.firstName
            }.orEmpty(),
            firstTimeTouring = isFirstTour
        )

        // An associate agent appears only when a touring agent exists and is not the assigned
        // agent by id.
        val tourAssociateAgent = tour?.let {
            it.touringAgent?.let { tourAssociateAgent ->
                tourAssociateAgent.toAssociateAgent(it.assignedAgent)
            }
        }

        // A missing team phone becomes an empty support number.
        val tourShowingPhone = teamPhone ?: ""

        // Centauri tours use the home from the checkout holder; others use the first home of the
        // tour result.
        val tourHome = if (sentToCentauri == true) {
            tcHome
        } else {
            tourResult?.homes?.firstOrNull()?.home
        }

        // Centauri tours get the small home-card photo URL, or empty when there is no home or no
        // URL. Other tours get null.
        val homePrimaryPhoto =  if (sentToCentauri == true) {
            tcHome?.let { photosCalculator.calculatePrimaryPhotoUrl(it, ListingPhotoType.HOMECARD_SMALL_SMALL, mobileConfigV2) }?.value.orEmpty()
        } else {
            null
        }

        // Joins the street line and the city-state-zip line with a comma, skipping blank parts, so
        // a blank street leaves no leading comma. It is null when the tour is not Centauri, has no
        // checkout home, or has no address.
        val propertyAddress = if (sentToCentauri == true && tcHome != null) {
            tcHome.address?.let { address ->
                listOf(
                    VisibilityHelper.buildStreetAddressString(address),
                    visibilityHelper.getCityStateZip(address),
                )
                    .filter { it.isNotBlank() }
                    .joinToString(", ")
            }
        } else {
            null
        }

        // The ID modal shows only for non-Centauri tours whose ID status is anything but VERIFIED,
        // null included, and only while the user has not dismissed it here.
        val showRequestIdModal = sentToCentauri != true &&
            idVerificationStatus != IDVerificationStatus.VERIFIED &&
            !hasShownNoIdDialog

        return TourConfirmation(
            tourRequestReceivedHeader = header,
            homeTours = upcomingTours ?: emptyList(),
            client = client,
            tourRequest = retrofitTourRequest,
            associateAgent = tourAssociateAgent,
            supportPhoneNumber = tourShowingPhone,
            showNoIdDialog = showRequestIdModal,
            redfinAgent = redfinAgent,
            preTourDocumentState = preTourDocumentState,
            sentToCentauri = sentToCentauri == true,
            compensationAgreementCommissionPercentage = compensationAgreementCommissionPercentage ?: 0.0,
            rocketLoanOfficerTourContext = rocketMortgageMetroModel,
            canShowPurchaseCta = showPurchaseFlowCta,
            currentHome = tourHome,
            centauriHomeImgUrl = homePrimaryPhoto,
            centauriFormattedAddress = propertyAddress,
            agentAvgResponseMinutes = agentAvgResponseMinutes,
        )
    }

    /**
     * Returns null when the item has no home, so the caller's mapNotNull drops it. The price
     * becomes "$" plus the rounded price text, or empty when there is no listing price.
     */
    private fun TourRequestItem.toHomeTour(mobileConfigV2: MobileConfigV2): HomeTour? {
        val home = home ?: return null
        return HomeTour(
            imgUrl = photosCalculator.calculatePrimaryPhotoUrl(home, ListingPhotoType.HOMECARD_SMALL_SMALL, mobileConfigV2)?.value.orEmpty(),
            formattedPrice = home.listing?.price?.run {
                "$${StringUtil.getRoundedPriceText(this.toDouble())}"
            }.orEmpty()
        )
    }

    /**
     * Badges from the assigned agent's id are attached to whichever agent the card shows.
     */
    private fun getRedfinAgent(tourAssignedAgent: Agent, agentBadgesDTOs: List<AgentBadgesDTO> = emptyList()): RedfinAgent {
        val agentBadges = agentBadgesDTOs.map { HighlightBadge(badgeCount = it.badgeData, agentBadgeType = it.agentBadgeType) }
        val buysideAgent = loginManager.currentLogin?.buysideAgent
        // Falls back to the buyside agent when the assigned agent's profile is incomplete
        return if (
            tourAssignedAgent.firstName.isNullOrBlank() || tourAssignedAgent.lastName.isNullOrBlank() || tourAssignedAgent.quote.isNullOrBlank()
        ) {
            // If the login has no buyside agent, this is null and the elvis still builds the card
            // from the assigned agent, gaps included. This branch takes the photo from agentIcon,
            // while the other uses agentPhotoUrl.
            buysideAgent?.let { agent ->
                RedfinAgent(
                    firstName = agent.firstName.orEmpty(),
                    lastName = agent.lastName.orEmpty(),
                    emailAddress = agent.email.orEmpty(),
                    phoneNumber = agent.clientDisplayablePhoneNumber,
                    photoUrl = agent.agentIcon,
                    rating = agent.averageRatingForCustomerDisplay,
                    numberOfReviews = agent.numReviews,
                    aboutMe = agent.quote,
                    profileUrl = agent.agentUrl,
                    reviewUrl = agent.reviewUrl,
                    highlightBadges = agentBadges,
                    agentId = agent.id
                )
            }
        } else {
            null
        } ?: RedfinAgent(
            firstName = tourAssignedAgent.firstName.orEmpty(),
            lastName = tourAssignedAgent.lastName.orEmpty(),
            emailAddress = tourAssignedAgent.email.orEmpty(),
            phoneNumber = tourAssignedAgent.clientDisplayablePhoneNumber,
            photoUrl = tourAssignedAgent.agentPhotoUrl,
            rating = tourAssignedAgent.averageRatingForCustomerDisplay,
            numberOfReviews = tourAssignedAgent.numReviews,
            aboutMe = tourAssignedAgent.quote,
            profileUrl = tourAssignedAgent.agentUrl,
            reviewUrl = tourAssignedAgent.reviewUrl,
            highlightBadges = agentBadges,
            agentId = tourAssignedAgent.id
        )
    }

    /**
     * Returns null when the touring agent is the assigned agent by id, so no associate card is
     * built for them; an unknown assigned agent never matches.
     */
    private fun Agent.toAssociateAgent(assignedAgent: Agent?): AssociateAgent? = if (assignedAgent != null &&
        assignedAgent.id == id
    ) {
        null
    } else {
        AssociateAgent(
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            agentIconUrl = agentPhotoUrl,
            phoneNumber = contactPhoneNumber.orEmpty(),
            agentUrl = agentUrl.orEmpty()
        )
    }

    /**
     * Forwards each of the five handled pre-tour document events to its matching tracker method
     * without changing any state.
     */
    fun onTrackPreTourDocumentsRiftEvent(event: PreTourDocumentsTracker.Event) {
        when (event) {
            is PreTourDocumentsTracker.Event.PreTourDocumentsImpression -> {
                tourConfirmationRiftTracker.onPreTourDocumentsImpression()
            }
            is PreTourDocumentsTracker.Event.BrokerageDisclosureCtaImpression -> {
                tourConfirmationRiftTracker.onBrokerageDisclosureCtaImpression()
            }
            is PreTourDocumentsTracker.Event.BrokerageDisclosureCtaClick -> {
                tourConfirmationRiftTracker.onBrokerageDisclosureCtaClicked()
            }
            is PreTourDocumentsTracker.Event.FeeAgreementCtaImpression -> {
                tourConfirmationRiftTracker.onFeeAgreementCtaImpression()
            }
            is PreTourDocumentsTracker.Event.FeeAgreementCtaClick -> {
                tourConfirmationRiftTracker.onFeeAgreementCtaClicked()
            }
        }
    }
}
