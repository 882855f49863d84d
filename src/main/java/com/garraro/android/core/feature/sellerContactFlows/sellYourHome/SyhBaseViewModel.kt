/*
 * Gives a view model a SharedFlow of SyhEvent values for observers to collect.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome

import kotlinx.coroutines.flow.SharedFlow

interface SyhBaseViewModel {
    val event: SharedFlow<SyhEvent>
}
