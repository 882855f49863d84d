/*
 * Sends OnDoNotServiceScreenActive to the flow's UI handler when run as a suspend effect, without
 * using the coroutine scope it receives.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import kotlinx.coroutines.CoroutineScope

internal class DoNotServiceScreenActiveEffect(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        uiHandler.handleEvent(
            BtcfContract.Event.OnDoNotServiceScreenActive
        )
    }
}
