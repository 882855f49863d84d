/*
 * Binds the flood-risk section of the listing-details screen to a view model, keeping the
 * section's visibility and display mode in step with the model's state. Construction first gives
 * the view the tracker and page name, then registers click listeners, then observes state against
 * the fragment's view lifecycle, so the fragment's view must exist when the controller is built.
 * Each state maps to one action: hide, show loading, or show the data collapsed or expanded.
 * Clicks either go to the view model or open an info screen.
 */
package com.garraro.android.feature.climateFactor.flood.util

import android.view.View
import androidx.lifecycle.Observer
import com.garraro.android.databinding.LdpFloodRiskBinding
import com.garraro.android.feature.climateFactor.flood.activity.FloodRiskInfoActivity
import com.garraro.android.feature.climateFactor.flood.activity.FloodRiskInsuranceInfoActivity
import com.garraro.android.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.feature.climateFactor.flood.view.FloodRiskView
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModel
import com.garraro.android.fragment.ListingDetailsFragment

class FloodRiskViewDisplayController(
    private val listingDetailsFragment: ListingDetailsFragment,
    rootView: View,
    private val floodRiskViewModel: FloodRiskViewModel
) {
    /**
     * Lazy, but first read during init when it is handed to the view, so the fragment's tracking
     * controller is read at construction time.
     */
    private val floodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(
            listingDetailsFragment.trackingController
        )
    }
    private val floodRiskView: FloodRiskView = LdpFloodRiskBinding.bind(rootView).floodRiskRootView
    /**
     * Error and Blocked both hide the section without tracking. The when has no else branch, so a
     * state not listed here leaves the view as it was.
     */
    private val stateObserver = Observer<FloodRiskViewModel.State> {
        when {
            it is FloodRiskViewModel.State.Error || it is FloodRiskViewModel.State.Blocked -> {
                setVisible(false)
            }

            it is FloodRiskViewModel.State.NoData -> {
                onNoData()
            }

            it is FloodRiskViewModel.State.Loading -> {
                showLoading()
            }

            it is FloodRiskViewModel.State.ReadyCollapsed -> {
                showCollapsed(it)
            }

            it is FloodRiskViewModel.State.ReadyExpanded -> {
                animateToExpanded(it)
            }
        }
    }

    /**
     * The view gets the tracker and page name before any listener or state can reach it.
     */
    init {
        floodRiskView.apply {
            setFloodRiskActivityTracker(floodRiskActivityTracker)
            setTrackingPageName(listingDetailsFragment.trackingPageName)
        }
        setupView()
        observeViewModels()
    }

    private fun setupView() {
        floodRiskView.apply {
            setShowFullDetailsListener {
                onShowMoreButtonClicked()
            }
            setFloodGraphInfoListener {
                onFloodRiskInfoClicked()
            }
            setFloodInsuranceInfoListener {
                onInsuranceInfoClicked()
            }
        }
    }

    private fun observeViewModels() {
        // The fragment's view lifecycle is the owner, so states arrive only while the view is at least started.
        floodRiskViewModel.state.observe(listingDetailsFragment.viewLifecycleOwner, stateObserver)
    }

    /**
     * Only notifies the view model and logs the click. The view's mode changes only when a new
     * state reaches the observer.
     */
    private fun onShowMoreButtonClicked() {
        floodRiskViewModel.onShowMoreButtonClicked()
        floodRiskActivityTracker.trackMoreLinkClick()
    }

    private fun onFloodRiskInfoClicked() {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        val intentToShowFloodRiskInfo = FloodRiskInfoActivity.IntentBuilder.build(
            context = listingDetailsFragment.requireContext(),
            trackingPageName = listingDetailsFragment.trackingPageName
        )
        listingDetailsFragment.startActivity(intentToShowFloodRiskInfo)
    }

    private fun onInsuranceInfoClicked() {
        val intentToShowFloodRiskInsuranceInfo = FloodRiskInsuranceInfoActivity.IntentBuilder.build(
            context = listingDetailsFragment.requireContext(),
            trackingPageName = listingDetailsFragment.trackingPageName
        )
        listingDetailsFragment.startActivity(intentToShowFloodRiskInsuranceInfo)
    }

    private fun setVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden section takes no layout space.
        floodRiskView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showLoading() {
        setVisible(true)
        floodRiskView.state = FloodRiskView.State.LOADING
    }

    /**
     * Unlike the Error and Blocked states, hiding for missing data still records a tracking event.
     */
    private fun onNoData() {
        setVisible(false)
        floodRiskActivityTracker.trackMissingDataClick()
    }

    /**
     * Unlike showCollapsed, this does not update the tracker's fsid, so the tracker keeps the
     * value from the last collapsed state.
     */
    private fun animateToExpanded(dataReady: FloodRiskViewModel.State.ReadyExpanded) {
        setVisible(true)
        floodRiskView.apply {
            initialData = dataReady.initialData
            additionalData = dataReady.additionalData
            state = FloodRiskView.State.EXPANDED
        }
    }

    private fun showCollapsed(dataReady: FloodRiskViewModel.State.ReadyCollapsed) {
        setVisible(true)
        // Set before the view receives the data, so any events the view tracks from here on use
        // this data's fsid.
        floodRiskActivityTracker.fsid = dataReady.initialData.fsid
        floodRiskView.apply {
            initialData = dataReady.initialData
            additionalData = dataReady.additionalData
            state = FloodRiskView.State.COLLAPSED
        }
    }
}
