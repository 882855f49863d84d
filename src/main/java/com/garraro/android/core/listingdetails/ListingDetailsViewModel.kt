/*
 * Builds the listing details screen's layout and fires its view analytics. Construction picks the
 * above- and below-the-fold item classes from one of three use cases according to the home's
 * rental info, and picks a footer class by whether the home is a rental. It then runs one-time
 * side effects: the tracker page name, app review counting, market ids, recently viewed, marketing
 * tracking, an optional campaign id fetch and seeding the LDP and RDP state holders with the home.
 * The screen must call onViewLoad afterwards. For non-rentals it watches the LDP state holder to
 * drive bottom padding and the first impression, while back and inquiry actions leave as events
 * through the event manager.
 */
package com.garraro.android.core.listingdetails

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.marketing.ComScoreUseCase
import com.garraro.android.core.analytics.marketing.RentalAppsFlyerUseCase
import com.garraro.android.core.domain.AppReviewUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RecentlyViewedUseCase
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.tourCheckout.GetLdpFooterDataUseCase
import com.garraro.android.core.domain.tourCheckout.LdpFooterData
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.feature.ldp.tour.domain.CanUserStartBrokerageTourResult
import com.garraro.android.core.feature.rdp.RDPStateHolder
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.core.listingdetails.usecase.BrokerageUseCase
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase
import com.garraro.android.core.listingdetails.usecase.MultiUnitUseCase
import com.garraro.android.core.listingdetails.usecase.SingleUnitUseCase
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.modules.searchData.UpdateSearchMarketInfo
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil

import java.time.LocalDate

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import redfin.search.protos.ContactInfo
import redfin.search.protos.DetailsPageType

/** Top level viewmodel for listing details activity */
class ListingDetailsViewModel
@Inject
constructor(
  val home: IHome,
  singleUnitUseCase: SingleUnitUseCase,
  multiUnitUseCase: MultiUnitUseCase,
  brokerageUseCase: BrokerageUseCase,
  private val getContactInfoUseCase: GetContactInfoUseCase,
  private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
  private val listingDetailsEventManager: ListingDetailsEventManager,
  private val bouncer: Bouncer,
  private val displayUtil: DisplayUtil,
  private val tracker: ListingDetailsTracker,
  appReviewUseCase: AppReviewUseCase,
  private val updateSearchMarketInfo: UpdateSearchMarketInfo,
  recentlyViewedUseCase: RecentlyViewedUseCase,
  comScoreUseCase: ComScoreUseCase,
  rentalAppsFlyerUseCase: RentalAppsFlyerUseCase,
  private val ldpStateHolder: LDPStateHolder,
  private val getLdpFooterDataUseCase: GetLdpFooterDataUseCase,
  private val loginManager: LoginManager,
  private val getCampaignIdUseCase: GetCampaignIdUseCase,
  private val getPreferredMoveInDate: GetRentalMoveInDateUseCase,
  private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase,
  rdpStateHolder: RDPStateHolder,
  private val getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase
) : ViewModel() {
  // Written only by fetchCampaignId's coroutine, so it stays null until that finishes; an inquiry
  // sent before then passes a null campaign id.
  var campaignId: String? = null
    private set

  // Whether the brokerage detail page impression has already been tracked.
  private var dpImpressionTracked = false

  // Compose state: for rentals it is set once in init, for non-rentals it is recomputed on every
  // complete LDP state emission in onViewLoad.
  var showBottomPadding by mutableStateOf(false)
  var isCommercialPaid by mutableStateOf(false)
  // Read only when the brokerage impression is tracked, so a value set after that first tracking
  // is not reported.
  var openSource: LDPOpenSource by mutableStateOf(LDPOpenSource.OTHER)
  // Snapshot list so Compose observes it; filled once in init and exposed read-only through
  // aboveTheFoldItems.
  private val _aboveTheFoldItems = mutableStateListOf<KClass<*>>()
  val aboveTheFoldItems: List<KClass<*>> = _aboveTheFoldItems

  private val _belowTheFoldItems = mutableStateListOf<KClass<*>>()
  val belowTheFoldItems: List<KClass<*>> = _belowTheFoldItems

  // Null for non-rentals; launchSendAMessageFlow requires it and tracking calls pass it through as
  // is.
  private val rentalsId: String? = home.rentalsInfo?.rentalsId
  /**
   * This item is either the ContactBoxItemViewModel (rentals) or the LDPStickyFooterViewModel. It is
   * kept apart from aboveTheFoldItems and belowTheFoldItems.
   */
  val footerItem: KClass<*> =
    if (home.isRental) ContactBoxItemViewModel::class else LDPStickyFooterViewModel::class

  // item the screen should scroll to.
  // item may be null, if it was addressed and screen needs to clear it.
  var scrollToItem: KClass<*>? by mutableStateOf(null)

  fun scrollTo(item: KClass<*>) {
    scrollToItem = item
  }

  // Lazy, so the index is fixed at first read, which follows init's fill of the list; it is -1
  // when the media browser item is absent.
  val photoCarouselIndex: Int by lazy { aboveTheFoldItems.indexOfFirst { it.java == MediaBrowserItemViewModel::class.java} }
  val actionItemBarIndex: Int by lazy { aboveTheFoldItems.indexOfFirst { it.java == ActionItemsBarItemViewModel::class.java} }

  // Page names returned by the tracker's page name provider; TAG labels logged exceptions.
  companion object {
    private const val TAG = "ListingDetailsItemViewModel"
    const val UNKNOWN_PAGE_NAME = "unknown-detail-page"
    const val LDP_PAGE_NAME = "ldp"
    const val ACTIVE_RENTAL_PAGE_NAME = "rdp"
    const val INACTIVE_RENTAL_PAGE_NAME = "ridp"
  }

  init {
    // The when on a nullable Boolean picks multi-unit for true, single-unit for false and
    // brokerage when rentalsInfo or the flag is null; the same choice feeds both lists.
    _aboveTheFoldItems.addAll(
      when (home.rentalsInfo?.isMultiUnit) {
        true -> multiUnitUseCase
        false -> singleUnitUseCase
        null -> brokerageUseCase
      }.aboveTheFoldItems
    )
    _belowTheFoldItems.addAll(
      when (home.rentalsInfo?.isMultiUnit) {
        true -> multiUnitUseCase
        false -> singleUnitUseCase
        null -> brokerageUseCase
      }.belowTheFoldItems
    )
    // A null rentalsInfo gives false.
    isCommercialPaid = home.rentalsInfo?.isCommercialPaid == true

    if (home.isRental) {
      // For example, an active rental with the contact inquiry feature not off gets padding; an
      // inactive LNP rental never does.
      showBottomPadding =
        !bouncer.isOff(Feature.RENTALS_RENTPATH_CONTACT_INQUIRY_ANDROID) &&
          home.rentalsInfo?.rentalDetailPageType != DetailsPageType.LNP_INACTIVE_RENTAL_DP
    }

    // Registers a lambda that the tracker evaluates when it needs the name, not a fixed string.
    determineTrackerPageName()

    appReviewUseCase.onLDPViewed()

    // Each market id is forwarded only when present.
    home.businessMarketId?.let { updateSearchMarketInfo.setLastUsedBusinessMarketId(it) }
    home.marketId?.let { updateSearchMarketInfo.onNewSearchMarketId(it) }

    recentlyViewedUseCase.addRecentlyViewedProperty(home)

    if (home.isRental) {
      rentalAppsFlyerUseCase.trackRentalDetailPageView(home)
    }

    comScoreUseCase.trackCategory(home.isRental)

    // The campaign id is only fetched for rentals with paid attribution on.
    if (bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID) && home.isRental) {
      fetchCampaignId()
    }
    // The result is discarded; only the query itself happens.
    bouncer.isOn(Feature.ANDROID_DYNAMIC_BOUNCER_TEST)

    // Done last in init so the state holders hold the home before onViewLoad starts collecting.
    ldpStateHolder.reduce(Mutation.UpdateHome(home))
    if (home.isRental) {
      rdpStateHolder.reduce(com.garraro.android.core.feature.rdp.Mutation.UpdateHome(home))
    }
  }

  fun onViewLoad() {
    if (!home.isRental) {
      // Destructures the state by position: home, date picker data, ask-an-agent result,
      // above-the-fold info, touring qualifications. Each call launches a collection that lives
      // until viewModelScope is cancelled.
      ldpStateHolder.state
        .onEach { (home, datePickerData, askAnAgentResult, aboveTheFoldInfo, customerTouringQualificationsResult) ->
          if (home == null || aboveTheFoldInfo == null || datePickerData == null || customerTouringQualificationsResult == null || askAnAgentResult == null)
            // Emissions are skipped until all five values are present.
            return@onEach
          val footerData = getLdpFooterDataUseCase.invoke(
            home,
            aboveTheFoldInfo.mainHouseInfo,
            datePickerData,
            customerTouringQualificationsResult,
            askAnAgentResult
          )
          // Bottom padding only when the footer is shown and rounded buttons are not.
          showBottomPadding = footerData !is LdpFooterData.Hide && !shouldShowRoundedButtonsOnLdpUseCase.invoke(home)

          // The impression is tracked on the first complete emission only, per view model
          // instance.
          if (!dpImpressionTracked) {
            tracker.trackBrokerageDetailPageViewed(
              home = home,
              isPartnerListing = askAnAgentResult.agent?.agentType == AgentType.CONNECT,
              openSource = openSource
            )
            dpImpressionTracked = true
          }
        }.launchIn(viewModelScope)
    } else tracker.trackRdpDetailPageViewed(rentalsId, home.propertyId)
  }

  // The lambda is re-run on each read, so the login access level used for the brokerage page type
  // is the current one.
  fun determineTrackerPageName() {
    tracker.pageNameProvider = {
      // Root of the page name: inactive rental, active rental, or the rift name of the detail page.
      val rootOfPageName = when {
        // Inactive LNP rentals are checked first because they are also rentals and would otherwise
        // get the active rental name.
        home.rentalsInfo?.isLNPInactiveRental == true -> INACTIVE_RENTAL_PAGE_NAME
        home.isRental -> ACTIVE_RENTAL_PAGE_NAME
        else -> getDetailPageRiftNameUseCase.invoke(
          home,
          AnalyticsDetailsPageType.getPageTypeForHome(
            home,
            Login.getAccessLevel(loginManager.currentLogin)
          ).analyticsDescription
        )
      }

      rootOfPageName
    }
  }

  // Removes the provider so the tracker no longer calls into this view model once it is cleared.
  override fun onCleared() {
    tracker.clearPageNameProvider()
    dpImpressionTracked = false
    super.onCleared()
  }

  fun onBackClicked() {
    // On tablets the details are dismissed as a dialog; otherwise the activity is finished.
    val event = when {
      displayUtil.isTablet() -> ListingDetailsEventManager.Event.DismissDialog
      else -> ListingDetailsEventManager.Event.FinishActivity
    }
    listingDetailsEventManager.emitEvent(event)
    tracker.trackHeaderBackButtonClick(rentalsId)
  }

  // Contact info and error are handled independently: info launches the flow, an error is logged,
  // and when both are null nothing happens.
  fun launchSendAMessageFlow() {
    viewModelScope.launch {
      // Throws IllegalArgumentException inside the coroutine when rentalsId is null.
      val contactInfoResponse = getContactInfoUseCase.invoke(requireNotNull(rentalsId))
      contactInfoResponse.contactInfo?.let { contactInfo ->
        launchSendAMessageFlow(
          contactInfo,
          campaignId,
          getPreferredMoveInDate.invoke(home)
        )
      }
      contactInfoResponse.error?.let {
        Logger.exception(TAG, "Error fetching contact info", it.throwable)
      }
    }
  }

  // A successful result needs no tracking; only the two error outcomes are reported.
  fun onStartCheckoutResult(result: CanUserStartBrokerageTourResult) {
    when (result) {
      is CanUserStartBrokerageTourResult.SuccessUserCanTour -> {}
      is CanUserStartBrokerageTourResult.ErrorServiceError -> tracker.trackBrokerageTourCheckoutServiceError()
      is CanUserStartBrokerageTourResult.ErrorHomeAlreadyAddedToTour -> tracker.trackBrokerageTourCheckoutHomeAlreadyAdded()
    }
  }

  // Private overload that turns fetched contact info into an inquiry launch event with
  // isRequestATour false.
  private fun launchSendAMessageFlow(
    contactInfo: ContactInfo,
    campaignId: String? = null,
    preferredMoveInDate: LocalDate
  ) {
    val launchEvent = getLaunchRentalInquiryEventUseCase.invoke(
      home,
      contactInfo,
      isRequestATour = false,
      campaignId = campaignId,
      preferredMoveInDate = preferredMoveInDate
    )

    // A null event means nothing is emitted or tracked; the inquiry click is tracked only when
    // rentalsId is also present.
    launchEvent?.let { event ->
      listingDetailsEventManager.emitEvent(event)
      rentalsId?.let {
        tracker.onRentalInquiryClick(
          "marketing_remarks",
          "ask_a_question",
          it,
          home.propertyId
        )
      }
    }
  }

  // Fire-and-forget in viewModelScope; the result overwrites campaignId whenever it arrives.
  private fun fetchCampaignId() {
    viewModelScope.launch {
      campaignId = getCampaignIdUseCase.invoke()
    }
  }
}
