/*
 * Adapts error dismissal into a plain () -> Unit callback whose every invoke forwards to
 * interactions.onDismissError.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

private class FormPage2Section1DismissError(private val interactions: FormViewInteractions): () -> Unit {
    override fun invoke() {
        interactions.onDismissError()
    }
}
