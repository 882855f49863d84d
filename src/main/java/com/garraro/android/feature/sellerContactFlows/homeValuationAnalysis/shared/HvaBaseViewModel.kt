/*
 * Defines the contract for view models that expose a stream of HvaEvent values to observers.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared

import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent
import kotlinx.coroutines.flow.SharedFlow

interface HvaBaseViewModel {
    val hvaEvent: SharedFlow<HvaEvent>
}
