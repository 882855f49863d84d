/*
 * Builds the listing-page footer for seller consultation as a single primary button. Its title and
 * flow depend on the agent type in the ask-an-agent result, its subtitle comes from the CTA
 * resources, and rounding is decided per home.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.R
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.feature.ldp.uimodels.LdpTourCtaResources
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome

import javax.inject.Inject

class GetLdpFooterDataForSellerConsultationUseCase @Inject constructor(
    private val ldpTourCtaResources: LdpTourCtaResources,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase
) {
    operator fun invoke(
        askAnAgentResult: AskAnAgentResult,
        home: IHome,
        listingType: ListingType
    ): LdpFooterData {
        // A null agent makes both flags false, so that case gets the consultation title and the
        // brokerage flow.
        val isRedfin = askAnAgentResult.agent?.agentType == AgentType.REDFIN
        val isConnect = askAnAgentResult.agent?.agentType == AgentType.CONNECT
        val buttonTitleRes = if (isRedfin) {
            R.string.seller_footer_button_title
        } else {
            R.string.ldp_footer_request_consultation_secondary
        }
        // Only CONNECT agents go to the partner flow, which carries the home; REDFIN and every
        // other type use the brokerage flow.
        val flow = if (isConnect) {
            ButtonFlow.PartnerSellerConsultation(home)
        } else {
            ButtonFlow.BrokerageSellerConsultation
        }
        return LdpFooterData.ShowPrimaryButton(
            primaryButtonTitleStringRes = buttonTitleRes,
            primaryButtonFlow = flow,
            primaryButtonSubtitleString = ldpTourCtaResources.sellerConsultationSubtitle,
            showRoundedButton = shouldShowRoundedButtonsOnLdpUseCase(home)
        )
    }
}
