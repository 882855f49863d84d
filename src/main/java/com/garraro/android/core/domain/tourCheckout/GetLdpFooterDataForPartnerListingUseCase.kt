/*
 * Picks the listing details footer for a partner listing from the user's agent status, touring
 * eligibility and a feature flag. Users who have no pending or assigned agent and may tour get the
 * tour checkout button. If their buyside agent is of CONNECT type, they are instead handed to the
 * seller consultation use case. Everyone else sees either the mortgage pre-approval button or
 * nothing. Every result built here takes its rounded styling from one shared check.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.domain.tourCheckout.GetLdpFooterDataUseCase.Companion.getButtonTitleForActiveListings
import com.garraro.android.core.domain.tourCheckout.LdpFooterData.Hide
import com.garraro.android.core.domain.tourCheckout.LdpFooterData.ShowPrimaryAndSmallButton
import com.garraro.android.core.domain.tourCheckout.LdpFooterData.ShowPrimaryButton
import com.garraro.android.core.domain.tourCheckout.LdpFooterData.ShowSecondaryButton
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.bouncers.GetMortgageFooterCtaCopyUseCase
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.uikit.R
import javax.inject.Inject

class GetLdpFooterDataForPartnerListingUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val userHasPartnerAgentUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
    private val getLdpFooterDataForSellerConsultationUseCase: GetLdpFooterDataForSellerConsultationUseCase,
    private val getScheduleTourCtaCopyUseCase: GetScheduleTourCtaCopyUseCase,
    private val isEligibleForGetPreApprovedCTAUseCase: IsEligibleForGetPreApprovedCtaUseCase,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase,
    private val bouncer: Bouncer,
    private val getFormattedNextTourTime: GetFormattedNextTourTime,
    private val getMortgageFooterCtaCopyUseCase: GetMortgageFooterCtaCopyUseCase
) {
    operator fun invoke(
        home: IHome,
        datePickerData: DatePickerData,
        askAnAgentResult: AskAnAgentResult,
        mainHouseInfo: MainHouseInfo,
        customerTouringQualifications: CustomerTouringQualificationsResult,
        listingType: ListingType
    ): LdpFooterData {
        // Agent status from askAnAgentResult counts only for a logged-in user, so a logged-out
        // user with that flag is treated as having no agent.
        val hasPendingOrConfirmedAgent = askAnAgentResult.isPendingOrAssignedAgent && loginManager.isLoggedIn()
        val roundedButtons = shouldShowRoundedButtonsOnLdpUseCase(home)
        // All three must hold for the touring path: no agent from askAnAgentResult, not blocked
        // from touring, and no partner agent or pending request from the separate use case.
        if (!hasPendingOrConfirmedAgent && !customerTouringQualifications.shouldBlockFromTouring && !userHasPartnerAgentUseCase()) {
            if (loginManager.currentLogin?.customerAgentsAndStatuses?.buysideAgent?.agentType == AgentType.CONNECT) {
                // This early return skips the rounded-button value computed above, because the
                // delegated use case builds its own result.
                return getLdpFooterDataForSellerConsultationUseCase(askAnAgentResult, home, listingType)
            }
            // The ask-question flow carries whether the property is premier and the agent result.
            // It is used only as the small button below.
            val primaryFlow = ButtonFlow.AskQuestion(mainHouseInfo.propertyIsPremier, askAnAgentResult)
            // Formatted from the first available tour slot in its zone. It is passed as a subtitle
            // only in the flag branch below, and the two-button result has no subtitle.
            val priceText = getFormattedNextTourTime(
                firstAvailableTourInstant = datePickerData.getFirstAvailableTourTime()?.date,
                zoneId = datePickerData.zoneId
            )

            // With this flag variant on, the ask-question small button is dropped and a single
            // tour button with the time subtitle is shown.
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_LDP_FOOTER_REMOVE_MORTGAGE_CTA_Q1_26)) {
                return ShowPrimaryButton(
                    primaryButtonTitleStringRes = getButtonTitleForActiveListings(datePickerData, getScheduleTourCtaCopyUseCase),
                    primaryButtonFlow = ButtonFlow.PartnerTourCheckout,
                    primaryButtonSubtitleString = priceText,
                    showRoundedButton = roundedButtons
                )
            }

            return ShowPrimaryAndSmallButton(
                primaryButtonTitleStringRes = getButtonTitleForActiveListings(datePickerData, getScheduleTourCtaCopyUseCase),
                primaryButtonFlow = ButtonFlow.PartnerTourCheckout,
                smallButtonDrawable = R.drawable.bp_ask_question,
                smallButtonContentDescription = com.garraro.android.core.R.string.ldp_builder_tour_footer_aaq_icon_content_desc,
                smallButtonFlow = primaryFlow,
                showRoundedButton = roundedButtons
            )
        }

        // Reached when the user has an agent, is blocked from touring or has a partner agent. Hide
        // needs both ineligibility and no agent, so a logged-in user with a pending or assigned
        // agent always gets the mortgage button.
        if (!isEligibleForGetPreApprovedCTAUseCase(home, customerTouringQualifications) && !hasPendingOrConfirmedAgent) {
            return Hide
        }

        // The title comes from the mortgage copy use case rather than from a fixed string
        // resource.
        return ShowSecondaryButton(
            buttonTitleStringRes = getMortgageFooterCtaCopyUseCase(),
            showRoundedButton = roundedButtons
        )
    }
}
