/*
 * Shows one status banner on the listing details screen, choosing the banner view from the
 * banner's display type. At construction the controller reads a feature-flag variant and
 * subscribes to the view model's banner LiveData. Each loaded value makes the controller visible
 * and is passed to setData, while displayLoadedState maps a display type to one setup method or
 * hides. Banner views are built against the activity and attached to a FrameLayout looked up in
 * the fragment's view. hideView empties that container and drops the held banner references, so
 * setSubscribed stops reaching a removed banner.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.garraro.android.core.R
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.DetailsPageBanner
import com.garraro.android.core.model.homes.bannerInfo.ComingSoonBannerInfo
import com.garraro.android.core.model.homes.bannerInfo.HotHomeBannerInfo
import com.garraro.android.core.model.homes.bannerInfo.OffMarketBannerInfo
import com.garraro.android.core.model.homes.bannerInfo.OfferDeadlineInfo
import com.garraro.android.core.model.homes.bannerInfo.RecentlySoldBannerInfo
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.view.banners.ComingSoonBannerView
import com.garraro.android.core.view.banners.HotHomeBannerView
import com.garraro.android.core.view.banners.NotForSaleBannerView
import com.garraro.android.core.view.banners.OfferDeadlineBannerView
import com.garraro.android.core.view.banners.RecentlySoldBannerView
import com.garraro.android.core.view.banners.SalePendingBannerView
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel

@Deprecated(message = "Use BannerItemViewModel with BannerUI instead.")
class BannerViewDisplayController(
    listingDetailsFragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val sendMeUpdatesRunnable: Runnable
) : BaseLDPViewDisplayController<BannerInfo<*>, ListingDetailsFragment>(
    listingDetailsFragment,
    homeDetailsViewModel,
    askAQuestionViewModel
) {

    /**
     * Evaluated once on first use and then fixed for the controller's life; it defaults to true,
     * hiding the price, when no current home is available at that moment.
     */
    private val hideSalePrice: Boolean by lazy { currentHome?.hideSalePrice() ?: true }
    /**
     * Looked up once; if the fragment has no view at first access, the null result is cached too
     * and no banner can be shown later.
     */
    private val bannerContainer: FrameLayout? by lazy { (listingDetailsFragment.view?.findViewById<FrameLayout?>(R.id.banner_container)) }
    /**
     * Kept so setSubscribed can update the banner after it is shown; hideView clears it.
     */
    private var comingSoonBanner: ComingSoonBannerView? = null
    private var offerDeadlineBanner: OfferDeadlineBannerView? = null
    private var isRemodelAddressBannerInVariant: Boolean

    init {
        // Assigned before observeViewModel runs, because LiveData can deliver its current value as
        // soon as an observer is added to a started lifecycle.
        isRemodelAddressBannerInVariant = bouncer.isOnAndOfVariant(
            Feature.ANDROID_XDP_REMODEL_ADDRESS_BANNER,
            "Variant"
        )
        observeViewModel()
    }

    fun observeViewModel() {
        // Returns without subscribing if either the fragment or the view model is unavailable, so
        // the banner is never shown.
        val fragment = this.listingDetailsFragment.get() ?: return
        val vm = getHomeDetailsViewModel() ?: return
        // The observer is bound to the fragment's lifecycle; Error and Loading values are ignored
        // and leave whatever banner is already displayed.
        vm.bannerInfo?.observe(fragment, Observer { value ->
            when (value) {
                is HomeDetails.Some -> {
                    setVisible(true)
                    setData(value.value)
                }
                is HomeDetails.Error -> {
                }
                is HomeDetails.Loading -> {
                }
            }
        })
    }

    /**
     * A loading state removes any banner rather than showing a placeholder.
     */
    override fun displayLoadingState() {
        hide()
    }

    override fun displayLoadedState(data: BannerInfo<*>?) {
        if (data == null) {
            hide()
            return
        }

        // In the variant only coming-soon banners appear: COMING_SOON builds the banner, and any
        // other type, such as RECENTLY_SOLD, falls to hide().
        if (data.displayType == DetailsPageBanner.COMING_SOON && isRemodelAddressBannerInVariant) {
            // The cast is unchecked at runtime, so it relies on displayType agreeing with the
            // payload's actual type.
            @Suppress("UNCHECKED_CAST")
            setupComingSoonBanner(data as BannerInfo<ComingSoonBannerInfo>)
        } else if (isRemodelAddressBannerInVariant) {
            hide()
        } else {
            when (data.displayType) {
                DetailsPageBanner.COMING_SOON -> {
                    @Suppress("UNCHECKED_CAST")
                    setupComingSoonBanner(data as BannerInfo<ComingSoonBannerInfo>)
                }

                DetailsPageBanner.RECENTLY_SOLD -> {
                    @Suppress("UNCHECKED_CAST")
                    setupRecentlySoldBanner(data as BannerInfo<RecentlySoldBannerInfo>)
                }

                DetailsPageBanner.OFF_MARKET -> {
                    @Suppress("UNCHECKED_CAST")
                    setupNotForSaleBanner(data as BannerInfo<OffMarketBannerInfo>)
                }

                DetailsPageBanner.PENDING_HOME -> {
                    // The sale-pending banner takes no payload, so no data is read.
                    setupSalePendingBanner()
                }

                else -> {
                    // Types without a case here clear the container.
                    hide()
                }
            }
        }
    }

    /**
     * This controller has no shimmer placeholders to show while loading.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer>? = null

    fun setSubscribed(subscribed: Boolean) {
        // Reaches only a coming-soon banner currently held; with none shown, the lambda does
        // nothing.
        setArgumentSafe(subscribed, false) { s -> comingSoonBanner?.setSubscribed(s!!) }
    }

    /**
     * Clears views and references together so later calls don't act on a detached banner.
     */
    override fun hideView() {
        bannerContainer?.removeAllViews()
        bannerContainer?.visibility = View.GONE
        comingSoonBanner = null
        offerDeadlineBanner = null
    }

    private fun setupComingSoonBanner(info: BannerInfo<ComingSoonBannerInfo>) {
        // With the feature off the method returns early, and whatever the container already holds
        // is left untouched.
        if (bouncer.isOff(Feature.ANDROID_COMING_SOON_LISTINGS)) return

        val comingSoonBannerInfo = info.data ?: return

        val iHome = currentHome
        // favorite type 1 marks a favorited home
        val isCurrentHomeFavorite = iHome?.favoriteType == 1
        val isRedfinListing = iHome != null && SearchResultDisplayHelperUtil.isRedfinListing(iHome)
        // Without a tracking controller no banner is built.
        val trackingController = trackingController.get() ?: return

        comingSoonBanner = ComingSoonBannerView(
            redfinActivity,
            comingSoonBannerInfo,
            isCurrentHomeFavorite,
            sendMeUpdatesRunnable,
            isRedfinListing,
            trackingController
        )
        comingSoonBanner?.show(bannerContainer)
    }

    @Suppress("UNUSED")
    private fun setupOfferDeadlineBanner(bannerInfo: BannerInfo<OfferDeadlineInfo>) {
        val data = bannerInfo.data ?: return
        trackingController?.get()?.let {
            val parentActivity = redfinActivity

            offerDeadlineBanner = OfferDeadlineBannerView(
                parentActivity,
                data,
                it
            )
        }
        offerDeadlineBanner?.show(bannerContainer)

        val container = bannerContainer ?: return
        // refresh the remaining time every minute until the deadline expires
        container.postDelayed(object : Runnable {
            override fun run() {
                val banner = offerDeadlineBanner
                if (banner != null && !banner.hasExpired()) {
                    banner.updateRemainingTime()
                    container.postDelayed(this, 60_000L)
                } else {
                    container.removeAllViews()
                    container.visibility = View.GONE
                    offerDeadlineBanner = null
                }
            }
        }, 60_000L)
    }

    @Suppress("UNUSED")
    private fun setupHotHomeBanner(bannerInfo: BannerInfo<HotHomeBannerInfo>) {
        val data = bannerInfo.data ?: return
        HotHomeBannerView(redfinActivity, data).show(bannerContainer)
    }

    /**
     * Unlike the other setup methods, this one has no null check on the activity before building
     * the view.
     */
    private fun setupSalePendingBanner() {
        SalePendingBannerView(redfinActivity).show(bannerContainer)
    }

    private fun setupRecentlySoldBanner(bannerInfo: BannerInfo<RecentlySoldBannerInfo>) {
        val data = bannerInfo.data ?: return
        // Returns without showing if the activity is gone.
        val parentActivity = redfinActivity ?: return
        // Passes the cached hideSalePrice so the banner can leave out the sale price.
        RecentlySoldBannerView(parentActivity, data, hideSalePrice).show(bannerContainer)
    }

    private fun setupNotForSaleBanner(bannerInfo: BannerInfo<OffMarketBannerInfo>) {
        val data = bannerInfo.data ?: return
        val parentActivity = redfinActivity ?: return
        // Same pattern as the recently-sold banner: it needs both payload and activity, and takes
        // the same hideSalePrice value.
        NotForSaleBannerView(parentActivity, data, hideSalePrice).show(bannerContainer)
    }
}
