package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList

@Composable
private fun PdfViewerErrorPreview() {
    // Feeds the viewer an ERROR status with no pages, reusing the shared preview handler.
    PdfViewer(
        pdfViewerState = BrokerageDisclosureModel.PdfViewerState(
            resourceState = BrokerageDisclosureModel.Status.ERROR,
            pdfPagesData = emptyList(),
            currentPdfPageNumber = 0,
            formattedPageNumber = "1/2",
        ),
        uiHandler = pdfUiHandlerPreview,
    )
}
