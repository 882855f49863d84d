/*
 * Reverse-geocodes a coordinate pair to one Android Address, wrapped in a Single subscribed on the
 * IO scheduler because Geocoder lookups block the calling thread.
 */
package com.garraro.android.core.domain.search

import android.content.Context
import android.location.Address
import android.location.Geocoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LocationGeocodingUseCase @Inject constructor(private val context: Context) {
    fun fetchAddress(latitude: Double, longitude: Double): Single<Address> =
        Single.create<Address> { emitter ->
            if (latitude == 0.0 || longitude == 0.0) {
                emitter.onError(Error.InvalidLatitudeLongitude())
                return@create
            }

            val geocoder = Geocoder(context)
            // Asks for at most one match; a null list becomes empty and ends in NoAddressFound.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1).orEmpty()
            if (addresses.isNotEmpty()) {
                emitter.onSuccess(addresses[0])
                return@create
            }

            emitter.onError(Error.NoAddressFound(latitude, longitude))
        }.subscribeOn(Schedulers.io())!!

    object Error {
        class NoAddressFound(latitude: Double, longitude: Double)
            : Throwable(message = "Could not geocode address for latitude = $latitude, longitude = $longitude")
        class InvalidLatitudeLongitude : Throwable()
    }
}
