/*
 * Renders the brokerage disclosure screen with fixed sample state and a handler whose callbacks
 * all do nothing, so the layout can be viewed without a live model behind it.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList

@Composable
private fun BrokerageDisclosureScreenPreview() {
    // One IDLE status feeds both the PDF viewer state and the screen state, so both parts show the
    // same phase.
    val resourceState = BrokerageDisclosureModel.Status.IDLE
    BrokerageDisclosureScreen(
        state = BrokerageDisclosureModel.State(
            pdfState = BrokerageDisclosureModel.PdfViewerState(
                status = resourceState,
                pages = emptyList(),
                currentPage = 0,
                pageTrack = "1/2",
            ),
            stateName = "California",
            status = resourceState,
            ctaEnabled = true,
        ),
        uiHandler = object : BrokerageDisclosureModel.UiHandler {
            // Empty overrides keep every tap inert in the preview.
            override fun onFormClick() {}
            override fun onCloseClick() {}
            override fun onIAcknowledgeClick() {}
            override fun onErrorDismiss() {}
            override fun onPdfRetryClick() {}
            override fun onPdfErrorDismiss() {}
            override fun onPrevPageClick() {}
            override fun onNextPageClick() {}
        },
    )
}
