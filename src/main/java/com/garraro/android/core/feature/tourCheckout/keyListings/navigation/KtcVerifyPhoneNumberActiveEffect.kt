/*
 * Builds a suspend block, shaped like a LaunchedEffect body, that tells the frame handler the
 * verify phone number step is active.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcFrameUiHandler
import kotlinx.coroutines.CoroutineScope

internal fun verifyPhoneNumberActiveEffect(
    frameUiHandler: KtcFrameUiHandler,
): suspend CoroutineScope.() -> Unit = {
    frameUiHandler.onVerifyPhoneNumberScreenActive()
}
