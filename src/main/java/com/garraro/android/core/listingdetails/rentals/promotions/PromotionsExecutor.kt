/*
 * Builds the promotions, popularity and building-highlights section of a rental listing page as
 * one PromotionsState, and runs the tour-request and analytics actions for that section. Callers
 * pass an Intent to execute, which hands it to a private overload; each overload returns a
 * Mutation for PromotionsStateHolder, or null when that holder should not change. Load handlers
 * read the current home from RDPStateHolder and fetch data. Click handlers read the contact info
 * and campaign id already stored in PromotionsStateHolder and emit events through
 * ListingDetailsEventManager. Highlights are read from the floor plan, fees and policies,
 * amenities and walk score state at the moment PromotionsAndUrgency runs, so only data loaded
 * before then appears.
 */
package com.garraro.android.core.listingdetails.rentals.promotions

import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.TracerInterface
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.core.feature.rdp.RDPStateHolder
import com.garraro.android.core.listingdetails.AmenitiesIntentExecutor
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.listingdetails.rentals.TransportationScoreUseCase
import com.garraro.android.core.listingdetails.rentals.domain.model.AboutThisHomeResponse
import com.garraro.android.core.listingdetails.rentals.domain.model.RdpViewsResponse
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesExecutor
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesStateHolder
import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansExecutor
import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansStateHolder
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesState
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesStateHolder
import com.garraro.android.core.listingdetails.viewmodel.AmenityType
import com.garraro.android.core.listingdetails.viewmodel.BuildingHighlights
import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesState
import com.garraro.android.core.listingdetails.viewmodel.FloorPlansState
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemType
import com.garraro.android.core.listingdetails.viewmodel.ParkingPolicy
import com.garraro.android.core.listingdetails.viewmodel.PetPolicy
import com.garraro.android.core.listingdetails.viewmodel.Promotion
import com.garraro.android.core.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PromotionsState
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * The internal members are the ones the load helpers reach through the executor argument they
 * receive, rather than through this.
 */
class PromotionsExecutor @Inject constructor(
    private val rdpStateHolder: RDPStateHolder,
    internal val useCase: RentalUseCase,
    private val tracker: ListingDetailsTracker,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val getContactInfoUseCase: GetContactInfoUseCase,
    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
    private val getCampaignIdUseCase: GetCampaignIdUseCase,
    private val getPreferredMoveInDate: GetRentalMoveInDateUseCase,
    private val bouncer: Bouncer,
    private val stateHolder: PromotionsStateHolder,
    internal val floorPlansStateHolder: FloorPlansStateHolder,
    internal val feesAndPoliciesStateHolder: FeesAndPoliciesStateHolder,
    internal val amenitiesStateHolder: AmenitiesStateHolder,
    internal val floorPlansExecutorFactory: FloorPlansExecutor.Factory,
    internal val feesAndPoliciesExecutor: FeesAndPoliciesExecutor,
    internal val amenitiesExecutorFactory: AmenitiesIntentExecutor.Factory,
    private val transportationScoreUseCase: TransportationScoreUseCase,
    ddTracer: DDTracer
) {
    companion object {
        private const val TAG = "PromotionsExecutor"
        /**
         * Limit on building highlight tiles. buildHighlightsList checks it before every add after
         * the first, so once six tiles exist, the candidates later in its order are dropped.
         */
        private const val MAX_HIGHLIGHTS = 6
    }

    /**
     * Read once when the executor is built, so a flag change afterwards is not seen by this
     * instance; the value is copied into every Loaded state.
     */
    private val isRdpRedesign = bouncer.isOn(Feature.ANDROID_RDP_REDESIGN)
    private val tracer: TracerInterface = ddTracer.sharedTracer()

    /**
     * Load intents fetch data and may return a mutation. Track intents only report analytics and
     * always return null. Click intents emit navigation events and also always return null.
     */
    sealed class Intent {
        sealed class Load : Intent() {
            data object PromotionsAndUrgency : Load()
            data object ContactInfo : Load()
            data object CampaignId : Load()
            data object WalkScore : Load()
            data object BuildingHighlightsData : Load()
        }
        sealed class Track : Intent() {
            data object PromotionsImpression : Track()
            data class PopularityMessagingImpression(val section: String) : Track()
        }
        sealed class Click : Intent() {
            data class RequestATourDate(val section: String, val selectedTourDate: Int) : Click()
            data object ScheduleATour : Click()
            data class MoreTourDates(val section: String) : Click()
        }
    }

    suspend fun execute(intent: Intent): PromotionsStateHolder.Mutation? {
        // The when is exhaustive over the sealed hierarchy, so a new Intent subclass will not
        // compile until it gets a branch; the smart cast in each branch picks the matching private
        // overload.
        return when (intent) {
            is Intent.Load.PromotionsAndUrgency -> execute(intent)
            is Intent.Load.ContactInfo -> execute(intent)
            is Intent.Load.CampaignId -> execute(intent)
            is Intent.Load.WalkScore -> execute(intent)
            is Intent.Load.BuildingHighlightsData -> execute(intent)
            is Intent.Track.PromotionsImpression -> execute(intent)
            is Intent.Track.PopularityMessagingImpression -> execute(intent)
            is Intent.Click.RequestATourDate -> execute(intent)
            is Intent.Click.ScheduleATour -> execute(intent)
            is Intent.Click.MoreTourDates -> execute(intent)
        }
    }

    /**
     * Throws when RDPStateHolder has no home yet, so any handler that touches home, propertyId or
     * rentalId fails if it runs before the home is set.
     */
    internal val home: IHome
        get() = rdpStateHolder.state.value.home
            ?: throw IllegalArgumentException("Home is not initialized in RdpStateHolder")

    private val propertyId: Long
        get() = home.propertyId

    /**
     * Throws IllegalArgumentException when the home has no rentals info; the load overloads use
     * requireNotNull on the same value, which throws the same exception type.
     */
    private val rentalId: String
        get() = home.rentalsInfo?.rentalsId
            ?: throw IllegalArgumentException("rentalsId is null for current home")

    /**
     * Fetches promotions and popularity for the rental. A missing rentalsId throws before any
     * request starts. Both results are wrapped in Result, so a failure in one fetch is only logged
     * and the other can still fill the state.
     */
    private suspend fun execute(intent: Intent.Load.PromotionsAndUrgency): PromotionsStateHolder.Mutation? {
        val rentalId = requireNotNull(home.rentalsInfo?.rentalsId)
        val isCommercialPaid = home.rentalsInfo?.isCommercialPaid ?: false
        return supervisorScope {
            // Both requests are started before either is awaited, so they run at the same time;
            // supervisorScope keeps a failing child from cancelling its sibling.
            val promotionsDeferred = async { fetchRentalPromotions(rentalId) }
            val popularityDeferred = async { fetchRentalPopularity(rentalId) }
            val promotionsResult = promotionsDeferred.await()
            val popularityResult = popularityDeferred.await()

            promotionsResult.exceptionOrNull()?.let {
                Logger.exception(TAG, "Error fetching rental promotions", it)
            }
            val aboutThisHomeResponse = promotionsResult.getOrNull()

            popularityResult.exceptionOrNull()?.let {
                Logger.exception(TAG, "Error fetching rental popularity", it)
            }
            val rdpViewsResponse = popularityResult.getOrNull()

            // With both fetches failed or empty, null leaves the current promotions state
            // unchanged; one usable response is enough to build a state.
            if (aboutThisHomeResponse == null && rdpViewsResponse == null) return@supervisorScope null
            mapToPromotionsState(
                promotionsResponse = aboutThisHomeResponse,
                rdpViewsResponse = rdpViewsResponse,
                isCommercialPaid = isCommercialPaid
            )?.let {
                PromotionsStateHolder.Mutation.SetPromotionsState(it)
            }
        }
    }

    /**
     * Merges both responses and the highlights into either HidePromotions or a Loaded state. A
     * response that carries an error is treated as if it were absent.
     */
    private fun mapToPromotionsState(
        promotionsResponse: AboutThisHomeResponse?,
        rdpViewsResponse: RdpViewsResponse?,
        isCommercialPaid: Boolean
    ): PromotionsState? {
        val aboutThisHome = promotionsResponse?.aboutThisHome

        // Drops promotions whose text is null, empty, or contains "none" in any case, so an entry
        // like "None at this time" is filtered out. Kept texts have "<BR>" turned into line
        // breaks.
        val promotions = aboutThisHome?.takeIf { promotionsResponse?.error == null }?.promotionsList.orEmpty()
            .filter {
                val text = it.text.value
                !text.isNullOrEmpty() && !text.contains("none", ignoreCase = true)
            }
            .map { promo ->
                Promotion(
                    promo.category.value?.takeIf { it.isNotEmpty() }.orEmpty(),
                    promo.text.value.replace("<BR>", "\n")
                )
            }
        val showPromotions = promotions.isNotEmpty()

        val rdpViews = rdpViewsResponse?.takeIf { it.error == null }?.rdpViews
        // A missing, failed or errored popularity response gives 0 views, which counts as nothing
        // to show.
        val viewCount = rdpViews?.viewCount?.value?.toInt() ?: 0
        val showPopularityMessaging = rdpViews?.top10Percent?.value ?: false
        val showViews = viewCount > 0

        val supportedTourTypes: List<RentalsTourType> = aboutThisHome?.rentalTourProviderInfo
            ?.supportedTourTypesList
            ?.map { RentalsTourType.create(it) }
            ?.toList() ?: emptyList()
        // True when the tour provider lists at least one supported tour type.
        val hasTourTypes = supportedTourTypes.size >= 1

        // Highlights are only built for commercially paid listings; for other listings the list
        // stays empty and no other state holder is read.
        val highlightsData = if (isCommercialPaid) buildHighlightsList() else emptyList()

        // The section is hidden when there are no promotions, no views and no highlights. Tour
        // types or a top-10-percent flag alone do not keep it visible.
        if (!showPromotions && !showViews && highlightsData.isEmpty()) {
            return PromotionsState.HidePromotions
        }
        // Urgency needs no promotions, the top-10-percent flag and more than 20 views. For
        // example, 21 views with the flag set gives true, 20 views gives false, and any promotion
        // present gives false.
        val showUrgency = !showPromotions && showPopularityMessaging && viewCount > 20
        // Arguments are positional, so their order must match the Loaded constructor. The tour
        // date list is computed at mapping time.
        return PromotionsState.Loaded(
            hasTourTypes,
            showPromotions,
            promotions.takeIf { showPromotions },
            viewCount,
            showPopularityMessaging,
            PromotionsItemViewModel.formattedDateList(),
            isCommercialPaid,
            showUrgency,
            isRdpRedesign,
            highlightsData
        )
    }

    /**
     * A response can carry an error and still carry contact info. The error is logged and any
     * contact info present is still stored; without contact info, null leaves the state unchanged.
     */
    private suspend fun execute(intent: Intent.Load.ContactInfo): PromotionsStateHolder.Mutation? {
        val rentalId = requireNotNull(home.rentalsInfo?.rentalsId)
        val response = getContactInfoUseCase(rentalId)
        response.error?.let {
            Logger.exception(TAG, "Error fetching contact info", it.throwable)
        }
        return response.contactInfo?.let {
            PromotionsStateHolder.Mutation.SetContactInfo(it)
        }
    }

    private suspend fun execute(intent: Intent.Load.CampaignId): PromotionsStateHolder.Mutation? {
        // With the flag off, no mutation is returned, so the holder keeps whatever campaign id it
        // already had.
        if (!bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)) return null
        val campaignId = getCampaignIdUseCase.invoke()
        return PromotionsStateHolder.Mutation.SetCampaignId(campaignId)
    }

    /**
     * Neighborhood data loaded here is what getWalkScoreHighlight and getTransitScoreHighlight
     * read later through walkScoreData.
     */
    private suspend fun execute(intent: Intent.Load.WalkScore): PromotionsStateHolder.Mutation? {
        return try {
            val neighborhoodInfo = useCase.getNeighborhoodInfo(propertyId)
            PromotionsStateHolder.Mutation.SetWalkScoreData(neighborhoodInfo)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged as a fetch
            // failure.
            throw e
        } catch (e: Exception) {
            Logger.exception(TAG, "Error fetching walk score data", e)
            null
        }
    }

    /**
     * Throws through rentalId when the home has no rentals info.
     */
    private fun execute(intent: Intent.Track.PromotionsImpression): PromotionsStateHolder.Mutation? {
        tracker.trackPromotionsImpression(rentalId, propertyId)
        return null
    }

    private fun execute(intent: Intent.Track.PopularityMessagingImpression): PromotionsStateHolder.Mutation? {
        tracker.onRentalPopularityImpression(
            intent.section,
            rentalId
        )
        return null
    }

    /**
     * Builds a tour inquiry for the selected date. Contact info and campaign id are taken from the
     * holder as they are, even when null, and the use case decides whether an event results. The
     * event is emitted and the click tracked only when it returns one.
     */
    private fun execute(intent: Intent.Click.RequestATourDate): PromotionsStateHolder.Mutation? {
        val state = stateHolder.state.value
        val contactInfo = state.contactInfo
        val campaignId = state.campaignId
        // Reading the property here throws before the use case runs when rentalsId is missing.
        val rentalId = rentalId
        getLaunchRentalInquiryEventUseCase(
            home = home,
            contactInfo = contactInfo,
            isRequestATour = true,
            selectedDateList = GetLaunchRentalInquiryEventUseCase.getDaysFromTodayList(intent.selectedTourDate),
            campaignId = campaignId,
            preferredMoveInDate = getPreferredMoveInDate.invoke(home)
        )?.let {
            listingDetailsEventManager.emitEvent(it)
            tracker.onRentalPopularityMessagingClick(
                intent.section,
                rentalId
            )
        }
        return null
    }

    private fun execute(intent: Intent.Click.ScheduleATour): PromotionsStateHolder.Mutation? {
        // Does nothing until ContactInfo has loaded, because the tour flow event needs contact
        // info.
        val contactInfo = stateHolder.state.value.contactInfo ?: return null
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchRentalsTourFlow(
                home,
                contactInfo
            )
        )
        return null
    }

    /**
     * Same flow as RequestATourDate, except that no selected date list is passed, so the use
     * case's own default applies.
     */
    private fun execute(intent: Intent.Click.MoreTourDates): PromotionsStateHolder.Mutation? {
        val state = stateHolder.state.value
        val contactInfo = state.contactInfo
        val campaignId = state.campaignId
        val rentalId = rentalId
        getLaunchRentalInquiryEventUseCase(
            home = home,
            contactInfo = contactInfo,
            isRequestATour = true,
            campaignId = campaignId,
            preferredMoveInDate = getPreferredMoveInDate.invoke(home)
        )?.let {
            listingDetailsEventManager.emitEvent(it)
            tracker.onRentalPopularityMessagingClick(
                intent.section,
                rentalId
            )
        }
        return null
    }

    /**
     * Loads floor plans, fees and policies, and amenities at the same time. Each writes into its
     * own state holder, not PromotionsStateHolder, which is why null is always returned.
     * runCatching swallows each failure, so one failing load does not stop the others.
     */
    private suspend fun execute(intent: Intent.Load.BuildingHighlightsData): PromotionsStateHolder.Mutation? {
        supervisorScope {
            val floorPlansJob = async { runCatching { loadFloorPlans(this@PromotionsExecutor) } }
            val feesAndPoliciesJob = async { runCatching { loadFeesAndPolicies(this@PromotionsExecutor) } }
            val amenitiesJob = async { runCatching { loadAmenities(this@PromotionsExecutor) } }
            // Awaiting all three keeps this call suspended until every load has finished, so a
            // PromotionsAndUrgency run after it sees their results.
            floorPlansJob.await()
            feesAndPoliciesJob.await()
            amenitiesJob.await()
        }
        return null
    }

    private suspend fun loadFloorPlans(executor: PromotionsExecutor) {
        // A new floor plans executor is created for the current home on each call.
        val floorPlansExecutor = executor.floorPlansExecutorFactory.create(executor.home)
        floorPlansExecutor.execute(
            FloorPlansExecutor.Intent.Load.FloorPlans
        )
    }

    private suspend fun loadFeesAndPolicies(executor: PromotionsExecutor) {
        executor.feesAndPoliciesExecutor.execute(FeesAndPoliciesExecutor.Intent.Load.FeesAndPolicies)
    }

    private suspend fun loadAmenities(executor: PromotionsExecutor) {
        // A new amenities executor is created for the current home on each call.
        val intentExecutor = executor.amenitiesExecutorFactory.create(executor.home)
        intentExecutor.execute(com.garraro.android.core.listingdetails.viewmodel.Intent.LoadAmenities)
    }

    /**
     * Counts available units, or returns null while floor plans are still loading. The per-bedroom
     * counts are used first: 2 and 3 give 5. When that sum is null or 0, the units across all
     * floor plan items are counted instead: plans with 1 and 2 units give 3. Hidden floor plans
     * give 0.
     */
    private fun getNumberOfAvailableUnits(): Int? {
        val state = floorPlansStateHolder.state.value.floorPlansState
        return when (state) {
            is FloorPlansState.Loaded -> {
                val fromProto = state.floorPlans?.unitTypesByBedroomList?.sumOf { it.availableUnitTypesCount }
                if (fromProto != null && fromProto > 0) {
                    Logger.d(TAG, "Available units from protobuf: $fromProto")
                    fromProto
                } else {
                    val fromItems = state.items.sumOf { item -> item.floorPlans.sumOf { it.units.size } }
                    Logger.d(TAG, "Available units from items: $fromItems")
                    fromItems
                }
            }
            is FloorPlansState.Loading -> {
                Logger.d(TAG, "Floor plans still loading")
                null
            }
            is FloorPlansState.HideFloorPlans -> {
                Logger.d(TAG, "Floor plans hidden")
                0
            }
        }
    }

    private data class PetPolicyDisplay(
        val title: String,
        val description: String
    )

    /**
     * Any PetPolicy item yields the same fixed labels, whatever that policy actually says.
     */
    private fun getPetPolicy(): PetPolicyDisplay? {
        val state = feesAndPoliciesStateHolder.state.value.feesAndPoliciesState
        if (state is FeesAndPoliciesState.Loaded) {
            val petPolicy = state.items.find { it.policyType is PetPolicy }
            return if (petPolicy != null) {
                PetPolicyDisplay(
                    title = "Pets welcome",
                    description = "Pet Policy"
                )
            } else null
        }
        return null
    }

    /**
     * Sums up all parking policy values into one label. The checks run in a fixed order: garage
     * with street gives "Garage, Street", garage alone gives "Garage", covered or surface gives
     * "Lot", then street gives "Street Parking", then a plain lot gives "Lot", and anything else
     * gives "Parking". For example, "Covered garage" and "Street" give "Garage, Street", and
     * "Surface lot" gives "Lot".
     */
    private fun getParkingInfo(): String? {
        val state = feesAndPoliciesStateHolder.state.value.feesAndPoliciesState
        if (state is FeesAndPoliciesState.Loaded) {
            val parkingPolicies = state.items
                .mapNotNull { it.policyType as? ParkingPolicy }
            if (parkingPolicies.isEmpty()) return null
            // Each policy's items are a list of lists, so two flattening steps are needed to reach
            // single values.
            val allParkingItems = parkingPolicies.flatMap { it.items }.flatten()
            val allValues = allParkingItems.mapNotNull { it.value }
                .map { it.lowercase().trim() }
            if (allValues.isEmpty()) return null

            val hasGarageParking = allValues.any { it.contains("garage") }
            val hasStreetParking = allValues.any { it.contains("street") }
            val hasCoveredParking = allValues.any { it.contains("covered") }
            val hasSurfaceParking = allValues.any { it.contains("surface") }
            val hasLotParking = allValues.any { it.contains("lot") && !it.contains("covered") && !it.contains("surface") }
            val hasOtherParking = allValues.any {
                it.contains("other") ||
                !it.contains("garage") && !it.contains("street") && !it.contains("covered") &&
                !it.contains("surface") && !it.contains("lot")
            }

            return when {
                hasGarageParking && hasStreetParking -> "Garage, Street"
                hasGarageParking -> "Garage"
                hasCoveredParking || hasSurfaceParking -> "Lot"
                hasStreetParking -> "Street Parking"
                hasLotParking -> "Lot"
                else -> "Parking"
            }
        }
        return null
    }

    private data class InUnitAmenities(
        val laundryLabel: String?,
        val hasAC: Boolean,
        val hasDishwasher: Boolean
    )

    /**
     * Returns null until amenities are loaded or when there is no in-unit group. Otherwise the
     * laundry label is chosen in order: a washer or dryer in unit, then hookups, then a shared
     * facility.
     */
    private fun getInUnitAmenities(): InUnitAmenities? {
        val state = amenitiesStateHolder.state.value.amenitiesState
        if (state is AmenitiesState.Loaded) {
            val inUnitItems = state.items.find { it.amenityType == AmenityType.InUnit }?.items ?: emptyList()
            if (inUnitItems.isEmpty()) return null
            val lowercaseItems = inUnitItems.map { it.lowercase().trim() }
            val hasW_D = lowercaseItems.any {
                // Any item containing "hookup" is excluded here so it falls to hasHookups.
                // "dishwasher" is removed before the "washer" test, so an item reading only
                // "Dishwasher" does not count as laundry.
                !it.contains("hookup") && (it.contains("laundry in unit") ||
                it.replace("dishwasher", "").contains("washer") || it.contains("dryer") ||
                it.contains("w/d in unit") || it == "washer/dryer" || it == "washer / dryer" || it == "w/d")
            }
            val hasHookups = lowercaseItems.any {
                it.contains("laundry hookup") || it.contains("washer/dryer hookup") || it.contains("w/d hookup")
            }
            val hasFacility = lowercaseItems.any {
                it.contains("laundry facility") || it.contains("laundry room") ||
                it.contains("on-site laundry") || it.contains("onsite laundry") || it.contains("shared laundry")
            }
            val laundryLabel = when {
                hasW_D -> "In unit"
                hasHookups -> "Laundry hookups"
                hasFacility -> "Laundry facility"
                else -> null
            }
            val hasAC = lowercaseItems.any {
                // Besides "air conditioning" and "a/c", an item equal to "ac" or containing "ac "
                // matches, so "AC unit" counts.
                it.contains("air conditioning") || it.contains("a/c") || it.contains("ac ") || it == "ac"
            }
            val hasDishwasher = lowercaseItems.any { it.contains("dishwasher") }
            return InUnitAmenities(laundryLabel = laundryLabel, hasAC = hasAC, hasDishwasher = hasDishwasher)
        }
        return null
    }

    /**
     * Only the Community group is searched; a pool listed in another group is not counted.
     */
    private fun hasPoolAmenity(): Boolean {
        val state = amenitiesStateHolder.state.value.amenitiesState
        if (state is AmenitiesState.Loaded) {
            val communityItems = state.items.find { it.amenityType == AmenityType.Community }?.items ?: emptyList()
            return communityItems.any { it.lowercase().trim().contains("pool") }
        }
        return false
    }

    /**
     * Only the Community group is searched, matching any item that contains "fitness".
     */
    private fun hasFitnessCenterAmenity(): Boolean {
        val state = amenitiesStateHolder.state.value.amenitiesState
        if (state is AmenitiesState.Loaded) {
            val communityItems = state.items.find { it.amenityType == AmenityType.Community }?.items ?: emptyList()
            return communityItems.any { it.lowercase().trim().contains("fitness") }
        }
        return false
    }

    /**
     * Unlike the pool and fitness checks, this one searches every amenity group.
     */
    private fun hasPatioOrBalconyAmenity(): Boolean {
        val state = amenitiesStateHolder.state.value.amenitiesState
        if (state is AmenitiesState.Loaded) {
            val allAmenityValues = state.items.flatMap { it.items }
            return allAmenityValues.any {
                val value = it.lowercase().trim()
                value.contains("patio") || value.contains("balcony")
            }
        }
        return false
    }

    /**
     * Returns null when there is no neighborhood data, the score is not positive, or no WalkScore
     * item with a short description exists. A score of 87 is shown as "87/100".
     */
    private fun getWalkScoreHighlight(): BuildingHighlights? {
        val walkScoreData = stateHolder.state.value.walkScoreData ?: return null
        if (walkScoreData.walkScore.score <= 0) return null
        val score = walkScoreData.walkScore.score.toInt()
        val allItems = transportationScoreUseCase.getTransitScoreItems(walkScoreData)
        val walkScoreItem = allItems.find { it.dataType == NeighborhoodInfoItemType.WalkScore }
        val description = walkScoreItem?.shortDescription ?: return null
        return BuildingHighlights(
            "$score/100",
            description,
            com.garraro.android.uikit.R.drawable.bp_walk
        )
    }

    /**
     * Same rules as the walk score highlight, but uses the transit score and the TransitScore
     * item.
     */
    private fun getTransitScoreHighlight(): BuildingHighlights? {
        val walkScoreData = stateHolder.state.value.walkScoreData ?: return null
        if (walkScoreData.transitScore.score <= 0) return null
        val score = walkScoreData.transitScore.score.toInt()
        val allItems = transportationScoreUseCase.getTransitScoreItems(walkScoreData)
        val transitScoreItem = allItems.find { it.dataType == NeighborhoodInfoItemType.TransitScore }
        val description = transitScoreItem?.shortDescription ?: return null
        return BuildingHighlights(
            "$score/100",
            description,
            com.garraro.android.uikit.R.drawable.bp_transit
        )
    }

    /**
     * Adds tiles in a fixed priority order, stopping at MAX_HIGHLIGHTS. Example: 3 units, pets,
     * in-unit laundry, garage, A/C and a dishwasher fill all six tiles, so walk score, pool,
     * patio, fitness and transit are left out.
     */
    private fun buildHighlightsList(): List<BuildingHighlights> {
        val highlights = mutableListOf<BuildingHighlights>()
        val inUnitAmenities = getInUnitAmenities()
        val availableUnits = getNumberOfAvailableUnits()
        // Availability is checked first, while the list is still empty; null (loading) and 0
        // (hidden) add no tile.
        if (availableUnits != null && availableUnits > 0) {
            // The singular form is used only for exactly one unit; 4 gives "4 Units".
            val unitsText = if (availableUnits == 1) "1 Unit" else "$availableUnits Units"
            highlights.add(BuildingHighlights(unitsText, "Availability", com.garraro.android.uikit.R.drawable.bp_calendar))
        }
        if (highlights.size < MAX_HIGHLIGHTS) {
            getPetPolicy()?.let {
                highlights.add(BuildingHighlights(it.title, it.description, com.garraro.android.uikit.R.drawable.bp_cat))
            }
        }
        if (highlights.size < MAX_HIGHLIGHTS && inUnitAmenities?.laundryLabel != null) {
            highlights.add(BuildingHighlights("Laundry", inUnitAmenities.laundryLabel, com.garraro.android.uikit.R.drawable.bp_washer))
        }
        if (highlights.size < MAX_HIGHLIGHTS) {
            getParkingInfo()?.let {
                highlights.add(BuildingHighlights(it, "Parking", com.garraro.android.uikit.R.drawable.bp_car))
            }
        }
        if (highlights.size < MAX_HIGHLIGHTS && inUnitAmenities?.hasAC == true) {
            highlights.add(BuildingHighlights("A/C", "In Unit", com.garraro.android.uikit.R.drawable.bp_temperature))
        }
        if (highlights.size < MAX_HIGHLIGHTS && inUnitAmenities?.hasDishwasher == true) {
            highlights.add(BuildingHighlights("Dishwasher", "In Unit", com.garraro.android.uikit.R.drawable.bp_dishwasher))
        }
        if (highlights.size < MAX_HIGHLIGHTS) {
            getWalkScoreHighlight()?.let { highlights.add(it) }
        }
        if (highlights.size < MAX_HIGHLIGHTS && hasPoolAmenity()) {
            highlights.add(BuildingHighlights("Pool", "Amenity", com.garraro.android.uikit.R.drawable.bp_swimming_pool))
        }
        if (highlights.size < MAX_HIGHLIGHTS && hasPatioOrBalconyAmenity()) {
            highlights.add(BuildingHighlights("Patio/balcony", "Amenity", com.garraro.android.uikit.R.drawable.bp_patio))
        }
        if (highlights.size < MAX_HIGHLIGHTS && hasFitnessCenterAmenity()) {
            highlights.add(BuildingHighlights("Fitness center", "Amenity", com.garraro.android.uikit.R.drawable.bp_gym))
        }
        if (highlights.size < MAX_HIGHLIGHTS) {
            getTransitScoreHighlight()?.let { highlights.add(it) }
        }
        return highlights
    }

    /**
     * requireNotNull turns a null response into a failed Result, so a null is logged as an error
     * and counts as missing promotions.
     */
    private suspend fun fetchRentalPromotions(rentalId: String): Result<AboutThisHomeResponse> =
        runCatching { requireNotNull(useCase.getRentalPromotions(rentalId)) }

    /**
     * The popularity response is used as returned; only exceptions become a failed Result.
     */
    private suspend fun fetchRentalPopularity(rentalId: String): Result<RdpViewsResponse> =
        runCatching { useCase.getRentalPopularity(rentalId) }
}
