/*
 * Fetches flood info for the injected home, sending its parcel bounds when a HomeDetails.Some
 * holds them and the geo point alone otherwise. Any failure except coroutine cancellation is
 * logged and turned into a null result.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class FetchFloodInfoUseCase @Inject constructor(
    private val home: IHome,
    private val homeUseCase: HomeUseCase
) {
     suspend operator fun invoke(homeDetailsParcelBounds: HomeDetails<ParcelBoundsResult>): FloodInfo? {
        try {
            // A non-Some HomeDetails, or a Some holding null, gives a null receiver, which selects
            // the geo-point-only request.
            return (homeDetailsParcelBounds as? HomeDetails.Some)?.value.loadFloodInfo()
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops instead of getting
            // null.
            if (throwable is CancellationException) throw throwable
            // Any other failure, including from await(), is logged here and the caller gets null
            // instead of an exception.
            Logger.w(
                "ListingInfoViewModel.loadFloodInfo", throwable.message ?:
                throwable.localizedMessage ?: throwable.toString()
            )
        }
        return null
    }

     private suspend fun ParcelBoundsResult?.loadFloodInfo() =
        when (this) {
            null -> homeUseCase.getFloodInfo(home.geoPoint).await()
            else -> homeUseCase.getFloodInfo(home.geoPoint, this).await()
        }
}
