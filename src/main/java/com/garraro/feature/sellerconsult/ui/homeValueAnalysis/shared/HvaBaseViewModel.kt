/*
 * Contract for view models that expose a shared stream of HvaEvent values to collectors.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared

import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaEvent
import kotlinx.coroutines.flow.SharedFlow

interface HvaBaseViewModel {
    val hvaEvent: SharedFlow<HvaEvent>
}
