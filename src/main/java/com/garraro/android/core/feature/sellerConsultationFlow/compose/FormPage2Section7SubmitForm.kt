/*
 * Wraps form submission as a no-argument function object that forwards each call to
 * interactions.submitForm.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

private class FormPage2Section7SubmitForm(private val interactions: FormViewInteractions): () -> Unit {
    override fun invoke() {
        interactions.submitForm()
    }
}
