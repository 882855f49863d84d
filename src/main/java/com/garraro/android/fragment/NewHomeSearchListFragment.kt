/*
 * Shows home search results as a vertical RecyclerView of home cards. The list view model's state
 * and events drive what is shown, and every card interaction (click, share, scroll, view, rental
 * contact, favorite toggle) is sent back to that view model or to this fragment. The card display
 * adapter is built once per fragment instance and reattached whenever the view is recreated.
 * Activity-scoped view models for home search, the no-results module, the map logo, multi-region
 * search and favorites are observed so that sort changes, region edits and favorite results reach
 * the list. Favorite changes update both the adapter and the home objects the list view model
 * holds.
 */
package com.garraro.android.fragment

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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.activity.AbstractSearchResultsActivity
import com.garraro.android.activity.EditShortlistActivity
import com.garraro.android.activity.HomeSearchActivity
import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.analytics.favorites.FavoritesTracker
import com.garraro.android.cop.CopDyoSearchResultSetAdapter
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil
import com.garraro.android.cop.CopEnabledHomeCardListView
import com.garraro.android.cop.CopSearchListItemViewModel
import com.garraro.android.cop.DefaultCopEnabledHomeCardListListener
import com.garraro.android.databinding.HomeListBinding
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.feature.multiregionsearch.MultiRegionSearchViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.map.determineGoogleMapLogoPositionForTablet
import com.garraro.android.map.GoogleMapLogoViewModel
import com.garraro.android.model.AbstractMappableSearchResultSet
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.SearchRequest
import com.garraro.android.model.SearchRequestManager
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MappableSearchResultSet
import com.garraro.android.util.SharedStorage
import com.garraro.android.util.TabletUtil
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.favorites.AddToShortlistEventObserver
import com.garraro.android.view.favorites.FavoritesErrorObserver
import com.garraro.android.view.favorites.FavoritesEventObserver
import com.garraro.android.view.favorites.HasFavoritables
import com.garraro.android.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.view.favorites.ViewShortlistEventObserver
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.viewmodel.home.NewHomeSearchListViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Acts as its own card favorite-button listener, so favorite taps from every card end up in
 * onFavoriteChanged below; the HasFavoritables overrides are the hooks the favorites observers
 * call back into.
 */
@AndroidEntryPoint
class NewHomeSearchListFragment : AbstractRedfinFragment(), TrackedPage, HomeCardView.FavoriteButtonListener,
    HasFavoritables {

    companion object {
        /**
         * Stores the page name under "faV2PageName", the key trackingPageName reads back when the
         * host is not a HomeSearchActivity.
         */
        fun newInstance(mobileFAPageName: String) = NewHomeSearchListFragment().apply {
            arguments = bundleOf(
                "faV2PageName" to mobileFAPageName
            )
        }

        /**
         * Every method is empty, so the adapter can neither cancel nor issue search requests
         * through it; searches for this list go through the list view model instead.
         */
        private fun getSearchRequestManagerStub() = object : SearchRequestManager {
            override fun cancelSearchRequest() {}
            override fun manageSearchRequest(searchRequest: SearchRequest?) {}
        }
    }

    /**
     * Prefers the host HomeSearchActivity's own page name, then the argument, then an empty
     * string; for example, hosted elsewhere with argument "x", the result is "x".
     */
    override val trackingPageName: String
        get() {
            val fAPageName = arguments?.getString("faV2PageName")
            val detailsActivity = this.activity as? HomeSearchActivity
            val datalakePageName = detailsActivity?.trackingPageName
            return datalakePageName ?: fAPageName ?: ""
        }

    /**
     * Null until the first setupCopHomeDisplayUtil call, then kept for the fragment's lifetime so
     * a recreated view reuses it; this is why every use goes through a safe call.
     */
    private var adapter: CopEnabledHomeCardListDisplayUtil<GISHome, AbstractMappableSearchResultSet<GISHome>>? = null

    @Inject
    lateinit var sharedStorage: SharedStorage

    /**
     * Fragment-scoped, so its loaded results and cached homes survive view recreation along with
     * the adapter; it is internal, so code in the same module can reach it.
     */
    internal val listViewModel: NewHomeSearchListViewModel by viewModels()
    private val copViewModel: CopSearchListItemViewModel by viewModels()
    /**
     * Activity-scoped view models are shared with anything else in the same activity that requests
     * them, which is how this list reacts to events raised outside it.
     */
    private val noResultsModuleViewModel: NoResultsModuleViewModel by activityViewModels()
    private val homeSearchActivityViewModel: HomeSearchActivityViewModel by activityViewModels()
    private val googleLogoViewModel: GoogleMapLogoViewModel by activityViewModels()
    private val multiRegionSearchViewModel: MultiRegionSearchViewModel by activityViewModels()

    internal val favoritesViewModel: FavoritesViewModel by activityViewModels()

    /**
     * Assigned in onCreateView before any other method here reads it, so it is only usable while
     * the fragment has a view.
     */
    private var binding: HomeListBinding by nullOnDestroy()

    /**
     * View provider handed to the adapter: it exposes this fragment as lifecycle owner, keeps the
     * last photo index per property id, and attaches whichever adapter it is given to the current
     * RecyclerView.
     */
    private val copEnabledHomeCardView = object: CopEnabledHomeCardListView {
        override val lastViewedPhotoIndices = LongSparseArray<Int>(0)
        override fun getLifecycleOwner(): LifecycleOwner {
            return this@NewHomeSearchListFragment
        }

        override fun setAdapter(adapter: CopEnabledHomeCardListDisplayUtil<*, *>) {
            binding.listRecycler.adapter = adapter
        }
    }

    /**
     * Routes each card callback to the list view model, except favorite taps, which go to this
     * fragment so they can pass through the login check first.
     */
    private val copEnabledHomeCardListListener = object: DefaultCopEnabledHomeCardListListener() {
        override val favoriteButtonListener: HomeCardView.FavoriteButtonListener = this@NewHomeSearchListFragment
        override val shareButtonListener: HomeCardView.ShareButtonListener =
            HomeCardView.ShareButtonListener { view, home -> listViewModel.onShareClicked(home) }
        override val homeCardClickListener: HomeCardView.HomeCardClickedListener =
            HomeCardView.HomeCardClickedListener { home, view, photoPosition ->
                listViewModel.onHomeClicked(home, photoPosition)
            }
        override val onHomeCardViewed: (Long) -> Unit = { propertyId ->
            listViewModel.onHomeCardViewed(propertyId)
        }
        override val onLastHomeCardViewed: (Long) -> Unit = { propertyId ->
            listViewModel.onLastHomeCardViewed(propertyId)
        }
        override val onShowMoreHomesViewed: () -> Unit = {
            listViewModel.onShowMoreHomesViewed()
        }
        // Overwrites the stored index on each scroll, so the map holds only the latest photo index
        // for each property id.
        override val scrollListener: HomeCardView.HomeCardScrolledListener =
            HomeCardView.HomeCardScrolledListener { propertyId, photoIndex ->
                copEnabledHomeCardView.lastViewedPhotoIndices.put(propertyId, photoIndex)
            }
        override val rentalContactListener = object : CopDyoSearchResultSetAdapter.RentalContactListener {
            override fun onRentalContactClicked(home: IHome) {
                listViewModel.onRentalContactClicked(home)
            }
        }
    }

    /**
     * Builds a new factory on each read and returns null on tablet, when detached from an
     * activity, or when the activity has no snackbar_placeholder view.
     */
    override val favoritesSnackbarFactory: FavoritesSnackbarFactory?
        get() {
            // No snackbar factory on tablet.
            if (displayUtil.isTablet) return null
            activity?.let {
                val snackbarPlaceholder = it.findViewById<View>(R.id.snackbar_placeholder)
                if (snackbarPlaceholder != null) {
                    return FavoritesSnackbarFactory(
                        favoritesViewModel = favoritesViewModel,
                        rootView = snackbarPlaceholder,
                        favoritesTracker = FavoritesTracker(trackingController),
                        displayUtil = displayUtil
                    )
                }
            }
            return null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        determineGoogleMapLogoPositionForTablet(
            fragment = this,
            redfinDisplayUtil = displayUtil,
            googleLogoViewModel = googleLogoViewModel
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment machinery adds the returned root
        // itself.
        binding = HomeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter is set up before any observer or collector is registered, so the
     * adapter-dependent callbacks below find it already built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.homeListSelectedSortText.visibility = View.GONE

        setupCopHomeDisplayUtil(view)
        observeFavoriteEvents(view)
        observeHomeSearchActivityViewModelEvents(view)
        observeNoResultsModuleViewModel()

        collectListViewModelEvents()

        // Pulling to refresh asks the view model to reload; the spinner is then turned on and off
        // only through state changes in onStateChange.
        binding.refreshContainer.setOnRefreshListener { listViewModel.onSwipeToRefresh() }

        listViewModel.state.observe(viewLifecycleOwner, this::onStateChange)
        listViewModel.events.observe(viewLifecycleOwner, this::onEvent)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun observeNoResultsModuleViewModel() {
        // This is tied to the view's lifecycle rather than the fragment's. Search events other
        // than OpenSearch and SaveSearch are ignored.
        noResultsModuleViewModel.searchEvent.observe(viewLifecycleOwner) { searchEvent ->
            if (searchEvent == NoResultsModuleViewModel.SearchEvent.OpenSearch) {
                multiRegionSearchViewModel.openSearch()
            } else if (searchEvent == NoResultsModuleViewModel.SearchEvent.SaveSearch) {
                homeSearchActivityViewModel.saveSearch()
            }
        }
    }

    /**
     * Unlike the LiveData observers, this Rx subscription is held in the inherited
     * compositeDisposable, so it lasts until that is disposed rather than ending with
     * viewLifecycleOwner; the captured view is read later only for its width.
     */
    private fun observeHomeSearchActivityViewModelEvents(view: View) {
        compositeDisposable += homeSearchActivityViewModel.events.subscribe { event ->
            if (event == HomeSearchActivityViewModel.Event.UpdateSorting) {
                listViewModel.onUpdateSort()
            } else if (event is HomeSearchActivityViewModel.Event.RegionModified) {
                // A non-empty region list starts a region search on the activity view model; an
                // empty one just reloads the current list.
                if (event.regions.isNotEmpty()) {
                    homeSearchActivityViewModel.onRegionSearch(event.regions)
                } else {
                    listViewModel.onSwipeToRefresh()
                }
            } else if (event is HomeSearchActivityViewModel.Event.CancelDyos) {
                // On tablet a cancelled draw-your-own search does not reload the list here.
                if (!displayUtil.isTablet) {
                    listViewModel.onSwipeToRefresh()
                }
            } else if (event is HomeSearchActivityViewModel.Event.UpdateGoogleLogoForTablet) {
                googleLogoViewModel.onMapChanged(
                    changedAction = when (event.listShowing) {
                        // Uses the list view's width at the moment the event arrives, so the logo
                        // is placed against the list as currently laid out.
                        true -> GoogleMapLogoViewModel.MapChangedAction.TabletListOpened(view.width)
                        false -> GoogleMapLogoViewModel.MapChangedAction.TabletListClosed
                    }
                )
            }
        }
    }

    /**
     * Each observer calls back into this fragment's HasFavoritables overrides or shows errors; all
     * five stop with the view lifecycle.
     */
    private fun observeFavoriteEvents(view: View) {
        favoritesViewModel.apply {
            favoriteEvents.observe(viewLifecycleOwner, FavoritesEventObserver(this@NewHomeSearchListFragment))
            // The snackbar factory is read once here, so on tablet, or without a placeholder view,
            // this observer is created with null.
            shortlistEvents.observe(viewLifecycleOwner, AddToShortlistEventObserver(this@NewHomeSearchListFragment.favoritesSnackbarFactory, emptyList()))
            viewShortlistEvents.observe(viewLifecycleOwner, ViewShortlistEventObserver(this@NewHomeSearchListFragment, bouncer))
            updateShortlistEvents.observe(viewLifecycleOwner, UpdateShortlistEventObserver(this@NewHomeSearchListFragment))
            favoriteErrors.observe(viewLifecycleOwner, FavoritesErrorObserver(view.context))
        }
    }

    private fun collectListViewModelEvents() {
        lifecycleScope.launch {
            // Launched in the fragment scope but bound to the view lifecycle: collection runs
            // while the view exists, and repeatOnLifecycle returns when that view is destroyed, so
            // recreating the view does not stack collectors.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                listViewModel.favoriteUpdates.collect { updatedFavoriteProperty ->
                    handleFavoriteUpdated(updatedFavoriteProperty)
                }
            }
        }
    }

    /**
     * Works only when the adapter reports that its shown status differs, so a repeated update or a
     * missing adapter leaves both the adapter and the cached home untouched; any type other than
     * FAVORITE counts as not favorite.
     */
    internal fun handleFavoriteUpdated(updatedFavoriteProperty: UpdatedFavoriteProperty) {
        val propertyId = updatedFavoriteProperty.propertyId
        val isFavorite = updatedFavoriteProperty.favoriteType == FavoritePropertyType.FAVORITE
        val needsFavoriteStatusUpdate = adapter?.hasDifferentFavoriteStatus(propertyId, isFavorite)
        if (needsFavoriteStatusUpdate == true) {
            // update adapter for changes
            adapter?.updateFavoriteStatus(propertyId, isFavorite)

            // update current search results for changes
            listViewModel.getHome(propertyId)?.run {
                // For example, a FAVORITE update for a card shown as not favorite sets favorite
                // type 1; any other type sets 0 and also clears the shortlist flag.
                if (updatedFavoriteProperty.favoriteType == FavoritePropertyType.FAVORITE) {
                    setFavoriteType(1)
                } else {
                    setFavoriteType(0)
                    setIsShortlisted(false)
                }
            }
        }
    }

    override fun trackAndUpdateFavorites(home: IHome, favoriteType: FavoritePropertyType) {
        // Despite the name, this only tracks the change, and it skips tracking on tablet; the
        // favorite update itself happens elsewhere.
        if (!displayUtil.isTablet) {
            listViewModel.trackFavorites(favoriteType == FavoritePropertyType.FAVORITE, home)
        }
    }

    override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
        // Opens the shortlist editor for the property that did not fit, passing this page's
        // tracking name, with request code 112.
        startActivityForResult(
            EditShortlistActivity.IntentBuilder.createIntent(requireContext(), trackingPageName, shortlistFullEvent.candidateProperty.propertyId),
            112
        )
    }

    /**
     * Only marks the returned ids as shortlisted, and only for homes still in the current results
     * (getHome returns null otherwise); homes left out are not unmarked here.
     */
    override fun onShortlistUpdatedResult(resultCode: Int, shortlistPropertyIds: Set<Long>) {
        // update the shortlist status in the current list result set
        shortlistPropertyIds.forEach { propertyId ->
            listViewModel.getHome(propertyId)?.setIsShortlisted(true)
        }

        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
    }

    override fun onOpenFavoritesPage(favoritesActivity: Class<out AbstractSearchResultsActivity<GISHome, GISHomeSearchResult>>) {
        // Does nothing when the fragment has no context.
        context?.let { context ->
            startActivity(Intent(context, favoritesActivity))
        }
    }

    /**
     * The home is looked up before the activity check; a missing home is logged under the tag
     * "AbstractRedfinFragment" and the tap is dropped without resetting the card.
     */
    override fun onFavoriteChanged(homeCard: HomeCardView?, propertyId: Long, favorite: Boolean) {
        val finalHomeItem = listViewModel.getHome(propertyId)
        if (activity == null) {
            return
        }
        if (finalHomeItem == null) {
            Logger.exception("AbstractRedfinFragment", "Could not find home during favorite change")
            return
        }
        val callback: LoginCallback = object : LoginCallback {
            // Runs after a login is available; the toggle's result is observed with the fragment,
            // not the view, as lifecycle owner, hence the isAdded check before touching the card.
            override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                favoritesViewModel
                    .onToggleFavorite(finalHomeItem, !favorite)
                    .observe(this@NewHomeSearchListFragment, Observer { success ->
                        // restore the card's previous state when the toggle did not go through
                        if (success == false && this@NewHomeSearchListFragment.isAdded) {
                            homeCard?.setFavorite(!favorite)
                        }
                    })
            }
        }
        // Favoriting requires login: the callback performs the toggle, while the Runnable tells
        // the view model the favorite was cancelled and shows the card as not favorite.
        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "home_card",
            "favorite_button",
            callback, Runnable {
                listViewModel.onHomeFavoriteCanceled(favorite, finalHomeItem)
                homeCard?.setFavorite(false)
            }
        )
    }

    /**
     * Each view has a new RecyclerView, so a layout manager is set on every call. On the first
     * call the adapter is built but not assigned here; the only other place this class assigns it
     * is copEnabledHomeCardView.setAdapter, which the adapter reaches through its view provider.
     */
    private fun setupCopHomeDisplayUtil(view: View) {
        if (adapter == null) {
            // trackListViews is false, and the search request manager is the no-op stub, so the
            // adapter does neither itself.
            adapter = CopEnabledHomeCardListDisplayUtil(
                context = requireActivity(),
                lifecycle = viewLifecycleOwner.lifecycle,
                copSearchListItemViewModel = copViewModel,
                noResultsModuleViewModel = noResultsModuleViewModel,
                searchRequestManager = getSearchRequestManagerStub(),
                copEnabledHomeCardListViewProvider = { copEnabledHomeCardView },
                copEnabledHomeCardListListener = { copEnabledHomeCardListListener },
                trackedPage = this,
                loginHandler = loginHandler,
                trackListViews = false,
                displayUtil = displayUtil,
                loginManager = loginManager,
                bouncer = bouncer,
                visibilityHelper = visibilityHelper,
                webviewHelper = webviewHelper,
                legacyRedfinForegroundLocationManager = legacyRedfinForegroundLocationManager,
                searchResultDisplayHelperUtil = searchResultDisplayHelperUtil,
                mobileConfigUseCase = mobileConfigUseCase,
                homeSearchUseCase = homeSearchUseCase,
            )
            binding.listRecycler.layoutManager = LinearLayoutManager(
                view.context,
                RecyclerView.VERTICAL,
                false
            )
        } else {
            // On view recreation the kept adapter is attached directly to the new RecyclerView.
            binding.listRecycler.adapter = adapter
            binding.listRecycler.layoutManager = LinearLayoutManager(
                view.context,
                RecyclerView.VERTICAL,
                false
            )
        }
    }

    /**
     * Every state except Loading turns the spinner off; Initializing also empties the list.
     */
    private fun onStateChange(state: NewHomeSearchListViewModel.State) {
        when (state) {
            is NewHomeSearchListViewModel.State.Error -> {
                showLoading(false)
            }
            NewHomeSearchListViewModel.State.Initializing -> {
                adapter?.submitList(emptyList())
                showLoading(false)
            }
            is NewHomeSearchListViewModel.State.Loaded -> {
                showLoading(false)
                // The cast requires homesResult to be a MappableSearchResultSet; any other runtime
                // type throws ClassCastException before anything is displayed.
                adapter?.displaySearchResults(state.homesResult as MappableSearchResultSet, state.brokerageSearchParameters, null, false)
                // Tells the activity view model only after the results have been handed to the
                // adapter.
                homeSearchActivityViewModel.listSearchResultsDisplayed()
            }
            NewHomeSearchListViewModel.State.Loading -> showLoading(true)
        }
    }

    private fun onEvent(event: NewHomeSearchListViewModel.Event) {
        when (event) {
            is NewHomeSearchListViewModel.Event.OpenShareSheet -> showShareSheet(event.intent)

            is NewHomeSearchListViewModel.Event.OpenDetailPage -> openDetailPage(event)
        }
    }

    /**
     * The swipe-to-refresh spinner doubles as the only loading indicator for this list.
     */
    private fun showLoading(show: Boolean) {
        binding.refreshContainer.isRefreshing = show
    }

    private fun openDetailPage(event: NewHomeSearchListViewModel.Event.OpenDetailPage) {
        // On tablet the listing details open in a dialog.
        if (event.isTablet) {
            TabletUtil.showTabletLDPDialog(
                event.home,
                childFragmentManager,
                LDPOpenSource.SEARCH_LIST
            )

        } else {
            // On phone the card's photo position and SEARCH_LIST as open source are passed as
            // extras under the detail activity's keys.
            val intent = ListingDetailsActivity.forHome(activity, event.home)
            intent.putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", event.photoPosition)
            intent.putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", LDPOpenSource.SEARCH_LIST)
            requireContext().startActivity(intent)
        }
    }

    private fun showShareSheet(intent: Intent) {
        // The intent comes ready-made from the view model's OpenShareSheet event and is started
        // unchanged.
        startActivity(intent)
    }
}
