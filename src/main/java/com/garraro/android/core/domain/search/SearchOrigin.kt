/*
 * Labels where a search was started. ResetFilterTypeFunction passes NoResultsModule to the legacy
 * search bridge.
 */
package com.garraro.android.core.domain.search

@Suppress("unused")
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
    Unknown
}
