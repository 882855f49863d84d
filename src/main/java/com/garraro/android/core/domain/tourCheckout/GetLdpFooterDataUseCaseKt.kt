package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.homes.IHome

/**
 * Determines whether the mortgage CTA footer should be shown.
 *
 * The mortgage CTA is only shown for:
 * - Homes outside Canada
 * - When the purchase flow CTA is eligible
 * - When the existing footer is a tour-related CTA (PartnerTourCheckout, BrokerageTourCheckout,
 *   BuilderTourCheckout or BrokerageAddHomeToExistingTour)
 */
internal fun LdpFooterData.shouldShowMortgageFooter(
    home: IHome,
    canShowPurchaseFlowCtaUseCase: CanShowPurchaseFlowCtaUseCase
): Boolean {
    // The country check comes first, so the purchase-flow use case is not called for Canadian
    // homes.
    return home.countryCode != CountryCode.CANADA &&
        canShowPurchaseFlowCtaUseCase(home) &&
        (
            (this is LdpFooterData.ShowPrimaryButton && this.isTourFooter()) ||
                (this is LdpFooterData.ShowPrimaryAndSmallButton && this.isTourFooter())
            )
}

/**
 * Returns true if this footer is a tour-related CTA that should have
 * the mortgage CTA added (PartnerTourCheckout, BrokerageTourCheckout,
 * BuilderTourCheckout or BrokerageAddHomeToExistingTour).
 */
private fun LdpFooterData.ShowPrimaryButton.isTourFooter(): Boolean {
    return primaryButtonFlow is ButtonFlow.PartnerTourCheckout ||
        primaryButtonFlow is ButtonFlow.BrokerageTourCheckout ||
        primaryButtonFlow is ButtonFlow.BuilderTourCheckout ||
        primaryButtonFlow is ButtonFlow.BrokerageAddHomeToExistingTour
}

/**
 * Returns true if this footer is a tour-related CTA that should have
 * the mortgage CTA added (PartnerTourCheckout, BrokerageTourCheckout,
 * BuilderTourCheckout or BrokerageAddHomeToExistingTour).
 */
private fun LdpFooterData.ShowPrimaryAndSmallButton.isTourFooter(): Boolean {
    return primaryButtonFlow is ButtonFlow.PartnerTourCheckout ||
        primaryButtonFlow is ButtonFlow.BrokerageTourCheckout ||
        primaryButtonFlow is ButtonFlow.BuilderTourCheckout ||
        primaryButtonFlow is ButtonFlow.BrokerageAddHomeToExistingTour
}

/**
 * Adds a mortgage CTA to the given footer data if applicable.
 *
 * For ShowPrimaryButton and ShowPrimaryAndSmallButton: Converts to ShowPrimaryAndSecondaryButton
 * with the mortgage CTA as the secondary button.
 * Any other footer is returned unchanged.
 */
internal fun LdpFooterData.getMortgageFooter(preQualifiedButtonRes: Int): LdpFooterData {
    return when (this) {
        is LdpFooterData.ShowPrimaryButton -> {
            // Only the title, flow and rounded flag are copied; the subtitle text is not carried
            // over.
            LdpFooterData.ShowPrimaryAndSecondaryButton(
                primaryButtonTitleStringRes = primaryButtonTitleStringRes,
                primaryButtonFlow = primaryButtonFlow,
                secondaryTitleStringRes = preQualifiedButtonRes,
                showRoundedButton = showRoundedButton,
            )
        }

        is LdpFooterData.ShowPrimaryAndSmallButton -> {
            // The small button is dropped; only the primary title, flow and rounded flag carry
            // over, with the mortgage copy taking the secondary slot.
            LdpFooterData.ShowPrimaryAndSecondaryButton(
                primaryButtonTitleStringRes = primaryButtonTitleStringRes,
                primaryButtonFlow = primaryButtonFlow,
                secondaryTitleStringRes = preQualifiedButtonRes,
                showRoundedButton = showRoundedButton,
            )
        }

        else -> {
            this
        }
    }
}
