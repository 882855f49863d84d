/*
 * Effect block for LaunchedEffect that reports to the view contract that the create-tour screen is
 * now active.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import kotlinx.coroutines.CoroutineScope

class BtcNavHostFlowCreateTourEffect(private val viewContract: BtcContract.ViewContract) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewContract.onCreateTourScreenActive()
    }
}
