/*
 * Turns floor-plan intents from the listing details screen into optional state mutations,
 * navigation events and analytics calls for one rental home, which is supplied at creation through
 * the assisted Factory. The public execute hands each Intent to a private overload. Load intents
 * fetch data and build a FloorPlansState.Loaded. Click intents read the current snapshot from
 * FloorPlansStateHolder and either copy it with changes or emit events through
 * ListingDetailsEventManager, while track intents only report to the tracker. Mutable fields carry
 * search filters and the floor-plan count between intents, so results depend on call order:
 * SearchFilters before FloorPlans, CampaignId before ContactInfo, and FloorPlans before
 * FloorPlansImpression.
 */
package com.garraro.android.core.listingdetails.rentals.floorplans

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoadRDPSpan
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.FloorPlanUseCase
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.useCase.GetRentalPropertyAvailabilityUseCase
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansStateHolder.Mutation
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase
import com.garraro.android.core.listingdetails.usecase.GetRentalFeesCtaUseCase
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanDropdownState
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanItem
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanTabItem
import com.garraro.android.core.listingdetails.viewmodel.FloorPlansState
import com.garraro.android.core.listingdetails.viewmodel.GroupedFloorPlans
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.modules.searchData.rentals.FloorPlanMatchesFilterProvider
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.UtilWrapper
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.cancellation.CancellationException
import redfin.search.protos.ContactInfo

/**
 * Created per home through Factory.create, with the other parameters coming from the dependency
 * graph; ddTracer is used only to obtain the shared tracer below. The executor only reads
 * stateHolder and never writes to it: every change goes back to the caller as a returned Mutation.
 */
class FloorPlansExecutor @AssistedInject constructor(
    @Assisted private val home: IHome,
    private val useCase: FloorPlanUseCase,
    private val getContactInfoUseCase: GetContactInfoUseCase,
    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val resources: Resources,
    private val displayUtil: DisplayUtil,
    private val utilWrapper: UtilWrapper,
    private val floorPlanFiltersProvider: FloorPlanMatchesFilterProvider,
    private val getRentalPropertyAvailabilityUseCase: GetRentalPropertyAvailabilityUseCase,
    private val bouncer: Bouncer,
    private val getCampaignIdUseCase: GetCampaignIdUseCase,
    private val getPreferredMoveInDate: GetRentalMoveInDateUseCase,
    private val rentalFeesCta: GetRentalFeesCtaUseCase,
    private val stateHolder: FloorPlansStateHolder,
    ddTracer: DDTracer,
) {

    /**
     * Every action the floor plans section can request. Each concrete subclass has its own private
     * execute overload, so adding one needs both a new overload and a new branch in the public
     * execute.
     */
    sealed class Intent {
        sealed class Load : Intent() {
            data object FloorPlans : Load()
            data object ContactInfo : Load()
            data object CampaignId : Load()
            data object SearchFilters : Load()
        }

        sealed class Click : Intent() {
            data class DropdownItemSelected(val selected: String) : Click()
            data class FloorPlanImage(val floorPlan: FloorPlan) : Click()
            data class FloorPlanImageDialogDismissed(val unitTypeId: String) : Click()
            data class PhoneNumber(val phoneNumber: String) : Click()
            data object RequestATour : Click()
            data object SendMessage : Click()
            data object LaunchRentalFeesCalculator : Click()
        }

        sealed class Track : Intent() {
            data object FloorPlansImpression : Track()
            data class AvailableUnitsClick(val expanded: Boolean) : Track()
            data object FloorPlanMatchesImpression : Track()
            data class FloorPlanModalImpression(val unitTypeId: String) : Track()
            data class ContactBoxInModalImpression(val unitTypeId: String) : Track()
        }
    }

    /**
     * Lets the caller pass the home at runtime while every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome): FloorPlansExecutor
    }

    companion object {
        private const val TAG = "FloorPlansExecutor"

        /**
         * These strings are compared with FloorPlanTabItem titles and with
         * DropdownItemSelected.selected. MATCHES is also the key of the synthetic first tab, and
         * the bed-count strings choose which tab-click event is tracked.
         */
        const val ALL = "All"
        const val MATCHES = "Matches"
        const val STUDIO = "Studio"
        const val ONE_BED = "1 Bed"
        const val TWO_BED = "2 Bed"
        const val THREE_BED = "3 Bed"
        const val PHONE = "phone"
        const val TABLET = "tablet"
        /**
         * Compared with the home's feedOriginalSource to set isPoweredByZillow for the rental fees
         * CTA use case.
         */
        private const val FEED_ORIGINAL_SOURCE_ZILLOW = "ZILLOW"
    }

    /**
     * Set by a FloorPlans load and read by FloorPlansImpression, so an impression tracked before
     * the first load reports 0.
     */
    private var numOfFloorPlans: Int = 0
    /**
     * Nothing in this class reassigns it, so the dropdown's initialSelectedTab is always built
     * from its default of 0.
     */
    private var initialTab: Int = 0

    // Search Filter values (defaulting to no filter)
    private var minBedsSearchFilter: Long = 0
    /**
     * Written only by the SearchFilters intent and read only in mapPlansToGroups. With these
     * defaults every parsed floor plan counts as a match, because parsed rents and sizes are never
     * negative.
     */
    private var minBathsSearchFilter: Double = 0.0
    private var minRentPriceSearchFilter: Long = 0
    /**
     * Long.MAX_VALUE means no upper bound: the check minRent <= maxRentPriceSearchFilter then
     * always passes.
     */
    private var maxRentPriceSearchFilter: Long = Long.MAX_VALUE
    private var minSqftSearchFilter: Long = 0
    private var maxSqftSearchFilter: Long = Long.MAX_VALUE

    // Trace
    private val tracer = ddTracer.sharedTracer()
    /**
     * Child span of the listing details load trace. It is opened and closed only inside the
     * FloorPlans load, and the span is skipped when that load returns early because the state is
     * already Loaded.
     */
    private val fetchFloorPlanInfoSpan =
        AvailabilityTrace.WithChild(
            parent = AvailabilityTrace.LoadRDP,
            child = LoadRDPSpan.FETCH_FLOOR_PLAN_INFO
        )

    /**
     * Read once at construction, so building an executor for a home with no rentalsInfo or no
     * rentalsId throws IllegalArgumentException. Every later call can rely on a non-null id.
     */
    private val rentalId = home.rentalsInfo?.rentalsId
        ?: throw IllegalArgumentException("rentalId is null for current listing")
    private val isCommercialPaid = home.rentalsInfo?.isCommercialPaid
    /**
     * Both rental-fees feature flags are sampled once at construction, so a flag that changes
     * later only affects executors created after the change.
     */
    private val isRentalFeesFeatureOn = bouncer.isOn(Feature.ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES)
    private val isRentalFeesCalculatorEnabled = bouncer.isOn(Feature.ANDROID_ZILLOW_RENTAL_FEE_CALCULATOR)

    /**
     * The when is exhaustive over the sealed Intent hierarchy. Each branch relies on the smart
     * cast to choose the matching private overload, not a recursive call to this method. A null
     * result means no state change.
     */
    suspend fun execute(intent: Intent): Mutation? {
        return when (intent) {
            is Intent.Load.FloorPlans -> execute(intent)
            is Intent.Load.ContactInfo -> execute(intent)
            is Intent.Load.CampaignId -> execute(intent)
            is Intent.Load.SearchFilters -> execute(intent)
            is Intent.Track.FloorPlansImpression -> execute(intent)
            is Intent.Track.AvailableUnitsClick -> execute(intent)
            is Intent.Track.FloorPlanMatchesImpression -> execute(intent)
            is Intent.Track.FloorPlanModalImpression -> execute(intent)
            is Intent.Track.ContactBoxInModalImpression -> execute(intent)
            is Intent.Click.DropdownItemSelected -> execute(intent)
            is Intent.Click.FloorPlanImage -> execute(intent)
            is Intent.Click.FloorPlanImageDialogDismissed -> execute(intent)
            is Intent.Click.LaunchRentalFeesCalculator -> execute(intent)
            is Intent.Click.SendMessage -> execute(intent)
            is Intent.Click.PhoneNumber -> execute(intent)
            is Intent.Click.RequestATour -> execute(intent)
        }
    }

    /**
     * Builds the Loaded state: it fetches bedroom groups, expands them into items, splits the
     * plans into bed-count and search-match lists, builds the dropdown tabs, and then derives the
     * advertiser and rental-fee flags.
     */
    private suspend fun execute(intent: Intent.Load.FloorPlans): Mutation? {
        // nothing to do if floor plans are already loaded
        if (stateHolder.state.value.floorPlansState is FloorPlansState.Loaded) return null

        // Any exception from fetching or building items, but cancellation, hides the floor plans
        // section instead of propagating. The finally block closes the trace span on both success
        // and failure.
        return try {
            tracer.addChildSpan(fetchFloorPlanInfoSpan)
            val floorPlans = useCase.getFloorPlans(rentalId)
            // Removes groups that have no title, and the group whose title equals the localized
            // R.string.all text, so that group adds no items to allFloorPlans.
            val filteredPlans = floorPlans.unitTypesByBedroomList.filter {
                it.hasBedroomTitle() && it.bedroomTitle.value != resources.getString(R.string.all)
            }
            val allFloorPlans = mutableListOf<FloorPlanItem>()
            filteredPlans.forEach { bedroom ->
                allFloorPlans.addAll(useCase.createFloorPlanItems(rentalId, bedroom))
            }
            // Counts items, not individual plans, because each FloorPlanItem may carry several
            // floorPlans.
            numOfFloorPlans = allFloorPlans.size

            if (allFloorPlans.isEmpty()) {
                // When no bedroom group produced items, the section is hidden, not shown empty.
                Mutation.SetFloorPlansState(FloorPlansState.HideFloorPlans)
            } else {
                // Matching uses the filter fields as they are now. Because later calls return
                // early once the state is Loaded, filters that arrive after this point never
                // change the match lists.
                val groupedFloorPlans = mapPlansToGroups(allFloorPlans)
                val dropDownItems = mutableListOf<FloorPlanTabItem>()

                // 'matches' tab is ALWAYS first
                val matchCount = groupedFloorPlans.matchesStudios.size +
                        groupedFloorPlans.matchesOneBeds.size +
                        groupedFloorPlans.matchesTwoBeds.size +
                        groupedFloorPlans.matchesThreeBeds.size
                // Tab example: 2 matching studios and 3 matching one-beds give a title of "Matches
                // (5)". The count covers only zero to three beds, because mapPlansToGroups drops
                // other bed counts.
                dropDownItems.add(
                    FloorPlanTabItem(
                        MATCHES,
                        "$MATCHES ($matchCount)"
                    )
                )

                // Walks the unfiltered list, so the tabs follow the service's
                // availableUnitTypesCount instead of the items built above. Groups with a count of
                // zero get no tab, and a group titled with the "all" text can still get one.
                floorPlans.unitTypesByBedroomList.forEach { bedroom ->
                    val count = bedroom.availableUnitTypesCount
                    if (bedroom.hasBedroomTitle() && count > 0) {
                        val title = bedroom.bedroomTitle.value
                        dropDownItems.add(
                            FloorPlanTabItem(
                                title,
                                "$title ($count)"
                            )
                        )
                    }
                }

                // dropDownItems always starts with the Matches tab, so the first tab is always
                // selected and the "" fallback never applies here.
                val dropDownState = FloorPlanDropdownState(
                    tabs = dropDownItems,
                    selected = dropDownItems.firstOrNull()?.title ?: "",
                    initialSelectedTab = initialTab
                )

                // A null isCommercialPaid is treated as false, so the advertiser disclosure stays
                // hidden when the field is missing.
                val showAdvertiserDisclosureModule = isCommercialPaid ?: false
                val feedOriginalSource = home.rentalsInfo?.feedOriginalSource
                val isZillowProperty = feedOriginalSource == FEED_ORIGINAL_SOURCE_ZILLOW
                val isTotalPrice = home.rentalsInfo?.isTotalPrice ?: false
                // The rental-fees flags, the home's price-state fields and the feed-source check
                // go to the use case, which decides how the fees call to action is shown.
                val shouldHandleRentalFees = rentalFeesCta.invoke(
                    isRentalFeesFeatureOn = isRentalFeesFeatureOn,
                    isRentalFeesCalculatorEnabled = isRentalFeesCalculatorEnabled,
                    isInTotalPriceState = home.rentalsInfo?.isInTotalPriceState ?: false,
                    isTotalPrice = isTotalPrice,
                    isPoweredByZillow = isZillowProperty
                )

                val isInTotalPriceState = home.rentalsInfo?.isInTotalPriceState ?: false
                val loadFloorPlans = FloorPlansState.Loaded(
                    items = allFloorPlans,
                    dropdownState = dropDownState,
                    floorPlans = floorPlans,
                    selectedFloorPlan = null,
                    studiosList = groupedFloorPlans.studios,
                    oneBedList = groupedFloorPlans.oneBeds,
                    twoBedList = groupedFloorPlans.twoBeds,
                    threeBedList = groupedFloorPlans.threeBeds,
                    matchesStudios = groupedFloorPlans.matchesStudios,
                    matchesOneBeds = groupedFloorPlans.matchesOneBeds,
                    matchesTwoBeds = groupedFloorPlans.matchesTwoBeds,
                    matchesThreeBeds = groupedFloorPlans.matchesThreeBeds,
                    isCommercialPaid = showAdvertiserDisclosureModule,
                    isRentalFeesFeatureOn = isRentalFeesFeatureOn,
                    rentalFeesCta = shouldHandleRentalFees,
                    isInTotalPriceState = isInTotalPriceState,
                )

                Mutation.SetFloorPlansState(loadFloorPlans)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that structured concurrency still works. The finally
            // block below still closes the span.
            throw e
        } catch (e: Exception) {
            // The failure is recorded on the span, and then the section is hidden instead of the
            // error reaching the caller.
            tracer.addChildError(e, fetchFloorPlanInfoSpan)
            Mutation.SetFloorPlansState(FloorPlansState.HideFloorPlans)
        } finally {
            // Runs after success, failure and cancellation alike, so the span is never left open
            // once it has been added.
            tracer.finishAndCheckFinal(fetchFloorPlanInfoSpan)
        }
    }

    /**
     * Loads contact details and picks the phone number and inquiry-button mode. Fetch errors are
     * only logged: the method goes on and returns null only when no contactInfo came back.
     */
    private suspend fun execute(intent: Intent.Load.ContactInfo): Mutation? {
        val response = getContactInfoUseCase.invoke(rentalId)

        response.error?.let { e ->
            Logger.exception(TAG, "Error fetching contact info", e.throwable)
        }

        val contactInfo = response.contactInfo ?: return null

        // campaignId comes from a state that Load.CampaignId fills, so the paid phone can only be
        // chosen if that intent has already been applied.
        val campaignId = stateHolder.state.value.campaignId
        val phone = if (!campaignId.isNullOrBlank() &&
            bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)
        ) {
            contactInfo.paidPhone.value
        } else {
            contactInfo.mobileAppPhone.value
        }
        // An invalid phone is stored as "", which the PhoneNumber click treats as "do nothing".
        val isPhoneValid = utilWrapper.isValidPhone(phone)
        // With the redesign flag off, the legacy inquiry buttons are shown. The flag is checked on
        // every call, unlike the rental-fees flags.
        val shouldUseLegacy = bouncer.isOff(Feature.ANDROID_RDP_REDESIGN)
        val currState = stateHolder.state.value
        val currInquiryState = currState.sendRentalInquiryState
        val newInquiryState = currInquiryState.copy(
            showRentalInquiryButtons = shouldUseLegacy,
            phone = if (isPhoneValid) phone else ""
        )

        // Impressions are tracked only for the legacy buttons. The phone button impression fires
        // only when a valid number will actually be shown.
        if (shouldUseLegacy) {
            tracker.onRentalInquiryButtonImpression(
                "floor_plans",
                "contact_property",
                rentalId,
                home.propertyId
            )
            if (isPhoneValid) {
                tracker.onRentalInquiryButtonImpression(
                    "floor_plans",
                    "phone_number",
                    rentalId,
                    home.propertyId
                )
            }
        }

        return Mutation.SetContactInfoAndInquiryState(
            contactInfo = contactInfo,
            sendRentalInquiryState = newInquiryState
        )
    }

    /**
     * When the paid attribution flag is off, no campaign id is stored, so ContactInfo then always
     * uses mobileAppPhone.
     */
    private suspend fun execute(intent: Intent.Load.CampaignId): Mutation? {
        if (!bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)) return null
        val campaignId = getCampaignIdUseCase.invoke()
        return Mutation.SetCampaignId(campaignId)
    }

    private suspend fun execute(intent: Intent.Load.SearchFilters): Mutation? {
        // Each emission overwrites all six filter fields together. collect suspends until the
        // filters flow completes, so this call returns null only after that happens.
        floorPlanFiltersProvider.filters().collect { filters ->
            minBedsSearchFilter = filters.minBeds
            minBathsSearchFilter = filters.minBaths
            minRentPriceSearchFilter = filters.minRent
            maxRentPriceSearchFilter = filters.maxRent
            minSqftSearchFilter = filters.minSqft
            maxSqftSearchFilter = filters.maxSqft
        }
        return null
    }

    /**
     * Uses the rentals id straight from home, not the checked rentalId field, so the tracker
     * receives a nullable value.
     */
    private fun execute(intent: Intent.Track.FloorPlansImpression): Mutation? {
        tracker.trackFloorPlanImpression(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId,
            numOfFloorPlans = numOfFloorPlans,
        )
        return null
    }

    private fun execute(intent: Intent.Track.AvailableUnitsClick): Mutation? {
        // Only expanding the available units list is tracked. Collapsing it does nothing.
        if (intent.expanded) {
            tracker.trackAvailableUnitsLink()
        }
        return null
    }

    private fun execute(intent: Intent.Track.FloorPlanMatchesImpression): Mutation? {
        tracker.trackFloorPlanMatchesImpression()
        return null
    }

    private fun execute(intent: Intent.Track.FloorPlanModalImpression): Mutation? {
        // The device category is resolved on every call from DisplayUtil, not cached.
        val device = if (displayUtil.isTablet()) TABLET else PHONE
        tracker.trackFloorPlanModalImpression(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId,
            deviceCategory = device,
            unitTypeId = intent.unitTypeId
        )
        return null
    }

    private fun execute(intent: Intent.Track.ContactBoxInModalImpression): Mutation? {
        val device = if (displayUtil.isTablet()) TABLET else PHONE
        tracker.contactBoxInFloorPlanModalImpression(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId,
            deviceCategory = device,
            unitTypeId = intent.unitTypeId
        )
        return null
    }

    /**
     * Switching tabs. Matches only changes the selected title and keeps the current items. Any
     * other title rebuilds the items from the stored bedroom group with the same title.
     */
    private suspend fun execute(intent: Intent.Click.DropdownItemSelected): Mutation? {
        // Ignored until the floor plans are Loaded. There is no tab to switch while the section is
        // loading or hidden.
        val currentState = stateHolder.state.value.floorPlansState as? FloorPlansState.Loaded ?: return null

        if (intent.selected == MATCHES) {
            trackMatchesTabClick()
            val newState = currentState.copy(
                dropdownState = currentState.dropdownState.copy(
                    selected = intent.selected
                )
            )
            return Mutation.SetFloorPlansState(newState)
        } else {
            // retrieve floor plan info
            val bedroomFloorPlans = currentState.floorPlans?.unitTypesByBedroomList?.firstOrNull {
                it.bedroomTitle.value == intent.selected
            }
            // Example: selecting "2 Bed" finds the group whose bedroomTitle is "2 Bed", asks the
            // use case for its items, and tracks a two-bed tab click.
            val newFloorPlans = bedroomFloorPlans?.let { plans ->
                useCase.createFloorPlanItems(rentalId, plans)
            }
            // the state stays unchanged when no bedroom group matches the selection
            val newState = if (newFloorPlans != null) {
                currentState.copy(
                    items = newFloorPlans,
                    dropdownState = currentState.dropdownState.copy(
                        selected = intent.selected
                    )
                )
            } else {
                // An unknown title still produces a mutation, but the state stays the same: the
                // selected tab and the items do not change.
                currentState
            }
            // Titles that match none of the constants, such as the localized text of a service
            // group, are switched to without any tab-click tracking.
            when (intent.selected) {
                STUDIO -> trackStudioTabClick()
                MATCHES -> {}
                ALL -> trackAllTabClick()
                ONE_BED -> trackOneBedTabClick()
                TWO_BED -> trackTwoBedTabClick()
                THREE_BED -> trackThreeBedTabClick()
            }

            return Mutation.SetFloorPlansState(newState)
        }
    }

    /**
     * Opens floor plan details. On a phone this is a launch event and the state is not changed; on
     * a tablet the plan is stored as selectedFloorPlan for in-place display.
     */
    private fun execute(intent: Intent.Click.FloorPlanImage): Mutation? {
        val currState = stateHolder.state.value
        val floorPlansState = currState.floorPlansState
        // Always uses mobileAppPhone, never the paid phone chosen in ContactInfo, and falls back
        // to the localized "no phone" text when contact info has not loaded yet.
        val contactInfo = currState.contactInfo
        val phoneNumber = contactInfo?.mobileAppPhone?.value
            ?: resources.getString(R.string.no_phone_available)
        val officeSchedules = contactInfo?.leasingOfficeSchedulesList ?: emptyList()
        // The leasing office schedules become a readable availability string; an empty list is
        // passed when there is no contact info.
        val rentalPropertyAvailabilityHumanReadableString = getRentalPropertyAvailabilityUseCase.invoke(
            leasingOfficeSchedule = officeSchedules,
        )
        if (floorPlansState is FloorPlansState.Loaded) {
            if (!displayUtil.isTablet()) {
                // phone layout
                launchFloorPlanDetails(intent.floorPlan, phoneNumber, rentalPropertyAvailabilityHumanReadableString)
            }
            val newState = if (displayUtil.isTablet()) {
                // on tablet, keep the selected floor plan in the state
                floorPlansState.copy(selectedFloorPlan = intent.floorPlan)
            } else {
                // phone layout, the floor plan details were launched through an event
                floorPlansState
            }
            // Both events are tracked on phones and tablets alike, but only when the state is
            // Loaded.
            contactStickyFooterInFloorPlanModalImpression(intent.floorPlan.unitTypeID)
            trackThumbnailPhotoClick()
            return Mutation.SetFloorPlansState(newState)
        } else {
            return null
        }
    }

    /**
     * Clears selectedFloorPlan, which closes the tablet detail view, and tracks the close button
     * with the dismissed unit type id.
     */
    private fun execute(intent: Intent.Click.FloorPlanImageDialogDismissed): Mutation? {
        val floorPlansState = stateHolder.state.value.floorPlansState
        return if (floorPlansState is FloorPlansState.Loaded) {
            trackFloorPlanModalCloseButtonClick(intent.unitTypeId)
            val newState = floorPlansState.copy(selectedFloorPlan = null)
            Mutation.SetFloorPlansState(newState)
        } else {
            null
        }
    }

    /**
     * Tracks the fees view and launches the calculator only for a non-empty rentals id. It never
     * changes the state.
     */
    private fun execute(intent: Intent.Click.LaunchRentalFeesCalculator): Mutation? {
        val rentalsId = home.rentalsInfo?.rentalsId
        if (!rentalsId.isNullOrEmpty()) {
            tracker.trackViewFees(
                entrypoint = "floor_plans",
                isTotalPrice = home.rentalsInfo?.isTotalPrice ?: false,
            )
            listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchRentalFeesActivity(rentalsId)
            )
        }
        return null
    }

    /**
     * The use case builds the inquiry launch event from the current contact info, campaign id and
     * preferred move-in date. If it returns null, nothing is emitted and the click is not tracked.
     */
    private fun execute(intent: Intent.Click.SendMessage): Mutation? {
        val currState = stateHolder.state.value
        val event = getLaunchRentalInquiryEventUseCase.invoke(
            home = home,
            contactInfo = currState.contactInfo,
            isRequestATour = false,
            campaignId = currState.campaignId,
            preferredMoveInDate = getPreferredMoveInDate.invoke(home)
        )
        event?.let {
            listingDetailsEventManager.emitEvent(it)
            tracker.onRentalInquiryClick(
                "floor_plans",
                "contact_property",
                rentalId,
                home.propertyId
            )
        }
        return null
    }

    private fun execute(intent: Intent.Click.PhoneNumber): Mutation? {
        val phoneNumber = intent.phoneNumber
        // An empty number, such as the "" that ContactInfo stores for an invalid phone, neither
        // opens the dialer nor tracks a click.
        if (phoneNumber.isNotEmpty()) {
            listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchDialer(phoneNumber)
            )
            tracker.onRentalInquiryClick(
                "floor_plans",
                "phone_number",
                rentalId,
                home.propertyId,
                home.rentalsInfo?.revenuePerLead,
                home.rentalsInfo?.isCommercialPaid,
                home.rentalsInfo?.feedOriginalSource
            )
        }
        return null
    }

    /**
     * Ignored while floor plans are still Loading. Otherwise the tour flow launches only when
     * contact info exists, yet the click is tracked in both cases.
     */
    private fun execute(intent: Intent.Click.RequestATour): Mutation? {
        val state = stateHolder.state.value
        if (state.floorPlansState is FloorPlansState.Loading) return null
        val contactInfo = state.contactInfo
        if (contactInfo != null) {
            launchRentalsTourFlow(contactInfo)
        }
        tracker.trackScheduleTourClick(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId
        )
        return null
    }

    /**
     * Sorts every plan from every item into bed-count lists, plus matching sublists. Bed counts
     * that fail to parse become 0 and are filed as studios. Counts above 3 fall through the when
     * and appear in no list.
     */
    private fun mapPlansToGroups(listOfPlans: List<FloorPlanItem>): GroupedFloorPlans {
        val studios = mutableListOf<FloorPlan>()
        val oneBeds = mutableListOf<FloorPlan>()
        val twoBeds = mutableListOf<FloorPlan>()
        val threeBeds = mutableListOf<FloorPlan>()

        val matchesStudios = mutableListOf<FloorPlan>()
        val matchesOneBeds = mutableListOf<FloorPlan>()
        val matchesTwoBeds = mutableListOf<FloorPlan>()
        val matchesThreeBeds = mutableListOf<FloorPlan>()

        // Flattens the items, so a plan shared by two items would be counted twice.
        val floorPlans = listOfPlans.flatMap { it.floorPlans }

        floorPlans.forEach { floorPlan ->
            val beds = floorPlan.numberOfBeds.toIntOrNull() ?: 0
            val baths = floorPlan.numberOfBaths.toDoubleOrNull() ?: 0.0
            val minRent = extractMinRent(floorPlan.rentPriceRange)
            val maxRent = extractMaxRent(floorPlan.rentPriceRange)
            val minSqft = extractMinSqft(floorPlan.sqftRange)
            val maxSqft = extractMaxSqft(floorPlan.sqftRange)

            // Rent and size match when the plan's range overlaps the filter range. Example:
            // "$1,200 - $1,500" with a minimum rent of 1300 and no maximum matches, because 1500
            // >= 1300 and 1200 <= Long.MAX_VALUE.
            val isMatching = beds >= minBedsSearchFilter &&
                baths >= minBathsSearchFilter &&
                maxRent >= minRentPriceSearchFilter &&
                minRent <= maxRentPriceSearchFilter &&
                maxSqft >= minSqftSearchFilter &&
                minSqft <= maxSqftSearchFilter

            when (beds) {
                0 -> {
                    studios.add(floorPlan)
                    if (isMatching) matchesStudios.add(floorPlan)
                }
                1 -> {
                    oneBeds.add(floorPlan)
                    if (isMatching) matchesOneBeds.add(floorPlan)
                }
                2 -> {
                    twoBeds.add(floorPlan)
                    if (isMatching) matchesTwoBeds.add(floorPlan)
                }
                3 -> {
                    threeBeds.add(floorPlan)
                    if (isMatching) matchesThreeBeds.add(floorPlan)
                }
            }
        }

        return GroupedFloorPlans(
            studios = studios,
            oneBeds = oneBeds,
            twoBeds = twoBeds,
            threeBeds = threeBeds,
            matchesStudios = matchesStudios,
            matchesOneBeds = matchesOneBeds,
            matchesTwoBeds = matchesTwoBeds,
            matchesThreeBeds = matchesThreeBeds
        )
    }

    /**
     * Takes the text before the first "-" and keeps only its digits. A single value like "$1,200"
     * gives 1200 as both min and max, while "" or text without digits gives 0.
     */
    private fun extractMinRent(rentPriceRange: String): Long {
        val minRent = rentPriceRange.split("-").firstOrNull()
        if (minRent != null) {
            val rentDigitsOnly = minRent.digitsOnly()
            return rentDigitsOnly.toLongOrNull() ?: 0
        }
        return 0
    }

    /**
     * Takes the part after the last "-". When the text has no digits, the result is 0, which then
     * fails any positive minimum filter.
     */
    private fun extractMaxRent(rentPriceRange: String): Long {
        val maxRent = rentPriceRange.split("-").lastOrNull()
        if (maxRent != null) {
            val rentDigitsOnly = maxRent.digitsOnly()
            return rentDigitsOnly.toLongOrNull() ?: 0
        }
        return 0
    }

    /**
     * Same parsing as extractMinRent, applied to the square-footage range, for example "650 - 800
     * sq ft" gives 650.
     */
    private fun extractMinSqft(sqftRange: String): Long {
        val minSqft = sqftRange.split("-").firstOrNull()
        if (minSqft != null) {
            val rentDigitsOnly = minSqft.digitsOnly()
            return rentDigitsOnly.toLongOrNull() ?: 0
        }
        return 0
    }

    /**
     * Same parsing as extractMaxRent on the square-footage range, so "650 - 800 sq ft" gives 800.
     */
    private fun extractMaxSqft(sqftRange: String): Long {
        val maxSqft = sqftRange.split("-").lastOrNull()
        if (maxSqft != null) {
            val rentDigitsOnly = maxSqft.digitsOnly()
            return rentDigitsOnly.toLongOrNull() ?: 0
        }
        return 0
    }

    // keeps only the digit characters
    private fun String.digitsOnly(): String = filter { it.isDigit() }

    /**
     * The home, plan, display phone and availability text travel together in one event, for the
     * phone detail screen that the event launches.
     */
    private fun launchFloorPlanDetails(floorPlan: FloorPlan, phoneNumber: String, propertyAvailability: String) {
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchFloorPlanDetails(home, floorPlan, phoneNumber, propertyAvailability)
        )
    }

    /**
     * Called only from RequestATour and only when contact info is non-null.
     */
    private fun launchRentalsTourFlow(contactInfo: ContactInfo) {
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchRentalsTourFlow(home, contactInfo)
        )
    }

    // Tracking Functions

    private fun trackThumbnailPhotoClick() = tracker.trackThumbnailPhotoClick()

    private fun trackAllTabClick() = tracker.trackAllTabClick()

    private fun trackMatchesTabClick() = tracker.trackMatchesTabClick()

    private fun trackStudioTabClick() = tracker.trackStudioTabClick()

    private fun trackOneBedTabClick() = tracker.trackOneBedTabClick()

    private fun trackTwoBedTabClick() = tracker.trackTwoBedTabClick()

    private fun trackThreeBedTabClick() = tracker.trackThreeBedTabClick()

    /**
     * Pairs with FloorPlanImageDialogDismissed and reports the device category resolved at the
     * time of closing.
     */
    private fun trackFloorPlanModalCloseButtonClick(unitTypeId: String) {
        val device = if (displayUtil.isTablet()) TABLET else PHONE
        tracker.trackFloorPlanModalCloseButtonClick(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId,
            deviceCategory = device,
            unitTypeId = unitTypeId
        )
    }

    /**
     * Fired from the FloorPlanImage click handler with the clicked plan's unitTypeID, on both
     * phone and tablet.
     */
    private fun contactStickyFooterInFloorPlanModalImpression(unitTypeId: String) {
        val device = if (displayUtil.isTablet()) TABLET else PHONE
        tracker.contactStickyFooterInFloorPlanModalImpression(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId,
            deviceCategory = device,
            unitTypeId = unitTypeId
        )
    }
}
