/*
 * Packages error dismissal as a no-argument function; each call forwards to the form handler's
 * onDismissError.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

internal class FormDismissErrorAction(
    private val interactions: FormViewInteractions,
) : () -> Unit {
    override fun invoke() = interactions.onDismissError()
}
