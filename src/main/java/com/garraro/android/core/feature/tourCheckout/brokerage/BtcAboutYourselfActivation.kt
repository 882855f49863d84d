/*
 * Marks the About Yourself route as the active screen by reporting it to the shared UI handler
 * whenever activate is called.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

internal class BtcAboutYourselfActivation(
    private val uiHandler: BtcFragmentModel.UiHandler
) {

    suspend fun activate() {
        uiHandler.onScreenActive(BtcRouteScreen.AboutYourself)
    }
}
