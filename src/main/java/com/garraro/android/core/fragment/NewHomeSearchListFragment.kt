/*
 * Shows home search results as a vertical card list and connects the list to several view models.
 * The fragment-scoped listViewModel publishes a State that onStateChange turns into the
 * swipe-refresh spinner and adapter contents. It also publishes one-shot events that open a detail
 * page or a share sheet. Card callbacks flow back through copEnabledHomeCardListListener into
 * listViewModel, while favorite toggles pass a login gate into FavoritesViewModel and come back
 * through observers and a collected flow into handleFavoriteUpdated. The adapter outlives each
 * view, and onViewCreated must run after onCreateView has assigned binding.
 */
package com.garraro.android.core.fragment

import android.content.Intent
import android.os.Bundle
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractSearchResultsActivity
import com.garraro.android.core.activity.EditShortlistActivity
import com.garraro.android.core.activity.HomeSearchActivity
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.RequestCode
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.cop.CopEnabledHomeCardListDisplayUtil
import com.garraro.android.core.cop.CopEnabledHomeCardListView
import com.garraro.android.core.cop.CopSearchListItemViewModel
import com.garraro.android.core.cop.DefaultCopEnabledHomeCardListListener
import com.garraro.android.core.databinding.HomeListBinding
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.core.feature.multiregionsearch.MultiRegionSearchLegacyViewModel
import com.garraro.android.core.map.GoogleMapLogoViewModel
import com.garraro.android.core.map.determineGoogleMapLogoPositionForTablet
import com.garraro.android.core.model.AbstractMappableSearchResultSet
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.SearchRequestManager
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MappableSearchResultSet
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.core.util.TabletUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.favorites.AddToShortlistEventObserver
import com.garraro.android.core.view.favorites.FavoritesErrorObserver
import com.garraro.android.core.view.favorites.FavoritesEventObserver
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.core.view.favorites.ViewShortlistEventObserver
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.core.viewmodel.home.NewHomeSearchListViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo

/**
 * This fragment runs the home card list that users see while searching for homes. When clicking on
 * the list, the user is shown the LDP for that home.
 */
@AndroidEntryPoint
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class NewHomeSearchListFragment : Hilt_NewHomeSearchListFragment(), TrackedPage,
    HomeCardView.FavoriteButtonListener, HasFavoritables {
    @Inject
    lateinit var sharedStorage: SharedStorage

    /**
     * Owns list state, events and the lookup of a loaded home by id that the favorite handlers
     * rely on; internal visibility lets other classes in this module reach it.
     */
    internal val listViewModel: NewHomeSearchListViewModel by viewModels()
    private val copViewModel: CopSearchListItemViewModel by viewModels()
    /**
     * These activity-scoped view models are shared with the host activity, so calls such as
     * saveSearch or openSearch act on activity-level state rather than on this fragment alone.
     */
    private val noResultsModuleViewModel: NoResultsModuleViewModel by activityViewModels()
    private val homeSearchActivityViewModel: HomeSearchActivityViewModel by activityViewModels()
    private val googleLogoViewModel: GoogleMapLogoViewModel by activityViewModels()
    private val multiRegionSearchViewModel: MultiRegionSearchLegacyViewModel by activityViewModels()
    private val favoritesViewModel: FavoritesViewModel by activityViewModels()
    /**
     * Assigned in onCreateView through the nullOnDestroy delegate; it is read only from view
     * callbacks and from listeners that run while a view exists.
     */
    private var binding: HomeListBinding by nullOnDestroy()
    /**
     * Kept on the fragment rather than the view, so a recreated view reuses the same adapter; it
     * stays null until the first onViewCreated, which is why every use goes through ?. calls.
     */
    private var adapter: CopEnabledHomeCardListDisplayUtil<GISHome, AbstractMappableSearchResultSet<GISHome>>? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so the logo position is decided
        // only through the shared logo view model.
        determineGoogleMapLogoPositionForTablet(displayUtil, googleLogoViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selected-sort label is always hidden in this list.
        binding.homeListSelectedSortText.visibility = View.GONE
        // The adapter is set up before the state observer at the end of this method, so the first
        // delivered State already finds a non-null adapter.
        setupCopHomeDisplayUtil(view)
        observeFavoriteEvents(view)
        observeHomeSearchActivityViewModelEvents(view)
        observeNoResultsModuleViewModel()
        collectListViewModelEvents()
        // A pull gesture only asks the view model to refresh; the spinner is then turned on and
        // off by the State that comes back through showLoading.
        binding.refreshContainer.setOnRefreshListener {
            listViewModel.onSwipeToRefresh()
        }
        // Bound to viewLifecycleOwner so each recreated view registers fresh observers and the old
        // ones are dropped with the old view.
        listViewModel.state.observe(viewLifecycleOwner, ::onStateChange)
        listViewModel.events.observe(viewLifecycleOwner, ::onEvent)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Maps no-results actions onto activity-level work: OpenSearch opens multi-region search,
     * SaveSearch saves the current search, and any other event is ignored.
     */
    private fun observeNoResultsModuleViewModel() {
        // This observer is tied to the view lifecycle, not the fragment lifecycle.
        noResultsModuleViewModel.searchEvent.observe(viewLifecycleOwner) {
            when (it) {
                NoResultsModuleViewModel.SearchEvent.OpenSearch -> {
                    multiRegionSearchViewModel.openSearch()
                }
                NoResultsModuleViewModel.SearchEvent.SaveSearch -> {
                    homeSearchActivityViewModel.saveSearch()
                }
                else -> {}
            }
        }
    }

    private fun observeHomeSearchActivityViewModelEvents(view: View) {
        // The subscription lives as long as compositeDisposable, not viewLifecycleOwner, and its
        // handler captures the view passed in here.
        compositeDisposable += homeSearchActivityViewModel.events
            .subscribe {
                when (it) {
                    HomeSearchActivityViewModel.Event.UpdateSorting -> {
                        listViewModel.onUpdateSort()
                    }
                    is HomeSearchActivityViewModel.Event.RegionModified -> {
                        // A non-empty region list starts a region search at the activity level; an
                        // empty list falls back to a plain refresh of this list.
                        if (it.regions.isNotEmpty()) {
                            homeSearchActivityViewModel.onRegionSearch(it.regions)
                        } else {
                            listViewModel.onSwipeToRefresh()
                        }
                    }
                    is HomeSearchActivityViewModel.Event.CancelDyos -> {
                        // Only phones refresh the list when DYOS is cancelled; tablets do nothing
                        // here.
                        if (!displayUtil.isTablet()) {
                            listViewModel.onSwipeToRefresh()
                        }
                    }
                    is HomeSearchActivityViewModel.Event.UpdateGoogleLogoForTablet -> {
                        // The fragment view's width is passed when the list opens so the logo can
                        // be placed beside it; width is 0 if the view has not been laid out yet.
                        googleLogoViewModel.onMapChanged(
                            if (it.listShowing) {
                                GoogleMapLogoViewModel.MapChangedAction.TabletListOpened(view.width)
                            } else {
                                GoogleMapLogoViewModel.MapChangedAction.TabletListClosed
                            }
                        )
                    }
                    else -> {
                        // ignore
                    }
                }
            }
    }

    /**
     * Starts from the "faV2PageName" argument written by newInstance, or an empty string if it is
     * missing. A HomeSearchActivity host overrides it with its own non-null trackingPageName. For
     * example, with the argument "list" and a host name of null, the result is "list".
     */
    override val trackingPageName: String get() =
        arguments?.getString("faV2PageName")
            .orEmpty()
            .let {
                if (activity is HomeSearchActivity) {
                    (activity as HomeSearchActivity).trackingPageName ?: it
                } else {
                    it
                }
            }

    /**
     * Bridge the adapter uses to install itself into the RecyclerView. Its lifecycleOwner is the
     * fragment itself, and its photo index map starts empty with zero capacity.
     */
    private val copEnabledHomeCardView = object : CopEnabledHomeCardListView {
        override fun setAdapter(adapter: CopEnabledHomeCardListDisplayUtil<*, *>) {
            binding.listRecycler.adapter = adapter
        }

        override val lifecycleOwner: LifecycleOwner = this@NewHomeSearchListFragment
        override val lastViewedPhotoIndices: LongSparseArray<Int> = LongSparseArray(0)
    }

    /**
     * Forwards card interactions to listViewModel; favorite clicks are routed back to this
     * fragment's onFavoriteChanged, and scrolling and rental contact go to helper listeners built
     * around this fragment.
     */
    private val copEnabledHomeCardListListener =
        object : DefaultCopEnabledHomeCardListListener() {
            override val favoriteButtonListener: HomeCardView.FavoriteButtonListener =
                this@NewHomeSearchListFragment
            override val shareButtonListener: HomeCardView.ShareButtonListener =
                HomeCardView.ShareButtonListener { _, homeId ->
                    listViewModel.onShareClicked(homeId)
                }
            // The second callback argument is ignored; only the id and list position reach the
            // view model.
            override val homeCardClickListener: HomeCardView.HomeCardClickedListener =
                HomeCardView.HomeCardClickedListener { homeId, _, position ->
                    listViewModel.onHomeClicked(homeId, position)
                }
            // The viewed-card and show-more callbacks only report impressions to the view model;
            // they do not change the list.
            override val onHomeCardViewed: (Long) -> Unit = { homeId ->
                listViewModel.onHomeCardViewed(homeId)
            }
            override val onLastHomeCardViewed: (Long) -> Unit = { homeId ->
                listViewModel.onLastHomeCardViewed(homeId)
            }
            override val onShowMoreHomesViewed: () -> Unit = {
                listViewModel.onShowMoreHomesViewed()
            }
            override val scrollListener = HomeCardScrollListener(this@NewHomeSearchListFragment)
            override val rentalHomeCardContactListener =
                RentalContactListener(this@NewHomeSearchListFragment)
        }

    /**
     * Returns null on tablets, and also when the fragment is detached or the activity has no
     * snackbar_placeholder view. observeFavoriteEvents calls it once, so the factory given to the
     * shortlist observer is fixed for that view.
     */
    override fun getFavoritesSnackbarFactory(): FavoritesSnackbarFactory? =
            if (displayUtil.isTablet()) {
                null
            } else {
                activity?.findViewById<View?>(R.id.snackbar_placeholder)
                    ?.let {
                        FavoritesSnackbarFactory(
                            favoritesViewModel,
                            it,
                            FavoritesTracker(trackingController),
                            displayUtil
                        )
                    }
            }

    /**
     * Favorite tracking is sent only on phones; on tablets this method does nothing.
     */
    override fun trackAndUpdateFavorites(home: IHome, favoriteType: FavoritePropertyType) {
        if (!displayUtil.isTablet()) {
            listViewModel.trackFavorites(
                favoriteType == FavoritePropertyType.FAVORITE,
                home
            )
        }
    }

    /**
     * The candidate property id goes to the shortlist editor, and its result comes back under
     * EDIT_SHORTLIST_REQUEST_CODE.
     */
    override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
        startActivityForResult(
            EditShortlistActivity.IntentBuilder.createIntent(
                requireContext(),
                trackingPageName,
                shortlistFullEvent.candidateProperty.propertyId
            ),
            RequestCode.EDIT_SHORTLIST_REQUEST_CODE
        )
    }

    override fun onShortlistUpdatedResult(resultCode: Int, shortlistPropertyIds: Set<Long>) {
        // Marks each returned id's loaded home as shortlisted before forwarding the result; ids
        // that are not in the current list are skipped.
        shortlistPropertyIds.forEach { propertyId ->
            listViewModel.getHome(propertyId)?.let {
                it.setIsShortlisted(true)
            }
        }
        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
    }

    override fun onOpenFavoritesPage(favoritesActivity: Class<out android.app.Activity>) {
        // A detached fragment has no context, so the call is then a no-op.
        context?.let {
            startActivity(Intent(it, favoritesActivity))
        }
    }

    override fun onFavoriteChanged(
        homeCard: HomeCardView?,
        propertyId: Long,
        favorite: Boolean
    ) {
        // The home must be in listViewModel's loaded results; without an attached activity or a
        // found home, nothing is toggled and the card keeps whatever state it shows.
        val home = listViewModel.getHome(propertyId)
        if (activity == null) {
            return
        } else if (home == null) {
            Logger.exception(
                "AbstractRedfinFragment",
                "Could not find home during favorite change"
            )
            return
        }

        val loginCallback = object : LoginCallback() {
            override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                // The toggle runs only after doWhenLoggedIn reports a login. The flag is mapped to
                // the int the view model takes: favorite true sends 0, false sends 1. The result
                // is observed with the fragment as owner, not the view.
                favoritesViewModel
                    .onToggleFavorite(home, if (favorite) 0 else 1)
                    .observe(this@NewHomeSearchListFragment) { updateFavoritesEvent ->
                        if (!updateFavoritesEvent.isSuccess) {
                            // On failure the card's heart is flipped back to the opposite of the
                            // requested state.
                            homeCard?.setFavorite(!favorite)
                        } else {
                            // On success the card starts observing the shared favorite, shortlist
                            // and edit-shortlist streams.
                            homeCard?.observeFavoriteEvents(favoritesViewModel.favoriteEvents)
                            homeCard?.observeShortlistEvents(favoritesViewModel.shortlistEvents)
                            homeCard?.observeEditShortlistEvents(favoritesViewModel.updateShortlistEvents)
                        }
                    }
            }
        }

        // If sign-in is cancelled, the view model is told and the card is shown as not favorited,
        // whatever the requested state was.
        val loginCanceledRunnable = Runnable {
            listViewModel.onHomeFavoriteCanceled(favorite, home)
            homeCard?.setFavorite(false)
        }

        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "home_card",
            "favorite_button",
            loginCallback,
            loginCanceledRunnable
        )
    }

    /**
     * Every favorites stream here is bound to the view lifecycle, so each new view gets its own
     * observers.
     */
    private fun observeFavoriteEvents(view: View) {
        favoritesViewModel.favoriteEvents.observe(viewLifecycleOwner, FavoritesEventObserver(this))
        favoritesViewModel.shortlistEvents.observe(
            viewLifecycleOwner,
            AddToShortlistEventObserver(getFavoritesSnackbarFactory(), emptyList())
        )
        favoritesViewModel.viewShortlistEvents.observe(
            viewLifecycleOwner,
            ViewShortlistEventObserver(this, bouncer)
        )
        favoritesViewModel.updateShortlistEvents.observe(
            viewLifecycleOwner,
            UpdateShortlistEventObserver(this)
        )
        favoritesViewModel.favoriteErrors.observe(
            viewLifecycleOwner,
            FavoritesErrorObserver(view.context, bouncer)
        )
    }

    private fun collectListViewModelEvents() {
        // The coroutine is launched in the fragment's scope, while repeatOnLifecycle follows the
        // view lifecycle. Collection runs while that view is at least CREATED and ends when the
        // view is destroyed, so each onViewCreated starts one collector.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                listViewModel.continuousAccessEvent.collect(FavoriteUpdateCollector(this@NewHomeSearchListFragment))
            }
        }
    }

    /**
     * Acts only when an adapter exists and the card's shown status differs from the update, so
     * repeated updates cause no redraw. For example, a FAVORITE update for a card not shown as
     * favorite refreshes the card and sets the home's favoriteType to 1. Any other type sets it to
     * 0 and clears the shortlist flag. If the card already matches, the cached home is left
     * unchanged too.
     */
    internal fun handleFavoriteUpdated(updatedFavoriteProperty: UpdatedFavoriteProperty) {
        val propertyId = updatedFavoriteProperty.propertyId
        val favoriteType = updatedFavoriteProperty.favoriteType
        adapter?.run {
            if (hasDifferentFavoriteStatus(
                    propertyId,
                    favoriteType == FavoritePropertyType.FAVORITE
                )
            ) {
                updateFavoriteStatus(
                    propertyId,
                    favoriteType == FavoritePropertyType.FAVORITE
                )
                listViewModel.getHome(propertyId)?.let {
                    if (updatedFavoriteProperty.favoriteType == FavoritePropertyType.FAVORITE) {
                        it.favoriteType = 1
                    } else {
                        it.favoriteType = 0
                        it.setIsShortlisted(false)
                    }
                }
            }
        }
    }

    private fun setupCopHomeDisplayUtil(view: View) {
        // When the view is recreated, the existing adapter is attached to the new RecyclerView
        // with a new layout manager, and the early return skips building another adapter.
        adapter?.let {
            binding.listRecycler.adapter = it
            binding.listRecycler.layoutManager = LinearLayoutManager(
                view.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            return
        }

        // Built once per fragment instance. The card view and listener are passed as lambdas, so
        // the adapter reads these objects only when it needs them.
        adapter =
            CopEnabledHomeCardListDisplayUtil(
                requireActivity(),
                viewLifecycleOwner.lifecycle,
                copViewModel,
                noResultsModuleViewModel,
                searchRequestManagerStub,
                { copEnabledHomeCardView },
                { copEnabledHomeCardListListener },
                this,
                loginHandler,
                false,
                displayUtil,
                loginManager,
                bouncer,
                visibilityHelper,
                webviewHelper,
                legacyRedfinForegroundLocationManager,
                searchResultDisplayHelperUtil,
                mobileConfigUseCase,
                // The market info is read from the search use case this fragment is injected with.
                object : GetSearchMarketInfo {
                    // Each getter reads homeSearchUseCase on every access, so the adapter always
                    // sees the latest market values.
                    override val lastUsedSearchMarketId get() = homeSearchUseCase.lastUsedSearchMarketId
                    override val lastUsedBusinessMarketId get() = homeSearchUseCase.lastUsedBusinessMarketId
                    override val lastUsedMarketName get() = homeSearchUseCase.lastUsedMarketName
                }
            )
        binding.listRecycler.layoutManager = LinearLayoutManager(
            view.context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    /**
     * Initializing clears the list and hides the spinner. Loading only shows the spinner, and
     * Error only hides it, leaving any earlier rows in place.
     */
    private fun onStateChange(state: NewHomeSearchListViewModel.State) {
        when (state) {
            NewHomeSearchListViewModel.State.Initializing -> {
                adapter?.submitList(emptyList())
                showLoading(false)
            }
            NewHomeSearchListViewModel.State.Loading -> {
                showLoading(true)
            }
            is NewHomeSearchListViewModel.State.Loaded -> {
                showLoading(false)
                // homesResult is cast to a GISHome result set before it is handed to the adapter
                // with the state's brokerage parameters.
                adapter?.displaySearchResults(
                    state.homesResult as AbstractMappableSearchResultSet<GISHome>,
                    state.brokerageSearchParameters,
                    null,
                    false
                )
                // The activity is told only after the results have been handed to the adapter.
                homeSearchActivityViewModel.listSearchResultsDisplayed()
            }
            is NewHomeSearchListViewModel.State.Error -> {
                showLoading(false)
            }
        }
    }

    private fun onEvent(event: NewHomeSearchListViewModel.Event) {
        when (event) {
            is NewHomeSearchListViewModel.Event.OpenDetailPage -> openDetailPage(event)
            is NewHomeSearchListViewModel.Event.OpenShareSheet -> showShareSheet(event.intent)
        }
    }

    /**
     * The share intent is built entirely by the view model; this method only launches it.
     */
    private fun showShareSheet(intent: Intent) {
        startActivity(intent)
    }

    /**
     * The swipe-refresh spinner serves as the loading indicator for every load, not only for loads
     * started by a pull.
     */
    private fun showLoading(show: Boolean) {
        binding.refreshContainer.isRefreshing = show
    }

    private fun openDetailPage(event: NewHomeSearchListViewModel.Event.OpenDetailPage) {
        // Tablets show the detail page as a dialog in this fragment's child fragment manager.
        // Phones start ListingDetailsActivity with the tapped photo index and the search-list open
        // source as extras.
        if (event.isTablet) {
            TabletUtil.showTabletLDPDialog(
                event.home,
                childFragmentManager,
                LDPOpenSource.SEARCH_LIST
            )
        } else {
            val intent = ListingDetailsActivity.forHome(requireActivity(), event.home).apply {
                putExtra(
                    "com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY",
                    event.photoPosition
                )
                putExtra(
                    "com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY",
                    LDPOpenSource.SEARCH_LIST
                )
            }
            requireContext().startActivity(intent)
        }
    }

    companion object {
        /**
         * The page name is stored under "faV2PageName", the key trackingPageName reads back.
         */
        fun newInstance(mobileFAPageName: String): NewHomeSearchListFragment {
            return NewHomeSearchListFragment().apply {
                arguments = bundleOf(
                    "faV2PageName" to mobileFAPageName
                )
            }
        }

        const val INQUIRY_SOURCE = "RDP_MESSAGE_BOX"

        /**
         * Each read of this property creates a new NoOpSearchRequestManager.
         */
        private val searchRequestManagerStub: SearchRequestManager
            get() = NoOpSearchRequestManager()
    }
}
