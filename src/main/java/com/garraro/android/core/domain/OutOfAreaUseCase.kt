/*
 * Sends an out-of-area signup with an email and zip code to the repository, adding the country
 * code of the last search.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.modules.searchData.GetCountryCode
import com.garraro.android.core.repo.OutOfAreaRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutOfAreaUseCase @Inject constructor(
    private val getCountryCode: GetCountryCode,
    private val outOfAreaRepository: OutOfAreaRepository
){

    /**
     * The country code is read when this method is called, not when the Completable is subscribed.
     */
    fun postOutOfAreaSignup(email: String, zipCode: String): Completable =
        outOfAreaRepository.postOutOfAreaSignup(
            getCountryCode.lastSearchedCountryCode,
            email,
            zipCode
        )
}
