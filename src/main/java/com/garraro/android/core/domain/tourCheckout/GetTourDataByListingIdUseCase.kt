/*
 * Builds the tour-checkout info for one home, given a property id, a listing id or both. invoke
 * finds the home and settles both ids, then invokeWithHome creates an anonymous login. After that
 * it runs four repository calls at once and picks a builder by the customer conversion experience
 * type. Brokerage, new-construction builder, partner and blocked-box types each produce their own
 * TcInfo variant, and all other types fail. Errors come back as Result.failure instead of being
 * thrown, except that invoke rethrows cancellation.
 */
package com.garraro.android.core.domain.tourCheckout

import com.google.gson.Gson
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.feature.ldp.builder.service.ExperienceData
import com.garraro.android.core.feature.ldp.builder.service.builderName
import com.garraro.android.core.feature.ldp.builder.service.phoneNumber
import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.toBuilderTourState
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.core.feature.tourCheckout.base.arch.IneligibleType
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfo
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBuilder
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBuilderIneligible
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoIneligible
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoIneligibleBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.mapSuccess
import com.garraro.android.core.model.CustomerConversionExperienceType
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.tours.TourListAndAndValidateResult
import com.garraro.android.core.net.retrofit.tour.dto.CustomerConversionInfoTourDTO
import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.rx.util.await
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import redfin.search.protos.DetailsPageType

/**
 * Stateless apart from its injected collaborators, so one instance can serve many calls.
 */
class GetTourDataByListingIdUseCase
@Inject
constructor(
    private val getLikelyUnderContractTypeUseCase: GetLikelyUnderContractTypeUseCase,
    private val gson: Gson,
    private val homeRepository: HomeRepository,
    private val tourRepository: TourRepository,
    private val askAQuestionUseCase: AskAQuestionUseCase,
    private val bouncer: Bouncer,
    private val experimentTracker: ExperimentTracker,
) {
    // Example: propertyId = null and listingId = 7 loads the home by listing 7, keeps 7 as the
    // listing id and takes the property id from the loaded home.
    suspend operator fun invoke(propertyId: Long?, listingId: Long?): Result<TcInfo> {
        try {
            // With neither id there is nothing to look the home up by, so the call fails before
            // any network work.
            if (propertyId == null && listingId == null) {
                return Result.failure(IllegalArgumentException("PropertyId or listingId is null"))
            }

            // A property id takes priority, so when both ids are given the listing id plays no
            // part in finding the home.
            val home = when {
                propertyId != null -> homeRepository.getHome(propertyId).await()
                listingId != null -> homeRepository.getHomeByListingId(listingId).await().home
                else -> null
            } ?: return Result.failure(IllegalStateException("Home not found"))

            // A listing id passed by the caller wins over the home's own; if neither exists, the
            // flow stops because every later call needs it.
            val lid = listingId
                ?: home.listingId
                ?: return Result.failure(IllegalStateException("ListingId not found"))

            // A given property id is kept even if the loaded home reports a different one.
            val pid = propertyId ?: home.propertyId

            return invokeWithHome(home, lid, pid)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still reaches the caller instead of being turned
            // into a failed Result by the generic catch below.
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    // The anonymous login has to succeed before the parallel calls start, so its await comes
    // first.
    private suspend fun invokeWithHome(home: GISHome, listingId: Long, propertyId: Long): Result<TcInfo> {
        val anonymousLoginResponse = tourRepository.createAnonymousLogin()
        // Only Response.Error is treated as failure here; any other response lets the flow go on.
        if (anonymousLoginResponse is Response.Error) {
            return Result.failure(IllegalStateException("Anonymous login failed"))
        }

        // coroutineScope waits for all four async blocks. If one throws, the others are cancelled
        // and the exception reaches the catch in invoke.
        val (customerConversionResult, createTourResult, datePickerResult, availableBinTourDays) =
            coroutineScope {
                val customerConversionResultDTO = async {
                    tourRepository.getOnMarketCustomerConversionInfo(
                        propertyId = propertyId,
                        listingId = listingId,
                        pageType = DetailsPageType.ACTIVE_DP,
                    )
                }
                val createTourResultDeferred = async {
                    tourRepository.startTour(listingId = listingId)
                }
                val datePickerDataDeferred = async {
                    tourRepository.getDatePickerDataSuspend(listingId = listingId)
                }
                val binTimesDeferred = async {
                    // The experiment exposure is recorded on every call, before the flag is read,
                    // whichever variant the user gets.
                    experimentTracker.startRiftExperiment(Experiment.RemoveAgentAvailabilityOnTcfTimeSelect)
                    if (bouncer.isOnAndOfVariant(Feature.ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025)) {
                        // Bin dates are not fetched while this feature is on.
                        null
                    } else {
                        // Asks for bin dates three days out; this runs only when the feature is
                        // off.
                        tourRepository.getAvailableBinDates(listingId, numberOfDaysOut = 3)
                    }
                }

                // The Quadruple is split into four values. The tour result and the bin days can be
                // null after mapSuccess, and the bin days are also null when the feature skipped
                // the fetch.
                Quadruple(
                    customerConversionResultDTO.await(),
                    createTourResultDeferred.await().mapSuccess(),
                    datePickerDataDeferred.await(),
                    binTimesDeferred.await()?.let {
                        availableBinTourDaysResponse -> availableBinTourDaysResponse.mapSuccess()
                    },
                )
            }
        // Only a failed tour start stops the flow here, and it fails every experience type, not
        // just brokerage.
        if (createTourResult == null) {
            return Result.failure(IllegalStateException("Create tour failed"))
        }

        // A missing experience id is passed as -1. Any id that fromId maps to null ends in the
        // Unknown branch below.
        val experienceType = CustomerConversionExperienceType.fromId(customerConversionResult.experienceType ?: -1)
        return when (experienceType) {
            CustomerConversionExperienceType.REDFIN_BROKERAGE_DATEPICKER -> getTcInfoFromBrokerage(
                home = home,
                createTourResult = createTourResult,
                availableBinTourDays = availableBinTourDays,
                datePickerData = datePickerResult,
            )

            // The builder path parses its own experience data and does not use the tour,
            // date-picker or bin results fetched above.
            CustomerConversionExperienceType.NEW_CONSTRUCTION_BUILDER -> getTcInfoFromBuilder(customerConversionResult, home, listingId)
            CustomerConversionExperienceType.PARTNER_DATEPICKER -> getTcInfoFromPartner(listingId, home, datePickerResult)
            CustomerConversionExperienceType.BLOCKED_BOX -> getTcInfoFromBlockedBoxResult(customerConversionResult, home)
            // The when is exhaustive, so a new enum value will not compile until it is given a
            // branch here.
            CustomerConversionExperienceType.EARLY_ACCESS,
            CustomerConversionExperienceType.KEY_LISTING,
            CustomerConversionExperienceType.NON_REDFIN_PRE_MARKET_MLS,
            CustomerConversionExperienceType.CASH_OFFER,
            CustomerConversionExperienceType.SALE_PRICE_RANGE,
            CustomerConversionExperienceType.CONTACT_BUILDER,
            CustomerConversionExperienceType.REDFIN_DIRECT,
            CustomerConversionExperienceType.HOME_OWNER_TOOLS,
            CustomerConversionExperienceType.DIRECT_ACCESS,
            CustomerConversionExperienceType.REDFIN_BROKERAGE_POST_TOUR,
            CustomerConversionExperienceType.VIRTUAL_CMA,
            CustomerConversionExperienceType.PREMIER_LISTING,
            -> Result.failure(IllegalStateException("Experience type not supported"))

            null -> Result.failure(IllegalStateException("Unknown experience type"))
        }
    }

    // The agent id is null when the ask-an-agent check returns no agent. The tour day is the first
    // offered day, or null when the list is empty.
    private suspend fun getTcInfoFromPartner(listingId: Long, home: GISHome, datePickerResult: DatePickerData): Result<TcInfoPartner> {
        return try {
            val askAnAgentResult = askAQuestionUseCase.checkAskAnAgentForProperty(
                propertyId = home.propertyId,
                listingId = listingId,
            ).await()

            val agent = askAnAgentResult.agent

            Result.success(
                TcInfoPartner(
                    home = home,
                    agentId = agent?.id,
                    tourDay = datePickerResult.tourDays.firstOrNull(),
                ),
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Brokerage info, where ineligibility is checked before any tour data is built.
    private fun getTcInfoFromBrokerage(
        home: GISHome,
        createTourResult: TourListAndAndValidateResult,
        availableBinTourDays: AvailableBinTourDays?,
        datePickerData: DatePickerData,
    ): Result<TcInfo> {
        try {
            // The first-time-tourer check comes first, so a user who is also on an existing tour
            // gets FIRST_TIME_TOURER.
            if (datePickerData.isFirstTimeTourerWithUnconfirmedTour) {
                return Result.success(
                    TcInfoIneligibleBrokerage(
                        home = home,
                        ineligibleType = IneligibleType.FIRST_TIME_TOURER,
                    ),
                )
            }
            if (datePickerData.isListingOnExistingTour) {
                return Result.success(
                    TcInfoIneligibleBrokerage(
                        home = home,
                        ineligibleType = IneligibleType.LISTING_ALREADY_ON_TOUR,
                    ),
                )
            }

            // May be null; then touring is not blocked and no blocking info is passed on.
            val customerTourQualifications = createTourResult.customerTourQualificationsResult

            // Without bin days, because the feature skipped them or mapSuccess gave null, the
            // date-picker zone and days stand in so the form still has times to offer.
            val availableBinTourDaysData = availableBinTourDays
                ?: AvailableBinTourDays(timeZoneId = datePickerData.zoneId.id, tourDays = datePickerData.tourDays)

            // Example: days [Mon (9:00, 10:00), Tue] give startDate Mon and startTime 9:00. No
            // days, or a first day with no times, leaves these null.
            return Result.success(
                TcInfoBrokerage(
                    home = home,
                    shouldBlockFromTouring = customerTourQualifications?.shouldBlockFromTouring == true,
                    tourBlockingInfo = customerTourQualifications?.tourBlockingInfo,
                    cartIds = createTourResult.addedCartItemIds ?: listOf(),
                    startDate = availableBinTourDaysData.tourDays.firstOrNull()?.date,
                    startTime = availableBinTourDaysData.tourDays.firstOrNull()?.times?.firstOrNull()?.date,
                    teamPhone = datePickerData.teamNumberForDisplay,
                    supportPhone = datePickerData.teamRawNumber,
                    likelyUnderContractType = getLikelyUnderContractTypeUseCase(datePickerData),
                    brokerageTourType = BrokerageTourType.InPerson,
                    availableTourDays = availableBinTourDaysData,
                ),
            )
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    // Blocked-box data is kept as raw JSON on the DTO, so it is written out with toString and read
    // back into BlockedContactBoxData.
    private fun getTcInfoFromBlockedBoxResult(result: CustomerConversionInfoTourDTO, home: GISHome): Result<TcInfo> {
        val experienceData = result.experienceData

        return try {
            // Malformed JSON makes Gson throw, which becomes a failed Result instead of an
            // ineligible screen.
            val blockedContactBoxData = gson.fromJson(experienceData.toString(), BlockedContactBoxData::class.java)
            Result.success(TcInfoIneligible(home = home, blockedContactBoxData = blockedContactBoxData))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Builder tours count as eligible only when the business info maps to a
    // BuilderTourCheckoutState. Missing business info or any other state returns
    // TcInfoBuilderIneligible.
    private suspend fun getTcInfoFromBuilder(
        result: CustomerConversionInfoTourDTO,
        home: GISHome,
        listingId: Long,
    ): Result<TcInfo> {
        try {
            val experienceData = gson.fromJson(result.experienceData.toString(), ExperienceData::class.java)
            val tourState = experienceData.businessInfo?.let { businessInfo ->
                val phoneNumber = experienceData.communityInfo.phoneNumber ?: ""
                // Date-picker data is fetched again here, separately from the copy loaded in
                // invokeWithHome, and only when business info exists.
                val datePickerData = tourRepository.getDatePickerDataSuspend(listingId)
                val builderName = experienceData.builderName
                businessInfo.toBuilderTourState(listingId, phoneNumber, datePickerData, builderName)
            }
            // A null tourState, meaning there was no business info, falls into the else branch and
            // marks the builder tour as ineligible.
            return when (tourState) {
                is BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState -> Result.success(TcInfoBuilder(home = home))
                else -> Result.success(TcInfoBuilderIneligible(home = home))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
