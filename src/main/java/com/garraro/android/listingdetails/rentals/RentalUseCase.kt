/*
 * Exposes rental listing-detail data by forwarding each request to RentalRepository, mostly as
 * RxJava Singles with a few suspend variants. Most methods pass the rental id straight through.
 * The contact-info and neighborhood calls also pass the current login id or access level, read
 * from LoginManager. The about-this-property call fetches two repository results at the same time
 * and pairs them. No state is kept between calls, so the methods can be called in any order.
 */
package com.garraro.android.listingdetails.rentals

import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.listingdetails.rentals.domain.model.AboutThisHomeResponse
import com.garraro.android.listingdetails.rentals.domain.model.AmenitiesResponse
import com.garraro.android.listingdetails.rentals.domain.model.RdpViewsResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Pair
import redfin.search.protos.AboutThisHome
import redfin.search.protos.Amenities
import redfin.search.protos.ContactInfo
import redfin.search.protos.FeesAndPolicies
import redfin.search.protos.MlsData
import redfin.search.protos.RentalMediaBrowserInfo

class RentalUseCase @Inject constructor(
    private val repository: RentalRepository,
    private val loginManager: LoginManager
) {
    fun getFeesAndPolicies(rentalId: String): Single<FeesAndPolicies> =
        repository.getFeesAndPolicies(rentalId)

    fun getAmenities(rentalId: String): Single<Amenities> =
        repository.getAmenities(rentalId)

    suspend fun getAmenitiesDirect(rentalId: String): AmenitiesResponse =
        repository.getAmenitiesDirect(rentalId)

    /**
     * Both sources subscribe on the io scheduler, so they run in parallel. zipWith emits one Pair,
     * about-home result first, only after both succeed, and it fails if either source fails.
     */
    fun getAboutThisProperty(rentalId: String): Single<Pair<AboutThisHome, MlsData>> {
        return repository.getAboutThisProperty(rentalId)
            .subscribeOn(Schedulers.io())
            .zipWith(
                repository.getMlsData(rentalId).subscribeOn(Schedulers.io()),
                BiFunction<AboutThisHome, MlsData, Pair<AboutThisHome, MlsData>> { t1, t2 ->
                    Pair(
                        t1,
                        t2
                    )
                }
            )
    }

    /**
     * The login id is read when this method runs, not when the Single is subscribed. If no one is
     * logged in, null is passed.
     */
    fun getContactInfo(rentalId: String): Single<ContactInfo> =
        repository.getContactInfo(rentalId, loginManager.currentLogin?.loginId)

    fun getMediaBrowserInfo(rentalId: String): Single<RentalMediaBrowserInfo> =
        repository.getMediaBrowserInfo(rentalId)

    /**
     * The access level is read at call time and sent along with the numeric property id.
     */
    fun getNeighborhoodInfo(propertyId: Long): Single<WalkScoreData> =
        repository.getNeighborhoodInfo(
            propertyId = propertyId,
            accessLevel = loginManager.currentAccessLevel
        )

    fun getMlsData(rentalId: String): Single<MlsData> =
        repository.getMlsData(rentalId)

    suspend fun getRentalPopularity(rentalId: String): RdpViewsResponse =
        repository.getRentalPopularity(rentalId)

    suspend fun getRentalPromotions(rentalId: String): AboutThisHomeResponse =
        repository.getRentalPromotions(rentalId)

}
