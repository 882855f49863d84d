/*
 * Fills the commute-time section of a listing details screen and keeps it in step with a commute
 * list view model. bindView picks the section binding for the hosting fragment type, shows the
 * title under a feature variant, and restyles the "save your destination" flyout.
 * displayLoadedState then attaches the adapter, initialises the view model and registers LiveData
 * observers tied to the fragment lifecycle. List updates set the adapter rows, the add-commute
 * link and the flyout, while click events lead to tracking calls and AddCommuteActivity.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.AddCommuteActivity
import com.garraro.android.core.databinding.LdpCommuteTimeBinding
import com.garraro.android.core.databinding.ListingDetailsBelowTheFoldAdpBinding
import com.garraro.android.core.databinding.ListingDetailsBelowTheFoldOmdpBinding
import com.garraro.android.core.databinding.ListingDetailsBelowTheFoldRsdpBinding
import com.garraro.android.core.domain.CommuteUseCase
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.fragment.homes.ADPFragment
import com.garraro.android.core.fragment.homes.OMDPFragment
import com.garraro.android.core.fragment.homes.RSDPFragment
import com.garraro.android.core.listingdetails.analytics.CommuteItemTracker
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.model.commute.CommuteType
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.util.ldp.styleBodySmall
import com.garraro.android.core.util.ldp.styleLinkButton
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.view.list.commute.CommuteListAdapter
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel
import com.garraro.android.core.viewmodel.commute.CommuteListViewModel
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.logging.Logger
import com.google.protobuf.Timestamp

@Deprecated("Use CommuteListViewModel with CommuteUI instead.")
class CommuteTimeViewDisplayController(
    ldpFragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val commuteListViewModel: CommuteListViewModel,
    private val commuteItemViewModelFactory: CommuteItemViewModel.Factory,
) : BaseLDPViewDisplayController<CommuteUseCase, ListingDetailsFragment>(
    ldpFragment,
    homeDetailsViewModel,
    askAQuestionViewModel,
) {
    /**
     * Null until bindView runs, and it stays null when the fragment is not an ADP, OMDP or RSDP
     * fragment. Every use goes through safe calls, so later steps then do nothing.
     */
    private var binding: LdpCommuteTimeBinding? = null

    /**
     * Built once at construction; if the tracking controller reference is empty, every track
     * helper below returns null and sends nothing.
     */
    private val commuteTracker = trackingController.get()?.let { CommuteItemTracker(it) }

    /**
     * Has no effect before bindView has set binding.
     */
    override fun displayLoadingState() {
        binding?.commuteTimeShimmer?.visibility = View.VISIBLE
        binding?.commuteTimeLayout?.visibility = View.GONE
    }

    override fun bindView(rootView: View) {
        // Each listing fragment type inflates its own below-the-fold layout, so the commute
        // section is reached through that layout's generated binding; any other fragment, or a
        // cleared reference, leaves binding null.
        binding = when (listingDetailsFragment.get()) {
            is ADPFragment -> ListingDetailsBelowTheFoldAdpBinding.bind(rootView).ldpCommuteTimeSection
            is OMDPFragment -> ListingDetailsBelowTheFoldOmdpBinding.bind(rootView).ldpCommuteTimeSection
            is RSDPFragment -> ListingDetailsBelowTheFoldRsdpBinding.bind(rootView).ldpCommuteTimeSection
            else -> {
                Logger.d("Binding", "What the hell is this binding? $listingDetailsFragment")
                null
            }
        }

        super.bindView(rootView)

        // The title is shown only when the address-banner feature is on with the "Variant"
        // variant, and hidden otherwise.
        if (bouncer.isOnAndOfVariant(
                Feature.ANDROID_XDP_REMODEL_ADDRESS_BANNER,
                "Variant"
            )
        )
            binding?.commuteTitle?.visibility = View.VISIBLE
        else
            binding?.commuteTitle?.visibility = View.GONE

        binding?.saveYourDestinationContainer?.apply {
            (this as View).apply {
                findViewById<TextView>(R.id.save_your_destination_title).apply {
                    updatePadding(top = 0)
                    styleBody(null, true)
                }

                findViewById<TextView>(R.id.save_your_destination_message).apply {
                    styleBodySmall()
                }

                findViewById<Button>(R.id.save_your_destination_button).apply {
                    setBackgroundResource(R.drawable.outlined_button_redesign)
                    styleBodyExtraSmall(this, R.color.redesign_primary, true)
                    this.isAllCaps = false
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    // The names are crossed with the sizes: buttonSmallPadding comes from
                    // gap_large and is used for left and right, while buttonLargerPadding comes
                    // from gap_default and is used for top and bottom.
                    val buttonSmallPadding = context.resources.getDimensionPixelOffset(R.dimen.gap_large)
                    val buttonLargerPadding = context.resources.getDimensionPixelOffset(R.dimen.gap_default)

                    this.setPadding(
                        buttonSmallPadding, buttonLargerPadding,
                        buttonSmallPadding, buttonLargerPadding
                    )
                }

                // Here this is the flyout container itself, so the background is set on the
                // container and not on a child.
                setBackgroundResource(R.drawable.gray_border_gray_background_redesign)

                // The close icon is only set when the view is found.
                findViewById<ImageView>(R.id.save_your_destination_exit_button)?.apply {
                    setImageResource(R.drawable.ic_close_redesign)
                }
            }
        }
    }

    /**
     * A null use case hides the whole section. Otherwise the adapter is attached and the view
     * model is initialised before the binding receives it, and observers are registered last.
     */
    override fun displayLoadedState(commuteUseCase: CommuteUseCase?) {
        commuteUseCase?.let {
            setUpRecyclerView()

            commuteListViewModel.init()
            binding?.apply {
                vm = commuteListViewModel

                root.visibility = View.VISIBLE
                commuteTimeShimmer.visibility = View.GONE
                commuteTimeLayout.visibility = View.VISIBLE

                // Uses whatever list value is already present: a list of 3 shows the link and a
                // list of 6 hides it. A value that is not yet loaded gives false, so the link
                // stays hidden until the list observer sets it.
                val showAddCommuteText = (commuteListViewModel.commuteListLiveData.value?.size
                    ?.let { size -> size in 0..5 } == true)
                addCommuteTextView.visibility =
                    if (showAddCommuteText) View.VISIBLE else View.GONE

                // Applies the vm binding at once rather than on the next frame, so the layout
                // reflects the view model before the styling below runs.
                executePendingBindings()
            }

            binding?.addCommuteTextView?.styleLinkButton()
            resources?.apply {
                binding?.addCommuteTextView?.updatePadding(bottom = getDimensionPixelOffset(
                    R.dimen.gap_larger))
            }

            observeContent() ?: hide()
        } ?: hide()
    }

    override fun hideView() {
        binding?.root?.visibility = View.GONE
    }

    /**
     * Looks the shimmer up through the fragment's view rather than through binding, so it returns
     * an empty list when the fragment or its view is gone.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer> =
        listingDetailsFragment.get()?.view
            ?.findViewById<LazyLoadingShimmer>(R.id.commute_time_shimmer)
            ?.let { listOf(it) }
            ?: emptyList()

    /**
     * setHasFixedSize lets RecyclerView skip a full relayout of itself when adapter contents
     * change.
     */
    private fun setUpRecyclerView() {
        binding?.commuteTimeRecyclerView?.apply {
            adapter = this@CommuteTimeViewDisplayController.adapter
            setHasFixedSize(true)
        }
    }

    /**
     * Item address clicks always open the activity with the clicked commute, which takes the edit
     * path when it is non-null.
     */
    private val navigateToAddCommuteObserver = Observer<Commute> { commute ->
        navigateToAddCommuteActivity(commute)
    }

    /**
     * A null commute means a new commute is being added, and a non-null one means an existing
     * commute is being edited. Tracking runs before navigation so the add-click check reads the
     * link text as it was shown.
     */
    private val onAddCommuteClickEventObserver = Observer<Commute> { commute ->
        if (commute == null) {
            trackAddCommuteClick()
        } else {
            trackEditCommuteClick()
        }
        navigateToAddCommuteActivity(commute = commute)
    }

    private val onRemoveSaveCommutesFlyoutClickedObserver = Observer<Unit> {
        trackCommuteFlyoutCloseButtonClicked()
        closeSaveCommutesFlyout()
        // Clearing this flag on the shared view model stops later list updates from showing the
        // flyout again.
        commuteListViewModel.canShowCommuteRegistrationFlyout = false
    }

    private val onSaveCommutesCommuteClickedObserver = Observer<Unit> {
        trackCommuteFlyoutSaveButtonClicked()
        listingDetailsFragment.get()?.signInForCommuteTimes()
    }

    /**
     * A single placeholder row, created on first use by the adapter or by an empty list. It uses
     * -1 for a missing property id and for its own id, an empty address, the current login and the
     * empty-commute text.
     */
    private val emptyCommuteItem: CommuteItemViewModel by lazy {
        commuteItemViewModelFactory.create(
            currentHome?.propertyId ?: -1,
            null,
            Commute(
                -1,
                loginManager.currentLogin,
                "",
                CommuteType.CAR_NO_RUSH_HOUR,
                null,
                null,
                false,
                Timestamp.newBuilder().build(),
                Timestamp.newBuilder().build(),
                getString(R.string.empty_commute_text)
            ),
            isAddressFormatted = true
        )
    }

    /**
     * A null list is treated as empty, and null entries are logged and dropped. An empty list
     * shows the placeholder row with "add a commute". Otherwise "add another commute" is shown for
     * up to 5 items (5 shows it, 6 hides it), and the flyout, rows and item observers are updated.
     */
    private val commuteListLiveDataObserver = Observer<List<CommuteItemViewModel>> {
        val maybeCommuteList = it ?: emptyList<CommuteItemViewModel>()
        if (it != null && maybeCommuteList.any { item -> item == null })
            Logger.exception(LOG_TAG, "maybeCommuteList contains a null item")

        val commuteList = maybeCommuteList.filterNotNull()

        if (commuteList.isEmpty()) {
            binding?.addCommuteTextView?.apply {
                text = getString(R.string.add_a_commute)
                visibility = View.VISIBLE
            }
            adapter?.updateDataSet(listOf(emptyCommuteItem))
        } else {
            binding?.addCommuteTextView?.apply {
                text = getString(R.string.add_another_commute)
                visibility = if ((commuteList.size in 0..5)) View.VISIBLE else View.GONE
            }

            binding?.saveYourDestinationContainer?.visibility =
                if (commuteListViewModel.canShowCommuteRegistrationFlyout) {
                    // The flag lives on the view model, so the impression is sent once even though
                    // list updates repeat.
                    if (!commuteListViewModel.hasTrackedCommuteFlyoutImpressions) {
                        trackCommuteFlyoutImpression()
                        commuteListViewModel.hasTrackedCommuteFlyoutImpressions = true
                    }
                    View.VISIBLE
                } else View.GONE

            Logger.d(LOG_TAG, "Attempting to update data set with commute items: $commuteList")
            adapter?.updateDataSet(commuteList)
            // Runs on every update for every item, using the fragment as owner; LiveData ignores a
            // repeat registration of the same observer with the same owner.
            commuteList.map { commuteItemViewModel ->
                listingDetailsFragment.get()?.let { fragment ->
                    commuteItemViewModel.onCommuteAddressClickedEvent.observe(fragment, navigateToAddCommuteObserver)
                }
            }
        }
    }

    /**
     * Null when the fragment is gone at first access, and lazy keeps that null for later calls
     * too. The adapter starts with the placeholder row, and its third argument comes from the IA
     * commute flag with "VARIANT_2".
     */
    private val adapter: CommuteListAdapter? by lazy {
        listingDetailsFragment.get()?.let { fragment ->
            CommuteListAdapter(
                fragment,
                listOf(emptyCommuteItem),
                bouncer.isOnAndOfVariant(Feature.ANDROID_XDP_IA_COMMUTE, "VARIANT_2")
            )
        }
    }

    /**
     * Registers all four observers with the fragment as lifecycle owner, and returns the view
     * model whether or not the fragment was present.
     */
    private fun observeContent(): CommuteListViewModel =
        commuteListViewModel.also { commuteListViewModel ->
            listingDetailsFragment.get()?.let { fragment ->
                commuteListViewModel.commuteListLiveData.observe(fragment, commuteListLiveDataObserver)
                commuteListViewModel.onAddCommuteClickedEvent.observe(fragment, onAddCommuteClickEventObserver)
                commuteListViewModel.onRemoveSaveYourCommutesFlyoutClickedEvent.observe(
                    fragment, onRemoveSaveCommutesFlyoutClickedObserver
                )
                commuteListViewModel.onSaveYourCommutesClickedEvent.observe(
                    fragment, onSaveCommutesCommuteClickedObserver
                )
            }
        }

    /**
     * Passes true when the link currently reads "add a commute", which the list observer sets only
     * after an empty list.
     */
    private fun trackAddCommuteClick() =
        commuteTracker?.trackAddCommuteClick(binding?.addCommuteTextView?.text == getString(R.string.add_a_commute))

    private fun trackEditCommuteClick() = commuteTracker?.trackEditCommuteClick()

    private fun trackCommuteFlyoutImpression() = commuteTracker?.trackCommuteFlyoutImpression()

    private fun trackCommuteFlyoutCloseButtonClicked() = commuteTracker?.trackCommuteFlyoutCloseButtonClicked()

    private fun trackCommuteFlyoutSaveButtonClicked() = commuteTracker?.trackCommuteFlyoutSaveButtonClicked()

    override fun fireFirstViewImpression() {
        // Reports an impression for the "commute_time" section.
        trackingController?.get()?.legacyTrackEvent(
            impressionEventBuilder().section("commute_time").build()
        )
    }

    /**
     * Nothing happens when the activity reference is null.
     */
    private fun navigateToAddCommuteActivity(commute: Commute? = null) {
        redfinActivity?.also {
            if (commute != null) {
                // For a non-null commute the edit intent is tried first; if the factory returns
                // null, control falls through and opens the add screen instead.
                AddCommuteActivity.Factory.forEditCommute(
                    it,
                    propertyId = currentHome?.propertyId ?: -1,
                    commute = commute
                )?.let { intent ->
                    it.startActivity(intent)
                    return
                }
            }

            it.startActivity(
                AddCommuteActivity.Factory.forAddCommute(
                    it,
                    propertyId = currentHome?.propertyId ?: -1
                )
            )
        }
    }

    private fun closeSaveCommutesFlyout() {
        // Only hides the flyout; the view model flag is cleared by the caller.
        binding?.saveYourDestinationContainer?.visibility = View.GONE
    }

    /**
     * Always true, so the first-view impression is sent for this section.
     */
    override fun shouldFireFirstViewImpression(): Boolean = true
}
