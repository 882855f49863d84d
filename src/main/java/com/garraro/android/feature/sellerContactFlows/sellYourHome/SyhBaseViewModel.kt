/*
 * Defines the contract for view models that expose a stream of SyhEvent values.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome

import kotlinx.coroutines.flow.SharedFlow

interface SyhBaseViewModel {
    val event: SharedFlow<SyhEvent>
}
