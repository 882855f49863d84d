package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList

@Composable
private fun PdfViewerLoadingPreview() {
    // Feeds the viewer a LOADING status with no pages, and "1/2" stays fixed text.
    PdfViewer(
        pdfViewerState = BrokerageDisclosureModel.PdfViewerState(
            resourceState = BrokerageDisclosureModel.Status.LOADING,
            pdfPagesData = emptyList(),
            currentPdfPageNumber = 0,
            formattedPageNumber = "1/2",
        ),
        uiHandler = pdfUiHandlerPreview,
    )
}
