/*
 * Handles a failed rental save-search step by hiding the progress dialog and still passing the
 * original parameters to the ready callback, so the flow continues as if saving had ended
 * normally.
 */
package com.garraro.android.domain.search

import com.garraro.android.domain.search.HomeSearchRequestManager.ProgressDialogState
import com.garraro.android.model.searchparams.RentalSearchParameters

private class RentalSaveSearchErrorHandler(
    private val progressDialogStateChanged: (ProgressDialogState) -> Unit,
    private val onSearchParametersReady: (RentalSearchParameters) -> Unit,
    private val rentalSearchParameters: RentalSearchParameters
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        progressDialogStateChanged.invoke(ProgressDialogState.Hide)
        // The throwable itself is not used, and the parameters are passed on unchanged.
        onSearchParametersReady.invoke(rentalSearchParameters)
    }
}
