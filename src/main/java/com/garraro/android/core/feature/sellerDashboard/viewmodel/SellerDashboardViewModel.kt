/*
 * Builds the seller dashboard screen state for the home passed in through SavedStateHandle and
 * exposes it as Compose-observed UiState. On creation it checks whether the claimed home's page is
 * published. An unpublished page yields a webview state; a published one combines home details,
 * view statistics and the action list into one SellerDashboardInfo. Homes without a claimed ID
 * skip the published check and the stats lookups, and get zeroed stats.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.core.R
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.sellerDashboard.StatType
import com.garraro.android.logging.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SellerDashboardViewModel @Inject constructor(
    private val visibilityHelper: VisibilityHelper,
    private val photosCalculator: PhotosCalculator,
    private val myHomeUseCase: MyHomeUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Starts as Loading and is replaced once, when the init chain emits; Compose readers of
     * uiState recompose on that change.
     */
    private val _uiState = mutableStateOf<UiState<SellerDashboardInfo>>(UiState.Loading())
    val uiState: UiState<SellerDashboardInfo>
        get() = _uiState.value

    /**
     * Construction fails at once if the navigation arguments lack "home".
     */
    private val home: IHome = savedStateHandle["home"] ?: throw Throwable("Missing home")
    /**
     * Stays null unless the home is a GISProtoHomeWrapper; a null ID routes straight to the full
     * dashboard with default stats.
     */
    private val claimedHomeID: Long? = (home as? GISProtoHomeWrapper)?.getClaimedHomeId()
    private val webTitle by lazy { context.getString(R.string.owner_dashboard) }
    /**
     * Lazy, so the strings are resolved only when the webview branch is taken, where claimedHomeID
     * is non-null.
     */
    private val webPath by lazy { context.getString(R.string.owner_dashboard_path, claimedHomeID.toString()) }

    init {
        // One callback logs a failure, the other publishes the resulting state.
        fetchHomePageInfo(home).subscribeScoped(
            { Logger.exception(it) },
            { setUiState(it) },
        )
    }

    private fun setUiState(state: UiState<SellerDashboardInfo>) {
        _uiState.value = state
    }

    /**
     * Fetches the home page info for the claimed home.
     * If it is published, call fetchSellerDashboardInfo(). If not, we'll pass web view info down the UI stack instead.
     */
    private fun fetchHomePageInfo(home: IHome): Single<UiState<SellerDashboardInfo>> {
        // For example, ID 42 with an unpublished page gives ShowSellerDashboardWebview, a
        // published page gives the full dashboard, and a null ID skips the page lookup entirely.
        return claimedHomeID?.let {
            myHomeUseCase.getHomePageInfo(it).flatMap { homePageInfo ->
                if (homePageInfo.isPublished) {
                    fetchSellerDashboardInfo(home).toUiState()
                } else {
                    Single.just(ShowSellerDashboardWebview(webTitle, webPath))
                }
            }
        } ?: fetchSellerDashboardInfo(home).toUiState()
    }

    private fun fetchSellerDashboardInfo(home: IHome): Single<SellerDashboardInfo> {
        // Zip waits for all three sources, so a failure in any of them fails the whole dashboard;
        // the stats source recovers its own errors.
        return Single.zip(
            setUpSellerHomeInfo(home),
            setUpSellerHomeStats(),
            setUpSellerDashboardActions(),
        ) { sellerHomeInfo, sellerHomeStats, sellerDashboardActions ->
            SellerDashboardInfo(
                sellerHomeInfo = sellerHomeInfo,
                sellerHomeStats = sellerHomeStats,
                sellerDashboardActions = sellerDashboardActions
            )
        }
    }

    private fun setUpSellerHomeInfo(home: IHome): Single<SellerHomeInfo> {
        // Missing photo, beds, baths or square footage fall back to an empty URL or zero rather
        // than failing.
        return mobileConfigUseCase.getCurrentMobileConfig().map { mobileConfig ->
            SellerHomeInfo(
                homeImgUrl = photosCalculator.calculatePrimaryPhotoUrl(
                    home,
                    ListingPhotoType.HOMECARD_LARGE_LARGE,
                    mobileConfig
                )?.value.orEmpty(),
                address = visibilityHelper.getStreetAddressForDisplay(home),
                numberOfBeds = home.beds ?: 0,
                numberOfBaths = home.baths ?: 0.0,
                sqft = home.sqft?.toLong() ?: 0
            )
        }
    }

    private fun setUpSellerHomeStats(): Single<SellerHomeStats> {
        // All counts zero; used when there is no claimed ID or when either stats call fails.
        val defaultSellerHomeStats = SellerHomeStats()
        return claimedHomeID?.let {
            Single
                .zip(
                    myHomeUseCase.getHomeCardInfo(it),
                    myHomeUseCase.getComeBack(it),
                ) { homeCardInfo, comebackPayload ->
                    SellerHomeStats(
                        newViews = comebackPayload.newViewsCount,
                        totalViews = homeCardInfo.getStat(StatType.TOTAL_VIEWS),
                        totalFavorites = homeCardInfo.getStat(StatType.FAVORITE),
                        totalTours = homeCardInfo.getStat(StatType.TOURS),
                        totalInsights = homeCardInfo.getStat(StatType.INSIGHTS)
                    )
                }
                .onErrorReturn { defaultSellerHomeStats }
        } ?: Single.just(defaultSellerHomeStats)
    }

    private fun setUpSellerDashboardActions(): Single<List<SellerDashboardAction>> {
        // Every enum value, in declaration order.
        return Single.just(SellerDashboardAction.values().toList())
    }
}
