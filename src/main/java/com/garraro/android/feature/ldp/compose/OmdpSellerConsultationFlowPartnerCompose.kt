/*
 * Installs OmdpSellerConsultationFlowPartnerUI, bound to the given view model, as the content of a
 * ComposeView.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewModel

object OmdpSellerConsultationFlowPartnerCompose {

    /**
     * JvmStatic lets Java callers invoke setContent directly on the object, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun setContent(view: ComposeView, viewModel: OmdpSellerConsultationFlowPartnerViewModel) {
        view.setContent {
            OmdpSellerConsultationFlowPartnerUI(viewModel = viewModel)
        }
    }
}
