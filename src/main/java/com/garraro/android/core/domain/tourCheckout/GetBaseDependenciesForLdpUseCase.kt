/*
 * Loads the date picker data and the customer's touring qualifications for one listing id at the
 * same time, then returns them together as an LDPBaseInfo.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.rx.util.await
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetBaseDependenciesForLdpUseCase @Inject constructor(
    private val tourUseCase: TourUseCase,
    private val tourRepository: TourRepository
) {

    suspend operator fun invoke(listingId: Long): LDPBaseInfo {
        // Date picker data and touring qualifications are loaded concurrently
        val (datePickerData, customerTouringQualifications) = coroutineScope {
            val datePickerDataDeferred = async { tourRepository.getDatePickerDataSuspend(listingId) }
            val customerTourQualificationsDeferred =
                async { tourUseCase.getCustomerStatusFromRemote(listOf(listingId)).await() }

            return@coroutineScope Pair(
                datePickerDataDeferred.await(),
                customerTourQualificationsDeferred.await()
            )
        }
        return LDPBaseInfo(datePickerData, customerTouringQualifications)
    }
}
