/*
 * Holds the schools section strings; SearchFiltersResources builds checkboxLabels in
 * SchoolTypeParam entry order.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersSchoolsResources(
    val sectionTitle: String,
    val greatSchoolsRatingLabel: String,
    val greatSchoolsRatingFormatString: String,
    val any: String,
    val includeUnratedSchoolsLabel: String,
    val checkboxLabels: List<String>,
)
