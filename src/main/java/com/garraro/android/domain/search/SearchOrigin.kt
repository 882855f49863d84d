/*
 * Names the places in the app from which a search can start.
 */
package com.garraro.android.domain.search

enum class SearchOrigin {
    Filters,
    Dyos,
    SearchBar,
    Nearby,
    Map,
    SavedSearch,
    SchoolMapCard,
    NoResultsModule,
    SchoolsSection,
    Deeplink,
    Unknown,
}
