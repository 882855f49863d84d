/*
 * Adds a tour-request submission step to the shared pick-video-app flow handler contract.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp

import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel

interface PtcPickVideoAppFlowHandler : TcPickVideoAppModel.FlowHandler {
    fun submitTourRequest()
}
