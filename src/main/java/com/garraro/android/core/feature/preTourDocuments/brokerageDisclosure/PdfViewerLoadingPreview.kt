/*
 * Shows the PDF viewer in its LOADING status with no pages and the shared pdfUiHandlerPreview
 * handler, so the loading layout can be checked alone.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList

@Composable
private fun PdfViewerLoadingPreview() {
    PdfViewer(
        state = BrokerageDisclosureModel.PdfViewerState(
            status = BrokerageDisclosureModel.Status.LOADING,
            pages = emptyList(),
            currentPage = 0,
            pageTrack = "1/2",
        ),
        pdf = pdfUiHandlerPreview,
    )
}
