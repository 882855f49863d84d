/*
 * Answers key-listing eligibility questions as Rx Singles, gated by a feature flag and a non-null
 * listing id. Both methods use the same repository call. The tour variant adds the same buy-side
 * agent check used for the agent-info card. If the flag is off, the id is null, or the repository
 * returns null, the answer is Single.just(false).
 */
package com.garraro.android.core.feature.ldp.keyListings.domain

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.keyListings.repository.KeyListingEligibilityRepository
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class KeyListingEligibilityUseCase @Inject constructor(
    private val keyListingEligibilityRepository: KeyListingEligibilityRepository,
    private val bouncer: Bouncer,
    private val loginManager: LoginManager
) {
    /**
     * A null eligibility field in the response maps to false.
     */
    fun getKeyListingEligibility(listingId: Long?): Single<Boolean> = if (
        bouncer.isOn(Feature.LISTINGS_PRODUCT_BIRCH_LDP_AND_AAQ_ANDROID) && listingId != null
    ) {
        keyListingEligibilityRepository.getKeyListingEligibility(listingId)
            ?.map { it.isEligibleForKeyListing == true } ?: Single.just(false)
    } else {
        Single.just(false)
    }

    fun getKeyListingTourEligibility(listingId: Long?): Single<Boolean> = if (
        bouncer.isOn(Feature.LISTINGS_PRODUCT_BIRCH_LDP_AND_AAQ_ANDROID) && listingId != null
    ) {
        // The login is read inside map, so it reflects the login at the moment the response
        // arrives, not at subscription.
        keyListingEligibilityRepository.getKeyListingEligibility(listingId)
            ?.map {
                val isEligibleForKeyListing = it.isEligibleForKeyListing ?: false
                val loginModel = loginManager.currentLogin
                val buySideAgentStatus = loginModel?.customerAgentsAndStatuses?.buysideAgentStatus

                // For example, eligible with status NOT_A_CUSTOMER gives true, while eligible with
                // any other non-null status gives false.
                isEligibleForKeyListing &&
                    (loginModel == null ||
                        buySideAgentStatus == null ||
                        buySideAgentStatus == CustomerAgentStatus.NOT_A_CUSTOMER)
            } ?: Single.just(false)
    } else {
        Single.just(false)
    }
}
