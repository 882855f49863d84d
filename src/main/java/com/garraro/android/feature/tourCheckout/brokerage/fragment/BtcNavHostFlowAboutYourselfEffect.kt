/*
 * Effect block for LaunchedEffect that, once launched, tells the view contract the about-yourself
 * screen has become active.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import kotlinx.coroutines.CoroutineScope

class BtcNavHostFlowAboutYourselfEffect(private val viewContract: BtcContract.ViewContract) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewContract.onAboutYourselfScreenActive()
    }
}
