/*
 * Supplies labeled public record states for Compose previews: one Loading case and four Loaded
 * cases built from shared mock data. The Loaded cases differ by selected tab and permit list. They
 * are made from the mocks with copy, so every other field stays as mocked. The final case swaps in
 * two permits, one with a long type, a long description and six tags, to stress the permit layout.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.garraro.android.core.listingdetails.viewmodel.PermitDisplayData
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordMockData
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordState
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordTab

internal class PublicRecordPreviewProvider : PreviewParameterProvider<PublicRecordPreviewCase> {
    /**
     * The order here is the preview order: Loading first, then the record tab without and with
     * permits, then the permits tab at normal length and at stress length.
     */
    override val values = sequenceOf(
        PublicRecordPreviewCase("Loading", PublicRecordState.Loading),
        PublicRecordPreviewCase("Record tab • No permit history", PublicRecordMockData.mockLoadedStateWithoutPermits),
        PublicRecordPreviewCase("Record tab • Has permit history", PublicRecordMockData.mockLoadedStateWithPermits),
        PublicRecordPreviewCase(
            "Permits tab • Collapsed",
            PublicRecordMockData.mockLoadedStateWithPermits.copy(selectedTab = PublicRecordTab.PERMITS),
        ),
        PublicRecordPreviewCase(
            label = "Permits tab • Long description (stress)",
            state = PublicRecordMockData.mockLoadedStateWithPermits.copy(
                selectedTab = PublicRecordTab.PERMITS,
                permits = listOf(
                    PermitDisplayData(
                        permitNumber = "B2024-999",
                        type = "Major structural renovation with seismic retrofitting and foundation reinforcement",
                        status = "Active",
                        date = "Nov 1, 2024",
                        description = "Full structural renovation including seismic retrofitting of the existing " +
                            "foundation, replacement of load-bearing walls with engineered steel beams, installation " +
                            "of new electrical panels on all floors, updated plumbing throughout, and new insulation " +
                            "per current energy codes. Work is ongoing and expected to complete Q2 2025.",
                        tags = listOf(
                            "Structural",
                            "Electrical",
                            "Plumbing",
                            "Foundation",
                            "Seismic",
                            "Insulation",
                        ),
                    ),
                    PermitDisplayData(
                        permitNumber = "E2023-005678",
                        type = "Electrical",
                        status = "Final",
                        date = "Jun 8, 2023",
                        description = "Electrical panel upgrade from 100A to 200A service",
                        tags = listOf("Electric meter", "Panel upgrade"),
                    ),
                ),
            ),
        ),
    )
}
