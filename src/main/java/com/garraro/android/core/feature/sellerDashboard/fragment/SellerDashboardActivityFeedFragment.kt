/*
 * Builds the fragment's view from Compose content that shows SellerDashboardActivityFeedUI in the
 * app theme, with the back arrow routed to the host activity's back handling.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.compose.content
import com.garraro.android.core.feature.sellerDashboard.compose.activityFeed.SellerDashboardActivityFeedUI
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The owner's activity feed for a claimed home. Its view model reads claimedHomeId from this
 * fragment's navigation arguments (SellerDashboardActivityFeedFragmentArgs).
 */
@AndroidEntryPoint
class SellerDashboardActivityFeedFragment : Hilt_SellerDashboardActivityFeedFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return content {
            BPRedfinTheme {
                // remember keyed on the fragment keeps one lambda across recompositions; when the
                // fragment has no activity the click does nothing.
                SellerDashboardActivityFeedUI(
                    onBackArrowClick = remember(this) { { activity?.onBackPressed() } }
                )
            }
        }
    }
}
