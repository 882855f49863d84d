/*
 * Holds one rental saved search with its alert frequencies kept as plain strings.
 * getSearchParameters lazily builds a RentalSearchParameters from the nested region data and
 * caches it in a public field. toSavedSearchData flattens the search into a SavedSearchData,
 * turning the email and push frequency strings into display labels.
 */
package com.garraro.android.model.rentalsavesearch

import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.Region
import com.garraro.android.model.searchparams.RentalSearchParameters

data class RentalSavedSearch(
    val id: String,
    val loginId: Long,
    val name: String,
    val filterSummaryText: String,
    val query: String,
    val searchUrl: String,
    val isRental: Boolean = true,
    val countryCode: String,
    val platform: String,
    var emailFrequency: String,
    var pushFrequency: String?,
    val dyos: Boolean,
    val createdAt: String
) {
    /**
     * Body properties are left out of the data class equals, hashCode, toString and copy, so two
     * searches differing only here compare equal.
     */
    var rentalSearchParameters: RentalSearchParameters? = null
    private var rentalSavedSearchParams: SavedSearchParameters? = null
    var queryString: String? = null

    // Builds the parameters from the saved regions on first access.
    fun getSearchParameters(): RentalSearchParameters? {
        // The value is built once and then reused; setting the field back to null makes the next
        // call rebuild it.
        if (rentalSearchParameters == null) {
            val builder = RentalSearchParameters()

            builder.addRegion(rentalSavedSearchParams?.region)
            rentalSavedSearchParams?.additionalRegions?.forEach {
                builder.addRegion(it)
            }
            rentalSearchParameters = builder
        }
        return rentalSearchParameters
    }

    fun toSavedSearchData(): SavedSearchData {
        // Frequencies are matched case-sensitively against the enum names. Any other email value,
        // such as "WEEKLY", gives NeverLabel. For push only INSTANT gives OnLabel, so null or
        // "DAILY" gives OffLabel.
        val savedSearchData = SavedSearchData(
            id,
            name,
            isRental,
            emailFrequency,
            pushFrequency,
            filterSummaryText,
            SavedSearchSearchType.RentalSavedSearchType,
            if (emailFrequency == AlertsFrequencyType.INSTANT.name) {
                EmailNotificationFrequencyLabel.InstantLabel
            } else if (emailFrequency == AlertsFrequencyType.DAILY.name) {
                EmailNotificationFrequencyLabel.DailyLabel
            } else if (emailFrequency == AlertsFrequencyType.NEVER.name) {
                EmailNotificationFrequencyLabel.NeverLabel
            } else {
                EmailNotificationFrequencyLabel.NeverLabel
            },
            if (pushFrequency == AlertsFrequencyType.INSTANT.name) {
                MobileNotiFicationFrequencyLabel.OnLabel
            } else if (pushFrequency == AlertsFrequencyType.NEVER.name) {
                MobileNotiFicationFrequencyLabel.OffLabel
            } else {
                MobileNotiFicationFrequencyLabel.OffLabel
            },
            createdAt
        )
        return savedSearchData
    }

    class SavedSearchParameters {
        val region: Region? = null
        val additionalRegions: MutableList<Region>? = null
    }
}
