/*
 * Starts a brokerage tour for a listing and wraps the outcome in a StartBrokerageTourResult. If no
 * user is logged in, it first creates an anonymous login and stops with an Error if that fails. It
 * then fetches available bin dates and starts the tour concurrently, and only the start-tour
 * response decides between Success and Error.
 */
package com.garraro.android.core.feature.ldp.tour.domain

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.mapSuccess
import com.garraro.android.core.repo.TourRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LegacyStartBrokerageTourUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val tourRepository: TourRepository
) {
    suspend operator fun invoke(listingId: Long): StartBrokerageTourResult {
        // Starting a tour needs a logged-in session, so create an anonymous one if there is none.
        if (!loginManager.isLoggedIn()) {
            when (val result = tourRepository.createAnonymousLogin()) {
                is Response.Error -> {
                    return StartBrokerageTourResult.Error(
                        Exception("Error creating anonymous login: ${result.error.message}")
                    )
                }
                else -> { }
            }
        }

        // Both requests run in parallel inside coroutineScope, so if either throws, the other is
        // cancelled and the exception leaves invoke instead of becoming an Error result.
        val (binDates, startTourResponse) = coroutineScope {
            val availableBinDates = async {
                tourRepository.getAvailableBinDates(listingId, 3)
            }
            val startTour = async {
                tourRepository.startTour(listingId)
            }

            Pair(availableBinDates.await(), startTour.await())
        }

        // The bin-dates response does not choose the branch here; it is passed through mapSuccess
        // only when the tour start succeeded.
        return when (startTourResponse) {
            is Response.Success -> {
                StartBrokerageTourResult.Success(
                    binDates.mapSuccess(), startTourResponse.data
                )
            }

            is Response.Error -> {
                StartBrokerageTourResult.Error(startTourResponse.error)
            }
        }
    }
}
