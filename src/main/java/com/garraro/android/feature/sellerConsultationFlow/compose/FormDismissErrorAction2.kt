/*
 * A no-argument callback that calls onDismissError on the stored form interaction handler each
 * time it runs.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.FormViewInteractions

internal class FormDismissErrorAction2(
    private val interactions: FormViewInteractions,
) : () -> Unit {
    override fun invoke() = interactions.onDismissError()
}
