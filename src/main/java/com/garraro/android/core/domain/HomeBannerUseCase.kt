/*
 * Chooses which banner a home details page shows. getBannerInfoForProperty sends gated GIS
 * listings, and active homes that are not pending, to the repository. Inactive homes get a locally
 * built recently-sold or off-market banner, and pending homes get a sale-pending one. The current
 * access level from the login manager decides between recently-sold and off-market. Hotness
 * messages become a hotness banner through a separate method.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.DetailsPageBanner
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.HotnessInfo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.bannerInfo.BannerInfoType
import com.garraro.android.core.model.homes.bannerInfo.HotHomeBannerInfo
import com.garraro.android.core.model.homes.bannerInfo.OffMarketBannerInfo
import com.garraro.android.core.model.homes.bannerInfo.RecentlySoldBannerInfo
import com.garraro.android.core.model.homes.bannerInfo.SalePendingBannerInfo
import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.core.util.VisibilityHelper
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeBannerUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val loginManager: LoginManager,
    private val visibilityHelper: VisibilityHelper
) {
    /**
     * Returns null when the hotness info is missing or its message is null or blank, so callers
     * can skip the banner.
     */
    fun maybeGetBannerInfoFromHotnessInfo(hotnessInfo: HotnessInfo?): BannerInfo<BannerInfoType>? {
        val message = hotnessInfo?.hotnessMessage

        if (message.isNullOrBlank())
            return null

        return BannerInfo<BannerInfoType>().apply {
            displayType = DetailsPageBanner.HOTNESS
            data = HotHomeBannerInfo(message)
        }
    }

    fun getBannerInfoForProperty(home: IHome): Single<out BannerInfo<*>> {
        // Gated display levels are checked first, so these listings always use the server banner,
        // even when they are inactive or pending.
        return if ((home as? GISHome)?.listingDisplayLevel == DisplayLevel.SIGN_IN
            || (home as? GISHome)?.listingDisplayLevel == DisplayLevel.VOW_UP
        ) {
            homeRepository.getBannerInfoForProperty(home.propertyId, home.listingId)
        } else if (!home.isActivish) {
            Single.just(getInactiveBannerInfo(home))
        } else if (isPending(home)) {
            Single.just(getSalePendingBannerInfo(home))
        } else {
            homeRepository.getBannerInfoForProperty(home.propertyId, home.listingId)
        }
    }

    private fun isPending(home: IHome) = home.listing?.searchStatus == SearchStatus.PENDING

    /**
     * A home counts as recently sold when its analytics page type at the user's current access
     * level is RECENTLY_SOLD.
     */
    private fun isRecentlySold(home: IHome) =
        AnalyticsDetailsPageType.getPageTypeForHome(
            home,
            loginManager.getCurrentAccessLevel()
        ) == AnalyticsDetailsPageType.RECENTLY_SOLD

    private fun getInactiveBannerInfo(home: IHome): BannerInfo<out BannerInfoType> {
        return if (isRecentlySold(home)) {
            getRecentlySoldBannerInfo(home)
        } else {
            getOffMarketBannerInfo(home)
        }
    }

    private fun getRecentlySoldBannerInfo(home: IHome): BannerInfo<RecentlySoldBannerInfo> {
        // A missing sale date becomes an empty string, and the price display is requested with the
        // second flag set to true.
        val infoData = RecentlySoldBannerInfo(
            lastSoldOrListedDateDisplay = visibilityHelper.getLastSaleDateDisplay(
                home,
                home.hideSalePrice()
            ) ?: "",
            lastSalePriceDisplay = visibilityHelper.getPriceDisplay(home, true)
        )
        return BannerInfo<RecentlySoldBannerInfo>().apply {
            displayType = DetailsPageBanner.RECENTLY_SOLD
            data = infoData
        }
    }

    /**
     * The off-market banner carries only the price display, built the same way as in the
     * recently-sold banner.
     */
    private fun getOffMarketBannerInfo(home: IHome): BannerInfo<OffMarketBannerInfo> {
        val infoData = OffMarketBannerInfo(
            visibilityHelper.getPriceDisplay(home, true)
        )
        return BannerInfo<OffMarketBannerInfo>().apply {
            displayType = DetailsPageBanner.OFF_MARKET
            data = infoData
        }
    }

    /**
     * The pending banner carries no home data, only its display type.
     */
    private fun getSalePendingBannerInfo(home: IHome): BannerInfo<SalePendingBannerInfo> =
        BannerInfo<SalePendingBannerInfo>().apply {
            displayType = DetailsPageBanner.PENDING_HOME
            data = SalePendingBannerInfo()
        }
}
