/*
 * Picks the footer buttons that the listing detail page shows for a brokerage listing and returns
 * them as one LdpFooterData variant. invoke first computes its flags, then checks the cases in a
 * fixed priority. Pre-approval eligibility comes first, then an ask-a-question button for
 * pre-on-market listings, then a tour button when touring is allowed, and last a mortgage
 * secondary button or a hidden footer. The injected formatting and tour-filtering use cases supply
 * the tour subtitle and flow. A feature flag decides whether a small ask-a-question icon sits
 * beside the tour button.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.R
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.ldp.uimodels.LdpTourCtaResources
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.model.tours.PreliminaryHomeTourStatus
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.bouncers.GetMortgageFooterCtaCopyUseCase
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase
import com.garraro.android.domain.model.tours.DatePickerData
import javax.inject.Inject

class GetLdpFooterDataForBrokerageListingUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val getScheduleTourCtaCopyUseCase: GetScheduleTourCtaCopyUseCase,
    private val getExistingToursWithNumHomesLteThresholdUseCase: GetExistingToursWithNumHomesLteThresholdUseCase,
    private val ldpTourCtaResources: LdpTourCtaResources,
    private val isEligibleForGetPreApprovedCtaUseCase: IsEligibleForGetPreApprovedCtaUseCase,
    private val experimentTracker: ExperimentTracker,
    private val getFormattedNextTourTime: GetFormattedNextTourTime,
    private val getFormattedExistingTourTime: GetFormattedExistingTourTime,
    private val tourUseCase: TourUseCase,
    private val canShowPurchaseFlowCtaUseCase: CanShowPurchaseFlowCtaUseCase,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase,
    private val getMortgageFooterCtaCopyUseCase: GetMortgageFooterCtaCopyUseCase,
) {
    operator fun invoke(
        home: IHome,
        datePickerData: DatePickerData,
        customerTouringQualifications: CustomerTouringQualificationsResult,
        askAnAgentResult: AskAnAgentResult,
        mainHouseInfo: MainHouseInfo,
    ): LdpFooterData {
        // This flag is computed before any branch because only the tour branch reads it. A listing
        // that is already on an existing tour counts as blocked here, which sends it to the final
        // else branch.
        val isBlockedFromTouringListing = isBlockedFromTouringBrokerageListings(datePickerData, customerTouringQualifications)
        // A null listing compares unequal to PRE_ON_MARKET, so a home without a listing is treated
        // as not off market.
        val isOffMarket = home.listing?.searchStatus == SearchStatus.PRE_ON_MARKET
        val isListingUnderContract = datePickerData.isListingUnderContract
        val preliminaryHomeTourStatus = tourUseCase.getPreliminaryHomeTourStatus(home)
        val shouldShowRoundedButtonsOnLdp = shouldShowRoundedButtonsOnLdpUseCase(home)

        // Pre-approval eligibility is checked first, so it outranks every other footer, including
        // the ask-a-question and tour buttons.
        if (isEligibleForGetPreApprovedCtaUseCase(home, customerTouringQualifications)) {
            return LdpFooterData.ShowSecondaryButton(
                getMortgageFooterCtaCopyUseCase(),
                showRoundedButton = shouldShowRoundedButtonsOnLdp,
            )
        } else if (isOffMarket && askAnAgentResult.showAskAnAgent) {
            return LdpFooterData.ShowPrimaryButton(
                primaryButtonTitleStringRes = R.string.ldp_cta_aaq_title,
                primaryButtonFlow = ButtonFlow.AskQuestion(
                    isPremier = mainHouseInfo.propertyIsPremier,
                    askAnAgentResult = askAnAgentResult
                ),
                primaryButtonSubtitleString = ldpTourCtaResources.aaqSubtitle,
                showRoundedButton = shouldShowRoundedButtonsOnLdp,
            )
        } else {
            // A tour is offered only when all four conditions hold. Being blocked, a pending or
            // contingent status, being under contract or an inactive preliminary tour status each
            // falls through to the else branch. When the listing is null its searchStatus is null,
            // which is not in the list, so that condition still passes.
            if (!isBlockedFromTouringListing &&
                !(home.listing?.searchStatus in listOf(SearchStatus.PENDING, SearchStatus.CONTINGENT)) &&
                !isListingUnderContract &&
                preliminaryHomeTourStatus != PreliminaryHomeTourStatus.Inactive
            ) {
                val title: Int
                val buttonFlow: ButtonFlow
                val subtitle: String?
                if (!datePickerData.existingTours.isNullOrEmpty()) {
                    title = GetLdpFooterDataUseCase.getButtonTitleForActiveListings(datePickerData, getScheduleTourCtaCopyUseCase)
                    buttonFlow = ButtonFlow.BrokerageAddHomeToExistingTour(
                        existingTours = getExistingToursWithNumHomesLteThresholdUseCase(datePickerData.existingTours),
                        timeZoneId = datePickerData.zoneId,
                    )
                    // The subtitle is built from the same threshold-filtered tours that the flow
                    // receives, formatted in the listing's time zone.
                    subtitle = getFormattedExistingTourTime(
                        getExistingToursWithNumHomesLteThresholdUseCase(datePickerData.existingTours),
                        datePickerData.zoneId,
                    )
                } else {
                    title = GetLdpFooterDataUseCase.getButtonTitleForActiveListings(datePickerData, getScheduleTourCtaCopyUseCase)
                    buttonFlow = ButtonFlow.BrokerageTourCheckout
                    // When there is no first available tour time, the safe call passes a null date
                    // to the formatter.
                    subtitle = getFormattedNextTourTime(datePickerData.getFirstAvailableTourTime()?.date, datePickerData.zoneId)
                }
                // With the flag on for its variant, only the tour button shows. Otherwise a small
                // ask-a-question icon appears beside it, reusing the question flow of the
                // off-market branch.
                return if (bouncer.isOnAndOfVariant(Feature.ANDROID_LDP_FOOTER_REMOVE_MORTGAGE_CTA_Q1_26)) {
                    LdpFooterData.ShowPrimaryButton(title, buttonFlow, subtitle, shouldShowRoundedButtonsOnLdp)
                } else {
                    LdpFooterData.ShowPrimaryAndSmallButton(
                        primaryButtonTitleStringRes = title,
                        primaryButtonSubtitleString = subtitle,
                        primaryButtonFlow = buttonFlow,
                        smallButtonDrawable = com.garraro.android.uikit.R.drawable.bp_ask_question,
                        smallButtonContentDescription = R.string.ldp_builder_tour_footer_aaq_icon_content_desc,
                        smallButtonFlow = ButtonFlow.AskQuestion(
                            isPremier = mainHouseInfo.propertyIsPremier,
                            askAnAgentResult = askAnAgentResult
                        ),
                        showRoundedButton = shouldShowRoundedButtonsOnLdp,
                    )
                }
            } else {
                // This is reached only when no tour is offered. A listing already on an existing
                // tour gets the mortgage button rather than an empty footer, but only for
                // non-Canadian homes that pass the purchase-flow check.
                if (datePickerData.isListingOnExistingTour && canShowPrequalifiedForExistingTour(home)) {
                    return LdpFooterData.ShowSecondaryButton(
                        getMortgageFooterCtaCopyUseCase(),
                        showRoundedButton = shouldShowRoundedButtonsOnLdp,
                    )
                }
                return LdpFooterData.Hide
            }
        }
    }

    /**
     * Because && short-circuits, the purchase-flow use case is never called for Canadian homes.
     */
    private fun canShowPrequalifiedForExistingTour(home: IHome): Boolean {
        return home.countryCode != CountryCode.CANADA &&
            canShowPurchaseFlowCtaUseCase(home)
    }

    /**
     * Whether the customer is blocked from touring this brokerage listing
     */
    private fun isBlockedFromTouringBrokerageListings(
        datePickerData: DatePickerData,
        customerTouringQualifications: CustomerTouringQualificationsResult
    ): Boolean {
        // Any one of the three conditions is enough to block touring, and the short-circuit order
        // means the qualification result is read only when neither listing flag is set.
        return datePickerData.isListingOnExistingTour ||
            datePickerData.isListingRecentlyMarkedSold ||
            customerTouringQualifications.shouldBlockFromTouring
    }
}
