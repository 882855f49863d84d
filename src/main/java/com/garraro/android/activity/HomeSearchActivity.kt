/*
 * Hosts the home search screen: a map or list of results, the search toolbar, three floating
 * buttons, a bottom tab bar and a bottom sheet of home cards for map markers that hold several
 * homes. User actions go to HomeSearchActivityViewModel and the smaller view models, and the
 * activity redraws itself from their LiveData state and from the Rx event stream. onCreate builds
 * views and LiveData observers, posts the bottom sheet setup until after layout, and then reads
 * the launch intent. onResume subscribes to progress and events. Screens started for a result
 * report back through the registered launchers, which pass the saved search ids or edits to the
 * view model.
 */
package com.garraro.android.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.R
import com.garraro.android.activity.map.MapIconCache
import com.garraro.android.activity.welcomeBack.PostTourWelcomeBackActivity
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.analytics.RiftPage
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.notifications.NotificationsTracker
import com.garraro.android.analytics.search.SearchBoxTracker
import com.garraro.android.dagger.assistedViewModel
import com.garraro.android.databinding.HomeSearchActivityBinding
import com.garraro.android.databinding.SearchBarBackgroundBinding
import com.garraro.android.domain.AppNotificationsUseCase
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.feature.multiregionsearch.MultiRegionSearchViewModel
import com.garraro.android.feature.search.model.FabState
import com.garraro.android.feature.search.model.SearchActivityState
import com.garraro.android.feature.solr.SolrAutoCompleteIdlingResource
import com.garraro.android.feature.solr.SolrAutoCompleteViewModel
import com.garraro.android.feature.solr.disambiguation.DisambiguationRegionDialogFragment
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.fragment.HomeSearchMapFragment
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.fragment.NewHomeSearchListFragment
import com.garraro.android.fragment.NotificationBottomSheet
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.fragment.apponboarding.AppOnboadingBottomSheetDialogFragment
import com.garraro.android.fragment.dialog.DrawYourOwnSearchPopup
import com.garraro.android.fragment.dialog.SortDialogFragment
import com.garraro.android.fragment.dialog.directAccess.DirectAccessNearbyHomeFragment
import com.garraro.android.map.MultipleMapMarkerFlyoutIdlingResource
import com.garraro.android.model.InquiryData
import com.garraro.android.model.InquirySource
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.map.MultipleHomeMarker
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.persistence.room.entity.SearchParamType
import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.DialogUtil
import com.garraro.android.util.GoogleCoreAppReviewHelper
import com.garraro.android.util.RedfinActivityView
import com.garraro.android.util.SharedStorage
import com.garraro.android.util.TabletUtil
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.filters.DisabledFiltersFlyoutViewController
import com.garraro.android.util.homeCards.HomeCardClickListeners
import com.garraro.android.view.FloatingActionButton
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.MapHomeCardDisplayView
import com.garraro.android.view.SearchToolbarView
import com.garraro.android.view.dialog.OutOfAreaDialogHelper
import com.garraro.android.view.snackbar.SnackbarFactory
import com.garraro.android.viewmodel.AppReviewViewModel
import com.garraro.android.viewmodel.SearchToolbarViewModel
import com.garraro.android.viewmodel.directAccess.DirectAccessNearbyHomeViewModel
import com.garraro.android.viewmodel.directAccess.postTourSurvey.DAPostTourSurveyCheckerViewModel
import com.garraro.android.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.viewmodel.feed.FeedBadgeCountViewModel
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.viewmodel.home.HomeSearchActivityViewModel.Event
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject

/**
 * Shows the home search map and list.
 */
@AndroidEntryPoint
class HomeSearchActivity :
    Hilt_HomeSearchActivity(),
    TabbedActivityInterface,
    ListingDetailsFragment.ListingDetailsActionBarManager {
    /**
     * Vertical offset that setButtonState gives the buttons: NORMAL puts them back at 0, INCREASED
     * raises them by 65dp, and COLLAPSED moves them down by the summed height of every FAB and the
     * tab bar, which pushes them off screen.
     */
    enum class FabHeightState {
        NORMAL,
        INCREASED,
        COLLAPSED
    }

    /**
     * Holds map marker icons. onTrimMemory clears it at every trim level.
     */
    @Inject
    lateinit var mapIconCache: MapIconCache

    /**
     * Assigned once in onCreate. Code that can run late, such as the posted bottom sheet setup and
     * the button lists, checks isDestroyed and isFinishing before it touches the views.
     */
    var binding: HomeSearchActivityBinding by nullOnDestroy()

    // Home card view shown in the multi-unit bottom sheet
    private var multipleMapHomeCardDisplayView: MapHomeCardDisplayView? = null

    /**
     * Used by the assistedViewModel delegate to build searchToolbarViewModel. Hilt fills it during
     * super.onCreate, before the first read of that view model in observeSearchToolbarViewModel.
     */
    @Inject
    lateinit var searchToolbarVmFactory: SearchToolbarViewModel.Factory

    /**
     * Central view model. Clicks, back presses and intent data go into it, and it returns toolbar,
     * FAB, progress and layout state along with one-off events that observeViewModel handles.
     */
    private val viewModel: HomeSearchActivityViewModel by viewModels()
    /**
     * Receives every SearchActivityState in observeState. Its bottom sheet state and FAB events
     * decide the FAB heights.
     */
    private val noResultsViewModel: NoResultsModuleViewModel by viewModels()
    /**
     * Told each time the search form is shown or hidden, from showSearchForm.
     */
    private val solrAutoCompleteViewModel: SolrAutoCompleteViewModel by viewModels()
    /**
     * Drives the multi-region search box in the toolbar. Its events come back through
     * observeMultiRegionSearchViewModel and are turned into calls on viewModel.
     */
    private val multiRegionSearchViewModel: MultiRegionSearchViewModel by viewModels()
    /**
     * Shared with homeCardClickListeners. Each favorite event triggers viewModel.refreshSearch.
     */
    private val favoritesViewModel: FavoritesViewModel by viewModels()
    /**
     * Asked for pending surveys on every resume. A valid survey opens the welcome-back screen.
     */
    private val daPostTourSurveyCheckerViewModel: DAPostTourSurveyCheckerViewModel by viewModels()
    /**
     * Checked on every resume. It can ask for the in-app review prompt.
     */
    private val appReviewViewModel: AppReviewViewModel by viewModels()
    /**
     * Checked on every resume for nearby homes. A match shows DirectAccessNearbyHomeFragment.
     */
    private val directAccessNearbyHomeViewModel: DirectAccessNearbyHomeViewModel by viewModels()
    /**
     * Built through the injected factory instead of the default view model factory.
     */
    private val searchToolbarViewModel: SearchToolbarViewModel by assistedViewModel { searchToolbarVmFactory }
    /**
     * Supplies the feed badge count to the tab bar and to the tab switch tracking params.
     */
    private val feedBadgeCountViewModel: FeedBadgeCountViewModel by viewModels()

    /**
     * Tells the tab navigation which tab this activity stands for.
     */
    override val tabPage = TabPage.FindHomes()

    /**
     * Hands search results in and out through intents: handleLdpDeeplink removes them, and
     * navigateToLDP gives them to IntentBuilder.
     */
    @Inject
    lateinit var sharedStorage: SharedStorage

    /**
     * Used for the tablet check, which skips the phone home card and picks tablet intents, and for
     * dp to pixel conversion of the sheet offset and the FAB lift.
     */
    @Inject
    lateinit var displayUtil: DisplayUtil

    /**
     * Records that the disabled filters flyout has been shown.
     */
    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase

    /**
     * Answers whether the user has rental saved searches, and is passed to the rental save
     * confirmation intent.
     */
    @Inject
    lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase

    /**
     * Its map search tracker is ended in onCreate.
     */
    @Inject
    lateinit var statsDUseCase: StatsDUseCase

    @Inject
    lateinit var homeSearchActivityTracker: HomeSearchActivityTracker

    /**
     * Shown when the draw button is tapped while drawing is not active.
     */
    @Inject
    lateinit var dyosPopup: DrawYourOwnSearchPopup

    /**
     * Notified of each multi-unit bottom sheet state change.
     */
    @Inject
    lateinit var multipleMapMarkerFlyoutIdlingResource: MultipleMapMarkerFlyoutIdlingResource

    /**
     * Notified when a phone listing details page is launched.
     */
    @Inject
    lateinit var solrAutoCompleteIdlingResource: SolrAutoCompleteIdlingResource

    /**
     * Requests notification permission, counts searches, and decides and records when the
     * notification prompt appears.
     */
    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    /**
     * Records impressions of the notification prompt from the search map.
     */
    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    /**
     * A single instance, created on first use. onResume initializes it and region additions may
     * show it.
     */
    private val notificationsPrompt: NotificationBottomSheet by lazy {
        NotificationBottomSheet()
    }

    /**
     * Built on first use, which is in setUpHomeCard after injection has already run. It gives the
     * activity's own favoritesViewModel to the listeners so favoriting from a card uses the same
     * view model as this screen.
     */
    private val homeCardClickListeners: HomeCardClickListeners by lazy {
        homeCardClickFactory.create(this, trackingController, LDPOpenSource.SEARCH_MAP) { this }.apply {
            favoritesViewModel = this@HomeSearchActivity.favoritesViewModel
        }
    }

    /**
     * Read by the homeCardClickListeners lazy initializer, so it has to be injected before that
     * first access.
     */
    @Inject
    lateinit var homeCardClickFactory: HomeCardClickListeners.Factory

    /**
     * Cleared and refilled with the marker's homes each time showMultiUnitBottomSheet runs.
     */
    private val currentHomesBeingShownOnBottomCard = mutableListOf<IHome>()
    /**
     * Set in setupOutOfArea during onCreate. showOutOfAreaBanner needs it.
     */
    private lateinit var outOfAreaBanner: View
    /**
     * Cache behind outOfAreaTrackingController. It stays null until the first location not found
     * dialog.
     */
    private var outOfAreaDialogTrackingController: TrackingController? = null

    /**
     * Both buttons are taken from the toolbar in onCreate before setUpSearchToolbar runs. That
     * order matters because setUpSearchToolbar attaches the filters click handler.
     */
    private lateinit var sortButton: Button
    private lateinit var filtersButton: Button

    /**
     * Set in setUpFloatingActionButtons. getFabButtons and showOutOfAreaBanner read them
     * afterwards.
     */
    private lateinit var satelliteFab: FloatingActionButton
    private lateinit var drawYourOwnSearchFab: FloatingActionButton

    /**
     * Replaced with a new controller on each ShowDisabledFilterFlyout event.
     */
    private var disabledFiltersFlyoutViewController: DisabledFiltersFlyoutViewController? = null

    /**
     * Stays null until the posted setUpMultiUnitBottomSheet runs, and stays null if the activity
     * is finishing by then. Sheet events use safe calls, so any that arrive earlier do nothing.
     */
    private var homeCardBottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Currently shown search filters form.
     */
    private var searchForm: SearchFilterFormFragment? = null

    /**
     * Created in setUpSearchToolbar with the activity's tracking controller.
     */
    private lateinit var searchBoxTracker: SearchBoxTracker

    /**
     * Registered as a property initializer so that it exists before the activity starts, as the
     * Activity Result API requires. The safe cast means that a cancelled result, missing data or a
     * different payload type does nothing. Otherwise the saved search id goes to the view model
     * and a success snackbar may be shown.
     */
    private val savedSearchResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val extraResult = result.data?.getSerializableExtra("EXTRA_RESULT")
            val saveResult = extraResult as? MapSaveSearchConfirmationActivity.Result
            saveResult?.let {
                viewModel.setSavedSearch(saveResult.savedSearchId)
                if (saveResult.shouldShowConfirmation) {
                    SnackbarFactory.createSuccessSnackbar(
                        getSnackbarAnchor(),
                        getString(R.string.save_search_saved_message),
                    ).show()
                }
            }
        }

    /**
     * Same flow as savedSearchResult for rental searches: the returned id goes to
     * setRentalSavedSearch and a snackbar is shown if the result asks for one.
     */
    private val rentalSavedSearchResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val extraResult = result.data?.getSerializableExtra("EXTRA_RESULT")
            val saveResult = extraResult as? MapRentalSaveSearchConfirmationActivity.Result
            saveResult?.let {
                viewModel.setRentalSavedSearch(saveResult.savedSearchId)
                if (saveResult.shouldShowConfirmation) {
                    SnackbarFactory.createSuccessSnackbar(
                        getSnackbarAnchor(),
                        getString(R.string.save_search_saved_message),
                    ).show()
                }
            }
        }

    /**
     * Passes the whole edit result from the rental saved search editor to the view model. A result
     * without a matching payload is ignored.
     */
    private val editRentalSavedSearchResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val extraResult = result.data?.getSerializableExtra("EXTRA_RESULT")
            val saveResult = extraResult as? RentalSavedSearchEditActivity.Result
            saveResult?.let {
                viewModel.editRentalSavedSearchResult(saveResult)
            }
        }

    /**
     * Passes the whole edit result from the saved search editor to the view model. A result
     * without a matching payload is ignored.
     */
    private val editSavedSearchResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val extraResult = result.data?.getSerializableExtra("EXTRA_RESULT")
            val saveResult = extraResult as? SavedSearchEditActivity.Result
            saveResult?.let {
                viewModel.editSavedSearchResult(saveResult)
            }
        }

    /**
     * Any returned data intent is read for a user message, which is shown as a success snackbar
     * over the main content.
     */
    private val postTourWelcomeBackResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                val message = it.getSerializableExtra("EXTRA_RESULT_USER_MESSAGE") as String
                SnackbarFactory.createSuccessSnackbar(
                    binding.searchResultsMainContentView,
                    message,
                ).show()
            }
        }

    /**
     * Read from the view model, so the page name follows whatever the view model reports at call
     * time.
     */
    override fun getTrackingPageName(): String = viewModel.trackingPageName

    private val riftPage: RiftPage
        get() = viewModel.riftPage

    /**
     * Picks the view that snackbars attach to from the FAB visibility state. Visibility(isVisible
     * = false) gives the activity root, because the FABs are out of the way. Visibility(true), any
     * other state, or no value yet gives the snackbar placeholder.
     */
    private fun getSnackbarAnchor(): View {
        val fabVisibilityState = viewModel.fabVisibilityState.value
        return if (fabVisibilityState is HomeSearchActivityViewModel.FabVisibilityState.Visibility) {
            if (fabVisibilityState.isVisible) {
                findViewById<View>(R.id.snackbar_placeholder)
            } else {
                findViewById<View>(R.id.home_search_activity_root)
            }
        } else {
            findViewById<View>(R.id.snackbar_placeholder)
        }
    }

    /**
     * Sets up the content view, insets and toolbar actions, then registers all observers, posts
     * the bottom sheet setup, restores the filter form, places the map fragment and handles the
     * launch intent, in that order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars. The insets listener below puts the top and
        // bottom space back as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = HomeSearchActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The tab bar is visible from the start.
        binding.tabBar.visibility = View.VISIBLE

        // Ends the map search tracker once this screen is created.
        statsDUseCase.endTracker(StatsTracker.MapSearch())

        // set null transitions
        window.enterTransition = null
        window.exitTransition = null

        // Pads the root by the system bar insets and keeps the existing left and right padding.
        // With a 24px status bar and a 48px navigation bar, the root gets top 24 and bottom 48.
        // Returning CONSUMED stops the children from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Lets the window draw the system bar backgrounds itself, which the edge-to-edge layout
        // relies on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // The toolbar's filter and sort root views are cast to Button here.
        filtersButton = binding.searchToolbar.getFiltersCalloutRootView() as Button
        sortButton = binding.searchToolbar.getSortRootView() as Button

        // search toolbar save search button
        binding.searchToolbar.setSaveSearchAction {
            // The view model answers later with OpenSaveSearchConfirmation, which launches the
            // brokerage or rental confirmation screen.
            viewModel.saveSearch()
        }

        binding.searchToolbar.setSavedSearchEditAction {
            // The view model answers with an edit event that opens the matching saved search
            // editor.
            viewModel.editSavedSearch()
        }

        // search toolbar sort button
        sortButton.setOnClickListener {
            // The view model answers with ShowSortDialog, which carries the current sort settings.
            viewModel.onSortClicked()
        }

        // These calls attach listeners and LiveData observers. Each is tied to this activity's
        // lifecycle.
        setUpSearchToolbar()
        setUpFloatingActionButtons()
        setupOutOfArea()
        observeMultiRegionSearchViewModel()
        observeSearchToolbarViewModel()
        observeAppReviewViewModel()
        observeNoResultsViewModel()
        observeDirectAccessNearbyHomeViewModel()
        setupDAPostTourSurveyChecker()
        observeState()
        observeFeedTabCount()

        // A favorite change reruns the current search so that the results show it.
        favoritesViewModel.favoriteEvents.observe(this) {
            viewModel.refreshSearch()
        }

        // Posted so that it runs after the first layout, when the header's height is known, since
        // the sheet setup reads that height. The guard covers a runnable that runs after the
        // activity has begun finishing.
        view.post {
            if (!isDestroyed && !isFinishing) {
                setUpMultiUnitBottomSheet(binding)
            }
        }

        // Restore fragment reference after recreation
        supportFragmentManager.findFragmentByTag(SEARCH_FORM_FRAGMENT)?.let { fragment ->
            if (fragment is SearchFilterFormFragment) {
                // After recreation the FragmentManager restores the filter dialog under its tag.
                // Keeping the reference and setting viewModel as its listener again lets later
                // HideFilters events dismiss it and lets its events reach the view model.
                searchForm = fragment.also { searchForm ->
                    searchForm.setEventListener(viewModel)
                }
            }
        }

        // Runs on every onCreate, including after recreation, and replaces any restored fragment
        // in the container with a new map fragment tagged HOME_MAP_FRAGMENT.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.search_results_container,
                HomeSearchMapFragment.newInstance(RedfinActivityView.HOME_SEARCH, trackingPageName),
                HOME_MAP_FRAGMENT,
            )
            .commit()
        // Handles the launch intent. Later intents come through onNewIntent.
        handleIntents(intent)
        // Runs once per creation. The stored flag keeps the prompt from showing again after it has
        // been shown once.
        displayOneTimeOptInMessage()
    }

    /**
     * The checks below run on every return to the screen, not only the first time.
     */
    override fun onResume() {
        super.onResume()
        appReviewViewModel.showReviewPromptIfNecessary()
        directAccessNearbyHomeViewModel.checkForNearbyDirectAccessHomes()
        daPostTourSurveyCheckerViewModel.checkForSurveys(this)
        daPostTourSurveyCheckerViewModel.handlePostTourWelcomeBack()
        setupProgressState()
        observeViewModel()
        // The prompt's action asks for notification permission. That subscription is added to
        // compositeDisposable, so it is released along with the activity's other subscriptions.
        notificationsPrompt.initialize(
            {
                appNotificationsUseCase.requestPermission().subscribe { _ -> }
                    .addTo(compositeDisposable)
            },
            notificationsTracker = notificationsTracker,
            source = "search_map",
        )
        // Logged-out users cannot edit a saved search from the toolbar.
        if (!loginManager.isLoggedIn) {
            binding.searchToolbar.setSavedSearchEditable(false)
        }
    }

    /**
     * Each new badge count is passed to the tab bar together with the login status.
     */
    private fun observeFeedTabCount() {
        feedBadgeCountViewModel.badgeCountState.observe(this) {
            tabNavBar.setBadgeCount(it, loginManager.isLoggedIn)
        }
    }

    /**
     * The preference flag is named isFirstRun but holds whether the prompt has already been shown.
     * The rental saved search check runs on the IO scheduler and its result is handled on the main
     * thread. The bottom sheet appears only when the flag is false and the user has a rental saved
     * search, and the flag is then set so the prompt does not appear again. Any error means no
     * prompt.
     */
    private fun displayOneTimeOptInMessage() {
        val prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        val isFirstRun = prefs.getBoolean("rentalNotificationsPromptDisplayed", false)
        rentalSavedSearchUseCase.hasRentalSavedSearches()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { hasSavedRentalSearch ->
                    if (!isFirstRun && hasSavedRentalSearch) {
                        val rentalNotificationsOptIn = RentalNotificationsOptInBottomSheet()
                        rentalNotificationsOptIn.safeShow(supportFragmentManager, "RentalNotificationsOptInBottomSheet")
                        prefs.edit {
                            putBoolean("rentalNotificationsPromptDisplayed", true)
                        }
                    }
                },
                {
                    // ignore errors
                },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Back handling belongs entirely to the view model. It closes the screen by sending
     * Event.Finish.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * Clears the marker icon cache at every trim level, so the icons are built again when they are
     * next needed.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        mapIconCache.clearCache()
    }

    /**
     * Intents that arrive while the activity already exists go through the same handling as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntents(intent)
    }

    /**
     * Handles deeplinks and intent extras with search regions, search text or filters.
     * When both regions and filters are given, the filters are applied to the new regions.
     */
    private fun handleIntents(intent: Intent?) {
        // The order decides which input wins. The rental URL and then a rental saved search id
        // each end handling at once. Next, region ids together with region types win over text and
        // filter. Text with a filter runs a filter query. Text alone opens the search box with
        // that text. For example, text and region ids without types fall through to the text
        // branches. The onboarding flags and the listing deeplink are handled only when neither
        // rental branch returned.
        intent ?: return
        // A missing data URI becomes the string "null" and does not match, so ordinary intents go
        // on to the checks below.
        if (intent.data.toString() == "https://www.garraro.com/rental") {
            viewModel.onRentalDeeplink()
            return
        }
        val rentalDeeplinkId = intent.extras?.getString("EXTRA_RENTAL_SAVED_SEARCH_ID")
        if (rentalDeeplinkId != null) {
            viewModel.performRentalSavedSearch(rentalDeeplinkId)
            return
        }
        val searchText = intent.extras?.getString("EXTRA_SEARCH_TEXT")
        val regionIdQueryParam = intent.extras?.getLongArray("EXTRA_REGION_IDS")
        val regionTypeQueryParam = intent.extras?.getIntArray("EXTRA_REGION_TYPES")
        val filterQueryParam = intent.extras?.getString("EXTRA_FILTER_QUERY")
        when {
            regionIdQueryParam != null && regionTypeQueryParam != null -> {
                viewModel.queryRegions(
                    searchText = searchText,
                    filterQuery = filterQueryParam,
                    regionIds = regionIdQueryParam,
                    regionTypes = regionTypeQueryParam,
                )
            }
            searchText != null && filterQueryParam != null -> {
                viewModel.queryFilters(searchText, filterQueryParam)
            }
            searchText != null -> {
                multiRegionSearchViewModel.openSearch()
                multiRegionSearchViewModel.onTextChanged(searchText)
            }
        }
        // Both onboarding flags default to false when the intent does not carry them.
        viewModel.showAppOnboardingSnackbar(
            shouldShow = intent.getBooleanExtra(
                "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR",
                false,
            ),
            isProvided = intent.getBooleanExtra(
                "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOCATION_SET",
                false,
            ),
        )
        viewModel.showAppOnboardingBottomSheet(
            shouldShow = intent.getBooleanExtra(
                "com.garraro.android.activity.HomeSearchActivity.SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET",
                false,
            ),
        )

        // Runs even when none of the search branches above matched.
        handleLdpDeeplink(intent)
    }

    /**
     * Removes any search result that was stored for this intent. If one is present, an existing
     * tablet listing dialog is removed at once with commitNow so that the new one does not stack
     * on top of it. Then the first home is shown, or null if the result has no homes. The open
     * source defaults to MOBILE_WEB when the intent gives none.
     */
    private fun handleLdpDeeplink(intent: Intent?) {
        sharedStorage.remove<GISHomeSearchResult>(intent, "com.garraro.android.homeResults")?.let {
            val openSource =
                (intent?.extras?.get("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY") as? LDPOpenSource)
                    ?: LDPOpenSource.MOBILE_WEB

            supportFragmentManager.findFragmentByTag("com.garraro.android.TabletUtil.TABLET_DIALOG_TAG")?.let { fragment ->
                supportFragmentManager.beginTransaction().remove(fragment).commitNow()
            }
            TabletUtil.showTabletLDPDialog(it.homes.firstOrNull(), supportFragmentManager, openSource)
        }
    }

    /**
     * Builds the multi-unit sheet: it adds the phone home card, hides the sheet, and ties the
     * header position and accessibility to the sheet state. It repeats the finishing check because
     * it also runs from a posted runnable.
     */
    private fun setUpMultiUnitBottomSheet(activityBinding: HomeSearchActivityBinding) {
        if (isFinishing || isDestroyed) {
            return
        }
        // Binds the header that is already included in the activity layout, rather than inflating
        // a new one.
        val searchFormHeaderBinding = SearchBarBackgroundBinding.bind(binding.searchFormHeader.root)

        val homeCardBottomSheet = activityBinding.homeCardBottomSheet
        // On tablets this adds nothing, so multipleMapHomeCardDisplayView stays null.
        setUpHomeCard(homeCardBottomSheet)

        // Show the multi-unit header, moved above the screen until the sheet slides up
        searchFormHeaderBinding.root.visibility = View.VISIBLE
        searchFormHeaderBinding.searchResultsHeaderBackArrow.visibility = View.VISIBLE
        searchFormHeaderBinding.searchResultsHeaderText.visibility = View.VISIBLE
        // The header height is measured by now because this runs after layout. For a 120px header
        // the header starts at -120, just above its normal place.
        val multiUnitToolbarHeight = searchFormHeaderBinding.root.height.toFloat()
        searchFormHeaderBinding.root.translationY = -multiUnitToolbarHeight

        // Set up the behavior for the Bottom Sheet.
        val behavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(activityBinding.homeCardBottomSheet)
        // The sheet starts hidden and can be hidden again by events.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Turning off fit-to-contents enables the half-expanded stop at 10% of the height. Fully
        // expanded, the sheet stops 64dp from the top of its parent.
        behavior.isFitToContents = false
        behavior.halfExpandedRatio = 0.1f
        behavior.expandedOffset = displayUtil.convertDpToPixel(64)
        // Set the default peek height to show the height of the single medium home card
        behavior.peekHeight = HomeCardView.Size.MEDIUM.getHeightPx(this)
        // State changes update the idling resource, the view model, the card and accessibility.
        // Slides move the header.
        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                @Suppress("NAME_SHADOWING")
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    // Sheet callbacks can arrive while the activity is finishing, and those are
                    // ignored.
                    if (!isDestroyed && !isFinishing) {
                        multipleMapMarkerFlyoutIdlingResource.onBottomSheetStateChange(newState)

                        // notify view model state
                        viewModel.onMultipleHomeBottomSheetStateChange(newState)

                        // Collapsing the sheet also collapses the card inside it, the reverse of
                        // the expand in onSlide.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            // collapse the listing home card
                            multipleMapHomeCardDisplayView?.apply {
                                collapseHomeCardView()
                            }
                        }

                        // Only the fully expanded sheet hides the views behind it from
                        // accessibility services. Every other state makes them reachable again.
                        val bringForeground = newState == BottomSheetBehavior.STATE_EXPANDED
                        // Hide the views behind the expanded sheet from accessibility services
                        for (view in getNonMultiUnitViews()) {
                            view.importantForAccessibility = if (bringForeground) {
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                            } else {
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            }
                        }
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    // The slide offset runs from -1 (hidden) through 0 (collapsed) to 1
                    // (expanded). Above 0 the header moves down in step: with a 120px header,
                    // offset 0.25 gives -(120 - 30) = -90 and offset 1 gives 0, fully in view. At
                    // 0 or below it stays at -120, out of sight.
                    searchFormHeaderBinding.root.translationY = when {
                        slideOffset > 0f -> {
                            // Expand the home card once the sheet slides up
                            multipleMapHomeCardDisplayView?.apply {
                                expandHomeCardView()
                            }
                            -(multiUnitToolbarHeight - multiUnitToolbarHeight * slideOffset)
                        }

                        else -> -multiUnitToolbarHeight
                    }
                }
            },
        )

        // Stored so that view model events can hide, collapse or expand the sheet.
        homeCardBottomSheetBehavior = behavior
        // The header back arrow lets the view model decide how to close the sheet.
        searchFormHeaderBinding.searchResultsHeaderBackArrow.setOnClickListener {
            viewModel.onMultipleHomeBottomSheetBackClicked()
        }
    }

    /**
     * Phones only. On tablets it returns before creating the card, so every later call made
     * through the nullable card reference does nothing.
     */
    private fun setUpHomeCard(homeCardBottomSheet: FrameLayout) {
        if (displayUtil.isTablet) {
            return
        }
        val homeCardView = MapHomeCardDisplayView(
            this,
            this,
            LDPOpenSource.SEARCH_MAP,
            viewModel.getMultipleHomeCardListener(),
            R.id.multi_unit_flyout_map_card,
        )

        // Show the home card without the legacy animation
        homeCardView.setUseLegacyAnimation(false)

        // The card fills the sheet, anchored at the top, and stays GONE until a marker is shown.
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.TOP,
        ).also {
            homeCardView.layoutParams = it
            homeCardView.visibility = View.GONE
            homeCardBottomSheet.addView(homeCardView, it)
        }

        // Favorite and share taps on the card go to the shared click listeners.
        homeCardView.apply {
            setOnFavoriteChangedListener(homeCardClickListeners)
            setOnShareButtonClickedListener(homeCardClickListeners)
        }
        // Kept so that sheet callbacks and showMultiUnitBottomSheet can reach the card.
        multipleMapHomeCardDisplayView = homeCardView
    }

    /**
     * Tapping the banner opens the feedback form for an unserved location, with no query or region
     * attached.
     */
    private fun setupOutOfArea() {
        outOfAreaBanner = findViewById(R.id.out_of_area_banner)
        outOfAreaBanner.setOnClickListener {
            OutOfAreaDialogHelper.showFeedbackForm(
                this,
                OutOfAreaDialogHelper.OutOfAreaQueryType.LocationOutOfService,
                null,
                null,
                null,
                displayUtil,
            )
        }
    }

    /**
     * The tab bar from the binding serves as the tab navigation.
     */
    override fun getTabNavBar() = binding.tabBar

    /**
     * Records a bottom tab click. Only the feed tab adds extra params, built from the current
     * badge count and login status; other targets send null params.
     */
    override fun trackTabSwitch(target: String) {
        trackingController.legacyTrackEvent(
            clickEventBuilder().section("bottom_tab_nav")
                .target(target)
                .params(
                    if (target == "feed_button") {
                        tabNavBar.getRiftParamsForNHFYNavClick(
                            feedBadgeCountViewModel.badgeCountState.value,
                            loginManager.isLoggedIn,
                        )
                    } else {
                        null
                    },
                )
                .build(),
        )
    }

    /**
     * Every attached fragment receives every result whatever its request code, so each fragment
     * has to check the code itself. super is still called afterwards.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the progress overlay with the given message or hides it. Errors from the stream are
     * ignored.
     */
    private fun setupProgressState() {
        viewModel.progressObservable
            .subscribeBy(
                onError = { },
                onNext = { state ->
                    when (state) {
                        HomeSearchRequestManager.ProgressDialogState.Hide -> {
                            binding.searchProgressLayout.visibility = View.GONE
                        }

                        is HomeSearchRequestManager.ProgressDialogState.Show -> {
                            binding.searchProgressLayout.visibility = View.VISIBLE
                            binding.searchProgressText.text = state.message
                        }
                    }
                },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Setup of FAB buttons.
     */
    private fun setUpFloatingActionButtons() {
        // All three buttons start visible. The fabState observer then decides whether they stay
        // visible.
        satelliteFab = findViewById(R.id.search_satellite_fab)
        drawYourOwnSearchFab = findViewById(R.id.draw_your_own_search)

        binding.locationFabInclude.locationFab.visibility = View.VISIBLE
        satelliteFab.visibility = View.VISIBLE
        drawYourOwnSearchFab.visibility = View.VISIBLE

        satelliteFab.setOnClickListener { viewModel.onMapLayerClicked() }
        drawYourOwnSearchFab.setOnClickListener {
            // fabState must already hold a value when the button is tapped, because of the
            // non-null assertion. The popup appears only when drawing is about to start, not when
            // it is being cancelled.
            if (!FabState.Fab.isDrawing(viewModel.fabState.value!!.drawSearchFab)) {
                dyosPopup.show()
            }
            viewModel.onDrawSearchClicked()
        }
        binding.locationFabInclude.locationFab.setOnClickListener {
            // The view model gets collapseSearch as a callback so it can close the search box as
            // part of handling the nearby tap.
            viewModel.onNearbyClicked(multiRegionSearchViewModel::collapseSearch)
        }

        // Each state sets the icon, label and visibility of all three buttons together, and all
        // three follow showFabs. The drawing flag is passed on so the search box can react to
        // drawing mode.
        viewModel.fabState.observe(this) { state ->
            satelliteFab.setIcon(state.mapFab.drawableRes)
            satelliteFab.text = getString(state.mapFab.label)
            satelliteFab.visibility = if (state.showFabs) View.VISIBLE else View.GONE

            drawYourOwnSearchFab.setIcon(state.drawSearchFab.drawableRes)
            drawYourOwnSearchFab.text = getString(state.drawSearchFab.label)
            drawYourOwnSearchFab.visibility = if (state.showFabs) View.VISIBLE else View.GONE

            val isDrawing = FabState.Fab.isDrawing(state.drawSearchFab)
            multiRegionSearchViewModel.onDrawStateChanged(isDrawing)

            binding.locationFabInclude.locationFab.setIcon(state.nearbyFab.drawableRes)
            binding.locationFabInclude.locationFab.text = getString(state.nearbyFab.label)
            binding.locationFabInclude.locationFab.visibility = if (state.showFabs) View.VISIBLE else View.GONE
        }

        // Visible FABs follow the no-results sheet: collapsed gives INCREASED, expanded gives
        // COLLAPSED, and any other state or no sheet gives NORMAL. Hidden FABs give COLLAPSED. The
        // tab bar is NORMAL when visible and COLLAPSED otherwise. Visibility states of other kinds
        // move nothing.
        viewModel.fabVisibilityState.observe(this) { state ->
            val currentState =
                (noResultsViewModel.bottomSheetState.value as? NoResultsModuleViewModel.BottomSheetState.UpdateState)
            if (state is HomeSearchActivityViewModel.FabVisibilityState.Visibility) {
                val fabState = when {
                    state.isVisible -> {
                        when (currentState?.state) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                FabHeightState.INCREASED
                            }

                            BottomSheetBehavior.STATE_EXPANDED -> {
                                FabHeightState.COLLAPSED
                            }

                            else -> FabHeightState.NORMAL
                        }
                    }
                    else -> FabHeightState.COLLAPSED
                }

                setButtonState(fabState, getFabButtons())

                val tabState = when {
                    state.isVisible -> FabHeightState.NORMAL
                    else -> FabHeightState.COLLAPSED
                }

                setButtonState(tabState, getTabButtons())
            }
        }
    }

    /**
     * Setup of top search bars
     */
    private fun setUpSearchToolbar() {
        // Set onclickListener to the filters toolbar button to display filters dialog
        filtersButton.setOnClickListener { viewModel.onFiltersButtonClicked() }

        // Active state sets the filter count badge, and shows the save search button only for
        // brokerage or rental parameters. Loading leaves the toolbar as it is.
        viewModel.toolbarState.observe(this) { state ->
            when (state) {
                is HomeSearchActivityViewModel.ToolbarState.Active -> {
                    // set filters button count and state
                    binding.searchToolbar.setFiltersActiveCount(state.filtersApplied)
                    binding.searchToolbar.setSaveSearchButtonVisible(
                        state.searchParamType == SearchParamType.BROKERAGE || state.searchParamType == SearchParamType.RENTAL,
                    )
                }
                HomeSearchActivityViewModel.ToolbarState.Loading -> {
                    // no op
                }
            }
        }

        // The multi-region search box is drawn with Compose inside the toolbar.
        binding.composeMultiRegionSearch.setContent {
            BPRedfinTheme {
                MultiRegionSearchContent(this@HomeSearchActivity)
            }
        }

        searchBoxTracker = SearchBoxTracker(trackingController)
        // When the user dismisses the toolbar flyout, the toolbar view model is told.
        binding.searchToolbar.setFlyoutListener(
            object : SearchToolbarView.FlyoutListener {
                override fun onUserDismissFlyout() {
                    searchToolbarViewModel.onUserDismissFlyout()
                }
            },
        )
    }

    /**
     * A second form is not opened while one with the same tag is visible. The new dialog starts
     * from the view model's current brokerage parameters and reports to the view model.
     */
    private fun showSearchFiltersForm() {
        val searchFormIsShown = supportFragmentManager.findFragmentByTag(SEARCH_FORM_FRAGMENT)?.isVisible ?: false
        if (!searchFormIsShown) {
            val fragment =
                SearchFilterFormFragment.Factory.newInstance(viewModel.brokerageSearchParameters, this.riftPage)
                    .apply {
                        setEventListener(viewModel)
                        show(supportFragmentManager, SEARCH_FORM_FRAGMENT)
                    }
            searchForm = fragment
        }
    }

    /**
     * Turns each view model event into a UI action. The subscription is added to
     * compositeDisposable.
     */
    private fun observeViewModel() {
        viewModel.events.subscribe { event ->
            when (event) {
                is Event.ShowFilters -> showSearchFiltersForm()
                is Event.HideFilters -> {
                    // Clearing the reference keeps a later HideFilters from dismissing the dialog
                    // twice.
                    searchForm?.dismiss()
                    searchForm = null
                }
                is Event.Finish -> finish()
                is Event.Snackbar -> showSnackBar(event.isSuccess, event.message)
                is Event.ShowDisabledFilterFlyout -> {
                    // The flyout is recorded as shown before it appears, and it is anchored to the
                    // filters button.
                    disabledFiltersFlyoutViewController = DisabledFiltersFlyoutViewController(
                        this,
                        displayUtil,
                        event.appliedDisabledFilters,
                    ).also {
                        homeSearchUseCase.setHasShownDisabledFiltersFlyout(true)
                        it.showFlyout(filtersButton)
                    }
                }

                // Safe calls, so these sheet events do nothing before the sheet is set up or on a
                // screen where setup did not run.
                Event.HideMultipleHomeMapCard -> {
                    // Hide the multi-home bottom sheet
                    homeCardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }

                Event.ExpandMultipleHomeMapCard -> {
                    homeCardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }

                Event.CollapseMultipleHomeMapCard -> {
                    homeCardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                is Event.ShowLdpPhone -> showLdpPhone(event)
                is Event.ShowLdpTabletDialog -> showLdpTabletDialog(event.home)
                is Event.ShowMultiUnitTabletDialog -> showMultiUnitTabletDialog(event.homes)
                is Event.ShowMultiUnitBottomSheet -> showMultiUnitBottomSheet(event.homeMarker)
                is Event.RegionModified.RegionAdded -> {
                    // A region addition counts as a search for the notification prompt. The prompt
                    // is shown only when the use case allows it, and the display time is then
                    // recorded.
                    multiRegionSearchViewModel.onRegionAdded(*event.regions.toTypedArray())
                    appNotificationsUseCase.incrementSearchCount()
                    if (appNotificationsUseCase.shouldDisplayPrompt(AppNotificationsUseCase.PromptSource.SEARCH)) {
                        notificationsPrompt.show(
                            supportFragmentManager,
                            "NotificationBottomSheet",
                        )
                        notificationsTracker.trackNotificationsPromptImpression("search_map")
                        appNotificationsUseCase.setPromptDisplayedTimeStamp()
                    }
                }
                is Event.RegionModified.RegionReplaced -> multiRegionSearchViewModel.onRegionReplaced(*event.regions.toTypedArray())
                is Event.OpenSaveSearchConfirmation -> openSaveSearchConfirmation(event.searchParameters)
                is Event.EditSavedSearch -> openEditSavedSearch(event.id)
                is Event.EditRentalSavedSearch -> openRentalEditSavedSearch(event.id)
                is Event.ShowRegions -> multiRegionSearchViewModel.onRegionReplaced(*event.regions.toTypedArray())
                is Event.ShowDyos -> {
                    // Collapses the search box before switching the search box to custom,
                    // drawn-area mode.
                    multiRegionSearchViewModel.collapseSearch()
                    multiRegionSearchViewModel.setCustomSearch()
                }
                is Event.OpenWebViewFromSearch -> {
                    // Closes the search box before leaving for the web page.
                    multiRegionSearchViewModel.collapseSearch()
                    SimpleWebViewActivity.UrlOpener.openUrl(this, event.url, "")
                }
                Event.OpenSearch -> multiRegionSearchViewModel.onTextBoxClicked()
                Event.DeselectMapMarker,
                Event.HideSingleHomeMapCard,
                is Event.RegionModified.RegionDeleted,
                is Event.ShowSingleHomeMapCard,
                -> {
                    // no-op
                }
                is Event.ShowAppOnboardingBottomSheet -> AppOnboadingBottomSheetDialogFragment().safeShow(
                    supportFragmentManager,
                    AppOnboadingBottomSheetDialogFragment::class.java.simpleName,
                )
                is Event.ShowNetworkExceptionDialog -> Util.showNetworkExceptionDialog(
                    this,
                    event.throwable as? Exception,
                    false,
                )
                is Event.OutOfAreaBanner -> showOutOfAreaBanner(event.isVisible)
                is Event.ShowSortDialog -> showSortDialog(event)
                is Event.ShowFeedbackForm -> showFeedBackForm(event)
                is Event.Runnable -> event.action()
                is Event.FiltersApplied -> searchToolbarViewModel.onFiltersApplied()
            }
        }
            .addTo(compositeDisposable)

        // Only UpdateIsSavedSearchEditable changes the toolbar. Any other event arriving here is
        // ignored.
        viewModel.savedSearchEditableEvent.observe(this) { event ->
            when (event) {
                is Event.UpdateIsSavedSearchEditable -> {
                    binding.searchToolbar.setSavedSearchEditable(event.isEditable)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Every state goes to the no-results view model first, and is then rendered by the phone or
     * the tablet layout.
     */
    private fun observeState() {
        viewModel.state.observe(this) { state ->
            noResultsViewModel.setState(state)
            when (state) {
                is SearchActivityState.Phone -> onPhoneStateChange(state)
                is SearchActivityState.Tablet -> onTabletStateChanged(state)
            }
        }
    }

    /**
     * Opens the feedback form with the query type, query text and region that the event carries.
     */
    private fun showFeedBackForm(event: Event.ShowFeedbackForm) = OutOfAreaDialogHelper.showFeedbackForm(
        this,
        event.outOfAreaQueryType,
        event.userQuery,
        event.regionId,
        event.regionType,
        displayUtil,
    )

    /**
     * These events move only the FABs. The tab bar keeps its position.
     */
    private fun observeNoResultsViewModel() {
        noResultsViewModel.fabEvent.observe(this) {
            when (it) {
                NoResultsModuleViewModel.FabEvent.Collapse -> setButtonState(FabHeightState.COLLAPSED, getFabButtons())
                NoResultsModuleViewModel.FabEvent.IncreaseHeight -> {
                    setButtonState(
                        FabHeightState.INCREASED,
                        getFabButtons(),
                    )
                }
                NoResultsModuleViewModel.FabEvent.Normal -> setButtonState(FabHeightState.NORMAL, getFabButtons())
            }
        }
    }

    /**
     * The review helper reports back through onAppReviewAsk.
     */
    private fun observeAppReviewViewModel() {
        appReviewViewModel.events.observe(this) { event ->
            when (event) {
                is AppReviewViewModel.Event.LaunchGoogleCoreAppReviewAsk -> {
                    GoogleCoreAppReviewHelper.requestAppReviewPrompt(
                        this@HomeSearchActivity,
                        appReviewViewModel::onAppReviewAsk,
                    )
                }
            }
        }
    }

    /**
     * Shows or dismisses the toolbar's save search flyout. The disabled filter flyout event does
     * nothing here, because observeViewModel shows that flyout.
     */
    private fun observeSearchToolbarViewModel() {
        searchToolbarViewModel.events.observe(this) {
            when (it) {
                is SearchToolbarViewModel.Event.HideSaveSearchFlyout -> binding.searchToolbar.dismissSaveSearchFlyout()
                is SearchToolbarViewModel.Event.ShowDisabledFilterFlyout -> {
                    // no-op
                }
                SearchToolbarViewModel.Event.ShowSaveSearchFlyout -> binding.searchToolbar.showSaveSearchFlyout()
            }
        }
    }

    /**
     * The NearbyHome state shows the fragment under the tag "nearby_home_fragment".
     * DismissNearbyHome finds it by the same tag. The two request events open the listing page,
     * with or without starting direct access.
     */
    private fun observeDirectAccessNearbyHomeViewModel() {
        directAccessNearbyHomeViewModel.state.observe(this) { state ->
            when (state) {
                is DirectAccessNearbyHomeViewModel.State.NearbyHome -> {
                    DirectAccessNearbyHomeFragment().safeShow(supportFragmentManager, "nearby_home_fragment")
                }
                is DirectAccessNearbyHomeViewModel.State.NoNearbyHomes -> {
                    // no-op
                }
            }
        }

        directAccessNearbyHomeViewModel.event.observe(this) { event ->
            when (event) {
                is DirectAccessNearbyHomeViewModel.Event.DismissNearbyHome -> {
                    (supportFragmentManager.findFragmentByTag("nearby_home_fragment") as? DirectAccessNearbyHomeFragment)?.dismiss()
                }
                is DirectAccessNearbyHomeViewModel.Event.RequestAccessToHome -> navigateToLDP(true, event.home)
                is DirectAccessNearbyHomeViewModel.Event.ViewHomeDetails -> navigateToLDP(false, event.home)
            }
        }
    }

    /**
     * Builds the direct access auto-launch intent when startDirectAccess is true, otherwise the
     * listing details intent. Both pass the tablet flag and the SEARCH_MAP source.
     */
    private fun navigateToLDP(
        startDirectAccess: Boolean,
        home: GISHome,
    ) {
        val isTablet = displayUtil.isTablet
        val ldpOpenSource = LDPOpenSource.SEARCH_MAP

        val intent = if (startDirectAccess) {
            IntentBuilder.forDirectAccessAutoLaunch(
                context = this,
                sharedStorage = sharedStorage,
                home = home,
                ldpOpenSource = ldpOpenSource,
                inquiryData = InquiryData(
                    "Android",
                    InquirySource.DIRECT_ACCESS_NEARBY_HOME_UNLOCK_BUTTON.id,
                ),
                isTablet,
            )
        } else {
            IntentBuilder.forXdp(
                context = this,
                sharedStorage = sharedStorage,
                home = home,
                xdpOpenSource = ldpOpenSource,
                isTablet = isTablet,
            )
        }
        startActivity(intent)
    }

    /**
     * message is a string resource id. Success snackbars resolve it here, while the alert snackbar
     * receives the id itself.
     */
    private fun showSnackBar(
        isSuccess: Boolean,
        message: Int,
    ) {
        if (isSuccess) {
            SnackbarFactory.createSuccessSnackbar(
                binding.snackbarPlaceholder,
                getString(message),
            ).show()
        } else {
            SnackbarFactory.createAlertActionSnackbar(
                anchor = binding.snackbarPlaceholder,
                alertRes = message,
            ).show()
        }
    }

    /**
     * Chooses the launcher by parameter type, so each result returns to its own handler. Any other
     * parameter type launches nothing.
     */
    private fun openSaveSearchConfirmation(searchParams: SearchParameters) {
        when (searchParams) {
            is BrokerageSearchParameters -> {
                savedSearchResult.launch(
                    MapSaveSearchConfirmationActivity.IntentBuilder.build(
                        context = this,
                        searchParams = searchParams,
                    ),
                )
            }
            is RentalSearchParameters -> {
                rentalSavedSearchResult.launch(
                    MapRentalSaveSearchConfirmationActivity.IntentBuilder.build(
                        context = this,
                        searchParams = searchParams,
                        rentalSavedSearchUseCase = rentalSavedSearchUseCase,
                    ),
                )
            }
        }
    }

    /**
     * The result comes back through editSavedSearchResult.
     */
    private fun openEditSavedSearch(id: Long) {
        editSavedSearchResult.launch(
            SavedSearchEditActivity.IntentBuilder.forSearch(
                context = this,
                savedSearchId = id,
            ),
        )
    }

    /**
     * Rental saved search ids are strings, unlike the Long ids of brokerage saved searches. The
     * result comes back through editRentalSavedSearchResult.
     */
    private fun openRentalEditSavedSearch(id: String) {
        editRentalSavedSearchResult.launch(
            RentalSavedSearchEditActivity.IntentBuilder.forRentalSearch(
                context = this,
                savedSearchId = id,
            ),
        )
    }

    /**
     * The cast to Serializable selects the Serializable putExtra overload for the enum value. The
     * idling resource is told after the launch.
     */
    private fun showLdpPhone(event: Event.ShowLdpPhone) {
        ListingDetailsActivity.forHome(this, event.home).apply {
            putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", LDPOpenSource.SEARCH_MAP as Serializable)
            startActivity(this)
        }
        solrAutoCompleteIdlingResource.onDetailPageLaunched()
    }

    /**
     * Ties the checker to this lifecycle. After the thanks snackbar the survey is cleared. A valid
     * survey opens the welcome-back screen, and its message returns through
     * postTourWelcomeBackResult.
     */
    private fun setupDAPostTourSurveyChecker() {
        daPostTourSurveyCheckerViewModel.attachToLifecycle(this)
        daPostTourSurveyCheckerViewModel.state.observe(this) {
            when (it) {
                is DAPostTourSurveyCheckerViewModel.State.ShowSnackBar -> {
                    Snackbar.make(
                        binding.snackbarPlaceholder,
                        getString(R.string.thanks_for_feedback),
                        Snackbar.LENGTH_SHORT,
                    ).show()

                    daPostTourSurveyCheckerViewModel.clearSurvey()
                }
            }
        }

        daPostTourSurveyCheckerViewModel.event.observe(this) {
            when (it) {
                is DAPostTourSurveyCheckerViewModel.Event.ValidSurvey -> {
                    PostTourWelcomeBackActivity.IntentBuilder.build(
                        context = this,
                        surveyDto = it.surveyDto,
                    ).apply {
                        postTourWelcomeBackResult.launch(this)
                    }
                }
            }
        }
    }

    /**
     * Translates search box events into view model calls or dialogs.
     */
    private fun observeMultiRegionSearchViewModel() {
        multiRegionSearchViewModel.events.observe(this) {
            when (it) {
                // Opening the search box asks the view model to show the search form, which comes
                // back as state and reaches showSearchForm.
                MultiRegionSearchViewModel.Event.ShowSearch -> viewModel.showSearchForm()
                MultiRegionSearchViewModel.Event.HideSearch -> {
                    viewModel.hideSearchForm()
                    // Disable saved search editing unless the search was dismissed with back
                    if (!multiRegionSearchViewModel.state.isBackPressClicked) {
                        binding.searchToolbar.setSavedSearchEditable(false)
                    }
                }

                MultiRegionSearchViewModel.Event.ListToggled -> viewModel.onListToggleClicked()
                is MultiRegionSearchViewModel.Event.RegionRemoved -> viewModel.onDeleteRegionClicked(it.region)
                is MultiRegionSearchViewModel.Event.ShowDisambiguationScreen -> showDisambiguationScreen(it)
                is MultiRegionSearchViewModel.Event.ShowLocationNotFoundDialog -> showLocationNotFoundDialog(it)
                is MultiRegionSearchViewModel.Event.ShowAlertDialog -> {
                    showMultiRegionAlertDialog(it)
                }
            }
        }
    }

    /**
     * Shows a plain alert with the event's title, message and positive button.
     */
    private fun showMultiRegionAlertDialog(event: MultiRegionSearchViewModel.Event.ShowAlertDialog) {
        DialogUtil(this).showAlertDialog(
            event.title,
            event.message,
            event.positiveButton,
        )
    }

    /**
     * The query is passed twice to the message format. Choosing to search again calls the listener
     * from the event.
     */
    private fun showLocationNotFoundDialog(event: MultiRegionSearchViewModel.Event.ShowLocationNotFoundDialog) {
        OutOfAreaDialogHelper.getDialog(
            this,
            OutOfAreaDialogHelper.OutOfAreaQueryType.LocationNotFound,
            event.query,
            getString(R.string.location_not_found_title),
            getString(R.string.location_not_found_message, event.query, event.query),
            {
                event.searchAgainListener.invoke()
            },
            outOfAreaTrackingController,
            displayUtil,
        ).show()
    }

    /**
     * Created on first use and cached. Its lambda reads the page name from the view model each
     * time, so the name stays current.
     */
    private val outOfAreaTrackingController: TrackingController
        get() =
            outOfAreaDialogTrackingController ?: TrackingController(true) {
                viewModel.trackingPageName
            }.also {
                outOfAreaDialogTrackingController = it
            }

    /**
     * Shown with no tag, so it cannot be found again by tag.
     */
    private fun showDisambiguationScreen(event: MultiRegionSearchViewModel.Event.ShowDisambiguationScreen) {
        DisambiguationRegionDialogFragment.newInstance(
            event.searchString,
            event.autoCompleteData,
        ).show(
            supportFragmentManager,
            null,
        )
    }

    /**
     * Opens the tablet listing dialog for one home with an empty list of other homes.
     */
    private fun showLdpTabletDialog(home: IHome) =
        TabletUtil.showTabletLDPDialog(
            home,
            supportFragmentManager,
            ArrayList<IHome>(0),
            LDPOpenSource.SEARCH_MAP,
        )

    /**
     * Copies the homes into an ArrayList for the tablet dialog.
     */
    private fun showMultiUnitTabletDialog(homes: List<IHome>) =
        TabletUtil.showMultiUnitDialog(
            ArrayList(homes),
            supportFragmentManager,
        )

    /**
     * Sets the sheet to collapsed first, then sets the peek height to the height the card reports
     * for this marker, or 0 on tablets where there is no card. The header text is a plural picked
     * by the number of homes, so a marker with 3 homes passes 3 as both the quantity and the
     * format argument.
     */
    private fun showMultiUnitBottomSheet(marker: MultipleHomeMarker) {
        // Clear the previous list. Populate the new list
        currentHomesBeingShownOnBottomCard.apply {
            clear()
            addAll(marker.homes)
        }

        // Collapse the bottom sheet before setting its peek height
        homeCardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        // Set the peek height to the height of the cards shown for the marker
        homeCardBottomSheetBehavior?.peekHeight = multipleMapHomeCardDisplayView
            ?.showViewForMarkerAndGetHeight(marker, false)
            ?: 0

        val size = marker.homes.size
        binding.searchFormHeader.searchResultsHeaderText.text =
            resources.getQuantityString(R.plurals.multi_unit_home_card_header, size, size)
    }

    /**
     * On tablets the list is a side panel over the map. It slides in by showing the existing
     * fragment or adding a new one, and slides out by hiding it. The snackbar anchor then gets a
     * right margin equal to the list width, so snackbars stay clear of the panel, or 0 when the
     * list is hidden.
     */
    private fun onTabletStateChanged(state: SearchActivityState.Tablet) {
        showSearchForm(state.searchVisible)
        // A var because the new fragment is assigned inside the transaction block.
        var newList = supportFragmentManager.findFragmentByTag(LIST_FRAGMENT_TAG) as? NewHomeSearchListFragment

        if (state.listVisible) {
            sortButton.visibility = View.VISIBLE

            // An already visible list returns here, which also skips the margin update at the end.
            if (newList?.isVisible == true) {
                return
            }
            if (newList != null) {
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                    newList?.let { show(it) }
                    commit()
                }
            } else {
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                    newList = NewHomeSearchListFragment.newInstance(trackingPageName)
                    newList?.let { add(R.id.search_results_list_container, it, LIST_FRAGMENT_TAG) }
                    commit()
                }
            }
        } else {
            // The sort button is hidden only when a list fragment exists to hide.
            newList?.let {
                sortButton.visibility = View.GONE
                supportFragmentManager.beginTransaction().run {
                    setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out)
                    hide(it)
                    commit()
                }
            }
        }

        val margin = if (state.listVisible) {
            resources.getDimensionPixelSize(R.dimen.tablet_list_width)
        } else {
            0
        }
        // getSnackbarAnchor is read twice. Both reads give the same view as long as the FAB state
        // does not change in between.
        val attached = getSnackbarAnchor().layoutParams as ViewGroup.MarginLayoutParams
        attached.setMargins(attached.leftMargin, attached.topMargin, margin, attached.bottomMargin)
        getSnackbarAnchor().layoutParams = attached
    }

    /**
     * Phones show the map or the list in one container. A list-only state swaps the list in, and a
     * map-only state swaps the map in. Any other mix leaves the container as it is. The search
     * section is told whether only the list is showing.
     */
    private fun onPhoneStateChange(state: SearchActivityState.Phone) {
        showSearchForm(state.searchVisible)
        multiRegionSearchViewModel.updateSearchSection(state.listVisible && !state.mapVisible)

        when {
            state.listVisible && !state.mapVisible -> {
                sortButton.visibility = View.VISIBLE

                // An existing fragment found by its tag is already added, so no transaction runs.
                // Only a newly created one gets replaced in.
                val list = (supportFragmentManager.findFragmentByTag(LIST_FRAGMENT_TAG) as? NewHomeSearchListFragment) ?: NewHomeSearchListFragment.newInstance(trackingPageName)
                if (!list.isAdded && !list.isVisible) {
                    supportFragmentManager.beginTransaction().apply {
                        replace(R.id.search_results_container, list, LIST_FRAGMENT_TAG)
                        commit()
                    }
                }
            }

            state.mapVisible && !state.listVisible -> {
                sortButton.visibility = View.GONE
                // Same check for the map. The map placed in onCreate is found by its tag and kept.
                val map = (supportFragmentManager.findFragmentByTag(HOME_MAP_FRAGMENT) as? HomeSearchMapFragment) ?: HomeSearchMapFragment.newInstance(RedfinActivityView.HOME_SEARCH, trackingPageName)
                if (!map.isAdded && !map.isVisible) {
                    supportFragmentManager.beginTransaction().apply {
                        replace(R.id.search_results_container, map, HOME_MAP_FRAGMENT)
                        commit()
                    }
                }
            }
        }
    }

    /**
     * Shows the sort dialog unless one with the same tag is visible. The dialog instance is built
     * even when it is not shown. Registering the listener for the request key again replaces any
     * earlier listener for that key. The result bundle carries a sort method, which may be null,
     * and a reverse sort flag.
     */
    private fun showSortDialog(event: Event.ShowSortDialog) {
        val sortDialog = SortDialogFragment.newInstance(
            event.sortMethod,
            event.activityType,
            event.searchNearby,
            event.soldSearch,
            event.reverseSort,
        )

        // Show SortDialogFragment
        val fragmentInBackStack = supportFragmentManager.findFragmentByTag("SortDialogFragmentTag")?.isVisible ?: false
        if (!fragmentInBackStack) {
            supportFragmentManager.apply {
                setFragmentResultListener("SortDialogRequestKey", this@HomeSearchActivity) { _, bundle ->
                    viewModel.onSortUpdated(
                        bundle.get("SortDialogFragment.UpdatedSortMethod") as? SearchResultSortMethod,
                        bundle.get("SortDialogFragment.UpdatedReverseSort") as Boolean,
                    )
                }
                beginTransaction().apply {
                    add(sortDialog, "SortDialogFragmentTag")
                    show(sortDialog)
                    commit()
                }
            }
        }
    }

    /**
     * Returns a List<View> containing all of the fabs and the tab bar
     */
    private fun getFabAndTabButtons(): List<View> {
        // Used as the default button list and for the COLLAPSED offset.
        return getFabButtons() + getTabButtons()
    }

    /**
     * An empty list while the activity is finishing or destroyed, so late callbacks touch no
     * views.
     */
    private fun getFabButtons(): List<View> {
        return when {
            isDestroyed || isFinishing -> emptyList()
            else -> listOf(
                satelliteFab,
                drawYourOwnSearchFab,
                binding.locationFabInclude.locationFab,
            )
        }
    }

    private fun getTabButtons(): List<View> {
        return when {
            isDestroyed || isFinishing -> emptyList()
            else -> listOf(binding.tabBar)
        }
    }

    /**
     * The views behind the multi-unit sheet whose accessibility follows the sheet state. Empty
     * while finishing or destroyed.
     */
    private fun getNonMultiUnitViews(): List<View> {
        return when {
            isDestroyed || isFinishing -> emptyList()
            else -> listOf(
                binding.favoritesTabs.root,
                binding.searchResultsSearchBarContainer,
                binding.searchResultsContainer,
                binding.bottomControls,
                binding.tabBarDummy,
            )
        }
    }

    /**
     * Moves the buttons vertically to match the given height state.
     * @param buttonState height state to apply
     * @param buttons list of buttons to set state for
     */
    private fun setButtonState(
        buttonState: FabHeightState,
        buttons: List<View> = getFabAndTabButtons(),
    ) {
        // COLLAPSED always sums the FABs and the tab bar, whatever list is passed. For example,
        // three 150px FABs and a 168px tab bar move the given buttons 618px down, while INCREASED
        // moves them 65dp up. Each button animates over 400ms.
        var yTranslation = when (buttonState) {
            FabHeightState.NORMAL -> 0F
            FabHeightState.INCREASED -> -1f * displayUtil.convertDpToPixelFloat(65f)
            FabHeightState.COLLAPSED -> getFabAndTabButtons().sumOf { it.height }.toFloat()
        }

        for (b in buttons) {
            b.animate().translationY(yTranslation).setDuration(400).start()
        }
    }

    /**
     * The toolbar is hidden while the search form shows. The Compose autocomplete content is set
     * again on every call with the new flag.
     */
    private fun showSearchForm(show: Boolean) {
        binding.searchToolbar.visibility = if (!show) View.VISIBLE else View.GONE

        if (show) {
            solrAutoCompleteViewModel.onSearchFormShown()
        } else {
            solrAutoCompleteViewModel.onSearchFormHidden()
        }

        binding.solrAutocompleteComposeView.setContent {
            SolrAutocompleteContent(show, this)
        }
    }

    /**
     * The listing details fragment is told that this activity shows no action bar over it.
     */
    override fun isActionBarShownOverListingDetails(): Boolean {
        return false
    }

    /**
     * Does nothing when the banner already has the requested visibility. The banner is made
     * visible before the animation so that hiding can also be seen. For an 80px banner, showing
     * slides it from 80 to 0 and hiding slides it from 0 to 80, and the final visibility is set
     * when the animation ends. The same animation runs on the three FABs so they move with the
     * banner.
     */
    private fun showOutOfAreaBanner(isVisible: Boolean) {
        if ((outOfAreaBanner.visibility == View.VISIBLE) == isVisible) {
            return
        }

        val fabs = listOf(satelliteFab, drawYourOwnSearchFab, binding.locationFabInclude.locationFab)

        outOfAreaBanner.visibility = View.VISIBLE
        val startY = if (isVisible) outOfAreaBanner.height else 0
        val endY = if (!isVisible) outOfAreaBanner.height else 0

        val openAnimation = TranslateAnimation(0F, 0F, startY.toFloat(), endY.toFloat())

        openAnimation.duration = 400L
        openAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    outOfAreaBanner.visibility = if (isVisible) View.VISIBLE else View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            },
        )
        outOfAreaBanner.startAnimation(openAnimation)

        for (fab in fabs) {
            fab.startAnimation(openAnimation)
        }
    }

    /**
     * Fragment tags and keys. The two tags at the top and SEARCH_FORM_FRAGMENT are the ones this
     * activity uses to find and replace its own fragments.
     */
    companion object {
        /**
         * Tag used on both phones and tablets to find the list fragment again.
         */
        const val LIST_FRAGMENT_TAG = "SearchHomeList"
        /**
         * Tag under which onCreate places the map fragment and onPhoneStateChange finds it.
         */
        const val HOME_MAP_FRAGMENT = "HomeMapFragment"

        const val UNKNOWN_SAVED_SEARCH_ID = -1L
        const val LOG_TAG = "HomeSearchActivity"

        // LDP entry point
        const val LDP_IS_OWNER_EMAIL_VERIFICATION_KEY =
            "com.garraro.android.activity.HomeSearchResultsActivity.LDP_IS_OWNER_EMAIL_VERIFICATION_KEY"

        // Autocomplete constants
        const val AUTOCOMPLETE_OPEN_HOUSE_CLICK =
            "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_OPEN_HOUSE_CLICK"
        const val AUTOCOMPLETE_HOME_VALUES_CLICK =
            "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_HOME_VALUES_CLICK"
        const val AUTOCOMPLETE_FOR_SALE_CLICK =
            "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_FOR_SALE_CLICK"
        const val AUTOCOMPLETE_RECENT_ROW_CLICK =
            "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_CLICK"
        const val AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT =
            "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_SEARCH_BAR_TEXT"
        const val AUTOCOMPLETE_ROW_CLICK =
            "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK"
        const val AUTOCOMPLETE_VIEW_CLICKED =
            "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED"
        const val AUTOCOMPLETE_IS_FROM_SEARCH_BAR =
            "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_IS_FROM_SEARCH_BAR"
        const val AUTOCOMPLETE_RECENT_ROW_TEXT =
            "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_RECENT_ROW_TEXT"
        const val FAVORITE_QUERY_PARAM =
            "com.garraro.android.activity.HomeSearchResultsActivity.FAVORITE_QUERY_PARAM"
        const val SCRIM_LAYOUT_KEYBOARD_TOP =
            "com.garraro.android.activity.HomeSearchResultsActivity.SCRIM_LAYOUT_KEYBOARD_TOP"
        const val SCRIM_LAYOUT_KEYBOARD_OPEN_BROADCAST =
            "com.garraro.android.activity.HomeSearchResultsActivity.SCRIM_LAYOUT_KEYBOARD_OPEN"

        const val AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK =
            "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_SECTION_HEADER_MORE_CLICK"

        const val TAG = "HomeSearchActivity"
        /**
         * Used both to restore the filter dialog after recreation and to check whether one is
         * already visible.
         */
        const val SEARCH_FORM_FRAGMENT = "SearchFormFragment"
    }
}
