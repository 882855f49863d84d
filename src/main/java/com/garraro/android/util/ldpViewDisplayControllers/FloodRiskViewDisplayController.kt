/*
 * Keeps the flood risk section of the listing details screen in step with FloodRiskViewModel. Each
 * state the view model pushes is turned into a visibility change plus data and a display mode on
 * FloodRiskView. Clicks on the view go the other way: to the view model, to the activity tracker,
 * or out as activity launches from the fragment. Property initializers run before the init block,
 * so the view is bound and wired to the tracker before the observer is registered and can receive
 * its first state.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.view.View
import androidx.lifecycle.Observer
import com.garraro.android.activity.flood.FloodRiskInfoActivity
import com.garraro.android.activity.flood.FloodRiskInsuranceInfoActivity
import com.garraro.android.analytics.flood.FloodRiskActivityTracker
import com.garraro.android.databinding.LdpFloodRiskBinding
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.view.FloodRiskView
import com.garraro.android.viewmodel.home.FloodRiskViewModel

/**
 * Renders FloodRiskViewModel state into the flood risk section. States are observed on the
 * fragment's view lifecycle.
 */
class FloodRiskViewDisplayController(
    private val listingDetailsFragment: ListingDetailsFragment,
    rootView: View,
    private val floodRiskViewModel: FloodRiskViewModel
) {

    /**
     * Built on first access, which happens while floodRiskView is initialized below; that same
     * instance then receives the fsid and every tracked event.
     */
    private val floodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(listingDetailsFragment.trackingController)
    }

    /**
     * Error and Blocked only hide the section, while NoData also records a missing-data event; the
     * other three states make the section visible again.
     */
    private val stateObserver = Observer<FloodRiskViewModel.State> { floodRiskState ->
        when (floodRiskState) {
            is FloodRiskViewModel.State.Error,
            FloodRiskViewModel.State.Blocked -> setVisible(false)
            FloodRiskViewModel.State.NoData -> onNoData()
            is FloodRiskViewModel.State.Loading -> showLoading()
            is FloodRiskViewModel.State.ReadyCollapsed -> showCollapsed(floodRiskState)
            is FloodRiskViewModel.State.ReadyExpanded -> animateToExpanded(floodRiskState)
        }
    }

    /**
     * Declared before init because stateObserver touches this view and may fire as soon as it is
     * registered.
     */
    private val floodRiskView: FloodRiskView = LdpFloodRiskBinding.bind(rootView).floodRiskRootView
        .apply {
            setFloodRiskActivityTracker(floodRiskActivityTracker)
            setTrackingPageName(listingDetailsFragment.trackingPageName)
        }

    init {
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
        // Tied to the fragment's view lifecycle, so states stop arriving once the view is
        // destroyed. A state already set is delivered once the view is started.
        floodRiskViewModel.state.observe(listingDetailsFragment.viewLifecycleOwner, stateObserver)
    }

    private fun onShowMoreButtonClicked() {
        floodRiskViewModel.onShowMoreButtonClicked()
        floodRiskActivityTracker.trackMoreLinkClick()
    }

    private fun onFloodRiskInfoClicked() {
        // requireContext throws IllegalStateException if the fragment is no longer attached; the
        // fragment's tracking page name is passed to the launched screen's intent builder.
        listingDetailsFragment.startActivity(
            FloodRiskInfoActivity.IntentBuilder.build(
                listingDetailsFragment.requireContext(), listingDetailsFragment.trackingPageName
            )
        )
    }

    private fun onInsuranceInfoClicked() {
        listingDetailsFragment.startActivity(
            FloodRiskInsuranceInfoActivity.IntentBuilder.build(
                listingDetailsFragment.requireContext(), listingDetailsFragment.trackingPageName
            )
        )
    }

    private fun setVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden section takes up no layout space.
        floodRiskView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showLoading() {
        setVisible(true)
        floodRiskView.setState(FloodRiskView.State.LOADING)
    }

    private fun onNoData() {
        setVisible(false)
        floodRiskActivityTracker.trackMissingDataClick()
    }

    /**
     * Unlike showCollapsed, this does not update the tracker's fsid, so any fsid the tracker holds
     * was set by an earlier collapsed state.
     */
    private fun animateToExpanded(readyExpanded: FloodRiskViewModel.State.ReadyExpanded) {
        setVisible(true)
        floodRiskView.apply {
            setInitialData(readyExpanded.initialData)
            setAdditionalData(readyExpanded.additionalData)
            setState(FloodRiskView.State.EXPANDED)
        }
    }

    private fun showCollapsed(readyCollapsed: FloodRiskViewModel.State.ReadyCollapsed) {
        setVisible(true)
        floodRiskActivityTracker.setFsid(readyCollapsed.initialData.fsid)
        floodRiskView.apply {
            // Both data sets are passed even when collapsed, and the state is set last, so the
            // view switches mode with its data already in place.
            setInitialData(readyCollapsed.initialData)
            setAdditionalData(readyCollapsed.additionalData)
            setState(FloodRiskView.State.COLLAPSED)
        }
    }
}
