/*
 * Adds primary and secondary impression callbacks to the footer click handler contract.
 */
package com.garraro.android.feature.ldp.builderFooter.viewModels

import com.garraro.android.feature.ldp.footer.viewModels.LdpFooterUiHandler

interface LdpBuilderFooterUiHandler : LdpFooterUiHandler {
    fun onPrimaryImpression()
    fun onSecondaryImpression()
}
