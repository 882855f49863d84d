/*
 * Drives the sale and tax history block of the listing details screen. Property history and public
 * records from HomeDetailsViewModel are passed to SaleAndTaxHistoryViewModel, and that view
 * model's state is drawn into a single Groupie section inside a RecyclerView. Clicks in the
 * section go back to the view model, and most of them are also sent to the activity tracker.
 * Sign-in and price-notification events are handed to the fragment. All subscriptions use the
 * fragment as lifecycle owner, and the view is set up before any subscription is made.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.analytics.saleAndTaxHistory.SaleAndTaxHistoryActivityTracker
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.groupie.SelectiveDividerItemDecoration
import com.garraro.android.core.groupie.ldp.LdpPropertyHistoryRowItem
import com.garraro.android.core.groupie.ldp.LdpSaleAndTaxHistorySection
import com.garraro.android.core.model.homes.propertyHistory.PropertyHistoryInfo
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.core.viewmodel.home.SaleAndTaxHistoryViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class SaleAndTaxHistoryViewDisplayController(
    private val listingDetailsFragment: ListingDetailsFragment,
    private val rootView: View,
    private val homeDetailsViewModel: HomeDetailsViewModel,
    private val saleAndTaxHistoryViewModel: SaleAndTaxHistoryViewModel,
    private val visibilityHelper: VisibilityHelper,
    private val bouncer: Bouncer
) {

    /**
     * Lazy, so the fragment's trackingController is first read when something is tracked, not when
     * the controller is built.
     */
    private val saleAndTaxActivityTracker: SaleAndTaxHistoryActivityTracker by lazy {
        SaleAndTaxHistoryActivityTracker(listingDetailsFragment.trackingController)
    }

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * The notify and sign-in callbacks go straight to the view model without tracking. The other
     * four go through the local handlers below, which also report to the tracker.
     */
    private val saleAndTaxHistorySection = LdpSaleAndTaxHistorySection(
        rootView.context.resources,
        visibilityHelper,
        bouncer,
        { saleAndTaxHistoryViewModel.onNotifyButtonClicked() },
        { saleAndTaxHistoryViewModel.onSignInButtonClicked() },
        ::onShowMoreButtonClicked,
        ::onSaleHistoryTabClicked,
        ::onTaxHistoryTabClicked,
        ::onTaxInfoClicked
    )

    private val propertyHistoryObserver = Observer<HomeDetails<PropertyHistoryInfo>> {
        saleAndTaxHistoryViewModel.onReceiveData(it)
    }

    private val publicRecordsObserver = Observer<HomeDetails<PublicRecordsInfo>> {
        saleAndTaxHistoryViewModel.onReceivePublicRecordsData(it)
    }

    private val notifyUserOfPriceChangesEventObserver = Observer<Unit> {
        listingDetailsFragment.notifyWhenPriceChanges()
    }

    private val signInEventObserver = Observer<Unit> {
        listingDetailsFragment.signInForPropertyHistory()
    }

    /**
     * Error and NoData hide the list. ReadyExpanded only passes the additional rows to the
     * section, while ReadyCollapsed passes the preview rows together with the show-more and
     * sign-in flags.
     */
    private val stateObserver = Observer<SaleAndTaxHistoryViewModel.State> {
        when (it) {
            is SaleAndTaxHistoryViewModel.State.Error,
            SaleAndTaxHistoryViewModel.State.NoData -> setVisible(false)

            is SaleAndTaxHistoryViewModel.State.Loading -> showLoading()

            is SaleAndTaxHistoryViewModel.State.SaleHistory.ReadyCollapsed -> {
                setVisible(true)
                saleAndTaxHistorySection.showPreviewContent(
                    it.visibleData,
                    showViewMoreButton = it.canShowMoreSaleHistory,
                    showSignInButton = it.canSignInForMoreSaleHistory
                )
            }

            is SaleAndTaxHistoryViewModel.State.SaleHistory.ReadyExpanded -> {
                setVisible(true)
                saleAndTaxHistorySection.showAdditionalContent(
                    it.additionalDisplayData
                )
            }

            is SaleAndTaxHistoryViewModel.State.TaxHistoryReady -> {
                setVisible(true)
                // showTaxContent reports whether a tax record was shown. That flag goes into the
                // impression, which is tracked each time this state is delivered.
                val hasTaxRecord = saleAndTaxHistorySection.showTaxContent(
                    it.taxRecords
                )
                saleAndTaxActivityTracker.trackTaxHistoryImpression(hasTaxRecord)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they are declared. This block
     * comes after the section and every observer, so none of them is still null when setupView and
     * observeViewModels use them.
     */
    init {
        setupView()
        observeViewModels()
    }

    private fun setupView() {
        // Clearing first keeps the adapter at exactly one section if setupView ever runs again.
        groupAdapter.clear()
        groupAdapter.add(saleAndTaxHistorySection)
        // If the layout has no such RecyclerView, nothing is attached and setVisible does nothing
        // either.
        rootView.findViewById<RecyclerView>(R.id.ldp_sale_history_recycler)?.let {
            with(it) {
                adapter = groupAdapter
                layoutManager = LinearLayoutManager(rootView.context)
                addItemDecoration(
                    SelectiveDividerItemDecoration(
                        rootView.context,
                        groupAdapter,
                        LdpPropertyHistoryRowItem::class.java.simpleName,
                        R.dimen.standard_horizontal_padding,
                        R.dimen.standard_horizontal_padding
                    )
                )
            }
        }
    }

    /**
     * LiveData sends to each observer only while the fragment is at least started, and it drops
     * the observers when the fragment is destroyed. On subscription, a stream that already holds a
     * value sends it right away.
     */
    private fun observeViewModels() {
        saleAndTaxHistoryViewModel.signInEvent.observe(
            listingDetailsFragment,
            signInEventObserver
        )
        saleAndTaxHistoryViewModel.state.observe(
            listingDetailsFragment,
            stateObserver
        )
        saleAndTaxHistoryViewModel.notifyPriceChangesEvent.observe(
            listingDetailsFragment,
            notifyUserOfPriceChangesEventObserver
        )
        homeDetailsViewModel.propertyHistoryInfo.observe(
            listingDetailsFragment,
            propertyHistoryObserver
        )
        homeDetailsViewModel.publicRecordsInfo.observe(
            listingDetailsFragment,
            publicRecordsObserver
        )
    }

    /**
     * Each tab and show-more handler updates the view model first and then records the click.
     */
    private fun onShowMoreButtonClicked() {
        saleAndTaxHistoryViewModel.onShowMoreButtonClicked()
        saleAndTaxActivityTracker.trackSaleHistoryShowMoreClick()
    }

    private fun onSaleHistoryTabClicked() {
        saleAndTaxHistoryViewModel.onSaleHistoryTabClicked()
        saleAndTaxActivityTracker.trackSaleHistoryTabClick()
    }

    private fun onTaxHistoryTabClicked() {
        saleAndTaxHistoryViewModel.onTaxHistoryTabClicked()
        saleAndTaxActivityTracker.trackTaxHistoryTabClick()
    }

    private fun onTaxInfoClicked() {
        // requireContext throws if the fragment is no longer attached. The OK button has no
        // listener, so it just closes the dialog.
        AlertDialog.Builder(listingDetailsFragment.requireContext())
            .setMessage(R.string.ldp_tax_history_assessment_info_explanation)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()

        // The click is tracked once the dialog has been shown.
        saleAndTaxActivityTracker.trackTaxInfoClick()
    }

    private fun setVisible(isVisible: Boolean) {
        // GONE takes the list out of the layout entirely, so a hidden block leaves no empty space.
        rootView.findViewById<RecyclerView>(R.id.ldp_sale_history_recycler)?.visibility =
            if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun showLoading() {
        // The list is made visible before the loading rows go in, so loading also shows after an
        // earlier Error or NoData hid the list.
        setVisible(true)
        saleAndTaxHistorySection.showLoading()
    }
}
