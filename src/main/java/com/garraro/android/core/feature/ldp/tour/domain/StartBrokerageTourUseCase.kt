/*
 * Starts a tour for a listing and maps the repository response into a StartBrokerageTourResult. If
 * the user is not logged in, it first creates an anonymous login. Failures at each step come back
 * as the Error case, not as thrown exceptions.
 */
package com.garraro.android.core.feature.ldp.tour.domain

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.DatePickerData
import javax.inject.Inject

class StartBrokerageTourUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val tourRepository: TourRepository
) {

    suspend operator fun invoke(
        listingId: Long,
        datePickerData: DatePickerData?
    ): StartBrokerageTourResult {
        // Checked before any network call, so missing date picker data returns an error without
        // creating a login or starting a tour.
        if (datePickerData == null) {
            return StartBrokerageTourResult.Error(Exception("DatePickerData is null"))
        }

        // A failed anonymous login stops here; if it succeeds, the code goes on to start the tour.
        if (!loginManager.isLoggedIn()) {
            val loginResponse = tourRepository.createAnonymousLogin()
            if (loginResponse is Response.Error) {
                return StartBrokerageTourResult.Error(
                    Exception("Error creating anonymous login: ${loginResponse.error.message}")
                )
            }
        }

        return when (val tourResponse = tourRepository.startTour(listingId)) {
            is Response.Success -> {
                // The tour days come from the date picker data passed in, with its zone id, not
                // from the tour response.
                StartBrokerageTourResult.Success(
                    availableBinTourDays = AvailableBinTourDays(
                        datePickerData.zoneId.id,
                        datePickerData.tourDays
                    ),
                    startTourResponse = tourResponse.data
                )
            }

            is Response.Error -> StartBrokerageTourResult.Error(tourResponse.error)
        }
    }
}
