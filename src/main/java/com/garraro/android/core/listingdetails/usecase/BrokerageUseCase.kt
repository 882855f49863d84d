/*
 * Builds, once per home, the ordered lists of section view model classes that a listing details
 * page shows above and below the fold. The constructor picks fixed section lists by the page type
 * that AnalyticsDetailsPageType derives from the home and the current access level. It then
 * adjusts them with Bouncer feature checks, such as moving the commute section from above to below
 * the fold or inserting a Shadowmap section. Each result passes through reorderList, which can
 * move the partner agent card after the remarks for a login assigned to a partner agent. All of
 * this happens during construction, so the exposed lists stay fixed for the life of the instance.
 */
package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.AskAQuestionItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.BannerItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ClaimHomeItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.CommentsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.CommuteSectionViewModel
import com.garraro.android.core.listingdetails.viewmodel.DisclaimersItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.EstimateItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FloodRiskItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.InlineMarketInsightsViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingAgentItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingMerchandisingWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingRemarksItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingSummaryItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MlsAttributionItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.OpenHouseItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PremierAgentCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.PremierBannerWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.PublicFactsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RecommendedHomesViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalEstimateViewModel
import com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultFlowPartnerWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ShadowmapViewModel
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesViewModel
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.TourInsightsViewModel
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingViewModel
import com.garraro.android.core.listingdetails.viewmodel.centauri.CentauriAskAQuestionInlineViewModel
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Implements ListingDetailsUseCase by exposing aboveTheFoldItems and belowTheFoldItems as lists of
 * KClass values, not instances, where list order is display order.
 */
class BrokerageUseCase
@Inject
constructor(
    val home: IHome,
    val bouncer: Bouncer,
    val loginManager: LoginManager,
    isCentauriListing: IsCentauriListingUseCase,
    isEarlyAccessListingUseCase: IsEarlyAccessListingUseCase,
) : ListingDetailsUseCase {

    // Centauri and early access listings use the inline Ask A Question section below the fold
    private val askAQuestionViewModel = if (isCentauriListing(home) || isEarlyAccessListingUseCase(home)) {
        // Evaluated once at construction and placed only in the active below-the-fold list; the
        // off-market and recently sold lists name AskAQuestionItemViewModel directly, so they
        // never get the inline variant.
        CentauriAskAQuestionInlineViewModel::class
    } else {
        AskAQuestionItemViewModel::class
    }

    // Containerized Sections
    private val containerizedActiveAboveTheFoldSections = listOf(
        MediaBrowserItemViewModel::class,
        PremierBannerWrapperViewModel::class,
        ListingSummaryItemViewModel::class,
        MlsAttributionItemViewModel::class,
        BannerItemViewModel::class,
        UrgencyMessagingViewModel::class,
        ActionItemsBarItemViewModel::class,
        CommentsItemViewModel::class,
        CommuteSectionViewModel::class,
        ListingRemarksItemViewModel::class,
        TourInsightsViewModel::class,
        ListingAgentItemViewModel::class,
        KeyDetailsItemViewModel::class,
        RedfinDirectSaleLdpAgentInfoCardViewModel::class,
        BlockBoxItemViewModel::class,
        StandardTourCardWrapperViewModel::class,
        TourCardWrapperViewModel::class,
        OpenHouseItemViewModel::class,
        MortgageCalculatorItemViewModel::class,
    )

    // Chosen once when the instance is built; only the active below-the-fold list uses it.
    private val ldpPublicFactsOrRecordViewModel = if (
        bouncer.isOnAndOfVariant(
            Feature.ANDROID_TEST_LDP_PERMIT_HISTORY,
        )
    ) {
        PublicRecordItemViewModel::class
    } else {
        PublicFactsItemViewModel::class
    }
    // Shared by the off-market and recently sold below-the-fold lists, so the OMDP feature check
    // governs both of those page types while the LDP check above governs active listings.
    private val omdpPublicFactsOrRecordViewModel =
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_TEST_OMDP_PERMIT_HISTORY)) {
            PublicRecordItemViewModel::class
        } else {
            PublicFactsItemViewModel::class
        }

    // Base list for active listings; the init block inserts into a copy of it by index, so those
    // insertions rely on NeighborhoodInfoItemViewModel and SchoolsItemViewModel staying in this
    // list.
    private val containerizedActiveBelowTheFoldSections = listOf(
        PremierAgentCardWrapperViewModel::class,
        askAQuestionViewModel,
        SaleAndTaxHistoryWrapperViewModel::class,
        SchoolsItemViewModel::class,
        ldpPublicFactsOrRecordViewModel,
        EstimateItemViewModel::class,
        FloodRiskItemViewModel::class,
        NeighborhoodInfoItemViewModel::class,
        RecommendedHomesViewModel::class,
        SimilarHomesViewModel::class,
        SellerConsultItemViewModel::class,
        DisclaimersItemViewModel::class,
    )

    // Used for both OFF_MARKET_PROPERTY and SOLD_OVER_SIX_MONTHS_AGO pages; it holds the partner
    // card before the remarks, so reorderList can swap their order here.
    private val containerizedOffMarketAboveTheFoldSections = listOf(
        MediaBrowserItemViewModel::class,
        ListingSummaryItemViewModel::class,
        MlsAttributionItemViewModel::class,
        BannerItemViewModel::class,
        ActionItemsBarItemViewModel::class,
        CommentsItemViewModel::class,
        ClaimHomeItemViewModel::class,
        ListingMerchandisingWrapperViewModel::class,
        SellerConsultFlowPartnerWrapperViewModel::class,
        EstimateItemViewModel::class,
        InlineMarketInsightsViewModel::class,
        RentalEstimateViewModel::class,
        ListingRemarksItemViewModel::class,
        KeyDetailsItemViewModel::class,
    )

    private val containerizedOffMarketBelowTheFoldSections = listOf(
        BlockBoxItemViewModel::class,
        CommuteSectionViewModel::class,
        TourInsightsViewModel::class,
        AskAQuestionItemViewModel::class,
        SaleAndTaxHistoryWrapperViewModel::class,
        omdpPublicFactsOrRecordViewModel,
        FloodRiskItemViewModel::class,
        SchoolsItemViewModel::class,
        NeighborhoodInfoItemViewModel::class,
        RecommendedHomesViewModel::class,
        SimilarHomesViewModel::class,
        DisclaimersItemViewModel::class,
    )

    // Also holds the partner card before the remarks, so a partner-assigned login sees them in
    // remarks-then-card order.
    private val containerizedRecentlySoldAboveTheFoldSections = listOf(
        MediaBrowserItemViewModel::class,
        ListingSummaryItemViewModel::class,
        MlsAttributionItemViewModel::class,
        BannerItemViewModel::class,
        ActionItemsBarItemViewModel::class,
        CommentsItemViewModel::class,
        ClaimHomeItemViewModel::class,
        ListingMerchandisingWrapperViewModel::class,
        SellerConsultFlowPartnerWrapperViewModel::class,
        CommuteSectionViewModel::class,
        ListingRemarksItemViewModel::class,
        KeyDetailsItemViewModel::class,
    )

    // Compared with the off-market lists, the estimate, market insights and rental estimate
    // sections sit below the fold here instead of above it.
    private val containerizedRecentlySoldBelowTheFoldSections = listOf(
        EstimateItemViewModel::class,
        InlineMarketInsightsViewModel::class,
        RentalEstimateViewModel::class,
        BlockBoxItemViewModel::class,
        TourInsightsViewModel::class,
        AskAQuestionItemViewModel::class,
        SaleAndTaxHistoryWrapperViewModel::class,
        omdpPublicFactsOrRecordViewModel,
        FloodRiskItemViewModel::class,
        SchoolsItemViewModel::class,
        NeighborhoodInfoItemViewModel::class,
        RecommendedHomesViewModel::class,
        SimilarHomesViewModel::class,
        DisclaimersItemViewModel::class,
    )

    // Final display lists seen by callers, after reorderList has run on the matching sections
    // list.
    override val aboveTheFoldItems: List<KClass<*>>
    override val belowTheFoldItems: List<KClass<*>>

    // Page-type lists before partner agent reordering; set and read only inside init.
    private val aboveTheFoldSections: List<KClass<*>>
    private val belowTheFoldSections: List<KClass<*>>

    // Kotlin runs property initializers and init blocks in declaration order, so every list
    // declared above is already set when this block reads it.
    init {
        aboveTheFoldSections = when (
            AnalyticsDetailsPageType.getPageTypeForHome(
                this.home,
                this.loginManager.getCurrentAccessLevel()
            )
        ) {
            AnalyticsDetailsPageType.ACTIVE_LISTING -> {
                // filter returns a new list, so the shared active list is never altered; without
                // either commute variant it is used as is.
                var sections = containerizedActiveAboveTheFoldSections
                if (
                    bouncer.isOnAndOfVariant(
                        Feature.ANDROID_XDP_IA_COMMUTE,
                        "VARIANT_1",
                    ) ||
                    bouncer.isOnAndOfVariant(
                        Feature.ANDROID_XDP_IA_COMMUTE,
                        "VARIANT_2",
                    )
                ) {
                    // For either commute variant the section leaves the top of the page; the
                    // below-the-fold branch inserts it before schools for the same two variants,
                    // so it moves rather than disappears.
                    sections = sections.filter { it != CommuteSectionViewModel::class }
                }
                sections
            }
            // Recently sold, off-market and sold-over-six-months pages take their lists unchanged,
            // with no Bouncer adjustments.
            AnalyticsDetailsPageType.RECENTLY_SOLD -> containerizedRecentlySoldAboveTheFoldSections
            AnalyticsDetailsPageType.OFF_MARKET_PROPERTY -> containerizedOffMarketAboveTheFoldSections
            AnalyticsDetailsPageType.SOLD_OVER_SIX_MONTHS_AGO -> containerizedOffMarketAboveTheFoldSections
            else -> {
                // Any other page type is logged and yields an empty list instead of throwing, so
                // that part of the page gets no sections; reorderList returns an empty list
                // unchanged.
                Logger.exception(IllegalStateException("Cannot initialize the details view."))
                listOf()
            }
        }
        // reorderList reads the current login at this point, so the partner assignment seen here
        // is fixed for this instance.
        aboveTheFoldItems = reorderList(aboveTheFoldSections)

        belowTheFoldSections = when (
            AnalyticsDetailsPageType.getPageTypeForHome(
                this.home,
                this.loginManager.getCurrentAccessLevel()
            )
        ) {
            AnalyticsDetailsPageType.ACTIVE_LISTING -> {
                // A mutable copy is needed because the insertions below use add, and the shared
                // list is read-only.
                val mutableList = containerizedActiveBelowTheFoldSections.toMutableList()
                if (
                    bouncer.isOnAndOfVariant(
                        Feature.ANDROID_SHOW_SHADOWMAP_ON_DP_Q1_26,
                        "Variant",
                    )
                ) {
                    // Shadowmap goes just before the neighborhood section: in the base list
                    // NeighborhoodInfoItemViewModel sits at index 7, so ShadowmapViewModel takes
                    // index 7 and neighborhood moves to 8. If the neighborhood section were
                    // absent, Shadowmap would be appended at the end.
                    val neighborhoodInfoIndex =
                        mutableList.indexOf(NeighborhoodInfoItemViewModel::class)
                    if (neighborhoodInfoIndex != -1) {
                        mutableList.add(neighborhoodInfoIndex, ShadowmapViewModel::class)
                    } else {
                        mutableList.add(ShadowmapViewModel::class)
                    }
                }
                if (
                    bouncer.isOnAndOfVariant(
                        Feature.ANDROID_XDP_IA_COMMUTE,
                        "VARIANT_1",
                    ) ||
                    bouncer.isOnAndOfVariant(Feature.ANDROID_XDP_IA_COMMUTE, "VARIANT_2")
                ) {
                    // Read after any Shadowmap insertion; schools sits at index 3, before the
                    // neighborhood slot, so that insertion does not shift it, and
                    // CommuteSectionViewModel then takes index 3 while schools moves to 4. Unlike
                    // Shadowmap, the commute section is not added at all if schools is missing.
                    val schoolsIndex =
                        mutableList.indexOf(SchoolsItemViewModel::class)
                    if (schoolsIndex != -1) {
                        mutableList.add(schoolsIndex, CommuteSectionViewModel::class)
                    }
                }
                // toList hands out a read-only copy instead of the mutable list built here.
                mutableList.toList()
            }
            AnalyticsDetailsPageType.RECENTLY_SOLD -> containerizedRecentlySoldBelowTheFoldSections
            AnalyticsDetailsPageType.OFF_MARKET_PROPERTY -> containerizedOffMarketBelowTheFoldSections
            AnalyticsDetailsPageType.SOLD_OVER_SIX_MONTHS_AGO -> containerizedOffMarketBelowTheFoldSections
            else -> {
                Logger.exception(IllegalStateException("Cannot initialize the details view."))
                listOf()
            }
        }
        // None of the below-the-fold lists holds ListingRemarksItemViewModel or the partner card,
        // so reorderList keeps their order.
        belowTheFoldItems = reorderList(belowTheFoldSections)
    }

    // Returns a new list in which, for a login assigned to a partner agent,
    // SellerConsultFlowPartnerWrapperViewModel sits directly after ListingRemarksItemViewModel.
    // Among the lists here only the off-market and recently sold above-the-fold lists hold both,
    // so only those change.
    private fun reorderList(sections: List<KClass<*>>): List<KClass<*>> {
        val mutableList = sections.toMutableList()

        // Check if partner agent is assigned
        val login = loginManager.currentLogin
        // A null login counts as not assigned, so logged-out users keep the base order.
        val isPartnerAgentAssigned = login?.isCurrentlyAssignedToPartnerAgent ?: false

        // Returns the copy, not the argument, so callers always get a list separate from the
        // shared containerized lists.
        if (!isPartnerAgentAssigned) return mutableList

        // Find the partner agent card and remarks positions
        val partnerCardIndex = mutableList.indexOf(SellerConsultFlowPartnerWrapperViewModel::class)
        // indexOf gives the first match, or -1 when the class is absent; if either index is -1 the
        // order is left as it is.
        val remarksIndex = mutableList.indexOf(ListingRemarksItemViewModel::class)

        // If both sections exist, move the partner card after remarks
        if (partnerCardIndex != -1 && remarksIndex != -1) {
            mutableList.removeAt(partnerCardIndex)
            // The remarks index is looked up again because removing the card shifts later items
            // left. In the off-market list the card is at 8 and remarks at 12; after removal
            // remarks is at 11, so the card goes in at 12, ahead of KeyDetailsItemViewModel.
            // Reusing the old index 12 would put it at 13, after key details.
            mutableList.add(
                mutableList.indexOf(ListingRemarksItemViewModel::class) + 1,
                SellerConsultFlowPartnerWrapperViewModel::class,
            )
        }

        return mutableList
    }
}
