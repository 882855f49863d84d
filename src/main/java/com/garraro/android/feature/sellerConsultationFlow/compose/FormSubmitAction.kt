/*
 * Packages form submission as a no-argument function; each call forwards to the handler's
 * submitForm.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

internal class FormSubmitAction(
    private val interactions: FormViewInteractions,
) : () -> Unit {
    override fun invoke() = interactions.submitForm()
}
