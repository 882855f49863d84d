/*
 * Gives injected callers one shared entry point to the rental tour endpoints: each method passes
 * its arguments straight to the service and returns the service's Single unchanged, with no
 * caching or mapping.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.rentApi

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

import redfin.search.protos.RentalTour
import redfin.search.protos.RentalTourTimes

@Singleton
class RentApiRepository @Inject constructor(private val rentApiService: RentApiService) {

    fun getRentalsTourTimes(rentalsId: String, rentApiTypeId: String): Single<RentalTourTimes> =
        rentApiService.getRentalTourTimes(rentalsId, rentApiTypeId)

    fun scheduleTour(rentalsId: String, rentalTour: RentalTour): Single<RentalTour> =
        rentApiService.scheduleTour(rentalId = rentalsId, rentalTour = rentalTour)
}
