/*
 * Runs a search filter form that is shown full-screen on phones and as a fixed-size dialog on
 * tablets, with a brokerage (for sale or sold) form and a rental form in one scroll view.
 * Arguments passed through Factory.newInstance seed the brokerage view model. Filter changes from
 * the two form views go to their view models, and the forms are refreshed from each view model's
 * state and events. When a view model reports Finished, the host listener gets onPerformSearch
 * and/or onExitSearchForm. The brokerage view model owns the selected search type, which decides
 * which form is visible and which view model handles each button.
 */
package com.garraro.android.core.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.RiftPage
import com.garraro.android.core.databinding.FragmentSearchFilterFormBinding
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.model.SavedSearchStatus
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.view.AnimationListener
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.setOnBackPressListener
import com.garraro.android.core.util.extensions.getHitRect
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.BrokerageFilterFormFragmentViewModel
import com.garraro.android.core.viewmodel.RentalFilterFormFragmentViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.asLiveData
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// TODO can remove this after search rewrite is done
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
@AndroidEntryPoint
class SearchFilterFormFragment : Hilt_SearchFilterFormFragment() {

    /**
     * This is the event listener that will be notified when the user
     * interacts with the search form
     */
    var eventListener: SearchFormFilterFragmentEventListener? = null

    /**
     * Assigned in onCreateView before any helper that reads it is called, so every later method in
     * this class expects it to be set.
     */
    private var binding: FragmentSearchFilterFormBinding by nullOnDestroy()

    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Receives the final brokerage parameters when the brokerage view model reports Finished, just
     * before the host is told to search.
     */
    @Inject
    internal lateinit var nextSearchParamsHolder: NextSearchParamsHolder

    @Inject
    internal lateinit var rentalsSavedSearchUseCase: RentalSavedSearchUseCase

    /**
     * Used only inside the custom view model factory below, which first runs when
     * brokerageFilterVm is read during onCreateView.
     */
    @Inject
    lateinit var brokerageViewModelFactory: BrokerageFilterFormFragmentViewModel.Factory

    /**
     * Set once the enter animation starts; searches requested meanwhile are deferred.
     */
    private var isAnimating = false

    /**
     * If a search was requested while the fragment was animating
     */
    private var skippedSearchDuringAnimation = false

    @Inject
    lateinit var bouncer: Bouncer

    private val riftPage: RiftPage by lazy {
        // The safe cast falls back to RiftPage.UNKNOWN when there are no arguments, no value under
        // the key, or a value of another type.
        arguments?.get(RIFT_PAGE_ARG) as? RiftPage ?: RiftPage.UNKNOWN
    }

    /**
     * Resolves to this fragment, so the brokerage view model is kept in the fragment's own
     * ViewModelStore.
     */
    private val brokerageOwner: ViewModelStoreOwner by lazy(mode = LazyThreadSafetyMode.NONE) { this }

    private val brokerageFilterVm: BrokerageFilterFormFragmentViewModel by createViewModelLazy(
        BrokerageFilterFormFragmentViewModel::class,
        { brokerageOwner.viewModelStore },
        {
            (brokerageOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            // The fragment's arguments are handed to the saved-state factory as its default
            // arguments, and create builds the view model through the injected
            // brokerageViewModelFactory.
            object : AbstractSavedStateViewModelFactory(this@SearchFilterFormFragment, arguments) {
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    val argumentParameters = BrokerageSearchParameters().also {
                        // When arguments exist they must hold parameters under SEARCH_PARAMS_ARG,
                        // because the cast to a non-null type fails otherwise; Factory.newInstance
                        // always puts them there. With no arguments a default
                        // BrokerageSearchParameters is used.
                        arguments?.let { args ->
                            it.setAllValuesFrom(args.getSerializable(SEARCH_PARAMS_ARG) as BrokerageSearchParameters)
                        }
                    }
                    // The argument values are passed through setAllValuesFrom into another new
                    // instance for the view model, and the default result count text comes from
                    // resources.
                    return brokerageViewModelFactory.create(
                        searchParameters = BrokerageSearchParameters().also {
                            it.setAllValuesFrom(argumentParameters)
                        },
                        defaultResultCount = getString(R.string.search_form_num_results_default)
                    ) as T
                }
            }
        }
    )

    /**
     * Also this fragment, so the rental view model shares the same store but is built by the
     * fragment's default factory instead of a custom one.
     */
    private val rentalOwner: ViewModelStoreOwner by lazy(mode = LazyThreadSafetyMode.NONE) { this }

    private val rentalFilterVm: RentalFilterFormFragmentViewModel by createViewModelLazy(
        RentalFilterFormFragmentViewModel::class,
        { rentalOwner.viewModelStore },
        {
            (rentalOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (rentalOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Starts false; both bind methods post true once their observers are attached, and the layout
     * can read it through isSaveSearchEnabled.
     */
    private val _isSaveSearchEnabled = LiveStateProcessor(false)
    val isSaveSearchEnabled: LiveState<Boolean> = _isSaveSearchEnabled.asLiveState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to be called before the dialog is created in onCreateDialog; phones get a
        // dedicated no-title style and tablets keep the current theme.
        if (activity != null) {
            if (!displayUtil.isTablet()) {
                setStyle(STYLE_NO_TITLE, R.style.RedfinOptOutEdgeToEdge)
            } else {
                setStyle(STYLE_NO_TITLE, theme)
            }
        }

        // With cancelling disabled, the dialog cannot be dismissed directly, so closing goes
        // through onBackPressed or onCancelButtonClick and the view model's onClose.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set before the three helper calls below, all of which read it.
        binding = FragmentSearchFilterFormBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            it.searchFilterForm.trackingController = trackingController
            it.searchFormScrollView.isVerticalScrollBarEnabled = false
            it.rentalSearchFilterForm.trackingController = trackingController
            // The rental form starts visible; the rentOrBrokerageState observer later hides
            // whichever form does not match the selected search type.
            it.rentalSearchFilterForm.visibility = View.VISIBLE
        }

        initializeOnScrollChangedListener(binding)
        bindBrokerageFilterViewModel()
        bindRentalFilterViewModel()

        // Back presses are routed into the same close flow as the cancel button while the view
        // lifecycle is active.
        setOnBackPressListener(viewLifecycleOwner.lifecycle) {
            onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes this fragment to the layout's binding variable so layout expressions can reach
        // its click methods and LiveData.
        binding.fragment = this
        observeFilterFormView()

        // The below-the-fold filters are also inflated at the end of the enter animation, so on a
        // phone this call may be followed by another one.
        if (!displayUtil.isTablet()) {
            // on phone, inflate below-the-fold filters right away
            // on tablet, they're inflated in onStart
            binding.searchFilterForm.inflateBelowTheFoldFilters()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The slide-up window animation applies whenever the fragment is shown as a dialog.
        dialog.window?.attributes?.windowAnimations = R.style.SlideupAnimation
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so a host activity that implements the listener is
        // set before the first onPerformSearch in bindBrokerageFilterViewModel. Otherwise
        // eventListener keeps any value assigned from outside, and while it is null every ?. call
        // on it is skipped.
        if (context is SearchFormFilterFragmentEventListener) {
            eventListener = context
        } else {
            Logger.w("SearchFilterFormFragment", "Parent activity does not implement SearchFormFilterFragmentEventListener!")
        }
    }

    override fun onStart() {
        super.onStart()

        // On a tablet, we display this fragment as a dialog with a fixed size
        if (activity != null && displayUtil.isTablet()) {
            // The window is null when the fragment is not shown as a dialog, and then no size is
            // set.
            dialog?.window?.let { window ->
                window.setLayout(
                    resources.getDimensionPixelSize(R.dimen.tablet_listing_dialog_width),
                    resources.getDimensionPixelSize(R.dimen.search_form_tablet_dialog_height)
                )
            }

            // On tablets the deferred filters are inflated here, after the dialog size is fixed.
            binding.searchFilterForm.inflateBelowTheFoldFilters()
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero nextAnim means no animation resource was requested, and returning null leaves the
        // transition without a custom animation.
        if (nextAnim == 0) return null

        val animation = AnimationUtils.loadAnimation(activity, nextAnim)

        animation.setAnimationListener(object : AnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                // A search requested through performSearch while isAnimating was true is replayed
                // here once, and the flag is cleared first so it is replayed only one time.
                if (skippedSearchDuringAnimation) {
                    skippedSearchDuringAnimation = false
                    performSearch()
                }
                // The scroll bar is hidden in onCreateView and only enabled once the animation has
                // finished.
                binding.searchFormScrollView.isVerticalScrollBarEnabled = true

                // inflate below-the-fold filters after the animation completes
                binding.searchFilterForm.inflateBelowTheFoldFilters()
            }

            override fun onAnimationStart(animation: Animation) {
                isAnimating = true
            }
        })
        return animation
    }

    /**
     * Sets the root view's on scroll changed listener, which passes the scroll view's hit rect to the filter form
     */
    private fun initializeOnScrollChangedListener(binding: FragmentSearchFilterFormBinding) {
        // The root view is captured once so that removal happens on the same ViewTreeObserver the
        // listener was added to.
        val rootView: View = binding.root.rootView
        val listener = ViewTreeObserver.OnScrollChangedListener {
            // Uses the binding passed in, so the listener always reports the scroll view of the
            // inflation that created it.
            binding.searchFilterForm.onScrollChange(binding.searchFormScrollView.getHitRect())
        }
        rootView.viewTreeObserver.addOnScrollChangedListener(listener)
        onScrollChangedListener = listener

        // Remove the on scroll changed listener when the view is detached
        binding.searchFormScrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
                // Detaching the scroll view unregisters the listener, so scrolls after the view is
                // gone do not reach the form.
                rootView.viewTreeObserver.removeOnScrollChangedListener(listener)
            }

            override fun onViewAttachedToWindow(v: View) {
            }
        })
    }

    /**
     * Top left text of the search form reflecting the current number of results for the selected filters.
     */
    val resultCountText: LiveData<String>
        get() = brokerageFilterVm.resultCountText.asLiveData()

    fun setResultCountText(text: String) {
        // Writes go to the brokerage view model, and resultCountText reads them back from there.
        brokerageFilterVm.setResultCountText(text)
    }

    // region On*ButtonClick
    fun onResetButtonClick() {
        trackResetEvent()

        // The brokerage view model owns the selected search type; for rentals only the rental view
        // model is reset, otherwise both the brokerage view model and the form view are reset.
        if (brokerageFilterVm.selectedSearchTypeFilter == SearchTypeFilter.FOR_RENT) {
            rentalFilterVm.onResetFilters()
        } else {
            brokerageFilterVm.onResetFilters()
            binding.searchFilterForm.onResetFilters()
        }
    }

    fun onApplyButtonClick() {
        trackApplyFiltersEvent()

        if (brokerageFilterVm.selectedSearchTypeFilter == SearchTypeFilter.FOR_RENT) {
            // Focus is cleared from the visible form before its values are applied. For rentals
            // the search type is still saved on the brokerage view model because that model owns
            // it.
            binding.rentalSearchFilterForm.clearFocus()
            brokerageFilterVm.saveSelectedSearchType()
            rentalFilterVm.onApplyFilters()
        } else {
            binding.searchFilterForm.clearFocus()
            brokerageFilterVm.onApplyFilters()
        }
    }

    fun onSaveSearchButtonClick() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("header")
                .target("save_search_button")
                .build()
        )

        // Both branches save the selected search type before saving, and the save goes to the view
        // model of the form that is visible.
        if (brokerageFilterVm.selectedSearchTypeFilter == SearchTypeFilter.FOR_RENT) {
            binding.rentalSearchFilterForm.clearFocus()
            brokerageFilterVm.saveSelectedSearchType()
            rentalFilterVm.onSaveRentalSearch()
        } else {
            binding.searchFilterForm.clearFocus()
            brokerageFilterVm.saveSelectedSearchType()
            brokerageFilterVm.onSaveSearch()
        }
    }

    fun onCancelButtonClick() {
        trackCancelFiltersEvent()

        // The rental callback lets the brokerage view model ask whether rental filters changed at
        // a given position; onClose may reply with a ConfirmCancel event instead of closing.
        brokerageFilterVm.onClose(rentalsSearchParamsChanged = { position -> rentalFilterVm.haveRentalFiltersChanged(position) })
    }

    fun onBackPressed() {
        // Same close call as the cancel button, without the tracking event.
        brokerageFilterVm.onClose(rentalsSearchParamsChanged = { position -> rentalFilterVm.haveRentalFiltersChanged(position) })
    }

    private fun bindRentalFilterViewModel() {
        // Loading needs no work; Initialized fills the rental form, and Finished always reports
        // applied filters with an inactive saved search status.
        rentalFilterVm.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                RentalFilterFormFragmentViewModel.State.Loading -> {
                    // do nothing
                }
                is RentalFilterFormFragmentViewModel.State.Initialized -> {
                    binding.rentalSearchFilterForm.searchParameters = state.rentalSearchParameters
                }
                is RentalFilterFormFragmentViewModel.State.Finished -> {
                    eventListener?.onExitSearchForm(filtersApplied = true, savedSearchStatus = SavedSearchStatus.Inactive)
                }
            }
        }

        // Posted after the observer is attached; the brokerage binding posts the same value.
        _isSaveSearchEnabled.postValue(true)
    }

    private fun bindBrokerageFilterViewModel() {
        val filterViewModel = brokerageFilterVm

        // initialize filter form, then apply the search params
        binding.searchFilterForm.searchParameters = filterViewModel.brokerageSearchParameters
        eventListener?.onPerformSearch(filterViewModel.brokerageSearchParameters)

        filterViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BrokerageFilterFormFragmentViewModel.State.Ready -> {
                    binding.searchFilterForm.searchParameters = brokerageFilterVm.brokerageSearchParameters
                }
                is BrokerageFilterFormFragmentViewModel.State.Finished -> {
                    // The holder is updated only when a listener exists, then the host searches
                    // with the final parameters and exits the form.
                    eventListener?.run {
                        nextSearchParamsHolder.nextBrokerageSearchParameters = state.brokerageSearchParameters
                        onPerformSearch(state.brokerageSearchParameters)
                        onExitSearchForm(true, state.savedSearchStatus, state.clickedSearchButton)
                    }
                }
            }
        }

        filterViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BrokerageFilterFormFragmentViewModel.Event.ConfirmCancel -> {
                    // Confirming the dialog calls onClose again with isConfirmed set to true,
                    // which finishes the close that ConfirmCancel held back; the dialog's cancel
                    // button only dismisses it.
                    showCloseConfirmDialog {
                        brokerageFilterVm.onClose(
                            isConfirmed = true,
                            rentalsSearchParamsChanged = { position ->
                                rentalFilterVm.haveRentalFiltersChanged(position)
                            }
                        )
                    }
                }
                is BrokerageFilterFormFragmentViewModel.Event.SearchParametersChange -> {
                    // Parameter changes pushed by the view model replace the form's parameters
                    // without waiting for a new state.
                    binding.searchFilterForm.searchParameters = event.brokerageSearchParameters
                }
            }
        }

        _isSaveSearchEnabled.postValue(true)

        // A selection in the options view goes to the view model, which answers through
        // rentOrBrokerageState and the observer below updates the views.
        binding.searchTypeFilterOptions.listener = filterViewModel::onRentOrBrokerageOptionSelected
        filterViewModel.rentOrBrokerageState.observe(viewLifecycleOwner) { state ->
            if (state is BrokerageFilterFormFragmentViewModel.RentOrBrokerageState.Active) {
                // Exactly one of these flags is true for FOR_RENT, SOLD or FOR_SALE; any other
                // filter leaves all three false.
                val isRentFilterSelected = state.searchTypeFilter == SearchTypeFilter.FOR_RENT
                val isSoldFilterSelected = state.searchTypeFilter == SearchTypeFilter.SOLD
                val isForSaleFilterSelected = state.searchTypeFilter == SearchTypeFilter.FOR_SALE

                binding.searchTypeFilterOptions.selectedSearchTypeFilter = state.searchTypeFilter
                val soldFilterSection = binding.searchFilterForm.getSoldFilterSection()
                val forSaleFilterSection = binding.searchFilterForm.getForSaleFilterSection()
                val listingStatusHeader = binding.searchFilterForm.getListingStatusHeader()
                val listingStatusHorizontalDivider = binding.searchFilterForm.getListingStatusHorizontalDivider()
                val openHouseToursSection = binding.searchFilterForm.getOpenHouseToursSection()
                val listingTypeSection = binding.searchFilterForm.getListingTypeSection()

                binding.searchFilterForm.isForSaleSelected = isForSaleFilterSelected
                // A fresh ConstraintSet is cloned from the layout resource each time, with the
                // saved search bar forced visible, so the root's constraints go back to the
                // layout's values.
                val constraintLayout = ConstraintSet().also {
                    it.clone(requireContext(), R.layout.fragment_search_filter_form)
                    it.setVisibility(R.id.search_form_saved_search_bar, View.VISIBLE)
                }

                // for buy filter
                if (isForSaleFilterSelected) {
                    // For sale shows the listing status, open house and listing type sections and
                    // hides the sold section.
                    forSaleFilterSection.visibility = View.VISIBLE
                    listingStatusHorizontalDivider.visibility = View.VISIBLE
                    listingStatusHeader.visibility = View.VISIBLE
                    openHouseToursSection.visibility = View.VISIBLE
                    listingTypeSection.visibility = View.VISIBLE
                    soldFilterSection.visibility = View.GONE
                }

                // for sold filter
                if (isSoldFilterSelected) {
                    // Sold is the reverse of for sale. For FOR_RENT neither block runs and the
                    // sections keep their last visibility, but the whole brokerage form is hidden
                    // below.
                    forSaleFilterSection.visibility = View.GONE
                    listingStatusHorizontalDivider.visibility = View.GONE
                    listingStatusHeader.visibility = View.GONE
                    openHouseToursSection.visibility = View.GONE
                    listingTypeSection.visibility = View.GONE
                    soldFilterSection.visibility = View.VISIBLE
                }

                binding.searchFilterForm.onBrokerageStateChanged(isSoldFilterSelected, isRentFilterSelected)
                constraintLayout.applyTo(binding.searchFilterFormRoot)

                // The form visibilities are set after applyTo, since applying a ConstraintSet also
                // sets the visibility it holds for each view it covers. For example, FOR_RENT
                // hides searchFilterForm and shows rentalSearchFilterForm.
                binding.searchFilterForm.visibility = if (isRentFilterSelected) View.GONE else View.VISIBLE
                binding.rentalSearchFilterForm.visibility = if (isRentFilterSelected) View.VISIBLE else View.GONE
            }
        }
    }

    private fun observeFilterFormView() {
        binding.searchFilterForm.run {
            schoolsFilterExpandedEvent.observe(this@SearchFilterFormFragment.viewLifecycleOwner) {
                // Expanding the schools filter scrolls to the bottom so the expanded section can
                // be seen, then clears focus.
                binding.searchFormScrollView.fullScroll(View.FOCUS_DOWN)
                binding.searchFormScrollView.clearFocus()
            }

            filtersChangeEvent.observe(this@SearchFilterFormFragment.viewLifecycleOwner) {
                // Each form's filter changes go only to its own view model.
                brokerageFilterVm.onFiltersChanged(it)
            }
        }

        binding.rentalSearchFilterForm.run {
            schoolsFilterExpandedEvent.observe(this@SearchFilterFormFragment.viewLifecycleOwner) {
                binding.searchFormScrollView.fullScroll(View.FOCUS_DOWN)
                binding.searchFormScrollView.clearFocus()
            }

            filtersChangeEvent.observe(this@SearchFilterFormFragment.viewLifecycleOwner) {
                rentalFilterVm.onFiltersChanged(it)
            }
        }
    }

    private fun performSearch() {
        // While isAnimating is true the request is only flagged, and onAnimationEnd replays it.
        if (!isAnimating) {
            eventListener?.onPerformSearch(brokerageFilterVm.brokerageSearchParameters)
        } else {
            skippedSearchDuringAnimation = true
        }
    }

    private fun showCloseConfirmDialog(onConfirm: () -> Unit) {
        AlertDialog.Builder(activity, R.style.DialogTheme).apply {
            setTitle(R.string.exit_search_form_dialog_title)
            setMessage(R.string.exit_search_form_dialog_message)
            setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
            // A null listener on the cancel button means it just dismisses the dialog and
            // onConfirm is not run.
            setNegativeButton(resources.getString(R.string.search_form_cancel_filters), null)
        }.create().show()
    }

    // region rift
    private fun trackResetEvent() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("header")
                .target("reset_button")
                .build()
        )
    }

    private fun trackApplyFiltersEvent() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("footer")
                .target("apply_button")
                .params(
                    brokerageFilterVm.appliedBrokerageSearchParameters.map {
                        // Each applied entry becomes both key and value of a map, so equal strings
                        // collapse into one entry. The map's string form is sent as the single
                        // applied_filters parameter.
                        Pair(it.toString(), it.toString())
                    }.toMap().toString()
                        .let { mapOf("applied_filters" to it) }
                )
                .build()
        )
    }

    private fun trackCancelFiltersEvent() {
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("header")
                .target("back_button")
                .build()
        )
    }
    // endregion

    interface SearchFormFilterFragmentEventListener {
        fun onPerformSearch(brokerageSearchParameters: BrokerageSearchParameters)
        /**
         * Defaults let callers leave out filtersApplied and clickedSearchButton; the rental
         * Finished state passes only the first two arguments.
         */
        fun onExitSearchForm(filtersApplied: Boolean = false, savedSearchStatus: SavedSearchStatus, clickedSearchButton: Boolean = false)
    }

    object Factory {
        @JvmStatic
        fun newInstance(brokerageSearchParams: BrokerageSearchParameters, riftPage: RiftPage): SearchFilterFormFragment {
            // Both values are stored as Serializable under the keys read by the brokerage view
            // model factory and riftPage.
            return SearchFilterFormFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SEARCH_PARAMS_ARG, brokerageSearchParams)
                    putSerializable(RIFT_PAGE_ARG, riftPage)
                }
            }
        }
    }

    private companion object {
        /**
         * Keys shared by Factory.newInstance, the brokerage view model factory and riftPage.
         */
        private const val SEARCH_PARAMS_ARG = "searchParamsArg"
        private const val RIFT_PAGE_ARG = "riftPage"
    }

    override val trackingPageName: String get() {
        // The page name comes from the brokerage view model, based on the page passed in the
        // arguments.
        return brokerageFilterVm.getTrackingPageName(riftPage)
    }
}
