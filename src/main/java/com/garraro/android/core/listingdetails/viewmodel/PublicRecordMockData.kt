/*
 * Holds fixed public-record sample data in a singleton: two row lists and two
 * PublicRecordState.Loaded values built from them. Both loaded states reuse the same collapsed and
 * expanded lists, select the RECORD tab and carry the same last-updated text. They differ only in
 * hasPermitHistory and the permits list. Object properties are initialized in declaration order,
 * so the row lists must stay above the states; if they were moved below, the states would read
 * them before they are set.
 */
package com.garraro.android.core.listingdetails.viewmodel

/**
 * Mock data for Public Record
 */
object PublicRecordMockData {

    /**
     * Seven label/value rows. Values are display-ready strings, such as 1,680 with a grouping
     * comma, and an em dash marks a value with no figure.
     */
    val mockCollapsedRows = listOf(
        PublicRecordRow(
            label = "Beds",
            value = "2",
        ),
        PublicRecordRow(
            label = "Baths",
            value = "2.0",
        ),
        PublicRecordRow(
            label = "Finished sq. ft.",
            value = "—",
        ),
        PublicRecordRow(
            label = "Unfinished sq. ft.",
            value = "—",
        ),
        PublicRecordRow(
            label = "Total sq. ft.",
            value = "1,680",
        ),
        PublicRecordRow(
            label = "Stories",
            value = "2.0",
        ),
        PublicRecordRow(
            label = "Lot size",
            value = "5,000 sq. ft.",
        ),
    )

    /**
     * Seven more rows, passed as expandedRows. As in the collapsed list, values are display-ready
     * text, with an em dash where there is no renovation year.
     */
    val mockExpandedRows = listOf(
        PublicRecordRow(
            label = "Lot width",
            value = "65 ft.",
        ),
        PublicRecordRow(
            label = "Lot depth",
            value = "77 ft.",
        ),
        PublicRecordRow(
            label = "Style",
            value = "Single Family",
        ),
        PublicRecordRow(
            label = "Year built",
            value = "2012",
        ),
        PublicRecordRow(
            label = "Year renovated",
            value = "—",
        ),
        PublicRecordRow(
            label = "County",
            value = "King County",
        ),
        PublicRecordRow(
            label = "APN",
            value = "12345-6789",
        ),
    )

    /**
     * Sets hasPermitHistory to true alongside four permits, so the flag agrees with a non-empty
     * list. One permit has Active status among three Final ones, and one has a much longer
     * description than the rest.
     */
    val mockLoadedStateWithPermits = PublicRecordState.Loaded(
        selectedTab = PublicRecordTab.RECORD,
        hasPermitHistory = true,
        collapsedRows = mockCollapsedRows,
        expandedRows = mockExpandedRows,
        permits = listOf(
            PermitDisplayData(
                permitNumber = "B2024-001234",
                type = "Building",
                status = "Final",
                date = "Mar 15, 2024",
                description = "Kitchen remodel including new cabinets, countertops, plumbing fixtures, and electrical updates to bring the space up to current building code standards.",
                tags = listOf("Remodel", "Kitchen", "Plumbing")
            ),
            PermitDisplayData(
                permitNumber = "E2023-005678",
                type = "Electrical",
                status = "Final",
                date = "Jun 8, 2023",
                description = "Electrical panel upgrade from 100A to 200A service",
                tags = listOf("Electric meter", "Panel upgrade")
            ),
            PermitDisplayData(
                permitNumber = "M2023-003456",
                type = "Mechanical",
                status = "Active",
                date = "Sep 20, 2023",
                description = "HVAC system replacement with new high-efficiency heat pump",
                tags = listOf("Hvac", "Mechanical")
            ),
            PermitDisplayData(
                permitNumber = "R2022-009876",
                type = "Roofing",
                status = "Final",
                date = "Apr 10, 2022",
                description = "Complete roof replacement with architectural shingles",
                tags = listOf("Roofing", "Exterior")
            )
        ),
        lastUpdatedText = "Last updated by county records on Aug 12, 2025"
    )

    /**
     * Pairs hasPermitHistory false with an empty permits list, the same agreement between flag and
     * list as in the state with permits; every other field matches that state.
     */
    val mockLoadedStateWithoutPermits = PublicRecordState.Loaded(
        selectedTab = PublicRecordTab.RECORD,
        hasPermitHistory = false,
        collapsedRows = mockCollapsedRows,
        expandedRows = mockExpandedRows,
        permits = emptyList<PermitDisplayData>(),
        lastUpdatedText = "Last updated by county records on Aug 12, 2025"
    )
}
