/*
 * Loads the homes recommended for the current listing and turns the result into the state the
 * listing-details UI renders. It also handles that UI's card actions and builds the analytics
 * payloads the tracker sends. A coroutine flow from `myHomeUseCase` fills `item`,
 * `recommendedHomes`, `queryId` and `riftMetadata`. The click, share and carousel handlers then
 * look up cards and ranking scores from those fields. Because of this, tracking calls made before
 * the first response carry the initial `queryId` and an empty metadata map.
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
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.SimilarAndRecommendedHomesTracker
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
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

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import redfin.search.protos.RiftMetadataMap

/**
 * Log tag shared by the fetch-failure and share-link error messages.
 */
private const val TAG = "RecommendedHomesViewModel"

/**
 * Its Compose-observable state is what the UI reads, and the RxJava share subscription is scoped
 * through the delegated `CollectDisposable`.
 */
class RecommendedHomesViewModel @Inject constructor(
    bouncer: Bouncer,
    override val home: IHome,
    private val shareHomeUseCase: ShareHomeUseCase,
    val myHomeUseCase: MyHomeUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    val tracker: SimilarAndRecommendedHomesTracker,
    getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase,
    loginManager: LoginManager,
) : ViewModel(),
    CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<RecommendedHomeState>,
    RecommendedHomesUiHandler {

    /**
     * Starts `Hidden`, turns `Loading` when collection starts, and becomes `Loaded` only for a
     * non-empty result; an error or empty result returns it to `Hidden`.
     */
    override var item: RecommendedHomeState by mutableStateOf(RecommendedHomeState.Hidden)
        private set

    /**
     * Replaced only when a non-empty result arrives, so an empty response leaves the previous
     * cards here for `onLaunchXdp` and `onShareClick` lookups.
     */
    internal var recommendedHomes by mutableStateOf<List<HomeCardData>>(emptyList())
    private var scrollPosition by mutableIntStateOf(0)
    /**
     * Keyed by property id; its `metadataMap` values supply the pilr or lilr scores used in
     * tracking.
     */
    var riftMetadata: Map<Long, @JvmSuppressWildcards RiftMetadataMap?> = emptyMap()
    var scores: List<Float> = emptyList()
    /**
     * Holds the last response's query id as text and is attached to every tracking payload.
     */
    var queryId: String = ""
    init {
        // Sets the tracker's page name before any fetch, so every tracked event carries it.
        tracker.pageName = getDetailPageRiftNameUseCase.invoke(
                home,
                AnalyticsDetailsPageType.getPageTypeForHome(
                    home,
                    loginManager.getCurrentAccessLevel(),
                ).analyticsDescription,
            )
        // Without this feature check, no fetch runs and the section stays `Hidden`.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_XDP_RECOMMENDED_HOMES)) {
            fetchRecommendedHomes()
        }
    }

    /**
     * Each call launches a new collection in `viewModelScope`, which is cancelled when the
     * ViewModel is cleared.
     */
    fun fetchRecommendedHomes() {
        viewModelScope.launch {
            myHomeUseCase.getRecommendedHomes(home.propertyId, home.listingId)
                .onStart { item = RecommendedHomeState.Loading }
                .catch { error ->
                    Logger.exception(TAG, "Failed to fetch recommended homes: $error")
                    // `catch` only sees upstream failures from the use case's flow; it logs them
                    // and hides the section instead of crashing.
                    item = RecommendedHomeState.Hidden
                }.collect { queryResponse ->
                    queryId = queryResponse.queryId.toString()
                    riftMetadata = queryResponse.riftMetadata
                    // For example, a response with three homes sets `Loaded` with those three,
                    // while zero homes sets `Hidden`.
                    item = if (queryResponse.result.isNotEmpty()) {
                        recommendedHomes = queryResponse.result
                        // Mutates the card objects in place, so the list passed to `Loaded`
                        // already carries an empty attribution and the city as `cityZip`.
                        recommendedHomes.forEach { homeCardData: HomeCardData ->
                            homeCardData.attributionInfo = ""
                            homeCardData.cityZip = homeCardData.home.address.city
                        }
                        RecommendedHomeState.Loaded(queryResponse.result)
                    } else {
                        RecommendedHomeState.Hidden
                    }
                }
        }
    }

    override fun onLaunchXdp(selectedPropertyId: Long) {
        // `indexOfFirst` yields -1 for an unknown id, and `getOrNull(-1)` is null, so no event is
        // emitted.
        recommendedHomes.indexOfFirst { it.propertyId == selectedPropertyId }.let { cardIndex ->
            recommendedHomes.getOrNull(cardIndex)?.home?.let { home ->
                listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.LaunchRdp(home))
            }
        }
    }

    /**
     * The share-link observable is subscribed through `subscribeScoped`; errors are only logged
     * and no share sheet is emitted.
     */
    override fun onShareClick(selectedPropertyId: Long) {
        recommendedHomes.indexOfFirst { it.propertyId == selectedPropertyId }.let { cardIndex ->
            recommendedHomes.getOrNull(cardIndex)?.home?.let { home ->
                shareHomeUseCase.getShareHomeLinkIntentObservable(home)
                    .doOnError { error ->
                        Logger.d(TAG, "Error generating share link: $error")
                    }.subscribeScoped(onNext = { intent ->
                        listingDetailsEventManager.emitEvent(
                            ListingDetailsEventManager.Event.ShowShareSheet(
                                intent,
                            ),
                        )
                    })
            }
        }
    }
    /**
     * Kept in Compose state so the carousel can restore its offset through `onGetScrollPosition`.
     */
    override fun onSaveScrollPosition(position: Int) {
        this.scrollPosition = position
    }

    override fun onGetScrollPosition(): Int {
        return scrollPosition
    }

    override fun onNavigateLeft(visibleHomeCardData: List<HomeCardData>, position: List<Int>) {
        val prop = setRiftEventData(visibleHomeCardData, position)
        tracker.trackRecommendedHomeLeftCarouselClick(prop)
    }

    /**
     * For two visible cards at positions [0, 1], "positions" becomes "[1, 2]". The id lists render
     * as bracketed, comma-separated text. A card with no listing id is sent as 0. The score list
     * only gains entries for cards found in `riftMetadata`, so it can be shorter than the id
     * lists.
     */
    fun setRiftEventData(visibleHomeCardData: List<HomeCardData>, position: List<Int>): MutableMap<String, String> {
        val prop = mutableMapOf<String, String>()
        prop["property_id"] = home.propertyId.toString()
        prop["listing_id"] = home.listingId.toString()
        prop["query_id"] = queryId
        val relatedListingList = mutableListOf<BigInteger>()
        val relatedPropertyList = mutableListOf<BigInteger>()
        val positionPIlrScoreList = mutableListOf<Float>()
        val positionIntList = mutableListOf<Int>()
        visibleHomeCardData.forEach { model ->
            relatedListingList.add(model.listingId?.toBigInteger() ?: BigInteger.ZERO)
            relatedPropertyList.add(model.propertyId.toBigInteger())
            if (model.propertyId in riftMetadata.keys) {
                // pilr_score takes precedence over lilr_score
                val lilrScore = riftMetadata[model.propertyId]?.metadataMap?.let {
                    // A present `pilr_score` key wins even if its value is null; only its absence
                    // falls back to `lilr_score`.
                    if (it.containsKey("pilr_score")) it["pilr_score"] else it["lilr_score"]
                }
                // A card whose metadata has neither score adds 0.0 to the list.
                positionPIlrScoreList.add(lilrScore?.toFloat() ?: 0.0F)
            }
        }
        // Converts the UI's zero-based indices to one-based positions.
        position.forEach { index ->
            positionIntList.add(index + 1)
        }
        prop["related_listing_ids"] = relatedListingList.toString()
        prop["related_property_ids"] = relatedPropertyList.toString()
        prop["positions"] = positionIntList.toString()
        prop["scores"] = positionPIlrScoreList.toString()
        return prop
    }

    override fun onNavigateRight(visibleHomeCardData: List<HomeCardData>, position: List<Int>) {
        val prop = setRiftEventData(visibleHomeCardData, position)
        tracker.trackRecommendedHomeRightCarouselClick(prop)
    }

    override fun trackOnViewedImpression(visibleHomeCardData: List<HomeCardData>, position: List<Int>) {
        val prop = setRiftEventData(visibleHomeCardData, position)
        tracker.trackRecommendedHomesViewed(prop)
    }

    override fun trackHomeCardClick(position: Int, homeCardData: HomeCardData) {
        val prop = mutableMapOf<String, String>()
        prop["property_id"] = home.propertyId.toString()
        prop["listing_id"] = home.listingId.toString()
        prop["query_id"] = queryId
        prop["related_listing_ids"] = homeCardData.listingId.toString()
        prop["related_property_id"] = homeCardData.propertyId.toString()
        // Zero-based card index sent as a one-based position, so index 2 becomes "3".
        prop["position"] = (position + 1).toString()

        // Uses the same pilr-over-lilr precedence as `setRiftEventData`.
        val lilrScore =
            if (homeCardData.propertyId in riftMetadata.keys) {
                riftMetadata[homeCardData.propertyId]?.metadataMap?.let {
                    if (it.containsKey("pilr_score")) it["pilr_score"] else it["lilr_score"]
                }
            } else {
                null
            }

        // The key is added only when a score exists, and it is named "lilr_score" even when the
        // value came from pilr.
        lilrScore?.let {
            prop["lilr_score"] = it
        }

        tracker.trackRecommendedHomeCardClick(prop)
    }
}
