/*
 * Chooses the listing-page footer for a home by first classifying the listing. Brokerage, partner,
 * builder and off-market or sold listings go to their own use cases, early-access and Centauri
 * buttons are built inline, and anything else falls back to a pre-approval secondary button or no
 * footer. Unless the experiment flag is on, the result is then passed through
 * shouldShowMortgageFooter and getMortgageFooter. Those widen qualifying tour footers with a
 * mortgage button. The companion holds a helper that picks the title for active-listing buttons.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.bouncers.GetMortgageFooterCtaCopyUseCase
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase
import com.garraro.android.domain.model.tours.DatePickerData

import javax.inject.Inject

class GetLdpFooterDataUseCase @Inject constructor(
    private val getListingsTypeForHomeUseCase: GetListingsTypeForHomeUseCase,
    private val getLdpFooterDataForBrokerageListingUseCase: GetLdpFooterDataForBrokerageListingUseCase,
    private val getLdpFooterDataForPartnerListingUseCase: GetLdpFooterDataForPartnerListingUseCase,
    private val getLdpFooterDataForBuilderListingUseCase: GetLdpFooterDataForBuilderListingUseCase,
    private val getLdpFooterDataForSellerConsultationUseCase: GetLdpFooterDataForSellerConsultationUseCase,
    private val isEligibleForGetPreApprovedCtaUseCase: IsEligibleForGetPreApprovedCtaUseCase,
    private val canShowPurchaseFlowCtaUseCase: CanShowPurchaseFlowCtaUseCase,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase,
    private val bouncer: Bouncer,
    private val getMortgageFooterCtaCopyUseCase: GetMortgageFooterCtaCopyUseCase,
    private val loginManager: LoginManager,
) {

    suspend operator fun invoke(
        home: IHome,
        mainHouseInfo: MainHouseInfo,
        datePickerData: DatePickerData,
        customerTouringQualifications: CustomerTouringQualificationsResult,
        askAnAgentResult: AskAnAgentResult,
    ): LdpFooterData {
        // Fetched once up front because the same copy serves both the fallback secondary button
        // and the appended mortgage button.
        val mortgageCtaRes = getMortgageFooterCtaCopyUseCase.invoke()
        val listingsType = getListingsTypeForHomeUseCase(home, askAnAgentResult)

        val footerData = when (listingsType) {
            ListingType.EARLY_ACCESS -> {
                // A logged-in user who already has a pending or assigned agent sees no footer, and
                // anyone else gets a contact-agent button.
                if (loginManager.isLoggedIn() && askAnAgentResult.isPendingOrAssignedAgent) {
                    LdpFooterData.Hide
                } else {
                    // A missing listing id is passed on as 0, so the button is still built; the
                    // Centauri branch below does the same with its coming-soon flow.
                    LdpFooterData.ShowPrimaryButton(
                        primaryButtonTitleStringRes = R.string.ldp_centauri_contact_agent,
                        primaryButtonFlow = ButtonFlow.EarlyAccess(home.listingId ?: 0),
                        showRoundedButton = shouldShowRoundedButtonsOnLdpUseCase(home)
                    )
                }
            }

            ListingType.CENTAURI -> {
                LdpFooterData.ShowPrimaryButton(
                    primaryButtonTitleStringRes = R.string.ldp_centauri_contact_agent,
                    primaryButtonFlow = ButtonFlow.CentauriComingSoon(home.listingId ?: 0),
                    showRoundedButton = shouldShowRoundedButtonsOnLdpUseCase(home)
                )
            }

            ListingType.BROKERAGE -> {
                getLdpFooterDataForBrokerageListingUseCase(
                    home = home,
                    datePickerData = datePickerData,
                    customerTouringQualifications = customerTouringQualifications,
                    askAnAgentResult = askAnAgentResult,
                    mainHouseInfo = mainHouseInfo
                )
            }

            ListingType.PARTNER -> {
                getLdpFooterDataForPartnerListingUseCase(
                    home = home,
                    datePickerData = datePickerData,
                    askAnAgentResult = askAnAgentResult,
                    mainHouseInfo = mainHouseInfo,
                    customerTouringQualifications = customerTouringQualifications,
                    listingType = listingsType
                )
            }

            ListingType.BUILDER -> getLdpFooterDataForBuilderListingUseCase(home)

            ListingType.OFF_MARKET, ListingType.RECENTLY_SOLD -> getLdpFooterDataForSellerConsultationUseCase(
                askAnAgentResult = askAnAgentResult,
                home = home,
                listingType = listingsType,
            )

            else -> {
                // Remaining listing types get only the mortgage copy as a secondary button, and
                // only if the home and touring qualifications allow pre-approval; otherwise the
                // footer is hidden.
                if (isEligibleForGetPreApprovedCtaUseCase(
                        home,
                        customerTouringQualifications
                    )
                ) {
                    LdpFooterData.ShowSecondaryButton(
                        buttonTitleStringRes = mortgageCtaRes,
                        showRoundedButton = shouldShowRoundedButtonsOnLdpUseCase(home),
                    )
                } else {
                    LdpFooterData.Hide
                }
            }
        }

        // When this check is true, the footer chosen above is returned as is and no mortgage
        // button is appended.
        val isGetPreQualifiedExperimentEnabled =
            bouncer.isOnAndOfVariant(Feature.ANDROID_LDP_FOOTER_REMOVE_MORTGAGE_CTA_Q1_26)

        if (isGetPreQualifiedExperimentEnabled) return footerData

        // A footer qualifies only for non-Canadian homes where the purchase flow CTA is allowed,
        // and only if it is a ShowPrimaryButton or ShowPrimaryAndSmallButton whose flow is a tour
        // checkout or add-to-tour. For example, a brokerage tour-checkout footer becomes
        // ShowPrimaryAndSecondaryButton, keeping its title, flow and rounding, with the mortgage
        // copy as the secondary title.
        return if (footerData.shouldShowMortgageFooter(home, canShowPurchaseFlowCtaUseCase)) {
            footerData.getMortgageFooter(mortgageCtaRes)
        } else {
            footerData
        }
    }

    companion object {
        /**
         * Returns the add-to-tour title when the date picker already holds existing tours,
         * otherwise the schedule-tour copy from the given use case; for example, one existing tour
         * yields ldp_footer_add_to_tour.
         */
        fun getButtonTitleForActiveListings(
            datePickerData: DatePickerData,
            getScheduleTourCtaCopyUseCase: GetScheduleTourCtaCopyUseCase,
        ): Int {
            return if (datePickerData.existingTours.isNotEmpty()) {
                R.string.ldp_footer_add_to_tour
            } else {
                getScheduleTourCtaCopyUseCase()
            }
        }
    }
}
