/*
 * Chooses the banner shown on a home's details page. Homes that are not active or are pending get
 * banners built locally from the home through VisibilityHelper, and the LoginManager access level
 * decides between recently sold and off market. Every other home has its banner fetched from
 * HomeRepository by property and listing id. A separate helper turns hotness info into a hotness
 * banner. The class keeps no mutable state of its own, so its singleton instance can be shared.
 */
package com.garraro.android.domain

import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.SearchStatus
import com.garraro.android.model.homes.BannerInfo
import com.garraro.android.model.homes.DetailsPageBanner
import com.garraro.android.model.homes.HotnessInfo
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.bannerInfo.HotHomeBannerInfo
import com.garraro.android.model.homes.bannerInfo.OffMarketBannerInfo
import com.garraro.android.model.homes.bannerInfo.RecentlySoldBannerInfo
import com.garraro.android.model.homes.bannerInfo.SalePendingBannerInfo
import com.garraro.android.repo.HomeRepository
import com.garraro.android.util.VisibilityHelper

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
     * Returns a BannerInfo with displayType HOTNESS and data containing the hotness message,
     * or null when there is no non-blank hotness message.
     */
    fun maybeGetBannerInfoFromHotnessInfo(hotnessInfo: HotnessInfo?): BannerInfo<*>? {
        return if (hotnessInfo?.hotnessMessage?.isNotBlank() == true) {
            BannerInfo<HotHomeBannerInfo>().apply {
                displayType = DetailsPageBanner.HOTNESS
                // The assertion relies on the non-blank check above having seen a non-null
                // message.
                data = HotHomeBannerInfo(hotnessInfo.hotnessMessage!!)
            }
        } else {
            null
        }
    }

    /**
     * Returns a BannerInfo for the given home. Inactive homes get a recently sold or off market
     * banner and pending homes get a sale pending banner, both built locally. Otherwise the
     * repository is queried.
     */
    fun getBannerInfoForProperty(home: IHome): Single<out BannerInfo<*>?> {
        // Order matters: the inactive check runs first, so a home that is both not activish and
        // pending gets the recently sold or off market banner and never the sale pending one.
        return when {
            !home.isActivish -> Single.just(getInactiveBannerInfo(home))
            isPending(home) -> Single.just(getSalePendingBannerInfo(home))
            else -> homeRepository.getBannerInfoForProperty(
                home.propertyId,
                home.listingId
            )
        }
    }

    private fun isPending(home: IHome): Boolean {
        return home.listing?.searchStatus == SearchStatus.PENDING
    }

    /**
     * The result depends on the current access level, so the same home can be classed differently
     * before and after login.
     */
    private fun isRecentlySold(home: IHome): Boolean {
        return AnalyticsDetailsPageType.getPageTypeForHome(
            home,
            loginManager.currentAccessLevel
        ) == AnalyticsDetailsPageType.RECENTLY_SOLD
    }

    /**
     * Inactive homes are split on the recently sold page type, and any other inactive home falls
     * to the off market banner.
     */
    private fun getInactiveBannerInfo(home: IHome) =
        if (isRecentlySold(home)) {
            getRecentlySoldBannerInfo(home)
        } else {
            getOffMarketBannerInfo(home)
        }

    private fun getRecentlySoldBannerInfo(home: IHome): BannerInfo<RecentlySoldBannerInfo> {
        val builtDisplayDate = visibilityHelper.getLastSaleDateDisplay(
            home,
            home.hideSalePrice
        )

        // A missing sale date is shown as an empty string rather than failing the banner.
        val formattedDate = builtDisplayDate ?: ""
        val formattedPrice = visibilityHelper.getPriceDisplay(
            home,
            true
        )

        val bannerData = RecentlySoldBannerInfo(formattedDate, formattedPrice)
        return BannerInfo<RecentlySoldBannerInfo>().apply {
            displayType = DetailsPageBanner.RECENTLY_SOLD
            data = bannerData
        }
    }

    /**
     * Off market banners carry only the price, with no sale date.
     */
    private fun getOffMarketBannerInfo(home: IHome): BannerInfo<OffMarketBannerInfo> {
        val formattedPrice = visibilityHelper.getPriceDisplay(home, true)
        val bannerData = OffMarketBannerInfo(formattedPrice)
        return BannerInfo<OffMarketBannerInfo>().apply {
            displayType = DetailsPageBanner.OFF_MARKET
            data = bannerData
        }
    }

    private fun getSalePendingBannerInfo(home: IHome): BannerInfo<SalePendingBannerInfo> {
        return BannerInfo<SalePendingBannerInfo>().apply {
            displayType = DetailsPageBanner.PENDING_HOME
            data = SalePendingBannerInfo()
        }
    }
}
