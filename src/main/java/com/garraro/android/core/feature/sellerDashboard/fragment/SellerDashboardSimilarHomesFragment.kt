/*
 * Shows the seller dashboard's similar-homes screen as Compose content inside a Hilt-injected
 * fragment. At creation it reports the view using the listing id of the home passed in navigation
 * args. It then renders a UI bound to the view model. Card clicks use listeners made lazily by the
 * injected factory, and that factory's callback asks the view model for the home by property id.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.feature.sellerDashboard.compose.similarHomes.SimilarHomeUI
import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardSimilarHomesViewModel
import com.garraro.android.core.util.homeCards.HomeCardClickListeners
import com.garraro.android.core.util.myHome.MyHomeRiftController
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SellerDashboardSimilarHomesFragment : Hilt_SellerDashboardSimilarHomesFragment() {

    @Inject
    lateinit var homeCardClickFactory: HomeCardClickListeners.Factory

    @Inject
    lateinit var myHomeRiftController: MyHomeRiftController

    private val args: SellerDashboardSimilarHomesFragmentArgs by navArgs()

    private val sellerDashboardSimilarHomesViewModel: SellerDashboardSimilarHomesViewModel by viewModels()

    /**
     * Lazy, so the listeners are first built during composition, after the fragment is attached
     * and injected; building them at construction would fail in requireRedfinActivity.
     */
    private val homeCardClickListeners by lazy {
        homeCardClickFactory.create(
            requireRedfinActivity(),
            trackingController,
            LDPOpenSource.MY_HOME
        ) {
            sellerDashboardSimilarHomesViewModel.getSimilarHome(propertyID = it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate so the view is reported once per fragment creation, not on every view
        // rebuild.
        myHomeRiftController.onSimilarHomesViewed(args.home.listingId.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return content {
            BPRedfinTheme {
                SimilarHomeUI(
                    homeCardClickListeners = homeCardClickListeners,
                    model = sellerDashboardSimilarHomesViewModel,
                    onBackArrowClick = {
                        activity?.onBackPressed()
                    }
                )
            }
        }
    }
}
