/*
 * Shows the commute-time section of a listing details screen and keeps it in step with a commute
 * list view model. bindView picks the section binding for the hosting fragment type,
 * displayLoadingState shows a shimmer, and displayLoadedState attaches the adapter, initialises
 * the view model and registers observers tied to the fragment's lifecycle. List updates switch
 * between a single placeholder item and real commute items, and also set the add link and the
 * sign-in flyout. Click events send analytics, then open the add/edit commute activity or ask the
 * fragment to sign in. bindView must run before the other display methods; until then binding is
 * null and every view change is skipped.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.activity.AddCommuteActivity
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.databinding.LdpCommuteTimeBinding
import com.garraro.android.databinding.ListingDetailsBelowTheFoldAdpBinding
import com.garraro.android.databinding.ListingDetailsBelowTheFoldOmdpBinding
import com.garraro.android.databinding.ListingDetailsBelowTheFoldRsdpBinding
import com.garraro.android.domain.CommuteUseCase
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.fragment.homes.ADPFragment
import com.garraro.android.fragment.homes.OMDPFragment
import com.garraro.android.fragment.homes.RSDPFragment
import com.garraro.android.listingdetails.analytics.CommuteItemTracker
import com.garraro.android.logging.Logger
import com.garraro.android.model.commute.Commute
import com.garraro.android.model.commute.CommuteType
import com.garraro.android.util.ldp.styleBody
import com.garraro.android.util.ldp.styleBodyExtraSmall
import com.garraro.android.util.ldp.styleBodySmall
import com.garraro.android.util.ldp.styleLinkButton
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.view.list.commute.CommuteListAdapter
import com.garraro.android.viewmodel.commute.CommuteItemViewModel
import com.garraro.android.viewmodel.commute.CommuteListViewModel
import com.garraro.android.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.viewmodel.home.HomeDetailsViewModel

class CommuteTimeViewDisplayController : BaseLDPViewDisplayController<CommuteUseCase, ListingDetailsFragment> {

    /**
     * Stays null when the fragment is not one of the three handled types, which turns every view
     * update in this class into a no-op.
     */
    private var binding = null as LdpCommuteTimeBinding?
    private val commuteListViewModel: CommuteListViewModel
    private val commuteItemViewModelFactory: CommuteItemViewModel.Factory
    /**
     * Built once, when the controller is constructed; if no tracking controller is available then,
     * every track method below does nothing for the controller's life.
     */
    private val commuteTracker: CommuteItemTracker? =
        trackingController.get()?.let { CommuteItemTracker(it) }

    constructor(
        ldpFragment: ListingDetailsFragment,
        homeDetailsViewModel: HomeDetailsViewModel,
        askAQuestionViewModel: AskAQuestionViewModel,
        commuteListViewModel: CommuteListViewModel,
        commuteItemViewModelFactory: CommuteItemViewModel.Factory
    ) : super(ldpFragment, homeDetailsViewModel, askAQuestionViewModel) {
        this.commuteListViewModel = commuteListViewModel
        this.commuteItemViewModelFactory = commuteItemViewModelFactory
    }

    /**
     * Registered on each commute item's address-click event, so it receives that item's commute
     * and always opens the edit form for it.
     */
    private val navigateToAddCommuteObserver = Observer<Commute?> {
        navigateToAddCommuteActivity(it)
    }

    /**
     * A null commute means the generic add link was tapped, otherwise an existing commute is being
     * edited; tracking happens before navigation.
     */
    private val onAddCommuteClickEventObserver = Observer<Commute?> {
        if (it == null) {
            trackAddCommuteClick()
        } else {
            trackEditCommuteClick()
        }

        navigateToAddCommuteActivity(it)
    }

    /**
     * Besides hiding the flyout, it clears the view model flag, so later list updates, which read
     * that flag, keep the flyout hidden.
     */
    private val onRemoveSaveCommutesFlyoutClickedObserver = Observer<Unit> {
        trackCommuteFlyoutCloseButtonClicked()
        closeSaveCommutesFlyout()
        commuteListViewModel.setCanShowCommuteRegistrationFlyout(false)
    }

    private val onSaveCommutesCommuteClickedObserver = Observer<Unit> {
        trackCommuteFlyoutSaveButtonClicked()
        listingDetailsFragment.get()?.signInForCommuteTimes()
    }

    /**
     * Created once on first use and reused, so its property id (-1 with no current home) is fixed
     * to the home present at that moment; the commute id is also -1.
     */
    private val emptyCommuteItem by lazy {
        commuteItemViewModelFactory.create(
            getCurrentHome()?.propertyId ?: -1,
            null,
            Commute(
                -1,
                loginManager.currentLogin,
                null,
                CommuteType.CAR_NO_RUSH_HOUR,
                null,
                null,
                false,
                null,
                null,
                getString(R.string.empty_commute_text)
            ),
            true
        )
    }

    /**
     * Logs an exception if any element is null, then drops the nulls, so a list of only nulls is
     * handled like an empty list.
     */
    private val commuteListLiveDataObserver = Observer<List<CommuteItemViewModel>> { maybeCommuteList ->
        val shouldLogNullDataError = if (maybeCommuteList != null) {
            maybeCommuteList.any { it == null }
        } else {
            false
        }
        if (shouldLogNullDataError) {
            Logger.exception(
                LOG_TAG,
                "maybeCommuteList contains a null item"
            )
        }
        // Remove null values...
        val commuteList = maybeCommuteList?.filterNotNull() ?: emptyList()
        // With no commutes the list shows only the placeholder item, and the link reads
        // add_a_commute, which trackAddCommuteClick later compares against.
        if (commuteList.isEmpty()) {
            // if the list is empty we want to show this user an empty commute list item that
            // instructs them to add a commute
            binding?.addCommuteTextView?.let {
                it.text = getString(R.string.add_a_commute)
                it.isVisible = true
            }
            adapter?.updateDataSet(listOf(emptyCommuteItem))
        } else {
            binding?.addCommuteTextView?.let {
                it.text = getString(R.string.add_another_commute)
                // The link is offered only below six commutes: with 5 it shows, with 6 it hides.
                it.isVisible = commuteList.size < 6
            }
            binding?.saveYourDestinationContainer?.let {
                // A null flag counts as false, and the impression is tracked only once per view
                // model through hasTrackedCommuteFlyoutImpressions.
                val shouldShowContainer =
                    commuteListViewModel.canShowCommuteRegistrationFlyout == true
                it.isVisible = shouldShowContainer
                if (shouldShowContainer &&
                    commuteListViewModel.hasTrackedCommuteFlyoutImpressions != true
                ) {
                    trackCommuteFlyoutImpression()
                    commuteListViewModel.hasTrackedCommuteFlyoutImpressions = true
                }
            }
            Logger.d(LOG_TAG, "Attempting to update data set with commute items: $commuteList")
            adapter?.updateDataSet(commuteList)

            // map is used only for its side effect. LiveData accepts the same observer added again
            // with the same owner, so repeated list updates do not stack callbacks.
            commuteList.map {
                listingDetailsFragment.get()?.let { listingDetailsFragment ->
                    it.onCommuteAddressClickedEvent.observe(
                        listingDetailsFragment,
                        navigateToAddCommuteObserver
                    )
                }
            }
        }
    }

    /**
     * Starts with the placeholder item; it is null if the fragment is gone at first access, and
     * the recycler then gets no adapter.
     */
    private val adapter by lazy {
        listingDetailsFragment.get()?.let { listingDetailsFragment ->
            CommuteListAdapter(
                listingDetailsFragment,
                listOf(emptyCommuteItem),
            )
        }
    }

    override fun displayLoadingState() {
        binding?.commuteTimeShimmer?.isVisible = true
        binding?.commuteTimeLayout?.isVisible = false
    }

    override fun bindView(rootView: View) {
        // Each fragment type inflates a different below-the-fold layout, but each exposes the
        // commute section as ldpCommuteTimeSection.
        binding = when (listingDetailsFragment.get()) {
            is ADPFragment -> ListingDetailsBelowTheFoldAdpBinding.bind(rootView).ldpCommuteTimeSection
            is RSDPFragment -> ListingDetailsBelowTheFoldRsdpBinding.bind(rootView).ldpCommuteTimeSection
            is OMDPFragment -> ListingDetailsBelowTheFoldOmdpBinding.bind(rootView).ldpCommuteTimeSection
            else -> { Logger.d("Binding", "What the hell is this binding? $listingDetailsFragment");null }
        }
        super.bindView(rootView)

        // Style old fashioned save your destinations flyout
        binding?.saveYourDestinationContainer?.let {
            it.findViewById<TextView>(R.id.save_your_destination_title)?.run {
                // Only the top padding is removed; the other sides keep their current values.
                setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                styleBody(this, bold = true)
            }
            it.findViewById<TextView>(R.id.save_your_destination_message)?.run {
                styleBodySmall(this)
            }
            it.findViewById<Button>(R.id.save_your_destination_button)?.run {
                setBackgroundResource(R.drawable.outlined_button_redesign)
                styleBodyExtraSmall(this, R.color.redesign_primary, bold = true)
                isAllCaps = false
                // The params are changed in place and then reassigned, because setting
                // layoutParams is what requests a new layout.
                val saveYourDestinationLP = layoutParams
                saveYourDestinationLP.width = ViewGroup.LayoutParams.WRAP_CONTENT
                saveYourDestinationLP.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = saveYourDestinationLP
                val buttonPadding = context.resources.getDimensionPixelOffset(R.dimen.gap_large)
                val buttonPaddingEver = context.resources.getDimensionPixelOffset(R.dimen.gap_default)
                setPadding(buttonPadding, buttonPaddingEver, buttonPadding, buttonPaddingEver)
            }
            it.setBackgroundResource(R.drawable.gray_border_gray_background_redesign)
            it.findViewById<ImageView>(R.id.save_your_destination_exit_button)
                ?.setImageResource(R.drawable.ic_close_redesign)
        }
    }

    /**
     * Looks the shimmer up from the fragment's root view and returns an empty list when the view
     * or the shimmer is missing.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer> {
        val view = listingDetailsFragment.get()?.view
        return view?.run {
            findViewById<LazyLoadingShimmer>(R.id.commute_time_shimmer)?.let { listOf(it) }
        } ?: listOf()
    }

    /**
     * Null contents hide the whole section. Otherwise the adapter is attached and the view model
     * initialised before the binding receives the view model.
     */
    override fun displayLoadedState(contents: CommuteUseCase?) {
        if (contents == null) {
            hide()
            return
        }

        setUpRecyclerView()

        commuteListViewModel.init()
        binding?.also {
            with(it) {
                vm = commuteListViewModel
                root.isVisible = true
                commuteTimeShimmer.isVisible = false
                commuteTimeLayout.isVisible = true
                // Size comes from the list's current value, or -1 when it has none yet: -1 hides
                // the link, 0 to 5 show it, and 6 or more hide it, until the observer sets it
                // again.
                val commuteAddThreshold = vm?.commuteListLiveData?.value?.size ?: -1
                addCommuteTextView.isVisible = commuteAddThreshold in 0..5
                // Flushes the vm binding now, so the styling below is applied after the data-bound
                // values rather than overwritten by them.
                executePendingBindings()
                styleLinkButton(addCommuteTextView)
                resources?.run {
                    // Keeps the left, top and right padding and sets only the bottom to
                    // gap_larger.
                    addCommuteTextView.setPadding(
                        addCommuteTextView.paddingLeft,
                        addCommuteTextView.paddingTop,
                        addCommuteTextView.paddingRight,
                        getDimensionPixelOffset(R.dimen.gap_larger)
                    )
                }
            }
        }

        if (observeContent() == null) {
            hide()
        }
    }

    override fun hideView() {
        binding?.root?.isVisible = false
    }

    /**
     * Sends one impression event tagged with the section name commute_time.
     */
    override fun fireFirstViewImpression() {
        trackingController?.get()?.legacyTrackEvent(
            impressionEventBuilder()
                .section("commute_time")
                .build()
        )
    }

    /**
     * Always true, so this section takes part in first-view impression tracking.
     */
    override fun shouldFireFirstViewImpression() = true

    private fun setUpRecyclerView() {
        binding?.commuteTimeRecyclerView?.apply {
            this.adapter = this@CommuteTimeViewDisplayController.adapter
            // Tells the recycler that adapter changes do not change its own size, so it can skip a
            // full relayout on updates.
            setHasFixedSize(true)
        }
    }

    /**
     * Registers four observers with the fragment as lifecycle owner; if the fragment is gone,
     * nothing is registered, but the view model is still returned.
     */
    private fun observeContent(): CommuteListViewModel? {
        listingDetailsFragment.get()?.let { fragment ->
            commuteListViewModel.commuteListLiveData.observe(fragment, commuteListLiveDataObserver)
            commuteListViewModel.onAddCommuteClickedEvent.observe(fragment, onAddCommuteClickEventObserver)
            commuteListViewModel.onRemoveSaveYourCommutesFlyoutClickedEvent.observe(
                fragment,
                onRemoveSaveCommutesFlyoutClickedObserver
            )
            commuteListViewModel.onSaveYourCommutesClickedEvent
                .observe(
                    fragment,
                    onSaveCommutesCommuteClickedObserver
                )
        }

        return commuteListViewModel
    }

    /**
     * Reports whether the list was empty at the moment of the click, found by comparing the link
     * text with the string the observer sets for an empty list.
     */
    private fun trackAddCommuteClick() {
        commuteTracker?.trackAddCommuteClick(
            binding?.addCommuteTextView?.text == getString(R.string.add_a_commute)
        )
    }

    private fun trackEditCommuteClick() {
        commuteTracker?.trackEditCommuteClick()
    }

    private fun trackCommuteFlyoutImpression() {
        commuteTracker?.trackCommuteFlyoutImpression()
    }

    private fun trackCommuteFlyoutCloseButtonClicked() {
        commuteTracker?.trackCommuteFlyoutCloseButtonClicked()
    }

    private fun trackCommuteFlyoutSaveButtonClicked() {
        commuteTracker?.trackCommuteFlyoutSaveButtonClicked()
    }

    /**
     * The default null opens the add form; the property id falls back to -1 with no current home,
     * and nothing starts without an activity.
     */
    private fun navigateToAddCommuteActivity(commute: Commute? = null) {
        getRedfinActivity()?.let {
            val propertyId = getCurrentHome()?.propertyId ?: -1L
            it.startActivity(
                commute?.let { existingCommute ->
                    AddCommuteActivity.Factory.forEditCommute(
                        it,
                        propertyId,
                        existingCommute
                    )
                }
                    ?: AddCommuteActivity.Factory.forAddCommute(it, propertyId)
            )
        }
    }

    /**
     * Only hides the view; the flag that keeps it hidden on later updates is cleared by the close
     * observer.
     */
    private fun closeSaveCommutesFlyout() {
        binding?.saveYourDestinationContainer?.isVisible = false
    }
}
