/*
 * Adapts the sign-in tap into a plain () -> Unit callback whose every invoke forwards to
 * interactions.onSignInTapped.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

private class FormPage2Section3SignInTapped(private val interactions: FormViewInteractions): () -> Unit {
    override fun invoke() {
        interactions.onSignInTapped()
    }
}
