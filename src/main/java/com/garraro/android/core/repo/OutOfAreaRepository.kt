/*
 * Forwards an out-of-area signup (country, email, zip code) to the network service as a
 * Completable.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.net.retrofit.OutOfAreaService

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutOfAreaRepository @Inject constructor(
    private val outOfAreaService: OutOfAreaService
) {
    /**
     * The country code is sent in its toString form.
     */
    fun postOutOfAreaSignup(countryCode: CountryCode, email: String, zipCode: String): Completable = outOfAreaService.postOutOfAreaSignup(
        countryCode.toString(),
        email,
        zipCode
    )
}
