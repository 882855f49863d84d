/*
 * Implements the suspend block type that LaunchedEffect accepts. When launched, it sends
 * OnPickDateTimeScreenActive once and then completes, so the effect does no ongoing work.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import kotlinx.coroutines.CoroutineScope

internal class PickDateTimeScreenActiveEffect(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uiHandler.handleEvent(BtcfContract.Event.OnPickDateTimeScreenActive)
    }
}
