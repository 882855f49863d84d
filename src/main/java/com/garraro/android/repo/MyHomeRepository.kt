/*
 * Serves the My Home feature by passing calls through to HomeService and keeping a count of
 * claimed homes in MyHomeSPAO. Calls that take a claimed home id turn it into a string for the
 * service, and the similar-homes calls pass the access level as its id.
 */
package com.garraro.android.repo

import com.garraro.android.model.AccessLevel
import com.garraro.android.model.homes.GISHome
import com.garraro.android.net.retrofit.HomeService
import com.garraro.android.persistence.room.spao.MyHomeSPAO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.HomeSearchResult
import redfin.search.protos.SimilarHomeResult

/**
 * Retrieves information for My Home
 */
@Singleton
class MyHomeRepository @Inject constructor(
    private val homeService: HomeService,
    private val myHomeSPAO: MyHomeSPAO
) {

    fun getClaimedHomes(): Single<HomeSearchResult> {
        return homeService.getClaimedProtoHomes()
    }

    /**
     * Stores only the size of the list, so the count is right only while callers pass the full
     * list of claimed homes.
     */
    fun setNumClaimedHomes(homeList: List<GISHome>) {
        myHomeSPAO.numClaimedHomes = homeList.size
    }

    /**
     * Returns whatever count setNumClaimedHomes last stored in preferences.
     */
    fun getNumClaimedHomes(): Int {
        return myHomeSPAO.numClaimedHomes
    }

    /**
     * Claims a home.
     * @param propertyId property ID to claim
     */
    @Deprecated("Use suspendClaimHome(propertyId: Long) instead")
    fun claimHome(propertyId: Long): Completable {
        // Returns the service Completable as it is, and nothing here subscribes to it.
        return homeService.claimHome(propertyId)
    }

    /**
     * Claims a home and subscribes to it.
     * @param propertyId property ID to claim
     */
    suspend fun claimHomeAndSubscribe(
        propertyId: Long,
        claimSource: Int,
        epostcardSource: Int
    ) {
        // Unlike claimHome, this suspends until the service call returns, and it also passes the
        // claim source and epostcard source.
        homeService.claimHomeAndSubscribe(
            propertyId = propertyId,
            claimSource = claimSource,
            epostcardSource = epostcardSource
        )
    }

    fun getMarketInfo(propertyId: Long) = homeService.getMarketInfo(propertyId)

    /**
     * listingId defaults to null, so callers may ask for similar sold homes by property alone.
     */
    @Suppress("MagicNumber")
    fun getSimilarSold(
        accessLevel: AccessLevel,
        propertyId: Long,
        listingId: Long? = null
    ): Single<SimilarHomeResult> = homeService.getSimilarSold(propertyId, listingId, accessLevel.id)

    @Suppress("MagicNumber")
    fun getSimilarListing(
        accessLevel: AccessLevel,
        propertyId: Long,
        listingId: Long? = null
    ): Single<SimilarHomeResult> = homeService.getSimilarListing(propertyId, listingId, accessLevel.id)

    /**
     * Each claimed-home call below sends its id as a string.
     */
    fun getShowings(claimedHomeId: Long) = homeService.getShowings(claimedHomeId.toString())

    fun getActivities(claimedHomeId: Long) = homeService.getActivities(claimedHomeId.toString())

    fun getHomeCardInfo(claimedHomeId: Long) = homeService.getHomeCardInfo(claimedHomeId.toString())

    fun getComeBack(claimedHomeId: Long) = homeService.getComeBack(claimedHomeId.toString())

    fun getHomePageInfo(claimedHomeId: Long) = homeService.getHomePageInfo(claimedHomeId.toString())
}
