/*
 * Drives the rental promotions section of a listing details screen. On construction it starts two
 * independent loads: promotions plus popularity together, and the contact info. The first load
 * ends in a single `PromotionsState` that the UI reads through `item`. The contact info is kept
 * for later use by the tour-request clicks, which build an inquiry event, emit it through the
 * listing details event manager and record an analytics click.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.listingdetails.rentals.domain.model.AboutThisHomeResponse
import com.garraro.android.listingdetails.rentals.domain.model.RdpViewsResponse
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import redfin.search.protos.ContactInfo

class PromotionsItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    internal val useCase: RentalUseCase,
    private val tracker: ListingDetailsTracker,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val getContactInfoUseCase: GetContactInfoUseCase,
    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<PromotionsState>, RentalPromotionsUiHandler {

    /**
     * Stays null until `fetchContactInfo` succeeds, so a tour click made earlier passes null
     * contact info to the inquiry use case.
     */
    private var contactInformation: ContactInfo? = null

    private var tourTypeList: List<RentalsTourType>? = null
    private val _event = LiveEventProcessor<ListingDetailsEventManager.Event>()
    val event: LiveEvent<ListingDetailsEventManager.Event> = _event.asLiveEvent()

    /**
     * Compose state, so reading `item` in a composable recomposes it when `setItem` swaps the
     * value. It starts hidden and stays hidden if loading fails.
     */
    private val itemState = mutableStateOf<PromotionsState>(PromotionsState.HidePromotions)

    /**
     * Construction throws if the home has no rentals info or rentals id.
     */
    internal val rentalId: String = requireNotNull(this.home.rentalsInfo?.rentalsId)

    private val isCommercialPaid = this.home.rentalsInfo?.isCommercialPaid

    init {
        fetchPropertyDetailsAndUrgencyMessaging()
        fetchContactInfo()
    }

    private fun setItem(state: PromotionsState) {
        itemState.value = state
    }

    override val item: PromotionsState
        get() = itemState.value

    /**
     * Runs both requests in parallel inside `coroutineScope`. If either one throws, the other is
     * cancelled and the exception reaches the catch, leaving the state unchanged.
     */
    private fun fetchPropertyDetailsAndUrgencyMessaging() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val promotionsDeferred = async { useCase.getRentalPromotions(rentalId = rentalId) }
                    val popularityDeferred = async { useCase.getRentalPopularity(rentalId = rentalId) }
                    // Waits for both results, so `await` below returns at once with no further
                    // suspension.
                    awaitAll(promotionsDeferred, popularityDeferred)

                    val promotionsResult = promotionsDeferred.await()
                    val popularityResult = popularityDeferred.await()
                    onPropertyDetailsLoaded(popularityResult, promotionsResult)
                }
            } catch (exception: Exception) {
                Logger.exception(TAG, "Error fetching rdp urgency messaging and rental promotions", exception)
            }
        }
    }

    /**
     * `init` calls this with the default no-op callback. Any other caller could pass an action
     * that runs only when contact info arrives.
     */
    private fun fetchContactInfo(
        onSuccess: (ContactInfo) -> Unit = {
            // no-op
        }
    ) {
        viewModelScope.launch {
            val contactInfoResponse = this@PromotionsItemViewModel.getContactInfoUseCase
                .invoke(requireNotNull(home.rentalsInfo?.rentalsId))

            // A response can carry contact info, an error or both. Each part is handled on its
            // own.
            contactInfoResponse.contactInfo?.let {
                contactInformation = it
                onSuccess(it)
            }
            contactInfoResponse.error?.let {
                Logger.exception(TAG, "Error fetching contact info", it.throwable)
            }
        }
    }

    private fun onPropertyDetailsLoaded(
        rdpViewsResponse: RdpViewsResponse,
        promotionsResponse: AboutThisHomeResponse,
    ) {
        // Either response reporting an error hides the whole section, even if the other succeeded.
        if (rdpViewsResponse.error != null || promotionsResponse.error != null) {
            setItem(PromotionsState.HidePromotions)
            return
        }

        // Null when there is no promotions list. It is checked before filtering, so the dropdown
        // shows even if every promotion is filtered out below.
        val showTourDateDropdown = promotionsResponse.aboutThisHome?.promotionsList?.isNotEmpty()

        tourTypeList = promotionsResponse.aboutThisHome?.rentalTourProviderInfo?.supportedTourTypesList?.map {
            RentalsTourType.create(it)
        }

        // A missing view count counts as zero.
        val viewCount = rdpViewsResponse.rdpViews?.viewCount?.value ?: 0L
        val showPopularityMsg = rdpViewsResponse.rdpViews?.top10Percent?.value
        // Drops promotions whose text is null, empty or contains "none" in any case. For example,
        // "None available" is removed and "1 month free" is kept.
        val promotions = promotionsResponse.aboutThisHome?.promotionsList
            ?.filter { (!it.text.value.isNullOrEmpty() && !it.text.value.contains("none", ignoreCase = true)) }
            ?.map {
                // A null category becomes an empty title. Literal "<BR>" tags become newlines, so
                // "Free month<BR>No fee" splits over two lines.
                Promotion(
                    title = it.category.value?.ifEmpty { "" } ?: "",
                    description = it.text.value.replace(oldValue = "<BR>", newValue = "\n"),
                )
            }

        val loadedState = PromotionsState.Loaded(
            showTourDateDropdown = showTourDateDropdown == true,
            promotions = promotions,
            rdpLifetimeViews = viewCount.toInt(),
            showUrgencyMessaging = showPopularityMsg == true,
            dateList = formattedDateList(),
            isCommercialPaid = isCommercialPaid ?: false,
        )
        setItem(loadedState)
    }

    override fun trackPromotionsImpression() {
        tracker.trackPromotionsImpression(
            rentalId = this.home.rentalsInfo?.rentalsId,
            propertyId = this.home.propertyId,
        )
    }

    override fun trackPopularityMessagingImpression(section: String) {
        tracker.onRentalPopularityImpression(section, rentalId)
    }

    /**
     * `selectedTourDate` is turned into the day offset by the use case helper. The event is
     * emitted and the click tracked only when the use case returns an event.
     */
    override fun requestATourDateClick(section: String, selectedTourDate: Int) {
        val rentalInquiryEvent = getLaunchRentalInquiryEventUseCase(
            home = this.home,
            contactInfo = this.contactInformation,
            isRequestTour = true,
            daysFromToday = GetLaunchRentalInquiryEventUseCase.getDaysFromTodayList(selectedTourDate),
        )
        rentalInquiryEvent?.let {
            listingDetailsEventManager.emitEvent(it)
            tracker.onRentalPopularityMessagingClick(section, rentalId)
        }
    }

    /**
     * Same as `requestATourDateClick` but without a preselected day offset.
     */
    override fun moreTourDatesClick(section: String) {
        val rentalInquiryEvent = getLaunchRentalInquiryEventUseCase(
            home = this.home,
            contactInfo = this.contactInformation,
            isRequestTour = true,
        )
        rentalInquiryEvent?.let {
            listingDetailsEventManager.emitEvent(it)
            tracker.onRentalPopularityMessagingClick(section, rentalId)
        }
    }

    companion object {
        private const val TAG = "PromotionsItemViewModel"

        /**
         * Used by `getDateList` as the number of upcoming days to generate.
         */
        const val AVAILABLE_DATE_COUNT = 14

        /**
         * Dates start tomorrow: `i` runs from 1, so today is never included. `LocalDate.now()`
         * uses the device's default time zone.
         */
        private fun getDateList(): List<UiDate> {
            val dateList = mutableListOf<UiDate>()
            val today = LocalDate.now()
            for (i in 1..AVAILABLE_DATE_COUNT) {
                val addedDate = today.plusDays(i.toLong())
                dateList.add(UiDate(addedDate))
            }
            return dateList
        }

        /**
         * Keeps only the first three dates (tomorrow and the next two days) and builds each label
         * as the month, the day and an ordinal suffix.
         */
        fun formattedDateList(): List<String> =
            getDateList().take(3).map { date ->
                // Ordinal suffix for the day of month
                val suffix = when (date.day) {
                    "1", "21", "31" -> "st"
                    "2", "22" -> "nd"
                    "3", "23" -> "rd"
                    else -> "th"
                }
                // With day "22" the suffix is "nd". Day "11", "12" or "13" falls to the `else`
                // branch and gets "th".
                val formattedDate = "${date.month} ${date.day}$suffix"
                formattedDate
            }
    }
}
