/*
 * Builds the key-facts section of a listing page (price, beds, baths, square feet, address, status
 * banner, home facts, amenities and internet data) and exposes each piece as Compose state for the
 * UI. On creation it collects the shared listing-page state from LDPStateHolder on the IO
 * dispatcher and hands each filtered value to ListingInfoStateCollector. The internal entry points
 * loadMainHouseInfo and updateListingInfoWithRefiResult then fill in the MLS status, home facts
 * and ListingInfo. The lateinit home must be set before any builder runs, and setMlsStatus must
 * run before getBannerData can return anything but a blank white banner. Amenities and internet
 * data load lazily through Rx on the first key-facts click, while clicks become one-shot Events,
 * event-manager emissions, tracker calls or web views.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.R
import com.garraro.android.core.activity.FullScreenMapActivity
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.FetchFloodInfoUseCase
import com.garraro.android.core.domain.GetRefiEstimateUseCase
import com.garraro.android.core.domain.GetRefiEstimateUseCase.RefiEstimateResult
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MortgageItems
import com.garraro.android.core.domain.tourCheckout.CanShowPurchaseFlowCtaUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.rifttracker.KeyDetailsTracker
import com.garraro.android.core.feature.ldp.uimodels.BannerData
import com.garraro.android.core.feature.ldp.LDPState
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.MLSStatusDisplay
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.model.homes.bannerInfo.ComingSoonBannerInfo
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.modules.mortgageflowUi.RefiFlowIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.trace.refi.RefiFlowTraceEntryPoint
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.MapHelper
import com.garraro.android.core.util.MortgageCalculatorUtil
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.getPropertyId
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.home.SashData
import com.garraro.android.domain.model.home.SashType
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.common.UiText
import com.garraro.android.uikit.compose.forSale
import com.garraro.android.uikit.compose.red
import com.garraro.android.uikit.compose.sold
import com.garraro.android.uikit.compose.white
import io.reactivex.rxjava3.core.Single
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view model implements CollectDisposable by delegating to CollectDisposableImpl. That
 * delegate supplies subscribeScoped for the Rx fetches and clearCompositeDisposable for onCleared.
 */
class ListingInfoViewModel @Inject constructor(
    private val bouncer: Bouncer,
    private val visibilityHelper: VisibilityHelper,
    private val homeUseCase: HomeUseCase,
    private val loginManager: LoginManager,
    private val keyDetailsTracker: KeyDetailsTracker,
    private val mapHelper: MapHelper,
    private val eventManager: ListingDetailsEventManager,
    private val webviewHelper: WebviewHelper,
    private val resources: Resources,
    private val ldpStateHolder: LDPStateHolder,
    private val redfinDispatchers: RedfinDispatchers,
    savedStateHandle: SavedStateHandle,
    private val canShowPurchaseFlowCtaUseCase: CanShowPurchaseFlowCtaUseCase,
    private val getRefiEstimateUseCase: GetRefiEstimateUseCase,
    private val refiFlowIntentProvider: RefiFlowIntentProvider,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
    private val isEarlyAccessListingUseCase: IsEarlyAccessListingUseCase,
    private val getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase,
    internal val fetchFloodInfoUseCase: FetchFloodInfoUseCase,
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    companion object {
        /**
         * Header text of the home-fact row that setHomeFacts hides from non-agent users. The match
         * is an exact equals, so any other spelling stays visible.
         */
        const val MLS_ID = "MLS#"
    }

    /**
     * Read once from the saved state; the home, amenities and internet-data requests below are all
     * keyed by this id.
     */
    private val propertyId: Long = savedStateHandle.getPropertyId()

    /**
     * Captured from loginManager when the view model is created and not refreshed here.
     * setMlsStatus uses it to pick the analytics page type, whereas the listing builders ask
     * loginManager.currentLogin at call time.
     */
    var accessLevel by mutableStateOf(loginManager.getCurrentAccessLevel())
    /**
     * Stays Initialized until setMlsStatus stores a DataLoaded value; getBannerData and
     * mlsStatusOrDefault both treat any other state as missing.
     */
    private var mlsStatusDisplay: UiState<MLSStatusDisplay> by mutableStateOf(UiState.Initialized())
    /**
     * Moves from Initialized to DataLoaded through either the minimal path in loadMainHouseInfo or
     * updateListingInfoWithRefiResult. It is never set back to a loading or error state here.
     */
    var listingInfoState: UiState<ListingInfo> by mutableStateOf(UiState.Initialized())
        private set
    var homeFactsState: UiState<List<SelectedAmenitiesDisplay>> by mutableStateOf(UiState.Initialized())
        private set
    var amenitiesInfoState: UiState<AmenitiesSectionInfo> by mutableStateOf(UiState.Initialized())
        private set
    var internetDataState: UiState<InternetDataInfo> by mutableStateOf(UiState.Initialized())
        private set

    /**
     * True while the full key-facts bottom sheet is shown; onAmenitiesSectionButtonClicked flips
     * it based on the state the UI reports.
     */
    var amenitiesBottomSheetExpanded by mutableStateOf(false)
        private set
    /**
     * The private processor posts one-shot UI events; observers only see the read-only LiveEvent
     * view.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException. Every builder, banner, tracker and click handler below
     * reads it.
     */
    internal lateinit var home: IHome
    private var pageType: AnalyticsDetailsPageType? = null
    /**
     * Optional parcel outlines and flood data, forwarded unchanged into the full-screen map
     * bundle; they are null when never assigned.
     */
    internal var parcelBounds: List<List<LatLng>>? = null
    internal var floodInfo: FloodInfo? = null
    /**
     * The setter installs a tracker name provider only for non-null values, so setting null leaves
     * the previous provider in place. setMlsStatus also replaces the provider, and whichever of
     * the two runs last decides the tracked page name.
     */
    var pageTrackingName: String? = null
        set(value) {
            field = value
            if (value != null) {
                // The lambda captures the value at assignment time, so a later rename has to go
                // through this setter again.
                keyDetailsTracker.pageNameProvider = { value }
            }
        }

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared. The
        // filter and the collector decide which state changes reach this view model.
        viewModelScope.launch(redfinDispatchers.io) {
            ldpStateHolder.state
                .filterLdpState()
                .collect(ListingInfoStateCollector<LDPState>(this@ListingInfoViewModel))
        }
    }

    /**
     * Assembles the full ListingInfo from home, the AVM value and the banner info. Missing or
     * hidden numbers fall back to the placeholder constant, and the monthly estimate fields stay
     * as placeholders until setEstimate runs. The refi result defaults to Hide when the caller has
     * none.
     */
    private fun getListingInfo(
        avmInfo: DisplayLevelValue<AvmData>,
        bannerInfo: BannerInfo<*>,
        refiEstimateResult: RefiEstimateResult = RefiEstimateResult.Hide
    ): ListingInfo {
        // Early-access listings show no time-on-site value at all, not a placeholder.
        val timeOnRedfinDisplay =
            if (isEarlyAccessListingUseCase(home)) {
                null
            } else {
                visibilityHelper.getTimeOnRedfin(home, true)
            }
        val beds = visibilityHelper.getBeds(home)?.toString() ?: PLACEHOLDER_TEXT_BEDS_BATHS_SQFT
        val baths = visibilityHelper.getBaths(home)?.toString() ?: PLACEHOLDER_TEXT_BEDS_BATHS_SQFT
        // Square feet are formatted with the default-locale NumberFormat, so 1500 becomes "1,500"
        // in a US locale; an inaccessible value yields the placeholder.
        val sqFt = visibilityHelper.getSqFtDisplay(home).valueIfAccessible?.let {
            NumberFormat.getInstance().format(it)
        } ?: PLACEHOLDER_TEXT_BEDS_BATHS_SQFT
        val streetAddress = visibilityHelper.getStreetAddressForDisplay(home)
        val cityStateZipCode = visibilityHelper.getCityStateZip(home)
        val price = visibilityHelper.getPriceDisplay(home, true)
        // The estimate appears only when the AVM value is accessible and carries a predicted
        // value; otherwise the placeholder is used.
        val formattedPriceText = avmInfo.valueIfAccessible?.avmInfo?.predictedValue?.let {
            StringUtil.getFormattedPriceText(it)
        } ?: PLACEHOLDER_TEXT_ESTIMATED_PRICE
        // formattedEstimate starts empty and showCustomQuote starts false; setEstimate later fills
        // both from the mortgage items.
        val priceInsights = PriceInsights(
            price = price,
            estimate = PLACEHOLDER_TEXT_REDFIN_ESTIMATE,
            formattedEstimate = UiText.DynamicString(""),
            redfinEstimate = formattedPriceText,
            showCustomQuote = false,
            priceSqftFormatted = getFormattedPriceSqft(home),
            priceSqftUnformatted = getUnformattedPriceSqft(home)
        )
        val isActivish = home.isActivish
        val listing = home.listing
        val sashes = home.getSashes(Login.getAccessLevel(loginManager.currentLogin))
        val mlsStatusOrDefault = mlsStatusOrDefault()
        // Depends on mlsStatusDisplay already being loaded; otherwise the banner comes back blank.
        val bannerData = getBannerData(bannerInfo)
        val canShowRefiCta = canShowPurchaseFlowCtaUseCase(home)
        // The feature flag is read on every build, so a flag change shows up the next time the
        // listing info is rebuilt.
        val isRateDropBannerRemoved = bouncer.isOn(Feature.ANDROID_REMOVE_RATE_DROP_FROM_LDP_BANNER_Q2_26)
        return ListingInfo(
            beds = beds,
            baths = baths,
            sqft = sqFt,
            street = streetAddress,
            cityStateZip = cityStateZipCode,
            priceInsights = priceInsights,
            timeOnRedfin = timeOnRedfinDisplay,
            isActivish = isActivish,
            listing = listing,
            sashes = sashes,
            bannerData = bannerData,
            mlsStatusDisplay = mlsStatusOrDefault,
            showPurchaseFlowEntrypoint = canShowRefiCta,
            refiEstimateResult = refiEstimateResult,
            hideRateDrop = isRateDropBannerRemoved
        )
    }

    /**
     * Returns the loaded MLS status or an all-empty MLSStatusDisplay, so ListingInfo always
     * receives a non-null value.
     */
    private fun mlsStatusOrDefault(): MLSStatusDisplay {
        return mlsStatusDisplay.let { statusDisplay ->
            if (statusDisplay is UiState.DataLoaded) {
                statusDisplay.data
            } else {
                MLSStatusDisplay("", "", "")
            }
        }
    }

    /**
     * Picks the banner title, message, circle colour and sold flag. Before the MLS status is
     * loaded it returns an empty white banner. With no sashes, the active flag chooses for-sale or
     * sold text; otherwise only the first sash decides. For example, a PENDING first sash gives
     * the pending title in red with the MLS definition as the message.
     */
    private fun getBannerData(bannerInfo: BannerInfo<*>): BannerData {
        val statusDisplay = mlsStatusDisplay
        if (statusDisplay !is UiState.DataLoaded) {
            return BannerData("", "", white, false)
        }

        // Sashes are looked up with the current login's access level, so the same home can yield
        // different banners for different users.
        val sashes = home.getSashes(Login.getAccessLevel(loginManager.currentLogin))

        return when {
            sashes.isNullOrEmpty() && home.isActivish -> {
                statusDisplay.data.run { setBannerData(definition, resources.getString(R.string.ldp_banner_for_sale), forSale) }
            }
            sashes.isNullOrEmpty() && !home.isActivish -> {
                statusDisplay.data.run { setBannerData(definition, resources.getString(R.string.ldp_banner_sold), sold) }
            }
            else -> when (sashes[0].sashType) {
                SashType.SOLD,
                SashType.BOUGHT -> setRecentlySoldBannerInfo(statusDisplay.data, sashes)
                SashType.PENDING -> statusDisplay.data.run { setBannerData(definition, resources.getString(R.string.ldp_banner_pending), red) }
                SashType.CONTINGENT,
                SashType.UNDER_CONTRACT -> statusDisplay.data.run { setBannerData(definition, displayValue, red) }
                SashType.NOT_FOR_SALE -> setNotForSaleBannerInfo(statusDisplay.data, sashes)
                SashType.COMING_SOON -> setComingSoonBannerInfo(bannerInfo, statusDisplay.data)
                SashType.VIDEO_TOUR,
                SashType.THREE_D_TOUR,
                SashType.THREE_D_AND_VIDEO_TOUR -> statusDisplay.data.run { setBannerData(definition, resources.getString(R.string.ldp_banner_for_sale), forSale) }
                else -> {
                    // Other sash types use their own name as the title when it is not blank.
                    // Otherwise the title falls back to the for-sale text for active homes or the
                    // MLS display value for inactive ones.
                    val nonEmptySashType = sashes[0].sashTypeName.takeUnless { it.isNullOrBlank() }
                    if (home.isActivish) {
                        statusDisplay.data.run { setBannerData(definition, nonEmptySashType ?: resources.getString(R.string.ldp_banner_for_sale), forSale) }
                    } else {
                        statusDisplay.data.run { setBannerData(definition, nonEmptySashType ?: displayValue, sold) }
                    }
                }
            }
        }
    }

    /**
     * Returns empty text when there is no price per square foot. Sign-in and verify levels replace
     * the amount with a prompt; any other level inserts the amount, or the placeholder if the
     * value is null.
     */
    private fun getFormattedPriceSqft(home: IHome): UiText {
        val cost = visibilityHelper.getPricePerSqft(home) ?: return UiText.DynamicString("")
        val amount = cost.value?.toString() ?: PLACEHOLDER_TEXT_BEDS_BATHS_SQFT

        return when (cost.level) {
            DisplayLevel.SIGN_IN -> UiText.StringResource(R.string.signin_to_view_price_psqft)
            DisplayLevel.VOW_UP -> UiText.StringResource(R.string.verify_to_view_price_psqft)
            else -> UiText.StringResource(R.string.ldp_price_per_sqft, listOf(amount))
        }
    }

    /**
     * Takes the same input as getFormattedPriceSqft, but both gated levels share one unlock string
     * and the amount goes into the unformatted resource.
     */
    private fun getUnformattedPriceSqft(home: IHome): UiText {
        val cost = visibilityHelper.getPricePerSqft(home) ?: return UiText.DynamicString("")
        val amount = cost.value?.toString() ?: PLACEHOLDER_TEXT_BEDS_BATHS_SQFT

        return when (cost.level) {
            DisplayLevel.SIGN_IN,
            DisplayLevel.VOW_UP -> UiText.StringResource(R.string.ldp_key_facts_unlock)
            else -> UiText.StringResource(R.string.ldp_price_per_sqft_unformatted, listOf(amount))
        }
    }

    /**
     * Adds the monthly estimate to an existing ListingInfo by copying it, leaving all other fields
     * untouched. Recently sold listings get a dash; otherwise the total monthly value goes through
     * the shared price formatter into the ldp_estimates string. showCustomQuote turns on in both
     * cases.
     */
    private fun setEstimate(listingInfo: ListingInfo, mortgageItems: MortgageItems): ListingInfo {
        val priceSubtitle = mortgageItems.let {
            if (listingInfo.listing?.let { listing -> AnalyticsDetailsPageType.isRecentlySoldHome(listing) } == true) {
                // Recently sold homes show a placeholder instead of a monthly estimate
                "—"
            } else {
                MortgageCalculatorUtil.priceFormatter.format(it.mortgageCalculatorDisplay.totalMonthlyValue)
            }
        }
        return listingInfo.copy(
            priceInsights = listingInfo.priceInsights.copy(
                estimate = priceSubtitle,
                formattedEstimate = UiText.StringResource(R.string.ldp_estimates, listOf(priceSubtitle)),
                showCustomQuote = true,
                showMortgageEntryPoint = mortgageItems.mortgageCalculatorInfo.showMortgageEntryPoint
            )
        )
    }

    /**
     * Expects ComingSoonBannerInfo; any other payload logs a warning and uses the unknown-date
     * title. daysUntilList is added to the device's current date: 3 gives today plus three days,
     * formatted as abbreviated month, two-digit day and year. A negative count falls back to the
     * unknown-date title.
     */
    private fun setComingSoonBannerInfo(bannerInfo: BannerInfo<*>, mlsStatusDisplay: MLSStatusDisplay?): BannerData {
        return bannerInfo.data.let { data ->
            if (data !is ComingSoonBannerInfo) {
                Logger.w("ListingInfoViewModel.setComingSoonBannerInfo", "Expected ComingSoonBannerInfo but was ${data?.javaClass?.simpleName} (displayType=${bannerInfo.displayType})")
                setBannerData(mlsStatusDisplay?.definition, resources.getString(R.string.ldp_banner_coming_soon_unknown), forSale)
            } else {
                val target: LocalDate? = data.daysUntilList
                    .toLong()
                    .takeIf { it >= 0 }
                    ?.let {
                        LocalDate.now().plusDays(it)
                    }
                // The pattern uses the default locale for the month abbreviation.
                val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")
                setBannerData(
                    bannerMessage = mlsStatusDisplay?.definition,
                    bannerTitle = target?.let { String.format(resources.getString(R.string.ldp_banner_coming_soon_on), it.format(dateFormatter)) }
                        ?: resources.getString(R.string.ldp_banner_coming_soon_unknown),
                    bannerCircleColor = forSale
                )
            }
        }
    }

    /**
     * Coming-soon banner for the minimal listing info path, with no date and the MLS definition
     * (or null) as the message.
     */
    private fun getComingSoonBannerForMinimalInfo(bannerMessage: String?): BannerData {
        return setBannerData(bannerMessage, resources.getString(R.string.ldp_banner_coming_soon), forSale)
    }

    /**
     * Builds a banner marked as a sold home. If the first sash has a non-blank last sale date, the
     * text is lowercased and its first letter title-cased (so "ABC DEF" becomes "Abc def") and
     * inserted into the sold-message string. Without a sale date, the generic recently-sold title
     * is used with an empty message.
     */
    private fun setRecentlySoldBannerInfo(mlsStatusDisplay: MLSStatusDisplay?, sashData: List<SashData>): BannerData {
        return if (sashData.isNotEmpty()) {
            if (!sashData[0].lastSaleDate.isNullOrBlank()) {
                val formattedSoldDate = sashData[0].lastSaleDate.toString().lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                setBannerData(mlsStatusDisplay?.definition, String.format(resources.getString(R.string.ldp_banner_no_price_sold_message), formattedSoldDate), sold, true)
            } else {
                setBannerData("", resources.getString(R.string.ldp_banner_recently_sold_title), sold, true)
            }
        } else {
            setBannerData("", resources.getString(R.string.ldp_banner_recently_sold_title), sold, true)
        }
    }

    /**
     * Handles the sale date the same way as setRecentlySoldBannerInfo. Without a sale date it uses
     * the plain sold title and keeps the MLS definition as the message when one is present.
     */
    private fun setNotForSaleBannerInfo(mlsStatusDisplay: MLSStatusDisplay?, sashData: List<SashData>): BannerData {
        return if (sashData.isNotEmpty()) {
            if (!sashData[0].lastSaleDate.isNullOrBlank()) {
                val formattedSoldDate = sashData[0].lastSaleDate.toString().lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                setBannerData(mlsStatusDisplay?.definition, String.format(resources.getString(R.string.ldp_banner_no_price_sold_message), formattedSoldDate), sold, true)
            } else {
                mlsStatusDisplay?.definition?.let {
                    setBannerData(it, resources.getString(R.string.ldp_banner_sold), sold, true)
                } ?: setBannerData("", resources.getString(R.string.ldp_banner_sold), sold, true)
            }
        } else {
            setBannerData("", resources.getString(R.string.ldp_banner_sold), sold, true)
        }
    }

    /**
     * Sets Loading first, then reloads the home to get its listing id before requesting amenities
     * for the current access level. The state produced by toUiState replaces amenitiesInfoState
     * when the subscription delivers it.
     */
    private fun fetchAmenities() {
        amenitiesInfoState = UiState.Loading()
        val amenitiesSingle = homeUseCase.getHome(propertyId).flatMap {
            homeUseCase.getAmenities(it.propertyId, it.listingId, Login.getAccessLevel(loginManager.currentLogin).id)
        }
        amenitiesSingle.toUiState().subscribeScoped(
            onSuccess = { uiState ->
                amenitiesInfoState = uiState
            }
        )
    }

    /**
     * Only US homes request internet data. Other countries short-circuit to an error Single
     * carrying InternetDataNotSupported without calling the endpoint, and the converted state
     * becomes internetDataState.
     */
    private fun fetchInternetData() {
        internetDataState = UiState.Loading()
        homeUseCase.getHome(propertyId).flatMap { home ->
            if (home.countryCode == CountryCode.UNITED_STATES) homeUseCase.getInternetData(propertyId) else Single.error(InternetDataNotSupported)
        }.toUiState().subscribeScoped(
            onSuccess = { uiState ->
                internetDataState = uiState
            }
        )
    }

    /**
     * Non-agent users lose the MLS number row, while agents see every fact. The result is always
     * stored as DataLoaded, even for an empty list.
     */
    fun setHomeFacts(homeFacts: List<SelectedAmenitiesDisplay>) {
        val homeFactsForDisplay =
            if (loginManager.getCurrentAccessLevel() != AccessLevel.AGENT) {
                homeFacts.filter { item -> !item.header.equals(MLS_ID) }
            } else {
                homeFacts
            }
        homeFactsState =
            UiState.DataLoaded(homeFactsForDisplay)
    }

    /**
     * Must run before banner building, since getBannerData returns a blank banner until this state
     * is loaded. It also derives the analytics page type from home and the construction-time
     * accessLevel, then points the tracker's page name at it. This overrides any name set through
     * pageTrackingName.
     */
    private fun setMlsStatus(mlsStatus: MLSStatusDisplay) {
        mlsStatusDisplay = UiState.DataLoaded(mlsStatus)

        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, accessLevel)
        keyDetailsTracker.pageNameProvider = {
            getDetailPageRiftNameUseCase(home, pageType.analyticsDescription)
        }
        this.pageType = pageType
    }

    /**
     * Suspends while the refi estimate is fetched, then rebuilds ListingInfo. An existing
     * DataLoaded state is copied with the new data; otherwise a new one is created. When mortgage
     * items are given, a second write adds the monthly estimate on top, so observers can briefly
     * see the version without it.
     */
    internal suspend fun updateListingInfoWithRefiResult(
        avmInfo: DisplayLevelValue<AvmData>,
        bannerInfo: BannerInfo<*>,
        mortgageItems: MortgageItems?
    ) {
        val refiEstimateResult = getRefiEstimateUseCase(home)
        val listingInfo = getListingInfo(avmInfo, bannerInfo, refiEstimateResult)
        val currentState = listingInfoState
        listingInfoState = if (currentState is UiState.DataLoaded) {
            currentState.copy(listingInfo)
        } else {
            UiState.DataLoaded(listingInfo)
        }
        if (mortgageItems != null) {
            val loadedState = listingInfoState
            if (loadedState is UiState.DataLoaded) {
                listingInfoState = loadedState.copy(setEstimate(loadedState.data, mortgageItems))
            }
        }
    }

    /**
     * Reduced ListingInfo built when isCentauriListingUseCase accepts the home and no full info is
     * loaded yet. It has no AVM estimate, sashes or refi data, and its coming-soon banner uses the
     * loaded MLS definition, if any, as the message.
     */
    private fun getMinimalListingInfo(): ListingInfo {
        val timeOnRedfinDisplay = visibilityHelper.getTimeOnRedfin(home, true)
        val mlsDisplay = (mlsStatusDisplay as? UiState.DataLoaded<MLSStatusDisplay>)?.data
        val priceInsights = PriceInsights(
            price = visibilityHelper.getPriceDisplay(home, true),
            estimate = PLACEHOLDER_TEXT_REDFIN_ESTIMATE,
            formattedEstimate = UiText.DynamicString(""),
            redfinEstimate = PLACEHOLDER_TEXT_ESTIMATED_PRICE,
            showCustomQuote = false,
            priceSqftFormatted = getFormattedPriceSqft(home),
            priceSqftUnformatted = getUnformattedPriceSqft(home)
        )
        val isRateDropBannerRemoved = bouncer.isOn(Feature.ANDROID_REMOVE_RATE_DROP_FROM_LDP_BANNER_Q2_26)
        return ListingInfo(
            beds = visibilityHelper.getBeds(home)?.toString() ?: PLACEHOLDER_TEXT_BEDS_BATHS_SQFT,
            baths = visibilityHelper.getBaths(home)?.toString() ?: PLACEHOLDER_TEXT_BEDS_BATHS_SQFT,
            sqft = visibilityHelper.getSqFtDisplay(home).valueIfAccessible?.let {
                NumberFormat.getInstance().format(it)
            } ?: PLACEHOLDER_TEXT_BEDS_BATHS_SQFT,
            street = visibilityHelper.getStreetAddressForDisplay(home),
            cityStateZip = visibilityHelper.getCityStateZip(home),
            priceInsights = priceInsights,
            timeOnRedfin = timeOnRedfinDisplay,
            isActivish = home.isActivish,
            listing = home.listing,
            bannerData = getComingSoonBannerForMinimalInfo(mlsDisplay?.definition),
            hideRateDrop = isRateDropBannerRemoved
        )
    }

    /**
     * Applies the home facts and MLS status, substituting an all-empty status when none is given
     * so the banner logic still sees a loaded state. The minimal info is written only while
     * listingInfoState is not DataLoaded, so it never overwrites a result from
     * updateListingInfoWithRefiResult.
     */
    internal fun loadMainHouseInfo(mainHouseInfo: MainHouseInfo) {
        setHomeFacts(mainHouseInfo.selectedAmenities)
        mainHouseInfo.mlsStatusDisplay?.let {
            setMlsStatus(it)
        } ?: run {
            setMlsStatus(MLSStatusDisplay("", "", ""))
        }
        if (isCentauriListingUseCase(home) && (listingInfoState !is UiState.DataLoaded)) {
            listingInfoState = UiState.DataLoaded(getMinimalListingInfo())
        }
    }

    /**
     * Disposes the delegate's collected Rx subscriptions when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        clearCompositeDisposable()
    }

    /**
     * Passes the title first and the message second to BannerData, the reverse of this function's
     * parameter order.
     */
    private fun setBannerData(bannerMessage: String?, bannerTitle: String, bannerCircleColor: Color, isSoldHome: Boolean = false): BannerData {
        return BannerData(bannerTitle, bannerMessage, bannerCircleColor, isSoldHome)
    }

    /**
     * The first click, while amenities are still Initialized, starts the amenities fetch and,
     * behind a feature flag, the internet data fetch; later clicks reuse the loaded state.
     * isExpanded is the sheet state before the click: true collapses the sheet, and false expands
     * it and tracks the full-details click.
     */
    fun onAmenitiesSectionButtonClicked(isExpanded: Boolean) {
        if (amenitiesInfoState is UiState.Initialized) {
            fetchAmenities()
            if (bouncer.isOn(Feature.ANDROID_XDP_INTERNET)) fetchInternetData()
        }
        if (isExpanded) {
            _events.postEvent(Event.HideRemodelKeyFacts)
            amenitiesBottomSheetExpanded = false
        } else {
            _events.postEvent(Event.ShowRemodelKeyFacts)
            keyDetailsTracker.trackShowFullDetailsClick()
            amenitiesBottomSheetExpanded = true
        }
    }

    /**
     * Does nothing until internet data is loaded, so clicks during loading or after an error are
     * ignored.
     */
    fun onInternetDataClicked() {
        val currentState = internetDataState
        if (currentState is UiState.DataLoaded) {
            keyDetailsTracker.trackInternetEntrypointClick(currentState.data.speedSummary)
            _events.postEvent(Event.NavigateToInternetProvidersScreen(currentState.data))
        }
    }

    /**
     * A speed text containing the literal "No data available" is tracked as the empty case. Any
     * other text is tracked as a normal impression with its value.
     */
    fun onInternetEntrypointDisplayed(speed: String) {
        if (speed.contains("No data available")) {
            keyDetailsTracker.trackInternetEntrypointGhostTown()
        } else {
            keyDetailsTracker.trackInternetEntrypointImpression(speed)
        }
    }

    fun trackKeyDetailsPreviewImpression() {
        keyDetailsTracker.trackKeyDetailsPreviewImpression()
    }

    /**
     * Waits for the bottom sheet collapse delay constant before posting the scroll event, so the
     * scroll is requested after that delay rather than right away.
     */
    fun postAskAQuestionScrollEvent() {
        viewModelScope.launch {
            delay(AMENITIES_BOTTOM_SHEET_COLLAPSE_ANIMATION_DELAY)
            _events.postEvent(Event.ScrollToAskAQuestion)
        }
    }

    /**
     * Goes through the shared ListingDetailsEventManager rather than this view model's own events.
     */
    fun onMapClicked() {
        val fullScreenMapActivityBundle = buildFloodFactorBundle()
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchFullScreenMapActivity(
                fullScreenMapActivityBundle
            )
        )
    }

    /**
     * Parcel bounds and flood info may be null if never assigned; they are passed unchanged into
     * the map bundle.
     */
    private fun buildFloodFactorBundle(): Bundle {
        return FullScreenMapActivity.IntentBuilder.buildBundle(
            home,
            parcelBounds,
            floodInfo,
            mapHelper.getAddressStringForGoogleMaps(home, null),
            0
        )
    }

    fun onRedfinAfbaClick(context: Context) {
        webviewHelper.openUrl(context, REDFIN_AFBA_URL)
    }

    /**
     * Tracks the click, then reads the latest AVM from the shared state holder. The estimated
     * price is the predicted value truncated to a Long, or null when hidden or absent. The refi
     * flow intent is started directly from the passed context.
     */
    fun onRefiCtaClick(context: Context) {
        keyDetailsTracker.trackRefiCtaClick()

        val avmData = ldpStateHolder.state.value.avmInfo
        val estimatedDisplayPrice =
            avmData?.valueIfAccessible?.avmInfo?.predictedValue?.toLong()
        val uri = Uri.parse("https://www.homesite.example/mortgage-get-pre-approved?redirectTo=refi")
        val intent = refiFlowIntentProvider.getLaunchIntent(
            context,
            OMDP_ENTRYPOINT,
            propertyId,
            home.propertyTypeRaw,
            estimatedDisplayPrice,
            home.address.state,
            home.countryCode,
            uri,
            RefiFlowTraceEntryPoint.OMDP_REFI_CTA
        )
        context.startActivity(intent)
    }

    fun onRefiCtaImpression() {
        keyDetailsTracker.trackRefiCtaImpression()
    }

    fun onRefiDisclaimerIconClick() {
        keyDetailsTracker.trackRefiCtaDisclaimerClick()
    }

    fun onRefiDisclaimerClick(context: Context) {
        webviewHelper.openUrl(context, REDFIN_AFBA_URL)
    }

    /**
     * One-shot UI events, posted through _events.
     */
    sealed class Event {
        data object ShowRemodelKeyFacts : Event()
        data object HideRemodelKeyFacts : Event()
        data object ScrollToAskAQuestion : Event()
        data class LaunchFullScreenMapActivity(val bundle: Bundle) : Event()
        data class NavigateToInternetProvidersScreen(val internetDataInfo: InternetDataInfo) : Event()
    }

    /**
     * Error marker for the non-US branch of fetchInternetData.
     */
    object InternetDataNotSupported : Throwable()
}
/**
 * Milliseconds that postAskAQuestionScrollEvent waits before posting the scroll event.
 */
private const val AMENITIES_BOTTOM_SHEET_COLLAPSE_ANIMATION_DELAY: Long = 900
private const val REDFIN_AFBA_URL = "https://www.homesite.example/afba"
private const val OMDP_ENTRYPOINT = 226
/**
 * The same placeholder text is shown for missing or hidden beds, baths, square feet and price per
 * square foot.
 */
private const val PLACEHOLDER_TEXT_BEDS_BATHS_SQFT = "\u2014"
private const val PLACEHOLDER_TEXT_ESTIMATED_PRICE = "\u2014"
/**
 * Initial monthly-estimate text, shown until setEstimate replaces it.
 */
private const val PLACEHOLDER_TEXT_REDFIN_ESTIMATE = "\u2014"
