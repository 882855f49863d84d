/*
 * Shows the search filter form as a dialog and switches between a brokerage form and a rental
 * form, each driven by its own view model. Arguments from Factory.newInstance seed the brokerage
 * view model and the tracking page. onCreateView wires view model state and events to the views,
 * and onViewCreated sends form edits back into the view models. Both view models report a Finished
 * state, which is handed to the host through eventListener, taken from the context in onAttach.
 * Every button handler branches on the brokerage view model's selected search type, so that view
 * model decides which form is active even in rent mode.
 */
package com.garraro.android.fragment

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
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.garraro.android.R
import com.garraro.android.analytics.RiftPage
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.dagger.assistedViewModel
import com.garraro.android.databinding.FragmentSearchFilterFormBinding
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.SavedSearchStatus
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.view.AnimationListener
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.hitRect
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.setOnBackPressListener
import com.garraro.android.view.controller.SearchTypeFilter
import com.garraro.android.viewmodel.BrokerageFilterFormFragmentViewModel
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.RentalFilterFormFragmentViewModel
import com.garraro.android.viewmodel.asLiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The dialog is made non-cancelable in onCreate, so closing always goes through the brokerage view
 * model's onClose, which can ask for confirmation first.
 */
@AndroidEntryPoint
class SearchFilterFormFragment : BaseTrackingDialogFragment() {
    /**
     * Callbacks from the search filter form to its host.
     */
    interface SearchFormFilterFragmentEventListener {
        /**
         * Called once with the initial parameters while the view is built, and again when the
         * brokerage view model reaches Finished.
         */
        fun onPerformSearch(brokerageSearchParameters: BrokerageSearchParameters?)
        /**
         * Both Finished branches in this fragment pass filtersApplied = true; the rental branch
         * always reports SavedSearchStatus.Inactive and clickedSearchButton = false.
         */
        fun onExitSearchForm(
            filtersApplied: Boolean = false,
            savedSearchStatus: SavedSearchStatus,
            clickedSearchButton: Boolean = false
        )
    }

    // region Injected dependencies
    @Inject
    lateinit var brokerageViewModelFactory: BrokerageFilterFormFragmentViewModel.Factory

    @Inject
    internal lateinit var rentalsSavedSearchUseCase: RentalSavedSearchUseCase

    /**
     * Receives the final brokerage parameters just before the host is told to search.
     */
    @Inject
    internal lateinit var homeSearchUseCase: HomeSearchUseCase

    @Inject
    lateinit var bouncer: Bouncer
    // endregion

    /**
     * View model for the brokerage (for sale / sold) search filters, seeded from the
     * search parameters passed in the fragment arguments.
     */
    internal val brokerageFilterVm: BrokerageFilterFormFragmentViewModel by assistedViewModel {
        // The delegate body runs on first access of brokerageFilterVm, which is in onCreateView,
        // after Hilt has filled this lateinit field; reading it any earlier would throw.
        val brokerageViewModelFactory = brokerageViewModelFactory
        // With no arguments the view model starts from default BrokerageSearchParameters; the
        // values are copied twice, first into a fresh object and then into the receiver.
        val brokerageSearchParameters =
            BrokerageSearchParameters().apply {
                val brokerageSearchParametersOrNull = BrokerageSearchParameters()
                // If arguments exist they must contain SEARCH_PARAMS_ARG, because a null result
                // fails the non-null cast; Factory.newInstance always puts it.
                arguments?.let { args ->
                    brokerageSearchParametersOrNull.setAllValuesFrom(
                        args.getSerializable(SEARCH_PARAMS_ARG) as BrokerageSearchParameters
                    )
                }
                setAllValuesFrom(brokerageSearchParametersOrNull)
            }
        brokerageViewModelFactory.create(
            initialBrokerageSearchParams = brokerageSearchParameters,
            defaultResultText = getString(R.string.search_form_num_results_default)
        )
    }

    /**
     * Unlike the brokerage view model, this one gets nothing from the arguments.
     */
    internal val rentalFilterVm: RentalFilterFormFragmentViewModel by viewModels()

    /**
     * Read once; a missing argument or one of another type falls back to RiftPage.UNKNOWN, which
     * getTrackingPageName passes to the view model.
     */
    private val riftPage: RiftPage by lazy {
        (arguments?.get(RIFT_PAGE_ARG) as? RiftPage) ?: RiftPage.UNKNOWN
    }

    // Avoid leaks
    private var binding: FragmentSearchFilterFormBinding by nullOnDestroy()

    // Listener for scroll events
    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    // Keep track of scheduled deferred searches that may occur while the dialog
    // is animating in.
    private var skippedSearchDuringAnimation = false

    // Host that receives search and exit callbacks
    var eventListener: SearchFormFilterFragmentEventListener? = null

    // Animation state
    private var isAnimating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            // Phones switch to a full app style, while tablets keep the fragment's current theme
            // and only drop the title; with no activity the style stays unchanged.
            if (!displayUtil.isTablet) {
                setStyle(STYLE_NO_TITLE, R.style.Redfin)
            } else {
                setStyle(STYLE_NO_TITLE, this@SearchFilterFormFragment.theme)
            }
        }
        // Back presses reach onBackPressed through the listener registered in onCreateView instead
        // of dismissing the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned view itself.
        val binding = FragmentSearchFilterFormBinding.inflate(inflater, container, false)

        // Deferring to the DataBinding to access the objects instead of using findViewById()
        binding.lifecycleOwner = this
        // Both forms report through the same tracking controller as the fragment.
        binding.searchFilterForm.setTrackingController(trackingController)
        // Stays hidden until the enter animation ends; onAnimationEnd turns it back on.
        binding.searchFormScrollView.isVerticalScrollBarEnabled = false
        binding.rentalSearchFilterForm.setTrackingController(trackingController)
        // Only a starting value; the rentOrBrokerageState observer sets the final visibility of
        // both forms.
        binding.rentalSearchFilterForm.visibility = View.VISIBLE
        // Must be assigned before the calls below, because they read this.binding.
        this.binding = binding

        // The root is not attached yet, so its root view is the binding root itself.
        initializeOnScrollChangedListener(binding)

        // Brokerage binding comes first because it pushes the initial parameters to the form and
        // runs the initial search.
        bindBrokerageFilterViewModel()
        bindRentalFilterViewModel()

        // Route back presses to the close flow of the form
        setOnBackPressListener(viewLifecycleOwner.lifecycle) {
            // Same close path as the cancel button, but no click event is tracked.
            onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes this fragment to the layout's binding expressions, such as the button handlers
        // and isSaveSearchEnabled.
        binding.fragment = this

        observeFilterFormView()

        // Tablets inflate these in onStart instead; onAnimationEnd calls it again whenever an
        // enter animation runs.
        if (!displayUtil.isTablet) {
            // On phones the below the fold filters are inflated right away.
            binding.searchFilterForm.inflateBelowTheFoldFilters()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // If the dialog has no window, the default animations are kept.
        dialog.window?.attributes?.windowAnimations = R.style.SlideupAnimation
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a context implementing the interface becomes the listener; otherwise a warning is
        // logged and eventListener keeps any value set from outside.
        if (context !is SearchFormFilterFragmentEventListener) {
            Logger.w(
                "SearchFilterFormFragment",
                "Parent activity does not implement SearchFormFilterFragmentEventListener!"
            )
        } else {
            eventListener = context
        }
    }

    override fun onStart() {
        super.onStart()

        activity?.run {
            // Runs on every start, so the fixed tablet size and the filter inflation are reapplied
            // after each stop and start.
            if (displayUtil.isTablet) {
                // Hard-codes values for the dialog to have a fixed size on tablet devices
                dialog?.window?.run {
                    setLayout(
                        resources.getDimensionPixelSize(R.dimen.tablet_listing_dialog_width),
                        resources.getDimensionPixelSize(R.dimen.search_form_tablet_dialog_height)
                    )
                }

                binding.searchFilterForm.inflateBelowTheFoldFilters()
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // No animation resource means no listener, so isAnimating stays false and the scroll bar
        // and below-the-fold work in onAnimationEnd never runs from here.
        if (nextAnim == 0) {
            return null
        }
        val anim = AnimationUtils.loadAnimation(activity, nextAnim)
        anim.setAnimationListener(object : AnimationListener() {
            override fun onAnimationStart(animation: Animation) {
                // Makes performSearch defer instead of calling the host while the dialog slides
                // in.
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animation) {
                // A search requested mid-animation runs here once, and the flag is cleared first
                // so it runs only once.
                if (skippedSearchDuringAnimation) {
                    // This a deferred call until the animation is finished.
                    skippedSearchDuringAnimation = false
                    performSearch()
                }

                // We restore scroll bar display once the animation is finished.
                binding.searchFormScrollView.isVerticalScrollBarEnabled = true
                // Inflate the remaining filters once the animation is done.
                binding.searchFilterForm.inflateBelowTheFoldFilters()
            }
        })
        return anim
    }

    private fun initializeOnScrollChangedListener(binding: FragmentSearchFilterFormBinding) {
        // Captured once here; the same observer is used both to add and to remove the listener.
        val decorView = binding.root.rootView
        // On every scroll change in the tree, the brokerage form gets the scroll view's current
        // hit rectangle.
        val onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            binding.searchFilterForm.onScrollChange(
                binding.searchFormScrollView.hitRect
            )
        }
        // The listener is also kept in the onScrollChangedListener field.
        decorView.viewTreeObserver.addOnScrollChangedListener(
            onScrollChangedListener
                .also { this.onScrollChangedListener = it }
        )
        // Detaching the scroll view removes the listener, so the root's observer no longer holds
        // this lambda or the binding it captures.
        binding.searchFormScrollView.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Currently does nothing.
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Remove scroll listener when view gets detached
                    decorView.viewTreeObserver
                        .removeOnScrollChangedListener(onScrollChangedListener)
                }
            }
        )
    }

    /**
     * DataBinding accessors for the result count text, exposed as LiveData for the layout.
     */
    fun getResultCountText(): LiveData<String> {
        // Layout-facing getter and setter pair; both read and write the brokerage view model's
        // result count text.
        return brokerageFilterVm.resultCountText.asLiveData()
    }

    fun setResultCountText(text: String) {
        brokerageFilterVm.setResultCountText(text)
    }

    fun onResetButtonClick() {
        trackResetEvent()
        // Rent mode resets only the rental view model; otherwise the brokerage view model and its
        // form view are both reset.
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
            // Focus is cleared before applying, and the selected type is saved so rent mode is
            // recalled later.
            binding.rentalSearchFilterForm.clearFocus()
            brokerageFilterVm.saveSelectedSearchType() // For recall of what was last selected
            rentalFilterVm.onApplyFilters()
        } else {
            binding.searchFilterForm.clearFocus()
            // In brokerage mode the selected type is not saved on apply, unlike the save search
            // path.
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
        // Both branches save the selected search type before saving, then delegate to the view
        // model for the active form.
        if (brokerageFilterVm.selectedSearchTypeFilter == SearchTypeFilter.FOR_RENT) {
            binding.rentalSearchFilterForm.clearFocus()
            brokerageFilterVm.saveSelectedSearchType() // For recall of what was last selected
            rentalFilterVm.onSaveRentalSearch()
        } else {
            binding.searchFilterForm.clearFocus()
            brokerageFilterVm.saveSelectedSearchType() // For recall of what was last selected
            brokerageFilterVm.onSaveSearch()
        }
    }

    fun onCancelButtonClick() {
        trackCancelFiltersEvent()
        // Without confirmed, the view model may emit ConfirmCancel, which shows the confirm dialog
        // and then calls onClose again with confirmed = true.
        brokerageFilterVm.onClose(
            rentalFiltersChanged = { selected -> rentalFilterVm.haveRentalFiltersChanged(selected) }
        )
    }

    fun onBackPressed() {
        brokerageFilterVm.onClose(
            rentalFiltersChanged = { selected -> rentalFilterVm.haveRentalFiltersChanged(selected) }
        )
    }

    private fun bindRentalFilterViewModel() {
        rentalFilterVm.state.observe(viewLifecycleOwner) { state ->
            // Wait for data to load before setting parameters
            when (state) {
                is RentalFilterFormFragmentViewModel.State.Initialized -> {
                    // Parameters are pushed to the rental form only once its view model reaches
                    // Initialized.
                    binding.rentalSearchFilterForm.setSearchParameters(state.rentalSearchParameters)
                }
                RentalFilterFormFragmentViewModel.State.Loading -> {
                    // Nothing to do while loading
                }
                is RentalFilterFormFragmentViewModel.State.Finished -> {
                    // The rental finish only exits; unlike the brokerage finish, it does not call
                    // onPerformSearch.
                    eventListener?.onExitSearchForm(
                        filtersApplied = true,
                        savedSearchStatus = SavedSearchStatus.Inactive,
                        clickedSearchButton = false
                    )
                }
            }
        }
    }

    private fun bindBrokerageFilterViewModel() {
        // A local copy of the delegated property, so the lambdas below all use the same instance.
        val brokerageFilterVm = brokerageFilterVm
        // Show the initial parameters and run the initial search.
        binding.searchFilterForm.setSearchParameters(brokerageFilterVm.brokerageSearchParameters)
        // Relies on onAttach having set eventListener already; if it is null the initial search is
        // skipped.
        eventListener?.onPerformSearch(brokerageFilterVm.brokerageSearchParameters)

        brokerageFilterVm.state.observe(viewLifecycleOwner) { state: BrokerageFilterFormFragmentViewModel.State ->
            when (state) {
                is BrokerageFilterFormFragmentViewModel.State.Ready -> {
                    // Just set the brokerage fields and continue.
                    binding.searchFilterForm.setSearchParameters(brokerageFilterVm.brokerageSearchParameters)
                }
                is BrokerageFilterFormFragmentViewModel.State.Finished -> {
                    // Hand the final parameters and saved search status to the host.
                    eventListener?.let { eventListener ->
                        homeSearchUseCase.setNextBrokerageSearchParameters(state.brokerageSearchParameters)
                        // Order: the use case is updated first, then the host searches, then the
                        // host exits the form.
                        eventListener.onPerformSearch(state.brokerageSearchParameters)
                        eventListener.onExitSearchForm(
                            filtersApplied = true,
                            savedSearchStatus = state.savedSearchStatus,
                            clickedSearchButton = state.clickedSearchButton
                        )
                    }
                }
            }
        }

        // Set Events for user interaction
        brokerageFilterVm.events.observe(viewLifecycleOwner) { event: BrokerageFilterFormFragmentViewModel.Event ->
            when (event) {
                is BrokerageFilterFormFragmentViewModel.Event.SearchParametersChange -> {
                    // Each parameter change event from the view model is reflected into the
                    // brokerage form.
                    binding.searchFilterForm
                        .setSearchParameters(event.brokerageSearchParameters)
                }
                is BrokerageFilterFormFragmentViewModel.Event.ConfirmCancel -> {
                    // The user just intends to dismiss the screen. Confirm before leaving.
                    showCloseConfirmDialog(
                        onConfirm = {
                            brokerageFilterVm.onClose(
                                confirmed = true,
                                rentalFiltersChanged = { selected ->
                                    rentalFilterVm.haveRentalFiltersChanged(selected)
                                }
                            )
                        }
                    )
                }
            }
        }

        // Save search starts disabled and is turned on once the bindings above are set up.
        _isSaveSearchEnabled.postValue(true)

        // Rent or Brokerage
        binding.searchTypeFilterOptions.setListener(brokerageFilterVm::onRentOrBrokerageOptionSelected)
        // Only the Active state is handled here; it sets which form and which brokerage sections
        // are shown.
        brokerageFilterVm.rentOrBrokerageState.observe(viewLifecycleOwner) { rentOrBrokerageState ->
            when (rentOrBrokerageState) {
                is BrokerageFilterFormFragmentViewModel.RentOrBrokerageState.Active -> {
                    val searchTypeFilterOption = rentOrBrokerageState.searchTypeFilter
                    val isRent = searchTypeFilterOption == SearchTypeFilter.FOR_RENT
                    val isSold = searchTypeFilterOption == SearchTypeFilter.SOLD
                    val isForSale = searchTypeFilterOption == SearchTypeFilter.FOR_SALE
                    // Example: FOR_RENT gives hideSaveSearch = true, so the saved search bar is
                    // GONE, the brokerage form is GONE and the rental form is VISIBLE.
                    val hideSaveSearch = isRent
                    this.binding.searchTypeFilterOptions.setSelectedSearchTypeFilter(
                        search = rentOrBrokerageState.searchTypeFilter
                    )

                    // Handles to the sections whose visibility depends on for sale versus sold.
                    val soldFiltersSection = this.binding.searchFilterForm.getSoldFilterSection()
                    val forSaleFilterSection = this.binding.searchFilterForm.getForSaleFilterSection()
                    val listingStatusHeader = this.binding.searchFilterForm.getListingStatusHeader()
                    val listingStatusDivider = this.binding.searchFilterForm.getListingStatusDivider()
                    val openHouseAndListingTours = this.binding.searchFilterForm.getOpenHouseToursSection()
                    val listingType = this.binding.searchFilterForm.getListingTypeSection()

                    this.binding.searchFilterForm.setForSaleSelected(isForSale)

                    // The constraint set is cloned from the layout on every state change, so
                    // applyTo resets the root's children to the layout's constraints plus this one
                    // visibility.
                    val constraintSet = ConstraintSet().apply {
                        clone(requireContext(), R.layout.fragment_search_filter_form)
                        // Written with the fully qualified R, which is the same resource class
                        // imported above.
                        setVisibility(
                            com.garraro.android.R.id.search_form_saved_search_bar,
                            if (hideSaveSearch) View.GONE else View.VISIBLE
                        )
                    }
                    // With FOR_SALE, the five for-sale sections are shown and the sold section is
                    // hidden.
                    if (isForSale) {
                        forSaleFilterSection.visibility = View.VISIBLE
                        listingStatusDivider.visibility = View.VISIBLE
                        listingStatusHeader.visibility = View.VISIBLE
                        openHouseAndListingTours.visibility = View.VISIBLE
                        listingType.visibility = View.VISIBLE

                        soldFiltersSection.visibility = View.GONE
                    }
                    // With SOLD it is the reverse; FOR_RENT matches neither branch and leaves
                    // these sections as they were.
                    if (isSold) {
                        forSaleFilterSection.visibility = View.GONE
                        listingStatusDivider.visibility = View.GONE
                        listingStatusHeader.visibility = View.GONE
                        openHouseAndListingTours.visibility = View.GONE
                        listingType.visibility = View.GONE

                        soldFiltersSection.visibility = View.VISIBLE
                    }
                    // Also passes the save search flag to the form, so with FOR_SALE it gets
                    // isSold = false and hideSaveSearch = false.
                    this.binding.searchFilterForm.onBrokerageStateChanged(isSold, hideSaveSearch)
                    // Applied after the section visibilities are set, so the saved search bar
                    // visibility from the set takes effect on the root.
                    constraintSet.applyTo(this.binding.searchFilterFormRoot)

                    // Toggle Rental Form Visibility
                    binding.searchFilterForm.visibility = if (isRent) View.GONE else View.VISIBLE
                    // The two forms are always shown one at a time.
                    binding.rentalSearchFilterForm.visibility = if (isRent) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun observeFilterFormView() {
        val view = binding.searchFilterForm
        // When the schools filter expands, either form scrolls to the bottom and drops focus.
        view.schoolsFilterExpandedEvent.observe(viewLifecycleOwner) {
            binding.searchFormScrollView.run {
                fullScroll(ScrollView.FOCUS_DOWN)
                clearFocus()
            }
        }
        // Each edit in the brokerage form goes back to its view model as the new full set of
        // filters.
        view.filtersChangeEvent.observe(viewLifecycleOwner) { filters: BrokerageSearchParameters ->
            brokerageFilterVm.onFiltersChanged(
                newFilters = filters
            )
        }
        binding.rentalSearchFilterForm.apply {
            // The owner is qualified because inside apply the receiver is the rental form view.
            schoolsFilterExpandedEvent.observe(this@SearchFilterFormFragment.viewLifecycleOwner) {
                binding.searchFormScrollView.run {
                    fullScroll(ScrollView.FOCUS_DOWN)
                    clearFocus()
                }
            }

            filtersChangeEvent.observe(this@SearchFilterFormFragment.viewLifecycleOwner) { filters: RentalSearchParameters ->
                rentalFilterVm.onFiltersChanged(filters)
            }
        }
    }

    private fun performSearch() {
        // A search is deferred while the enter animation runs and replayed by onAnimationEnd.
        if (!isAnimating) {
            eventListener?.onPerformSearch(brokerageFilterVm.brokerageSearchParameters)
        } else { // animation did not finish yet
            skippedSearchDuringAnimation = true
        }
    }

    /**
     * Displays a confirmation dialog when the search form is being closed due to cancelling actions.
     *
     * @param onConfirm : Callback hit by `OK`
     */
    private fun showCloseConfirmDialog(onConfirm: () -> Unit) {
        // Built on the activity; the positive button runs onConfirm.
        AlertDialog.Builder(activity).apply {
            setTitle(R.string.exit_search_form_dialog_title)
            setMessage(R.string.exit_search_form_dialog_message)
            setPositiveButton(R.string.ok) { _, _ ->
                onConfirm()
            }
            // A null listener means the negative button only dismisses the dialog.
            setNegativeButton(resources.getString(R.string.search_form_cancel_filters), null)
        }.create().show()
    }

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
                    mapOf(
                        "applied_filters" to brokerageFilterVm.appliedBrokerageSearchParameters.map {
                            it.toString() to it.toString()
                        }.toMap().toString()
                    )
                )
                .build()
        )
    }

    private fun trackCancelFiltersEvent() {
        // The cancel button is tracked as the header's back_button target.
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("header")
                .target("back_button")
                .build()
        )
    }

    override fun getTrackingPageName(): String {
        // The page name comes from the brokerage view model, based on the riftPage argument.
        return brokerageFilterVm.getTrackingPageName(riftPage)
    }

    object Factory {

        /**
         * @param brokerageSearchParams Base set of search parameters.
         * @param riftPage              Source page from which the search originated.
         *
         * @return an instance of the search filter form
         */
        @JvmStatic
        fun newInstance(
            brokerageSearchParams: BrokerageSearchParameters,
            riftPage: RiftPage
        ): SearchFilterFormFragment {
            // The parameters and page only travel through the arguments bundle, so they are still
            // available when the fragment is recreated from its arguments.
            val detailFragment = SearchFilterFormFragment()
            val args = Bundle().apply {
                putSerializable(SEARCH_PARAMS_ARG, brokerageSearchParams)
                putSerializable(RIFT_PAGE_ARG, riftPage)
            }
            detailFragment.arguments = args
            return detailFragment
        }
    }

    private companion object {

        // Bundle argument keys used by Factory.newInstance.
        @Deprecated(message = "View model factories should already be @ViewModelScoped")
        const val SEARCH_PARAMS_ARG = "searchParamsArg"

        @Deprecated(message = "Use ViewModel RiftPage instead.")
        const val RIFT_PAGE_ARG = "riftPage"
    }

    /**
     * Starts false; bindBrokerageFilterViewModel sets it to true, and isSaveSearchEnabled gives
     * the layout read-only access.
     */
    private val _isSaveSearchEnabled = LiveStateProcessor(initialState = false)
    val isSaveSearchEnabled = _isSaveSearchEnabled.asLiveState()
}
