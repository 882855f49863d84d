/*
 * Exposes the form's close handling as a no-argument function that forwards each call to
 * onCloseTapped.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

internal class FormCloseAction(
    private val interactions: FormViewInteractions,
) : () -> Unit {
    override fun invoke() = interactions.onCloseTapped()
}
