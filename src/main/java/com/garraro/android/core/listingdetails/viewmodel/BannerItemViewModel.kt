/*
 * Keeps the listing details banner in step with the shared LDPStateHolder state. The init
 * coroutine pairs each state's home with its banner info, drops states missing either, skips
 * repeats of the same pair, stores the home and then hands the banner info to onReceiveBannerInfo.
 * That method decides whether item is Hidden or Loaded. Clicks on send me updates are forwarded to
 * the event manager with the stored home, so a state carrying both values must have been collected
 * first.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.GetRefiEstimateUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.DetailsPageBanner
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.viewmodel.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BannerItemViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val eventManager: ListingDetailsEventManager,
    private val getRefiEstimateUseCase: GetRefiEstimateUseCase,
    listingDetailsTracker: ListingDetailsTracker
) : BaseViewModel(),
    ListingDetailsItemViewModel<BannerItem>,
    BannerItemUiHandler {

    /**
     * This is assigned in the collector below. Reading it before then, through hideSalePrice or
     * the click handler, throws because it is lateinit.
     */
    override lateinit var home: IHome
    private val hideSalePrice: Boolean
        get() = home.hideSalePrice()

    /**
     * This is Compose state, so UI reading item recomposes when it changes. It starts Hidden until
     * banner info arrives.
     */
    override var item: BannerItem by mutableStateOf(BannerItem.Hidden)

    /**
     * One controller is built per view model and shared by every Loaded item it creates.
     */
    private val trackingController: TrackingController = TrackingController(
        shouldSendToFA = true,
        pageNameProvider = listingDetailsTracker.pageNameProvider
    )

    init {
        viewModelScope.launch {
            ldpStateHolder.state
                .map {
                    val home = it.home
                    val bannerInfo = it.bannerInfo
                    // Returning null drops the state. distinctUntilChanged then compares pairs by
                    // equality, so state changes that leave home and banner equal don't rerun the
                    // banner logic.
                    if (home != null && bannerInfo != null) Pair(home, bannerInfo) else null
                }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    // Home is set before the call because onReceiveBannerInfo reads it for the
                    // refi check and the Loaded fields.
                    home = it.first
                    onReceiveBannerInfo(it.second)
                }
        }
    }

    /**
     * Checks run in order: a null banner, a Show refi estimate, then null data. Each of these sets
     * Hidden and returns early, before any later check runs.
     */
    internal suspend fun onReceiveBannerInfo(bannerInfo: BannerInfo<*>?) {
        if (bannerInfo == null) {
            item = BannerItem.Hidden
            return
        }
        // If a refi estimate should be shown, don't show the Coming Soon banner
        when (getRefiEstimateUseCase.invoke(home)) {
            is GetRefiEstimateUseCase.RefiEstimateResult.Show -> {
                item = BannerItem.Hidden
                return
            }

            else -> {}
        }

        val data = bannerInfo.data
        if (data == null) {
            // hide banner if the data is null
            item = BannerItem.Hidden
            return
        }


        // Only COMING_SOON produces Loaded. Every other display type hides the banner even when
        // data is present.
        item = when (bannerInfo.displayType) {
            DetailsPageBanner.COMING_SOON -> BannerItem.Loaded(
                bannerInfo = data,
                hideSalePrice = hideSalePrice,
                trackingController = trackingController,
                // favorite type 1 marks a subscribed home
                isSubscribed = home.favoriteType == 1,
                isRedfin = SearchResultDisplayHelperUtil.isRedfinListing(home)
            )

            else -> BannerItem.Hidden
        }
    }

    override fun onSendMeUpdatesClicked() {
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.SendMeUpdates(
                home = home
            )
        )
    }

}
