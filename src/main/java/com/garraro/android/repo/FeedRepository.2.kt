package com.garraro.android.repo

import com.garraro.android.domain.model.Money
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.feed.FeedAgentInfo
import com.garraro.android.model.feed.FeedItemsSection
import com.garraro.android.model.feed.FeedTab
import com.garraro.android.model.feed.FeedTourInsight
import com.garraro.android.model.feed.FeedUpdateType
import com.garraro.android.model.feed.FeedbackItem
import com.garraro.android.model.feed.FeedbackItemType
import com.garraro.android.model.feed.FeedbackOption
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.EnumHelper
import com.garraro.android.util.StringUtil
import com.garraro.android.util.extensions.toPlainString

import java.math.BigDecimal
import java.time.Instant
import java.util.Collections
import java.util.Currency

import redfin.search.protos.ProtoAgentInfo
import redfin.search.protos.ProtoFeedbackItem
import redfin.search.protos.ProtoNonSectionedUserFeedHome
import redfin.search.protos.ProtoSectionedUserFeedHome
import redfin.search.protos.ProtoTabs
import redfin.search.protos.ProtoTourInsightMetadata
import redfin.search.protos.ProtoUserFeedSection

private fun ProtoUserFeedSection.toDomainModel(): FeedItemsSection {
    return FeedItemsSection(
        sectionName,
        isNew,
        userFeedHomeList.map { it.toDomainModel() },
        tabsList.map { it.toDomainModel() }
    )
}

private fun ProtoTabs.toDomainModel(): FeedTab {
    return FeedTab(
        riftMetadataMap["tab"],
        title,
        messageForGhostTown,
        riftMetadataMap
    )
}

private fun ProtoNonSectionedUserFeedHome.toDomainModel(): RecommendationsFeedHomeItem {
    // Unknown update source ids are skipped
    val updateSources = updateSourcesList.mapNotNull {
        runCatching<UserFeedUpdateSource?> { EnumHelper.getEnum(UserFeedUpdateSource::class.java, it) }.getOrNull()
    }
    // Non-sectioned homes carry no update types, old price, tab indexes, tour insight or feedback.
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

fun ProtoSectionedUserFeedHome.toDomainModel(): RecommendationsFeedHomeItem {
    // Unknown update source and update type ids are skipped
    val updateSources = updateSourcesList.mapNotNull {
        runCatching<UserFeedUpdateSource?> { EnumHelper.getEnum(UserFeedUpdateSource::class.java, it) }.getOrNull()
    }
    val updateTypes = updateTypesList.mapNotNull {
        runCatching<FeedUpdateType?> { FeedUpdateType.fromId(it) }.getOrNull()
    }
    val homeWrapper = GISProtoHomeWrapper(home)
    val oldPrice = oldListingPrice?.let {
        // The old listing price is always treated as US dollars.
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
    // A null or empty note means the home has no tour insight.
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
    // A missing or non-numeric "type" entry is parsed as id -1.
    val type = FeedbackItemType.parseFromTypeId(riftMetadataMap["type"]?.toIntOrNull() ?: -1)
    // Region ids are kept only for LOCATION items; absent or non-numeric values become null.
    val regionId = if (type == FeedbackItemType.LOCATION) riftMetadataMap["region_id"]?.toLongOrNull() else null
    val regionTypeId = if (type == FeedbackItemType.LOCATION) riftMetadataMap["region_type_id"]?.toLongOrNull() else null
    // Only PRICE items get options, so other types have no preselected option either.
    val options = if (type == FeedbackItemType.PRICE) getFeedbackOptionsForPrice() else emptyList()
    // Preselect the highest price option not above the listing price, falling back to the first option
    val selectedOption = if (type == FeedbackItemType.PRICE && listingPrice != null) {
        // Every option built here carries a "price" entry; one without it would count as 0 and
        // always qualify.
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

private fun getFeedbackOptionsForPrice(): List<FeedbackOption> {
    // Null entries in the price range values are dropped; each label is "$" plus the rounded price
    // text.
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
