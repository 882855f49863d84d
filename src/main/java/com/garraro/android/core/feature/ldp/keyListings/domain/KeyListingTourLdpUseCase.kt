/*
 * Decides whether a listing page offers a key-listing tour date picker or the standard tour flow.
 * Listings not shown as key listings, eligible for direct sale, or pending skip the fetch
 * entirely. Otherwise the tour use case's date picker data is awaited on the IO dispatcher, and
 * only days with normal availability are kept, converted to local dates in the listing's zone. The
 * earliest date becomes the default, while an empty result or a thrown error yields the standard
 * state.
 */
package com.garraro.android.core.feature.ldp.keyListings.domain

import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.logging.Logger
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class KeyListingTourLdpUseCase @Inject constructor(
    private val tourUseCase: TourUseCase
) {

    suspend operator fun invoke(
        listingId: Long,
        shouldShowKeyListing: Boolean,
        isRedfinDirectSaleEligible: Boolean,
        searchStatus: SearchStatus
    ): TourState = withContext(Dispatchers.IO) {
        // Any one of these conditions returns the standard state before any network call.
        if (!shouldShowKeyListing || isRedfinDirectSaleEligible || searchStatus == SearchStatus.PENDING) {
            return@withContext TourState.Standard
        }

        try {
            val result = tourUseCase.getDatePickerData(listingId)
                .await()

            // Sorting after zone conversion makes first() the earliest date, so days on the 5th
            // and the 3rd become [3rd, 5th] and the 3rd is preselected.
            val days = result.tourDays
                .asSequence()
                .filter { day ->
                    day.availabilityType == TourTimeAvailabilityType.NORMAL
                }
                .map { day ->
                    day.date.atZone(result.zoneId).toLocalDate()
                }
                .sorted()
                .toList()

            return@withContext when {
                days.isNotEmpty() -> {
                    val defaultSelectedDay = days.first()
                    TourState.KeyListing(days, defaultSelectedDay, result.zoneId)
                }

                else -> TourState.Standard
            }
        } catch (error: Throwable) {
            // Failures are logged and fall back to the standard tour state instead of throwing
            Logger.exception(
                "KeyListingTourLdpUseCase",
                "Error attempting to get date picker data for listingId: $listingId",
                error
            )
            TourState.Standard
        }
    }

    /**
     * Standard carries no data, while KeyListing holds the sorted dates, the preselected date and
     * the zone used to convert them.
     */
    sealed class TourState {
        object Standard : TourState()

        data class KeyListing(
            val days: List<LocalDate>,
            val selectedDate: LocalDate,
            val zoneId: ZoneId
        ) : TourState()
    }

}
