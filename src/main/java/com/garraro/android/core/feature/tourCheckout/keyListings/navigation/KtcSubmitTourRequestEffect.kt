/*
 * Builds a suspend block for a LaunchedEffect that tells the frame handler the submit-tour-request
 * screen is active.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcFrameUiHandler

import kotlinx.coroutines.CoroutineScope

/**
 * The handler is called only when the block runs, not when it is built.
 */
internal fun submitTourRequestEffect(
    uiHandler: KtcFrameUiHandler,
): suspend CoroutineScope.() -> Unit = {
    uiHandler.onSubmitTourRequestScreenActive()
}
