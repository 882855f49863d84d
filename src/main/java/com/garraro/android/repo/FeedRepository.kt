/*
 * Serves the home feed: it keeps the welcome-card flag and the last-viewed time, anti-favorites
 * homes the user removes, and fetches logged-out, logged-in and server-driven feed data from
 * FeedService. Protobuf responses are turned into domain models by the private extensions below,
 * going from section to homes and tabs, then to tour insight, agent and feedback items. The
 * last-viewed time is stored in AppState as a Date, exposed as an Instant and sent to the service
 * as epoch milliseconds.
 */
package com.garraro.android.repo

import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.feed.SDUserFeedView
import com.garraro.android.feed.toSDUserFeedView
import com.garraro.android.model.AppState
import com.garraro.android.model.feed.FeedItemsSection
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.net.retrofit.FeedService
import com.garraro.android.net.retrofit.PopularHomesLocationData
import com.garraro.android.net.retrofit.ServerDrivenFeedData
import com.garraro.android.persistence.room.spao.FeedSPAO
import com.garraro.android.repo.favorites.FavoritesRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import com.garraro.android.domain.model.Money
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.feed.FeedAgentInfo
import com.garraro.android.model.feed.FeedTab
import com.garraro.android.model.feed.FeedTourInsight
import com.garraro.android.model.feed.FeedUpdateType
import com.garraro.android.model.feed.FeedbackItem
import com.garraro.android.model.feed.FeedbackItemType
import com.garraro.android.model.feed.FeedbackOption
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.EnumHelper
import com.garraro.android.util.StringUtil
import com.garraro.android.util.extensions.toPlainString
import java.math.BigDecimal
import java.util.Collections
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
     * Delegates to FeedSPAO, so each read and write goes straight to that store.
     */
    var hasDismissedFeedWelcomeCard by feedSPAO::hasDismissedFeedWelcomeCard

    /**
     * Returns null when no time was stored; the round trip keeps millisecond precision.
     */
    fun getFeedLastViewedTime() = appState.dateOfLastViewedNHFYRequest?.let { Instant.ofEpochMilli(it.time) }
    fun setFeedLastViewedTime(instant: Instant?) {
        // Passing null clears the stored time.
        appState.dateOfLastViewedNHFYRequest = instant?.let { Date(it.toEpochMilli()) }
    }

    fun removeFeedItem(feedItem: RecommendationsFeedHomeItem): Completable {
        // Favorite type 2 means the home is already anti-favorited
        return when (feedItem.home.favoriteType) {
            2 -> Completable.complete()
            else -> {
                val feedItemId = feedItem.home.propertyId
                // Every other favorite type is sent as ANTI_FAVORITE; the response value is
                // dropped and only completion or error is kept.
                favoritesRepo.updateFavoriteSingle(feedItemId, FavoritePropertyType.ANTI_FAVORITE)
                    .ignoreElement()
            }
        }
    }

    /**
     * A null home list in the response becomes an empty list, so subscribers never get null.
     */
    fun getLoggedOutFeedUpdates(): Single<List<RecommendationsFeedHomeItem>> =
        feedService.getLoggedOutFeedUpdates().map { wrapper ->
            wrapper.userFeedHomeList?.map { userFeedHomeData -> userFeedHomeData.toDomainModel() }
                ?: emptyList()
        }

    /**
     * A null instant is passed on as a null timestamp; a null result list maps to an empty list.
     */
    fun getLoggedInFeedUpdates(instant: Instant?): Single<List<FeedItemsSection>> =
        feedService.getLoggedInFeedUpdates(instant?.toEpochMilli()).map { wrapper ->
            wrapper.userFeedResultList?.map { userFeedResultData -> userFeedResultData.toDomainModel() }
                ?: emptyList()
        }

    fun getServerDrivenFeedUpdates(instant: Instant?, locationData: PopularHomesLocationData): Single<SDUserFeedView> =
        feedService.getServerDrivenFeedData(
            instant?.toEpochMilli(),
            ServerDrivenFeedData(locationData),
        ).map { feedView -> feedView.toSDUserFeedView() }


    /**
     * The view time goes to the service as epoch milliseconds.
     */
    fun postFeedViewed(viewTime: Instant): Completable =
        feedService.markFeedViewed(viewTime.toEpochMilli())
}

/**
 * Homes and tabs are mapped in the order the section lists them.
 */
private fun ProtoUserFeedSection.toDomainModel(): FeedItemsSection {
    return FeedItemsSection(
        sectionName,
        isNew,
        userFeedHomeList.map { it.toDomainModel() },
        tabsList.map { it.toDomainModel() }
    )
}

private fun ProtoTabs.toDomainModel(): FeedTab {
    // The tab key is the "tab" metadata entry, null when absent, and the full metadata map is kept
    // alongside it.
    return FeedTab(
        riftMetadataMap["tab"],
        title,
        messageForGhostTown,
        riftMetadataMap
    )
}

/**
 * Non-sectioned homes carry no update types, old price, tab indexes, tour insight or feedback, so
 * those are passed as empty or null.
 */
private fun ProtoNonSectionedUserFeedHome.toDomainModel(): RecommendationsFeedHomeItem {
    // Unknown update source ids are skipped
    val updateSources = updateSourcesList.mapNotNull {
        // runCatching turns any exception from getEnum into null, which mapNotNull then drops.
        runCatching<UserFeedUpdateSource?> { EnumHelper.getEnum(UserFeedUpdateSource::class.java, it) }.getOrNull()
    }
    return RecommendationsFeedHomeItem(
        GISProtoHomeWrapper(home),
        UserFeedUpdateSource.getRecommendationReasonForDisplay(updateSources),
        updateSources.toSet(),
        emptyList(),
        riftMetadataMap,
        null,
        emptyList(),
        null,
        emptyList()
    )
}

/**
 * Unlike the other mappers here, this one is public.
 */
fun ProtoSectionedUserFeedHome.toDomainModel(): RecommendationsFeedHomeItem {
    // Unknown update source and update type ids are skipped
    val updateSources = updateSourcesList.mapNotNull {
        runCatching<UserFeedUpdateSource?> { EnumHelper.getEnum(UserFeedUpdateSource::class.java, it) }.getOrNull()
    }
    val updateTypes = updateTypesList.mapNotNull {
        // As with the sources, a failing fromId yields null and the id is dropped.
        runCatching<FeedUpdateType?> { FeedUpdateType.fromId(it) }.getOrNull()
    }
    val homeWrapper = GISProtoHomeWrapper(home)
    val oldPrice = oldListingPrice?.let {
        // The currency is always USD; when there is no old price, the result stays null.
        Money(BigDecimal.valueOf(it.value), Currency.getInstance("USD"))
    }
    return RecommendationsFeedHomeItem(
        homeWrapper,
        UserFeedUpdateSource.getRecommendationReasonForDisplay(updateSources),
        updateSources.toSet(),
        updateTypes,
        riftMetadataMap,
        oldPrice,
        tabIndexesList,
        tourInsightMetadata.toDomainModel(),
        feedbackItemsList.map { it.toDomainModel(homeWrapper.price) }
    )
}

private fun ProtoTourInsightMetadata.toDomainModel(): FeedTourInsight? {
    // An empty or missing note hides the whole insight, even if agent or display data is present.
    if (note.isNullOrEmpty()) {
        return null
    }
    return FeedTourInsight(
        note,
        Instant.ofEpochSecond(lastModified.seconds),
        runCatching { DisplayLevel.getEnum(displayLevelValue) }.getOrElse { DisplayLevel.UNKNOWN },
        agentInfo?.toDomainModel()
    )
}

private fun ProtoAgentInfo.toDomainModel(): FeedAgentInfo {
    // Wrapped id and flag fields are unwrapped through .value.
    return FeedAgentInfo(
        agentId.value,
        agentName,
        agentPhotoUrl,
        agentEmail,
        isPartnerAgent.value,
        isRedfinAgent.value
    )
}

private fun ProtoFeedbackItem.toDomainModel(listingPrice: Long?): FeedbackItem {
    // A missing or non-numeric "type" entry is parsed as -1.
    val type = FeedbackItemType.parseFromTypeId(riftMetadataMap["type"]?.toIntOrNull() ?: -1)
    // Region ids are read only for LOCATION items; a missing or unparsable value gives null.
    val regionId = if (type == FeedbackItemType.LOCATION) riftMetadataMap["region_id"]?.toLongOrNull() else null
    val regionTypeId = if (type == FeedbackItemType.LOCATION) riftMetadataMap["region_type_id"]?.toLongOrNull() else null
    // Only PRICE items get options; every other type gets an empty list.
    val options = if (type == FeedbackItemType.PRICE) getFeedbackOptionsForPrice() else emptyList()
    // Preselect the highest price option not above the listing price, falling back to the first option
    val selectedOption = if (type == FeedbackItemType.PRICE && listingPrice != null) {
        // A missing "price" entry counts as 0 and so always qualifies; with options 300000, 400000
        // and 500000 in that order and a listing price of 450000, this picks 400000, and a listing
        // price below every option falls back to 300000.
        options.lastOrNull { (it.riftMetadata["price"]?.toLong() ?: 0L) <= listingPrice }
            ?: options.getOrNull(0)
    } else {
        null
    }
    return FeedbackItem(
        template,
        riftMetadataMap,
        type,
        regionId,
        regionTypeId,
        options,
        selectedOption
    )
}

/**
 * The list is rebuilt on each call from SearchQueryParam.PRICE_RANGE_VALUES, with null entries
 * skipped and order kept; each option's label is "$" followed by the rounded price text, and its
 * one "price" metadata entry is the plain-string value that the preselection step reads back.
 */
private fun getFeedbackOptionsForPrice(): List<FeedbackOption> {
    return SearchQueryParam.PRICE_RANGE_VALUES
        .filterNotNull()
        .map { it.toDouble() }
        .map { price ->
            FeedbackOption(
                "\$" + StringUtil.getRoundedPriceText(price),
                Collections.singletonMap("price", price.toPlainString())
            )
        }
}
