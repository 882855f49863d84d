/*
 * Singleton that forwards tour-time lookups and tour scheduling to the injected Retrofit service.
 * It returns the service's Rx Singles unchanged, so callers subscribe and choose threads
 * themselves.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.rentApi

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

import redfin.search.protos.RentalTour
import redfin.search.protos.RentalTourTimes

@Singleton
class RentApiRepository @Inject constructor(
  private val rentApiService: RentApiService
) {

  fun getRentalsTourTimes(
    rentalsId: String,
    rentApiTypeId: String
  ): Single<RentalTourTimes> {
    // There is no caching or error mapping; each subscription issues a new request.
    return rentApiService.getRentalTourTimes(
      rentalsId,
      rentApiTypeId
    )
  }

  fun scheduleTour(
    rentalsId: String,
    rentalTour: RentalTour
  ): Single<RentalTour> {
    return rentApiService.scheduleTour(rentalsId, rentalTour)
  }
}
