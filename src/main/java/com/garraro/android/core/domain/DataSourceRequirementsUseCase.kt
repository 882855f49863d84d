package com.garraro.android.core.domain

import com.garraro.android.core.model.dataSourceRequirements.DataSourceMissingRequirementType
import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.repo.DataSourceRequirementsRepository
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.domain.model.DataSourceRequirementsContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataSourceRequirementsUseCase @Inject constructor(
    private val dataSourceRequirementsRepository: DataSourceRequirementsRepository,
    private val loginManager: LoginManager,
    private val persistentCookieStore: PersistentCookieStore
) {

    fun getMissingRequirements(
        dataSourceId: Long,
        requirementsContext: DataSourceRequirementsContext
    ): Single<List<DataSourceMissingRequirementType>> =
        dataSourceRequirementsRepository.getMissingRequirements(dataSourceId, requirementsContext)

    fun acceptDataSourceTerms(dataSourceId: Long): Completable {
        return when {
            (loginManager.isLoggedIn()) -> {
                dataSourceRequirementsRepository.acceptDataSourceTerms(dataSourceId)
            }
            // Logged-out users have the acceptance remembered in a cookie
            else -> {
                // The cookie holds the acceptance time in epoch milliseconds under a per-source
                // name, e.g. dataSourceId 42 gives TOS_ACCEPTED_42. The result completes at once
                // with no repository call.
                persistentCookieStore.addRedfinCookie("TOS_ACCEPTED_$dataSourceId", Date().time.toString())
                Completable.complete()
            }
        }
    }


    /**
     * Checks if primary photo attribution is needed for the given data source
     */
    fun isPrimaryPhotoAttributionRequired(dataSourceId: Long): Boolean =
        dataSourceRequirementsRepository.requiredPrimaryPhotoAttributionDataSources.contains(dataSourceId)

    fun isTrecDisclaimerRequired(home: IHome?): Boolean {
        if (home?.isActivish() == true) { // Only show if active listing
            // A null home address or state makes equals return false, so such a home never gets
            // the disclaimer. Both "TX" and "TEXAS" match regardless of case.
            if (home.address?.state.equals("TX", true)) {
                return true
            }
            if (home.address?.state.equals("TEXAS", true)) {
                return true
            }
        }
        return false
    }

    /**
     * Checks if broker attribution is required for a home in New York
     */
    private fun isNyBrokerAttributionRequired(home: IHome?): Boolean =
        home?.address?.state.equals("NY", true) || home?.address?.state.equals("New York", true)

    /**
     * Determines what type of attribution is required for current home
     */
    fun getAttributionRequirement(home: IHome?, agentAttributionRequired: Boolean): HomeAttributionRequirement {
        val listing = home?.listing
        return when {
            // Branch order matters because the first matching condition wins. For example, a New
            // York home with a broker name gets NY_BROKER even when AGENT_AND_BROKER would also
            // match.
            home == null ->
                HomeAttributionRequirement.NONE

            // This check runs before the listing null test, so an inactive CorgiHome with an
            // editableHomeFact gets OWNER even when it has no listing.
            !home.isActivish() && home is CorgiHome && home.editableHomeFact != null ->
                HomeAttributionRequirement.OWNER

            listing == null ->
                // Do not assume attribution is not needed if listing is unavailable
                HomeAttributionRequirement.PUBLIC

            // Data sources that need primary photo attribution return NONE here, ahead of every
            // broker and agent rule below.
            isPrimaryPhotoAttributionRequired(listing.datasourceId) ->
                HomeAttributionRequirement.NONE

            // New York homes with a known broker
            (
                (!listing.listingBrokerName.isNullOrBlank()) &&
                    isNyBrokerAttributionRequired(home)
                ) ->
                HomeAttributionRequirement.NY_BROKER

            // Both broker and agent are known and the listing is not a Redfin listing
            (
                agentAttributionRequired &&
                    !listing.listingBrokerName.isNullOrBlank() &&
                    !listing.listingAgentName.isNullOrBlank() &&
                    !SearchResultDisplayHelperUtil.isRedfinListing(home)
                ) ->
                HomeAttributionRequirement.AGENT_AND_BROKER

            // Display brokerage for all supported datasourceIds unless NY laws apply
            (!listing.listingBrokerName.isNullOrBlank()) ->
                HomeAttributionRequirement.BROKER

            // Situation where no brokerage attribution is available but this is a new construction listing
            VisibilityHelper.isNewConstructionListing(listing) ->
                HomeAttributionRequirement.ZILLOW

            else ->
                HomeAttributionRequirement.NONE
        }
    }
}
