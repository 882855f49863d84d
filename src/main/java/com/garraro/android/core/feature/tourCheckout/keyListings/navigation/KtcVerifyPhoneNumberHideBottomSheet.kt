/*
 * Wraps the handler's hide-bottom-sheet call in a function object, so it can be passed wherever a
 * no-argument callback is expected.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcFrameUiHandler

internal class KtcVerifyPhoneNumberHideBottomSheet(
    private val frameUiHandler: KtcFrameUiHandler,
) : () -> Unit {
    override fun invoke() {
        frameUiHandler.onHideBottomSheet()
    }
}
