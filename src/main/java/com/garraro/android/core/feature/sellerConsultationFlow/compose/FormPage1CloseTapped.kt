/*
 * Wraps the close action as a no-argument function object that forwards each call to
 * interactions.onCloseTapped.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

private class FormPage1CloseTapped(private val interactions: FormViewInteractions): () -> Unit {
    override fun invoke() {
        interactions.onCloseTapped()
    }
}
