/*
 * Decides whether an off-market home's details page shows a monthly estimate banner, and builds
 * its text. invoke checks the page type first, then the two experiment variants, then for a
 * positive repository estimate. It returns Hide at the first failed check, and otherwise returns
 * Show with the formatted amount and a label chosen by variant.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.CostOfHomeOwnershipRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.MortgageCalculatorUtil
import javax.inject.Inject
import redfin.search.protos.DetailsPageType

/**
 * Manages the state of the refi CTA experiment on the details page.
 * Encapsulates Bouncer logic and formats the estimate for display.
 */
class GetRefiEstimateUseCase @Inject constructor(
    private val repository: CostOfHomeOwnershipRepository,
    private val bouncer: Bouncer,
    private val loginManager: LoginManager,
    private val resources: RefiEstimateResources,
) {
    sealed class RefiEstimateResult {
        data class Show(
            val formattedEstimate: String,
            val ctaText: RefiEstimateCtaText
        ) : RefiEstimateResult()
        object Hide : RefiEstimateResult()
    }

    enum class RefiEstimateCtaText {
        SEE_MY_RATE,    // Variant_1
        VIEW_MY_RATE,   // Variant_2
    }

    suspend operator fun invoke(home: IHome): RefiEstimateResult {
        val dpType = AnalyticsDetailsPageType
            .getPageTypeForHome(home, Login.getAccessLevel(loginManager.currentLogin))
            .detailsPageType

        // Every page type except off-market hides here, before any experiment lookup.
        if (dpType != DetailsPageType.OFF_MARKET_DP) return RefiEstimateResult.Hide

        val isVariant1 = bouncer.isOnAndOfVariant(
            Feature.ANDROID_REFI_CTA_ADDRESS_BANNER_Q1_26,
            "Variant_1"
        )
        val isVariant2 = bouncer.isOnAndOfVariant(
            Feature.ANDROID_REFI_CTA_ADDRESS_BANNER_Q1_26,
            "Variant_2"
        )

        if (!isVariant1 && !isVariant2) return RefiEstimateResult.Hide

        // A missing estimate and a zero or negative one both hide the banner.
        val rawEstimate = repository.getTotalMonthlyEstimate(home.propertyId) ?: return RefiEstimateResult.Hide
        if (rawEstimate <= 0.0) return RefiEstimateResult.Hide

        // toLong truncates the fraction, so 1234.99 is formatted from 1234 before the monthly
        // suffix is appended.
        val priceObj = MortgageCalculatorUtil.priceFormatter.format(rawEstimate.toLong())
        val formatted = "${priceObj}${resources.monthlySuffix}"

        // If both variant checks pass, Variant_1's label wins.
        val ctaText = if (isVariant1) {
            RefiEstimateCtaText.SEE_MY_RATE
        } else {
            RefiEstimateCtaText.VIEW_MY_RATE
        }

        return RefiEstimateResult.Show(
            formattedEstimate = formatted,
            ctaText = ctaText
        )
    }
}
