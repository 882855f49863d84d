/*
 * Reports the matching route screen as active through the UI handler; being suspend, it needs a
 * coroutine such as LaunchedEffect.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

internal suspend fun openToRedfinQuestionEffect(uiHandler: BtcFragmentModel.UiHandler) =
    uiHandler.onScreenActive(BtcRouteScreen.OpenToRedfinQuestion)
