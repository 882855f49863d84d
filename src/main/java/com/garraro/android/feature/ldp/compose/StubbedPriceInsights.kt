/*
 * Lazily creates one PriceInsights whose four fields are fixed display-ready strings, reused after
 * first access.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.feature.ldp.uimodels.PriceInsights

val stubbedPriceInsights by lazy {
    PriceInsights(
        divergencePrice = "$1,045,000",
        bestDeltaPrice = "$5,747",
        zestimate = "$1,058,666",
        perSqft = "$658 / Sq. Ft."
    )
}
