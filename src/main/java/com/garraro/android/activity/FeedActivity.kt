/*
 * Runs the home feed screen. It inflates the layout, attaches one Groupie adapter to the tab
 * carousel and another to the feed list, and renders whichever of two modes is active. When
 * pagination is enabled, PaginatedFeedViewModel state drives a single ServerDrivenFeedPage.
 * Otherwise FeedActivityViewModel state drives either the legacy FeedPage with its tab menu or
 * that same server-driven page. Taps on cards, tabs, banners and pull-to-refresh become tracker
 * events and view model calls. Other screens are started for results that come back through
 * onActivityResult, keyed by request code.
 */
package com.garraro.android.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.garraro.android.R
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.favorites.FavoritesTracker
import com.garraro.android.analytics.feed.FeedActivityTracker
import com.garraro.android.analytics.feed.FeedFlyoutTracker
import com.garraro.android.analytics.getSocialLoginGAEventTarget
import com.garraro.android.analytics.notifications.NotificationsTracker
import com.garraro.android.dagger.GoogleApiClientProvider
import com.garraro.android.databinding.FeedActivityBinding
import com.garraro.android.domain.AppNotificationsUseCase
import com.garraro.android.domain.feed.FeedManager
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.feature.login.LoginData
import com.garraro.android.feed.FeedTabBadgeCount
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.fragment.NotificationBottomSheet
import com.garraro.android.fragment.dialog.feed.HomeRecommendationMenuDialogFragment
import com.garraro.android.groupie.HeaderItem
import com.garraro.android.groupie.feed.FeedActivityUtils
import com.garraro.android.groupie.feed.FeedHomeCardItem
import com.garraro.android.groupie.feed.FeedHomeTrackingData
import com.garraro.android.groupie.feed.FeedPage
import com.garraro.android.groupie.feed.FeedPageInteractors
import com.garraro.android.groupie.feed.FeedTabMenuSection
import com.garraro.android.groupie.feed.FeedViewModels
import com.garraro.android.groupie.feed.HomeCardInteractionListener
import com.garraro.android.groupie.feed.PopularHomesHeaderItem
import com.garraro.android.groupie.feed.serverDriven.ServerDrivenFeedPage
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.events.LoginEvent
import com.garraro.android.model.feed.FeedHomeItem
import com.garraro.android.model.feed.FeedTabGroup
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.MaxPricePreference
import com.garraro.android.net.retrofit.PlacePreference
import com.garraro.android.notifications.PushNotificationManager
import com.garraro.android.notifications.PushNotificationSettingsNavigationHelper
import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.survey.FeedUXSurvey
import com.garraro.android.survey.UXSurveyManager
import com.garraro.android.survey.qualaroo.QualarooUXSurveyEventListener
import com.garraro.android.util.FacebookLoginUtil
import com.garraro.android.util.NavigationHelper
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.SharedStorage
import com.garraro.android.util.SharingUtil
import com.garraro.android.util.TabletUtil
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.feed.FeedActivityAnimationsHelper
import com.garraro.android.util.feed.FeedFlyoutViewController
import com.garraro.android.util.multiStageUtils.LoginFlowController
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.LoginTeaserHomeCardView
import com.garraro.android.view.TabNavBarView
import com.garraro.android.view.favorites.AddToShortlistEventObserver
import com.garraro.android.view.favorites.FavoritesErrorObserver
import com.garraro.android.view.favorites.FavoritesEventObserver
import com.garraro.android.view.favorites.HasFavoritables
import com.garraro.android.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.view.favorites.ViewShortlistEventObserver
import com.garraro.android.view.favorites.parseShortlistPropertyIds
import com.garraro.android.view.list.PaddingDecoration
import com.garraro.android.view.list.ShadowStickyHeaderItemDecoration
import com.garraro.android.view.snackbar.SnackbarFactory
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.viewmodel.FeedActivityViewModel
import com.garraro.android.viewmodel.PaginatedFeedViewModel
import com.garraro.android.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.viewmodel.feed.FeedFlyoutViewModel
import com.garraro.android.viewmodel.feed.PopularHomesViewModel
import com.garraro.android.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FeedActivity : Hilt_FeedActivity(), TabbedActivityInterface, ListingDetailsFragment.ListingDetailsActionBarManager,
    HomeRecommendationMenuDialogFragment.EventListener {

    /**
     * Holds the inflated layout that onCreate assigns. Several lazy members below read it, so none
     * of them may be touched before onCreate has run.
     */
    private var binding: FeedActivityBinding by nullOnDestroy()

    /**
     * Page name reported with tracking events. trackRegistrationAttempt swaps it to "registration"
     * for one event and then sets it back to this value.
     */
    override var trackingPageName: String = "new_homes_for_you"

    @Inject
    lateinit var feedManager: FeedManager

    @Inject
    lateinit var searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase

    @Inject
    lateinit var sharedStorage: SharedStorage

    @Inject
    lateinit var uxSurveyManager: UXSurveyManager

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var sharingUtil: SharingUtil

    @Inject
    lateinit var statsD: StatsDTiming

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var notificationsTracker: NotificationsTracker

    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    /**
     * Latches after the first feed impression is sent, so trackFeedImpression fires at most once
     * per activity instance, whatever the number of state emissions.
     */
    private var isFeedImpressionFired = false
    /**
     * Starts as null, so the first non-zero fling always differs from it and is tracked. After
     * that, only a change of direction is tracked. For example, the sequence right, right, left
     * records one right swipe and one left swipe.
     */
    private var isLastTabSwipeRight: Boolean? = null
    private val notificationsPrompt by lazy { NotificationBottomSheet() }
    /**
     * blockingGet blocks the thread that first reads this until the config source yields a value.
     * Because feedPage and ServerDrivenFeedPage are built on the main thread, that first read
     * happens there.
     */
    private val mobileConfigV2 by lazy { mobileConfigUseCase.getCurrentMobileConfig().blockingGet() }
    private val feedFlyoutTracker by lazy { FeedFlyoutTracker(trackingController) }
    internal val feedActivityTracker by lazy { FeedActivityTracker(trackingController) }
    private val feedFlyoutViewModel: FeedFlyoutViewModel by viewModels()
    private val feedFlyoutViewController by lazy {
        FeedFlyoutViewController(this, feedFlyoutTracker, feedFlyoutViewModel, displayUtil)
    }
    internal val pushNotificationSettingsNavigationHelper by lazy {
        PushNotificationSettingsNavigationHelper(pushNotificationManager)
    }

    internal val viewModel: FeedActivityViewModel by viewModels()
    private val tuneRecommendationsViewModel: TuneRecommendationsViewModel by viewModels()
    internal val favoritesViewModel: FavoritesViewModel by viewModels()
    private val popularHomesViewModel: PopularHomesViewModel by viewModels()
    internal val paginatedFeedViewModel: PaginatedFeedViewModel by viewModels()

    /**
     * Built on first use with binding.tabMenuCarousel. configureFavorites forces that first use
     * during onCreate, after binding is set.
     */
    private val favoritesSnackbarFactory by lazy {
        FavoritesSnackbarFactory(
            favoritesViewModel,
            binding.tabMenuCarousel,
            FavoritesTracker(trackingController),
            displayUtil
        )
    }

    /**
     * Adapter for the horizontal tab carousel. In legacy mode it holds tabMenuSection; in the
     * server-driven modes it is handed to ServerDrivenFeedPage to fill.
     */
    private val tabMenuAdapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()
    /**
     * Adapter for the main feed list. It holds either feedPage (legacy) or serverDrivenFeedPage,
     * and getFeedHomeCardItem and the sticky-header callbacks read items from it by position.
     */
    private val feedAdapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()

    /**
     * Collects the callbacks the feed pages use to reach the activity. The refresh, pagination and
     * popular-homes lambdas defer to the view models at call time, not at construction time.
     */
    private val interactors by lazy {
        FeedPageInteractors(
            ::switchTabsToHomeSearch,
            ::scrollFeedToTop,
            homeCardInteractionListener,
            joinEventListener,
            { viewModel.onRefresh() },
            { paginatedFeedViewModel.refresh() },
            { popularHomesViewModel.getPopularHomesData() },
            { onShareButtonClicked() }
        )
    }

    /**
     * The legacy feed page. configureFeedRecyclerView adds it to feedAdapter only when neither
     * server-driven mode nor pagination is enabled, and tab clicks and restoreSelectedFeedTab move
     * its current tab.
     */
    private val feedPage by lazy {
        FeedPage(
            bouncer,
            FeedActivityUtils(searchResultDisplayHelperUtil, feedActivityTracker),
            FeedViewModels(
                this,
                popularHomesViewModel,
                favoritesViewModel,
                viewModel,
                feedFlyoutViewModel,
                paginatedFeedViewModel
            ),
            resources,
            interactors,
            mobileConfigV2
        )
    }

    /**
     * Runs when a tab in the carousel is tapped. The tab at position 0 is tracked with the new,
     * previous and popular home counts; any other tab is tracked by its id with a "_tab" suffix,
     * so an id of "abc" is reported as "abc_tab". The selected title is then stored in the view
     * model so restoreSelectedFeedTab can find it again, and the page is switched and scrolled to
     * the top. A tab without an id is logged, but the switch still happens.
     */
    private val tabMenuItemClickAction: (FeedTabGroup, Int) -> Unit = { tabGroup, groupPosition ->
        val tagId = tabGroup.tab.id
        if (tagId != null) {
            val tabId = "${tagId}_tab"
            if (groupPosition == 0) {
                feedActivityTracker.trackAllTabClick(
                    viewModel.getNumNewHomes(),
                    viewModel.getNumPrevHomes(),
                    popularHomesViewModel.popularHomesCount,
                    tabGroup.tab.riftMetadata
                )
            } else {
                feedActivityTracker.trackTabClick(tabId, tabGroup.tab.riftMetadata)
            }
            trackedTabImpressions.add(tagId)
        } else {
            Logger.exception("FeedActivity", "No tagId")
        }
        viewModel.selectedTabName = tabGroup.tab.title
        feedPage.setCurrentTabIndex(groupPosition)
        scrollFeedToTop()
    }

    /**
     * Fires whenever the carousel reports the tab. A tab is added to trackedTabImpressions once its
     * impression is sent or it is clicked, so each tab produces at most one impression.
     */
    private val tabMenuItemImpressionAction: (FeedTabGroup) -> Unit = { tabGroup ->
        val tagId = tabGroup.tab.id
        if (tagId != null) {
            val tabId = "${tagId}_tab"
            if (tagId !in trackedTabImpressions) {
                feedActivityTracker.trackTabImpression(tabId, tabGroup.tab.riftMetadata)
                trackedTabImpressions.add(tagId)
            }
        } else {
            Logger.exception("FeedActivity", "No tagId")
        }
    }

    /**
     * The carousel section used only in legacy mode. It reports clicks and impressions through the
     * two lambdas above, and its currentTabGroup supplies the tab id used by several trackers when
     * pagination is off.
     */
    private val tabMenuSection by lazy {
        FeedTabMenuSection(
            0, tabMenuItemClickAction,
            tabMenuItemImpressionAction, feedFlyoutViewModel
        )
    }

    private val registrationReason = RegistrationReason.GET_RECOMMENDATIONS
    private val fbLoginUtil by lazy {
        FacebookLoginUtil(
            this,
            activityResultFlowable,
            resources,
            registrationReason.id,
            statsD
        )
    }

    /**
     * Fades the tab carousel in and out. It is built lazily because it needs
     * binding.tabMenuCarousel.
     */
    private val feedActivityAnimationsHelper: FeedActivityAnimationsHelper by lazy { FeedActivityAnimationsHelper(
            binding.tabMenuCarousel
    ) }

    /**
     * Receives events from each home card. Every tracking call builds its parameters through
     * getRiftParams, so card position and new/previous counts are included whenever trackingData
     * is present.
     */
    private val homeCardInteractionListener = object : HomeCardInteractionListener {
        override fun onHomeCardViewed(feedItem: FeedHomeItem, trackingData: FeedHomeTrackingData?) {
            feedActivityTracker.trackHomeCardImpression(getRiftParams(feedItem, trackingData))
        }

        override fun onHomeCardClicked(
            feedItem: FeedHomeItem,
            trackingData: FeedHomeTrackingData?,
            currentPhotoPosition: Int
        ) {
            feedActivityTracker.trackHomeCardClicked(getRiftParams(feedItem, trackingData))
            val home = feedItem.home
            val ldpOpenSource = LDPOpenSource.FEED
            // Tablets show the listing in a dialog over the feed. Phones start
            // ListingDetailsActivity with the card's current photo index, so that screen can open
            // on the same photo.
            if (displayUtil.isTablet) {
                TabletUtil.showTabletLDPDialog(home, supportFragmentManager, ldpOpenSource)
            } else {
                val intent = ListingDetailsActivity.forHome(this@FeedActivity, home)
                    .putExtra("com.garraro.android.ListingDetailsActivity.LISTING_HOME_CARD_PHOTO_INDEX_KEY", currentPhotoPosition)
                    .putExtra("com.garraro.android.ListingDetailsActivity.LDP_OPEN_SOURCE_KEY", ldpOpenSource)
                startActivity(intent)
            }
        }

        override fun onFavoriteChanged(
            homeCard: HomeCardView,
            feedItem: FeedHomeItem,
            trackingData: FeedHomeTrackingData?,
            favorite: Boolean
        ) {
            // Wraps the favorite toggle in doWhenLoggedIn with login reasons and a callback built
            // by favoriteLoginCallback. The trailing block records the attempt with isSuccess
            // false and clears the card's favorite display.
            doWhenLoggedIn(
                SignInReason.HOME_FAVE,
                RegistrationReason.ADD_FAVORITE,
                "home_card",
                "favorite_button",
                favoriteLoginCallback(this@FeedActivity, feedItem, favorite, trackingData)
            ) {
                trackHomeCardFavorite(feedItem, trackingData, favorite, isSuccess = false)

                homeCard.setFavorite(false)
            }
        }

        override fun onShareButtonClicked(
            feedItem: FeedHomeItem,
            trackingData: FeedHomeTrackingData?,
            propertyId: Long
        ) {
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("home_card")
                    .target("share_button")
                    .build()
            )
            handleShareClicked(feedItem.home)
        }

        override fun onPhotoSwipe(
            feedItem: FeedHomeItem,
            trackingData: FeedHomeTrackingData?,
            isNext: Boolean,
            targetPhotoIndex: Int,
            isFirstSwipe: Boolean
        ) {
            val riftParams = getRiftParams(feedItem, trackingData)
            feedActivityTracker.trackPhotoSwipe(riftParams, targetPhotoIndex, isNext, isFirstSwipe)
        }

        // Only recommendation items open the more menu. Tracking takes its tab key and timestamp
        // from the paginated source when pagination is on, and from the legacy tab menu and update
        // time otherwise, with an empty string when no tab is known.
        override fun onMoreButtonClicked(
            feedItem: FeedHomeItem,
            feedHomeTrackingData: FeedHomeTrackingData?
        ) {
            if (feedItem is RecommendationsFeedHomeItem) {
                tuneRecommendationsViewModel.onRecommendationMoreMenuClicked(feedItem)
                if (paginatedFeedViewModel.isPaginationEnabled) {
                    feedActivityTracker.trackRecommendationMoreButtonClicked(
                        feedItem,
                        feedHomeTrackingData,
                        serverDrivenFeedPage?.getCurrentTabKey() ?: "",
                        paginatedFeedViewModel.getLastRequestTime()
                    )
                } else {
                    feedActivityTracker.trackRecommendationMoreButtonClicked(
                        feedItem,
                        feedHomeTrackingData,
                        tabMenuSection.currentTabGroup?.tab?.id ?: "",
                        viewModel.getLastUpdateTime(),
                        popularHomesViewModel.popularHomesCount
                    )
                }
            }
        }

        // Chooses between the same two tracking sources as onMoreButtonClicked. Note that here the
        // timestamp comes before the tab key in both calls.
        override fun onMapToggleClicked(
            feedItem: FeedHomeItem,
            trackingData: FeedHomeTrackingData?,
            mapDisplayed: Boolean
        ) {
            if (paginatedFeedViewModel.isPaginationEnabled) {
                feedActivityTracker.trackMapToggleClick(
                    feedItem,
                    trackingData,
                    paginatedFeedViewModel.getLastRequestTime(),
                    serverDrivenFeedPage?.getCurrentTabKey() ?: "",
                    mapDisplayed
                )
            } else {
                feedActivityTracker.trackMapToggleClick(
                    feedItem,
                    trackingData,
                    viewModel.getLastUpdateTime(),
                    tabMenuSection.currentTabGroup?.tab?.id ?: "",
                    mapDisplayed
                )
            }
        }
    }

    /**
     * Tab ids already counted as seen, shared by the click and impression lambdas. The set is
     * created once per activity instance and is not cleared by anything in this class, so a tab is
     * not re-reported after scrolling back into view.
     */
    private var trackedTabImpressions: MutableSet<String> = mutableSetOf()

    /**
     * Handles the join and sign-in buttons on the logged-out teaser card. The email and sign-in
     * paths start LoginActivity with request code 1000. onActivityResult has no branch for that
     * code, so its result goes to the superclass.
     */
    private val joinEventListener = object : LoginTeaserHomeCardView.JoinEventListener {
        // Records the registration click and a failed attempt before the flow starts.
        // onSocialLogin later records the successful attempt when a login event arrives.
        override fun onFacebookJoinButtonClicked() {
            trackRegistrationEvent("facebook_sign_in_button")
            trackRegistrationAttempt(
                "facebook_sign_in_button",
                RegistrationAuthority.FACEBOOK,
                success = false
            )
            fbLoginUtil.signInWithSocialNetwork()
        }

        override fun onGoogleJoinButtonClicked() {
            trackRegistrationEvent("google_plus_sign_in_button")
            trackRegistrationAttempt(
                "google_plus_sign_in_button",
                RegistrationAuthority.GOOGLE,
                success = false
            )
            login(
                LoginData(null, RegistrationReason.GET_RECOMMENDATIONS, "", "", "", "", null, false)
            )
        }

        override fun onEmailJoinButtonClicked() {
            trackRegistrationEvent("email_button")
            startActivityForResult(
                getLoginActivityIntent(LoginFlowController.FlowState.JOIN, "email_button"),
                1000
            )
        }

        override fun onSignInButtonClicked() {
            trackRegistrationEvent("sign_in_link")
            startActivityForResult(
                getLoginActivityIntent(
                    LoginFlowController.FlowState.SIGN_IN,
                    "sign_in_link"
                ), 1000
            )
        }
    }

    /**
     * Bridges the shared favorites observers to this activity, giving them the snackbar factory,
     * the shortlist editor launch and the shortlist result handler.
     */
    private val hasFavoritables = object : HasFavoritables {
        override fun getFavoritesSnackbarFactory(): FavoritesSnackbarFactory {
            return this@FeedActivity.favoritesSnackbarFactory
        }

        // Opens the shortlist editor for the property that did not fit, with request code 112.
        // onActivityResult routes that result back into onShortlistUpdatedResult.
        override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
            this@FeedActivity.startActivityForResult(
                EditShortlistActivity.IntentBuilder.createIntent(
                    this@FeedActivity,
                    this@FeedActivity.trackingPageName,
                    shortlistFullEvent.candidateProperty.propertyId
                ),
                112
            )
        }

        override fun onShortlistUpdatedResult(
            resultCode: Int,
            shortlistPropertyIds: Set<Long>
        ) {
            this@FeedActivity.favoritesViewModel.onUpdateShortlistResult(
                resultCode,
                shortlistPropertyIds
            )
        }

        override fun onOpenFavoritesPage(favoritesActivity: Class<out AbstractSearchResultsActivity<GISHome, GISHomeSearchResult>>) {
            this@FeedActivity.startActivity(Intent(this@FeedActivity, favoritesActivity))
        }

        override fun trackAndUpdateFavorites(
            home: IHome,
            favoriteType: FavoritePropertyType,
        ) {
            // Do nothing.
        }
    }

    /**
     * Passed to the notification bottom sheet as its permission action. The subscription is kept
     * in compositeDisposable, and the emitted result is ignored.
     */
    private val permissionRequest: () -> Unit = {
        val disposable =
            appNotificationsUseCase.requestPermission().subscribe { _ -> }
        disposable.addTo(compositeDisposable)
    }

    /**
     * Current legacy feed state read straight from the view model, without subscribing.
     */
    val currentState: FeedActivityViewModel.State
        get() = viewModel.state.value

    /**
     * Scans the feed adapter in order and returns the first home card whose property id matches,
     * or null. The cost is linear in the adapter's item count on every call.
     */
    private fun getFeedHomeCardItem(propertyId: Long): FeedHomeCardItem? {
        repeat(feedAdapter.itemCount) { index ->
            val item = feedAdapter.getItem(index)
            if (item is FeedHomeCardItem && item.feedItem.home.propertyId == propertyId) {
                return item
            }
        }
        return null
    }

    /**
     * Sets up the screen in a fixed order. The binding must exist before tracking, observers and
     * views are configured, because all of them read it. Observers are registered before
     * runIfNetworkAvailable asks for data. The notification prompt is then shown only when the use
     * case allows it for the feed, and its display time is recorded right after it is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedActivityBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        // Clears the window's enter and exit transitions.
        window.run {
            enterTransition = null
            exitTransition = null
        }

        handleInitialFeedTracking()
        observeViewModels()
        configureViews()
        showUXSurveyIfAble()

        registerNotifications()
        viewModel.runIfNetworkAvailable()

        notificationsPrompt.initialize(
            permissionRequest, null, notificationsTracker,
            "new_homes_for_you"
        )
        if (appNotificationsUseCase.shouldDisplayPrompt(AppNotificationsUseCase.PromptSource.FEED)) {
            notificationsPrompt.show(supportFragmentManager, "NotificationBottomSheet")
            notificationsTracker.trackNotificationsPromptImpression("new_homes_for_you")
            appNotificationsUseCase.setPromptDisplayedTimeStamp()
        }
    }

    /**
     * Registers every observer and collector. The legacy state observers are registered separately
     * in configureTabMenu, configureFeedRecyclerView and configureLegacyRefreshments.
     */
    private fun observeViewModels() {
        observeTuneRecommendationsViewModel()
        observeFeedFlyoutEvents()
        observePaginatedFeedViewModel()
        collectFeedActivityViewModelEvents()
    }

    /**
     * repeatOnLifecycle with CREATED starts collecting once the activity reaches CREATED and
     * cancels the collection when it is destroyed.
     */
    private fun collectFeedActivityViewModelEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.collectFeedActivityEvents(this@FeedActivity)
            }
        }
    }

    /**
     * Drives the whole screen from paginated state, but only when pagination is enabled. Each
     * emission rebuilds the page, updates pull-to-refresh, and shows the settings button only for
     * a logged-in user without an error. On an error it shows a retryable snackbar. The banner
     * reads feedRefreshRequest rather than feedRequest: a Success with new data and a numeric
     * badge of 4 shows the plural text for 4 and tracks an impression. A Success without new data
     * leaves the banner as it was, and any other request hides it.
     */
    private fun observePaginatedFeedViewModel() {
        if (paginatedFeedViewModel.isPaginationEnabled) {
            paginatedFeedViewModel.state.observe(this) { state ->
                onPaginatedFeedReady(state)
                updatePullToRefreshView(state)

                binding.settingsButton.visibility = if (
                    state.isLoggedIn &&
                    state.feedRequest !is PaginatedFeedViewModel.PaginationRequest.Error
                ) View.VISIBLE else View.GONE

                if (state.feedRequest is PaginatedFeedViewModel.PaginationRequest.Error) {
                    feedActivityTracker.trackErrorSnackbarImpression()
                    SnackbarFactory.createNoConnectionSnackBarWithAction(
                        binding.coordinatorLayout,
                        resources.getString(R.string.feed_pagination_error),
                        { paginatedFeedViewModel.refresh() },
                        resources.getString(R.string.feed_pagination_error_action)
                    ).show()
                }

                val paginationRequest = state.feedRefreshRequest
                if (paginationRequest is PaginatedFeedViewModel.PaginationRequest.Success) {
                    val badgeDisplay = paginationRequest.feedData.sdUserFeedView.badgeDisplay
                    if (paginatedFeedViewModel.isNewFeedData(state)
                            && badgeDisplay is FeedTabBadgeCount.Number
                    ) {
                        binding.recentUpdatesBanner.text = resources.getQuantityString(
                            R.plurals.feed_recent_updates_new,
                            badgeDisplay.count,
                            badgeDisplay.count
                        )
                        binding.recentUpdatesBanner.visibility = View.VISIBLE
                        feedActivityTracker.trackRecentUpdatesBannerImpression()
                    }
                } else {
                    binding.recentUpdatesBanner.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Pull-to-refresh stays disabled until the first request leaves Uninitialized. The spinner
     * follows isPullToRefresh, so it does not appear for loads started some other way.
     */
    private fun updatePullToRefreshView(state: PaginatedFeedViewModel.State) {
        binding.refreshContainer.isEnabled = state.feedRequest !is PaginatedFeedViewModel.PaginationRequest.Uninitialized
        binding.refreshContainer.isRefreshing = paginatedFeedViewModel.isPullToRefresh
    }

    /**
     * The settings button passes the homes currently loaded to the tune view model. With
     * pagination, homes exist only in LoadingMorePages and Success, and every other state sends an
     * empty list. Without pagination, LoggedIn sends its tab groups through the legacy call,
     * ServerDriven sends its homes, and the remaining states do nothing.
     */
    private fun configureViews() {
        binding.settingsButton.setOnClickListener {
            if (paginatedFeedViewModel.isPaginationEnabled) {
                when (val state = paginatedFeedViewModel.state.value.feedRequest) {
                    is PaginatedFeedViewModel.PaginationRequest.LoadingMorePages -> {
                        tuneRecommendationsViewModel.onSettingsButtonClicked(
                            state.sdUserFeedView.feedHomes.values.toList()
                        )
                    }
                    is PaginatedFeedViewModel.PaginationRequest.Success -> {
                        tuneRecommendationsViewModel.onSettingsButtonClicked(
                            state.feedData.sdUserFeedView.feedHomes.values.toList()
                        )
                    }
                    is PaginatedFeedViewModel.PaginationRequest.Error ->
                        tuneRecommendationsViewModel.onSettingsButtonClicked(emptyList())
                    is PaginatedFeedViewModel.PaginationRequest.LoadingFirstPage,
                    is PaginatedFeedViewModel.PaginationRequest.Uninitialized ->
                        tuneRecommendationsViewModel.onSettingsButtonClicked(emptyList())
                }
            } else {
                when (val state = viewModel.state.value) {
                    is FeedActivityViewModel.State.Initialized.LoggedIn ->
                        tuneRecommendationsViewModel.onSettingsButtonClickedLegacy(state.feedTabGroups)
                    is FeedActivityViewModel.State.Initialized.LoggedOut,
                    is FeedActivityViewModel.State.Initialized.Error,
                    FeedActivityViewModel.State.Initializing -> return@setOnClickListener
                    is FeedActivityViewModel.State.Initialized.ServerDriven -> {
                        tuneRecommendationsViewModel.onSettingsButtonClicked(state.userFeedView.feedHomes.values.toList())
                    }
                }
            }
        }
        configureTabMenu()
        configureFeedRecyclerView()
        configureRefreshments()
        configureFavorites()
    }

    /**
     * Hands a feed survey and a tracking callback to the survey manager. Whether the survey
     * actually appears is decided by UXSurveyManager.launchSurvey.
     */
    private fun showUXSurveyIfAble() {
        val survey = FeedUXSurvey(loginManager)
        val surveyCallback = QualarooUXSurveyEventListener(trackingController)
        uxSurveyManager.launchSurvey(survey, surveyCallback, false)
    }

    /**
     * Only the non-paginated modes refresh here. Popular homes are reloaded only for the legacy,
     * non-server-driven feed.
     */
    override fun onSuccessfulLogin() {
        super.onSuccessfulLogin()
        // Trigger a feed refresh after a successful login
        if (!paginatedFeedViewModel.isPaginationEnabled) {
            viewModel.onRefresh()
            if (!viewModel.isServerDriven) {
                popularHomesViewModel.getPopularHomesData()
            }
        }
    }

    override fun getTabNavBar(): TabNavBarView = binding.tabBar

    override fun getTabPage(): TabPage.NewHomes = TabPage.NewHomes

    override fun trackTabSwitch(target: String) {
        feedActivityTracker.trackTabSwitch(target)
    }

    /**
     * Runs on every resume, so the paginated feed is asked for updates and the last tab is
     * recorded each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        paginatedFeedViewModel.requestUpdates()
        viewModel.updateLastTab(getTabPage())
    }

    /**
     * Request code 1 comes from startSettingsActivity and refreshes the feed only when the result
     * is RESULT_OK and the settings-changed extra is true. Code 112 comes from onShortlistFull,
     * and a null result intent goes to the superclass. Code 2 comes from
     * startTuneRecommendationsActivity. Any other code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                if (resultCode == RESULT_OK) {
                    if (data?.getBooleanExtra(
                            "feed_settings_changed_extra",
                            false
                        ) == true
                    ) {
                        if (paginatedFeedViewModel.isPaginationEnabled) {
                            paginatedFeedViewModel.refresh()
                        } else {
                            viewModel.onRefresh()
                        }
                    }
                }
            }
            112 -> {
                if (data != null) {
                    hasFavoritables.onShortlistUpdatedResult(
                        resultCode,
                        data.parseShortlistPropertyIds()
                    )
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            2 -> onTuneRecommendationsActivityResult(
                resultCode,
                data
            )
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * On RESULT_OK, shows a success snackbar whose undo action passes the pre-change preferences,
     * read from the result intent, back to the view model. The feed is refreshed right away,
     * before any undo. Result code 3 shows an error snackbar. Any other result code is ignored.
     */
    private fun onTuneRecommendationsActivityResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                val successString = resources.getString(R.string.tune_recommendations_settings_saved)
                val undoString = resources.getString(R.string.tune_recommendations_undo)

                val existingPreferences = data?.getSerializableExtra("existingPreferences")
                val existingMaxPricePreference = data?.getSerializableExtra("existingMaxPricePreference")

                SnackbarFactory.createSuccessSnackbar(binding.coordinatorLayout, successString)
                    .setAction(undoString) {
                        tuneRecommendationsViewModel.onUndoClicked(
                            existingPreferences as HashMap<Long, PlacePreference>,
                            existingMaxPricePreference as MaxPricePreference
                        )
                        feedActivityTracker.trackUndoClick()
                    }.show()
                feedActivityTracker.trackSnackbarConfirmImpression()
                if (paginatedFeedViewModel.isPaginationEnabled) {
                    paginatedFeedViewModel.refresh()
                } else {
                    viewModel.onRefresh()
                }
            }
            3 -> {
                val errorString = resources.getString(R.string.tune_recommendations_error_saving)
                SnackbarFactory.createAlertActionSnackbar(binding.coordinatorLayout, errorString, null, "", null)
                    .show()
            }
        }
    }

    /**
     * EventBus subscriber. A non-null login first runs the normal post-login refresh. A successful
     * attempt is tracked only when the login has a registration authority and
     * getSocialLoginGAEventTarget maps it to a target.
     */
    @Subscribe
    fun onSocialLogin(event: LoginEvent) {
        val login = event.login
        if (login != null) {
            onSuccessfulLogin()
            val authority = login.registrationAuthority ?: return
            val socialLoginGAEventTarget = getSocialLoginGAEventTarget(authority)
            if (socialLoginGAEventTarget != null) {
                trackRegistrationAttempt(
                    socialLoginGAEventTarget,
                    authority,
                    success = true
                )
            }
        }
    }

    /**
     * Updates the favorite type on the matching home in the feed adapter in place. Nothing happens
     * when no card for that property is present.
     */
    internal fun handleFavoriteUpdated(updatedFavoriteProperty: UpdatedFavoriteProperty) {
        val propertyId = updatedFavoriteProperty.propertyId
        val favoriteType = updatedFavoriteProperty.favoriteType
        getFeedHomeCardItem(propertyId)?.feedItem?.home?.setFavoriteType(favoriteType.id)
    }

    /**
     * Sets up the carousel with no item animator, a padding decoration and a fling listener that
     * only tracks. Returning false from onFling leaves RecyclerView to perform its normal fling.
     */
    private fun configureTabMenu() {
        binding.tabMenuCarousel.run {
            adapter = tabMenuAdapter
            itemAnimator = null
            addItemDecoration(
                PaddingDecoration(
                    resources.getDimensionPixelOffset(R.dimen.gap_default),
                    0,
                    0
                )
            )

            onFlingListener = object : RecyclerView.OnFlingListener() {
                override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                    val swipingRight = velocityX > 0
                    if (velocityX != 0 && swipingRight != isLastTabSwipeRight) {
                        isLastTabSwipeRight = swipingRight
                        if (swipingRight) {
                            feedActivityTracker.trackSwipeRightTabMenu()
                        } else {
                            feedActivityTracker.trackSwipeLeftTabMenu()
                        }
                    }
                    return false
                }
            }
        }

        // The tab menu section is used only by the legacy feed. In the server-driven modes the
        // tabs come from ServerDrivenFeedPage.
        if (!viewModel.isServerDriven && !paginatedFeedViewModel.isPaginationEnabled) {
            tabMenuAdapter.add(tabMenuSection)
        }
        // The order of the when branches matters. An Error in server-driven mode shows the error
        // state. A LoggedIn state not flagged isRecentlyLoggedIn shows the tabs. ServerDriven
        // renders the page, and Initializing changes nothing. Every other case hides the carousel,
        // including a legacy Error, LoggedOut and a recently logged-in LoggedIn.
        if (!paginatedFeedViewModel.isPaginationEnabled) {
            viewModel.state.observe(this@FeedActivity) { state ->
                when {
                    state is FeedActivityViewModel.State.Initialized.Error && viewModel.isServerDriven ->
                        showErrorState()

                    state is FeedActivityViewModel.State.Initialized.LoggedIn &&
                        !state.isRecentlyLoggedIn
                    -> onFeedTabsReady(state)

                    state is FeedActivityViewModel.State.Initialized.ServerDriven -> onServerDrivenFeedReady(state)

                    state is FeedActivityViewModel.State.Initializing -> Unit

                    else -> binding.tabMenuCarousel.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Hides the carousel and settings button, switches the server-driven page to its error view,
     * and anchors the retry snackbar above the bottom tab bar.
     */
    private fun showErrorState() {
        binding.tabMenuCarousel.visibility = View.GONE
        binding.settingsButton.visibility = View.GONE
        serverDrivenFeedPage?.showErrorState()
        SnackbarFactory.createNoConnectionSnackBarWithAction(
            binding.coordinatorLayout,
            resources.getString(R.string.feed_error_message),
            { viewModel.onRefresh() },
            resources.getString(R.string.feed_action_error)
        ).setAnchorView(binding.tabBar).show()
    }

    /**
     * Created by whichever of onServerDrivenFeedReady or onPaginatedFeedReady runs first, then
     * reused on every later state. Trackers read its current tab key and fall back to an empty
     * string while it is null.
     */
    private var serverDrivenFeedPage: ServerDrivenFeedPage? = null

    /**
     * The carousel layout manager's state is saved before the page is built or updated and
     * restored afterwards, so the carousel keeps its scroll position. The page is added to
     * feedAdapter only when it is first created; later states only call setState.
     */
    private fun onServerDrivenFeedReady(
        state: FeedActivityViewModel.State.Initialized.ServerDriven
    ) {
        val savedState = binding.tabMenuCarousel.layoutManager?.onSaveInstanceState()
        val feedPage = serverDrivenFeedPage ?: ServerDrivenFeedPage(
            FeedActivityUtils(searchResultDisplayHelperUtil, feedActivityTracker),
            FeedViewModels(
                this,
                popularHomesViewModel,
                favoritesViewModel,
                viewModel,
                feedFlyoutViewModel,
                paginatedFeedViewModel
            ),
            interactors,
            state = state,
            paginatedState = null,
            tabMenuAdapter,
            binding.tabMenuCarousel.layoutManager,
            mobileConfigV2
        ).apply {
            serverDrivenFeedPage = this
            feedAdapter.add(this)
        }
        binding.tabMenuCarousel.layoutManager?.onRestoreInstanceState(savedState)
        feedPage.setState(state)
    }

    /**
     * Same flow as onServerDrivenFeedReady, but the page starts with paginated state. The first
     * build replaces the whole feed adapter content with this single page.
     */
    private fun onPaginatedFeedReady(
        state: PaginatedFeedViewModel.State
    ) {
        val savedState = binding.tabMenuCarousel.layoutManager?.onSaveInstanceState()
        val feedPage = serverDrivenFeedPage ?: ServerDrivenFeedPage(
            FeedActivityUtils(searchResultDisplayHelperUtil, feedActivityTracker),
            FeedViewModels(
                this,
                popularHomesViewModel,
                favoritesViewModel,
                viewModel,
                feedFlyoutViewModel,
                paginatedFeedViewModel
            ),
            interactors,
            state = null,
            paginatedState = state,
            tabMenuAdapter,
            binding.tabMenuCarousel.layoutManager,
            mobileConfigV2
        ).apply {
            serverDrivenFeedPage = this
            feedAdapter.update(listOf(this))
        }
        binding.tabMenuCarousel.layoutManager?.onRestoreInstanceState(savedState)
        feedPage.setState(state)
    }

    /**
     * Runs once from onCreate. The bottom tab impression is sent on every creation, while the feed
     * impression waits for state.
     */
    private fun handleInitialFeedTracking() {
        trackFeedImpressionAfterInitialization()
        feedActivityTracker.trackBottomTabImpression()
    }

    /**
     * With pagination on, the server-driven impression is sent immediately. Otherwise each
     * non-Initializing legacy state picks the counts: Error reports 0 and 0, LoggedOut reports its
     * item count as new homes, and LoggedIn reports unseen and previous counts with its tab
     * groups. trackFeedImpression suppresses every report after the first.
     */
    private fun trackFeedImpressionAfterInitialization() {
        if (paginatedFeedViewModel.isPaginationEnabled) {
            trackServerDrivenFeedImpression()
        } else {
            viewModel.state.observe(this@FeedActivity) { state ->
                if (state == FeedActivityViewModel.State.Initializing) {
                    Logger.i(
                        "FeedActivity",
                        "Initializing feed"
                    )
                } else if (state is FeedActivityViewModel.State.Initialized.Error) {
                    trackFeedImpression(
                        0,
                        0, emptyList()
                    )
                } else if (state is FeedActivityViewModel.State.Initialized.LoggedOut) {
                    trackFeedImpression(
                        state.feedItems.size,
                        0, emptyList()
                    )
                } else if (state is FeedActivityViewModel.State.Initialized.LoggedIn) {
                    trackFeedImpression(
                        state.unseenCount,
                        state.prevCount, state.feedTabGroups
                    )
                } else if (state is FeedActivityViewModel.State.Initialized.ServerDriven) {
                    trackServerDrivenFeedImpression()
                }
            }
        }
    }

    /**
     * The tab groups are always handed to the section, even when empty. An empty list returns
     * early and leaves the carousel's visibility untouched. The tab menu impression flag lives in
     * the view model, so it is not reset when the activity is recreated.
     */
    private fun onFeedTabsReady(
        state: FeedActivityViewModel.State.Initialized.LoggedIn
    ) {
        tabMenuSection.setFeedTabGroups(state.feedTabGroups)
        if (state.feedTabGroups.isEmpty()) return

        restoreSelectedFeedTab()
        binding.tabMenuCarousel.visibility = View.VISIBLE
        if (!viewModel.isTabMenuImpressionFired) {
            viewModel.isTabMenuImpressionFired = true
            feedActivityTracker.trackTabMenuImpression()
        }
    }

    /**
     * Looks up the stored tab title and falls back to index 0 when no tab matches. The same index
     * is set on both the page and the section so the carousel highlight and the shown content
     * agree.
     */
    private fun restoreSelectedFeedTab() {
        val selectedTabName = viewModel.selectedTabName
        val tabIndex = tabMenuSection.getIndexOfTabByNameOrZero(selectedTabName)
        feedPage.setCurrentTabIndex(tabIndex)
        tabMenuSection.setCurrentTabIndex(tabIndex)
    }

    private fun trackServerDrivenFeedImpression() {
        feedActivityTracker.trackServerDrivenFeedImpression()
    }

    /**
     * Waits for popular homes to finish loading so their count can go into the feed impression.
     * Each call adds another observer, so the flag is checked before observing and again inside
     * the observer, and only the first non-Loading emission sends the event. A Ready state with 5
     * popular homes reports 5, and any other settled state reports 0.
     */
    private fun trackFeedImpression(
        numNewHomes: Int,
        numPrevHomes: Int,
        feedTabGroupList: List<FeedTabGroup>
    ) {
        if (isFeedImpressionFired) return
        popularHomesViewModel.state.observe(this) { state ->
            if (state !is PopularHomesViewModel.State.Loading) {
                if (!isFeedImpressionFired) {
                    val popularHomesCount = if (state is PopularHomesViewModel.State.Ready) {
                        state.popularHomes.size
                    } else {
                        0
                    }
                    if (!isFeedImpressionFired) {
                        feedActivityTracker.trackFeedImpression(
                            numNewHomes,
                            numPrevHomes,
                            feedTabGroupList,
                            popularHomesCount
                        )
                        isFeedImpressionFired = true
                    }
                }
            }
        }
    }

    /**
     * Sets up the feed list. Header items become sticky through the decoration, and each draw
     * reports the current header position to onDrawStickyHeader. Change animations are disabled,
     * so item updates happen without that animation.
     */
    private fun configureFeedRecyclerView() {
        binding.feedRecyclerView.adapter = feedAdapter
        binding.feedRecyclerView.addItemDecoration(
            ShadowStickyHeaderItemDecoration(
                this,
                binding.feedRecyclerView,
                showShadow = false,
                isHeader = { position -> feedAdapter.getItem(position) is HeaderItem },
                onDrawListener = { headerPosition ->
                    onDrawStickyHeader(headerPosition)
                }
            )
        )
        (binding.feedRecyclerView.itemAnimator as SimpleItemAnimator).run {
            supportsChangeAnimations = false
        }
        // The carousel is faded in only when the first adapter item is not a header, the list is
        // at position 0 and the user is logged in. onDrawStickyHeader handles the header cases.
        binding.feedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisiblePos = (binding.feedRecyclerView.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: return
                if (feedAdapter.itemCount > 0) {
                    // Only begin showing the tab menu once the first item is no longer the header.
                    // Tab menu never shows while header is visible, even if background is scrolled.
                    val firstItem = feedAdapter.getItem(0)
                    if (firstItem !is HeaderItem &&
                        firstVisiblePos == 0 && loginManager.isLoggedIn()) {
                        feedActivityAnimationsHelper.fadeInTabCarousel()
                    }
                }

            }
        })

        // Only the legacy mode uses feedPage, and every legacy state emission is forwarded to it.
        if (!viewModel.isServerDriven && !paginatedFeedViewModel.isPaginationEnabled) {
            feedAdapter.add(feedPage)
            viewModel.state.observe(this@FeedActivity) { state ->
                feedPage.setState(state)
            }
        }
    }

    /**
     * Pagination uses its own pull-to-refresh and banner handlers. The settings button's first
     * visibility depends only on login here, and the paginated state observer refines it later.
     */
    private fun configureRefreshments() {
        if (paginatedFeedViewModel.isPaginationEnabled) {
            binding.settingsButton.visibility = if (loginManager.isLoggedIn()) View.VISIBLE else View.GONE
            configurePullToRefresh()
            configureLoadMoreHomesBanner()
        } else {
            configureLegacyRefreshments()
        }
    }

    /**
     * The spinner is turned on right away, and the paginated view model decides when it stops
     * through updatePullToRefreshView.
     */
    private fun configurePullToRefresh() {
        binding.refreshContainer.setOnRefreshListener {
            binding.refreshContainer.isRefreshing = true
            feedActivityTracker.trackPullDownRefreshClick(serverDrivenFeedPage?.getCurrentTabKey() ?: "")
            paginatedFeedViewModel.onPullToRefresh()
        }
    }

    /**
     * Hides the banner as soon as it is tapped, without waiting for the load to finish.
     */
    private fun configureLoadMoreHomesBanner() {
        binding.recentUpdatesBanner.setOnClickListener {
            feedActivityTracker.trackLoadRecentUpdatesBannerClick()
            paginatedFeedViewModel.onLoadMoreHomesBannerClicked()
            binding.recentUpdatesBanner.visibility = View.GONE
        }
    }

    /**
     * Legacy handlers. The banner triggers a full refresh, and pull-to-refresh reloads popular
     * homes only in the non-server-driven feed before refreshing. The state observer below then
     * keeps the refresh control, the settings button, the scroll position and the banner in step
     * with each emission.
     */
    private fun configureLegacyRefreshments() {
        binding.recentUpdatesBanner.setOnClickListener {
            feedActivityTracker.trackLoadRecentUpdatesBannerClick()
            viewModel.onRefresh()
        }

        binding.refreshContainer.setOnRefreshListener {
            if (viewModel.isServerDriven) {
                feedActivityTracker.trackPullDownRefreshClick(serverDrivenFeedPage?.getCurrentTabKey() ?: "")
            } else {
                popularHomesViewModel.getPopularHomesData()
                feedActivityTracker.trackPullDownRefreshClick(tabMenuSection.currentTabGroup?.tab?.id ?: "")
            }
            viewModel.onRefresh()
        }

        // Pull-to-refresh is enabled only once state is Initialized. After a refresh settles,
        // except right after login, the list jumps back to the top.
        viewModel.state.observe(this) { state ->
            val initialized = state is FeedActivityViewModel.State.Initialized
            binding.refreshContainer.isEnabled = initialized
            binding.refreshContainer.isRefreshing =
                state is FeedActivityViewModel.State.Initialized && state.isRefreshing
            if (viewModel.isServerDriven) {
                binding.settingsButton.visibility = if (loginManager.isLoggedIn() && state !is FeedActivityViewModel.State.Initialized.Error) View.VISIBLE else View.GONE
            } else {
                binding.settingsButton.visibility = if (loginManager.isLoggedIn()) View.VISIBLE else View.GONE
            }

            if (state is FeedActivityViewModel.State.Initialized && !state.isRefreshing && !state.isRecentlyLoggedIn) {
                scrollFeedToTop()
            }

            val feedUpdate = if (state is FeedActivityViewModel.State.Initialized) {
                state.pendingUpdate
            } else null

            // A pending update with unseenCount 3 sets the banner to the plural text for 3. With
            // no unseen count, the logged-in text is used when the user became logged in while the
            // shown feed is still a logged-out one.
            val unseenCount = feedUpdate?.unseenCount ?: 0
            if (unseenCount > 0) {
                binding.recentUpdatesBanner.text = resources.getQuantityString(
                    R.plurals.feed_recent_updates_new, unseenCount, unseenCount
                )
            } else if ((state is FeedActivityViewModel.State.Initialized.LoggedOut && feedUpdate is FeedManager.FeedUpdate.LoggedIn) || (state is FeedActivityViewModel.State.Initialized.ServerDriven && !state.isLoggedIn && feedUpdate is FeedManager.FeedUpdate.ServerDriven && loginManager.isLoggedIn())) {
                binding.recentUpdatesBanner.text = getString(R.string.feed_recent_updates_loggedin)
            }

            val isServerDriven = feedUpdate is FeedManager.FeedUpdate.ServerDriven

            // Shown for a logged-in update, or for a logged-in feed without a pending update
            val displayBanner = !(feedUpdate !is FeedManager.FeedUpdate.LoggedIn &&
                (feedUpdate != null || state !is FeedActivityViewModel.State.Initialized.LoggedIn) &&
                (feedUpdate != null || state !is FeedActivityViewModel.State.Initialized.ServerDriven ||
                    !loginManager.isLoggedIn()) &&
                (!isServerDriven || !loginManager.isLoggedIn()))

            // The banner is visible only when displayBanner holds and unseenCount is above 0. For
            // example, a ServerDriven state with a ServerDriven update of unseenCount 2 and a
            // logged-in user meets the last clause and shows it.
            binding.recentUpdatesBanner.visibility =
                if (displayBanner && unseenCount > 0) View.VISIBLE else View.GONE

            if (binding.recentUpdatesBanner.visibility == View.VISIBLE) {
                feedActivityTracker.trackRecentUpdatesBannerImpression()
            }
        }
    }

    /**
     * Jumps to the first item without animation. It is also reached from tab clicks and the feed
     * interactors.
     */
    fun scrollFeedToTop() {
        binding.feedRecyclerView.scrollToPosition(0)
    }

    /**
     * Connects each favorites stream to its shared observer. This is also where
     * favoritesSnackbarFactory is first built, so it must run after binding is set.
     */
    private fun configureFavorites() {
        favoritesViewModel.favoriteEvents.observe(this, FavoritesEventObserver(hasFavoritables))
        favoritesViewModel.favoriteErrors.observe(this, FavoritesErrorObserver(this))
        favoritesViewModel.viewShortlistEvents.observe(
            this,
            ViewShortlistEventObserver(hasFavoritables, bouncer)
        )
        favoritesViewModel.updateShortlistEvents.observe(
            this,
            UpdateShortlistEventObserver(hasFavoritables)
        )
        favoritesViewModel.shortlistEvents.observe(
            this,
            AddToShortlistEventObserver(favoritesSnackbarFactory, emptyList())
        )
    }

    /**
     * Tune events start TuneRecommendationsActivity with request code 2, and Settings events start
     * FeedSettingsActivity with request code 1. The more menu opens a feedback dialog for the
     * item's property, share events send a sharing link, and refreshFeed refreshes whichever feed
     * mode is active.
     */
    private fun observeTuneRecommendationsViewModel() {
        tuneRecommendationsViewModel.tuneRecommendationsEvent.observe(
            this,
            Observer { event ->
                when (event) {
                    is TuneRecommendationsViewModel.TuneRecommendationsEvent.Tune -> {
                        startTuneRecommendationsActivity(
                            event.placePreferences,
                            event.regionId,
                            event.priceRiftMetadata,
                            event.locationRiftMetadata
                        )
                    }
                    is TuneRecommendationsViewModel.TuneRecommendationsEvent.Settings -> {
                        startSettingsActivity(
                            event.placePreferences,
                            event.locationRiftMetadata
                        )
                    }
                }
            }
        )

        tuneRecommendationsViewModel.recommendationMoreMenuClicked.observe(
            this,
            Observer { feedItem ->
                HomeRecommendationMenuDialogFragment.newInstance(
                    feedItem.feedbackItems,
                    feedItem.home.propertyId
                ).show(
                    supportFragmentManager,
                    "HomeRecommendationMenuDialogFragment"
                )
            }
        )

        tuneRecommendationsViewModel.shareRecommendationEvent.observe(
            this,
            Observer { feedItem ->
                onShareRecommendationEventReceived(feedItem)
            }
        )
        tuneRecommendationsViewModel.refreshFeed.observe(
            this,
            Observer {
                if (paginatedFeedViewModel.isPaginationEnabled) {
                    paginatedFeedViewModel.refresh()
                } else {
                    viewModel.onRefresh()
                }
            }
        )
    }

    private fun startSettingsActivity(
        placePreferences: Set<PlacePreference>,
        locationRiftMetadata: Map<Long, Map<String, String>>
    ) {
        startActivityForResult(
            FeedSettingsActivity.IntentFactory.feedSettingsIntentTuning(
                this,
                placePreferences,
                locationRiftMetadata
            ),
            1
        )
    }

    private fun onShareRecommendationEventReceived(feedItem: FeedHomeItem) {
        sendSharingLinkIntent(feedItem.home)
    }

    private fun startTuneRecommendationsActivity(
        placePreferences: Set<PlacePreference>,
        regionId: Long?,
        priceRiftResultTypeMetadata: Map<String, String>,
        locationRiftResultTypeMetadata: Map<Long, Map<String, String>>
    ) {
        startActivityForResult(
            TuneRecommendationsActivity.IntentBuilder.build(
                this,
                placePreferences,
                regionId,
                priceRiftResultTypeMetadata,
                locationRiftResultTypeMetadata
            ),
            2
        )
    }

    /**
     * Builds the login screen intent for the teaser card, with the given flow state, so the same
     * builder serves both the join and sign-in buttons.
     */
    private fun getLoginActivityIntent(
        initialState: LoginFlowController.FlowState,
        targetName: String
    ): Intent {
        return LoginActivity.IntentBuilder.forLogin(
            this,
            SignInReason.HOME_JOIN,
            RegistrationReason.GET_RECOMMENDATIONS,
            trackingPageName,
            "registration_options",
            targetName,
            "click",
            true,
            initialState
        )
    }

    private fun trackRegistrationEvent(target: String) {
        feedActivityTracker.trackRegistrationEvent(target)
    }

    internal fun trackHomeCardFavorite(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        favorite: Boolean,
        isSuccess: Boolean,
    ) {
        feedActivityTracker.trackHomeCardFavorite(
            getRiftParams(feedItem, trackingData), favorite, isSuccess
        )
    }

    /**
     * trackingPageName is set to "registration" only around the login-attempt event and then set
     * to "new_homes_for_you" again. The entry point always names the feed page and the
     * registration options section.
     */
    private fun trackRegistrationAttempt(
        target: String,
        authority: RegistrationAuthority,
        success: Boolean
    ) {
        this.trackingPageName = "registration"
        val loginEntryPoint = LoginActivity.EntryPoint.build(
            "new_homes_for_you",
            "registration_options",
            target
        )
        trackingController.legacyTrackEvent(
            LoginActivity.EventBuilder.buildLoginAttemptEvent(
                loginEntryPoint,
                RegistrationReason.GET_RECOMMENDATIONS,
                authority,
                success
            )
        )
        this.trackingPageName = "new_homes_for_you"
    }

    internal fun switchTabsToHomeSearch() {
        getTabNavBar()?.let {
            navigationHelper.switchTabs(this, HomeSearchActivity::class.java, it)
        }
    }

    /**
     * Merges three maps in order, so later keys win: the item's metadata, then home parameters
     * from RiftUtil, then result_type, num_popular_homes and prominent_photo. An item whose
     * metadata has prominent_photo set to false is still reported with "true". Non-recommendation
     * items get a null result_type.
     */
    @Suppress("UNCHECKED_CAST")
    fun getRiftParams(feedItem: FeedHomeItem): Map<String, String> {
        val sdUpdateInfo = mapOf(
            "result_type" to if (feedItem is RecommendationsFeedHomeItem) {
                feedItem.prioritizedUpdateSource?.riftResultType
            } else {
                null
            },
            "num_popular_homes" to popularHomesViewModel.popularHomesCount.toString(),
            "prominent_photo" to "true"
        )
        val riftParams = feedItem.riftMetadata.toMutableMap<String, String?>()
        riftParams += RiftUtil.getHomeParams(feedItem.home)
        riftParams += sdUpdateInfo
        return riftParams.toMap() as Map<String, String>
    }

    /**
     * Adds card context on top of the base parameters. trackingData with isNew false, position 7
     * and counts of 3 new and 10 old homes yields result_state "previously_viewed", feed_position
     * "7", num_new_homes "3" and num_prev_homes "10". Without trackingData, only the base
     * parameters are returned.
     */
    fun getRiftParams(feedItem: FeedHomeItem, trackingData: FeedHomeTrackingData?): Map<String, String> {
        if (trackingData == null) return getRiftParams(feedItem)
        val riftParameterMap = mapOf(
            "result_state" to if (trackingData.isNew) "new" else "previously_viewed",
            "feed_position" to trackingData.position.toString(),
            "num_new_homes" to trackingData.numNewHomes.toString(),
            "num_prev_homes" to trackingData.numOldHomes.toString()
        )
        val riftParams = getRiftParams(feedItem).toMutableMap()
        riftParams += riftParameterMap
        return riftParams.toMap()
    }

    /**
     * Reached both as the interface override and through the interactors' share lambda. The tab
     * key and timestamp come from the paginated source when pagination is on, and from the legacy
     * tab menu otherwise.
     */
    override fun onShareButtonClicked() {
        tuneRecommendationsViewModel.onShareRecommendationClicked()
        if (paginatedFeedViewModel.isPaginationEnabled) {
            feedActivityTracker.trackShareButtonClicked(serverDrivenFeedPage?.getCurrentTabKey() ?: "", paginatedFeedViewModel.getLastRequestTime())
        } else {
            feedActivityTracker.trackShareButtonClicked(
                tabMenuSection.currentTabGroup?.tab?.id ?: "",
                viewModel.getLastUpdateTime()
            )
        }
    }

    /**
     * Sends the loaded homes to the tune view model, following the same state rules as the
     * settings button. The legacy LoggedIn state uses the legacy call with tab groups, and
     * LoggedOut, Error and Initializing return without acting.
     */
    override fun onTuneRecommendationsButtonClicked(propertyId: Long) {
        feedActivityTracker.trackTuneRecommendationsButtonClicked()
        if (paginatedFeedViewModel.isPaginationEnabled) {
            when (val state  = paginatedFeedViewModel.state.value.feedRequest) {
                is PaginatedFeedViewModel.PaginationRequest.LoadingMorePages -> {
                    tuneRecommendationsViewModel.onTuneRecommendationsClicked(
                        state.sdUserFeedView.feedHomes.values.toList()
                    )
                }
                is PaginatedFeedViewModel.PaginationRequest.Success -> {
                    tuneRecommendationsViewModel.onTuneRecommendationsClicked(
                        state.feedData.sdUserFeedView.feedHomes.values.toList()
                    )
                }
                is PaginatedFeedViewModel.PaginationRequest.Error ->
                    tuneRecommendationsViewModel.onTuneRecommendationsClicked(emptyList())
                is PaginatedFeedViewModel.PaginationRequest.LoadingFirstPage,
                is PaginatedFeedViewModel.PaginationRequest.Uninitialized ->
                    tuneRecommendationsViewModel.onTuneRecommendationsClicked(emptyList())
            }
        } else {
            when (val state = viewModel.state.value) {
                is FeedActivityViewModel.State.Initialized.LoggedOut,
                is FeedActivityViewModel.State.Initialized.Error,
                FeedActivityViewModel.State.Initializing -> return
                is FeedActivityViewModel.State.Initialized.LoggedIn ->
                    tuneRecommendationsViewModel.onTuneRecommendationsClickedLegacy(state.feedTabGroups)
                is FeedActivityViewModel.State.Initialized.ServerDriven -> {
                    tuneRecommendationsViewModel.onTuneRecommendationsClicked(state.userFeedView.feedHomes.values.toList())
                }
            }
        }
    }

    /**
     * Show and hide events carry the flyout type, and shown flyouts are anchored to
     * feedTabsFlyoutAnchor.
     */
    private fun observeFeedFlyoutEvents() {
        feedFlyoutViewModel.flyoutEvent.observe(this) { event ->
            if (event is FeedFlyoutViewModel.FlyoutEvent.ShowFlyout) {
                feedFlyoutViewController.showFlyout(binding.feedTabsFlyoutAnchor, event.feedFlyoutType)
            } else if (event is FeedFlyoutViewModel.FlyoutEvent.HideFlyout) {
                feedFlyoutViewController.hideFlyout(event.feedFlyoutType)
            }
        }
    }

    /**
     * A popular homes header hides the carousel. Any other header shows it, but only for a
     * logged-in user while it is not already visible. No sticky header at all also shows it when
     * it is hidden.
     */
    private fun onDrawStickyHeader(itemPosition: Int?) {
        val item = itemPosition?.let { feedAdapter.getItem(it) }
        if (item is PopularHomesHeaderItem) {
            feedActivityAnimationsHelper.fadeOutTabCarousel()
        } else if (item is HeaderItem &&
            loginManager.isLoggedIn() &&
            binding.tabMenuCarousel.visibility != View.VISIBLE
        ) {
            feedActivityAnimationsHelper.fadeInTabCarousel()
        } else if (item == null &&
            binding.tabMenuCarousel.visibility != View.VISIBLE) {
            feedActivityAnimationsHelper.fadeInTabCarousel()
        }
    }

    override fun isActionBarShownOverListingDetails(): Boolean = false

    /**
     * Adds a utm_campaign extra of "homecard_share" to the sharing link for card shares.
     * Recommendation shares call sendSharingLinkIntent without extras.
     */
    fun handleShareClicked(currHome: IHome) {
        sendSharingLinkIntent(
            currHome,
            "utm_campaign" to "homecard_share"
        )
    }

    /**
     * Starts the share intent when the observable emits. The subscription is stored in
     * compositeDisposable, and the returned disposable is ignored by every caller in this class.
     */
    private fun sendSharingLinkIntent(home: IHome, vararg extras: Pair<String, String>): Disposable {
        val disposable = sharingUtil.getSharingLinkIntentObservable(home, *extras)
            .subscribe { intent -> startActivity(intent) }
        return disposable.addTo(compositeDisposable)
    }
}
