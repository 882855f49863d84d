/*
 * Drives a rental listing details screen. At construction it picks the multi-unit or single-unit
 * use case from the home's rental info and fills an observable list of item classes for the UI to
 * render. It also records the page view with analytics, recently viewed and market bookkeeping.
 * Back clicks and the send-a-message flow go out as events through the shared event manager, and
 * the tracker reports the clicks. The tracker's page name provider is installed in init and
 * removed in onCleared, so those two calls must stay paired.
 */
package com.garraro.android.listingdetails

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.analytics.marketing.ComScoreUseCase
import com.garraro.android.analytics.marketing.RentalAppsFlyerUseCase
import com.garraro.android.domain.AppReviewUseCase
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.RecentlyViewedUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.listingdetails.usecase.ListingDetailsUseCase
import com.garraro.android.listingdetails.usecase.MultiUnitUseCase
import com.garraro.android.listingdetails.usecase.SingleUnitUseCase
import com.garraro.android.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.listingdetails.viewmodel.FloorPlanItemViewModel
import com.garraro.android.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import redfin.search.protos.ContactInfo
import redfin.search.protos.DetailsPageType

class ListingDetailsViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val home: IHome,
    singleUnitUseCase: SingleUnitUseCase,
    multiUnitUseCase: MultiUnitUseCase,
    private val getContactInfoUseCase: GetContactInfoUseCase,
    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    bouncer: Bouncer,
    private val displayUtil: DisplayUtil,
    private val tracker: ListingDetailsTracker,
    appReviewUseCase: AppReviewUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    recentlyViewedUseCase: RecentlyViewedUseCase,
    comScoreUseCase: ComScoreUseCase,
    rentalAppsFlyerUseCase: RentalAppsFlyerUseCase,
) : BaseViewModel(statsDUseCase) {

    /**
     * Compose state assigned once in init; the UI observes it to decide whether to reserve space
     * at the bottom.
     */
    var showBottomPadding by mutableStateOf(false)
    var isCommercialPaid by mutableStateOf(false)

    /**
     * Classes of the item view models in display order, as returned by the chosen use case; items
     * exposes the same list read-only.
     */
    private val _items = mutableStateListOf<KClass<*>>()
    val items: List<KClass<*>> = _items

    /**
     * Read once at construction; null when the home has no rentals info.
     */
    private val rentalsId = home.rentalsInfo?.rentalsId

    companion object {
        private const val TAG = "ListingDetailsItemViewModel"
        const val ACTIVE_RENTAL_PAGE_NAME = "rdp"
        const val INACTIVE_RENTAL_PAGE_NAME = "ridp"
    }

    init {
        // isMultiUnit is a nullable Boolean, so a home without rentals info lands in the else
        // branch and construction throws IllegalStateException.
        val listingDetailsUseCase: ListingDetailsUseCase = when (home.rentalsInfo?.isMultiUnit) {
            true -> multiUnitUseCase
            false -> singleUnitUseCase
            else -> error("Listing details is not setup for brokerage yet")
        }
        _items.addAll(listingDetailsUseCase.getItems())

        isCommercialPaid = home.rentalsInfo?.isCommercialPaid ?: false

        // Padding is shown only when the contact-inquiry feature is not off and the page type is
        // not an LNP inactive rental. For example, with the feature on and an active rental page,
        // the result is true.
        showBottomPadding = if (!bouncer.isOff(Feature.RENTALS_RENTPATH_CONTACT_INQUIRY_ANDROID)) {
            home.rentalsInfo?.rentalDetailPageType != DetailsPageType.LNP_INACTIVE_RENTAL_DP
        } else {
            false
        }

        // The provider is a lambda, so the tracker reads the current home state each time it needs
        // a page name. The inactive check comes first, so an LNP inactive rental reports "ridp"
        // even if isRental() would also be true.
        tracker.setPageNameProvider {
            when {
                home.rentalsInfo?.isLNPInactiveRental() == true -> INACTIVE_RENTAL_PAGE_NAME
                home.isRental() -> ACTIVE_RENTAL_PAGE_NAME
                else -> "unknown-detail-page"
            }
        }

        appReviewUseCase.onLDPViewed()

        // Each market id is passed on only when it is non-null.
        home.businessMarketId?.let { homeSearchUseCase.setLastUsedBusinessMarketId(it) }
        home.marketId?.let { homeSearchUseCase.onNewSearchMarketId(it) }

        recentlyViewedUseCase.addRecentlyViewedProperty(home)

        tracker.trackDetailPageViewed()

        if (home.isRental()) {
            rentalAppsFlyerUseCase.trackRentalDetailPageView(home)
        }

        comScoreUseCase.trackCategory(isRental = home.isRental())
    }

    override fun onCleared() {
        // Removing the provider before super.onCleared keeps the tracker from calling back into
        // this cleared view model.
        tracker.clearPageNameProvider()
        super.onCleared()
    }

    fun onBackClicked() {
        // Tablets show the details as a dialog, so only the dialog is dismissed there; phones
        // finish the hosting activity.
        val dismissEvent = if (displayUtil.isTablet()) {
            ListingDetailsEventManager.Event.DismissDialog
        } else {
            ListingDetailsEventManager.Event.FinishActivity
        }
        listingDetailsEventManager.emitEvent(dismissEvent)
        tracker.trackHeaderBackButtonClick(rentalsId)
    }

    fun launchSendAMessageFlow() {
        viewModelScope.launch {
            // requireNotNull throws IllegalArgumentException inside the coroutine when rentalsId
            // is null. The contact info and the error are checked independently, so a response
            // with neither does nothing.
            val response = getContactInfoUseCase.invoke(requireNotNull(rentalsId))
            response.contactInfo?.let { contactInfo ->
                launchSendAMessageFlow(contactInfo)
            }
            response.error?.let { error ->
                Logger.exception(TAG, "Error fetching contact info", error.throwable)
            }
        }
    }

    private fun launchSendAMessageFlow(contactInfo: ContactInfo) {
        val launchRentalInquiryEvent = getLaunchRentalInquiryEventUseCase.invoke(
            home = home,
            contactInfo = contactInfo,
            isRestoredInquiryFromProcessDeath = false,
        )
        // When the use case returns null, no event is emitted and no click is tracked. Tracking
        // also requires a non-null rentalsId.
        launchRentalInquiryEvent?.let {
            listingDetailsEventManager.emitEvent(it)
            rentalsId?.let { rentalId ->
                tracker.onRentalInquiryClick(
                    clickOrigin = "marketing_remarks",
                    sectionName = "ask_a_question",
                    rentalId = rentalId,
                    propertyId = home.propertyId,
                )
            }
        }
    }

    /**
     * Each index is computed on first read and is not updated by later changes to _items; it is -1
     * when that item class is absent.
     */
    val photoCarouselIndex by lazy { _items.indexOfFirst { it.java == MediaBrowserItemViewModel::class.java } }
    val actionItemBarIndex by lazy { _items.indexOfFirst { it.java == ActionItemsBarItemViewModel::class.java } }
    val keyAttributesIndex by lazy { _items.indexOfFirst { it.java == KeyAttributesItemViewModel::class.java } }
    val floorPlansSectionIndex by lazy { _items.indexOfFirst { it.java == FloorPlanItemViewModel::class.java } }
}
