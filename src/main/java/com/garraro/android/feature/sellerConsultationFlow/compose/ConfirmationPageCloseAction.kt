/*
 * Turns the confirmation screen's close handling into a plain no-argument function that forwards
 * each call to onCloseTapped.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.ConfirmationViewInteractions

internal class ConfirmationPageCloseAction(
    private val interactions: ConfirmationViewInteractions,
) : () -> Unit {
    override fun invoke() = interactions.onCloseTapped()
}
