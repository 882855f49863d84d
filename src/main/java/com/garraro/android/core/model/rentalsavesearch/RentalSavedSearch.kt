/*
 * Models a saved rental search and turns it into the generic SavedSearchData, including labels for
 * the email and push notification frequencies. Search parameters are built on demand from a
 * private region holder and cached in a public field. The first read of searchParameters therefore
 * fixes the result until that field is cleared or replaced.
 */
package com.garraro.android.core.model.rentalsavesearch

import com.garraro.android.core.model.EitherSavedSearch
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.searchparams.RentalSearchParameters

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

) : EitherSavedSearch {

    /**
     * Holds the primary region and any extra regions; the private setters leave both read-only
     * outside this class.
     */
    class SavedSearchParameters {

        var region: Region? = null
            private set
        var additionalRegions: List<Region>? = null
            private set

    }

    /**
     * Cache behind searchParameters: setting it to null makes the next read rebuild from the
     * regions, while assigning it directly skips the build entirely.
     */
    var rentalSearchParameters: RentalSearchParameters? = null

    // Built lazily from the saved regions on first access
    override val searchParameters: RentalSearchParameters?
        get() {
            if (rentalSearchParameters == null) {
                val parameters = RentalSearchParameters()
                // The primary region is added first, then each additional region in list order; a
                // null holder still passes null for the primary region.
                parameters.addRegion(rentalSavedSearchParams?.region)
                rentalSavedSearchParams?.additionalRegions?.forEach { additionalRegion ->
                    parameters.addRegion(additionalRegion)
                }
                rentalSearchParameters = parameters
            }
            return rentalSearchParameters
        }

    var queryString: String? = null

    /*
     * Regions the search parameters are built from
     */
    private var rentalSavedSearchParams: SavedSearchParameters? = null

    fun toSavedSearchData(): SavedSearchData {
        // Email strings map INSTANT and DAILY to their labels and anything else, for example
        // WEEKLY, to Never. Push maps only INSTANT to On, so null or any other value gives Off.
        // The raw frequency strings are passed alongside the labels.
        return SavedSearchData(
            id,
            name,
            isRental,
            emailFrequency,
            pushFrequency,
            filterSummaryText,
            SavedSearchSearchType.RentalSavedSearchType,
            when (emailFrequency) {
                "INSTANT" -> EmailNotificationFrequencyLabel.InstantLabel
                "DAILY" -> EmailNotificationFrequencyLabel.DailyLabel
                "NEVER" -> EmailNotificationFrequencyLabel.NeverLabel
                else -> EmailNotificationFrequencyLabel.NeverLabel
            },
            when (pushFrequency) {
                "INSTANT" -> MobileNotiFicationFrequencyLabel.OnLabel
                "NEVER" -> MobileNotiFicationFrequencyLabel.OffLabel
                else -> MobileNotiFicationFrequencyLabel.OffLabel
            },
            createdAt
        )
    }

}
