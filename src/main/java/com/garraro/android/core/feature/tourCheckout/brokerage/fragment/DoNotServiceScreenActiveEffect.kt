package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches the `onDoNotServiceScreenActive` event to the [BtcContract.ViewContract]
 * on composition entry.
 *
 * @param viewContract Flow view contract forwarded to by this effect.
 */
public class DoNotServiceScreenActiveEffect(private val viewContract: BtcContract.ViewContract) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Matches LaunchedEffect's block type, so an instance can be passed directly as the effect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewContract.onDoNotServiceScreenActive()
    }
}
