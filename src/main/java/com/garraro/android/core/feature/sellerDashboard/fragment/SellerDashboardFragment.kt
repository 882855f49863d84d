/*
 * Hosts the seller dashboard Compose screen for the home passed in the navigation arguments, and
 * turns its callbacks into analytics events, screen launches and navigation. Hilt sets the
 * injected controller and helper before onCreate uses them. onCreate records the home view, and
 * onCreateView builds the themed UI. args is resolved lazily from the fragment arguments and then
 * reused by every callback and by navigateAction.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.feature.sellerDashboard.compose.SellerDashboardUI
import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardAction
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.myHome.MyHomeRiftController
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SellerDashboardFragment : Hilt_SellerDashboardFragment() {
    @Inject
    lateinit var myHomeRiftController: MyHomeRiftController

    @Inject
    lateinit var webviewHelper: WebviewHelper

    private val args: SellerDashboardFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every fragment creation, including recreation with a saved state, so the
        // view can be reported more than once for the same home.
        myHomeRiftController.onHomeViewed(args.home.listingId.toString())
    }

    /**
     * content builds the ComposeView, so no XML layout is inflated and the inflater and container
     * go unused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        content {
            BPRedfinTheme {
                // The public-view callback logs the click before it opens the listing details. The
                // web-view callback opens the URL and then finishes the hosting activity, so
                // leaving the web view does not return to this dashboard.
                SellerDashboardUI(
                    onBackClick = { activity?.onBackPressed() },
                    onPublicViewClicked = {
                        myHomeRiftController.onLDPViewClicked(args.home.listingId.toString())
                        startActivity(
                            ListingDetailsActivity.forHome(
                                requireContext(),
                                args.home,
                                LDPOpenSource.MY_HOME,
                                false
                            )
                        )
                    },
                    onActionClicked =  { navigateAction(it) },
                    onShowWebView = {
                        webviewHelper.openRedfinUrlInWebView(requireContext(), it.path, it.title)
                        activity?.finish()
                    }
                    )
            }
        }

    /**
     * Tours and similar homes receive the whole home. The activity feed receives only a numeric
     * claimed-home id, converted to Long.
     */
    fun navigateAction(sellerDashboardAction: SellerDashboardAction) {
        when (sellerDashboardAction) {
            SellerDashboardAction.TOUR_HISTORY -> findNavController().navigate(SellerDashboardFragmentDirections.toToursFragment(args.home))
            SellerDashboardAction.SIMILAR_TO_YOUR_HOME -> findNavController().navigate(SellerDashboardFragmentDirections.toSimilarHomes(args.home))
            // Falls back to -1 when the home carries no claimed home id
            SellerDashboardAction.ACTIVITY_FEED -> findNavController().navigate(SellerDashboardFragmentDirections.toActivityFeed(((args.home as? GISProtoHomeWrapper)?.getClaimedHomeId() ?: -1).toLong()))
        }
    }
}
