/*
 * Shows a two-level picker of nearby homes that the user can add to a tour, then hands the chosen
 * listing ids back to the caller. Nav arguments supply the tour context, and the fragment-scoped
 * view model supplies the home data and click results. Each view builds a fresh tab page, which
 * the state observer then fills with data. Click events update the Compose call-to-action button,
 * and pressing it publishes the selection to an activity-scoped view model and then to a listener
 * or a back press. Every step also reports to the tracker.
 */
package com.garraro.android.core.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.analytics.AddHomesTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.databinding.AddHomesLayoutBinding
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.groupie.ldp.addhomes.AddHomesTabPage
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.events.HomeCardDataChangedEvent
import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.tours.MultiStageTourCheckoutUtil
import com.garraro.android.core.util.tours.TourHomeCardUtil
import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.core.viewmodel.AddHomesRequestViewModel
import com.garraro.android.core.viewmodel.ldp.addhomes.AddHomesViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class AddHomesFragment: Hilt_AddHomesFragment(R.layout.add_homes_layout) {

    @Inject lateinit var tourUseCase: TourUseCase
    @Inject lateinit var tourHomeCardUtil: TourHomeCardUtil
    @Inject lateinit var mobileConfigUseCase: MobileConfigUseCase

    private val args: AddHomesFragmentArgs by navArgs()
    private var binding: AddHomesLayoutBinding by nullOnDestroy()

    /**
     * Scoped to this fragment, so selection state lives only as long as this fragment instance.
     */
    internal val viewModel: AddHomesViewModel by viewModels()
    /**
     * Scoped to the host activity, so a selection published here can be read by other fragments of
     * the same activity.
     */
    internal val addHomesRequestViewModel: AddHomesRequestViewModel by activityViewModels()
    /**
     * Held only in memory, not in the arguments bundle; when it is null, pressing the button falls
     * back to the activity's back press.
     */
    internal var addCallback: AddHomesListener? = null

    /**
     * Created once per fragment instance and reused by each new view.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val homesInTour: Int by lazy { args.homesInTour }
    internal val showCtaSpinner: Boolean by lazy { args.showCtaSpinner }
    /**
     * Built on first use, after Hilt has injected tourUseCase, so it keeps the source id that was
     * current at that moment.
     */
    internal val tracker: AddHomesTracker by lazy {
        AddHomesTracker(TrackingController(this), tourUseCase.lastUsedTourInquirySourceId)
    }
    /**
     * Built anew for each view in setupViewPager, on that view's tabs and pager.
     * blockingGet() blocks the calling thread until the mobile config is available, and the
     * current config must be a MobileConfigV2 or the cast throws.
     */
    private lateinit var page: AddHomesTabPage

    /**
     * Compose state, so the button recomposes when it changes; only itemClicked writes it, and it
     * starts false until the first click event arrives.
     */
    internal var isCtaEnabled by mutableStateOf(false)
        private set

    /**
     * Only ever set to true in this class; its setter is internal, so other code in the module can
     * clear it.
     */
    internal var isCtaLoading by mutableStateOf(false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host of any other activity type simply leaves the action bar alone.
        val activity = context as? AbstractRedfinActivity
        activity?.supportActionBar?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddHomesLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pager must be set up before observing, because loaded() and itemClicked()
        // dereference the lateinit page.
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        observeViewModel()
        setupCtaButton()

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the title and the action bar button are reapplied after
        // returning from listing details.
        requireActivity().setTitle(R.string.add_homes_dialog_title)
        if (args.showBackArrow) {
            MultiStageTourCheckoutUtil.displayBackButtonInActionBar(requireRedfinActivity())
        } else {
            MultiStageTourCheckoutUtil.displayCloseButtonInActionBar(requireRedfinActivity())
        }
    }

    override fun onStop() {
        super.onStop()
        // Fires on every stop, including when listing details opens on top, and reports the tour
        // count next to the current selection size.
        tracker.trackOnStop(homesInTour, viewModel.selectedListingIds.size)
        addCallback?.onStopFragment()
    }

    @Subscribe
    fun onHomeCardDataChangedEvent(e: HomeCardDataChangedEvent) {
        // Logs one impression for each event's property id.
        tracker.trackHomeCardImpression(e.propertyId)
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so observers are dropped with the view and added again for
        // each new view.
        viewModel.state.observe(viewLifecycleOwner) { s ->
            when (s) {
                is AddHomesViewModel.State.Loading -> loading()
                is AddHomesViewModel.State.Loaded -> loaded(s)
                is AddHomesViewModel.State.Error -> error()
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { e ->
            when (e) {
                is AddHomesViewModel.Event.ItemClicked -> itemClicked(e)
            }
        }
    }

    private fun setupCtaButton() {
        // With showCtaSpinner, the button starts in its loading state before any content is
        // composed.
        if (showCtaSpinner) isCtaLoading = true
        binding.ahdCta.setContent {
            BPRedfinTheme {
                // On click, the order is track, then publish the ids to the activity view model,
                // then call the listener or go back; with no listener and 3 homes selected, the
                // tracker gets 3 and the activity handles a back press.
                BPPrimaryButton(
                    text = getString(R.string.add_homes),
                    enabled = isCtaEnabled,
                    isLoading = isCtaLoading,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        tracker.trackAddHomesCallbackClicked(viewModel.selectedListingIds.size)
                        with(addHomesRequestViewModel) {
                            onSelectedListingsSelected(viewModel.selectedListingIds)
                        }
                        addCallback?.onAddPressed(viewModel.selectedListingIds) ?: activity?.onBackPressed()
                        if (showCtaSpinner) isCtaLoading = true
                    },
                )
            }
        }
    }

    private fun setupViewPager() {
        // Keeps two pages on each side of the current one alive; with user input disabled, swipes
        // never change the page.
        binding.ahdViewPager.offscreenPageLimit = 2
        binding.ahdViewPager.isUserInputEnabled = false
        // The page's tab mediator needs the pager's adapter; a new view drops the last view's page.
        binding.ahdViewPager.adapter = adapter
        adapter.clear()
        // Home card clicks go straight to the view model, while detail and tab callbacks come back
        // to this fragment for navigation and tracking.
        page = AddHomesTabPage(
            tourHomeCardUtil,
            binding.ahdTabLayout,
            binding.ahdViewPager,
            viewModel::onHomeCardClicked,
            ::onViewDetailsClicked,
            ::onTabSelected,
            mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2,
            bouncer,
        )
        adapter.add(page)
    }

    private fun loading() {
        binding.ahdProgressBar.visibility = View.VISIBLE
    }

    private fun loaded(s: AddHomesViewModel.State.Loaded) {
        binding.ahdProgressBar.visibility = View.GONE
        page.setAddHomesData(s.addHomesData)
        // Reports the count of nearby homes, for example 12 for a list of 12.
        tracker.trackPageSeen(s.addHomesData.nearbyHomes.size)
    }

    private fun error() {
        // The dialog cannot be dismissed, and when it finishes it closes the whole activity
        // instead of only this fragment.
        val fragment = MessageDialogFragment.newInstance(getString(R.string.add_homes_dialog_data_error)).apply {
            isCancelable = false
            setOnFinishListener { requireActivity().finish() }
        }
        fragment.show(parentFragmentManager, fragment.tag)
    }

    private fun itemClicked(e: AddHomesViewModel.Event.ItemClicked) {
        // The snackbar only warns; page.onCartFull and the CTA update still run for every click,
        // whether or not the cart is full.
        if (e.isCartFull) SnackbarFactory.createAlertActionSnackbar(requireView(), R.string.max_homes_per_tour).show()
        isCtaEnabled = e.isCtaEnabled
        page.onCartFull(e)
        tracker.trackHomeCardClicked(e.riftDescription, e.isSelected, e.totalHomesSelected)
    }

    internal fun onViewDetailsClicked(home: CorgiHome, isChecked: Boolean) {
        // Opens details first, then tracks the card's checked state at that moment.
        startActivity(ListingDetailsActivity.forAddHomesHomeCard(requireContext(), home))
        tracker.trackViewDetailsClicked(isChecked)
    }

    internal fun onTabSelected(tab: AddHomesTabPage.HomeTabOrder, size: Int) {
        tracker.trackTabSelected(tab.dataBuilder, tab.paramName, tab.gaLabelName, size)
    }

    /**
     * Fragments built here always get showBackArrow false, so onStart shows the close button.
     */
    object IntentBuilder {

        @JvmStatic
        fun newInstance(
            recentListingIds: Set<Long>,
            listingId: Long,
            tourId: Long?,
            idsToRemove: List<Long>,
            homesInTour: Int,
            addCallback: AddHomesListener? = null,
            showCtaSpinner: Boolean,
        ): AddHomesFragment {
            return AddHomesFragment().apply {
                // Ids are converted to LongArray for the arguments bundle; the set's iteration
                // order becomes the array order.
                arguments = AddHomesFragmentArgs.Builder(
                    recentListingIds.toLongArray(),
                    listingId,
                    idsToRemove.toLongArray(),
                    homesInTour,
                    showCtaSpinner,
                ).apply {
                    // The tour id is set only when it is non-null, so the argument keeps its
                    // default otherwise.
                    tourId?.let { setTourId(it) }
                    setShowBackArrow(false)
                }.build().toBundle()
                this.addCallback = addCallback
            }
        }
    }
}
