/*
 * Shows at most one status banner in the listing details page's banner container, chosen by the
 * display type of the banner data the view model emits. Each Some value makes the controller
 * visible and hands the data on. displayLoadedState then builds the matching banner view and shows
 * it in the container; loading and error emissions are ignored. The coming-soon and offer-deadline
 * banners are kept in fields so later calls can update them, and hideView clears both. The
 * offer-deadline banner also schedules a once-a-minute refresh on the container, which runs until
 * the banner expires or is replaced.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.BannerInfo
import com.garraro.android.model.homes.DetailsPageBanner
import com.garraro.android.model.homes.bannerInfo.ComingSoonBannerInfo
import com.garraro.android.model.homes.bannerInfo.HotHomeBannerInfo
import com.garraro.android.model.homes.bannerInfo.OffMarketBannerInfo
import com.garraro.android.model.homes.bannerInfo.OfferDeadlineInfo
import com.garraro.android.model.homes.bannerInfo.RecentlySoldBannerInfo
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.view.banners.ComingSoonBannerView
import com.garraro.android.view.banners.HotHomeBannerView
import com.garraro.android.view.banners.NotForSaleBannerView
import com.garraro.android.view.banners.OfferDeadlineBannerView
import com.garraro.android.view.banners.RecentlySoldBannerView
import com.garraro.android.view.banners.SalePendingBannerView
import com.garraro.android.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.viewmodel.home.HomeDetails
import com.garraro.android.viewmodel.home.HomeDetailsViewModel

class BannerViewDisplayController(
    listingDetailsFragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val favoriteRunnable: Runnable,
) : BaseLDPViewDisplayController<BannerInfo<*>, ListingDetailsFragment>(
    listingDetailsFragment,
    homeDetailsViewModel,
    askAQuestionViewModel,
) {

    private var comingSoonBanner: ComingSoonBannerView? = null
    private var offerDeadlineBanner: OfferDeadlineBannerView? = null
    /**
     * Computed once on first use; with no current home it defaults to true, and later changes to
     * the home do not update it.
     */
    private val hideSalePrice: Boolean by lazy {
        currentHome?.hideSalePrice() ?: true
    }

    /**
     * The lookup also runs only once, so if the fragment has no view at first access the container
     * stays null and every show call receives null.
     */
    private val bannerContainer : FrameLayout? by lazy {
        listingDetailsFragment.view?.findViewById(R.id.banner_container)
    }


    init {
        observeViewModel()
    }
    fun observeViewModel() {
        // Observation is tied to the fragment's lifecycle; if get() returns null, nothing is
        // observed.
        this.listingDetailsFragment.get()?.let { practicalLifecycleOwner ->
            homeDetailsViewModel?.bannerInfo?.observe(practicalLifecycleOwner, Observer {
                // Only a Some value changes the display; Loading and Error return early, so a
                // banner already shown stays until the next value.
                when (it) {
                    is HomeDetails.Some -> {
                        setVisible(true)
                        setData(it.value)
                    }
                    is HomeDetails.Error, is HomeDetails.Loading -> return@Observer
                }
            })
        }
    }

    protected override fun displayLoadingState() {
        hide()
    }

    protected override fun displayLoadedState(data: BannerInfo<*>?) {
        // When the urgency messaging experiment variant is on, the offer deadline and hotness
        // banners are suppressed and the container is cleared through hideView instead.
        val isAndroidUrgencyMessaging = bouncer.isOnAndOfVariant(Feature.ANDROID_URGENCY_MESSAGING_EXPERIMENT)

        if (data == null) {
            hide()
            return
        }
        // Each branch casts the payload to the type its display type implies; display types not
        // listed go to hide.
        when (data.displayType) {
            DetailsPageBanner.COMING_SOON ->
                setupComingSoonBanner(data as BannerInfo<ComingSoonBannerInfo>)
            DetailsPageBanner.OFFER_DEADLINE ->
                if (!isAndroidUrgencyMessaging) {
                    setupOfferDeadlineBanner(data as BannerInfo<OfferDeadlineInfo>)
                } else {
                    hideView()
                }
            DetailsPageBanner.HOTNESS ->
                if (!isAndroidUrgencyMessaging) {
                    setupHotHomeBanner(data as BannerInfo<HotHomeBannerInfo>)
                } else {
                    hideView()
                }
            DetailsPageBanner.RECENTLY_SOLD -> setupRecentlySoldBanner(data as BannerInfo<RecentlySoldBannerInfo>)
            DetailsPageBanner.OFF_MARKET -> setupNotForSaleBanner(data as BannerInfo<OffMarketBannerInfo>)
            DetailsPageBanner.PENDING_HOME -> setupSalePendingBanner()
            else -> hide()
        }
    }

    /**
     * Dropping the references stops setSubscribed from reaching a removed view. It also makes a
     * pending deadline refresh stop on its next run.
     */
    override fun hideView() {

        bannerContainer?.removeAllViews()
        bannerContainer?.visibility = View.GONE
        comingSoonBanner = null
        offerDeadlineBanner = null
    }

    override fun getLoadingShimmers(): List<LazyLoadingShimmer>? {
        return null
    }

    /**
     * The lambda only updates a coming-soon banner that is still held in the field.
     */
    fun setSubscribed(subscribed: Boolean) {
        setArgumentSafe(
            subscribed,
            false
        ) { subscribedBool ->
            if (comingSoonBanner != null) {
                comingSoonBanner!!.setSubscribed(subscribedBool)
            }
        }
    }

    private fun setupComingSoonBanner(bannerInfo: BannerInfo<ComingSoonBannerInfo>) {
        // Returns without showing anything when the feature is off, the payload is null or the
        // tracking controller is gone.
        if (bouncer.isOff(Feature.ANDROID_COMING_SOON_LISTINGS)) {
            return
        }
        val comingSoonInfo = bannerInfo.data ?: return
        // Only a favoriteType of 1 counts as favorited; with no current home, both this and the
        // listing flag are false.
        val isFavorited = currentHome?.favoriteType == 1
        val isRedfinListing = currentHome?.let { SearchResultDisplayHelperUtil.isRedfinListing(it) } ?: false
        val trackingController = trackingController.get() ?: return

        comingSoonBanner = ComingSoonBannerView(
            redfinActivity as Context,
            comingSoonInfo,
            isFavorited,
            favoriteRunnable,
            isRedfinListing,
            trackingController
        ).apply { show(bannerContainer) }
    }

    private fun setupOfferDeadlineBanner(bannerInfo: BannerInfo<OfferDeadlineInfo>) {
        val offerDeadlineInfo = bannerInfo.data ?: return
        // The banner is created only when a tracking controller is available.
        val trackingController = trackingController?.get()
        if (trackingController != null) {
            offerDeadlineBanner = OfferDeadlineBannerView(
                redfinActivity as Activity,
                offerDeadlineInfo,
                trackingController
            )
        }
        if (offerDeadlineBanner != null) {
            offerDeadlineBanner!!.show(bannerContainer)
        }
        // Refresh the remaining time every minute; remove the banner once the deadline has passed
        bannerContainer?.run {
            // 60000 ms is one minute. Each call starts its own chain of reposts, which ends when
            // offerDeadlineBanner no longer holds the banner it was started for, or that banner reports expiry.
            val banner = offerDeadlineBanner
            postDelayed(object : Runnable {
                override fun run() {
                    if (banner == null || offerDeadlineBanner !== banner) {
                        return
                    }
                    if (offerDeadlineBanner != null && !offerDeadlineBanner!!.hasExpired()) {
                        offerDeadlineBanner?.updateRemainingTime()
                        postDelayed(this, 60000)
                    } else {
                        // Expiry clears the whole container and drops the field, the same steps
                        // hideView takes, so a later setSubscribed call or refresh finds no
                        // banner.
                        removeAllViews()
                        visibility = View.GONE
                        offerDeadlineBanner = null
                    }
                }
            }, 60000)
        }
    }

    private fun setupHotHomeBanner(bannerInfo: BannerInfo<HotHomeBannerInfo>) {
        val hotHomeInfo = bannerInfo.data ?: return
        // Hot home, sale pending, recently sold and not-for-sale banners are not stored, so
        // nothing updates them after show, and hideView only removes them from the container.
        HotHomeBannerView(redfinActivity as Context, hotHomeInfo).apply {
            show(bannerContainer)
        }
    }

    private fun setupSalePendingBanner() {
        SalePendingBannerView(redfinActivity as Context).apply {
            show(bannerContainer)
        }
    }

    private fun setupRecentlySoldBanner(bannerInfo: BannerInfo<RecentlySoldBannerInfo>) {
        val recentlySoldBannerInfo = bannerInfo.data ?: return
        // If the activity is null the method returns before building the view; the sale price is
        // hidden or shown according to the cached hideSalePrice.
        RecentlySoldBannerView(
            redfinActivity ?: return,
            recentlySoldBannerInfo,
            hideSalePrice
        ).apply {
            show(bannerContainer)
        }
    }
    private fun setupNotForSaleBanner(bannerInfo: BannerInfo<OffMarketBannerInfo>) {
        val notForSaleBannerInfo = bannerInfo.data ?: return
        // Same flow as the recently sold banner, with the off-market payload.
        NotForSaleBannerView(
            redfinActivity ?: return,
            notForSaleBannerInfo,
            hideSalePrice
        ).apply {
            show(bannerContainer)
        }
    }
}
