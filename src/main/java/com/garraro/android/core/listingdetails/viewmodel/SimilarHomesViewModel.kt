/*
 * Holds and tracks the similar-homes carousel on a listing details page. The init block collects
 * the page's home from LDPStateHolder, resets per-home tracking state, and picks one of two
 * loaders from the listing type and two Bouncer flags. Each loader trims the returned cards and
 * publishes Loaded or Hidden through the Compose-observable item. Click, share and scroll
 * callbacks from the UI look cards up in similarHomes by property id. Tracking callbacks build
 * event maps from the current home, queryId and scores, so they need a home to have arrived first.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.domain.ShareHomeUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.core.listingdetails.analytics.SimilarAndRecommendedHomesTracker
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomeState.Hidden
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomeState.Loaded
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger

import java.math.BigInteger

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Rx results are subscribed through the delegated CollectDisposableImpl, and loaders run on
 * viewModelScope.
 */
class SimilarHomesViewModel
    @Inject
    constructor(
        val myHomeUseCase: MyHomeUseCase,
        bouncer: Bouncer,
        private val shareHomeUseCase: ShareHomeUseCase,
        private val listingDetailsEventManager: ListingDetailsEventManager,
        val tracker: SimilarAndRecommendedHomesTracker,
        private val ldpStateHolder: LDPStateHolder,
        getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase,
        loginManager: LoginManager,
    ) : ViewModel(), CollectDisposable by CollectDisposableImpl(), ListingDetailsItemViewModel<SimilarHomeState>, SimilarHomesUiHandler {
        // Set only by the init collector; reading it earlier, as the tracking methods do, throws
        // UninitializedPropertyAccessException.
        override lateinit var home: IHome
        var isRentalListing = false
            private set
        // True when the rental's feedOriginalSource equals the literal checked in init; such
        // rentals get no for-sale carousel.
        private var isZillowRental: Boolean = false

        override var item: SimilarHomeState by mutableStateOf(Hidden)
            private set
        private var similarHomes: List<HomeCardData> by mutableStateOf(emptyList())

        // Both flags are read once at construction; they are declared above init because
        // initializers and init blocks run in source order.
        private val isRecommendedHomesFeatureEnabled = bouncer.isOnAndOfVariant(Feature.ANDROID_XDP_RECOMMENDED_HOMES)
        // Filled only by loadSimilarHomes and cleared for each new home, so the for-sale path
        // leaves queryId empty and scores empty.
        var queryId = ""
        var scores = listOf<Float>()


        // Kept here rather than in the composable so the carousel can restore its position through
        // onGetScrollPosition.
        private var scrollPosition by mutableIntStateOf(0)

        private val isSimilarHomesForSaleFeatureEnabled =
            bouncer.isOnAndOfVariant(Feature.ANDROID_RDP_SIMILAR_HOMES_FOR_SALE_Q2_25)

    // The first map stores queryId and scores as a side effect before unwrapping the result pairs
    // to their HomeCardData halves.
    private fun loadSimilarHomes() {
        myHomeUseCase.getSimilarListingForXdp(home.propertyId, home.listingId).map {
            queryId = it.queryId.toString()
            scores = it.scores // keep track of indices for expert search scores
            it.result
        }.map { homeData ->
            homeData.map { it.second }
        }.subscribeScoped {
            // Cards are changed in place before item is set, so the UI sees the trimmed fields on
            // its first draw.
            if (it.isNotEmpty()) {
                similarHomes = it
                for (homeCardData in similarHomes) {
                    homeCardData.attributionInfo = "" // Don't display attribution
                    homeCardData.cityZip = homeCardData.home.address.city // Show only the city
                }
                item = Loaded(home, it)
            } else {
                item = Hidden
            }
        }
    }
        // Same card trimming as loadSimilarHomes, but suspend-based, and any exception hides the
        // carousel instead of reaching the scope.
        fun getSimilarHomesForSale() {
            viewModelScope.launch {
            try {
                val response = myHomeUseCase.getSimilarHomesForSale(home.propertyId, 2500)
                val homeData = response.result.map { it.second }

                if (homeData.isNotEmpty()) {
                    similarHomes = homeData
                    for (homeCardData in similarHomes) {
                        homeCardData.attributionInfo = ""
                        homeCardData.cityZip = homeCardData.home.address.city
                    }
                    item = Loaded(home, homeData)
                } else {
                    item = Hidden
                }
            } catch (e: Exception) {
                item = Hidden
            }
            }
        }

        // distinctUntilChanged stops a repeated state emission with an equal home from reloading
        // and resetting the tracking data.
        init {
            viewModelScope.launch {
                ldpStateHolder.state
                    .map { it.home }
                    .filterNotNull()
                    .distinctUntilChanged()
                    .collect { newHome ->
                        home = newHome
                        isRentalListing = newHome.isRental
                        isZillowRental = newHome.rentalsInfo?.feedOriginalSource == "ZILLOW"
                        // Cleared before loading so that tracking for the new home never reports
                        // ids or scores from the previous one.
                        queryId = ""
                        scores = listOf()

                        tracker.pageName = getDetailPageRiftNameUseCase(
                                home = home,
                                basePage = AnalyticsDetailsPageType.getPageTypeForHome(
                                    home,
                                    loginManager.getCurrentAccessLevel()
                                ).analyticsDescription
                            )

                        // Non-rentals need the recommended-homes flag; rentals need the for-sale
                        // flag and must fail the feed-source check. Otherwise no load starts.
                        if (!isRentalListing && isRecommendedHomesFeatureEnabled) {
                            loadSimilarHomes()
                        } else if (isRentalListing && !isZillowRental && isSimilarHomesForSaleFeatureEnabled) {
                            getSimilarHomesForSale()

                        }
                    }
            }
        }

        override fun onLaunchXdp(selectedPropertyId: Long) {
            // indexOfFirst gives -1 when no card matches, and getOrNull(-1) is null, so an unknown
            // id emits nothing; with duplicate ids the first card wins.
            val homeToLaunch = similarHomes.getOrNull(similarHomes.indexOfFirst { it.propertyId == selectedPropertyId })?.home
            if (homeToLaunch !== null) {
                listingDetailsEventManager.emitEvent(Event.LaunchRdp(homeToLaunch))
            }
        }

        // The local home shadows the page's home property. Link errors are only logged, and no
        // share sheet is shown.
        override fun onShareClick(selectedPropertyId: Long) {
            val home = similarHomes.getOrNull(similarHomes.indexOfFirst { it.propertyId == selectedPropertyId })?.home
            if (home != null) {
                shareHomeUseCase.getShareHomeLinkIntentObservable(home).doOnError {
                    Logger.exception(TAG, "Error generating share link: $it")
                }.subscribeScoped {
                    listingDetailsEventManager.emitEvent(Event.ShowShareSheet(it))
                }
            }
        }

        override fun onSaveScrollPosition(position: Int) {
            scrollPosition = position
        }

        override fun onGetScrollPosition(): Int {
            return scrollPosition
        }

    // The two lists are read independently: card ids come from visibleHomeCardData, and positions
    // and scores come from position.
    fun setRiftEventData(visibleHomeCardData: List<HomeCardData>, position: List<Int>): MutableMap<String, String> {

        val riftEventData = mutableMapOf(
            "property_id" to home.propertyId.toString(),
            "listing_id" to home.listingId.toString(),
            "query_id" to queryId
        )

        val listingIdsForceLong = mutableListOf<BigInteger>()
        val propertyIds = mutableListOf<BigInteger>()
        val expertSearchScores = mutableListOf<Float>()
        val positionList = mutableListOf<Int>()

        visibleHomeCardData.forEach { slot ->
            val listingId = slot.listingId?.let { BigInteger.valueOf(it) } ?: BigInteger.ZERO
            listingIdsForceLong.add(listingId)

            val propertyId = BigInteger.valueOf(slot.propertyId)
            propertyIds.add(propertyId)
        }

        // Positions are reported 1-based; [0, 1] becomes "[1, 2]".
        if (position.isNotEmpty()) {
            position.forEach {
                positionList.add(it + 1)
            }
        }
        // Scores are indexed by the raw 0-based positions. With scores [0.9, 0.7] and positions
        // [0, 1], this gives "[0.9, 0.7]". Each position must be below scores.size once scores is
        // non-empty.
        if (scores.isNotEmpty()) {
            position.forEach { expertSearchScores.add(scores[it]) }
        }

        // List.toString yields the bracketed, comma-separated form, such as "[12, 34]", that is
        // stored as the value.
        riftEventData["related_listing_ids"] = listingIdsForceLong.toString()
        riftEventData["related_property_ids"] = propertyIds.toString()
        riftEventData["positions"] = positionList.toString()
        riftEventData["scores"] = expertSearchScores.toString()

        return riftEventData
    }

    // The map is built even for rentals, whose swipe event takes no data, so a home must already
    // be set.
    override fun onNavigateLeft(visibleHomeCardData: List<HomeCardData>, position: List<Int>) {
        val riftEventData = setRiftEventData(visibleHomeCardData,position)
        if (isRentalListing) {
            tracker.trackSimilarHomeForSaleSwipe()
        } else {
            tracker.trackSimilarHomeLeftCarouselClick(riftEventData)
        }
    }

    override fun onNavigateRight(visibleHomeCardData: List<HomeCardData>, position: List<Int>) {
        val riftEventData = setRiftEventData(visibleHomeCardData, position)
        if (isRentalListing) {
            tracker.trackSimilarHomeForSaleSwipe()
        } else {
            tracker.trackSimilarHomeRightCarouselClick(riftEventData)
        }
    }

    override fun trackOnViewedImpression(visibleHomeCardData: List<HomeCardData>, position: List<Int>) {
        val riftEventData = setRiftEventData(visibleHomeCardData,position)
        if (isRentalListing) {
            tracker.trackSimilarHomesForSaleViewed()
        } else {
            tracker.trackSimilarHomesViewed(riftEventData)
        }
    }

    override fun trackHomeCardClick(position: Int, homeCardData: HomeCardData, displayOnMarketInsights: Boolean) {

        val riftEventData = mutableMapOf(
            "property_id" to home.propertyId.toString(),
            "listing_id" to home.listingId.toString(),
            "query_id" to queryId
        )

        riftEventData["related_listing_ids"] = (homeCardData.listingId).toString()
        riftEventData["related_property_id"] = (homeCardData.propertyId).toString()
        riftEventData["position"] = (position + 1).toString()
        // getOrNull yields the string "null" when no score exists for this position, as on the
        // for-sale path.
        riftEventData["score"] = scores.getOrNull(position).toString()

        // The market insights placement takes priority over the rental check.
        if (displayOnMarketInsights) {
            tracker.trackMarketInsightsNearbyListingHomeCardClick(riftEventData)
        } else if (isRentalListing) {
            tracker.trackSimilarHomeForSaleCardClick()
        } else {
            tracker.trackSimilarHomeCardClick(riftEventData)
        }

    }

    // This always records the for-sale event, whatever the listing type.
    override fun trackSeeMoreHomes() {
        tracker.trackSimilarHomeForSaleSeeMoreHomes()
    }

    // Tag used by Logger when share link generation fails.
    companion object {
        private const val TAG = "SimilarHomesViewModel"
    }
}
