/*
 * Renders PreTourDocumentsSection in the Compose preview with two sample documents, an unchecked
 * compensation agreement and a checked brokerage disclosure, so both checked states appear.
 */
package com.garraro.android.core.feature.preTourDocuments.preTour

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PreTourDocumentsSectionPreview() {
    val documentState = PreTourDocumentsModel.State(listOf(
        PreTourDocumentsModel.DocumentState(
            "Working with Brightlane",
            "All real estate brokerages are required to disclose this information before the first tour.",
            false,
            PreTourDocumentsModel.DocumentType.COMPENSATION_AGREEMENT
        ),
        PreTourDocumentsModel.DocumentState(
            "Working with Brightlane",
            "All real estate brokerages are required to disclose this information before the first tour.",
            true,
            PreTourDocumentsModel.DocumentType.BROKERAGE_DISCLOSURE_FORM_STATE
        )
    ))

    // The trailing lambda is empty, so interactions in the preview do nothing.
    PreTourDocumentsSection(state = documentState) {
    }
}
