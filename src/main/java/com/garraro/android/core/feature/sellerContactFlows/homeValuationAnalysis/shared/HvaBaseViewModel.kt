/*
 * Contract that requires an implementer to expose a SharedFlow of HvaEvent values for collectors
 * to observe.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared

import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent

import kotlinx.coroutines.flow.SharedFlow

interface HvaBaseViewModel {
    val hvaEvent: SharedFlow<HvaEvent>
}
