/*
 * Supplies a handler whose three callbacks do nothing. It can be used wherever the footer needs a
 * handler but clicks and impressions should have no effect.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import com.garraro.android.core.domain.tourCheckout.ButtonFlow
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage

val trivialLDPStickyFooterUiHandler = object : LDPStickyFooterUiHandler {
    override fun onImpression() {
    }

    // This override takes the details-page default for hostingPage from the interface.
    override fun onPrimaryClick(
        flow: ButtonFlow,
        hostingPage: ButtonHostingPage
    ) {
    }

    override fun onSecondaryClick(
        flow: ButtonFlow,
        hostingPage: ButtonHostingPage
    ) {
    }
}
