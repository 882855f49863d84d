/*
 * When saving a brokerage search fails, it hides the progress dialog and still sends the unchanged
 * parameters to the callback, so the flow goes on; the Throwable itself is not used.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters

internal class BrokerageSaveSearchErrorHandler(
    private val progressDialogStateChanged: (HomeSearchRequestManager.ProgressDialogState) -> Unit,
    private val onSearchParametersReady: (BrokerageSearchParameters) -> Unit,
    private val brokerageSearchParameters: BrokerageSearchParameters
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        progressDialogStateChanged(HomeSearchRequestManager.ProgressDialogState.Hide)
        onSearchParametersReady(brokerageSearchParameters)
    }
}
