/*
 * Sits between callers and RentalRepository and adds login context from LoginManager. It reads the
 * current login id or access level at call time and passes it to repository calls. Most methods
 * forward directly, but getAboutThisProperty runs two requests and pairs their results.
 * getContactInfoDirect unwraps a result wrapper into either its value or a thrown error.
 */
package com.garraro.android.core.listingdetails.rentals

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.listingdetails.rentals.domain.model.AboutThisHomeResponse
import com.garraro.android.core.listingdetails.rentals.domain.model.AmenitiesResponse
import com.garraro.android.core.listingdetails.rentals.domain.model.RdpViewsResponse
import com.garraro.android.core.model.lifeStyleScores.LifeStyleScores
import com.garraro.android.domain.model.home.WalkScoreData

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import redfin.search.protos.AboutThisHome
import redfin.search.protos.ContactInfo
import redfin.search.protos.FeesAndPolicies
import redfin.search.protos.MlsData
import redfin.search.protos.RentalMediaBrowserInfo

class RentalUseCase @Inject constructor(
    private val repository: RentalRepository,
    private val loginManager: LoginManager
) {

    suspend fun getFeesAndPolicies(rentalId: String): FeesAndPolicies =
        repository.getFeesAndPolicies(rentalId)

    suspend fun getAmenitiesDirect(rentalId: String): AmenitiesResponse =
        repository.getAmenitiesDirect(rentalId)

    /**
     * Each request subscribes on the io scheduler, so the two run concurrently. The zip emits only
     * after both succeed, and an error from either fails the whole pair.
     */
    fun getAboutThisProperty(rentalId: String): Single<Pair<AboutThisHome, MlsData>> {
        return repository.getAboutThisProperty(rentalId)
            .subscribeOn(Schedulers.io())
            .zipWith(
                repository.getMlsData(rentalId).subscribeOn(Schedulers.io()),
                { aboutThisProperty: AboutThisHome, mlsData ->
                    Pair(aboutThisProperty, mlsData)
                }
            )
    }

    /**
     * The login id is null when nobody is signed in, because currentLogin is null.
     */
    fun getContactInfo(rentalId: String): Single<ContactInfo> =
        repository.getContactInfo(rentalId, loginManager.currentLogin?.loginId)

    suspend fun getContactInfoDirect(rentalId: String): ContactInfo =
        repository.getContactInfoDirect(rentalId, loginManager.currentLogin?.loginId)
            .let {
                // An error carried in the wrapper is rethrown as-is. Otherwise checkNotNull throws
                // IllegalStateException if contactInfo is absent.
                if (it.error?.throwable != null) {
                    throw it.error.throwable
                } else {
                    checkNotNull(it.contactInfo)
                }
            }

    fun getMediaBrowserInfo(rentalId: String): Single<RentalMediaBrowserInfo> =
        repository.getMediaBrowserInfo(rentalId)

    suspend fun getNeighborhoodInfo(propertyId: Long): WalkScoreData =
        repository.getNeighborhoodInfo(propertyId, loginManager.getCurrentAccessLevel())

    @Throws(IOException::class)
    suspend fun getNeighborhoodStats(propertyId: Long): LifeStyleScores? =
        repository.getNeighborhoodStats(propertyId)

    fun getMlsData(rentalId: String): Single<MlsData> =
        repository.getMlsData(rentalId)

    suspend fun getRentalPopularity(rentalId: String): RdpViewsResponse =
        repository.getRentalPopularity(rentalId)

    suspend fun getRentalPromotions(rentalId: String): AboutThisHomeResponse? =
        repository.getRentalPromotions(rentalId)
}
