/*
 * Models the public-record section as hidden, loading or loaded; only Hidden also implements
 * EmptySection.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class PublicRecordState : ListingDetailsItem {

    data object Hidden : PublicRecordState(), EmptySection

    data object Loading : PublicRecordState()

    /**
     * Loaded holds both collapsed and expanded row lists alongside the selected tab and the
     * permits.
     */
    data class Loaded(
        val selectedTab: PublicRecordTab,
        val hasPermitHistory: Boolean,
        val collapsedRows: List<PublicRecordRow>,
        val expandedRows: List<PublicRecordRow>,
        val permits: List<PermitDisplayData>,
        val lastUpdatedText: String,
    ) : PublicRecordState()
}
