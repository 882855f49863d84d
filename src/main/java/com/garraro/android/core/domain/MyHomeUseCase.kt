/*
 * Connects screens to MyHomeRepository for the user's claimed homes and for lists of similar,
 * rent-vs-buy and recommended homes. Repository results arrive as Singles, suspend calls or a
 * Flow. Each proto home is wrapped in GISProtoHomeWrapper and then paired with, or mapped to,
 * HomeCardData through getHomeCardData, which uses the current mobile config, priority location
 * and tablet flag. getSimilarListing also swaps in favorite wrappers and sorts by TIME_ON_REDFIN,
 * while the showing, activity and home-page getters return the repository's Single unchanged.
 */
package com.garraro.android.core.domain

import android.content.Context
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.MyHomeRepository
import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.domain.model.sellerDashboard.ActivityFeedPayload
import com.garraro.android.domain.model.sellerDashboard.ComebackPayload
import com.garraro.android.domain.model.sellerDashboard.HomeCardInfo
import com.garraro.android.domain.model.sellerDashboard.HomePageInfo
import com.garraro.android.domain.model.sellerDashboard.MarketInfo
import com.garraro.android.domain.model.sellerDashboard.ShowingPayload
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx3.rxSingle
import okhttp3.ResponseBody
import redfin.search.protos.RecommendedProtoHomes
import redfin.search.protos.RentVsBuySimilarHomes
import redfin.search.protos.SimilarHomeResult
import retrofit2.Response

@Singleton
class MyHomeUseCase @Inject constructor(
    private val myHomeRepository: MyHomeRepository,
    private val favoritesRepository: FavoritesRepository,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val locationManager: LegacyRedfinForegroundLocationManager,
    private val displayUtil: DisplayUtil,
    private val context: Context,
    val mobileConfigUseCase: MobileConfigUseCase,
    private val loginManager: LoginManager,
) {

    /**
     * Flow of claimed homes
     */
    val claimedHomes: StateFlow<List<IHome>> = myHomeRepository.claimedHomes

    /**
     * Suspend form of the claimed-homes fetch; getClaimedHomesSingle wraps this same call in
     * rxSingle, so both forms hit the repository identically.
     */
    suspend fun fetchClaimedHomes(): GISHomeSearchResult = myHomeRepository.getClaimedHomes()

    /**
     * fetchClaimedHomes as a Single, for the Java callers (the listing page's claim-home section).
     */
    fun getClaimedHomesSingle(): Single<GISHomeSearchResult> = rxSingle { fetchClaimedHomes() }

    fun getNumClaimedHomes() = myHomeRepository.getNumClaimedHomes()

    @Deprecated(
        message = "Use ClaimHomeUseCase instead",
        replaceWith = ReplaceWith("ClaimHomeUseCase", "com.garraro.android.core.domain.ClaimHomeUseCase")
    )
    /**
     * Returns the raw Retrofit Response, which does not throw on an HTTP error status, so callers
     * must check isSuccessful themselves.
     */
    suspend fun claimHome(propertyId: Long): Response<ResponseBody> = myHomeRepository.claimHome(propertyId)

    //region HomeCards

    fun getMarketInfo(propertyId: Long): Single<MarketInfo> = myHomeRepository.getMarketInfo(propertyId)

    /**
     * Fetches similar listings at the caller's current access level and returns the cards together
     * with the result's query id and scores, which the card list alone would lose.
     */
    fun getSimilarListingForXdp(
        propertyId: Long,
        listingId: Long? = null,
    ): Single<SimilarHomeResponse> {
        // Captured from the result in the first map step and used in the last one
        var scores: List<Float> = listOf()
        // These locals are captured by the lambdas below: the first map writes them from the
        // repository result before the last map reads them, and they stay empty only if that first
        // step never runs.
        var queryId = ""
        return myHomeRepository.getSimilarListing(
            loginManager.getCurrentAccessLevel(),
            propertyId,
            listingId,
        ).map {
            scores = it.scoresList
            queryId = it.queryId
            convertSimilarHomeResultToGISProtoHomeWrappers(it)
        }
            .map { homes ->
                homes.map {
                    // getHomeCardData blocks on the mobile config, so this work runs on whatever
                    // thread the Single is subscribed or observed on.
                    Pair(it, getHomeCardData(it))
                }
            }.map { homeList ->
                SimilarHomeResponse(homeList, queryId, scores)
            }
    }

    /**
     * Suspend variant for rent-vs-buy; forceRefresh is handed to the repository, and each home
     * keeps the repository's order when paired with its card data.
     */
    suspend fun getSimilarHomesForSale(
        propertyId: Long,
        rentPrice: Long,
        forceRefresh: Boolean = false,
    ): SimilarHomesForSaleResponse {
        val similarHomesForSale = myHomeRepository.getSimilarHomesForSale(
            propertyId,
            rentPrice,
            forceRefresh
        )
        val similarHomes =
            convertSimilarHomeForSaleResultToGISProtoHomeWrappers(similarHomesForSale)
        return SimilarHomesForSaleResponse(similarHomes.map { Pair(it, getHomeCardData(it)) })
    }

    /**
     * Builds similar-home cards after merging favorite state and sorting, unlike
     * getSimilarListingForXdp, which keeps the server order and the scores.
     */
    fun getSimilarListing(
        propertyId: Long,
        listingId: Long? = null,
        forceRefresh: Boolean = false,
    ): Single<List<Pair<GISProtoHomeWrapper, HomeCardData>>> {
        return myHomeRepository.getSimilarListing(
            loginManager.getCurrentAccessLevel(),
            propertyId,
            listingId,
        )
            .map(this::convertSimilarHomeResultToGISProtoHomeWrappers) // [GISProtoHome...]
            .zipWith(
                // [GISHome...]
                favoritesRepository.getFavorites().onErrorReturn { listOf() }
            ) { similarHomes, favoriteHomes ->
                // Align similarHomes Favorites with GISHome Favorites
                similarHomes.map { similarHome ->
                    (favoriteHomes.find { favoriteHome ->
                        favoriteHome.propertyId == similarHome.propertyId
                    } as? GISProtoHomeWrapper) ?: similarHome
                }
            }
            .map {
                // Sort by time on Redfin
                val comparator = SearchResultSortMethod.TIME_ON_REDFIN.getComparator(
                    locationManager.priorityLocation,
                    loginManager.currentLogin
                )
                // The comparator reads priorityLocation and currentLogin when this map runs, so
                // the order reflects location and login at emission time, not at call time.
                it.sortedWith(comparator)
            }
            .map { similarHomeWrappers ->
                similarHomeWrappers.map { Pair(it, getHomeCardData(it)) }
            }
    }

    /**
     * Straight pass-through to the repository, as are the next four getters; errors and threading
     * come from the repository's Single.
     */
    fun getShowings(claimedHomeId: Long): Single<ShowingPayload> {
        return myHomeRepository.getShowings(claimedHomeId)
    }

    fun getActivities(claimedHomeId: Long): Single<ActivityFeedPayload> {
        return myHomeRepository.getActivities(claimedHomeId)
    }

    fun getHomeCardInfo(claimedHomeId: Long): Single<HomeCardInfo> {
        return myHomeRepository.getHomeCardInfo(claimedHomeId)
    }

    fun getComeBack(claimedHomeId: Long): Single<ComebackPayload>{
        return myHomeRepository.getComeBack(claimedHomeId)
    }

    fun getHomePageInfo(claimedHomeId: Long):Single<HomePageInfo>{
        return myHomeRepository.getHomePageInfo(claimedHomeId)
    }

    /**
     * Keeps the homes in the server's order, one wrapper per proto home; both similar-listing
     * pipelines start from this.
     */
    internal fun convertSimilarHomeResultToGISProtoHomeWrappers(similarHomeResult: SimilarHomeResult): List<GISProtoHomeWrapper> {
        return similarHomeResult.similarHomes.homesList.map { GISProtoHomeWrapper(it) }
    }

    /**
     * Same wrapping for the rent-vs-buy result, whose homes list sits at the top level rather than
     * under similarHomes.
     */
    private fun convertSimilarHomeForSaleResultToGISProtoHomeWrappers(rentVsBuySimilarHomes: RentVsBuySimilarHomes): List<GISProtoHomeWrapper> {
        return rentVsBuySimilarHomes.homesList.map { GISProtoHomeWrapper(it) }
    }
    /**
     * Cold flow: every collection calls the repository again, and flowOn moves that call and the
     * card building onto Dispatchers.IO.
     */
    fun getRecommendedHomes(
            propertyId: Long,
            listingId: Long? = null,
            forceRefresh: Boolean = false,
    ) : Flow<RecommendedHomeResponse> = flow<RecommendedHomeResponse> {
        myHomeRepository.getRecommendedHomes(
                loginManager.getCurrentAccessLevel(),
                propertyId,
                listingId,
                forceRefresh = forceRefresh
        ).let {
            // A missing result gives an empty metadata map instead of failing the emission.
            val riftMetadataMap = it.result?.riftMetadataMap ?: emptyMap()
            // When result is null this calls toString on a null value, so queryId becomes the text
            // "null" rather than an empty string.
            val queryId = it.result?.queryId.toString()
            emit(
                    RecommendedHomeResponse(
                            convertRecommendedHomesToGISProtoHomeWrappers(it.result)
                                    .map(this@MyHomeUseCase::getHomeCardData),
                            riftMetadataMap,
                            queryId
                    )
            )
        }
    }.flowOn(Dispatchers.IO)

    fun convertRecommendedHomesToGISProtoHomeWrappers(
            recommendedProtoHomes: RecommendedProtoHomes?,
    ): List<GISProtoHomeWrapper> {
        // A null result or null homes list both produce an empty list, so a missing result emits a
        // response with no cards.
        return recommendedProtoHomes?.homesList?.map { GISProtoHomeWrapper(it) }.orEmpty()
    }
    //endregion

    fun getHomeCardData(iHome: IHome): HomeCardData {
        // Because mobileConfig is passed as an argument below, the lazy value is read on every
        // call, blocking until the current config Single emits.
        val mobileConfig: MobileConfigV2 by lazy {
            mobileConfigUseCase.getCurrentMobileConfig().blockingGet()
        }
        // Tablets get the TABLET_LIST_VIEW card size and all other devices MEDIUM, with location
        // taken fresh from the location manager on each call.
        return searchResultDisplayHelperUtil.createHomeCardData(
            context,
            iHome,
            locationManager.priorityLocation,
            if (displayUtil.isTablet()) HomeCardView.Size.TABLET_LIST_VIEW else HomeCardView.Size.MEDIUM,
            null,
            mobileConfig,
            false,
            false,
        )
    }
}
