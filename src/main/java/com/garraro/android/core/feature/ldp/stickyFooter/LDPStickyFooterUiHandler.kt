/*
 * Declares the callbacks that the footer buttons call: primary and secondary clicks, each given a
 * flow and a hosting page, plus an impression callback.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import com.garraro.android.core.domain.tourCheckout.ButtonFlow
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage

interface LDPStickyFooterUiHandler {
    /**
     * The default hosting page applies when a caller leaves the argument out. Overriding
     * implementations cannot declare a default of their own.
     */
    fun onPrimaryClick(
        flow: ButtonFlow,
        hostingPage: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE
    )

    fun onSecondaryClick(
        flow: ButtonFlow,
        hostingPage: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE
    )

    fun onImpression()
}
