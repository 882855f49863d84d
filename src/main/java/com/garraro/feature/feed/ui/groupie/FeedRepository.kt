/*
 * Fetches the logged-out, logged-in and server-driven feeds from FeedService and maps the proto
 * responses into feed models through the private extension functions below. It also stores feed
 * state in two places: welcome-card dismissal goes to FeedSPAO, and the last-viewed time goes to
 * AppState, converted between Instant and Date. The stored time is what callers pass back as
 * lastViewedTime to the logged-in and server-driven fetches. Removing a feed item is done through
 * FavoritesRepository rather than FeedService.
 */
package com.garraro.feature.feed.ui.groupie

import com.garraro.android.core.model.AppState
import com.garraro.android.core.net.retrofit.FeedService
import com.garraro.android.core.net.retrofit.PopularHomesLocationData
import com.garraro.android.core.net.retrofit.ServerDrivenFeedData
import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.persistence.room.spao.FeedSPAO
import com.garraro.feature.feed.ui.model.FeedItemsSection
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.model.SDUserFeedView
import com.garraro.feature.feed.ui.model.toSDUserFeedView
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.EnumHelper
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.extensions.toPlainString
import com.garraro.android.domain.model.Money
import com.garraro.feature.feed.ui.model.FeedAgentInfo
import com.garraro.feature.feed.ui.model.FeedTab
import com.garraro.feature.feed.ui.model.FeedTourInsight
import com.garraro.feature.feed.ui.model.FeedUpdateType
import com.garraro.feature.feed.ui.model.FeedbackItem
import com.garraro.feature.feed.ui.model.FeedbackItemType
import com.garraro.feature.feed.ui.model.FeedbackOption
import java.math.BigDecimal
import java.util.Currency
import redfin.search.protos.ProtoAgentInfo
import redfin.search.protos.ProtoFeedbackItem
import redfin.search.protos.ProtoNonSectionedUserFeedHome
import redfin.search.protos.ProtoSectionedUserFeedHome
import redfin.search.protos.ProtoTabs
import redfin.search.protos.ProtoTourInsightMetadata
import redfin.search.protos.ProtoUserFeedSection

@Singleton
class FeedRepository @Inject constructor(
    private val appState: AppState,
    private val feedService: FeedService,
    private val favoritesRepo: FavoritesRepository,
    private val feedSPAO: FeedSPAO,
) {
    /**
     * Reads and writes go straight to FeedSPAO with no cached copy, so each read returns what
     * FeedSPAO holds at that moment.
     */
    var hasDismissedFeedWelcomeCard: Boolean
        get() = feedSPAO.hasDismissedFeedWelcomeCard
        set(value) { feedSPAO.hasDismissedFeedWelcomeCard = value }

    /**
     * Stored as a Date in epoch milliseconds, and null clears it. Going through toEpochMilli drops
     * any sub-millisecond part of the Instant on write.
     */
    var feedLastViewedTime: Instant?
        get() = appState.dateOfLastViewedNHFYRequest?.time?.let { Instant.ofEpochMilli(it) }
        set(value) { appState.dateOfLastViewedNHFYRequest = value?.toEpochMilli()?.let { Date(it) } }

    /**
     * A null home list in the response becomes an empty list instead of an error.
     */
    fun getLoggedOutFeedUpdates(): Single<List<RecommendationsFeedHomeItem>> =
        feedService.getLoggedOutFeedUpdates().map { userFeedResponse ->
            userFeedResponse.userFeedHomeList?.map { it.toDomainModel() } ?: emptyList()
        }

    /**
     * A null lastViewedTime is sent as null milliseconds. A missing result list maps to an empty
     * list.
     */
    fun getLoggedInFeedUpdates(
        lastViewedTime: Instant?
    ): Single<List<FeedItemsSection>> =
        feedService
            .getLoggedInFeedUpdates(lastViewedTime?.toEpochMilli())
            .map { homeFeedResponse ->
                homeFeedResponse.userFeedResultList?.map { it.toDomainModel() } ?: emptyList()
            }

    /**
     * locationData is wrapped in a ServerDrivenFeedData request object, and the whole response is
     * converted by toSDUserFeedView.
     */
    fun getServerDrivenFeedUpdates(
        lastViewedTime: Instant?,
        locationData: PopularHomesLocationData
    ): Single<SDUserFeedView> =
        feedService.getServerDrivenFeedData(
            lastViewedTime?.toEpochMilli(),
            ServerDrivenFeedData(
                locationData
            )
        ).map {
            it.toSDUserFeedView()
        }

    /**
     * Only sends the time to the server; feedLastViewedTime is not changed here.
     */
    fun postFeedViewed(viewTime: Instant): Completable =
        feedService.markFeedViewed(viewTime.toEpochMilli())

    /**
     * ignoreElement discards the value emitted by updateFavoriteSingle, so callers only see
     * completion or an error.
     */
    fun removeFeedItem(feedItem: RecommendationsFeedHomeItem): Completable =
        if (feedItem.home.favoriteType == 2) {
            // A home with favorite type 2 is left unchanged
            Completable.complete()
        } else {
            // Otherwise, we should mark the home as an anti-favorite
            favoritesRepo.updateFavoriteSingle(feedItem.home.propertyId, FavoritePropertyType.ANTI_FAVORITE).ignoreElement()
        }
}

/**
 * Homes go through the sectioned mapper, and tabs go through the ProtoTabs mapper, one model per
 * proto entry.
 */
private fun ProtoUserFeedSection.toDomainModel(): FeedItemsSection =
    FeedItemsSection(
        sectionName = sectionName,
        isNew = isNew,
        feedItems = userFeedHomeList.map { it.toDomainModel() },
        feedTabs = tabsList.map { it.toDomainModel() },
    )

/**
 * The tab id is the riftMetadata value under "tab", which is null when the key is absent; the full
 * map is kept as well.
 */
private fun ProtoTabs.toDomainModel(): FeedTab =
    FeedTab(
        id = this.riftMetadataMap["tab"],
        title = this.title,
        ghostTownMessage = this.messageForGhostTown,
        riftMetadata = this.riftMetadataMap
    )

private fun ProtoNonSectionedUserFeedHome.toDomainModel(): RecommendationsFeedHomeItem {
    // Values that EnumHelper cannot resolve throw inside runCatching, become null and are dropped
    // by mapNotNull. The list order is kept for the display reason, and a set copy is stored
    // separately.
    val updateSources =
        updateSourcesList.mapNotNull {
            runCatching { EnumHelper.getEnum(UserFeedUpdateSource::class.java, it) }.getOrNull()
        }
    // The non-sectioned proto gives no update types, old price, tabs, tour insights or feedback,
    // so those fields are filled with empties or nulls.
    return RecommendationsFeedHomeItem(
        home = GISProtoHomeWrapper(home),
        prioritizedUpdateSource = UserFeedUpdateSource.getRecommendationReasonForDisplay(
            updateSources
        ),
        updateSources = updateSources.toSet(),
        updateTypes = emptyList(),
        riftMetadata = riftMetadataMap,
        oldListingPrice = null,
        tabIndices = emptyList(),
        feedTourInsightsMetadata = null,
        feedbackItems = emptyList(),
    )
}

fun ProtoSectionedUserFeedHome.toDomainModel(): RecommendationsFeedHomeItem {
    val updateSources =
        updateSourcesList.mapNotNull {
            runCatching { EnumHelper.getEnum(UserFeedUpdateSource::class.java, it) }.getOrNull()
        }
    // Unknown update type ids are dropped the same way as unknown update sources.
    val updateTypes =
        updateTypesList.mapNotNull {
            runCatching { FeedUpdateType.fromId(it) }.getOrNull()
        }
    // The wrapper is built once so that its price can also serve as the listing price for the
    // feedback items.
    val home = GISProtoHomeWrapper(home)
    return RecommendationsFeedHomeItem(
        home = home,
        prioritizedUpdateSource = UserFeedUpdateSource.getRecommendationReasonForDisplay(
            updateSources
        ),
        updateSources = updateSources.toSet(),
        updateTypes = updateTypes,
        riftMetadata = riftMetadataMap,
        oldListingPrice = oldListingPrice?.let {
            // The proto value is taken as-is into a BigDecimal, and the currency is always USD.
            Money(BigDecimal.valueOf(it.value), Currency.getInstance("USD"))
        },
        tabIndices = tabIndexesList,
        feedTourInsightsMetadata = tourInsightMetadata.toDomainModel(),
        feedbackItems = feedbackItemsList.map { protoFeedbackItem ->
            protoFeedbackItem.toDomainModel(listingPrice = home.price)
        },
    )
}

private fun ProtoTourInsightMetadata.toDomainModel(): FeedTourInsight? {
    // An empty note yields null, so metadata with no note produces no insight even when its other
    // fields are set.
    return this.takeIf { it.note.isNotEmpty() }
        ?.let {
            FeedTourInsight(
                note = it.note,
                lastModified = Instant.ofEpochSecond(it.lastModified.seconds),
                displayLevel = runCatching {
                    // A display level value that getEnum cannot resolve falls back to UNKNOWN.
                    DisplayLevel.getEnum(it.displayLevelValue)
                }.getOrDefault(DisplayLevel.UNKNOWN),
                agentInfo = it.agentInfo?.toDomainModel(),
            )
        }
}

/**
 * The agent id and both flags are unwrapped through their .value fields.
 */
private fun ProtoAgentInfo.toDomainModel() = FeedAgentInfo(
    agentId = this@toDomainModel.agentId.value,
    agentName = this@toDomainModel.agentName,
    agentPhotoUrl = this@toDomainModel.agentPhotoUrl,
    agentEmail = this@toDomainModel.agentEmail,
    isPartnerAgent = this@toDomainModel.isPartnerAgent.value,
    isRedfinAgent = this@toDomainModel.isRedfinAgent.value,
)

private fun ProtoFeedbackItem.toDomainModel(
    listingPrice: Long? = null,
): FeedbackItem {
    // A missing or non-integer "type" entry is passed to the parser as -1.
    val feedbackType =
        FeedbackItemType.parseFromTypeId(riftMetadataMap["type"]?.toIntOrNull() ?: -1)
    // Only PRICE items get options; every other type gets an empty list.
    val feedbackOptions: List<FeedbackOption> =
        when (feedbackType) {
            FeedbackItemType.PRICE -> getFeedbackOptionsForPrice()
            else -> emptyList()
        }
    return FeedbackItem(
        template = this.template,
        riftMetadata = riftMetadataMap,
        feedbackItemType = feedbackType,
        regionId =
            when (feedbackType) {
                // Region ids apply only to LOCATION items, and a missing or non-numeric entry
                // gives null.
                FeedbackItemType.LOCATION -> riftMetadataMap["region_id"]?.toLongOrNull()
                else -> null
            },
        regionTypeId =
            when (feedbackType) {
                FeedbackItemType.LOCATION -> riftMetadataMap["region_type_id"]?.toLongOrNull()
                else -> null
            },
        feedbackOptions = feedbackOptions,
        // Preselect the highest price option not above the listing price, else the first one
        defaultOption =
            when (feedbackType) {
                FeedbackItemType.PRICE ->
                    when (listingPrice) {
                        // With no listing price there is no default. Example: options priced
                        // 100000, 200000 and 300000 with a listing of 250000 select 200000, the
                        // last match in list order. A listing of 50000 matches none, so the first
                        // option is used. An option with no "price" entry counts as 0.
                        null -> null
                        else ->
                            feedbackOptions.lastOrNull {
                                (it.riftMetadata["price"]?.toLong() ?: 0) <= listingPrice
                            } ?: feedbackOptions.getOrNull(0)
                    }
                else -> null
            },
    )
}

/**
 * Null entries in PRICE_RANGE_VALUES are skipped. Each option stores its price as a plain string
 * under "price", which defaultOption parses back to compare with the listing price.
 */
private fun getFeedbackOptionsForPrice(): List<FeedbackOption> =
    SearchQueryParam.PRICE_RANGE_VALUES.filterNotNull().map { it.toDouble() }
        .map { priceValue ->
            FeedbackOption(
                displayValue = "$${StringUtil.getRoundedPriceText(priceValue)}",
                riftMetadata = mapOf("price" to priceValue.toPlainString())
            )
        }
