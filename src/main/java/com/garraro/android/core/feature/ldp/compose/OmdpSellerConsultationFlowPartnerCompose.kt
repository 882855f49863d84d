/*
 * Puts OmdpSellerConsultationFlowPartnerUI, driven by the given view model, into an existing
 * ComposeView.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView

import com.garraro.android.core.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewModel

object OmdpSellerConsultationFlowPartnerCompose {
 @JvmStatic
    fun setContent(
        view: ComposeView,
        viewModel: OmdpSellerConsultationFlowPartnerViewModel
    ) {
        view.apply {
            setContent {
                OmdpSellerConsultationFlowPartnerUI(viewModel = viewModel)
            }
        }
    }
}
