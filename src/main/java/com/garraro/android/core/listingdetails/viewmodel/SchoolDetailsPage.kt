/*
 * Tells whether a school details page exists; only ShowDetailsPage carries its data.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class SchoolDetailsPage {
    data object NoDetailsPage: SchoolDetailsPage()

    data class ShowDetailsPage(val schoolDetailsPageData: SchoolDetailsPageModel): SchoolDetailsPage()
}
