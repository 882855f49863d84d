package com.garraro.android.core.feature.ldp.compose

import com.garraro.android.core.feature.ldp.uimodels.PriceInsights

private object StubbedPriceInsightsProvider : () -> PriceInsights {
    /**
     * Returns a new instance per call; every amount is preformatted display text.
     */
    override fun invoke(): PriceInsights = PriceInsights(
        listPrice = "$1,045,000",
        taxesMonthlyCost = "$5,747",
        redfinEstimate = "$1,058,666",
        listPricePerSqft = "$658 / Sq. Ft."
    )
}
