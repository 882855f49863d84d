/*
 * Shows the PDF viewer in its ERROR status with no pages and the shared pdfUiHandlerPreview
 * handler, so the error layout can be checked alone.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList

@Composable
private fun PdfViewerErrorPreview() {
    PdfViewer(
        state = BrokerageDisclosureModel.PdfViewerState(
            status = BrokerageDisclosureModel.Status.ERROR,
            pages = emptyList(),
            currentPage = 0,
            pageTrack = "1/2",
        ),
        pdf = pdfUiHandlerPreview,
    )
}
