/*
 * Wraps the create-tour screen's activation call as a suspend function of a coroutine scope,
 * matching the shape of an effect block.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.compose.runtime.Stable
import kotlinx.coroutines.CoroutineScope

@Stable
internal class BtcCreateTourActiveEffect(
    private val viewContract: BtcContract.ViewContract,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewContract.onCreateTourScreenActive()
    }
}
