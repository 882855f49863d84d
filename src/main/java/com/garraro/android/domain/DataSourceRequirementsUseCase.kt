/*
 * Decides which disclaimers and attributions a home or data source needs, and records acceptance
 * of a data source's terms. Lookups of missing requirements and photo-attribution sources go to
 * the repository. Terms acceptance goes to the server when logged in, and otherwise into a local
 * cookie. getAttributionRequirement runs ordered checks in which the first match wins, reusing the
 * state and photo-attribution helpers.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.DataSourceRequirementsContext
import com.garraro.android.model.AppState
import com.garraro.android.model.dataSourceRequirements.DataSourceMissingRequirementType
import com.garraro.android.model.homes.CorgiHome
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.repo.DataSourceRequirementsRepository
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.VisibilityHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataSourceRequirementsUseCase @Inject constructor(
    private val dataSourceRequirementsRepository: DataSourceRequirementsRepository,
    private val appState: AppState,
    private val loginManager: LoginManager,
    private val persistentCookieStore: PersistentCookieStore
) {
    fun getMissingRequirements(
        dataSourceId: Long,
        requirementsContext: DataSourceRequirementsContext
    ): Single<List<DataSourceMissingRequirementType>> =
        dataSourceRequirementsRepository.getMissingRequirements(dataSourceId, requirementsContext)

    /**
     * When logged out, nothing is sent to the server. A cookie named TOS_ACCEPTED_ plus the id
     * stores the current epoch milliseconds, and the result completes at once.
     */
    fun acceptDataSourceTerms(dataSourceId: Long): Completable =
        if (loginManager.isLoggedIn()) {
            // store the TOS acceptance on the server
            dataSourceRequirementsRepository.acceptDataSourceTerms(dataSourceId)
        } else {
            // store the TOS acceptance locally
            persistentCookieStore.addRedfinCookie("TOS_ACCEPTED_${dataSourceId}", Date().time.toString())
            Completable.complete()
        }

    /**
     * True only when the id appears in the repository's list of data sources that require primary
     * photo attribution.
     */
    fun isPrimaryPhotoAttributionRequired(dataSourceId: Long): Boolean =
        dataSourceRequirementsRepository.getRequiredPrimaryPhotoAttributionDataSources().contains(dataSourceId)

    /**
     * Requires a home that passes isActivish and whose state is TX or Texas, in any letter case. A
     * missing address or state gives false.
     */
    fun isTrecDisclaimerRequired(home: IHome?): Boolean {
        if (home == null || !home.isActivish()) {
            return false
        }

        // Texas state check for TREC
        return home.getAddress()?.getState()?.let { state -> state.equals("TX", true) || state.equals("Texas", true) }
            ?: false
    }

    /**
     * Same state match for NY or New York, but without the isActivish check.
     */
    private fun isNyBrokerAttributionRequired(home: IHome?): Boolean {
        if (home == null) {
            return false
        }

        return home.getAddress()?.getState()?.let { state -> state.equals("NY", true) || state.equals("New York", true)}
            ?: false
    }

    fun getAttributionRequirement(
        home: IHome?,
        agentAttributionRequired: Boolean
    ): HomeAttributionRequirement {
        val listing = home?.getListing()

        if (home == null) {
            return HomeAttributionRequirement.NONE
        }

        // check if it's a corgi
        if (!home.isActivish() && home is CorgiHome && home.getEditableHomeFact() != null) {
            return HomeAttributionRequirement.OWNER
        } else if (listing == null) {
            return HomeAttributionRequirement.PUBLIC
        }

        // check if the datasource has a primary photo attribution requirement
        if (isPrimaryPhotoAttributionRequired(listing.getDatasourceId())) {
            return HomeAttributionRequirement.NONE
        }



        // check if the home is in NY
        if (!listing.getListingBrokerName().isNullOrBlank() && isNyBrokerAttributionRequired(home)) {
            return HomeAttributionRequirement.NY_BROKER
        }

        // check if the home might have an agent we should attribute
        if (agentAttributionRequired &&
            !listing.getListingBrokerName().isNullOrBlank() &&
            !listing.getListingAgentName().isNullOrBlank() &&
            !SearchResultDisplayHelperUtil.isRedfinListing(home)
        ) {
            return HomeAttributionRequirement.AGENT_AND_BROKER
        }

        // check if it's just a regular broker required home
        return if (!listing.getListingBrokerName().isNullOrBlank()) {
            HomeAttributionRequirement.BROKER
        } else if (VisibilityHelper.isNewConstructionListing(listing)) {
            HomeAttributionRequirement.ZILLOW
        } else {
            HomeAttributionRequirement.NONE
        }
    }
}
