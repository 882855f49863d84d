/*
 * Shows a listing's tour history as a Compose screen inside a fragment, wrapped in the app theme.
 * The home comes from navigation arguments, and its listing id is reported to the injected
 * controller once per fragment creation. The back arrow in the UI asks the host activity to go
 * back.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.compose.content
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.feature.sellerDashboard.compose.tours.SellerDashboardTourUI
import com.garraro.android.core.util.myHome.MyHomeRiftController
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SellerDashboardToursFragment : Hilt_SellerDashboardToursFragment() {

    /**
     * Lazily reads the navigation arguments, so args.home is only touched once the fragment has
     * them.
     */
    private val args: SellerDashboardToursFragmentArgs by navArgs()

    @Inject
    lateinit var myHomeRiftController: MyHomeRiftController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not onCreateView, so coming back from the back stack, which rebuilds
        // only the view, does not report the view again.
        myHomeRiftController.onTourHistoryViewed(args.home.listingId.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return content {
            BPRedfinTheme {
                // Keying remember on this keeps the same back-arrow lambda across recompositions.
                // If the fragment is detached, activity is null and the click does nothing.
                SellerDashboardTourUI(
                    onBackArrowClick = remember(this) { { activity?.onBackPressed() } }
                )
            }
        }
    }
}
