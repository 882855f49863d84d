/*
 * Builds the tour confirmation screen state from a cached tour-creation result and exposes it as
 * Compose state. refreshData reads the cache, optionally adds listings to the tour, and then zips
 * four sources into one TourConfirmation: the tours list, the assigned agent with its highlight
 * badges, the agent's average response minutes and the mobile config. The result is wrapped by
 * toUiState. Failures while adding listings do not abort the refresh; they set errorDialogState or
 * are logged. hasShownNoIdDialog is shared between the dismiss handler and the mapping, so a
 * dismissed no-ID dialog stays hidden on later refreshes.
 */
package com.garraro.android.feature.tourConfirmation.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.domain.AskAQuestionUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.tourConfirmation.TourConfirmationCacheUseCase
import com.garraro.android.feature.tourConfirmation.uiModels.AssociateAgent
import com.garraro.android.feature.tourConfirmation.uiModels.Client
import com.garraro.android.feature.tourConfirmation.uiModels.HighlightBadge
import com.garraro.android.feature.tourConfirmation.uiModels.HomeTour
import com.garraro.android.feature.tourConfirmation.uiModels.RedfinAgent
import com.garraro.android.feature.tourConfirmation.uiModels.TourConfirmation
import com.garraro.android.feature.tourConfirmation.uiModels.TourRequestReceivedHeader
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.CustomerAgentsAndStatuses
import com.garraro.android.model.IDVerificationStatus
import com.garraro.android.model.agent.Agent
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.model.tours.CreateTourV4Result
import com.garraro.android.model.tours.TourRequestItem
import com.garraro.android.model.tours.ToursResult
import com.garraro.android.net.ApiException
import com.garraro.android.net.retrofit.tour.AgentBadgesDTO
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.util.StringUtil
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class TourConfirmationViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager,
    private val photosCalculator: PhotosCalculator,
    private val tourUseCase: TourUseCase,
    private val askAQuestionUseCase: AskAQuestionUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val tourConfirmationCacheUseCase: TourConfirmationCacheUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as Loading and is replaced by refreshData's result. Between refreshes, only
     * onDismissNoIdDialog and the loading flag copy change it.
     */
    var uiStateTourConfirmation: UiState<TourConfirmation> by mutableStateOf(
        UiState.Loading()
    )
        private set

    /**
     * Set to true once the no-ID dialog has been dismissed.
     * Prevents the dialog from re-appearing on any subsequent refresh.
     */
    var hasShownNoIdDialog: Boolean by mutableStateOf(false)
        private set

    /**
     * Moves to DataLoaded with the API message when adding listings fails, and goes back to
     * Initialized through resetErrorDialog.
     */
    var errorDialogState: UiState<String> by mutableStateOf(UiState.Initialized())

    /**
     * Produces text such as "Mar 5 at 2:30 PM PST", which toTourConfirmation turns into "Mar 5 at
     * 2:30 pm PST".
     */
    private val tourDateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("MMM d 'at' h:mm a zzz")
    }

    /**
     * The first load passes no listings, so showHomeLoading is false and the state stays Loading
     * until the result arrives.
     */
    init {
        refreshData()
    }

    /**
     * Called when the no-ID dialog is dismissed.
     * Marks the dialog as shown so it will not reappear on any future refresh.
     */
    fun onDismissNoIdDialog() {
        // The flag is set before the state is touched, so any refresh that finishes later also
        // computes showNoIdDialog as false.
        hasShownNoIdDialog = true
        val current = uiStateTourConfirmation
        // If data is not loaded yet, only the flag changes, and the next DataLoaded picks it up
        // through toTourConfirmation.
        if (current is UiState.DataLoaded) {
            uiStateTourConfirmation = UiState.DataLoaded(
                current.data.copy(showNoIdDialog = false)
            )
        }
    }

    /**
     * showHomeLoading defaults to whether listings are given. For example, refreshData(setOf(42L))
     * marks the already-loaded data as loading while the add and the reload run.
     */
    fun refreshData(listingsToAdd: Set<Long> = setOf(), showHomeLoading: Boolean = listingsToAdd.isNotEmpty()) {
        if (showHomeLoading) {
            (uiStateTourConfirmation as? UiState.DataLoaded<TourConfirmation>)?.let {
                uiStateTourConfirmation = it.copy(it.data.copy(isLoading = true))
            }
        }

        // When the cache emits, the agent and response-time sources are built at once. Building
        // the agent source may also update the stored login before addToTour runs.
        tourConfirmationCacheUseCase.tourConfirmationCacheDataMaybe
            .flatMapSingle { data ->
                zipData(
                    toursSingle = tourUseCase.getTours(),
                    redfinAgentSingle = getRedfinAgent(data.createTourV4Result),
                    agentAvgResponseMinutesSingle = getAgentAvgResponseMinutes(data.createTourV4Result),
                    listingsToAdd = listingsToAdd,
                    tourResults = data.createTourV4Result
                )
            }.toUiState().subscribeScoped(onSuccess = {
                uiStateTourConfirmation = it
            })
    }

    fun resetErrorDialog() {
        errorDialogState = UiState.Initialized()
    }

    /**
     * The agent source is nullable, so two zip shapes are needed. An error from any zipped source
     * fails the whole confirmation.
     */
    private fun zipData(
        toursSingle: Single<ToursResult>,
        redfinAgentSingle: Single<RedfinAgent>?,
        agentAvgResponseMinutesSingle: Single<Int>,
        listingsToAdd: Set<Long>,
        tourResults: CreateTourV4Result
    ): Single<TourConfirmation> {
        val finalTourConfirmationSingle = if (redfinAgentSingle != null) {
            // A response time of -1 becomes null, while 0 and higher are kept. For example, -1
            // becomes null and 0 stays 0.
            Single.zip(
                redfinAgentSingle,
                toursSingle,
                agentAvgResponseMinutesSingle,
                mobileConfigUseCase.getCurrentMobileConfig()
            ) { redfinAgent, tours, agentAvgResponseMinutes, mobileConfig ->
                toTourConfirmation(
                    tourResults = tourResults,
                    redfinAgent = redfinAgent,
                    tours = tours,
                    // convert out-of-bound value to Null
                    agentAvgResponseMinutes = if (agentAvgResponseMinutes > -1) agentAvgResponseMinutes else null,
                    mobileConfigV2 = mobileConfig
                )
            }
        } else {
            // No assigned agent exists here, so the agent on the confirmation stays at its null
            // default.
            Single.zip(
                toursSingle,
                agentAvgResponseMinutesSingle,
                mobileConfigUseCase.getCurrentMobileConfig()
            ) { tours, agentAvgResponseMinutes, mobileConfig ->
                toTourConfirmation(
                    tourResults = tourResults,
                    tours = tours,
                    // convert out-of-bound value to Null
                    agentAvgResponseMinutes = if (agentAvgResponseMinutes > -1) agentAvgResponseMinutes else null,
                    mobileConfigV2 = mobileConfig
                )
            }
        }

        // andThen subscribes to the zip only after addToTour completes, so the tour data is
        // requested after any new listings are added.
        return addToTour(listingsToAdd, tourResults)
            .andThen(finalTourConfirmationSingle)
    }

    /**
     * If listing ids are added, add them to tour.
     * If add fails, show the API error message in a dialog (or log the error) and complete anyway.
     */
    private fun addToTour(listingsToAdd: Set<Long> = setOf(), tourResults: CreateTourV4Result): Completable {
        // An empty set completes immediately without calling the API.
        return if (listingsToAdd.isNotEmpty()) {
            tourUseCase.addTours(
                tourResults.tourId,
                listingsToAdd
            ).doOnError { error ->
                if (error is ApiException && error.errorMessage.isNotBlank()) {
                    // Only an ApiException with a non-blank message reaches the dialog; any other
                    // error is logged. onErrorComplete then lets the confirmation load anyway.
                    errorDialogState = UiState.DataLoaded(error.errorMessage)
                } else {
                    Logger.exception(error)
                }
            }.onErrorComplete()
        } else {
            Completable.complete()
        }
    }

    // Returns null if there is no assignedAgent in tourResults
    private fun getRedfinAgent(tourResults: CreateTourV4Result): Single<RedfinAgent>? {
        // The login is rewritten only when its buyside agent id differs from the tour's assigned
        // agent id. A missing customerAgentsAndStatuses is replaced by a default instance first.
        // With no current login, the update is skipped, but the badges are still fetched.
        tourResults.tour?.assignedAgent?.let { agent ->
            loginManager.getCurrentLogin()?.let { currentLogin ->
                val customerAgentsAndStatuses = currentLogin.customerAgentsAndStatuses ?: CustomerAgentsAndStatuses()
                if (customerAgentsAndStatuses.buysideAgent?.id != agent.id) {
                    val updatedLogin = currentLogin.copy(
                        customerAgentsAndStatuses =
                        customerAgentsAndStatuses.copy(buysideAgent = agent)
                    )
                    loginManager.setNewLogin(newLogin = updatedLogin)
                }
            }

            // Fetch the agent's highlight badges.
            return tourUseCase.getAgentHighlightBadgesFromId(agent.id).map { badges ->
                agent.toRedfinAgent(badges)
            }
        }

        // Reached when there is no tour or the tour has no assigned agent.
        return null
    }

    // Returns the average response minutes for the first home on the tour, or -1 if unavailable
    private fun getAgentAvgResponseMinutes(tourResults: CreateTourV4Result): Single<Int> {
        // Only the first home is queried. The result is -1 when there is no tour result, the homes
        // list is empty, the first entry has no home, or the response carries no average.
        return tourResults.tourResult?.homes?.firstOrNull()?.home?.let { home ->
            askAQuestionUseCase.checkAskAnAgentForProperty(home.propertyId, home.listingId)
                .map { it.avgResponseMinutes ?: -1 }
        } ?: Single.just(-1)
    }

    private fun toTourConfirmation(
        tourResults: CreateTourV4Result,
        redfinAgent: RedfinAgent? = null,
        tours: ToursResult? = null,
        agentAvgResponseMinutes: Int? = null,
        mobileConfigV2: MobileConfigV2
    ): TourConfirmation {
        // The scheduled appointment wins. Otherwise the first time preference is used, read as
        // epoch milliseconds.
        val startInstant = tourResults.tour?.scheduledAppointment?.startInstant
            ?: tourResults.tourResult?.tourTimePrefs?.firstOrNull()?.startTime?.let { Instant.ofEpochMilli(it) }
        val startText = if (startInstant != null) {
            // Uses the tour's zone when available, falling back to the device default zone.
            val zonedDateTime = startInstant.atZone(tourResults.tour?.getZoneID() ?: ZoneId.systemDefault())
            // Lowercases the meridiem marker. When no start time is known, the header date is an
            // empty string.
            tourDateFormatter.format(zonedDateTime).replace("AM", "am").replace("PM", "pm")
        } else {
            ""
        }
        // A missing tour or flag counts as not auto-confirmed.
        val isConfirmedForCustomer = tourResults.tour?.isConfirmedForCustomer ?: false

        val header = TourRequestReceivedHeader(
            date = startText,
            isAutoConfirmed = isConfirmedForCustomer,
            followupPromise = tourResults.followupPromise
        )

        // Items without a home are dropped by mapNotNull, and a missing tours result gives an
        // empty list.
        val upComingTours = tours?.upComingTourRequestItems
            ?.mapNotNull { item -> item.toHomeTour(mobileConfigV2) }
            ?: emptyList()

        // A missing isFirstTour is treated as a first tour.
        val isFirstTour = tourResults.isFirstTour ?: true
        val firstName = loginManager.getCurrentLogin()?.firstName ?: ""
        val client = Client(
            firstName = firstName,
            isFirstTour = isFirstTour
        )

        // Will be null if touring agent is the same as assigned agent since he's already on the the agentCard
        val associateAgent = tourResults.tour?.touringAgent?.toAssociateAgent(
            assignedAgent = tourResults.tour?.assignedAgent
        )
        val regionPhoneNumber = tourResults.teamPhone ?: ""

        // Falls back to -1L when tourId is null.
        val upcomingTour = tours?.findTour(tourResults.tourId ?: -1L)

        val home = tourResults.tourResult?.homes?.firstOrNull()?.home

        // A null status also differs from VERIFIED, so it shows the dialog unless the user has
        // already dismissed it.
        val shouldShowNoIdDialog = tourResults.idVerificationStatus != IDVerificationStatus.VERIFIED
            && !hasShownNoIdDialog

        return TourConfirmation(
            header = header,
            upComingTours = upComingTours,
            client = client,
            redfinAgent = redfinAgent,
            associateAgent = associateAgent,
            tourOperationsPhoneNumber = regionPhoneNumber,
            requestedTour = upcomingTour,
            agentAvgResponseMinutes = agentAvgResponseMinutes,
            home = home,
            showNoIdDialog = shouldShowNoIdDialog
        )
    }

    /**
     * Returns null when the item has no home. A missing photo or price becomes an empty string.
     */
    private fun TourRequestItem.toHomeTour(mobileConfigV2: MobileConfigV2): HomeTour? {
        return home?.let { home ->
            val imageUrl = photosCalculator.calculatePrimaryPhotoUrl(
                home,
                ListingPhotoType.HOMECARD_SMALL_SMALL,
                mobileConfigV2
            )
            // The price text is a dollar sign followed by the rounded text from StringUtil.
            HomeTour(
                imageUrl = imageUrl?.value ?: "",
                price = home.listing?.price?.let { "${'$'}${StringUtil.getRoundedPriceText(it)}" } ?: ""
            )
        }
    }

    /**
     * Null names and email become empty strings. Badges keep their input order, and the review
     * link is the agent URL with "/reviews" appended.
     */
    private fun Agent.toRedfinAgent(agentBadgesDTOs: List<AgentBadgesDTO> = listOf()): RedfinAgent {
        return RedfinAgent(
            firstName = this.firstName ?: "",
            lastName = this.lastName ?: "",
            emailAddress = this.email ?: "",
            phoneNumber = this.contactPhoneNumber,
            profileImageUrl = this.agentIcon,
            rating = this.averageRatingForCustomerDisplay,
            numberOfReviews = this.numReviews,
            customerQuote = this.quote,
            agentUrl = this.agentUrl,
            agentReviewUrl = this.agentUrl + "/reviews",
            highlightBadges = agentBadgesDTOs.map { HighlightBadge(it.badgeData, it.agentBadgeType) },
            id = this.id
        )
    }

    private fun Agent.toAssociateAgent(assignedAgent: Agent?): AssociateAgent? {
        // Returns null when the touring agent has the same id as the assigned agent. With no
        // assigned agent, an associate agent is always returned.
        return if (assignedAgent == null || this.id != assignedAgent.id) AssociateAgent(
            this.firstName ?: "",
            this.lastName ?: "",
            this.agentIcon
        ) else null
    }
}
