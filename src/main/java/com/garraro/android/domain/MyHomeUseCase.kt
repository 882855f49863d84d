/*
 * Supplies data for the claimed-home dashboard: claimed homes, market, showing and activity info,
 * and lists of similar sold and similar listed homes ready to show as home cards. Most methods
 * forward to the repository. getClaimedHomes also stores the claimed-home count. The similar-homes
 * methods wrap proto results in GISProtoHomeWrapper and build card data sized for phone or tablet.
 * getSimilarListing also swaps in matching favorites and sorts the list. Access level and login
 * come from the login manager.
 */
package com.garraro.android.domain

import android.content.Context
import com.garraro.android.domain.model.sellerDashboard.ActivityFeedPayload
import com.garraro.android.domain.model.sellerDashboard.ComebackPayload
import com.garraro.android.domain.model.sellerDashboard.HomeCardInfo
import com.garraro.android.domain.model.sellerDashboard.HomePageInfo
import com.garraro.android.domain.model.sellerDashboard.MarketInfo
import com.garraro.android.domain.model.sellerDashboard.ShowingPayload
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.repo.MyHomeRepository
import com.garraro.android.repo.favorites.FavoritesRepository
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.view.HomeCardView
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import redfin.search.protos.SimilarHomeResult

@Singleton
class MyHomeUseCase @Inject constructor(
    private val myHomeRepository: MyHomeRepository,
    private val favoritesRepository: FavoritesRepository,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val locationManager: LegacyRedfinForegroundLocationManager,
    private val displayUtil: DisplayUtil,
    private val context: Context,
    private val loginManager: LoginManager
) {
    fun getClaimedHomes(): Single<GISHomeSearchResult> =
        myHomeRepository.getClaimedHomes()
            .map { GISHomeSearchResult.fromProtoResult(it) }
            .doOnSuccess {
                // The count is stored only on success and from the converted result; an error
                // leaves the stored count unchanged.
                storeNumClaimedHomes(it)
            }

    private fun storeNumClaimedHomes(gisHomeResult: GISHomeSearchResult) {
        // The whole homes list is handed over, and the repository derives what it stores from it.
        myHomeRepository.setNumClaimedHomes(gisHomeResult.homes)
    }

    fun getNumClaimedHomes(): Int {
        return myHomeRepository.getNumClaimedHomes()
    }

    fun claimHome(propertyId: Long): Completable {
        return myHomeRepository.claimHome(propertyId)
    }

    fun getMarketInfo(propertyId: Long): Single<MarketInfo> {
        return myHomeRepository.getMarketInfo(propertyId)
    }

    fun getSimilarSold(propertyId: Long, listingId: Long? = null): Single<List<HomeCardData>> {
        // The access level is read when this method is called, not when the Single is subscribed.
        // The two maps go from proto result to wrappers to card data and keep the order.
        return myHomeRepository.getSimilarSold(loginManager.currentAccessLevel, propertyId, listingId)
            .map { similarHomeResult ->
                convertSimilarHomeResultToGISProtoHomeWrappers(similarHomeResult)
            }
            .map { homes ->
                homes.map { getHomeCardData(it) }
            }
    }

    fun getSimilarListing(propertyId: Long, listingId: Long? = null): Single<List<Pair<GISProtoHomeWrapper, HomeCardData>>> {
        return myHomeRepository.getSimilarListing(loginManager.currentAccessLevel, propertyId, listingId)
            .map { similarHomeResult ->
                convertSimilarHomeResultToGISProtoHomeWrappers(similarHomeResult)
            }
            .zipWith(
                favoritesRepository.getFavorites()
                    .onErrorReturn { emptyList() },
                { similarHomes, favoriteHomes ->
                    Pair(similarHomes, favoriteHomes)
                }
            )
            .map { homeFavorites ->
                homeFavorites.first.map { gisProtoHomeWrapper ->
                    homeFavorites.second.find { homeCardData ->
                        homeCardData.propertyId == gisProtoHomeWrapper.propertyId
                    } as? GISProtoHomeWrapper ?: gisProtoHomeWrapper
                }.sortedWith(
                    SearchResultSortMethod.TIME_ON_REDFIN.getComparator(
                        locationManager.getPriorityLocation(),
                        loginManager.currentLogin
                    )
                )
            }
            .map { homes ->
                homes.map { Pair(it, getHomeCardData(it)) }
            }
    }

    fun getShowings(claimedHomeId: Long): Single<ShowingPayload> =
        myHomeRepository.getShowings(claimedHomeId)

    fun getActivities(claimedHomeId: Long): Single<ActivityFeedPayload> =
        myHomeRepository.getActivities(claimedHomeId)

    fun getHomeCardInfo(claimedHomeId: Long): Single<HomeCardInfo> =
        myHomeRepository.getHomeCardInfo(claimedHomeId)

    fun getComeBack(claimedHomeId: Long): Single<ComebackPayload>
        = myHomeRepository.getComeBack(claimedHomeId)

    fun getHomePageInfo(claimedHomeId: Long): Single<HomePageInfo> =
        myHomeRepository.getHomePageInfo(claimedHomeId)

    private fun convertSimilarHomeResultToGISProtoHomeWrappers(similarHomeResult: SimilarHomeResult): List<GISProtoHomeWrapper> {
        // Only entries in similarHomes.homesList are wrapped, one wrapper per proto home in the
        // same order; an empty list gives an empty result.
        return similarHomeResult.similarHomes.homesList.map {
            GISProtoHomeWrapper(it)
        }
    }

    private fun getHomeCardData(iHome: IHome): HomeCardData =
        searchResultDisplayHelperUtil.createHomeCardData(
            context,
            iHome,
            locationManager.getPriorityLocation(),
            if (displayUtil.isTablet) {
                HomeCardView.Size.TABLET_LIST_VIEW
            } else {
                HomeCardView.Size.MEDIUM
            },
            null,
            null
        )
}
