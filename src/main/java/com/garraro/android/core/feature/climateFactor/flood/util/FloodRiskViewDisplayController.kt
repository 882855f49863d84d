/*
 * Connects the flood risk view in the listing details layout to FloodRiskViewModel. It binds the
 * view from the root view, gives it a tracker and the page name, wires its three click listeners,
 * and then observes the view model state with the fragment's view lifecycle. Each state either
 * hides the view or shows it as loading, collapsed or expanded. The show-more click goes back to
 * the view model, and its next state returns through the observer.
 */
package com.garraro.android.core.feature.climateFactor.flood.util

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.garraro.android.core.databinding.LdpFloodRiskBinding
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskInfoActivity
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskInsuranceInfoActivity
import com.garraro.android.core.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.core.feature.climateFactor.flood.view.FloodRiskView
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel
import com.garraro.android.core.fragment.ListingDetailsFragment

class FloodRiskViewDisplayController(
    private val listingDetailsFragment: ListingDetailsFragment,
    rootView: View,
    private val floodRiskViewModel: FloodRiskViewModel
) {
    /**
     * Created on first access, which happens while floodRiskView is initialized below. This
     * property must stay declared above floodRiskView: Kotlin runs initializers in order, and
     * reading a lazy property before its delegate exists throws.
     */
    private val floodRiskActivityTracker by lazy {
        FloodRiskActivityTracker(
            listingDetailsFragment.trackingController
        )
    }
    private val floodRiskView: FloodRiskView = LdpFloodRiskBinding.bind(rootView).floodRiskRootView.apply {
        this.floodRiskActivityTracker = this@FloodRiskViewDisplayController.floodRiskActivityTracker
        this.trackingPageName = listingDetailsFragment.trackingPageName
    }

    /**
     * Must be initialized before the init block calls observeViewModels. The when has no else
     * branch, so a state that matches no case leaves the view unchanged.
     */
    private val stateObserver = Observer<FloodRiskViewModel.State> { state ->
        when {
            state is FloodRiskViewModel.State.Error -> setVisible(false)
            state == FloodRiskViewModel.State.Blocked -> setVisible(false)
            state == FloodRiskViewModel.State.NoData -> onNoData()
            state is FloodRiskViewModel.State.Loading -> showLoading()
            state is FloodRiskViewModel.State.ReadyCollapsed -> showCollapsed(state)
            state is FloodRiskViewModel.State.ReadyExpanded -> animateToExpanded(state)
        }
    }

    init {
        // Listeners are set before observing, so the view is already wired when the first state
        // arrives.
        setupView()
        observeViewModels()
    }

    private fun setupView() {
        floodRiskView.showFullDetailsListener = {
            onShowMoreButtonClicked()
        }
        floodRiskView.floodGraphInfoListener = {
            onFloodRiskInfoClicked()
        }
        floodRiskView.floodInsuranceInfoListener = {
            onInsuranceInfoClicked()
        }
    }

    private fun observeViewModels() {
        // The fragment's view is the lifecycle owner. States arrive only while it is started, and
        // the observer is dropped when the view is destroyed.
        floodRiskViewModel.state.observe(listingDetailsFragment.viewLifecycleOwner, stateObserver)
    }

    private fun onShowMoreButtonClicked() {
        // The view itself is not changed here. It changes only when the view model publishes a new
        // state to the observer.
        floodRiskViewModel.onShowMoreButtonClicked()
        floodRiskActivityTracker.trackMoreLinkClick()
    }

    private fun onFloodRiskInfoClicked() {
        // requireContext throws if the fragment is not attached to a context.
        val context = listingDetailsFragment.requireContext()
        val pageName = listingDetailsFragment.trackingPageName
        val intent = FloodRiskInfoActivity.IntentBuilder.build(context, pageName)
        listingDetailsFragment.startActivity(intent)
    }

    private fun onInsuranceInfoClicked() {
        val context = listingDetailsFragment.requireContext()
        val pageName = listingDetailsFragment.trackingPageName
        val intent = FloodRiskInsuranceInfoActivity.IntentBuilder.build(context, pageName)
        listingDetailsFragment.startActivity(intent)
    }

    private fun setVisible(visible: Boolean) {
        // GONE, unlike INVISIBLE, also frees the view's space in the layout.
        floodRiskView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showLoading() {
        setVisible(true)
        floodRiskView.state = FloodRiskView.State.LOADING
    }

    private fun onNoData() {
        setVisible(false)
        floodRiskActivityTracker.trackMissingDataClick()
    }

    private fun animateToExpanded(state: FloodRiskViewModel.State.ReadyExpanded) {
        setVisible(true)
        floodRiskView.apply {
            this.initialData = state.initialData
            this.additionalData = state.additionalData
            this.state = FloodRiskView.State.EXPANDED
        }
    }

    private fun showCollapsed(state: FloodRiskViewModel.State.ReadyCollapsed) {
        setVisible(true)
        // Only the collapsed state copies the fsid to the tracker. The expanded path keeps
        // whatever value was set earlier.
        floodRiskActivityTracker.fsid = state.initialData.fsid
        floodRiskView.apply {
            this.initialData = state.initialData
            this.additionalData = state.additionalData
            this.state = FloodRiskView.State.COLLAPSED
        }
    }
}
