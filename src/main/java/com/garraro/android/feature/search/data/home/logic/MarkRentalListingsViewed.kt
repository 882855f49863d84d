/*
 * Reports rental listings as viewed for the signed-in user, passing the login id as a string along
 * with the rental ids.
 */
package com.garraro.android.feature.search.data.home.logic

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.feature.search.data.home.service.MarkHomeViewedService
import javax.inject.Inject

class MarkRentalListingsViewed @Inject constructor(
    private val loginUseCase: GetCurrentLoginUseCase,
    private val markHomeViewedService: MarkHomeViewedService,
) {

    suspend operator fun invoke(rentalIds: List<String>) {
        // With no current login or no login id, nothing is sent and no error is raised.
        loginUseCase.invoke()?.loginId?.let {
            markHomeViewedService.markRentalListings(it.toString(), rentalIds)
        }
    }
}
