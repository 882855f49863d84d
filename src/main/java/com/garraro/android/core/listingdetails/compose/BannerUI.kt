/*
 * Draws the listing-details banner from a view model's state. The no-argument overload reads
 * `item` and hands off only when it is `BannerItem.Loaded`, passing the view model itself as the
 * UI handler. The second overload inflates `LdpBannerSectionBinding` and pads its container. It
 * then builds one banner view chosen by the runtime type of `bannerInfo` and shows it inside that
 * container.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.databinding.LdpBannerSectionBinding
import com.garraro.android.core.listingdetails.viewmodel.BannerItem
import com.garraro.android.core.listingdetails.viewmodel.BannerItemUiHandler
import com.garraro.android.core.listingdetails.viewmodel.BannerItemViewModel
import com.garraro.android.core.model.homes.bannerInfo.ComingSoonBannerInfo
import com.garraro.android.core.model.homes.bannerInfo.HotHomeBannerInfo
import com.garraro.android.core.model.homes.bannerInfo.OffMarketBannerInfo
import com.garraro.android.core.model.homes.bannerInfo.OfferDeadlineInfo
import com.garraro.android.core.model.homes.bannerInfo.RecentlySoldBannerInfo
import com.garraro.android.core.model.homes.bannerInfo.SalePendingBannerInfo
import com.garraro.android.core.util.extensions.getActivity
import com.garraro.android.core.view.banners.ComingSoonBannerView
import com.garraro.android.core.view.banners.HotHomeBannerView
import com.garraro.android.core.view.banners.LDPBannerView
import com.garraro.android.core.view.banners.NotForSaleBannerView
import com.garraro.android.core.view.banners.OfferDeadlineBannerView
import com.garraro.android.core.view.banners.RecentlySoldBannerView
import com.garraro.android.core.view.banners.SalePendingBannerView

@Composable
fun BannerUI(model: BannerItemViewModel = viewModel()) {
    val state = model.item
    // Any state other than Loaded renders nothing. The smart cast lets `state` go straight to the
    // Loaded-only overload.
    if (state is BannerItem.Loaded) {
        BannerUI(state = state, uiHandler = model)
    }
}

@Composable
fun BannerUI(state: BannerItem.Loaded, uiHandler: BannerItemUiHandler) {
    // Banner views are built with this composition context, while the dimensions below are read
    // from the inflated root's context.
    val context = LocalContext.current
    AndroidViewBinding(LdpBannerSectionBinding::inflate) {
        val topOffset = this.root.context.resources.getDimensionPixelSize(R.dimen.ldp_banner_top_offset)
        val startOffset = this.root.context.resources.getDimensionPixelSize(R.dimen.coming_soon_margin_body)
        // Start and end get the same margin, and bottom padding is always zero.
        this.bannerContainer.setPadding(startOffset, topOffset, startOffset, 0)

        // The branch is picked by the runtime type of `bannerInfo`. A type not listed here falls
        // to `else`, so no banner view is created.
        val ldpBannerView: LDPBannerView? = when (val bannerInfo = state.bannerInfo) {

            is ComingSoonBannerInfo -> {
                // Positional: a Java constructor.
                ComingSoonBannerView(
                    context,
                    bannerInfo,
                    state.isSubscribed,
                    { uiHandler.onSendMeUpdatesClicked() },
                    state.isRedfin,
                    state.trackingController
                )
            }

            is OfferDeadlineInfo -> {
                // This banner takes an activity from `getActivity()` rather than the plain
                // context.
                OfferDeadlineBannerView(
                    context.getActivity(),
                    bannerInfo,
                    state.trackingController
                )
            }

            is HotHomeBannerInfo -> {
                HotHomeBannerView(
                    context,
                    bannerInfo
                )
            }

            is RecentlySoldBannerInfo -> {
                // `hideSalePrice` is passed straight from the state, as it is for the off-market
                // banner below.
                RecentlySoldBannerView(
                    context = context,
                    bannerInfo = bannerInfo,
                    hideSalePrice = state.hideSalePrice
                )
            }

            is OffMarketBannerInfo -> {
                NotForSaleBannerView(
                    context = context,
                    bannerInfo = bannerInfo,
                    hideSalePrice = state.hideSalePrice
                )
            }

            is SalePendingBannerInfo -> {
                // Only the context is passed here, so the `SalePendingBannerInfo` contents are not
                // used.
                SalePendingBannerView(context)
            }

            else -> null
        }

        // When the view is null, nothing is shown and the container keeps only its padding.
        ldpBannerView?.show(this.bannerContainer)
    }
}
