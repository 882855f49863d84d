/*
 * Binds the purchase executor to the shared confirmation view model and records one screen
 * impression each time an instance is created.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation

import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationViewModel

import javax.inject.Inject

class PurchaseConfirmationViewModel @Inject constructor(
    private val executor: PurchaseConfirmationExecutor,
) : ConfirmationViewModel(executor) {
    init {
        executor.onScreenImpression()
    }
}
