/*
 * Sends an out-of-area signup with email and zip code to OutOfAreaService as a Completable.
 */
package com.garraro.android.repo

import com.garraro.android.model.CountryCode
import com.garraro.android.net.retrofit.OutOfAreaService
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutOfAreaRepository @Inject constructor(
    private val outOfAreaService: OutOfAreaService
) {

    fun postOutOfAreaSignup(
        countryCode: CountryCode,
        email: String,
        zipCode: String
    ): Completable {
        // The country code goes to the service as its toString() text.
        return outOfAreaService.postOutOfAreaSignup(
            countryCode.toString(),
            email,
            zipCode
        )
    }
}
