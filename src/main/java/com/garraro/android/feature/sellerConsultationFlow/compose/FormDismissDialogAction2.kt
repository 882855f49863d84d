/*
 * Forwards each invocation to the form handler's onDismissDialog, giving callers a dialog-dismiss
 * callback with no arguments.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

internal class FormDismissDialogAction2(
    private val interactions: FormViewInteractions,
) : () -> Unit {
    override fun invoke() = interactions.onDismissDialog()
}
