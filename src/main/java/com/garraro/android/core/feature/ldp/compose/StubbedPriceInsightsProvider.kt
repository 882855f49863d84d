/*
 * Produces fixed sample price insights on each call, visible only inside this file.
 */
package com.garraro.android.core.feature.ldp.compose

import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.uikit.common.UiText

private object StubbedPriceInsightsProvider : () -> PriceInsights {
    /**
     * The per-square-foot price appears twice, with and without its unit label, both wrapped as
     * UiText dynamic strings.
     */
    override fun invoke(): PriceInsights = PriceInsights(
        price = "$1,045,000",
        estimate = "$5,747",
        redfinEstimate = "$1,058,666",
        priceSqftFormatted = UiText.DynamicString("$658 / Sq. Ft."),
        priceSqftUnformatted = UiText.DynamicString("$658")
    )
}
