/*
 * Exposes the sign-in tap as a no-argument function forwarding each call to the form handler's
 * onSignInTapped.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

internal class FormSignInAction(
    private val interactions: FormViewInteractions,
) : () -> Unit {
    override fun invoke() = interactions.onSignInTapped()
}
