/*
 * Reverse-geocodes a latitude/longitude pair into a single Address with the platform Geocoder,
 * wrapped in an RxJava Single. The lookup runs on the io scheduler, and a failure arrives as
 * onError with one of the nested Error types.
 */
package com.garraro.android.domain.search

import android.content.Context
import android.location.Address
import android.location.Geocoder

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class LocationGeocodingUseCase @Inject constructor(
    private val context: Context
) {

    fun fetchAddress(latitude: Double, longitude: Double): Single<Address> {

        // Only the first match is ever emitted.
        val maxResults = 1

        return Single.create<Address> { emitter ->

            if (latitude == 0.0 || longitude == 0.0) {

                emitter.onError(Error.InvalidLatitudeLongitude())
            } else {

                val geocoder = Geocoder(context)
                // This call blocks, which is why the Single subscribes on Schedulers.io(); RxJava
                // routes any exception thrown here to onError.
                val matches = geocoder.getFromLocation(latitude, longitude, maxResults)
                (matches ?: emptyList()).let {

                    if (it.isNotEmpty()) {
                        emitter.onSuccess(it[0])
                    } else {

                        // it could go returning either an empty list or null

                        emitter.onError(Error.NoAddressFound(latitude, longitude))
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    object Error {

        class NoAddressFound(latitude: Double, longitude: Double) : Throwable("Could not geocode address for latitude = $latitude, longitude = $longitude")

        /**
         * Carries no message.
         */
        class InvalidLatitudeLongitude : Throwable()
    }
}
