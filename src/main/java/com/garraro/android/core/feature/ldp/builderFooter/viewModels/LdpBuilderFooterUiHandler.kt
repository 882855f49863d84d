package com.garraro.android.core.feature.ldp.builderFooter.viewModels

import com.garraro.android.core.feature.ldp.footer.viewModels.LdpFooterUiHandler

/**
 * Adds impression callbacks for both CTAs to the click callbacks inherited from
 * LdpFooterUiHandler.
 */
interface LdpBuilderFooterUiHandler : LdpFooterUiHandler {
    /**
     * Called when an impression fires for the primary footer CTA
     */
    fun onPrimaryImpression()

    /**
     * Called when an impression fires for the secondary footer CTA
     */
    fun onSecondaryImpression()
}
