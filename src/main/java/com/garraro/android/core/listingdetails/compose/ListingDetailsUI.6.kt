package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.feature.ldp.aaq.compose.AgentCardUI
import com.garraro.android.core.feature.ldp.compose.ActivityDataCard
import com.garraro.android.core.feature.ldp.compose.LdpMortgagePaymentCalculatorUiWrapper
import com.garraro.android.core.feature.ldp.compose.MlsAttributionUI
import com.garraro.android.core.feature.ldp.compose.OmdpSellerConsultationFlowPartnerUI
import com.garraro.android.core.feature.ldp.compose.PremierBannerUI
import com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails.KeyDetailsSectionUI
import com.garraro.android.core.feature.ldp.compose.listingAgent.ListingAgentUI
import com.garraro.android.core.feature.ldp.redfinDirectSale.compose.RedfinDirectSaleLDPAgentInfoCardUI
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardViewModel
import com.garraro.android.core.feature.ldp.tour.compose.TourCardUI
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.feature.schools.compose.SchoolsUI
import com.garraro.android.core.listingdetails.compose.marketInsights.InlineMarketInsightsUI
import com.garraro.android.core.listingdetails.rentals.keyAttributes.compose.KeyAttributesUI
import com.garraro.android.core.listingdetails.rentals.similarNearbyRentals.SimilarNearbyRentalsViewModel
import com.garraro.android.core.listingdetails.rentals.similarNearbyRentals.compose.SimilarNearbyRentalsScreen
import com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.AskAQuestionItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.BannerItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ClaimHomeItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.CommentsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.CommuteSectionViewModel
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.DisclaimersItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.EmptySection
import com.garraro.android.core.listingdetails.viewmodel.EstimateItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FloodRiskItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FraudReportItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.InlineMarketInsightsViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingAgentItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingAgentState
import com.garraro.android.core.listingdetails.viewmodel.ListingMerchandisingWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingRemarksItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingSummaryItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MlsAttributionItem
import com.garraro.android.core.listingdetails.viewmodel.MlsAttributionItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.OpenHouseItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PetPolicy
import com.garraro.android.core.listingdetails.viewmodel.PremierAgentCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.PremierBannerWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PublicFactsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RecommendedHomesViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalEstimateViewModel
import com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultFlowPartnerWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ShadowmapViewModel
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesViewModel
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.SummaryItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.TourInsightsViewModel
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingViewModel
import com.garraro.android.core.listingdetails.viewmodel.centauri.CentauriAskAQuestionInlineViewModel
import com.garraro.android.uikit.blueprint.spacing1700
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.ext.onFirstAppear
import kotlin.reflect.KClass

// Picks the view model for the given class and draws its section only when that section has content.
@Composable
fun RenderSectionIfNotEmpty(
    viewModelClass: KClass<*>,
    isXdpIaCommuteVar2ExpEnabled: Boolean,
    isTablet: Boolean = false,
    isOmdpEstimateRedesignEnabled: Boolean,
) {
    // Each branch matches on the exact class object, so a subclass of a listed view model falls
    // through to the empty else branch and draws nothing. viewModel() with no key returns one
    // instance per class from the nearest ViewModelStoreOwner, so repeated recompositions reuse
    // the same view model rather than building a new one.
    when (viewModelClass) {
        // These unconditional branches (media browser, key attributes, action bar, summary,
        // banner, listing summary) pass no view model and check nothing. The called composable is
        // always drawn.
        MediaBrowserItemViewModel::class -> {
            MediaBrowserUI()
        }
        KeyAttributesItemViewModel::class -> {
            KeyAttributesUI()
        }
        ActionItemsBarItemViewModel::class -> {
            SectionWithSeparator {
                ListingDetailsActionItemsBarUI()
            }
        }
        PremierBannerWrapperViewModel::class -> {
            val viewModel: PremierBannerWrapperViewModel = viewModel()
            // Sections whose item is EmptySection draw nothing at all, including no separator, so
            // empty sections take up no space.
            if (viewModel.item !is EmptySection) {
                // The premier banner is drawn bare, without SectionWithSeparator. It is padded on
                // start, top and end only.
                PremierBannerUI(
                    modifier = Modifier.padding(start = spacingMedium, top = spacingMedium, end = spacingMedium),
                    viewModel = viewModel,
                )
            }
        }
        PremierAgentCardWrapperViewModel::class -> {
            val viewModel: PremierAgentCardWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                // Agent card, tour insights and tour card pass true to SectionWithSeparator. All
                // other sections use its default.
                SectionWithSeparator(true) {
                    AgentCardUI(
                        modifier = Modifier.padding(start = spacingMedium, top = spacingMedium, end = spacingMedium),
                        viewModel = viewModel,
                    )
                }
            }
        }
        ListingAgentItemViewModel::class -> {
            val viewModel: ListingAgentItemViewModel = viewModel()

            // Copying item into a local val lets the compiler smart-cast it to
            // ListingAgentState.Loaded for ListingAgentUI. States not listed below draw nothing.
            val item = viewModel.item
            when (item) {
                is EmptySection -> {
                }
                is ListingAgentState.Loaded -> {
                    SectionWithSeparator {
                        ListingAgentUI(viewModel = viewModel, loadedData = item)
                    }
                }
            }
        }
        SummaryItemViewModel::class -> {
            SummaryUI()
        }
        BannerItemViewModel::class -> {
            BannerUI()
        }
        PromotionsItemViewModel::class -> {
            val viewModel: PromotionsItemViewModel = viewModel()

            // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
            // Reading through the delegate recomposes this branch on each new state.
            val state by viewModel.state.collectAsStateWithLifecycle()
            val promotionsState = state.promotionsState

            // Visibility depends on the collected promotionsState, not on an item field, so it
            // follows the state flow.
            if (promotionsState !is EmptySection) {
                SectionWithSeparator {
                    PromotionsUI(
                        promotionsState = promotionsState,
                        uiHandler = viewModel,
                    )
                }
            }
        }
        ContactBoxItemViewModel::class -> {
            val viewModel: ContactBoxItemViewModel = viewModel()
            // The inactive-property contact box is drawn only when this message is non-null. There
            // is no EmptySection check in this branch.
            if (viewModel.largeNeverPaidInactiveContactMessage != null) {
                SectionWithSeparator {
                    ContactBoxInactivePropertyUI(viewModel = viewModel)
                }
            }
        }
        // The commute experiment flag is passed straight through. The section is always drawn,
        // with no emptiness check.
        CommuteSectionViewModel::class -> {
            SectionWithSeparator {
                CommuteSectionUI(isXdpIaCommuteVar2ExpEnabled = isXdpIaCommuteVar2ExpEnabled)
            }
        }
        TourInsightsViewModel::class -> {
            val viewModel: TourInsightsViewModel = viewModel()

            if (viewModel.item !is EmptySection) {
                SectionWithSeparator(true) {
                    TourInsightsSectionUI(
                        modifier = Modifier.padding(top = spacingMedium),
                        viewModel = viewModel,
                        showProfilePrompt = false,
                    )
                }
            }
        }
        FloorPlanItemViewModel::class -> {
            val viewModel: FloorPlanItemViewModel = viewModel()

            val state by viewModel.state.collectAsStateWithLifecycle()
            val floorPlansState = state.floorPlansState
            val sendRentalInquiryState = state.sendRentalInquiryState

            // Only the floor plan state gates drawing. The rental inquiry state is passed through
            // even when it alone has changed.
            if (floorPlansState !is EmptySection) {
                SectionWithSeparator {
                    FloorPlansUI(
                        floorPlansState = floorPlansState,
                        sendRentalInquiryState = sendRentalInquiryState,
                        uiHandler = viewModel,
                    )
                }
            }
        }
        RentalContactItemViewModel::class -> {
            // On tablets the view model is not even requested, so this branch neither creates it
            // nor draws anything.
            if (!isTablet) {
                val viewModel: RentalContactItemViewModel = viewModel()
                if (viewModel.item !is EmptySection) {
                    SectionWithSeparator {
                        RentalContactUI(viewModel = viewModel)
                    }
                }
            }
        }
        FeesAndPoliciesItemViewModel::class -> {
            val viewModel: FeesAndPoliciesItemViewModel = viewModel()
            val state by viewModel.state.collectAsStateWithLifecycle()
            val feesAndPoliciesState = state.feesAndPoliciesState

            if (feesAndPoliciesState !is EmptySection) {
                SectionWithSeparator {
                    // remember keyed on viewModel keeps the same callback across recompositions
                    // and rebuilds it only when a different view model instance comes back.
                    val onInfoClicked = remember(viewModel) { viewModel::onInfoClicked }
                    // Adapts the PetPolicy the UI reports into the name-only call the view model
                    // takes.
                    val onPetPolicyClicked = remember(viewModel) {
                        { petPolicy: PetPolicy ->
                            viewModel.onPetPolicyClicked(
                                petPolicyName = petPolicy.petPolicyName,
                            )
                        }
                    }
                    FeesAndPoliciesUI(
                        state = feesAndPoliciesState,
                        onInfoClicked = onInfoClicked,
                        onPetPolicyClicked = onPetPolicyClicked,
                    )
                }
            }
        }
        AmenitiesItemViewModel::class -> {
            val viewModel: AmenitiesItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    AmenitiesUI(viewModel = viewModel)
                }
            }
        }
        SchoolsItemViewModel::class -> {
            val viewModel: SchoolsItemViewModel = viewModel()

            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    SchoolsUI(viewModel)
                }
            }
        }
        AboutThisPropertyItemViewModel::class -> {
            val aboutPropertyViewModel: AboutThisPropertyItemViewModel = viewModel()
            // This branch also reads ContactBoxItemViewModel. Within the same store owner it gets
            // the same instance the ContactBoxItemViewModel branch uses. Its
            // contactPropertyUiState is read as a plain property, not collected, so changes to it
            // do not by themselves trigger recomposition here.
            val contactPropertyViewModel: ContactBoxItemViewModel = viewModel()

            val aboutPropertyState by aboutPropertyViewModel.state.collectAsStateWithLifecycle()
            val aboutThisPropertyState = aboutPropertyState.aboutThisPropertyState

            val contactPropertyUiState = contactPropertyViewModel.contactPropertyUiState

            // Only the about-this-property state decides visibility. Contact and rental-inquiry
            // state are passed along but never hide the section.
            if (aboutThisPropertyState !is EmptySection) {
                SectionWithSeparator {
                    AboutThisPropertyUI(
                        aboutThisPropertyState = aboutThisPropertyState,
                        contactPropertyUiState = contactPropertyUiState,
                        sendRentalInquiryState = aboutPropertyState.sendRentalInquiryState,
                        uiHandler = aboutPropertyViewModel,
                    )
                }
            }
        }
        FloodRiskItemViewModel::class -> {
            val viewModel: FloodRiskItemViewModel = viewModel()

            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    FloodRiskUI(viewModel = viewModel)
                }
            }
        }
        DisclaimersItemViewModel::class -> {
            val viewModel: DisclaimersItemViewModel = viewModel()
            val density = LocalDensity.current
            // Example: at fontScale 1.0 or 1.15 no spacer is added, while at 1.2 or 1.3 a
            // spacing1700-tall spacer follows the disclaimers. The spacer sits inside the
            // emptiness check, so it never appears on its own.
            val isLargerFontActive = density.fontScale >= 1.2f
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    DisclaimersUI(
                        viewModel = viewModel,
                    )
                }
                if (isLargerFontActive) {
                    Spacer(
                        modifier = Modifier.height(spacing1700),
                    )
                }
            }
        }
        NeighborhoodInfoItemViewModel::class -> {
            val viewModel: NeighborhoodInfoItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    NeighborhoodInfoUI(viewModel = viewModel)
                }
            }
        }
        SimilarNearbyRentalsViewModel::class -> {
            val viewModel: SimilarNearbyRentalsViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                // Drawn without SectionWithSeparator, unlike most sections.
                SimilarNearbyRentalsScreen(
                    viewModel = viewModel,
                )
            }
        }
        FraudReportItemViewModel::class -> {
            val viewModel: FraudReportItemViewModel = viewModel()
            // The state is collected before the emptiness check, so collection continues while the
            // section is hidden. Visibility is decided by viewModel.item, not by uiState.
            val uiState by viewModel.state.collectAsStateWithLifecycle()

            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    val fraudReportState = uiState.fraudReportState
                    val firstReportProblemClicked = remember(viewModel) { viewModel::onFirstReportProblemClicked }
                    val secondReportProblemClicked = remember(viewModel) { viewModel::onSecondReportProblemClicked }
                    FraudReportUI(
                        uiState = fraudReportState,
                        onFirstReportProblemClicked = firstReportProblemClicked,
                        onSecondReportProblemClicked = secondReportProblemClicked,
                    )
                }
            }
        }
        RentalEstimateViewModel::class -> {
            val viewModel: RentalEstimateViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    RentalToolsEntryPointUI(
                        viewModel = viewModel,
                    )
                }
            }
        }
        ListingRemarksItemViewModel::class -> {
            val viewModel: ListingRemarksItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    ListingRemarksUI(
                        viewModel = viewModel,
                    )
                }
            }
        }
        MlsAttributionItemViewModel::class -> {
            val viewModel: MlsAttributionItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                // Attribution is drawn without SectionWithSeparator.
                MlsAttributionUI(
                    model = viewModel.item as MlsAttributionItem.Loaded,
                )
            }
        }
        ListingSummaryItemViewModel::class -> {
            ListingSummaryUIContent()
        }
        UrgencyMessagingViewModel::class -> {
            val viewModel: UrgencyMessagingViewModel = viewModel()
            // This test is reversed from the other sections. An empty urgency item does not hide
            // the section. It falls back to the activity data card, which is drawn only when
            // activityData is non-null and showInUrgencyMessage is true. Otherwise nothing is
            // drawn.
            if (viewModel.item is EmptySection) {
                viewModel.activityData?.let { activityData ->
                    if (activityData.showInUrgencyMessage) {
                        SectionWithSeparator {
                            // The impression callback sits on the card's own modifier, so it is
                            // only attached when the card is actually drawn.
                            ActivityDataCard(
                                modifier = Modifier
                                    .padding(spacingMedium)
                                    .onFirstAppear { viewModel.trackActivityDataImpression() },
                                activityData = activityData,
                            )
                        }
                    }
                }
            } else {
                SectionWithSeparator {
                    UrgencyMessagingUI(
                        modifier = Modifier.padding(spacingMedium),
                        viewModel = viewModel,
                    )
                }
            }
        }
        BlockBoxItemViewModel::class -> {
            val viewModel: BlockBoxItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    BlockBoxUI(
                        viewModel = viewModel,
                    )
                }
            }
        }
        ClaimHomeItemViewModel::class -> {
            val viewModel: ClaimHomeItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    ClaimHomeUI(viewModel = viewModel)
                }
            }
        }
        SellerConsultItemViewModel::class -> {
            val viewModel: SellerConsultItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    SellerConsultUI(viewModel = viewModel)
                }
            }
        }
        PublicFactsItemViewModel::class -> {
            val viewModel: PublicFactsItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    PublicFactsUI(viewModel = viewModel)
                }
            }
        }
        PublicRecordItemViewModel::class -> {
            val viewModel: PublicRecordItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    PublicRecordUI(viewModel = viewModel)
                }
            }
        }
        ListingMerchandisingWrapperViewModel::class -> {
            val viewModel: ListingMerchandisingWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    ListingMerchandisingUI(viewModel = viewModel)
                }
            }
        }
        SellerConsultFlowPartnerWrapperViewModel::class -> {
            val viewModel: SellerConsultFlowPartnerWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    // Top padding is spacingLarge while the other sides are spacingMedium. The
                    // mortgage calculator below uses the same layout.
                    OmdpSellerConsultationFlowPartnerUI(
                        modifier = Modifier.padding(
                            start = spacingMedium,
                            top = spacingLarge,
                            end = spacingMedium,
                            bottom = spacingMedium,
                        ),
                        viewModel = viewModel,
                    )
                }
            }
        }
        RedfinDirectSaleLdpAgentInfoCardViewModel::class -> {
            val viewModel: RedfinDirectSaleLdpAgentInfoCardViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    RedfinDirectSaleLDPAgentInfoCardUI(viewModel = viewModel)
                }
            }
        }
        SaleAndTaxHistoryWrapperViewModel::class -> {
            val viewModel: SaleAndTaxHistoryWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    SaleAndTaxHistoryUI(
                        viewModel = viewModel,
                    )
                }
            }
        }
        MortgageCalculatorItemViewModel::class -> {
            // initialize is called on every recomposition of this branch, not once, so it must
            // tolerate repeated calls with the same rates view model. It also runs before the
            // emptiness check, so it happens even when nothing is drawn.
            val ratesViewModel = viewModel<MortgageRatesViewModel>()
            val viewModel: MortgageCalculatorItemViewModel = viewModel()
            viewModel.initialize(ratesViewModel)
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    // The impression callback is attached to the calculator's modifier, so it
                    // fires only when the non-empty section is drawn.
                    LdpMortgagePaymentCalculatorUiWrapper(
                        viewModel = viewModel,
                        modifier =
                            Modifier
                                .padding(
                                    start = spacingMedium,
                                    top = spacingLarge,
                                    end = spacingMedium,
                                    bottom = spacingMedium,
                                ).onFirstAppear { viewModel.onImpression() },
                    )
                }
            }
        }
        OpenHouseItemViewModel::class -> {
            val viewModel: OpenHouseItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    OpenHouseUI(viewModel = viewModel)
                }
            }
        }
        AskAQuestionItemViewModel::class -> {
            val viewModel: AskAQuestionItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    AskAQuestionUI(viewModel = viewModel)
                }
            }
        }
        StandardTourCardWrapperViewModel::class -> {
            val viewModel: StandardTourCardWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    StandardTourCardUI(viewModel = viewModel)
                }
            }
        }
        TourCardWrapperViewModel::class -> {
            val viewModel: TourCardWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator(true) {
                    // Tour card padding uses the spacing500 token, not spacingMedium like the
                    // other padded sections.
                    TourCardUI(
                        modifier = Modifier.padding(start = spacing500, top = spacing500, end = spacing500),
                        viewModel = viewModel,
                    )
                }
            }
        }
        EstimateItemViewModel::class -> {
            val viewModel: EstimateItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    // Both flags are forwarded unchanged. isTablet defaults to false when the
                    // caller omits it.
                    EstimateUI(
                        viewModel = viewModel,
                        isOmdpEstimateRedesignEnabled = isOmdpEstimateRedesignEnabled,
                        isTablet = isTablet,
                    )
                }
            }
        }
        InlineMarketInsightsViewModel::class -> {
            val viewModel: InlineMarketInsightsViewModel = viewModel()

            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    InlineMarketInsightsUI(viewModel)
                }
            }
        }
        SimilarHomesViewModel::class -> {
            val viewModel: SimilarHomesViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                // Rental listings draw the for-sale variant inside a separator. Other listings
                // draw SimilarHomesUI with no separator around it.
                if (viewModel.isRentalListing()) {
                    SectionWithSeparator {
                        SimilarHomesForSaleUI(viewModel)
                    }
                } else {
                    SimilarHomesUI(viewModel)
                }
            }
        }
        RecommendedHomesViewModel::class -> {
            val viewModel: RecommendedHomesViewModel = viewModel()
            // Drawn without SectionWithSeparator, so no separator precedes recommended homes.
            if (viewModel.item !is EmptySection) {
                RecommendedHomesUI(viewModel)
            }
        }
        KeyDetailsItemViewModel::class -> {
            val viewModel: KeyDetailsItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    KeyDetailsSectionUI(viewModel = viewModel)
                }
            }
        }
        CommentsItemViewModel::class -> {
            val viewModel: CommentsItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    CommentsUI(viewModel = viewModel)
                }
            }
        }
        // This section has no emptiness check. Its separator and UI are drawn whenever the class
        // is listed.
        CentauriAskAQuestionInlineViewModel::class -> {
            val viewModel: CentauriAskAQuestionInlineViewModel = viewModel()
            SectionWithSeparator {
                CentauriAskAQuestionInlineUI(viewModel = viewModel)
            }
        }
        ShadowmapViewModel::class -> {
            val viewModel: ShadowmapViewModel = viewModel()
            // Shadowmap gates on hasValidData() instead of EmptySection. ShadowmapUI receives no
            // view model here.
            if (viewModel.item.hasValidData()) {
                SectionWithSeparator {
                    ShadowmapUI()
                }
            }
        }
        else -> {
        }
    }
}
