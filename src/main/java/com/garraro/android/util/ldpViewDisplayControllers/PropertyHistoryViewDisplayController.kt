/*
 * Drives the sale and tax history section of the listing details screen, which is a RecyclerView
 * holding one LdpPropertyHistorySection. Raw property history from HomeDetailsViewModel is handed
 * to SaleAndTaxHistoryViewModel, whose state is then rendered into the section. That view model's
 * sign-in and price-notification events are passed on to the fragment. The section's buttons call
 * back into the view model, and the show-more click is also tracked. All observers are bound to
 * the fragment's view lifecycle, and init builds the section before the adapter and the observers
 * need it.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.analytics.Tracker
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.groupie.SelectiveDividerItemDecoration
import com.garraro.android.groupie.ldp.LdpPropertyHistoryRowItem
import com.garraro.android.groupie.ldp.LdpPropertyHistorySection
import com.garraro.android.model.homes.propertyHistory.PropertyHistoryInfo
import com.garraro.android.viewmodel.home.HomeDetails
import com.garraro.android.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.viewmodel.home.SaleAndTaxHistoryViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class PropertyHistoryViewDisplayController(
    private val listingDetailsFragment: ListingDetailsFragment,
    private val rootView: View,
    private val homeDetailsViewModel: HomeDetailsViewModel,
    private val saleAndTaxHistoryViewModel: SaleAndTaxHistoryViewModel
) {
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Assigned in init from the context's resources; it has to exist before setupView adds it to
     * the adapter and before any state reaches stateObserver.
     */
    private val saleAndTaxHistorySection: LdpPropertyHistorySection

    /**
     * Only forwards each raw value to the sale and tax view model; nothing is rendered here.
     */
    private val rawDataObserver =
        Observer<HomeDetails<PropertyHistoryInfo>> { rawPropertyHistoryInfo ->
            saleAndTaxHistoryViewModel.onReceiveData(rawPropertyHistoryInfo)
        }

    /**
     * Both event observers ignore their payload; any emission just triggers the matching fragment
     * method.
     */
    private val notifyUserOfPriceChangesEventObserver =
        Observer<Any> {
            listingDetailsFragment.notifyWhenPriceChanges()
        }

    private val signInEventObserver =
        Observer<Any> {
            listingDetailsFragment.signInForPropertyHistory()
        }

    /**
     * Error and NoData both hide the list. ReadyExpanded passes only the additional data, while
     * ReadyCollapsed passes the visible preview plus the two flags for showing more history or
     * offering sign-in.
     */
    private val stateObserver =
        Observer<SaleAndTaxHistoryViewModel.State> { propertyHistoryInfoState ->
            when (propertyHistoryInfoState) {
                is SaleAndTaxHistoryViewModel.State.Error,
                SaleAndTaxHistoryViewModel.State.NoData -> {
                    setVisible(false)
                }
                is SaleAndTaxHistoryViewModel.State.Loading -> showLoading()
                is SaleAndTaxHistoryViewModel.State.SaleHistory.ReadyExpanded -> {
                    setVisible(true)
                    saleAndTaxHistorySection.showAdditionalContent(propertyHistoryInfoState.additionalDisplayData)
                }
                is SaleAndTaxHistoryViewModel.State.SaleHistory.ReadyCollapsed -> {
                    setVisible(true)
                    saleAndTaxHistorySection.showPreviewContent(
                        propertyHistoryInfoState.visibleData,
                        propertyHistoryInfoState.canShowMoreSaleHistory,
                        propertyHistoryInfoState.canSignInForMoreSaleHistory
                    )
                }
            }
        }

    init {
        val resources = rootView.context.resources
        // The notify and sign-in callbacks go straight to the view model, while show-more goes
        // through onShowMoreButtonClicked so the click is also tracked.
        saleAndTaxHistorySection = LdpPropertyHistorySection(
            resources,
            { saleAndTaxHistoryViewModel.onNotifyButtonClicked() },
            { saleAndTaxHistoryViewModel.onSignInButtonClicked() },
            { onShowMoreButtonClicked() }
        )
        setupView()
        observeViewModels()
    }

    private fun setupView() {
        groupAdapter.apply {
            // Clearing first leaves the adapter holding exactly this one section.
            clear()
            add(saleAndTaxHistorySection)
        }
        rootView.findViewById<RecyclerView>(R.id.ldp_sale_history_recycler).apply {
            adapter = groupAdapter
            // Resolves to the RecyclerView's root view inside this scope
            rootView.context.let { context ->
                layoutManager = LinearLayoutManager(context)
                // The decoration gets the adapter and the simple class name of
                // LdpPropertyHistoryRowItem, with the same padding dimension for both insets.
                addItemDecoration(
                    SelectiveDividerItemDecoration(
                        context,
                        groupAdapter,
                        LdpPropertyHistoryRowItem::class.simpleName,
                        R.dimen.standard_horizontal_padding,
                        R.dimen.standard_horizontal_padding
                    )
                )
            }
        }
    }

    private fun observeViewModels() {
        saleAndTaxHistoryViewModel.signInEvent.observe(
            listingDetailsFragment.viewLifecycleOwner,
            signInEventObserver
        )
        saleAndTaxHistoryViewModel.state.observe(
            listingDetailsFragment.viewLifecycleOwner,
            stateObserver
        )
        saleAndTaxHistoryViewModel.notifyPriceChangesEvent.observe(
            listingDetailsFragment.viewLifecycleOwner,
            notifyUserOfPriceChangesEventObserver
        )
        // Raw data is observed last, so the sale and tax history observers are already registered
        // when the first value is forwarded.
        homeDetailsViewModel.propertyHistoryInfo.observe(
            listingDetailsFragment.viewLifecycleOwner,
            rawDataObserver
        )
    }

    private fun onShowMoreButtonClicked() {
        saleAndTaxHistoryViewModel.onShowMoreButtonClicked()
        Tracker.trackEvent(
            clickEventBuilder()
                .section("property_history")
                .target("more_button")
                .build(),
            listingDetailsFragment.trackingPageName
        )
    }

    private fun setVisible(visible: Boolean) {
        // Because of the safe call, nothing happens if the RecyclerView is not found; it is looked
        // up on each call instead of being kept in a field.
        rootView.findViewById<RecyclerView>(R.id.ldp_sale_history_recycler)
            ?.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showLoading() {
        setVisible(true)
        // The list is made visible first so that the section's loading display can be seen.
        saleAndTaxHistorySection.showLoading()
    }
}
