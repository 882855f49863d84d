/*
 * Packages dialog dismissal as a no-argument function; every invocation forwards to the form
 * handler's onDismissDialog.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

internal class FormDismissDialogAction(
    private val interactions: FormViewInteractions,
) : () -> Unit {
    override fun invoke() = interactions.onDismissDialog()
}
