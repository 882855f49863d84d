package com.garraro.android.core.feature.tourCheckout.base.arch

/**
 * Base of every tour checkout screen's FlowHandler: a screen hands its result to the flow, which
 * picks the next screen. Screens with nothing to report call it without data.
 */
interface TcNavigationHandler {
    fun navigateToNextScreen(data: TcNavigationData? = null)
}
