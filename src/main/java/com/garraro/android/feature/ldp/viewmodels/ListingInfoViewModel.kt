/*
 * Builds the UI state for a listing's key-details section, loading the home once and pairing it
 * with its automated value estimate to produce a ListingInfo. A separate mortgage-rates stream
 * adds a monthly payment estimate to that state. Either stream may finish first, so mortgage items
 * that arrive early are held in a field until the listing loads, and setEstimate clears them once
 * used. Amenities and internet data are fetched only on the first expand of the amenities section.
 * One-shot scroll and navigation requests go to the screen through the events processor.
 */
package com.garraro.android.feature.ldp.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.AvmUseCase
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.MortgageItems
import com.garraro.android.domain.MortgageRatesUseCase
import com.garraro.android.feature.ldp.configs.ListingInfoConfig
import com.garraro.android.feature.ldp.rifttracker.KeyDetailsTracker
import com.garraro.android.feature.ldp.uimodels.ListingInfo
import com.garraro.android.feature.ldp.uimodels.PriceInsights
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.CountryCode
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.Login
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.model.homes.avm.AvmData
import com.garraro.android.model.internetData.InternetDataInfo
import com.garraro.android.util.Bouncer
import com.garraro.android.util.MortgageCalculatorUtil
import com.garraro.android.util.StringUtil
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.getPropertyId
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState
import io.reactivex.rxjava3.core.Single
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ListingInfoViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val listingInfoConfig: ListingInfoConfig,
    private val bouncer: Bouncer,
    private val visibilityHelper: VisibilityHelper,
    private val homeUseCase: HomeUseCase,
    private val loginManager: LoginManager,
    private val keyDetailsTracker: KeyDetailsTracker,
    avmUseCase: AvmUseCase,
    private val mortgageRatesUseCase: MortgageRatesUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(statsDUseCase) {

    /**
     * Read once from saved state, and used by every home, amenities and internet-data request
     * below.
     */
    private val propertyId = savedStateHandle.getPropertyId()

    var pageTrackingName: String? = null
        set(value) {
            field = value
            // Only a non-null value registers a provider with the tracker; assigning null changes
            // the field but leaves the tracker as it was.
            value?.let { keyDetailsTracker.setPageNameProvider { it } }
        }

    /**
     * Evaluated once at construction, so a flag change later in the view model's life does not
     * affect estimates applied afterwards.
     */
    private val showCustomQuote = bouncer.isOnAndOfVariant(
        Feature.MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT
    )

    var listingInfoState: UiState<ListingInfo> by mutableStateOf(UiState.Initialized())
        private set
    /**
     * Holds a mortgage emission that arrived before the listing reached DataLoaded; it is consumed
     * and nulled by setEstimate.
     */
    private var mortgageItems: MortgageItems? = null

    var homeFactsState: UiState<List<SelectedAmenitiesDisplay>> by mutableStateOf(
        UiState.Initialized()
    )
        private set
    /**
     * Seeded from the login manager's access level at construction and publicly settable; it is
     * not refreshed here when the login changes.
     */
    var accessLevel: AccessLevel by mutableStateOf(loginManager.currentAccessLevel)
    var amenitiesInfoState: UiState<AmenitiesSectionInfo> by mutableStateOf(
        UiState.Initialized()
    )
        private set
    var internetDataState: UiState<InternetDataInfo> by mutableStateOf(UiState.Initialized())
        private set

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        // The home is fetched first, then its AVM data, and both are zipped into a pair so
        // toListingInfo sees the same home the estimate was computed for.
        homeUseCase.getHome(propertyId)
            .flatMap { gisHome ->
                avmUseCase.getAvmDataForProperty(gisHome)
                    .zipWith(Single.just(gisHome)) { avmData, home -> avmData to home }
            }
            .map { it.toListingInfo() }
            .toUiState()
            .subscribeScoped(
                onNext = { listingInfoState ->
                    this.listingInfoState = listingInfoState

                    mortgageItems?.let { nonNullMortgageItems ->
                        (listingInfoState as? UiState.DataLoaded<ListingInfo>)?.let { dataLoadedState ->
                            this.listingInfoState = dataLoadedState.copy(
                                data = setEstimate(dataLoadedState.data, nonNullMortgageItems)
                            )
                        }
                    }
                }
            )
        // If the listing is already loaded, the estimate is applied at once; otherwise the items
        // are buffered and applied by the listing subscriber when data loads, so the estimate
        // shows whichever stream finishes first.
        mortgageRatesUseCase.getMortgageItemsObs().subscribeScoped { mortgageItems ->
            val currentState = this.listingInfoState
            if (currentState is UiState.DataLoaded<ListingInfo>) {
                this.listingInfoState = currentState.copy(
                    data = setEstimate(currentState.data, mortgageItems)
                )
            } else {
                this.mortgageItems = mortgageItems
            }
        }
    }

    /**
     * Converts the AVM and home pair into display strings, using an em dash for any value the
     * visibility helper withholds or lacks.
     */
    private fun Pair<DisplayLevelValue<AvmData>, GISHome>.toListingInfo(): ListingInfo {
        val home = second as IHome
        val avmData = first.valueIfAccessible
        val timeOnRedFin = visibilityHelper.getTimeOnRedfin(home, true)
        val beds = visibilityHelper.getBeds(home)?.toString() ?: "\u2014"
        val baths = visibilityHelper.getBaths(home)?.toString() ?: "\u2014"
        // Grouped with the default locale's number format, so 1850 shows as "1,850" in a US
        // locale.
        val sqFt = visibilityHelper.getSqFtDisplay(home).valueIfAccessible
            ?.let { NumberFormat.getInstance().format(it) } ?: "\u2014"
        val address = visibilityHelper.getStreetAddressForDisplay(home)
        val cityStateZip = visibilityHelper.getCityStateZip(home)

        val priceDisplay = visibilityHelper.getPriceDisplay(home, true)
        val avmText = avmData?.avmInfo?.predictedValue
            ?.let { StringUtil.getFormattedPriceText(it) } ?: "\u2014"

        // The estimate fields start as an em dash, an empty CTA and no custom quote; setEstimate
        // fills them once mortgage items arrive.
        val priceInsights =
            PriceInsights(
                priceDisplay,
                "\u2014",
                "",
                avmText,
                false,
                getFormattedPriceSqft(home),
            )

        return ListingInfo(
            beds = beds,
            baths = baths,
            sqFt = sqFt,
            streetAddress = address,
            cityStateZip = cityStateZip,
            priceInsights = priceInsights,
            timeOnRedFin = timeOnRedFin,
            isActive = home.isActivish,
            listing = home.listing
        )
    }

    /**
     * Returns an empty string when there is no price per square foot, a sign-in or verify-email
     * prompt when the value is gated at those levels, and otherwise the configured format filled
     * with the value or an em dash.
     */
    private fun getFormattedPriceSqft(home: IHome): String =
        visibilityHelper.getPricePerSqft(home)?.let {
            val priceSqft = it.value?.toString() ?: "\u2014"
            when (it.level) {
                DisplayLevel.SIGN_IN -> listingInfoConfig.priceSqftSignIn
                DisplayLevel.VOW_UP -> listingInfoConfig.priceSqftVerifyEmail
                else -> listingInfoConfig.priceSqftFormat.format(priceSqft)
            }
        } ?: ""

    /**
     * Recently sold homes, detected from the listing, get an em dash instead of a monthly payment;
     * a missing listing counts as not recently sold.
     */
    private fun setEstimate(listingInfo: ListingInfo, mortgageItems: MortgageItems): ListingInfo {
        val isXdpHistoricalSold = listingInfo.listing?.let { listing ->
            AnalyticsDetailsPageType.isRecentlySoldHome(listing)
        } ?: false
        val newEstimate = if (isXdpHistoricalSold) {
            "\u2014"
        } else {
            MortgageCalculatorUtil.priceFormatter.format(
                mortgageItems.mortgageCalculatorDisplay.totalMonthlyValue
            )
        }
        // Clearing the buffer keeps the listing subscriber from applying the same mortgage items
        // to a later emission.
        this.mortgageItems = null
        return listingInfo.copy(
            priceInsights = listingInfo.priceInsights.copy(
                estimateText = newEstimate,
                estimateCtaText = listingInfoConfig.estimateFormat.format(newEstimate),
                showCustomQuote = showCustomQuote,
                showMortgageEntryPoint = mortgageItems.mortgageCalculatorInfo.showMortgageEntryPoint,
            )
        )
    }

    /**
     * Fetches the home again to get its property and listing IDs, then requests amenities with the
     * access level ID of the current login.
     */
    private fun fetchAmenities() {
        amenitiesInfoState = UiState.Loading()
        homeUseCase.getHome(propertyId).flatMap { home ->
            homeUseCase.getAmenities(
                home.propertyId,
                home.listingId,
                Login.getAccessLevel(loginManager.currentLogin).id
            )
        }.toUiState().subscribeScoped(
            onNext = { newAmenitiesInfoState ->
                amenitiesInfoState = newAmenitiesInfoState
            }
        )
    }

    private fun fetchInternetData() {
        internetDataState = UiState.Loading()
        // Non-US homes complete with the InternetDataNotSupported error, so the state ends in its
        // error form instead of issuing a request.
        homeUseCase.getHome(propertyId).flatMap { home ->
            if (home.countryCode == CountryCode.UNITED_STATES) {
                homeUseCase.getInternetData(propertyId)
            } else {
                Single.error(InternetDataNotSupported)
            }
        }.toUiState().subscribeScoped(
            onNext = { newInternetDataState ->
                internetDataState = newInternetDataState
            }
        )
    }

    fun setHomeFacts(homeFacts: List<SelectedAmenitiesDisplay>) {
        homeFactsState = UiState.DataLoaded(homeFacts)
    }

    /**
     * Fetching runs only while amenities are still Initialized, so the first click triggers
     * loading and later clicks only scroll or track; internet data is fetched alongside only when
     * its feature flag is on.
     */
    fun onAmenitiesSectionButtonClicked(expanded: Boolean) {
        if (amenitiesInfoState is UiState.Initialized) {
            if (bouncer.isOn(Feature.ANDROID_XDP_INTERNET)) {
                fetchAmenities()
                fetchInternetData()
            } else {
                fetchAmenities()
            }
        }
        // A true value posts a scroll to key details; a false value only records the full-details
        // click.
        if (expanded) {
            _events.postEvent(Event.ScrollToKeyDetails)
        } else {
            keyDetailsTracker.trackShowFullDetailsClick()
        }
    }

    /**
     * Clicks are ignored until internet data has loaded, because both the tracking call and the
     * navigation event need the loaded info.
     */
    fun onInternetDataClicked() {
        val currentState = internetDataState
        if (currentState is UiState.DataLoaded) {
            keyDetailsTracker.trackInternetEntrypointClick(currentState.data.speedSummary)
            _events.postEvent(Event.NavigateToInternetProvidersScreen(currentState.data))
        }
    }

    fun trackKeyDetailsPreviewImpression() = keyDetailsTracker.trackKeyDetailsPreviewImpression()

    fun onInternetEntrypointDisplayed(speed: String) {
        // The displayed speed text is matched against a fixed phrase to choose between the
        // empty-data event and the normal impression with the speed.
        if (speed.contains("No data available")) {
            keyDetailsTracker.trackInternetEntrypointGhostTown()
        } else {
            keyDetailsTracker.trackInternetEntrypointImpression(speed)
        }
    }

    /**
     * Posts the scroll after a 900 ms delay; the coroutine runs in viewModelScope, so it is
     * cancelled if the view model is cleared first.
     */
    fun postAskAQuestionScrollEvent() {
        viewModelScope.launch {
            delay(timeMillis = 900)
            _events.postEvent(Event.ScrollToAskAQuestion)
        }
    }

    /**
     * One-shot requests for the screen, delivered through the events LiveEvent rather than held as
     * state.
     */
    sealed class Event {
        object ScrollToKeyDetails : Event()
        object ScrollToAskAQuestion : Event()
        data class NavigateToInternetProvidersScreen(val internetDataInfo: InternetDataInfo) :
            Event()
    }

    /**
     * Singleton error used only to signal a non-US home in fetchInternetData.
     */
    object InternetDataNotSupported : Throwable()
}
