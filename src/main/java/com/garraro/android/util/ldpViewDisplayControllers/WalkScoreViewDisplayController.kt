/*
 * Runs the walk score section of the listing details screen from the view model's walk score
 * LiveData, which is observed for the fragment's lifecycle. Loading and loaded results go to the
 * base controller's showLoadingState and setData. Errors are ignored. bindView looks up the
 * section's views, and the display and hide hooks only change their visibility.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.view.WalkScoreComposeView
import com.garraro.android.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.viewmodel.home.HomeDetails
import com.garraro.android.viewmodel.home.HomeDetailsViewModel

class WalkScoreViewDisplayController(
    listingDetailsFragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel
) : BaseLDPViewDisplayController<WalkScoreData, ListingDetailsFragment>(
    listingDetailsFragment,
    homeDetailsViewModel,
    askAQuestionViewModel
) {

    init {
        // The fragment is the lifecycle owner, so updates arrive only while it is active. An Error
        // leaves the section as it already is.
        homeDetailsViewModel.walkScoreData.observe(listingDetailsFragment, Observer {
            when (it) {
                is HomeDetails.Loading -> showLoadingState()
                is HomeDetails.Some -> setData(it.value)
                is HomeDetails.Error -> {
                    // No error state for this section
                }
            }
        })
    }

    private var walkScoreLayout: ViewGroup? = null
    private var walkScoreSectionHeader: TextView? = null
    private var walkScoreComposeView: WalkScoreComposeView? = null
    private var walkScoreShimmerView: LazyLoadingShimmer? = null

    /**
     * Every lookup can come back null if the layout lacks the id, which is why each field is
     * nullable and used with safe calls.
     */
    override fun bindView(rootView: View) {
        walkScoreComposeView = rootView.findViewById(R.id.walk_score_compose_view)
        walkScoreLayout = rootView.findViewById(R.id.ldp_native_walkscore_layout)
        walkScoreSectionHeader = rootView.findViewById(R.id.walk_score_section_header)
        walkScoreShimmerView = rootView.findViewById(R.id.walk_score_shimmer)
        // The fields are assigned before super.bindView, so they are already set when the base
        // class does its own binding.
        super.bindView(rootView)
    }

    override fun displayLoadingState() {
        // Do nothing - this section has no loading state of its own.
    }

    /**
     * Only the Compose view is revealed here, and any of these views that were not found are
     * skipped.
     */
    override fun displayLoadedState(data: WalkScoreData) {
        walkScoreComposeView?.visibility = View.VISIBLE
    }

    override fun getLoadingShimmers(): List<LazyLoadingShimmer>? {
        // Returns a one-item list when the shimmer view was found and null otherwise.
        return walkScoreShimmerView?.let { listOf(it) }
    }

    /**
     * GONE takes the views out of the layout instead of leaving blank space.
     */
    override fun hideView() {
        // Hide the whole section, header included
        walkScoreLayout?.visibility = View.GONE
        walkScoreSectionHeader?.visibility = View.GONE
    }
}
